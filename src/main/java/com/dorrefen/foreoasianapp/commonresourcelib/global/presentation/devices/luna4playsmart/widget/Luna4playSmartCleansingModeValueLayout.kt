/*
 * Draws one phase row, with a duration label whose final character is shrunk, a tSonic label, a
 * divider and an optional flag. Setting selectedView switches the divider colour, the background
 * tint and the flag drawable between two sets read in init. Setting duration stores the value and
 * renders it. setDurationValue only renders, which lets a parent show a passing count while the
 * stored duration stays put. Property initializers here skip the setters, so init assigns the
 * defaults again and calls viewNotSelected to draw the starting state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartCleansingModeValueLayoutBinding

class Luna4playSmartCleansingModeValueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: Luna4playSmartCleansingModeValueLayoutBinding

    private val defaultDuration = 10
    private val defaultTsonic = "1"
    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0
    private var dividerSelectedColor: Int = 0
    private var dividerUnselectedColor: Int = 0

    var duration: Int? = defaultDuration
        set(value) {
            field = value
            setDurationValue(value)
        }


    var tSonic: String? = defaultTsonic
        set(value) {
            field = value
            binding.tsonicValue.text = value
        }


    var selectedView = false
        set(value) {
            field = value
            if (value) viewSelected() else viewNotSelected()
        }

    private var flagDrawable: Drawable? = null
    private var flagSelectedDrawable: Drawable? = null

    private fun viewSelected() {
        binding.tsonicDivider.setBackgroundColor(dividerSelectedColor)
        // The background may be null, in which case no tint is applied; the colour filter tints it
        // in place.
        binding.phaseLayout.background?.setColorFilter(PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP))
        binding.flag.setImageDrawable(flagSelectedDrawable)
    }

    private fun viewNotSelected() {
        binding.tsonicDivider.setBackgroundColor(dividerUnselectedColor)
        binding.phaseLayout.background?.setColorFilter(PorterDuffColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP))
        binding.flag.setImageDrawable(flagDrawable)
    }

    /**
     * Changes only the label text, not the duration field, so the stored value can be redrawn
     * later by assigning duration to itself.
     */
    fun setDurationValue(duration: Int? = 0) {
        binding.durationValue.text = String.format(
            context.getString(R.string.number_seconds_android),
            duration,
            context.getString(R.string.seconds_unit_final),
        )
        setDurationUnitTextSize()
    }

    private fun setDurationUnitTextSize() {
        val str = binding.durationValue.text
        val sp = SpannableString(str)
        // Shrinks only the final character to 60% of the label's text size in pixels; for example,
        // a 40 px label gives a 24 px last character.
        sp.setSpan(
            AbsoluteSizeSpan((binding.durationValue.textSize * 0.60).toInt()),
            str.length - 1,
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.durationValue.text = sp
    }

    init {
        binding = Luna4playSmartCleansingModeValueLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        selectedColor = ContextCompat.getColor(context, R.color.color_aff0f0)
        unselectedColor = ContextCompat.getColor(context, R.color.color_eff2f3)
        dividerSelectedColor = ContextCompat.getColor(context, R.color.color_57778E)
        dividerUnselectedColor = ContextCompat.getColor(context, R.color.color_D9D9D9)

        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Luna4CleansingModeValueLayout, 0, 0
        )
        try {
            // The flag is hidden unless the flagShow attribute is true; INVISIBLE keeps the space
            // it takes in the layout.
            binding.flag.visibility = if (ta.getBoolean(
                    R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagShow, false
                ).not()
            ) View.INVISIBLE else View.VISIBLE
            // If either flag drawable attribute is missing, the flag shows no image in that state.
            flagDrawable = ta.getDrawable(R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagResId)
            flagSelectedDrawable =
                ta.getDrawable(R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagSelectedResId)
        } finally {
            ta.recycle()
        }

        // These assignments run the setters, which the property initializers do not, so the labels
        // show 10 and "1" from the start.
        duration = defaultDuration
        tSonic = defaultTsonic

        viewNotSelected()
    }
}
