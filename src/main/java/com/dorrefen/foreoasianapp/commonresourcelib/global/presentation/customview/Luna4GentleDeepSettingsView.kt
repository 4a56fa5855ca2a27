/*
 * A settings panel that inflates a layout holding two SettingChildView rows, one for gentle mode
 * and one for deep mode. Tapping a row's container makes that row selected and the other
 * unselected. Each row's try-now event is passed through this view's tryNowCallback, so the host
 * sets one listener for both rows. Nothing is cached here: every setter and getter looks up the
 * row by id and reads or writes it directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.SettingChildView

class Luna4GentleDeepSettingsView(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {
    init {
        // Inflating with this as the root adds the rows as children of this view, and initView
        // must run after it because its lookups need those children.
        LayoutInflater.from(context).inflate(R.layout.layout_luna4_gentle_deep_settings_view, this)
        initView()
    }

    /** callback param 1 = mode , 2 = intensity , 3 = duration */
    var tryNowCallback: ((String, Int, Int) -> Unit)? = null
    private fun initView() {
        findViewById<ConstraintLayout>(R.id.cl_gentle_setting).setOnClickListener {
            setSelectMode(MODE_GENTLE)
        }
        findViewById<ConstraintLayout>(R.id.cl_deep_setting).setOnClickListener {
            setSelectMode(MODE_DEEP)
        }

        // The outer tryNowCallback is read each time a row fires, so a listener set after
        // construction still receives events; while it is null, events are dropped.
        findViewById<SettingChildView>(R.id.chv_gentle_setting).tryNowCallback = {tryNowParam, intensityValue, durationValue ->
            tryNowCallback?.invoke(tryNowParam, intensityValue, durationValue)
        }
        findViewById<SettingChildView>(R.id.chv_deep_setting).tryNowCallback = {tryNowParam, intensityValue, durationValue ->
            tryNowCallback?.invoke(tryNowParam, intensityValue, durationValue)
        }
    }

    /**
     * View state: only 1 can be selected at any time.
     * @param mode: must be either MODE_GENTLE or  MODE_DEEP, other values are ignored
     */
    fun setSelectMode(mode: String) {
        // The other row is cleared before the chosen row is set, so both rows are never marked
        // selected at once.
        if (mode == MODE_GENTLE) {
            findViewById<SettingChildView>(R.id.chv_deep_setting).setIsSelected(false, mode = MODE_DEEP)
            findViewById<SettingChildView>(R.id.chv_gentle_setting).setIsSelected(true, mode = MODE_GENTLE)
        } else if (mode == MODE_DEEP) {
            findViewById<SettingChildView>(R.id.chv_gentle_setting).setIsSelected(false, mode = MODE_GENTLE)
            findViewById<SettingChildView>(R.id.chv_deep_setting).setIsSelected(true, mode = MODE_DEEP)
        }
    }

    /**
     * Set up intensity and duration for gentle mode
     * @param intensity intensity value for gentle mode
     * @param duration duration value for gentle mode
     */
    fun setGentleIntensityDuration(intensity: Int, duration: Int) {
        // Only the gentle row changes; the deep row keeps its own values.
        findViewById<SettingChildView>(R.id.chv_gentle_setting).setIntensityDuration(intensity, duration)
    }

    fun setDeepIntensityDuration(intensity: Int, duration: Int) {
        findViewById<SettingChildView>(R.id.chv_deep_setting).setIntensityDuration(intensity, duration)
    }

    /**
     * A call with just the four range values also passes intensity 8 and duration 15 to the deep
     * row.
     */
    fun setDeepIntensityDurationMinMax( intensityMin: Int,  intensityMax: Int,  durationMin: Int,  durationMax: Int, defaultIntensity: Int = 8, defaultDuration: Int = 15) {
        findViewById<SettingChildView>(R.id.chv_deep_setting).setIntensityDurationMinMax( intensityMin,  intensityMax,  durationMin,  durationMax, defaultIntensity, defaultDuration)
    }
    /**
     * Same as the deep version, but for the gentle row, with the same defaults of 8 and 15.
     */
    fun setGentleIntensityDurationMinMax( intensityMin: Int,  intensityMax: Int,  durationMin: Int,  durationMax: Int, defaultIntensity: Int = 8, defaultDuration: Int = 15) {
        findViewById<SettingChildView>(R.id.chv_gentle_setting).setIntensityDurationMinMax( intensityMin,  intensityMax,  durationMin,  durationMax, defaultIntensity, defaultDuration)
    }

    /** whether either mode is currently running try now */
    fun isTryNowWorking(): Boolean {
        // True when either row's flag is set; the deep row is checked only if the gentle row is
        // not running.
        return findViewById<SettingChildView>(R.id.chv_gentle_setting).tryNowWorking || findViewById<SettingChildView>(R.id.chv_deep_setting).tryNowWorking
    }

    /** stops try now on whichever mode is currently running it */
    fun stopTryNowWorking() {
        // Each row is checked separately, so if both are running, both are reset.
        if (findViewById<SettingChildView>(R.id.chv_gentle_setting).tryNowWorking) {
            findViewById<SettingChildView>(R.id.chv_gentle_setting).resetTryWorking(false, false)
        }
        if (findViewById<SettingChildView>(R.id.chv_deep_setting).tryNowWorking) {
            findViewById<SettingChildView>(R.id.chv_deep_setting).resetTryWorking(false, false)
        }
    }

    /** getters */
    fun getGentleModeIntensity(): Int {
        // Returns the row's current value at call time, so it reflects any changes made inside the
        // row.
        return findViewById<SettingChildView>(R.id.chv_gentle_setting).currentIntensityValue
    }
    fun getDeepModeIntensity(): Int {
        return findViewById<SettingChildView>(R.id.chv_deep_setting).currentIntensityValue
    }
    fun getGentleModeDuration(): Int {
        return findViewById<SettingChildView>(R.id.chv_gentle_setting).currentDurationValue
    }
    fun getDeepModeDuration(): Int {
        return findViewById<SettingChildView>(R.id.chv_deep_setting).currentDurationValue
    }


    /**
     * These strings select the row in setSelectMode and are also passed to each row as its mode.
     */
    companion object {
        const val MODE_GENTLE = "MODE_GENTLE"
        const val MODE_DEEP = "MODE_DEEP"
    }
}
