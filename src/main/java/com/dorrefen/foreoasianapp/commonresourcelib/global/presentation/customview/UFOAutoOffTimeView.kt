/*
 * Shows a duration stepper: a minus button, a text value and a plus button for picking a value
 * between durationMin and durationMax in steps of valueStep. The view keeps only an index, and the
 * shown value is recomputed from it each time. Both clicks and setDefaultValue go through
 * changeValue. That method stores currentValue, notifies listener and greys the button that sits
 * at a bound. isViewEnable is a separate path that recolors everything and blocks clicks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R

class UFOAutoOffTimeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_DURATION = 30
        const val valueStep = 10
    }

    private lateinit var btnMinus: ImageView
    private lateinit var textValue: TextView
    private lateinit var btnPlus: ImageView
    /**
     * Number of steps above durationMin; setDefaultValue never lets it go below 0.
     */
    private var index = 0
    var listener: ((value: Int) -> Unit)? = null
    /**
     * Starts at 1 but becomes durationMin during construction, because init calls setDefaultValue.
     */
    var currentValue = 1
        private set
    /**
     * Property initializers and init run in declaration order, so the colors and bounds must stay
     * above init. Otherwise initView would read them while still zero.
     */
    var disableColorFilter : Int = getResources().getColor(R.color.gray_d0d4d8)
    var disableBackgroundColorFilter : Int = getResources().getColor(R.color.white_f0f2f3)
    var ableColorFilter : Int = getResources().getColor(R.color.blue_425563)
    var ableBackgroundColorFilter : Int = getResources().getColor(R.color.blue_aff0f0)
    /**
     * Changing a bound does not redraw; call setDefaultValue afterwards to re-derive the index and
     * colors.
     */
    var durationMin : Int = 90
    var durationMax : Int = 180

    init {
        LayoutInflater.from(context).inflate(R.layout.global_view_ufo_auto_off_time, this, true)
        initView()
    }

    private fun initView() {
        btnMinus = findViewById(R.id.view_action_minus)
        textValue = findViewById(R.id.view_text_value)
        btnPlus = findViewById(R.id.view_action_plus)

        btnMinus.setOnClickListener {
            // The index moves only if the neighbouring value stays in range. At a bound
            // changeValue still runs, so listener fires again with the same value.
            if (getValueByIndex(index - 1) >= durationMin) {
                index -= 1
            }
            changeValue()
        }
        btnPlus.setOnClickListener {
            if (getValueByIndex(index + 1) <= durationMax) {
                index += 1
            }
            changeValue()
        }

        // Runs while listener is still null, so the initial value is not reported.
        setDefaultValue(durationMin)
    }

    /**
     * Example: durationMin 90 and index 3 give 90 + 3 × 10 = 120.
     */
    private fun getValueByIndex(index: Int): Int {
        return durationMin + index * valueStep
    }

    private fun changeValue() {
        val value = getValueByIndex(index)
        currentValue = value
        listener?.invoke(value)

        val colorMinus: Int
        val colorPlus: Int
        val backgroundMinusColor: Int
        val backgroundPlusColor: Int
        val displayText: String

        // Only exact equality with a bound greys a button; every other value colors both buttons
        // as active.
        when (value) {
            durationMin -> {
                colorMinus = disableColorFilter
                backgroundMinusColor = disableBackgroundColorFilter
                colorPlus = ableColorFilter
                backgroundPlusColor = ableBackgroundColorFilter
                displayText = value.toString()
            }
            durationMax -> {
                colorMinus = ableColorFilter
                backgroundMinusColor = ableBackgroundColorFilter
                colorPlus = disableColorFilter
                backgroundPlusColor = disableBackgroundColorFilter
                displayText = value.toString()
            }
            else -> {
                colorMinus = ableColorFilter
                backgroundMinusColor = ableBackgroundColorFilter
                colorPlus = ableColorFilter
                backgroundPlusColor = ableBackgroundColorFilter
                displayText = value.toString()
            }
        }

        findViewById<AppCompatTextView>(R.id.view_text_value)
            .text = displayText + context.getString(R.string.seconds_short)
        btnMinus.setColorFilter(colorMinus)
        btnMinus.background.colorFilter = PorterDuffColorFilter(backgroundMinusColor, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(colorPlus)
        btnPlus.background.colorFilter = PorterDuffColorFilter(backgroundPlusColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun setDefaultValue(value: Int) {
        // Integer division truncates, so 125 with durationMin 90 gives index 3, shown as 120.
        // Inputs of 81 to 99 give index 0, and lower inputs give a negative index that is clamped
        // to 0 next.
        index  = (value - durationMin) / valueStep
        if (index <= -1) {
            index = 0
        }
        changeValue()
    }

    /**
     * Recolors from the current index. A later setDefaultValue reapplies active button colors but
     * not the text color, so call this again to keep the view looking disabled.
     */
    fun isViewEnable(enabled: Boolean) {
        val value = getValueByIndex(index)
        btnMinus.isEnabled = enabled
        btnPlus.isEnabled = enabled
        val colorMinus: Int
        val colorPlus: Int
        val backgroundMinusColor: Int
        val backgroundPlusColor: Int
        val colorText: Int
        if (enabled) {
            when (value) {
                durationMin -> {
                    colorMinus = disableColorFilter
                    backgroundMinusColor = disableBackgroundColorFilter
                    colorPlus = ableColorFilter
                    backgroundPlusColor = ableBackgroundColorFilter
                }
                durationMax -> {
                    colorMinus = ableColorFilter
                    backgroundMinusColor = ableBackgroundColorFilter
                    colorPlus = disableColorFilter
                    backgroundPlusColor = disableBackgroundColorFilter
                }
                else -> {
                    colorMinus = ableColorFilter
                    backgroundMinusColor = ableBackgroundColorFilter
                    colorPlus= ableColorFilter
                    backgroundPlusColor = ableBackgroundColorFilter
                }
            }
            colorText = resources.getColor(R.color.blue_425563)
        } else {
            colorMinus = disableColorFilter
            backgroundMinusColor = disableBackgroundColorFilter
            colorPlus = disableColorFilter
            backgroundPlusColor = disableBackgroundColorFilter
            colorText = resources.getColor(R.color.gray_d0d4d8)
        }

        btnMinus.setColorFilter(colorMinus)
        btnMinus.background.colorFilter = PorterDuffColorFilter(backgroundMinusColor, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(colorPlus)
        btnPlus.background.colorFilter = PorterDuffColorFilter(backgroundPlusColor, PorterDuff.Mode.SRC_ATOP)
        findViewById<AppCompatTextView>(R.id.view_text_value).setTextColor(colorText)
    }
}
