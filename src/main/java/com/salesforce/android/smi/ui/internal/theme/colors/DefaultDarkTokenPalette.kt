/*
 * Holds the dark theme's named colors as Compose Color constants, each given as one hex literal,
 * for the dark color tokens to pick from.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The colors of the dark theme; a higher number is a darker shade.
 */
internal object DefaultDarkTokenPalette {
    /**
     * Some names also appear in the light palette, but each palette defines its own value, so a
     * token must take its color from its own theme's palette.
     */
    val white0 = Color(0xFFFFFFFF)
    val white10 = Color(0xFFF3F3F3)
    val grey10 = Color(0xFFE5E5E5)
    val grey20 = Color(0xFFC9C9C9)
    val grey50 = Color(0xFF939393)
    val grey55 = Color(0xFF7E7E7E)
    val grey60 = Color(0xFF5C5C5C)
    val grey70 = Color(0xFF444444)
    val grey80 = Color(0xFF2E2E2E)
    val black85 = Color(0xFF1A1A1A)
    val black95 = Color(0xFF0D0D0D)
    val blue30 = Color(0xFF78B0FD)
    val green50 = Color(0xFF45C65A)
    val red50 = Color(0xFFFE5C4C)
    val yellow30 = Color(0xFFFCC003)
}
