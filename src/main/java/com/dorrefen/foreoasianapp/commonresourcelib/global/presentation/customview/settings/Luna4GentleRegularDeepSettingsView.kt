/*
 * A settings panel that hosts three SettingMassageChildView children, one each for the gentle,
 * regular and deep modes, inflated from a layout into this FrameLayout. Tapping a mode's container
 * calls setSelectMode, which marks exactly one child as selected; regular is selected when the
 * view is built. Each child's try-now event is forwarded to the panel's single tryNowCallback, so
 * a host registers one listener for all three modes. The setters and getters reach one child by ID
 * through findViewById on every call, with no cached references, so they rely on the layout that
 * the init block inflates.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Only the two-argument constructor exists and its AttributeSet is non-null, so the view is built
 * through layout inflation or by code that already holds an attribute set.
 */
class Luna4GentleRegularDeepSettingsView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * These strings are the only values setSelectMode acts on, and each child also receives its
     * own mode string through setIsSelected.
     */
    companion object {
        const val MODE_GENTLE = "MODE_GENTLE"
        const val MODE_REGULAR = "MODE_REGULAR"
        const val MODE_DEEP = "MODE_DEEP"
    }

    /**
     * Listener for the host, shared by all three children; while it is null, try-now events from
     * the children are dropped by the safe call in the forwarding lambdas.
     */
    var tryNowCallback: ((mode: String, intensity: Int, type: String, emsLevel: Int) -> Unit)? =
        null


    init {
        // Inflating with this as the root attaches the layout's views as children of the panel, so
        // the findViewById calls in initView and in every later method can resolve; initView must
        // run after this step.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_luna4_gentle_regular_deep_settings_view, this)
        initView()
    }

    private fun initView() {
        // Regular is the initial selection, applied before any click listener exists.
        setSelectMode(MODE_REGULAR)

        // Each container click simply reselects its mode; clicking the mode that is already
        // selected reapplies the same states.
        findViewById<ConstraintLayout>(R.id.cl_gentle_setting).setOnClickListener {

            setSelectMode(MODE_GENTLE)
        }
        findViewById<ConstraintLayout>(R.id.cl_regular_setting).setOnClickListener {

            setSelectMode(MODE_REGULAR)
        }
        findViewById<ConstraintLayout>(R.id.cl_deep_setting).setOnClickListener {
            setSelectMode(MODE_DEEP)
        }

        // The lambdas read tryNowCallback when an event fires rather than capturing it here, so a
        // callback assigned after construction still receives events.
        findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).tryNowCallback = { mode, intensity, type, emsLevel ->
            tryNowCallback?.invoke(mode, intensity, type, emsLevel)
        }
        findViewById<SettingMassageChildView>(R.id.chv_regular_setting).tryNowCallback = { mode, intensity, type, emsLevel ->
            tryNowCallback?.invoke(mode, intensity, type, emsLevel)
        }
        findViewById<SettingMassageChildView>(R.id.chv_deep_setting).tryNowCallback = { mode, intensity, type, emsLevel ->
            tryNowCallback?.invoke(mode, intensity, type, emsLevel)
        }
    }


    fun setSelectMode(mode: String) {
        // A string other than the three constants matches no branch and leaves every child's
        // selection unchanged. Each branch passes true to exactly one child and false to the other
        // two. For example, setSelectMode(MODE_DEEP) sends false to gentle and regular and true to
        // deep.
        when (mode) {
            MODE_GENTLE -> {
                findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setIsSelected(
                    true,
                    MODE_GENTLE
                )
                findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setIsSelected(
                    false,
                    MODE_REGULAR
                )
                findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setIsSelected(
                    false,
                    MODE_DEEP
                )
            }

            MODE_REGULAR -> {
                findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setIsSelected(
                    false,
                    MODE_GENTLE
                )
                findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setIsSelected(
                    true,
                    MODE_REGULAR
                )
                findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setIsSelected(
                    false,
                    MODE_DEEP
                )
            }

            MODE_DEEP -> {
                findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setIsSelected(
                    false,
                    MODE_GENTLE
                )
                findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setIsSelected(
                    false,
                    MODE_REGULAR
                )
                findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setIsSelected(
                    true,
                    MODE_DEEP
                )
            }
        }
    }


    /**
     * Forwards the intensity bounds, a default intensity and a default pattern to the regular
     * child; no duration value is passed despite the method name. The gentle and deep methods
     * below do the same for their own children.
     */
    fun setRegularIntensityDurationMinMaxAndPattern(
        intensityMin: Int,
        intensityMax: Int,
        defaultIntensity: Int,
        defaultPattern: String
    ) {
        findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setIntensityMinMaxAndPattern(
            intensityMin,
            intensityMax,
            defaultIntensity,
            defaultPattern
        )

    }

    fun setGentleIntensityDurationMinMaxAndPattern(
        intensityMin: Int,
        intensityMax: Int,
        defaultIntensity: Int,
        defaultPattern: String
    ) {
        findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setIntensityMinMaxAndPattern(
            intensityMin,
            intensityMax,
            defaultIntensity,
            defaultPattern
        )
    }

    fun setDeepIntensityDurationMinMaxAndPattern(
        intensityMin: Int,
        intensityMax: Int,
        defaultIntensity: Int,
        defaultPattern: String
    ) {
        findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setIntensityMinMaxAndPattern(
            intensityMin, intensityMax, defaultIntensity, defaultPattern
        )
    }

    /**
     * Passes the EMS range and its default to the regular child only; the gentle and deep methods
     * that follow target their own children in the same way.
     */
    fun setRegularEmsMinMax(emsMin: Int, emsMax: Int, defaultEms: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setEmsLevelMinMax(
            emsMin,
            emsMax,
            defaultEms
        )
    }

    fun setGentleEmsMinMax(emsMin: Int, emsMax: Int, defaultEms: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setEmsLevelMinMax(
            emsMin,
            emsMax,
            defaultEms
        )
    }

    fun setDeepEmsMinMax(emsMin: Int, emsMax: Int, defaultEms: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setEmsLevelMinMax(
            emsMin,
            emsMax,
            defaultEms
        )
    }


    /**
     * Changes only the current intensity and pattern of the regular child and leaves the bounds
     * set by the MinMax method as they are.
     */
    fun setRegularIntensityAndPattern(intensity: Int, pattern: String) {
        findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setIntensityAndPattern(
            intensity,
            pattern
        )
    }

    fun setGentleIntensityAndPattern(intensity: Int, pattern: String) {
        findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setIntensityAndPattern(
            intensity,
            pattern
        )
    }

    fun setDeepIntensityAndPattern(intensity: Int, pattern: String) {
        findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setIntensityAndPattern(
            intensity,
            pattern
        )
    }


    /**
     * Sets the current EMS level on the regular child alone; the other two children are untouched.
     */
    fun setRegularEmsLevel(emsLevel: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_regular_setting).setEmsLevel(emsLevel)
    }

    fun setGentleEmsLevel(emsLevel: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).setEmsLevel(emsLevel)
    }

    fun setDeepEmsLevel(emsLevel: Int) {
        findViewById<SettingMassageChildView>(R.id.chv_deep_setting).setEmsLevel(emsLevel)
    }

    /**
     * Returns true if any of the three children reports an active try-now. Checking only the
     * selected child would miss a try-now still running on a mode the user has since left.
     */
    fun isTryNowWorking(): Boolean {
        return (findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).tryNowWorking ||
                findViewById<SettingMassageChildView>(R.id.chv_deep_setting).tryNowWorking ||
                findViewById<SettingMassageChildView>(R.id.chv_regular_setting).tryNowWorking)
    }

    /**
     * Resets only the children whose try-now is active and leaves idle children alone. Both flags
     * are passed as false for every child.
     */
    fun stopTryNowWorking() {
        if (findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).tryNowWorking) {
            findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).resetTryWorking(
                false,
                false
            )
        }

        if (findViewById<SettingMassageChildView>(R.id.chv_deep_setting).tryNowWorking) {
            findViewById<SettingMassageChildView>(R.id.chv_deep_setting).resetTryWorking(
                false,
                false
            )
        }

        if (findViewById<SettingMassageChildView>(R.id.chv_regular_setting).tryNowWorking) {
            findViewById<SettingMassageChildView>(R.id.chv_regular_setting).resetTryWorking(
                false,
                false
            )
        }
    }


    /**
     * These getters read live values from the children, so they return what the user has changed
     * since the last set call rather than a copy held by the panel.
     */
    fun getRegularEmsLevel(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_regular_setting).getCurrentEmsLevel()
    }

    fun getGentleEmsLevel(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).getCurrentEmsLevel()
    }

    fun getDeepEmsLevel(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_deep_setting).getCurrentEmsLevel()
    }


    /**
     * Intensity is read as a property of the child, while EMS level and pattern type come from
     * getter methods.
     */
    fun getRegularIntensity(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_regular_setting).currentIntensity
    }

    fun getGentleIntensity(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).currentIntensity
    }

    fun getDeepIntensity(): Int {
        return findViewById<SettingMassageChildView>(R.id.chv_deep_setting).currentIntensity
    }

    /**
     * The pattern type comes back from the child as a String, in the same form the pattern setters
     * above accept.
     */
    fun getRegularPatternType(): String {
        return findViewById<SettingMassageChildView>(R.id.chv_regular_setting).getCurrentPatternType()
    }

    fun getGentlePatternType(): String {
        return findViewById<SettingMassageChildView>(R.id.chv_gentle_setting).getCurrentPatternType()
    }

    fun getDeepPatternType(): String {
        return findViewById<SettingMassageChildView>(R.id.chv_deep_setting).getCurrentPatternType()
    }

}
