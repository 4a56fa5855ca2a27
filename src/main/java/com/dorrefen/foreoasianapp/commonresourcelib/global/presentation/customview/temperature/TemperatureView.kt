/*
 * Shows a heat level that is either off or one of sixteen values from 40 to 55, set by a switch
 * and by minus and plus buttons. progress holds the value shown and is 0 when off, while
 * progressIndex remembers the last chosen level, so switching back on restores it. The switch
 * listener, setValue and the buttons all update progress and then redraw through setProgressText,
 * which writes the label and button tints, and setViewColors, which tints the background. Mirror
 * mode swaps the selected and line colours and then runs constructView again to redraw.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.graylayout.GrayFrameLayout
import kotlin.math.roundToInt

class TemperatureView : ConstraintLayout {

    private var progress: Int = 0
    private var progressIndex = 0

    private var listOfSectionValues = arrayListOf(40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55)
    private var tempType: Int = 0

    fun setTempType(tempType: Int) {
        this.tempType = tempType
    }

    /**
     * Background tint used while heat is on; mirror mode replaces it with white and stopMirrorMode
     * restores it.
     */
    private var selectedColor: Int = ContextCompat.getColor(context, R.color.lightCyan)
    private var notSelectedColor: Int = ContextCompat.getColor(context, R.color.temperatureDarkGrey)
    private var lineMirrorColor: Int = ContextCompat.getColor(context, R.color.slate)

    private var buttonActiveColor: Int = 0
    private var buttonInactiveColor: Int = 0

    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderGradient,
            0, 0
        ).recycle()
        // Attaching to this makes inflate return this view, so the cast holds and children are
        // found by findViewById on this.
        val view = LayoutInflater.from(context).inflate(
            R.layout.global_temperature_view,
            this,
            true
        ) as ConstraintLayout

        constructView()

        buttonActiveColor = ContextCompat.getColor(context, R.color.slate)
        buttonInactiveColor = Color.parseColor("#80cfd1")
    }

    private fun constructView() {
        setViewColors()
        setActions()
        // Passing the switch's own state makes setValue take its same-state branch, which
        // recomputes progress from the switch and progressIndex and redraws without firing the
        // listener.
        setValue(progress, this.findViewById<SwitchCompat>(R.id.temperature_switch).isChecked)
    }

    private fun setActions() {

        // Turning off sets progress to 0 but keeps progressIndex, so turning on shows the last
        // level again; this path does not call onProgressChanged.
        findViewById<SwitchCompat>(R.id.temperature_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<GrayFrameLayout>(R.id.frame).enabledAction = isChecked
            progress = if (!isChecked) {
                0
            } else {
                listOfSectionValues[progressIndex]
            }
            setProgressText()
            setViewColors()
        }

        // Steps and notifies only when not already at an end; the new value comes straight from
        // the list.
        findViewById<ImageButton>(R.id.minus_button).setOnClickListener {
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()

                onProgressChanged?.invoke(progress)
            }
        }

        findViewById<ImageButton>(R.id.plus_button).setOnClickListener {
            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]
                setProgressText()

                // Fires only when plus lands on 50, i.e. stepping from 49; moving from 50 to 51,
                // minus presses and setValue never fire it.
                if (progress == 50) {
                    onHighSelected?.invoke()
                }
                onProgressChanged?.invoke(progress)
            }
        }

    }

    private fun setViewColors() {
        // SRC_ATOP tints the background drawable's visible pixels: notSelectedColor when off,
        // selectedColor otherwise.
        if (progress == 0) {
            this.findViewById<ImageView>(R.id.temperature_background_image).background.colorFilter =
                PorterDuffColorFilter(notSelectedColor, PorterDuff.Mode.SRC_ATOP)
        }
        else {
            this.findViewById<ImageView>(R.id.temperature_background_image).background.colorFilter =
                PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun setProgressText() {
        // Off is shown with the off string whatever the unit.
        if (progress == 0) {
            this.findViewById<TextView>(R.id.text_temperature_value).text = resources.getString(R.string.off)
        } else {
            when (tempType) {
                0 -> {
                    //Celsius
                    this.findViewById<TextView>(R.id.text_temperature_value).text = String.format(resources.getString(R.string.number_temp), progress)
                }
                1 -> {
                    //Fahrenheit
                    this.findViewById<TextView>(R.id.text_temperature_value).text = String.format(resources.getString(R.string.number_temp_f), getFahrenheitProgress(progress))
                }
                else -> {
                    //Celsius
                    this.findViewById<TextView>(R.id.text_temperature_value).text = String.format(resources.getString(R.string.number_temp), progress)
                }
            }
        }

        // Tints follow progressIndex, not progress, so they reflect the stored level even while
        // off; at either end only the button that can no longer move is recoloured, and the other
        // keeps its last filter.
        if (progressIndex <= 0) {
            this.findViewById<ImageButton>(R.id.minus_button)
                .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (progressIndex >= listOfSectionValues.size - 1) {
            this.findViewById<ImageButton>(R.id.plus_button)
                .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            this.findViewById<ImageButton>(R.id.minus_button)
                .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            this.findViewById<ImageButton>(R.id.plus_button)
                .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Same rounding of Celsius × 1.8 + 32, e.g. 40 → 104, 50 → 122, 55 → 131.
     */
    fun getFahrenheitProgress(progress: Int): Int {
        return ((progress * 1.8f) + 32).roundToInt()
    }

    fun setValue(heat: Int, heatSwitchState: Boolean) {
        progress = heat

        // A nonzero heat not in the list, e.g. 60, leaves progressIndex as it was; the branch
        // below then replaces progress, so the kept level is shown instead.
        if (heat != 0) {
            val index = listOfSectionValues.indexOf(heat)

            if (index >= 0) {
                progressIndex = index
            }
        }

        // The switch listener runs only when the checked state flips. It then replaces progress
        // with 0 or the value at progressIndex and redraws. If the state stays the same, the same
        // is done here.
        if (this.findViewById<SwitchCompat>(R.id.temperature_switch).isChecked == heatSwitchState) {
            progress = if (heatSwitchState) listOfSectionValues[progressIndex] else 0
            setProgressText()
            setViewColors()
        } else this.findViewById<SwitchCompat>(R.id.temperature_switch).isChecked = heatSwitchState
    }

    /**
     * 0 while the switch is off, otherwise a value from the list in Celsius.
     */
    fun getHeatValue(): Int {
        return progress
    }

    fun getHeatSwitchState(): Boolean {
        return this.findViewById<SwitchCompat>(R.id.temperature_switch).isChecked
    }

    /**
     * Draws the icon white, uses white for the selected background tint and slate for the two
     * lines.
     */
    fun startMirrorMode() {
        this.findViewById<ImageView>(R.id.temperature_image).setColorFilter(Color.WHITE)
        selectedColor = Color.WHITE
        this.findViewById<View>(R.id.line_1).setBackgroundColor(lineMirrorColor)
        this.findViewById<View>(R.id.line_2).setBackgroundColor(lineMirrorColor)
        // selectedColor is set first so setViewColors here uses it. constructView passes the
        // switch's own state, so the heat shown stays as it was.
        constructView()
    }

    /**
     * Restores the slate icon, the lightCyan tint and the white lines.
     */
    fun stopMirrorMode() {
        this.findViewById<ImageView>(R.id.temperature_image).setColorFilter(ContextCompat.getColor(context, R.color.slate))
        selectedColor = ContextCompat.getColor(context, R.color.lightCyan)
        this.findViewById<View>(R.id.line_1).setBackgroundColor(Color.WHITE)
        this.findViewById<View>(R.id.line_2).setBackgroundColor(Color.WHITE)
        // As in startMirrorMode, constructView keeps the switch's state.
        constructView()
    }

}
