/*
 * Shows a variation choice as text with a leading state icon and keeps it in step with its
 * RadioGroup. Setting isChecked to true makes the parent group record this button. Each change
 * swaps the start drawable between the checked and unchecked images, which are loaded on first
 * use. Clicking only ever checks the button, so unchecking must come from outside.
 */
package com.dorrefen.foreoapp.shop.product.details.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButton
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.utils.DensityTool

/**
 * Radio button with text inside and two states (selected/unselected) which is represented
 * by [Drawable] R.drawable.volume_radio_button_checked and R.drawable.volume_radio_button_unchecked.
 *
 * Text size defaults to [DEFAULT_TEXT_SIZE].
 *
 * @see [RadioButton]
 */
class TextDetailsRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), RadioButton {

    companion object {
        private const val DEFAULT_DRAWABLE_PADDING = 4
        private const val DEFAULT_TEXT_SIZE = 16f
    }

    /**
     * true, when this radio button is currently checked.
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            val parent = parent
            // Only checking is reported to the group; setting false leaves the group's checked
            // reference unchanged.
            if (value && parent is RadioGroup) {
                parent.checked = this
            }
            updateDrawable()
        }

    override var variation: Variation? = null

    override val view: View
        get() = this

    /**
     * The drawable is loaded once on first access without synchronization, which relies on the
     * view being used from one thread.
     */
    private val checkedDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.volume_radio_button_checked)
    }
    private val uncheckedDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.drawable.volume_radio_button_unchecked)
    }

    init {
        setTextColor(context.getThemeAttrColor(R.attr.shopBundleSelectedTextColor))
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
        textSize = DEFAULT_TEXT_SIZE
        // updateDrawable, called next, overwrites this with 10dp, so the 4dp value does not last.
        compoundDrawablePadding = (DEFAULT_DRAWABLE_PADDING * resources.displayMetrics.density).toInt()
        updateDrawable()
        setOnClickListener { isChecked = true }
    }

    private fun updateDrawable() {
        val drawable: Drawable?
        if (isChecked) {
            // Both branches set the same theme color, so the text color stays the same in either
            // state.
            setTextColor(context.getThemeAttrColor(R.attr.shopBundleSelectedTextColor))
            drawable = checkedDrawable
        } else {
            setTextColor(context.getThemeAttrColor(R.attr.shopBundleSelectedTextColor))
            drawable = uncheckedDrawable
        }
        compoundDrawablePadding = DensityTool.dp2px(context, 10f)
        // Relative bounds place the drawable on the start side, which is the right side in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
