/*
 * Each subclass fixes its own background color resource, so callers choose the color only by
 * choosing Normal or Error.
 */
package com.dorrefen.foreoapp.shop.checkout.viewmodel

import androidx.annotation.ColorRes
import com.dorrefen.foreoapp.shop.R

sealed class CheckoutItemViewModel(open val title: String, @ColorRes val bgColorRes: Int) {
    class Normal(override val title: String, val subtitle: String) : CheckoutItemViewModel(
        title,
        R.color.checkout_normal_bg,
    )

    class Error(override val title: String, val message: String) : CheckoutItemViewModel(
        title,
        R.color.checkout_error_bg
    )
}
