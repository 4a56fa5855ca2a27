/*
 * A compound view that shows a T-sonic value and a duration in seconds side by side, inflated from
 * its binding into itself. Assigning duration or tSonic writes straight to the bound text views.
 * Duration goes through setDurationValue, which formats the number with a unit and then shrinks
 * the unit's last glyph with a span. Assigning selectedView swaps two fixed color palettes for the
 * divider, the phase background tint and both value texts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4CleansingTsonicDurationValueViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getSingleColor

class Issa4CleansingTsonicDurationValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout; it is declared first because the init block below uses it.
     */
    private val binding =
        Issa4CleansingTsonicDurationValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultDuration = 10
    private val defaultTsonic = "1"

    var selectedView: Boolean = false
        set(value) {
            field = value
            if (value) viewSelected() else viewUnselected()
        }

    var duration: Int = defaultDuration
        set(value) {
            field = value
            setDurationValue(value)
        }

    var tSonic: String? = defaultTsonic
        set(value) {
            field = value
            binding.tsonicValue.text = value
        }

    /**
     * Property initializers skip custom setters, so these assignments are what put the formatted
     * default text on screen; the view then starts in the selected palette without selectedView
     * being assigned.
     */
    init {
        duration = defaultDuration
        tSonic = defaultTsonic
        viewSelected()
    }

    private fun viewSelected() {
        binding.run {
            divider.setBackgroundColor(context.getSingleColor(R.color.color_aaf0f0))
            phaseLayout.backgroundTintList = context.getColorStateList(R.color.color_bbf6f6)
            tsonicValue.setTextColor(context.getSingleColor(R.color.color_57778E))
            durationValue.setTextColor(context.getSingleColor(R.color.color_57778E))
        }
    }

    private fun viewUnselected() {
        binding.run {
            divider.setBackgroundColor(context.getSingleColor(R.color.color_e7eaec))
            phaseLayout.backgroundTintList = context.getColorStateList(R.color.color_e5ecee)
            tsonicValue.setTextColor(context.getSingleColor(R.color.color_a6b8c6))
            durationValue.setTextColor(context.getSingleColor(R.color.color_a6b8c6))
        }
    }

    /**
     * Public so callers can refresh the text without changing the duration property; a null or
     * omitted value is handed to the format string as it is.
     */
    fun setDurationValue(duration: Int? = 0) {
        binding.durationValue.text =
            String.format(
                context.getString(R.string.number_seconds_android),
                duration,
                context.getString(R.string.seconds_unit_final)
            )
        adjustUnitTextSize()
    }

    // 单位与 value 显示大小的不同
    private fun adjustUnitTextSize() {
        // Reads back the text just formatted, so this must run after durationValue.text is
        // assigned.
        val spannableString = binding.durationValue.text
        // Blank or empty text is replaced by an empty string, and no span is applied.
        val result = if (!spannableString.isNullOrBlank()) {
            SpannableString(spannableString).apply {
                // The span covers only the last character; for example, a 40 px value text gives a
                // 24 px final character.
                setSpan(
                    // 单位字体大小为数值大小的 0.6
                    AbsoluteSizeSpan(
                        (binding.durationValue.textSize * 0.6).toInt()
                    ),
                    spannableString.length - 1,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else ""
        binding.durationValue.text = result
    }
}
