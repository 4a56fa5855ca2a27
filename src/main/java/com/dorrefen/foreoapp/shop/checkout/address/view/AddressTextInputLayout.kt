/*
 * Draws the address input with its own background, which switches between an idle shape and an
 * error shape. Because it needs a non-null AttributeSet, it is built through layout inflation.
 * During inflation it resolves the android:hint resource itself and sets it as the hint.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.dorrefen.foreoapp.shop.R
import com.google.android.material.textfield.TextInputLayout

class AddressTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    private var appearance: Appearance? = null
    private var hasError = false

    init {
        // Yields 0 when the hint attribute is missing or is not a resource reference; 0 is turned
        // into null so that no hint is set.
        val hintResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0).let {
            if (it == 0) null else it
        }
        hintResId?.let { hint = resources.getString(it)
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

    private fun setAppearance(appearance: Appearance) {
        this.appearance = appearance
        setBackgroundResource(appearance.background)
    }

    private fun refreshAppearance() {
        if (hasError) {
            setAppearance(Appearance.ERROR)
        } else {
            setAppearance(Appearance.IDLE)
        }
    }

    private enum class Appearance(@DrawableRes val background: Int) {
        IDLE(R.drawable.shape_rect_corner3_e8e8e8),
        ERROR(R.drawable.shape_rect_corner3_ff69a2)
    }

}
