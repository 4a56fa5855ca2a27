/*
 * A single-line text field with fixed text size, color, font and horizontal padding, whose
 * background follows error and focus state. A focus listener set in init updates a flag and calls
 * refreshAppearance, and so do the public setErrorAppearance and clearErrorAppearance.
 * refreshAppearance picks a state, with error taking precedence, and applies its drawable through
 * setAppearance.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor

class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Converted from 16dp once and used as both the left and right padding in init.
         */
        private val HORIZONTAL_SPACING_PX = 16F.convertDpToPixel()
        private const val TEXT_SIZE_SP = 16F
    }

    enum class Appearance(@DrawableRes val background: Int) {
        IDLE(R.drawable.shape_rect_corner3_e8e8e8),
        ERROR(R.drawable.shape_rect_corner3_ff69a2),
        FOCUSED(R.drawable.shape_rect_corner3_e8e8e8)
    }

    private var appearance: Appearance? = null

    private var hasError = false
    private var hasFocus = false

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        setTextColor(getThemeAttrColor(R.attr.shopToolBarColor))
        this.setSingleLine(true)
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        setPadding(HORIZONTAL_SPACING_PX, 0, HORIZONTAL_SPACING_PX, 0)
        setAppearance(Appearance.IDLE)
        // The lambda's hasFocus parameter shadows the field, so this.hasFocus is needed to store
        // it; a later setOnFocusChangeListener call on this view replaces this listener.
        setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            refreshAppearance()
        }
    }

    fun setErrorAppearance() {
        hasError = true
        refreshAppearance()
    }

    fun clearErrorAppearance() {
        hasError = false
        refreshAppearance()
    }

    private fun setAppearance(newAppearance: Appearance) {
        appearance = newAppearance
        setBackgroundResource(newAppearance.background)
    }

    /**
     * Example: with an error set while the field holds focus, the hasError branch is checked first
     * and ERROR is chosen; clearing the error then yields IDLE.
     */
    private fun refreshAppearance() {
        val newAppearance = when {
            hasError -> Appearance.ERROR
            hasFocus -> Appearance.IDLE
            else -> Appearance.IDLE
        }

        setAppearance(newAppearance)
    }
}
