/*
 * Wraps an inflated SeekBar and exposes it as a slider whose reported values run from a minimum to
 * a maximum instead of from zero. The constructor inflates the layout and reads the range, default
 * value and colors from NumberSeekbar attributes. It then pushes these to the SeekBar through the
 * property setters in constructView and registers one change listener. Each property setter looks
 * the SeekBar up again and writes straight to it, while the private fields keep the last applied
 * values. Listener callbacks convert the raw position with getValue, store the result in progress
 * and pass it to the matching callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

class FaqSeekbar : ConstraintLayout {


    /**
     * Callbacks receive the converted value, min plus the raw position, not the raw SeekBar
     * progress.
     */
    var onProgressChanged: ((Int) -> Unit)? = null
    var onStartTrackingTouch: ((Int) -> Unit)? = null
    var onStopTrackingTouch: ((Int) -> Unit)? = null

    //you can change seek bar step
    private val step = 1

    // enable or disable seek bar
    private var enabled: Boolean = true

    // thumb color
    private var color = ContextCompat.getColor(context, R.color.slider_color_f7f0d6)

    // default progress background color
    private var progressBackgroundColor =
        ContextCompat.getColor(context, R.color.gray_35)

    // min progress value
    private var min = 0

    // max progress value
    private var max = 0

    // seek bar max progress value
    private var seekBarMax = 0

    // current progress value
    private var progress = 0


    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {

        // Inflation comes first because the maxValue and progressValue setters used below look up
        // the SeekBar, which exists only inside this layout.
        LayoutInflater.from(context)
            .inflate(R.layout.faq_seekbar, this, true)

        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.NumberSeekbar, 0, 0
        )

        try {
            min = attributes.getInt(
                R.styleable.NumberSeekbar_sb_minValue,
                0
            )
            max = attributes.getInt(
                R.styleable.NumberSeekbar_sb_maxValue,
                100
            )

            // The SeekBar itself runs from zero, so its top is the width of the range; for
            // example, min 10 and max 60 give 50.
            seekBarMax = max - min

            progress = attributes.getInt(
                R.styleable.NumberSeekbar_sb_defaultValue,
                min
            )

            // The max is applied before the position, since SeekBar clamps progress to its current
            // max.
            maxValue = max
            // progressValue takes a raw position, so the default is shifted down by min; a default
            // of 35 with min 10 places the thumb at 25.
            progressValue = progress - min

            color = attributes.getColor(
                R.styleable.NumberSeekbar_sb_color,
                color
            )
            progressBackgroundColor =
                attributes.getColor(
                    R.styleable.NumberSeekbar_sb_progressBackgroundColor,
                    progressBackgroundColor
                )


        } finally {
            // The finally block recycles the typed array even when one of the reads throws.
            attributes.recycle()
        }

        KaceViewUtils.findViewById<SeekBar>(
            this,
            R.id.seekBar,
            SeekBar::class.java
        ).progressDrawable =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.slider_style,
                null
            )

        // Colors are pushed to the SeekBar only after the attributes have replaced the resource
        // defaults, and the listener is attached last, after the setup writes above.
        constructView()
        setSliderActions()
    }


    var enabledSlider: Boolean
        get() = enabled
        set(value) {
            enabled = value
            KaceViewUtils.findViewById<SeekBar>(
                this,
                R.id.seekBar,
                SeekBar::class.java
            ).isEnabled = value
        }

    /**
     * Only min changes here; seekBarMax and the SeekBar max stay as they were until maxValue is
     * assigned again.
     */
    var minValue: Int
        get() = min
        set(value) {
            min = value
        }

    var maxValue: Int
        get() = max
        set(value) {
            max = value
            seekBarMax = value - min
            KaceViewUtils.findViewById<SeekBar>(
                this,
                R.id.seekBar,
                SeekBar::class.java
            ).max = seekBarMax
        }

    /**
     * While the slider is disabled, the stored color itself becomes dark grey, so the getter then
     * returns dark grey instead of the value passed in.
     */
    var thumbColor: Int
        get() = color
        set(value) {

            color = if (!enabled) {
                ContextCompat.getColor(
                    context,
                    R.color.dark_grey
                )
            } else {
                value

            }

            // SRC_IN keeps the thumb's shape and paints all of it in the chosen color.
            val colorFilter: ColorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
            KaceViewUtils.findViewById<SeekBar>(this, R.id.seekBar, SeekBar::class.java)
                .thumb
                .colorFilter =
                colorFilter
        }

    var seekbarBackgroundColor: Int
        get() = progressBackgroundColor
        set(value) {
            progressBackgroundColor = value
            KaceViewUtils.findViewById<SeekBar>(this, R.id.seekBar, SeekBar::class.java)
                .progressBackgroundTintList =
                ColorStateList.valueOf(value)
        }

    /**
     * The getter reports the converted value while the setter takes a raw position; with min 10,
     * assigning 5 makes the getter return 15.
     */
    var progressValue: Int
        get() = getValue(
            KaceViewUtils.findViewById<SeekBar>(this, R.id.seekBar, SeekBar::class.java).progress
        )
        set(value) {
            KaceViewUtils.findViewById<SeekBar>(this, R.id.seekBar, SeekBar::class.java).progress =
                value
        }

    /**
     * Enabled is applied before thumbColor so that the setter can pick dark grey for a disabled
     * slider; maxValue recomputes seekBarMax from the current min.
     */
    private fun constructView() {
        enabledSlider = enabled
        seekbarBackgroundColor =
            progressBackgroundColor
        thumbColor = color
        maxValue = max
    }


    /**
     * set slider actions for seek bar progress
     */
    private fun setSliderActions() {
        KaceViewUtils.findViewById<SeekBar>(this, R.id.seekBar, SeekBar::class.java)
            .setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        newProgress: Int,
                        fromUser: Boolean
                    ) {
                        // The field keeps the last converted value, which the tracking callbacks
                        // below also refresh.
                        progress = getValue(seekBar.progress)
                        onProgressChanged?.invoke(progress)

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        Log.e("seekbar", "[onStart]progress: $progress")
                        progress = getValue(seekBar.progress)
                        onStartTrackingTouch?.invoke(progress)
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        progress = getValue(seekBar.progress)
                        Log.e("seekbar", "[onStop]progress: $progress")
                        onStopTrackingTouch?.invoke(progress)

                    }
                }
            )
    }

    /**
     * convert seek bar progress to slider value
     */
    fun getValue(value: Int): Int {
        // With min 10 and step 1, a raw position of 25 gives 35.
        return min + value * step
    }
}
