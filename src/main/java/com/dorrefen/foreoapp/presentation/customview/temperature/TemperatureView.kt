/*
 * A compound view for choosing a heat level from a fixed ladder of sixteen values, 40 to 55, using
 * minus and plus buttons and an on/off switch. progress holds the shown value, with 0 meaning off.
 * progressIndex holds the position in listOfSectionValues, so the last chosen step comes back when
 * the switch is turned off and on again. The switch listener and setValue both redraw through
 * setProgressText and setViewColors, which set the label, the button tints and the background tint
 * from that shared state. Button steps are reported through onProgressChanged and onHighSelected.
 */
package com.dorrefen.foreoapp.presentation.customview.temperature

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.temperature_view.view.*
import kotlin.math.roundToInt

class TemperatureView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var progress = 0
    private var progressIndex = 0
    private var tempType = 0

    /**
     * Valid indexes run from 0 to 15, and progressIndex is kept within that range.
     */
    private var listOfSectionValues = arrayListOf(40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55)

    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null

    private var selectedColor = getColor(context, R.color.lightCyan)
    private var notSelectedColor = getColor(context, R.color.temperatureDarkGrey)
    private var lineMirrorColor = getColor(context, R.color.slate)
    private var buttonActiveColor = 0
    private var buttonInactiveColor = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SliderGradient, 0, 0
        ).recycle()

        LayoutInflater.from(context).inflate(R.layout.temperature_view, this, true)

        constructView()
        buttonActiveColor = getColor(context, R.color.slate)
        buttonInactiveColor = Color.parseColor("#80cfd1")
    }

    private fun constructView() {
        setViewColors()
        setActions()
        setValue(progress, false)
    }

    private fun setActions() {
        // Toggling the switch restores the value at progressIndex, or 0 when it is turned off, and
        // does not call onProgressChanged.
        temperature_switch.setOnCheckedChangeListener { button, isChecked ->
            frame.enabledAction = isChecked
            progress = if (isChecked) listOfSectionValues[progressIndex] else 0
            setProgressText()
            setViewColors()
        }

        minus_button.setOnClickListener {
            // Stops at index 0. A press at the bottom changes nothing and sends no callback.
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]

                setProgressText()

                onProgressChanged?.invoke(progress)
            }
        }

        plus_button.setOnClickListener {
            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]

                setProgressText()

                // Fires only when stepping up from 49 onto 50, not when stepping down or calling
                // setValue.
                if (progress == 50)
                    onHighSelected?.invoke()

                onProgressChanged?.invoke(progress)
            }
        }
    }

    private fun setViewColors() {
        // The background is tinted grey while off and with selectedColor otherwise.
        if (progress == 0) {
            temperature_background_image.background.colorFilter =
                PorterDuffColorFilter(notSelectedColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            temperature_background_image.background.colorFilter =
                PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun setProgressText() {
        if (progress == 0) {
            text_temperature_value.text = resources.getString(R.string.off)
        } else {
            // Type 1 shows Fahrenheit and any other value shows the Celsius format.
            when (tempType) {
                0 -> {
                    text_temperature_value.text = String.format(
                        resources.getString(R.string.number_temp),
                        progress
                    )
                }
                1 -> {
                    text_temperature_value.text = String.format(
                        resources.getString(R.string.number_temp_f),
                        getFahrenheitProgress(progress)
                    )
                }
                else -> {
                    text_temperature_value.text = String.format(
                        resources.getString(R.string.number_temp),
                        progress
                    )
                }
            }
        }

        // Only the minus button is greyed at index 0 and only the plus button at index 15. Both
        // are set active in between.
        if (progressIndex <= 0) {
            minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (progressIndex >= listOfSectionValues.size - 1) {
            plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun getFahrenheitProgress(progress: Int): Int {
        // For example, 40 gives 72 + 32 = 104 and 55 gives 99 + 32 = 131.
        return (progress * 9.0f / 5.0f + 32).roundToInt()
    }

    /**
     * The new type is only used the next time setProgressText runs. It does not redraw the label
     * itself.
     */
    fun setTempType(type: Int) {
        tempType = type
    }

    /**
     * A nonzero heat found in the ladder moves progressIndex, so setValue(47, true) selects index
     * 7 and shows 47. A heat that is not in the ladder, or 0, keeps the previous index. progress
     * is then replaced by that step, or by 0 when off.
     */
    fun setValue(heat: Int, heatSwitchState: Boolean) {
        progress = heat

        if (heat != 0) {
            val index = listOfSectionValues.indexOf(heat)
            if (index >= 0) {
                progressIndex = index
            }
        }

        // When the switch already matches, the redraw happens here. Otherwise, setting isChecked
        // runs the switch listener, which does the same work.
        if (temperature_switch.isChecked == heatSwitchState) {
            progress = if (heatSwitchState) listOfSectionValues[progressIndex] else 0
            setProgressText()
            setViewColors()
        } else temperature_switch.isChecked = heatSwitchState
    }

    /**
     * A colour of -1 is opaque white. Rebuilding through constructView also calls setValue with
     * the switch off, so the view ends in the off state.
     */
    fun startMirrorMode() {
        temperature_image.setColorFilter(-1)
        selectedColor = -1
        line_1.setBackgroundColor(lineMirrorColor)
        line_2.setBackgroundColor(lineMirrorColor)
        constructView()
    }

    /**
     * Restores the normal tints, then rebuilds, which also leaves the switch off.
     */
    fun stopMirrorMode() {
        temperature_image.setColorFilter(getColor(context, R.color.slate))
        selectedColor = getColor(context, R.color.lightCyan)
        line_1.setBackgroundColor(-1)
        line_2.setBackgroundColor(-1)
        constructView()
    }

    /**
     * Reads 0 whenever the switch was last set off.
     */
    fun getHeatValue() = progress

    fun getHeatSwitchState() = temperature_switch.isChecked
}
