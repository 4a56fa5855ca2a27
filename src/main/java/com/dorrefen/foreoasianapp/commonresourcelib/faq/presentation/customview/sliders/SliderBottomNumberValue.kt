/*
 * Builds a labelled slider row: an inner Slider, a centre text with the current value and a
 * measure label, the min and max printed at the ends, and an optional lock icon laid over the
 * track. In init, attributes from the Slider styleable set the range, default, colours and lock
 * settings. constructView then pushes all state into the inner slider and labels and wires its
 * touch callbacks. Most setters store a value and call constructView again. When the lock applies,
 * each slider callback clamps values at or above lockNum to lockNum - 1 before updating
 * seekBarProgress, the text and the public callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class SliderBottomNumberValue(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private lateinit var view: ConstraintLayout
    private lateinit var slider: Slider
    private lateinit var textViewMeasure: TextView
    private lateinit var textViewValue: TextView
    private var min = 0
    private var max = 0
    private var defaultValue = 0
    /**
     * Last progress set or reported; each rebuild hands it to the inner slider as its default, and
     * getProgressValue returns it.
     */
    private var seekBarProgress = 0
    /**
     * String resource from sMeasure; zero means none was given.
     */
    private var measureValueId = 0
    private var sliderColor: Int = ContextCompat.getColor(context, R.color.slider_color_f7f0d6)
    private var enabledSlider = true
    private var centerTextColor = if (enabledSlider) {
        ContextCompat.getColor(context, R.color.white)
    } else {
        ContextCompat.getColor(context, R.color.white)
    }
    private var leftRightTextColor = if (enabledSlider) {
        ContextCompat.getColor(context, R.color.textcolor_999999)
    } else {
        ContextCompat.getColor(context, R.color.textcolor_999999)
    }
    private lateinit var tv_left_value: TextView
    private lateinit var tv_right_value: TextView

    /**
     * Null leaves the label unchanged; the text lasts only until the next rebuild, which rewrites
     * both edge labels with min and max.
     */
    fun setLeftSubTitleText(value: String?) {
        value?.let {
            tv_left_value.text = it
        }
    }

    fun setRightSubTitleText(value: String?) {
        value?.let {
            tv_right_value.text = it
        }
    }

    /**
     * A nonzero measureValueId overwrites this text on every later rebuild, so it lasts only until
     * the next setter that calls constructView.
     */
    fun setMeasureValue(measure: String) {
        textViewMeasure.text = measure
    }

    /**
     * Returns the given value unchanged.
     */
    fun getSMax(max: Int): Int {
        return max
    }

    /**
     * max value for the Slider
     * @param max Maximum value
     */
    fun setSMax(max: Int) {
        // Rebuilding refreshes the slider range and right label; seekBarProgress is not clamped to
        // the new max.
        this.max = max
        constructView()
    }

    /**
     * min value for the Slider
     */
    var sMin: Int
        get() = min
        set(min) {
            // Unlike the other setters this one does not rebuild, so the slider range and left
            // label keep the old min until some later call to constructView.
            this.min = min
        }

    /**
     * default value for the Slider
     * @param defaultValue Default value for Slider
     */
    fun setSDefault(defaultValue: Int) {
        this.defaultValue = defaultValue
        // Progress follows the default so the rebuild shows and passes on the new value.
        seekBarProgress = defaultValue
        constructView()
    }

    /**
     * current progress of the Slider
     * @param value Progress value for Slider
     */
    fun setProgress(value: Int) {
        // The inner slider gets the offset from min: with min 10 and value 25 it receives 15,
        // while the text shows 25.
        slider.setProgress(value - min)
        seekBarProgress = value
        setProgressValue()
    }

    /**
     * this method sets the colour scheme of the slider
     * once the view is created
     * @param sliderColor color of the slider
     */
    fun setSColor(sliderColor: Int) {
        this.sliderColor = sliderColor
        // call construct view to show the changes
        constructView()
    }

    fun setLeftRightTextColor(leftRightTextColor: Int) {
        this.leftRightTextColor = leftRightTextColor
        // call construct view to show the changes
        constructView()
    }

    fun setCenterTextColor(centerTextColor: Int) {
        this.centerTextColor = centerTextColor
        // call construct view to show the changes
        constructView()
    }

    fun isSliderEnabled(enabled: Boolean) {
        enabledSlider = enabled
        // call construct view to show the changes
        constructView()
    }

    /**
     * The default Int.MAX_VALUE never lies strictly below max, so no clamping or lock icon applies
     * until a smaller value is set.
     */
    var lockNum: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // requestLayout makes onLayout place or remove the lock icon again.
            requestLayout()
        }

    var isLock: Boolean = false
        set(value) {
            field = value
            // Turning this on after construction adds no icon, because lockView is only inflated
            // in init; turning it off lets onLayout detach the icon.
            requestLayout()
        }


    fun getProgressValue(): Long {
        return seekBarProgress.toLong()
    }

    /**
     * sliderConstruction method where all the variable get initialized,
     * re-initialized. It is called multiple times
     */
    private fun constructView() {
        // initialising the view objects
        slider = view.findViewById(R.id.slider)
        // The slider is looked up in the inflated layout each time and fed every setting before
        // its own constructView runs.
        slider.isSliderEnabled(enabledSlider)
        slider.setSColor(sliderColor)
        slider.setSMin(min)
        slider.setSMax(max)
        slider.setSDefault(seekBarProgress)
        slider.constructView()

        textViewValue = view.findViewById(R.id.text_value)
        textViewValue.text = "$min"
        setProgressValue()
        textViewValue.setTextColor(centerTextColor)

        textViewMeasure = view.findViewById(R.id.text_measure)
        textViewMeasure.setTextColor(centerTextColor)
        if (measureValueId != 0) {
            textViewMeasure.setText(measureValueId)
        }

        tv_left_value = view.findViewById(R.id.tv_left_value)
        tv_left_value.text = "$min"
        tv_left_value.setTextColor(leftRightTextColor)
        tv_right_value = view.findViewById(R.id.tv_right_value)
        tv_right_value.text = "$max"
        tv_right_value.setTextColor(leftRightTextColor)

        // set seekbar listener
        setSliderActions()
    }

    /**
     * Exists only when sIsLock was true in init.
     */
    private var lockView: ConstraintLayout? = null

    /**
     * Invoked when the lock icon is tapped.
     */
    var onIvLockClick: (() -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Slider, 0, 0)
        try {
            min = typedArray.getInt(R.styleable.Slider_sMin, 0)
            max = typedArray.getInt(R.styleable.Slider_sMax, 100)
            lockNum = typedArray.getInt(R.styleable.Slider_sLockNum, Int.MAX_VALUE)
            isLock = typedArray.getBoolean(R.styleable.Slider_sIsLock, false)
            // Falls back to half of the already read max, for example max 100 gives 50; min is not
            // taken into account.
            defaultValue = typedArray.getInt(R.styleable.Slider_sDefault, max / 2)
            seekBarProgress = defaultValue
            measureValueId = typedArray.getResourceId(
                R.styleable.Slider_sMeasure,
                0
            )
            sliderColor =
                typedArray.getColor(R.styleable.Slider_sColor, sliderColor)
            // Both text colours fall back to sliderColor from the attributes, replacing the
            // property initialisers.
            centerTextColor =
                typedArray.getColor(
                    R.styleable.Slider_sCenterTextColor,
                    sliderColor
                )
            leftRightTextColor =
                typedArray.getColor(R.styleable.Slider_sLeftRightTextColor, sliderColor)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
        // Inflated without attaching and added after constructView, so the labels are filled
        // before it joins the hierarchy; the lock view is added afterwards and draws on top.
        view = LayoutInflater.from(context).inflate(R.layout.faq_slider_bottom_number_value, this, false) as ConstraintLayout
        slider = Slider(context, attrs)
        constructView()
        addView(view)
        if (isLock) {
            lockView = LayoutInflater.from(context).inflate(R.layout.faq_slider_bottom_number_value_lock, this, false) as ConstraintLayout
            lockView?.findViewById<ImageView>(R.id.iv_lock)?.setSafeOnClickListener {
                onIvLockClick?.invoke()
            }
            addView(lockView)
        }

    }

    protected override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val lockView = this.lockView
        // The lock applies only when lockNum lies strictly between min and max, the same test the
        // slider callbacks use.
        if (isLock && lockNum in (min + 1) until max) {
            if (lockView != null) {
                // place the lock icon over the slider at the lock position
                val translationX: Float = (slider.width.toFloat()) / (max - min) * (lockNum - min) - lockView.width / 2f + tv_left_value.width
                val center = 20
                val lockViewX = translationX.toInt() + center
                // Centred vertically on the slider's height, measured from this layout's top.
                val lockViewY = (slider.height / 2 - lockView.height / 2f).toInt()
                lockView.layout(
                    lockViewX,
                    lockViewY,
                    lockViewX + lockView.width,
                    lockViewY + lockView.height)
            }
        } else if (lockView?.parent != null) {
            // Once detached here the icon is never added again.
            removeView(lockView)
        }

    }

    /**
     * method to show the current progress of the seekbar
     */
    private fun setProgressValue() {
        textViewValue.text = seekBarProgress.toString()
    }

    /**
     * method to set the tracking listeners to the slider
     */
    private fun setSliderActions() {
        // Each callback clamps to lockNum - 1 when the lock applies. It moves the inner slider
        // back using an offset from min and reports the clamped value. Example: range 0..100 and
        // lockNum 60, so a drag to 75 snaps to 59 and reports 59.
        slider.onStopTrackingTouch = { value ->
            if (value >= lockNum && isLock && lockNum in (min + 1) until max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStopTrackingTouch(lockNum - 1)
            } else {
                seekBarStopTrackingTouch(value)
            }
        }

        slider.onProgressChanged = { value ->
            if (value >= lockNum && isLock && lockNum in (min + 1) until max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStartTrackingTouch(lockNum - 1)
            } else {
                seekBarProgressChanged(value)
            }
        }

        slider.onStartTrackingTouch = { value ->
            if (value >= lockNum && isLock && lockNum in (min + 1) until max) {
                slider.setProgress(lockNum - 1 - min)
                seekBarStartTrackingTouch(lockNum - 1)
            } else {
                seekBarStartTrackingTouch(value)
            }
        }
    }

    /**
     * These receive the value after any lock clamping, once seekBarProgress and the centre text
     * are updated.
     */
    var onProgressChanged: ((progress: Int) -> Unit)? = null

    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null

    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null

    private fun seekBarProgressChanged(progress: Int) {
        // Stored before the listener runs, so getProgressValue already returns the new value
        // inside it.
        seekBarProgress = progress
        // set progress value
        setProgressValue()
        onProgressChanged?.invoke(progress)
    }

    private fun seekBarStopTrackingTouch(progress: Int) {
        seekBarProgress = progress
        // set progress value
        setProgressValue()
        onStopTrackingTouch?.invoke(progress)
    }

    private fun seekBarStartTrackingTouch(progress: Int) {
        seekBarProgress = progress
        // set progress value
        setProgressValue()
        onStartTrackingTouch?.invoke(progress)
    }

    companion object {
        const val MEASURE = "SEC"
    }
}
