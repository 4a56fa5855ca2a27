/*
 * Holds a glow level and a light pattern picked with radio buttons, plus a "try" toggle on a card.
 * Each radio tap stores a mode string. If the mode actually changed and trying is on, the tap
 * calls tryCallback again with true so the host can reapply the new settings. Tapping the try card
 * flips tryNowWorking, reports the new state and relabels the card. resetTryWorking clears that
 * state silently. The mode setters let the host restore saved modes and check the matching
 * buttons.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class Luna4GlowBoostSettingsView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * True while a trial is running. It decides both the card label and whether a mode change
     * re-notifies the host.
     */
    var tryNowWorking = false
    /**
     * Receives the current try state. It is called when the card is toggled, and on mode changes
     * only while trying.
     */
    var tryCallback: ((working: Boolean) -> Unit)? = null
    /**
     * Holds one of the companion's GLOW_MODE_* strings. The host reads it through
     * getCurrentGlowMode.
     */
    internal var currentGlowMode = GLOW_MODE_LOW
    internal var currentPatternMode = PATTERN_CONSTANT

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_luna4_glow_boost_settings_view, this)
        initView()
    }

    private fun initView() {
        findViewById<DynamicColorRadioButton>(R.id.radio_button_low).setSafeOnClickListener {
            // This guard makes re-tapping the already selected level do nothing, so the callback
            // is not fired twice for the same settings.
            if (currentGlowMode != GLOW_MODE_LOW) {
                currentGlowMode = GLOW_MODE_LOW
                if (tryNowWorking) {
                    tryCallback?.invoke(tryNowWorking)
                }
            }
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).setSafeOnClickListener {
            if (currentGlowMode != GLOW_MODE_MEDIUM) {
                currentGlowMode = GLOW_MODE_MEDIUM
                if (tryNowWorking) {
                    tryCallback?.invoke(tryNowWorking)
                }
            }
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_high).setSafeOnClickListener {
            if (currentGlowMode != GLOW_MODE_HIGH) {
                currentGlowMode = GLOW_MODE_HIGH
                if (tryNowWorking) {
                    tryCallback?.invoke(tryNowWorking)
                }
            }
        }
        // The pattern group follows the same rule as the glow group but keeps a separate field, so
        // changing the pattern leaves the glow level untouched.
        findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).setSafeOnClickListener {
            if (currentPatternMode != PATTERN_CONSTANT) {
                currentPatternMode = PATTERN_CONSTANT
                if (tryNowWorking) {
                    tryCallback?.invoke(tryNowWorking)
                }
            }
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).setSafeOnClickListener {
            if (currentPatternMode != PATTERN_PULSE) {
                currentPatternMode = PATTERN_PULSE
                if (tryNowWorking) {
                    tryCallback?.invoke(tryNowWorking)
                }
            }
        }
        // For example, a first tap turns false into true, calls the callback with true and shows
        // the stop label. A second tap calls it with false and restores the try label.
        findViewById<CardView>(R.id.cv_try).setSafeOnClickListener {
            tryNowWorking = !tryNowWorking
            tryCallback?.invoke(tryNowWorking)
            setTryText()
        }
    }

    /**
     * Does not invoke tryCallback, so the caller must stop any running trial itself.
     */
    fun resetTryWorking() {
        tryNowWorking = false
        setTryText()
    }

    private fun setTryText() {
        if (tryNowWorking) {
            findViewById<TextView>(R.id.tv_try).text = context.getString(R.string.stop)
        } else {
            findViewById<TextView>(R.id.tv_try).text = context.getString(R.string.glow_boost_try)
        }
    }

    fun getCurrentGlowMode(): String {
        return currentGlowMode
    }

    fun getCurrentPatternMode(): String {
        return currentPatternMode
    }

    /**
     * Does not invoke tryCallback even while trying. A string outside the three constants is still
     * stored, but no button gets checked.
     */
    fun setCurrentGlowMode(currentGlowMode: String) {
        this.currentGlowMode = currentGlowMode
        when (currentGlowMode) {
            GLOW_MODE_LOW -> findViewById<DynamicColorRadioButton>(R.id.radio_button_low).setChecked(true)
            GLOW_MODE_MEDIUM -> findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).setChecked(true)
            GLOW_MODE_HIGH -> findViewById<DynamicColorRadioButton>(R.id.radio_button_high).setChecked(true)
        }
    }

    /**
     * Like setCurrentGlowMode, this only stores the pattern and checks its button. An unknown
     * string leaves the buttons unchanged.
     */
    fun setCurrentPatternMode(currentPattern: String) {
        currentPatternMode = currentPattern
        when (currentPattern) {
            PATTERN_CONSTANT -> findViewById<DynamicColorRadioButton>(R.id.radio_button_constant).setChecked(true)
            PATTERN_PULSE -> findViewById<DynamicColorRadioButton>(R.id.radio_button_pulse).setChecked(true)
        }
    }

    companion object {
        const val GLOW_MODE_LOW = "GLOW_MODE_LOW"
        const val GLOW_MODE_MEDIUM = "GLOW_MODE_MEDIUM"
        const val GLOW_MODE_HIGH = "GLOW_MODE_HIGH"
        const val PATTERN_CONSTANT = "PATTERN_CONSTANT"
        const val PATTERN_PULSE = "PATTERN_PULSE"
    }
}
