/*
 * Builds a number slider around a FaqSeekbar child, with left and right limit labels, a
 * current-value label and a unit label. The constructor inflates the layout and reads the
 * NumberSeekbar attributes into private fields. Then constructView pushes those fields through the
 * property setters to the child views, and setSliderActions routes the slider's callbacks back
 * here. Changes coming from the slider update progress and the value label before the matching
 * public callback is invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

class FaqNumberSeekbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null
    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null

    /**
     * These fields hold state between reading the attributes and constructView, and afterwards
     * they back the getters: min, max and progress are what minValue, maxValue and progressValue
     * return.
     */
    private var enabled: Boolean = true
    private var sliderColor: Int = ContextCompat.getColor(context, R.color.slider_color_f7f0d6)
    private var min: Int = 0
    private var minText: CharSequence? = null
    private var max: Int = 0
    private var maxText: CharSequence? = null
    private var default: Int = 0
    private var progress: Int = 0



    init {
        LayoutInflater.from(context).inflate(R.layout.faq_number_seekbar, this, true)
        val myCustomAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NumberSeekbar, 0, 0)

        try {
            with(myCustomAttrs) {
                min = getInt(R.styleable.NumberSeekbar_sb_minValue, 0)

                val minTextResId = getResourceId(R.styleable.NumberSeekbar_sb_minText,0)
                minText = if(minTextResId > 0){
                    resources.getText(minTextResId)
                } else{
                    getText(R.styleable.NumberSeekbar_sb_minText)
                }

                max = getInt(R.styleable.NumberSeekbar_sb_maxValue, 100)

                val maxTextResId = getResourceId(R.styleable.NumberSeekbar_sb_maxText,0)
                maxText = if(maxTextResId > 0){
                    resources.getText(maxTextResId)
                } else{
                    getText(R.styleable.NumberSeekbar_sb_maxText)
                }

                // With no default attribute the starting progress is min, so the slider receives
                // an offset of 0 when constructView sets progressValue.
                default = getInt(R.styleable.NumberSeekbar_sb_defaultValue, min)
                progress = default
                sliderColor = getColor(R.styleable.NumberSeekbar_sb_color, sliderColor)
                // unitText and seekbarBackgroundColor have no fields and write straight to their
                // child views, so they are set here rather than in constructView; the colour
                // fallback is the slider's current colour.
                seekbarBackgroundColor = getColor(R.styleable.NumberSeekbar_sb_progressBackgroundColor, seekbarBackgroundColor)

                val unitTextResId = getResourceId(R.styleable.NumberSeekbar_sb_unit,0)
                unitText = if(unitTextResId > 0){
                    resources.getText(unitTextResId)
                } else{
                    getText(R.styleable.NumberSeekbar_sb_unit)
                }

            }
        } finally {
            myCustomAttrs.recycle()
        }

        constructView()
        setSliderActions()
    }

    var unitText: CharSequence?
        get() = findViewById<TextView>(R.id.text_unit).text
        set(value) {
            findViewById<TextView>(R.id.text_unit).text = value
        }
    var minValue: Int
        get() = min
        set(value){
            min = value
            findViewById<FaqSeekbar>(R.id.slider).minValue = value
        }
    var minShowText: CharSequence?
        get()= minText
        set(value){
            // A null or empty label falls back to the number, so minText is never left empty after
            // this setter; for example, minValue 0 with no text shows 0.
            minText = if (value.isNullOrEmpty()){
                minValue.toString()
            }else{
                value
            }
            findViewById<TextView>(R.id.tv_left_value).text = minText
        }
    var maxShowText: CharSequence?
        get()= maxText
        set(value){
            maxText = if (value.isNullOrEmpty()){
                maxValue.toString()
            }else{
                value
            }
            findViewById<TextView>(R.id.tv_right_value).text = maxText
        }
    var maxValue: Int
        get() = max
        set(value){
            max = value
            findViewById<FaqSeekbar>(R.id.slider).maxValue = max
        }
    var progressValue: Int
        get() = progress
        set(value){
            // The slider receives the value relative to min: with min 10, setting 25 gives the
            // slider 15, while progress and the value label keep 25.
            findViewById<FaqSeekbar>(R.id.slider).progressValue = value - min
            progress = value
            findViewById<TextView>(R.id.text_value).text = progress.toString()

        }
    var thumbColor: Int
        get() = sliderColor
        set(value){
            sliderColor = value
            findViewById<FaqSeekbar>(R.id.slider).thumbColor = sliderColor
        }

    var seekbarBackgroundColor: Int
        get() = findViewById<FaqSeekbar>(R.id.slider).seekbarBackgroundColor
        set(value){
            findViewById<FaqSeekbar>(R.id.slider).seekbarBackgroundColor = value
        }

    private var enabledSlider: Boolean
        get() = enabled
        set(value) {
            enabled = value
            findViewById<FaqSeekbar>(R.id.slider).enabledSlider = enabled
        }

    private fun constructView() {
        // Order matters here: min and max reach the slider before progress, and minValue is set
        // before minShowText, which uses it as the fallback label.
        enabledSlider = enabled
        thumbColor = sliderColor
        minValue = min
        maxValue = max
        progressValue = progress
        minShowText = minText
        maxShowText = maxText
    }

    private fun setSliderActions() {
        // Each slider callback is wrapped so this view updates its own state first and then
        // forwards the value to the public callback, which may be null.
        findViewById<FaqSeekbar>(R.id.slider).onStopTrackingTouch = {seekBarStopTrackingTouch(it) }
        findViewById<FaqSeekbar>(R.id.slider).onProgressChanged = {seekBarProgressChanged(it) }
        findViewById<FaqSeekbar>(R.id.slider).onStartTrackingTouch = {seekBarStartTrackingTouch(it) }
    }

    private fun seekBarProgressChanged(value: Int) {
        // progress and the value label follow each change the slider reports, so progressValue
        // reads back the latest value from the slider.
        progress = value
        findViewById<TextView>(R.id.text_value).text = progress.toString()
        onProgressChanged?.invoke(value)
    }

    private fun seekBarStopTrackingTouch(value: Int) {
        progress = value
        findViewById<TextView>(R.id.text_value).text = progress.toString()
        onStopTrackingTouch?.invoke(value)
    }

    private fun seekBarStartTrackingTouch(value: Int) {
        progress = value
        findViewById<TextView>(R.id.text_value).text = progress.toString()
        onStartTrackingTouch?.invoke(value)
    }
}
