/*
 * Draws a square color-swatch radio button with density-scaled rings. The constructor reads colors
 * from the DynamicColorRadioButton attributes, tints the background, then removes it. onDraw
 * paints a filled circle of radius width/4 and a fixed-color ring 4 dp outside it while checked.
 * While isFaqEnable is false it adds a thin ring and a round-capped diagonal slash. Height is
 * measured from the width spec, so width alone sets the center. outPaint is shared by both rings
 * and the slash, so each block sets its style and width before drawing.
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
import kotlin.math.sqrt

class FaqColorRadioButton(context: Context, attrs: AttributeSet?):
    AppCompatRadioButton(context, attrs){

    private val centerPaint: Paint
    private val outPaint: Paint
    private var selectedColor: Int? = null
    private var bgColor: Int? = null
    private var unSelectedColor: Int? = 0x000000

    /**
     * Setter redraws at once so the disabled ring and slash follow the flag.
     */
    var isFaqEnable: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // getColor never returns null and falls back to 0, which is transparent, so all three
        // colors are set after this block.
        context.theme.obtainStyledAttributes(attrs,R.styleable.DynamicColorRadioButton,0,0).apply {
            try{
                bgColor = getColor(R.styleable.DynamicColorRadioButton_bgColor, 0x000000)
                selectedColor = getColor(R.styleable.DynamicColorRadioButton_selectedColor, 0x000000)
                unSelectedColor = getColor(R.styleable.DynamicColorRadioButton_unSelectedColor, 0x000000)
            }finally {
                recycle()
            }
        }

        updateColor()
        // This runs after updateColor, which tints the background drawable; once the background is
        // removed, only what onDraw paints shows behind the circle.
        background = null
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
        // Height follows the width spec, keeping the view square for the center math in onDraw.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // CLEAR in the step below erases what this call drew within the clip.
        super.onDraw(canvas)
        //x,y points
        val center = width / 2.0f
        //circle radius
        val radius = (width / 4).toFloat()
        //clear old drawing
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        //background color
        bgColor?.let {
            canvas.drawColor(it)
        }
        //selected circle
        selectedColor?.let {
            centerPaint.color = it
            canvas.drawCircle(center,center,radius, centerPaint)
        }

        //outer stroke selected color BG
        if(isChecked){
            selectedColor?.let {
                outPaint.style = Paint.Style.STROKE
                // Stroke is 2 dp; at density 3 that is 6 px, and the ring's radius is radius + 12
                // px.
                outPaint.strokeWidth = 2 * context.resources.displayMetrics.density

                outPaint.color = Color.parseColor("#f7f0d6")
                canvas.drawCircle(center,center,radius + 4 *context.resources.displayMetrics.density, outPaint)
            }

        }
        if(!isFaqEnable){
            unSelectedColor?.let {
                outPaint.style = Paint.Style.STROKE
                outPaint.strokeWidth = 1 * context.resources.displayMetrics.density
                outPaint.color = it
                // A 1 dp ring, 1.5 dp outside the filled circle, outlines the swatch in
                // unSelectedColor.
                canvas.drawCircle(center,center,radius + 1.5f * context.resources.displayMetrics.density, outPaint)
                outPaint.style = Paint.Style.STROKE
                outPaint.strokeWidth = 2 * context.resources.displayMetrics.density
                // The round cap stays on outPaint for later frames, but caps have no effect on the
                // closed circle strokes.
                outPaint.strokeCap = Paint.Cap.ROUND
                // sqrt(radius²) is just radius, so lineDistance is radius/2. For width 100 the
                // radius is 25 and the slash runs from (37.5, 37.5) to (62.5, 62.5), well inside
                // the circle.
                val lineDistance = sqrt(radius * radius * 1f) / 2f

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
