/*
 * A compound settings view that lets the user step an intensity value by one and a duration value
 * by a fixed step, then run a timed try session that counts the duration down on screen.
 * setIsSelected decides whether the steppers are shown and usable. refreshButtonView then
 * recomputes clickability, icon tint through checkIfAreaMaxOrMin, and the displayed text.
 * resetTryWorking starts or stops a CountDownTimer and reports mode, intensity and duration
 * through tryNowCallback, which the intensity buttons also fire while a session runs. Limits and
 * current values keep their field defaults until setIntensityDurationMinMax replaces them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.layout_settings_child_view.view.*

class SettingChildView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    // Gates the try button's click handler and picks between the selected and unselected label,
    // background and clickability.
    var isViewSelect = false
    private var timer: CountDownTimer? = null
    // Called by resetTryWorking when needCallback is true, and by the intensity buttons only while
    // a session runs; duration changes never call it.
    var tryNowCallback: ((currentMode: String, currentIntensity: Int, currentDuration: Int) -> Unit)? =
        null
    companion object {
        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_DURATION = 15
        /**
         * With the default limits, a duration of 15 and this step make minus unusable (15 - 30 <
         * 10) while plus stays usable (15 + 30 = 45, which is within 60).
         */
        const val DEFAULT_DURATION_STEP = 30
    }

    // True from resetTryWorking(true) until the next resetTryWorking(false), including the one
    // from the timer's onFinish. While it is true, the duration buttons do nothing and
    // setTextValue leaves the duration text to the timer.
    var tryNowWorking = false
    private var intensityMin = 1
    private var intensityMax = 15
    private var durationMin = 10
    private var durationMax = 60
    private var currentIntensity: Int = DEFAULT_INTENSITY
    private var currentDuration: Int = DEFAULT_DURATION
    private var currentDurationValueStep = DEFAULT_DURATION_STEP
    private var currentMode = "MODE_GENTLE"
    private var buttonActiveColor: Int = 0
    private var buttonInactiveColor: Int = 0
    val currentIntensityValue: Int
        get() = currentIntensity

    val currentDurationValue: Int
        get() = currentDuration

    init {
        buttonActiveColor = ContextCompat.getColor(context, R.color.slate)
        buttonInactiveColor = Color.parseColor("#80cfd1")
        // Inflation must come before initView, because the synthetic view references resolve
        // children inside this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_settings_child_view, this)
        initView()
    }

    private fun initView() {

        // The current label chooses the action: the try_now text starts a session, and any other
        // label, such as stop, ends it.
        tryNowButton.setOnClickListener {
            if (isViewSelect) {
                val buttonText = tryNowButton.text.toString()
                if (resources.getString(R.string.try_now) == buttonText) {
                    resetTryWorking(true)
                } else {
                    resetTryWorking(false)
                }
            }
        }

        intensity_minus.setOnClickListener {
            // There is no bound check here; at intensityMin, refreshButtonView has already made
            // this button unclickable.
            currentIntensity--
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentDuration)
            }
        }

        intensity_plus.setOnClickListener {
            currentIntensity++
            refreshButtonView()
            if (tryNowWorking) {
                tryNowCallback?.invoke(currentMode, currentIntensity, currentDuration)
            }
        }

        duration_minus.setOnClickListener {
            //The user not allow to choice the duration/itme whiling tung during the try task
            if (!tryNowWorking) {
                // Limits are enforced only by disabling the button when one more step would pass
                // the min or max.
                currentDuration -= currentDurationValueStep
                refreshButtonView()
            }
        }

        duration_plus.setOnClickListener {
            //The user not allow to choice the duration/itme whiling tung during the try task
            if (!tryNowWorking) {
                // As with minus, the upper limit holds only because refreshButtonView disables
                // plus once one more step would pass durationMax.
                currentDuration += currentDurationValueStep
                refreshButtonView()
            }
        }


    }

    // Rewrites the duration text with the full currentDuration, which replaces any countdown
    // value. Pass needCallback = false to update the view without reporting to tryNowCallback.
    fun resetTryWorking(tryWorking: Boolean, needCallback: Boolean = true) {
        tryNowWorking = tryWorking
        if (tryNowWorking) {
            startTimer()
            tryNowButton.text = resources.getString(R.string.stop)
        } else {
            stopTimer()
            // When a session stops, the label returns to try_now or settings_adjust depending on
            // selection.
            tryNowButton.text = if (isViewSelect) {
                resources.getString(R.string.try_now)
            } else {
                resources.getString(R.string.settings_adjust)
            }
        }
        duration_number.text = resources.getString(R.string.number_seconds_android, currentDuration,  context.getString(R.string.seconds_unit_final))
        scanUnitSize()
        if (needCallback) {
            tryNowCallback?.invoke(currentMode, currentIntensity, currentDuration)
        }
    }

    private fun startTimer() {
        val timeInterval: Long = 1000
        // The timer runs one interval longer than the duration; for 15 s it runs 16000 ms and
        // ticks once per second.
        val seconds = currentDuration * 1000L + timeInterval
        timer = object : CountDownTimer(seconds, timeInterval) {
            override fun onTick(mill: Long) {
                // Integer division truncates, so 14987 ms left shows as 14.
                val millSecond = mill.toInt() / 1000
                if (context != null) {
                    duration_number.text = resources.getString(R.string.number_seconds_android, millSecond,  context.getString(R.string.seconds_unit_final))
                    scanUnitSize()
                }
            }

            override fun onFinish() {
                // Ending through resetTryWorking restores the label and full duration text and
                // reports the final values through the callback.
                resetTryWorking(false)
            }
        }.also { it.start() }
    }

    private fun stopTimer() {
        // Nulling after cancel makes repeated stopTimer calls harmless.
        timer?.cancel()
        timer = null
    }

    // Replaces the limits and the current values without checking that the defaults fall inside
    // the new range; refreshButtonView then recomputes controls and text.
    fun setIntensityDurationMinMax(
        intensityMin: Int,
        intensityMax: Int,
        durationMin: Int,
        durationMax: Int,
        defaultIntensity: Int = DEFAULT_INTENSITY,
        defaultDuration: Int = DEFAULT_DURATION,
        durationValueStep: Int = DEFAULT_DURATION_STEP
    ) {
        this.intensityMin = intensityMin
        this.intensityMax = intensityMax
        this.durationMin = durationMin
        this.durationMax = durationMax
        currentIntensity = defaultIntensity
        currentDuration = defaultDuration
        currentDurationValueStep = durationValueStep

        refreshButtonView()
    }

    // The values are stored without clamping to the limits.
    fun setIntensityDuration(intensity: Int, duration: Int) {
        this.currentIntensity = intensity
        this.currentDuration = duration

        refreshButtonView()
    }

    fun setIsSelected(isViewSelect: Boolean, mode: String) {
        //TryNowWorking not allow to switch the click state
        if (tryNowWorking && isViewSelect) return

        // Selecting is refused while a session runs, but deselecting goes through and ends the
        // session at the bottom of this method.
        this.isViewSelect = isViewSelect
        currentMode = mode
        intensity_number.text = currentIntensity.toString()
        // This plain number has no unit. setTextValue replaces it with formatted text, or
        // resetTryWorking does so when a session is stopped below.
        duration_number.text = currentDuration.toString()
        if (isViewSelect) {
            container_inside.setBackgroundResource(R.drawable.duration_intensity_background)
            intensity_minus.setVisible(true)
            intensity_plus.setVisible(true)
            duration_minus.setVisible(true)
            duration_plus.setVisible(true)
            tryNowButton.text = resources.getString(R.string.try_now)
        } else {
            container_inside.setBackgroundResource(R.drawable.duration_cleansing_background)
            intensity_minus.setVisible(false)
            intensity_plus.setVisible(false)
            duration_minus.setVisible(false)
            duration_plus.setVisible(false)
            tryNowButton.text = resources.getString(R.string.settings_adjust)
        }
        refreshButtonView()
        if (tryNowWorking) {
            // Because isViewSelect is already false here, the label returns to settings_adjust and
            // the callback reports the stop.
            resetTryWorking(false)
        }
    }

    // Dims the minus or plus icon when its next step would pass a limit, matching the clickability
    // set in refreshButtonView.
    private fun checkIfAreaMaxOrMin() {
        // Intensity is compared by equality, so a value outside the range set through
        // setIntensityDuration leaves both icons active.
        if (currentIntensity == intensityMin) {
            intensity_minus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            intensity_plus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (currentIntensity == intensityMax) {
            intensity_minus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            intensity_plus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            intensity_minus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            intensity_plus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        }
        // Duration checks one step ahead. For example, at 45 with step 30 and limits 10 to 60,
        // minus stays active (15 >= 10) and plus is dimmed (75 > 60).
        if (currentDuration - currentDurationValueStep < durationMin) {
            duration_minus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (currentDuration + currentDurationValueStep > durationMax) {
            duration_minus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            duration_minus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun refreshButtonView() {
        // When unselected, every control becomes unclickable and the tint is left as it was, since
        // checkIfAreaMaxOrMin is not called.
        if (isViewSelect) {
            tryNowButton.isClickable = true
            intensity_minus.isClickable = currentIntensity != intensityMin
            intensity_plus.isClickable = currentIntensity != intensityMax
            duration_minus.isClickable = currentDuration - currentDurationValueStep >= durationMin
            duration_plus.isClickable = currentDuration + currentDurationValueStep <= durationMax
            line.setBackgroundColor(context.resources.getColor(R.color.color_5c7f94))
            checkIfAreaMaxOrMin()
        } else {
            tryNowButton.isClickable = false
            intensity_minus.isClickable = false
            intensity_plus.isClickable = false
            duration_minus.isClickable = false
            duration_plus.isClickable = false
            line.setBackgroundColor(context.resources.getColor(R.color.dark_d8d8d8))
        }
        setTextValue()
    }

    private fun setTextValue() {
        intensity_number.text = currentIntensity.toString()
        // During a session the timer's onTick owns the duration text.
        if (!tryNowWorking) {
            duration_number.text = resources.getString(R.string.number_seconds_android, currentDuration,  context.getString(R.string.seconds_unit_final))
            scanUnitSize()
        }
    }

    // Expects non-empty duration text, because the span covers only the final character.
    fun scanUnitSize() {
        // Shrink the trailing unit character of the duration text
        val ss = SpannableString(duration_number.text)
        // textSize is in pixels, so text at 40 px gets a 24 px final character.
        ss.setSpan(
            AbsoluteSizeSpan(
                (duration_number.textSize * 0.6).toInt()
            ),
            duration_number.text.length - 1,
            duration_number.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Reassigning the spanned copy applies the size change to the view.
        duration_number.text = ss
    }


}
