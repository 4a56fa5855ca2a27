/*
 * A composite slider view that inflates a layout holding an inner Slider, a current-value label, a
 * measure label and min/max labels, and keeps them in step with `seekBarProgress`. Styled
 * attributes are read in `init` before inflation, so `constructView` can push min, max, colour,
 * enabled state and the current progress into the inner Slider. The inner Slider's touch callbacks
 * pass through a lock rule and then update the label and the public listeners. The `onLayout`
 * method places a lock marker at the `lockNum` position or removes it when the lock rule does not
 * apply.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

class SliderBottomNumberValue(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    private lateinit var view: ConstraintLayout
    /**
     * Starts as the white colour resource and is replaced by the `sColor` attribute when one is
     * given.
     */
    private var color_2 = ContextCompat.getColor(context, R.color.white)
    private lateinit var slider : Slider
    private lateinit var textViewValue: TextView
    private lateinit var textViewMeasure: TextView
    private lateinit var tv_left_value : TextView
    private lateinit var tv_right_value : TextView
    private var lockView : ConstraintLayout? = null
    var min = 0
    var max = 0
    /**
     * Changing it re-runs layout, so `onLayout` repositions or removes the lock marker.
     */
    var lockNum = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }
    private var defaultValue = 0
    private var enabledSlider = true
    /**
     * The value in the min..max range, not the inner Slider's zero-based position.
     */
    private var seekBarProgress = 0
    private var measureValueId = 0
    var isLock = false
        set(value) {
            field = value
            requestLayout()
        }

    companion object {
        const val MEASURE = "SEC"
    }

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Slider, 0, 0
        )
        try{
            min = styledAttrs.getInt(R.styleable.Slider_sMin,0)
            // `max` is read before `defaultValue`, so the default fallback uses it: with `max` at
            // 100 and no `sDefault`, the default is 50.
            max = styledAttrs.getInt(R.styleable.Slider_sMax,100)
            lockNum = styledAttrs.getInt(R.styleable.Slider_sLockNum,Int.MAX_VALUE)
            isLock = styledAttrs.getBoolean(R.styleable.Slider_sIsLock,false)
            defaultValue = styledAttrs.getInt(R.styleable.Slider_sDefault,(max /2))
            seekBarProgress = defaultValue
            measureValueId = styledAttrs.getResourceId(R.styleable.Slider_sMeasure,0)
            color_2 = styledAttrs.getColor(R.styleable.Slider_sColor, color_2)
        }finally {
            styledAttrs.recycle()
        }
        view = LayoutInflater.from(
            context
        ).inflate(R.layout.slider_bottom_number_value, this, false) as ConstraintLayout
        // The `constructView` method replaces this instance with the Slider found in the inflated
        // layout.
        slider = Slider(context,attrs)
        // The layout must be inflated first, because `constructView` looks its children up in
        // `view`.
        constructView()
        addView(view)
    }
    fun setMeasureValue(measure : String){
        textViewMeasure.text = measure
    }

    /**
     * Only stores the value; the inner Slider and labels pick it up the next time `constructView`
     * runs, for example through `setSMax`.
     */
    fun setSMin(min : Int){
        this.min = min
    }
    fun setSMax(max : Int){
        this.max = max
        constructView()
    }
    fun setSDefault(defaultValue : Int){
        this.defaultValue = defaultValue
        seekBarProgress = defaultValue
        constructView()
    }

    fun setProgress(value: Int){
        // The inner Slider counts from zero, so the value is shifted by `min`: with `min` 10,
        // value 25 becomes position 15.
        slider.setProgress(value-min)
        seekBarProgress = value
        setProgressValue()
    }
    fun setSColor(color_2 : Int){
        this.color_2 = color_2
        constructView()
    }

    fun isSliderEnabled(enabled : Boolean) {
        this.enabledSlider = enabled
        constructView()
    }

    /**
     * Rebuilds every child from the current fields and re-registers the Slider callbacks, so each
     * setter that calls it also resets the displayed progress to `seekBarProgress`.
     */
    private fun constructView(){
        slider = view.findViewById(R.id.slider)
        slider.isSliderEnabled(enabledSlider)
        slider.setSColor(color_2)
        slider.setSMin(min)
        slider.setSMax(max)
        // Passes the stored progress so a rebuild keeps the current value rather than the initial
        // default.
        slider.setSDefault(seekBarProgress)
        slider.constructView()
        textViewValue = view.findViewById(R.id.text_value)
        textViewValue.text = "$min"
        setProgressValue()

        textViewMeasure = view.findViewById(R.id.text_measure)
        if (measureValueId != 0) {
            textViewMeasure.setText(measureValueId)
        }

        tv_left_value = view.findViewById(R.id.tv_left_value)
        tv_left_value.text = "$min"
        tv_right_value = view.findViewById(R.id.tv_right_value)
        tv_right_value.text = "$max"

        setSliderActions()

    }


    private fun setProgressValue(){
        textViewValue.text = seekBarProgress.toString()
    }

    /**
     * Returns the last value reported by the Slider or set through `setProgress`, widened to Long.
     */
    fun getProgressValue() : Long{
        return seekBarProgress.toLong()
    }

    // When locked, values at or above lockNum are clamped to lockNum - 1
    private fun setSliderActions(){
        slider.onStopTrackingTouch = {
            if (it >= lockNum && isLock && min+1 <= lockNum && lockNum < max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStopTrackingTouch(lockNum - 1)
            } else {
                seekBarStopTrackingTouch(it)
            }
        }
        slider.onProgressChanged = {
            if (it >= lockNum && isLock && min+1 <= lockNum && lockNum < max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStartTrackingTouch(lockNum - 1)
            } else {
                seekBarProgressChanged(it)
            }
        }
        slider.onStartTrackingTouch = {
            if (it >= lockNum && isLock && min+1 <= lockNum && lockNum < max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStartTrackingTouch(lockNum - 1)
            } else {
                seekBarStartTrackingTouch(it)
            }
        }
    }

    var onProgressChanged: ((progressValue : Int) -> Unit)? = null
    var onStopTrackingTouch: ((progressValue : Int) -> Unit)? = null
    var onStartTrackingTouch: ((progressValue : Int) -> Unit)? = null
    var onIvLockClick : (() -> Unit)? = null

    private fun seekBarProgressChanged(value: Int){
        seekBarProgress = value
        setProgressValue()
        onProgressChanged?.invoke(seekBarProgress)
    }

    private fun seekBarStopTrackingTouch(value: Int){
        seekBarProgress = value
        setProgressValue()
        onStopTrackingTouch?.invoke(seekBarProgress)
    }

    private fun seekBarStartTrackingTouch(value: Int) {
        seekBarProgress = value
        setProgressValue()
        // Passes the raw value; after assignment it equals `seekBarProgress`.
        onStartTrackingTouch?.invoke(value)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if(isLock && min+1 <= lockNum && lockNum < max) {
            // Places the lock marker over the slider at the lockNum position
            lockView?.let {
                // Scales `lockNum` to pixels along the slider, centres the marker on it and shifts
                // it past the left label plus 20px. For example, width 300, range 0..100, lockNum
                // 80, marker width 20 and label width 40 give 240 - 10 + 40 + 20 = 290.
                val translationX =
                    ((slider.width / (max - min).toFloat()) * (lockNum - min) - it.width / 2f +
                            tv_left_value.width).toInt() + 20
                // Centres the marker vertically on the slider's height.
                val translationY = (slider.height / 2 - it.height / 2f).toInt();
                it.layout(
                    translationX, translationY,
                    translationX + it.width, translationY + it.height
                );
            }
        } else {
            // The `parent` check avoids removing a marker that is not attached.
            if(lockView?.parent != null)
                removeView(lockView)
        }
    }
}
