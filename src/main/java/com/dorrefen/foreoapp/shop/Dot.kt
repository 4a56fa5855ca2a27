/*
 * Draws a checkable circle that fills its bounds, in checkedColor or uncheckedColor depending on
 * its state. Both colors come from the Dot XML attributes, with grey color resources as defaults,
 * and the outline provider keeps an oval outline that matches the current size.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Checkable
import androidx.core.content.ContextCompat

class Dot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
), Checkable {
    private var checked: Boolean = false
    /**
     * These colors can be changed in code; the new value shows on the next draw.
     */
    var checkedColor = 0
    var uncheckedColor = 0
    private val paint: Paint = Paint()
    private val rect: RectF = RectF()
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Redraws so the oval picks up the color for the new state.
        invalidate()
    }

    override fun toggle() {
        setChecked(!isChecked())
    }

    override fun draw(canvas: Canvas) {
        // The oval is drawn after super.draw, so it sits on top of the background.
        super.draw(canvas)
        paint.setColor(if (isChecked) checkedColor else uncheckedColor)
        rect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawOval(rect, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // OvalOutline keeps fixed dimensions, so a new one is set on every size change.
        setOutlineProvider(OvalOutline(w, h))
    }

    private class OvalOutline(private val width: Int, private val height: Int) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, width, height)
        }
    }

    init {
        paint.setAntiAlias(true)
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Dot, defStyleAttr, 0)
        checkedColor = a.getColor(
            R.styleable.Dot_checkedColor,
            ContextCompat.getColor(context, R.color.colorGreyDark)
        )
        uncheckedColor = a.getColor(
            R.styleable.Dot_uncheckedColor,
            ContextCompat.getColor(context, R.color.colorGrey)
        )
        a.recycle()
    }
}
