/*
 * Holds the final color values for the coupon rating dialog, one per styled element, so whoever
 * draws it reads ready colors without touching resources or the dark-mode flag.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating.theme

import androidx.annotation.ColorInt

internal data class CouponRatingPalette(
    @ColorInt val dialogBackground: Int,
    @ColorInt val cardBackground: Int,
    @ColorInt val headerText: Int,
    @ColorInt val flagText: Int,
    @ColorInt val deviceNameText: Int,
    @ColorInt val couponCodeText: Int,
    @ColorInt val descriptionText: Int,
    @ColorInt val titleText: Int,
    @ColorInt val subtitleText: Int,
    @ColorInt val inputBackground: Int,
    @ColorInt val inputStroke: Int,
    @ColorInt val inputText: Int,
    @ColorInt val inputHint: Int,
    @ColorInt val dividerLine: Int,
    @ColorInt val submitBackground: Int,
    @ColorInt val submitText: Int,
    @ColorInt val closeIcon: Int,
    @ColorInt val starEmptyTint: Int,
    @ColorInt val starFilledTint: Int
)
