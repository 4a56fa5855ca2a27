/*
 * Draws one phase tile: a duration text whose last character is shrunk, a background tinted by
 * selection state, and an optional flag icon. The flag switches between two drawables read from
 * XML attributes. The duration setter both stores and renders the value. setDurationValue only
 * renders, so a parent can show a temporary value while the stored duration stays unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4CleansingModeValueLayoutBinding

/**
 * <pre>
 *     Description : View for Luna4 Cleansing Mode
 * </pre>
 */
class Luna4CleansingModeValueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: Luna4CleansingModeValueLayoutBinding //view binding for view
    private val defaultDuration: Int
    private var selectedColor = 0
    private var notSelectedColor = 0
    /**
     * Acts only when the value changes; since it starts false, init calls viewNotSelected
     * directly.
     */
    var selectedView: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    viewSelected()
                } else {
                    viewNotSelected()
                }
            }
        }

    /**
     * The initializer does not run the setter; init assigns defaultDuration so the text is
     * rendered.
     */
    var duration: Int = 10
        set(value) {
            field = value
            setDurationValue(value)
        }

    private var flagDrawable: Drawable? = null
    private var flagSelectedDrawable: Drawable? = null

    //init flag
    init {
        binding = Luna4CleansingModeValueLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        //Default value
        defaultDuration = 10
        selectedColor = ContextCompat.getColor(context, R.color.color_aff0f0)
        notSelectedColor = ContextCompat.getColor(context, R.color.color_eff2f3)

        //get extra attribute
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Luna4CleansingModeValueLayout, 0, 0
        )
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            // The flag is hidden unless luna4CleansingMode_flagShow is true; INVISIBLE still keeps
            // its space in the layout.
            binding.flag.visibility =
                if (array.getBoolean(
                        R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagShow,
                        false
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            // Either drawable is null when its attribute is absent, and applying a null drawable
            // clears the flag image.
            flagDrawable =
                array.getDrawable(R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagResId)
            flagSelectedDrawable =
                array.getDrawable(R.styleable.Luna4CleansingModeValueLayout_luna4CleansingMode_flagSelectedResId)
        } finally {
            array.recycle()
        }

        duration = defaultDuration
        // Needed because assigning false to selectedView would be a no-op and would leave the tile
        // untinted.
        viewNotSelected()
    }

    private fun viewSelected() {
        binding.run {
            // With no background, the safe call skips the tint.
            phaseLayout.background?.colorFilter =
                PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
            flag.setImageDrawable(flagSelectedDrawable)
        }
    }

    private fun viewNotSelected() {
        binding.run {
            phaseLayout.background?.colorFilter =
                PorterDuffColorFilter(notSelectedColor, PorterDuff.Mode.SRC_ATOP)
            flag.setImageDrawable(flagDrawable)
        }
    }

    /**
     * Renders the text only; the duration field is left as it was.
     */
    fun setDurationValue(duration: Int) {
        binding.durationValue.text = String.format(
            context.getString(R.string.number_seconds_android),
            duration, context.getString(R.string.seconds_unit_final)
        )
        // Must run after the text is set, because it reads that text back.
        setDurationUnitTextSize()
    }

    //shrink the trailing unit character of the duration text
    private fun setDurationUnitTextSize() {
        val durationText = binding.durationValue.text
        val spannableString = SpannableString(durationText)
        // The final character, taken to be the unit, is drawn at 60% of the current text size in
        // pixels, for example 40 px becomes 24 px.
        spannableString.setSpan(
            AbsoluteSizeSpan(
                (binding.durationValue.textSize * 0.6).toInt()
            ),
            durationText.length - 1,
            durationText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.durationValue.text = spannableString
    }
}
