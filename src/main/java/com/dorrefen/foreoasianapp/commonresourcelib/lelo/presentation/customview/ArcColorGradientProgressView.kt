/*
 * Draws a semicircular progress arc whose stroke fades from a start colour to an end colour across
 * the view's width, over a background half-ring. A filled arrow head rides at the front of the
 * progress. Colours and the first progress value come from XML attributes. Measuring ties the
 * height to the width, onSizeChanged derives the stroke, bounds, gradient and arrow from the
 * width, and onDraw only sweeps and rotates those shapes by the current progress.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R

class ArcColorGradientProgressView : View {

    private val arcRect = RectF()
    private val startColor: Int
    private val endColor: Int
    private val progressBackgroundColor: Int
    private var widthOrHeight = 0
    private lateinit var arrowPath: Path
    private val arrowColor: Int
    /**
     * Percentage from 0 to 100, which onDraw maps onto a 180° sweep.
     */
    private var currentProgress = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ArcColorGradientProgressView, defStyleAttr, defStyleRes
        )
        try {
            // Clamps the XML value into 0..100, so 150 becomes 100 and -5 becomes 0.
            currentProgress =
                typeArray.getInt(R.styleable.ArcColorGradientProgressView_acgpv_progress, 0)
                    .let {
                        when {
                            it > 100 -> 100
                            it < 0 -> 0
                            else -> {
                                it
                            }
                        }
                    }
            startColor = typeArray.getColor(
                R.styleable.ArcColorGradientProgressView_acgpv_start_color, Color.WHITE
            )
            endColor = typeArray.getColor(
                R.styleable.ArcColorGradientProgressView_acgpv_end_color,
                Color.parseColor("#ff402b")
            )
            progressBackgroundColor = typeArray.getColor(
                R.styleable.ArcColorGradientProgressView_acgpv_progress_background_color,
                Color.parseColor("#1c1c1c")
            )
            arrowColor = typeArray.getColor(
                R.styleable.ArcColorGradientProgressView_acgpv_arrow_color, Color.WHITE
            )
        } finally {
            typeArray.recycle()
        }

        progressBackgroundPaint = Paint().apply {
            color = progressBackgroundColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
        }

        progressPaint = Paint().apply {
            color = endColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
        }

        arrowPaint = Paint().apply {
            color = arrowColor
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    private val progressBackgroundPaint: Paint

    private val progressPaint: Paint

    private val arrowPaint: Paint

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width spec is used, and the height follows from it: for a width of 400, the
        // height is 200 + 10 = 210, with the extra 10 leaving room for the lower half of the arrow
        // below the centre line.
        val specSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val measureWidth = specSize

        // 高等于宽的二分之一 + 箭头的Y轴偏移
        val measureHeight = measureWidth.div(2.0f) + measureWidth.div(40.0f)

        setMeasuredDimension(measureWidth.toInt(), measureHeight.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widthOrHeight = w
        val specSizeWidth = w.toFloat()

        // Stroke is one fortieth of the width, for example 10 for a width of 400.
        val progressStrokeWidth = specSizeWidth.div(40.0f)
        progressBackgroundPaint.strokeWidth = progressStrokeWidth
        progressPaint.strokeWidth = progressStrokeWidth

        val offsetXY = progressStrokeWidth.div(2.0f)
        // Insets by half the stroke so the thick stroke stays inside the view, giving (5, 5, 395,
        // 395) and a radius of 195 for a width of 400.
        arcRect.set(offsetXY, offsetXY, specSizeWidth - offsetXY, specSizeWidth - offsetXY)

        //创建线性渐变
        val linearGradient = LinearGradient(
            0f, 0f, specSizeWidth, 0f, intArrayOf(
                startColor,
                endColor
            ), null, Shader.TileMode.REPEAT
        )
        //给画笔设置渐变
        progressPaint.shader = linearGradient

        // The arrow is built around the circle's centre, pointing left at the 180° position, so
        // onDraw can rotate it into place. With a width of 400 and a stroke of 10, the tip is at
        // (-175, 0) and the base runs from (-165, -10) to (-165, 10), which sits inside the ring
        // and points out toward it.
        arrowPath = Path()
        val x = -(arcRect.width().div(2.0f) - progressStrokeWidth.times(2.0f))
        val y = -progressStrokeWidth
        val x2 = -(arcRect.width().div(2.0f) - progressStrokeWidth.times(3.0f))
        val y2 = progressStrokeWidth
        arrowPath.moveTo(x2, y)
        arrowPath.lineTo(x, 0f)
        arrowPath.lineTo(x2, y2)
        // Closes the base with a curve whose control point is at (-170, 0), which gives the arrow
        // a concave back.
        arrowPath.quadTo(x + offsetXY, 0f, x2, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Starts at 9 o'clock and sweeps 180° clockwise to 3 o'clock, so only the top half of the
        // ring is drawn.
        canvas.drawArc(arcRect, -180f, 180f, false, progressBackgroundPaint)
        // For example, progress 50 gives a 90° sweep that ends at the top of the arc.
        val progressSweep = 180.times(currentProgress * 1.0f / 100)
        canvas.drawArc(arcRect, -180f, progressSweep, false, progressPaint)
        // Moves the origin to the circle's centre, (200, 200) for a width of 400, and turns it by
        // the sweep, so the arrow drawn at the left follows the end of the progress arc.
        canvas.translate(widthOrHeight / 2.0F, widthOrHeight / 2.0F)
        canvas.rotate(progressSweep)
        canvas.drawPath(arrowPath, arrowPaint)
    }

    /**
     * Stores the value as given and asks for a redraw.
     */
    fun setProgress(progress: Int) {
        this.currentProgress = progress
        invalidate()
    }
}
