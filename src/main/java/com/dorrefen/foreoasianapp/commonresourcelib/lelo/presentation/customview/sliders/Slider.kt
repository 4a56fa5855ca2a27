/*
 * Wraps a SeekBar, inflated from a layout, in a ConstraintLayout and maps its zero-based raw
 * progress onto a min..max value range read from styled attributes. The init block reads the
 * attributes, inflates the layout and calls constructView. The setS* setters and isSliderEnabled
 * call constructView again to reapply range, position, enabled state and thumb tint and to
 * reattach the listener. That listener converts raw progress through getValue before passing it to
 * the optional callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

class Slider constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Callbacks receive the mapped value (min plus raw progress), not raw SeekBar progress; when
     * null, nothing is notified.
     */
    var onProgressChanged: ((Int) -> Unit)? = null
    var onStartTrackingTouch: ((Int) -> Unit)? = null
    var onStopTrackingTouch: ((Int) -> Unit)? = null

    /**
     * Attributes
     */
    private lateinit var seekBar: SeekBar
    /**
     * Scale used by getValue; with 1, each raw SeekBar unit equals one slider unit.
     */
    private val step = 1
    private var enabledSlider = true
    private var color = ContextCompat.getColor(context, R.color.white)
    private var min = 0
    private var max = 0
    /**
     * Raw SeekBar maximum, so the SeekBar runs 0..seekBarMax: min 10, max 50 gives 40.
     */
    private var seekBarMax = 0
    private var default = 0
    /**
     * Current value in slider units; constructView subtracts min before writing it to the SeekBar.
     */
    private var seekBarProgress = 0
    private lateinit var view: ConstraintLayout

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Slider,
            0, 0
        )
        try {
            min = a.getInt(R.styleable.Slider_sMin, 0)
            max = a.getInt(R.styleable.Slider_sMax, 100)
            seekBarMax = max - min
            // The fallback is half of max, not the midpoint of min..max: min 20, max 100 gives 50.
            default = a.getInt(R.styleable.Slider_sDefault, max / 2)
            seekBarProgress = default
            color = a.getColor(R.styleable.Slider_sColor, color)
        } finally {
            a.recycle()
        }
        val li = LayoutInflater.from(context)
        // Inflated unattached so that addView adds it once; constructView needs view assigned
        // before it runs.
        view = li.inflate(R.layout.slider, this, false) as ConstraintLayout
        constructView()
        addView(view)
    }

    fun getDefault() = this.default

    fun setDefault(default: Int) {
        this.default = default
    }

    /**
     * Recomputes the raw range, and constructView re-applies the stored value against the new min.
     */
    fun setSMin(sMin: Int) {
        min = sMin
        seekBarMax = max - min
        constructView()
    }

    fun setSMax(sMax: Int) {
        max = sMax
        seekBarMax = max - min
        constructView()
    }

    /**
     * Sets both the default and the current value, then moves the SeekBar there.
     */
    fun setSDefault(sDefault: Int) {
        default = sDefault
        seekBarProgress = default
        constructView()
    }

    fun setSColor(sColor: Int) {
        color = sColor
        constructView()
    }

    fun isSliderEnabled(isEnabled: Boolean) {
        enabledSlider = isEnabled
        constructView()
    }

    /**
     * Looks up the SeekBar and reapplies drawable, range, position, enabled state and tint on
     * every call.
     */
    fun constructView() {
        seekBar = view.findViewById(R.id.seekBar)
        seekBar.progressDrawable =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.slider_style,
                null
            )
        seekBar.max = seekBarMax
        // Converts the slider value to raw progress: value 30 with min 10 becomes 20.
        seekBar.progress = seekBarProgress - min
        seekBar.isEnabled = enabledSlider
        val thumbColor = if (enabledSlider) color else ContextCompat.getColor(context, R.color.white)
        val shape: GradientDrawable =
            context.resources.getDrawable(R.drawable.slider_progress, null) as GradientDrawable
        val filter: ColorFilter = PorterDuffColorFilter(thumbColor, PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps the thumb's shape and replaces its pixels with thumbColor.
        seekBar.thumb.colorFilter = filter
        // A SeekBar holds one change listener, so each call replaces the previous one.
        setSliderActions()
    }

    private fun setSliderActions() {
        seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Storing slider units lets a later constructView restore the same position.
                seekBarProgress = getValue(seek.progress)
                onProgressChanged?.invoke(seekBarProgress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
                seekBarProgress = getValue(seek.progress)
                onStartTrackingTouch?.invoke(seekBarProgress)
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                seekBarProgress = getValue(seek.progress)
                onStopTrackingTouch?.invoke(seekBarProgress)
            }
        })
    }

    /**
     * Maps raw progress to a slider value: with min 10 and step 1, raw 25 gives 35.
     */
    fun getValue(value: Int) = min + value * step

    /**
     * Takes a raw SeekBar position (0..max-min), not a slider value.
     */
    fun setProgress(value: Int) {
        seekBar.progress = value
    }
}
