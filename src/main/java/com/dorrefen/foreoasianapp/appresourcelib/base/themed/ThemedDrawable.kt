package com.dorrefen.foreoasianapp.appresourcelib.base.themed

/**
 * Drawable resource pair across light/dark mode (mirrors [ThemedColor]).
 *
 * Apply via [applyThemedImage].
 */
data class ThemedDrawable(
    val lightRes: Int,
    val darkRes: Int,
) {
    /**
     * Returns a resource id only. Callers load it, for example via applyThemedImage.
     */
    fun resolveRes(isDark: Boolean): Int = if (isDark) darkRes else lightRes
}
