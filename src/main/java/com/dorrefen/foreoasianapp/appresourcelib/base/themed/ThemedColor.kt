package com.dorrefen.foreoasianapp.appresourcelib.base.themed

/**
 * Resolved color value paired across light/dark mode.
 *
 * Apply via the `applyBackgroundTint` or `applyShapeBackgroundColor` extensions on View.
 */
data class ThemedColor(
    val light: Int,
    val dark: Int,
) {
    /**
     * Returns dark only when isDark is true, and light otherwise.
     */
    fun resolve(isDark: Boolean): Int = if (isDark) dark else light
}
