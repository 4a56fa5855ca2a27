/*
 * A settings row for a massage mode that holds four values (mode, intensity, pattern type and EMS
 * level) and lets the user change them with plus and minus buttons and a pattern picker dialog.
 * Every change ends in refreshButtonView, which redraws the numbers, the pattern icon, which
 * buttons can be clicked and the button tints. Calling setIsSelected(true, mode) unlocks the
 * controls, and setEmsLevelMinMax has to run before the EMS row is shown or refreshed at all.
 * While the try-now state is on, each change sends all four values to tryNowCallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.Luna4PatternSelectDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * The only constructor takes a non-null AttributeSet, which is the signature layout inflation
 * uses.
 */
class SettingMassageChildView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    companion object {
        /**
         * Starting intensity, and the default parameter of setIntensityMinMaxAndPattern.
         */
        const val DEFAULT_INTENSITY = 8
    }

    /**
     * Receives mode, intensity, pattern and EMS level in that order.
     */
    var tryNowCallback: ((String, Int, String, Int) -> Unit)? = null
    /**
     * True while the try-now button shows the stop text.
     */
    var tryNowWorking = false
    private var currentMode: String = "MODE_GENTLE"
    internal var currentIntensity: Int = DEFAULT_INTENSITY
    private var currentPattern: String = "LYMPHATIC_DRAINAGE"
    /**
     * Stays -1 until setEmsLevelMinMax or setEmsLevel runs. setTextValue shows it as the off
     * label, but it is still passed to the callback.
     */
    private var currentEms: Int = -1
    private var intensityMin = 1
    private var intensityMax = 15
    private var emsMin = 0
    private var emsMax = 15
    /**
     * Controls whether the buttons and pattern row can be clicked (see refreshButtonView) and
     * which label the try-now button gets.
     */
    private var isViewSelect: Boolean = false
    private var buttonActiveColor: Int
    private var buttonInactiveColor: Int
    /**
     * Holds the last opened dialog so onDetachedFromWindow can dismiss it.
     */
    var show: Luna4PatternSelectDialog? = null

    init {
        // The active tint marks a step that is possible, and the inactive tint marks a button
        // sitting at its bound.
        buttonActiveColor = ContextCompat.getColor(context, R.color.slate)
        buttonInactiveColor = Color.parseColor("#80cfd1")
        // Inflating with this as root attaches the layout's children here, so every findViewById
        // below depends on it, and initView must come after it.
        LayoutInflater.from(context).inflate(R.layout.layout_settings_massage_child_view, this)
        initView()
    }

    private fun initView() {
        // Clicks do nothing while the view is unselected. The current label decides the direction:
        // the try-now text starts a session and any other text stops it.
        findViewById<TextView>(R.id.tryNowButton).setOnClickListener {
            if (isViewSelect) {
                val buttonText = findViewById<TextView>(R.id.tryNowButton).text.toString()
                if (resources.getString(R.string.try_now).equals(buttonText, false)) {
                    resetTryWorking(true)
                } else {
                    resetTryWorking(false)
                }
            }
        }
        findViewById<ImageButton>(R.id.intensity_minus).setOnClickListener {
            // There is no clamping here. refreshButtonView makes minus non-clickable once
            // currentIntensity equals intensityMin, and plus likewise at intensityMax.
            currentIntensity--
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
            }
        }
        findViewById<ImageButton>(R.id.intensity_plus).setOnClickListener {
            currentIntensity++
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
            }
        }
        // EMS level 0 means off: stepping below the minimum level switches EMS off,
        // stepping up from off jumps straight to the minimum level.
        findViewById<ImageButton>(R.id.ems_minus).setOnClickListener {
            // With emsMin = 3, a level of 3 goes to 0, while a level of 7 goes to 6.
            currentEms = if (currentEms == emsMin) {
                0
            } else {
                currentEms--
                currentEms
            }
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
            }
        }
        findViewById<ImageButton>(R.id.ems_plus).setOnClickListener {
            // With emsMin = 3, a level of 0 goes to 3. refreshButtonView makes plus non-clickable
            // at emsMax.
            currentEms = if (currentEms == 0) {
                emsMin
            } else {
                currentEms++
                currentEms
            }
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_massage_pattern).setOnClickListener {
            // The dialog opens with the current pattern preselected. Its reference is kept for the
            // dismissal on detach.
            show = Luna4PatternSelectDialog.show(it.context, currentPattern)
            // On confirm, the pattern and its icon update at once, without a full refresh.
            show?.confirmCallback = { patternType ->
                currentPattern = patternType
                findViewById<ImageView>(R.id.iv_pattern)
                    .setImageResource(
                        Luna4SettingsDataParseUtils().getPatternImageResByPatternType(patternType)
                    )
                if (tryNowWorking) {
                    tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        if (show != null && show!!.isAdded) {
            show?.dismissAllowingStateLoss()
        }
    }


    /**
     * Sets the try-now state and label. setIsSelected passes needCallback = false to stop a
     * session without notifying anyone.
     */
    fun resetTryWorking(tryWorking: Boolean, needCallback: Boolean = true) {
        tryNowWorking = tryWorking
        if (tryWorking) {
            findViewById<TextView>(R.id.tryNowButton).text = resources.getString(R.string.stop)
        } else {
            // A stopped session shows try-now only while selected, otherwise the adjust label.
            findViewById<TextView>(R.id.tryNowButton).text = if (isViewSelect) {
                resources.getString(R.string.try_now)
            } else {
                resources.getString(R.string.settings_adjust)
            }
        }
        if (needCallback) {
            // The callback carries no start or stop flag. Listeners can read tryNowWorking, which
            // is already updated when the callback runs.
            tryNowCallback?.invoke(currentMode, currentIntensity, currentPattern, currentEms)
        }
    }

    /**
     * Replaces the bounds and resets intensity and pattern without checking the default against
     * the new range, and fires no callback.
     */
    fun setIntensityMinMaxAndPattern(
        intensityMin: Int,
        intensityMax: Int,
        defaultIntensity: Int = DEFAULT_INTENSITY,
        defaultPattern: String = "LYMPHATIC_DRAINAGE"
    ) {
        this.intensityMin = intensityMin
        this.intensityMax = intensityMax
        currentIntensity = defaultIntensity
        this.currentPattern = defaultPattern
        refreshButtonView()
    }

    /**
     * Refreshes the display only. No callback fires, even while a session is running.
     */
    fun setIntensityAndPattern(intensity: Int, pattern: String) {
        currentIntensity = intensity
        this.currentPattern = pattern
        refreshButtonView()
    }

    fun setIsSelected(isViewSelect: Boolean, mode: String) {
        // Reselecting during a session ignores the whole call, the mode included, so the running
        // session keeps its values.
        if (tryNowWorking && isViewSelect == true) {
            return
        }
        this.isViewSelect = isViewSelect
        currentMode = mode
        // refreshButtonView sets this text again through setTextValue.
        findViewById<TextView>(R.id.intensity_number).text = currentIntensity.toString()
        if (isViewSelect) {
            findViewById<ConstraintLayout>(R.id.container_inside)
                .setBackgroundResource(R.drawable.duration_intensity_background)
            findViewById<ConstraintLayout>(R.id.cl_massage_pattern)
                .setBackgroundResource(R.drawable.shape_massage_pattern_bg)
            // The arrow and all step buttons are shown only while selected.
            findViewById<ImageView>(R.id.iv_pattern_arrow).setVisible(true)
            findViewById<ImageButton>(R.id.intensity_minus).setVisible(true)
            findViewById<ImageButton>(R.id.intensity_plus).setVisible(true)
            findViewById<ImageButton>(R.id.ems_minus).setVisible(true)
            findViewById<ImageButton>(R.id.ems_plus).setVisible(true)
            findViewById<TextView>(R.id.tryNowButton).text = resources.getString(R.string.try_now)
        } else {
            findViewById<ConstraintLayout>(R.id.container_inside)
                .setBackgroundResource(R.drawable.duration_cleansing_background)
            findViewById<ConstraintLayout>(R.id.cl_massage_pattern).background = null
            findViewById<ImageView>(R.id.iv_pattern_arrow).setVisible(false)
            findViewById<ImageButton>(R.id.intensity_minus).setVisible(false)
            findViewById<ImageButton>(R.id.intensity_plus).setVisible(false)
            findViewById<ImageButton>(R.id.ems_minus).setVisible(false)
            findViewById<ImageButton>(R.id.ems_plus).setVisible(false)
            findViewById<TextView>(R.id.tryNowButton).text = resources.getString(R.string.settings_adjust)
        }
        // refreshButtonView must follow the isViewSelect update so clickability matches the new
        // state.
        refreshButtonView()
        // This is reached only when deselecting, because a selected call with a session running
        // returned early. The session stops silently, and the label becomes the adjust text.
        if (tryNowWorking) {
            resetTryWorking(false, false)
        }
    }

    fun getCurrentIntensity(): Int {
        return currentIntensity
    }

    fun getCurrentPatternType(): String {
        return currentPattern
    }

    /**
     * Makes the EMS row visible. The EMS branches in refreshButtonView, checkIfAreaMaxOrMin and
     * setTextValue run only while it is visible, so the EMS buttons change no display until this
     * is called.
     */
    fun setEmsLevelMinMax(emsMin: Int, emsMax: Int, defaultEms: Int) {
        this.emsMin = emsMin
        this.emsMax = emsMax
        currentEms = defaultEms
        val emsSelectLayout = findViewById<ConstraintLayout>(R.id.cl_ems_select)
        emsSelectLayout.setVisible(true)
        refreshButtonView()
    }

    fun getCurrentEmsLevel(): Int {
        return currentEms
    }

    fun setEmsLevel(emsLevel: Int) {
        this.currentEms = emsLevel
        refreshButtonView()
    }

    /**
     * The when takes the first match. If intensityMin equals intensityMax, for example both 5, the
     * min branch wins: minus is tinted inactive and plus active.
     */
    private fun checkIfAreaMaxOrMin() {
        when (currentIntensity) {
            intensityMin -> {
                findViewById<ImageButton>(R.id.intensity_minus)
                    .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                findViewById<ImageButton>(R.id.intensity_plus)
                    .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            }
            intensityMax -> {
                findViewById<ImageButton>(R.id.intensity_minus)
                    .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                findViewById<ImageButton>(R.id.intensity_plus)
                    .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            }
            else -> {
                findViewById<ImageButton>(R.id.intensity_minus)
                    .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                findViewById<ImageButton>(R.id.intensity_plus)
                    .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
        if (findViewById<ConstraintLayout>(R.id.cl_ems_select).visibility == VISIBLE) {
            // The EMS lower bound shown is 0 (off), not emsMin. With emsMax = 15, a level of 0
            // dims minus and a level of 15 dims plus.
            when (currentEms) {
                0 -> {
                    findViewById<ImageButton>(R.id.ems_minus)
                        .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                    findViewById<ImageButton>(R.id.ems_plus)
                        .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                emsMax -> {
                    findViewById<ImageButton>(R.id.ems_minus)
                        .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                    findViewById<ImageButton>(R.id.ems_plus)
                        .setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                else -> {
                    findViewById<ImageButton>(R.id.ems_minus)
                        .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                    findViewById<ImageButton>(R.id.ems_plus)
                        .setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * Works in this order: clickability and tints (only when selected), then the pattern icon and
     * the numbers in every state.
     */
    private fun refreshButtonView() {
        if (this.isViewSelect) {
            // Clickability is set on every refresh, so it stays in step with the current values
            // after each step.
            findViewById<TextView>(R.id.tryNowButton).isClickable = true
            findViewById<ImageButton>(R.id.intensity_minus).isClickable =
                !(currentIntensity == intensityMin)
            findViewById<ImageButton>(R.id.intensity_plus).isClickable =
                !(currentIntensity == intensityMax)
            findViewById<ConstraintLayout>(R.id.cl_massage_pattern).isClickable = true
            findViewById<View>(R.id.line).setBackgroundColor(
                context.resources.getColor(R.color.color_5c7f94)
            )
            if (findViewById<ConstraintLayout>(R.id.cl_ems_select).visibility == VISIBLE) {
                // Minus stays clickable down to 0, the off value, and is blocked only when the
                // level is off.
                findViewById<ImageButton>(R.id.ems_minus).isClickable = !(currentEms == 0)
                findViewById<ImageButton>(R.id.ems_plus).isClickable = !(currentEms == emsMax)
                findViewById<View>(R.id.line_ems).setBackgroundColor(
                    context.resources.getColor(R.color.color_5c7f94)
                )
            }
            checkIfAreaMaxOrMin()
        } else {
            // When unselected, every control is locked and the divider lines turn grey.
            findViewById<TextView>(R.id.tryNowButton).isClickable = false
            findViewById<ImageButton>(R.id.intensity_minus).isClickable = false
            findViewById<ImageButton>(R.id.intensity_plus).isClickable = false
            findViewById<ConstraintLayout>(R.id.cl_massage_pattern).isClickable = false
            findViewById<View>(R.id.line).setBackgroundColor(
                context.resources.getColor(R.color.dark_d8d8d8)
            )
            if (findViewById<ConstraintLayout>(R.id.cl_ems_select).visibility == VISIBLE) {
                findViewById<ImageButton>(R.id.ems_minus).isClickable = false
                findViewById<ImageButton>(R.id.ems_plus).isClickable = false
                findViewById<View>(R.id.line_ems).setBackgroundColor(
                    context.resources.getColor(R.color.dark_d8d8d8)
                )
            }
        }
        // The icon is looked up again from the pattern string, using a new
        // Luna4SettingsDataParseUtils each time.
        findViewById<ImageView>(R.id.iv_pattern)
            .setImageResource(
                Luna4SettingsDataParseUtils().getPatternImageResByPatternType(currentPattern)
            )
        setTextValue()
    }

    private fun setTextValue() {
        findViewById<TextView>(R.id.intensity_number).text = currentIntensity.toString()
        if (findViewById<ConstraintLayout>(R.id.cl_ems_select).visibility == VISIBLE) {
            // A level of 0 or below, including the initial -1, shows the off label instead of a
            // number.
            if (currentEms > 0) {
                findViewById<TextView>(R.id.ems_number).text = currentEms.toString()
            } else {
                findViewById<TextView>(R.id.ems_number).text = context.resources.getString(R.string.ems_off)
            }
        }
    }
}
