/*
 * Draws a square color-swatch radio button in place of the standard radio graphic. The constructor
 * reads background, selected and unselected colors from the DynamicColorRadioButton attributes and
 * tints a shape, gradient or plain-color background once. onDraw then wipes the usual drawing and
 * paints a filled circle, a white ring while checked, and a crossed-out circle while isFaqEnable
 * is false. onMeasure feeds the width spec into both dimensions, so width alone places the center.
 * The two paints are reused on every frame, and each block sets style and color before drawing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.R

class Faq202ColorRadioButton(context: Context, attrs: AttributeSet?):
    AppCompatRadioButton(context, attrs){

    private val centerPaint: Paint
    private val outPaint: Paint
    private var selectedColor: Int? = null
    private var bgColor: Int? = null
    private var unSelectedColor: Int? = 0x000000

    /**
     * Setter requests a redraw, so the crossed-out circle appears or disappears at once; the
     * background tint is not touched.
     */
    var isFaqEnable: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // getColor returns a non-null Int and falls back to 0, which is fully transparent, when an
        // attribute is absent. After this block none of the three colors is null, so every ?.let
        // in onDraw runs.
        context.theme.obtainStyledAttributes(attrs,R.styleable.DynamicColorRadioButton,0,0).apply {
            try{
                bgColor = getColor(R.styleable.DynamicColorRadioButton_bgColor, 0x000000)
                selectedColor = getColor(R.styleable.DynamicColorRadioButton_selectedColor, 0x000000)
                unSelectedColor = getColor(R.styleable.DynamicColorRadioButton_unSelectedColor, 0x000000)
            }finally {
                // The typed array is recycled even when a read throws.
                recycle()
            }
        }

        updateColor()
        centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        outPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun updateColor(){
        changeColor(isChecked)
    }

    private fun changeColor(isChecked: Boolean){
        if(isChecked){
            changeColor(selectedColor)
        }else{
            changeColor(bgColor)
        }
    }
    /**
     * Tints the background in place for the three drawable types handled; any other type, or no
     * background, is left as is.
     */
    private fun changeColor(color: Int?){
        color?.let {
            when(val drawable = background){
                is ShapeDrawable ->{
                    drawable.paint.color = it
                }
                is GradientDrawable ->{
                    drawable.setColor(it)
                }
                is ColorDrawable ->{
                    drawable.color = it
                }
            }
        }
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Using the width spec for height keeps the view square, which onDraw relies on by using
        // center for both x and y.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = width / 2.0f
        // Integer division: a width of 102 gives center 51 and radius 25.
        val radius = (width / 4).toFloat()
        // CLEAR erases everything super.onDraw drew within the clip, so only the shapes below
        // remain.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        bgColor?.let {
            canvas.drawColor(it)
        }
        selectedColor?.let {
            centerPaint.color = it
            canvas.drawCircle(center,center,radius, centerPaint)
        }

        // Ring sits a fixed 10 px outside the filled circle, whatever the screen density.
        val r = radius +10
        if(isChecked){
            selectedColor?.let {
                outPaint.style = Paint.Style.STROKE
                outPaint.strokeWidth = 5.0f
                outPaint.color = Color.WHITE
                canvas.drawCircle(center,center,r, outPaint)
            }

        }
        if(!isFaqEnable){
            unSelectedColor?.let {
                outPaint.style = Paint.Style.STROKE
                outPaint.strokeWidth = 5.0f
                outPaint.color = it
                val padding = (width / 5).toFloat()
                canvas.drawCircle(center,center,padding, outPaint)
                // lineDistance is padding/√2, so both ends of the slash land on the circle: for
                // width 100, padding is 20 and lineDistance ≈ 14.14, giving a diagonal from
                // (35.86, 35.86) to (64.14, 64.14).
                val lineDistance = Math.sqrt(
                    (padding * padding).toDouble() / 2
                ).toFloat()
                canvas.drawLine(
                    center - lineDistance,
                    center - lineDistance,
                    center + lineDistance,
                    center + lineDistance,
                    outPaint
                )
            }
        }

    }

}
