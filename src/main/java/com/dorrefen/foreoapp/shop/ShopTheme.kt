/*
 * Maps an optional ThemeStyle to the shop's style resource, dark flag and ShopType. FAQ picks the
 * FAQ variants, any other style picks the Dorrefen ones, and null falls back to ShopConfig.
 */
package com.dorrefen.foreoapp.shop

import androidx.annotation.StyleRes
import com.dorrefen.common.model.ThemeStyle

@get:StyleRes
val ThemeStyle?.shopThemeResid: Int
    get() {
        if (this == null) {
            return ShopConfig.shopTheme
        }

        return if (this == ThemeStyle.FAQ) {
            R.style.Theme_FAQAPP_Shop
        } else R.style.Theme_Dorrefen4YouLight_Shop
    }

val ThemeStyle?.darkShop: Boolean
    get() {
        if (this == null) {
            // With no style, the shop is dark only when ShopConfig's type is FAQShop.
            return ShopConfig.shopType == ShopType.FAQShop
        }

        return this == ThemeStyle.FAQ
    }

val ThemeStyle?.shopType: ShopType
    get() {
        if (this == null) {
            return ShopConfig.shopType
        }

        return if (this == ThemeStyle.FAQ) {
            ShopType.FAQShop
        } else ShopType.DorrefenShop
    }
