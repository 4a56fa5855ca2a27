/*
 * Builds a CouponRatingPalette for a given context and dark flag. Each palette field is tied to a
 * pair of color resources, light first and dark second. Both colors of the pair are read through
 * the context and handed to ThemedColor, and the result of its resolve(isDark) is what the palette
 * stores. Nothing is cached, so every call reads all nineteen pairs again.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating.theme

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.ThemedColor

internal object CouponRatingTheme {
    /**
     * Both resources of every pair are read before resolve is called, so an invalid id in either
     * column makes getColor throw and no palette is returned.
     */
    fun palette(context: Context, isDark: Boolean): CouponRatingPalette {
        // Local helper captures context and isDark, so each argument below only names the light
        // resource, then the dark one.
        fun themedColor(lightColorRes: Int, darkColorRes: Int): Int =
            ThemedColor(
                light = color(context, lightColorRes),
                dark = color(context, darkColorRes)
            ).resolve(isDark)

        // flagText, closeIcon and starFilledTint pass the same resource as light and dark, so both
        // inputs to resolve are equal.
        return CouponRatingPalette(
            dialogBackground = themedColor(R.color.color_ffffff, R.color.color_202020),
            cardBackground = themedColor(R.color.color_f4f5f7, R.color.color_282828),
            headerText = themedColor(R.color.color_323f49, R.color.color_ffffff),
            flagText = themedColor(R.color.color_323f49, R.color.color_323f49),
            deviceNameText = themedColor(R.color.color_bca55d, R.color.color_eadca8),
            couponCodeText = themedColor(R.color.color_323f49, R.color.color_ffffff),
            descriptionText = themedColor(R.color.color_475968, R.color.color_dfdfdf),
            titleText = themedColor(R.color.color_323f49, R.color.color_ffffff),
            subtitleText = themedColor(R.color.color_425563, R.color.color_ffffff),
            inputBackground = themedColor(R.color.color_fafafa, R.color.color_242424),
            inputStroke = themedColor(R.color.color_e0e0e0, R.color.color_303030),
            inputText = themedColor(R.color.color_323f49, R.color.color_ffffff),
            inputHint = themedColor(R.color.color_66727A, R.color.color_dfdfdf),
            dividerLine = themedColor(R.color.color_e5e5e5, R.color.color_363636),
            submitBackground = themedColor(R.color.color_313f49, R.color.color_303030),
            submitText = themedColor(R.color.color_ffffff, R.color.color_f7f0d6),
            closeIcon = themedColor(R.color.color_999999, R.color.color_999999),
            starEmptyTint = themedColor(R.color.color_dddddd, R.color.color_444444),
            starFilledTint = themedColor(R.color.color_FFD1A861, R.color.color_FFD1A861)
        )
    }

    /**
     * Goes through ContextCompat so one call works on every API level, using the context's theme
     * where the platform supports themed colors.
     */
    private fun color(context: Context, @ColorRes res: Int): Int =
        ContextCompat.getColor(context, res)
}
