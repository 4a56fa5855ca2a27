/*
 * Draws the color choice for a settings screen as a square swatch. The constructor reads the
 * selected and background colors from the DynamicColorRadioButton attributes and tints the
 * background drawable once. onDraw wipes the standard radio drawing and fills the view with the
 * background color. It then draws a small filled circle, plus a ring in the same color while
 * checked. Height is measured from the width spec, so width alone gives the center.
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

/**
 * Setting 頁面 Color RadioButton
 */
class FaqColorSettingRadioButton(context: Context, attrs: AttributeSet?):
    AppCompatRadioButton(context, attrs){

    private val centerPaint: Paint
    private val outPaint: Paint
    private var selectedColor: Int? = null
    private var bgColor: Int? = null

    init {
        context.theme.obtainStyledAttributes(attrs,R.styleable.DynamicColorRadioButton,0,0).apply {
            try{
                // A missing attribute yields 0, which is transparent, rather than null, so the
                // ?.let blocks in onDraw always draw (the outer ring only while checked).
                selectedColor = getColor(R.styleable.DynamicColorRadioButton_selectedColor, 0x000000)
                bgColor = getColor(R.styleable.DynamicColorRadioButton_bgColor, 0x000000)
            }finally {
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
     * Only shape, gradient and plain-color backgrounds are tinted; any other background is left
     * unchanged.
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
        // Passing the width spec as height keeps the view square for onDraw's width-only geometry.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //clear old drawing
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        //background color
        bgColor?.let {
            canvas.drawColor(it)
        }
        //selected circle
        selectedColor?.let {
            centerPaint.color = it
            // The filled circle has radius width/6 and the ring radius width/4: for width 120 they
            // are 20 and 30 px.
            canvas.drawCircle(width/2.0f,width/2.0f,(width/6).toFloat(), centerPaint)
        }
        //outer circle selected color
        selectedColor?.takeIf { isChecked }?.let {
            outPaint.style = Paint.Style.STROKE
            // The 5 px stroke is not scaled by density.
            outPaint.strokeWidth = 5.0f
            outPaint.color = it
            canvas.drawCircle(width/2.0f,width/2.0f,(width/4).toFloat(), outPaint)
        }
    }

}
