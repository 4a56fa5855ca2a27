/*
 * A heat-level picker with an on/off switch and three radio buttons for low, medium and high, plus
 * a read-only text that shows the chosen level. User input updates heatValue and switchStatus and
 * reports the chosen level, or CLOSE when switched off, through onSelectGearCallback. setHeatValue
 * pushes outside state back into the buttons, the switch and the text. The level values are
 * mutable companion fields shared by every instance, and a shared attach counter restores them
 * when the last attached instance detaches.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.android.synthetic.main.layout_common_temperature_view.view.*

class CommonTemperatureView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    companion object {
        var LEVEL_LOW = 45
        var LEVEL_MEDIUM = 50
        var LEVEL_HIGH = 55
        const val CLOSE = 0
        private var attachedCount = 0
    }

    var onSelectGearCallback: ((sw: Int) -> Unit)? = null

    // Takes whatever LEVEL_LOW holds when the view is constructed.
    internal var heatValue = LEVEL_LOW
    private var switchStatus = true

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_common_temperature_view, this, true)
        initView()
    }

    // Restores the default heat levels, which may have been changed through the companion.
    fun resetConstants() {
        LEVEL_LOW = 45
        LEVEL_MEDIUM = 50
        LEVEL_HIGH = 55
    }

    private fun initView() {
        // Enables or disables the whole radio group together with the switch. It reports heatValue
        // when turned on and CLOSE when turned off, but it does not refresh the intensity text.
        this.sc.setOnCheckedChangeListener { _, isChecked ->
            switchStatus = isChecked
            radio_group_intensity.isEnabled = isChecked
            radio_button_low.isEnabled = isChecked
            radio_button_medium.isEnabled = isChecked
            radio_button_high.isEnabled = isChecked
            onSelectGearCallback?.let { gearCallback ->
                if (isChecked) {
                    gearCallback.invoke(heatValue)
                } else {
                    gearCallback.invoke(CLOSE)
                }
            }
        }
        setRadioButtonActions()
    }

    private fun setRadioButtonActions() {
        // Each button reports only an actual change, so clicking the level that is already
        // selected sends no callback.
        radio_button_low.setOnClickListener {
            if (heatValue != LEVEL_LOW) {
                heatValue = LEVEL_LOW
                onSelectGearCallback?.invoke(LEVEL_LOW)
            }
        }
        radio_button_medium.setOnClickListener {
            if (heatValue != LEVEL_MEDIUM) {
                heatValue = LEVEL_MEDIUM
                onSelectGearCallback?.invoke(LEVEL_MEDIUM)
            }
        }
        radio_button_high.setOnClickListener {
            if (heatValue != LEVEL_HIGH) {
                heatValue = LEVEL_HIGH
                onSelectGearCallback?.invoke(LEVEL_HIGH)
            }
        }
    }

    fun getHeatSwitchState(): Boolean {
        return switchStatus
    }

    fun getHeatValue(): Int {
        return heatValue
    }

    fun setHeatValue(heat: Int, switchStatus: Boolean = true) {
        this.switchStatus = switchStatus
        // Only a value equal to one of the current levels is kept; anything else becomes
        // LEVEL_LOW. With the defaults, heat 48 becomes 45.
        heatValue = if (heat != LEVEL_LOW && heat != LEVEL_MEDIUM && heat != LEVEL_HIGH)
            LEVEL_LOW
        else
            heat
        // RadioGroup.check does not fire the buttons' click listeners, so no level callback comes
        // from here. Setting sc.isChecked in setRadioButtons does fire the switch listener when
        // the state actually changes, which invokes onSelectGearCallback.
        setRadioButtons()
        setShowIntensityText()
    }

    fun setShowMode(isSetView: Boolean) {
        cl_show_view.visibility = if (isSetView) View.GONE else View.VISIBLE
        cl_set_view.visibility = if (isSetView) View.VISIBLE else View.GONE
    }

    // Any heatValue that matches neither low nor medium shows as high. For example, if the levels
    // were changed so that 60 was stored and were then reset, 60 falls into the high branch.
    private fun setShowIntensityText() {
        if (switchStatus) {
            if (heatValue == LEVEL_LOW) {
                tv_show_intensity.text = context.getString(R.string.low)
            } else if (heatValue == LEVEL_MEDIUM) {
                tv_show_intensity.text = context.getString(R.string.medium)
            } else {
                tv_show_intensity.text = context.getString(R.string.high)
            }
            tv_show_intensity.setBackgroundColor(context.resources.getColor(R.color.lightCyan))
        } else {
            tv_show_intensity.text = resources.getString(R.string.custom_mode_ufo_custom_temperature_off)
            tv_show_intensity.setBackgroundColor(context.resources.getColor(R.color.gray_eff2f3))
        }
    }

    private fun setRadioButtons() {
        if (heatValue == LEVEL_LOW) {
            radio_group_intensity.check(R.id.radio_button_low)
        } else if (heatValue == LEVEL_MEDIUM) {
            radio_group_intensity.check(R.id.radio_button_medium)
        } else {
            radio_group_intensity.check(R.id.radio_button_high)
        }
        this.sc.isChecked = switchStatus
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Counts attached instances across all views, because the counter lives in the companion.
        attachedCount++
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The levels live in the companion and are shared by every instance, so they are reset
        // only once no instance remains attached.
        attachedCount--
        if (attachedCount == 0) {
            resetConstants()
        }
    }
}
