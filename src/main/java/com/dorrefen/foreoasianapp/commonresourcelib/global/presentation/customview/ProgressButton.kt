/*
 * Paints a pill-shaped button that fills from the left as a progress value moves through a
 * min..max range read from XML attributes. Inside [min, max), onDraw paints the pill in the back
 * colour and then the filled part over it. Any other value paints the whole pill in the progress
 * colour. The setters store a value and call invalidate, so the next onDraw uses it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * A start button that fills from the left with the progress of a download; at 100 it is the plain
 * button. A progress below 0 shows the button colour with no fill.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var maxProgress = 100
    private var minProgress = 0
    private var displayedText = true
    private var shownText: CharSequence? = null

    private var currentProgress = 100

    val progress: Int
        get() = currentProgress

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        maxProgress = array.getInt(R.styleable.ProgressButton_maxProgress, 100)
        minProgress = array.getInt(R.styleable.ProgressButton_minProgress, 0)
        // Defaults to maxProgress, so a button with no progress attribute starts plain.
        currentProgress = array.getInt(R.styleable.ProgressButton_progress, maxProgress)
        backPaint.color = array.getColor(R.styleable.ProgressButton_progressBackColor, Color.LTGRAY)
        progressPaint.color = array.getColor(R.styleable.ProgressButton_progressColor, Color.DKGRAY)
        // Reading the TypedArray after recycle is not allowed, so every read comes first.
        array.recycle()
        // Clears the skip-drawing flag so the onDraw override runs.
        setWillNotDraw(false)
    }

    fun setProgress(progress: Int) {
        currentProgress = progress
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setProgressBackColor(color: Int) {
        backPaint.color = color
        invalidate()
    }

    fun setButtonColor(color: Int) {
        // A full button is painted entirely with the progress paint, so this colour is also the
        // plain button's colour.
        setProgressColor(color)
    }

    /** Hides the text while false (the text is kept and shown again on true). */
    fun setDisplayedText(displayed: Boolean) {
        displayedText = displayed
        // Alpha 0 keeps the text set, so the measured size stays the same while the text is
        // hidden.
        setTextColor(textColors.withAlpha(if (displayed) 255 else 0))
    }

    fun reset() {
        setProgress(maxProgress)
        setDisplayedText(true)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Example: width 300, range 0..100 and progress 40 fill up to x = 120. If max is not above
        // min, the range is empty, so the division never runs with a zero divisor.
        if (progress in minProgress until maxProgress) {
            canvas.drawRoundRect(rect, radius, radius, backPaint)
            rect.right = width * (progress - minProgress).toFloat() / (maxProgress - minProgress)
        }
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
        // Drawn last, so the text is painted over the fill.
        super.onDraw(canvas)
    }
}
