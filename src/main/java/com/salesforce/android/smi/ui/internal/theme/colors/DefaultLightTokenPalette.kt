/*
 * Holds the light theme's named colors as Compose Color constants, each given as one hex literal,
 * for the light color tokens to pick from.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The colors of the light theme; a higher number is a darker shade.
 */
internal object DefaultLightTokenPalette {
    /**
     * Only shades defined here exist for the light theme. grey60, for one, exists only in the dark
     * palette, and blue10 and purple20 only here.
     */
    val white0 = Color(0xFFFFFFFF)
    val white10 = Color(0xFFFAFAFA)
    val white20 = Color(0xFFF5F5F5)
    val white30 = Color(0xFFEEEEEE)
    val white40 = Color(0xFFE5E5E5)
    val grey20 = Color(0xFFC9C9C9)
    val grey30 = Color(0xFFAEAEAE)
    val grey50 = Color(0xFF747474)
    val grey80 = Color(0xFF2E2E2E)
    val blue10 = Color(0xFFEEF4FF)
    val blue20 = Color(0xFF0176D3)
    val blue40 = Color(0xFF014486)
    val green20 = Color(0xFFCDEFC4)
    val green50 = Color(0xFF2E844A)
    val green60 = Color(0xFF22683E)
    val orange40 = Color(0xFFDD7A01)
    val purple20 = Color(0xFFECE1F9)
    val red50 = Color(0xFFEA001E)
    val yellow30 = Color(0xFFFCC003)
    val yellow60 = Color(0xFF8C4B02)
}
