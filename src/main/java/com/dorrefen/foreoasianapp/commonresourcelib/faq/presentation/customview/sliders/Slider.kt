/*
 * Builds a slider from an inflated layout whose SeekBar runs from zero, while callers see values
 * offset by a minimum. The constructor reads the range, default value and color from Slider
 * attributes, inflates the layout without attaching it, runs constructView and only then adds the
 * layout. Every public setter stores its field and reruns constructView. That method looks up the
 * SeekBar again, reapplies the drawable, range, position, enabled state and thumb tint, and
 * registers a fresh listener. The listener stores each converted position in seekBarProgress, so a
 * later rebuild restores the thumb where the user left it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders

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

class Slider : ConstraintLayout {


    var onProgressChanged: ((Int) -> Unit)? = null
    var onStartTrackingTouch: ((Int) -> Unit)? = null
    var onStopTrackingTouch: ((Int) -> Unit)? = null

    // you can change seek bar step
    private val step = 1

    // enable or disable seek bar
    private var enabledSlider = true

    // thumb and progress color
    private var color = ContextCompat.getColor(
        context,
        R.color.slider_color_f7f0d6
    )

    // min progress value
    private var min = 0

    // max progress value
    private var max = 0

    // seek bar max progress value
    private var seekBarMax = 0

    // default progress value
    var default = 0

    // seek bar actual progress
    private var seekBarProgress = 0

    // contains this layout view
    private lateinit var view: ConstraintLayout

    private lateinit var seekBar: SeekBar

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Slider, 0, 0
        )

        try {
            min = attributes.getInt(R.styleable.Slider_sMin, 0)
            max = attributes.getInt(R.styleable.Slider_sMax, 100)
            seekBarMax = max - min
            // The fallback is half of max, not the middle of the range; with min 20 and max 100 it
            // is 50.
            default = attributes.getInt(
                R.styleable.Slider_sDefault,
                max / 2
            )
            seekBarProgress = default
            color = attributes.getColor(R.styleable.Slider_sColor, color)
        } finally {
            attributes.recycle()
        }

        val mInflater = LayoutInflater.from(context)
        // The layout is not attached here, so constructView can configure it before addView below
        // places it in this layout.
        view = mInflater.inflate(R.layout.faq_slider, this, false) as ConstraintLayout

        constructView()

        addView(view)
    }


    /**
     * Only min is stored and seekBarMax is not recomputed; the rebuild shifts the thumb, so with
     * seekBarProgress 60, raising min from 20 to 30 moves the raw position from 40 to 30.
     */
    fun setSMin(min: Int) {
        this.min = min
        constructView()
    }

    fun setSMax(max: Int) {
        this.max = max
        seekBarMax = max - min
        constructView()
    }

    /**
     * The default also becomes the current value, so the rebuild moves the thumb to default minus
     * min.
     */
    fun setSDefault(default: Int) {
        this.default = default
        seekBarProgress = default
        constructView()
    }

    fun setSColor(color: Int) {
        this.color = color
        constructView()
    }

    fun isSliderEnabled(enabled: Boolean) {
        enabledSlider = enabled
        constructView()
    }

    fun constructView() {
        seekBar = view.findViewById(R.id.seekBar) as SeekBar
        seekBar.progressDrawable =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.slider_style,
                null
            )
        // The max is set before progress because SeekBar clamps progress to its max.
        seekBar.max = seekBarMax
        // Converts the stored value back to a raw position; seekBarProgress 60 with min 20 gives
        // 40.
        seekBar.progress = seekBarProgress - min
        seekBar.isEnabled = enabledSlider
        // When disabled, dark grey is drawn in place of the stored color.
        val color =
            if (enabledSlider) this.color else ContextCompat.getColor(
                context,
                R.color.dark_grey
            )
        val progressGradientColor = intArrayOf(color, color)
        val progressDrawable =
            context
                .resources
                .getDrawable(
                    R.drawable.slider_progress,
                    null
                ) as GradientDrawable
        progressDrawable.colors = progressGradientColor
        val colorFilter: ColorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )

        // SRC_IN paints the whole thumb shape in the chosen or grey color.
        seekBar.thumb.colorFilter =
            colorFilter
        // Each rebuild installs a new listener, which replaces the previous one because SeekBar
        // keeps a single change listener.
        setSliderActions()
    }


    /**
     * set slider actions for seek bar progress
     */
    private fun setSliderActions() {

        seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The value is stored converted, so the next constructView restores the same
                    // raw position.
                    seekBarProgress = getValue(seekBar.progress)
                    onProgressChanged?.invoke(seekBarProgress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    seekBarProgress = getValue(seekBar.progress)
                    onStartTrackingTouch?.invoke(seekBarProgress)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    seekBarProgress = getValue(seekBar.progress)
                    onStopTrackingTouch?.invoke(seekBarProgress)
                }
            }
        )
    }

    /**
     * convert seek bar progress to slider value
     */
    fun getValue(value: Int): Int {
        // With min 20 and step 1, a raw position of 40 gives 60.
        return min + value * step
    }

    /**
     * set new progress value using seekBar
     */
    fun setProgress(
        progress: Int
    ) {
        // Takes a raw position, not a converted value; the listener then stores min plus this in
        // seekBarProgress.
        seekBar.progress = progress
    }
}
