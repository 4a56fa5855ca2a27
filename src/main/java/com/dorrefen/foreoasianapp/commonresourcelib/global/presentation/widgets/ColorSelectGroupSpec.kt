/*
 * Holds free and paid color options plus flags for the paid section, and derives how many options
 * are on and how many exist; paid options enter either count only while paidColorGroupVisible is
 * true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class ColorSelectGroupSpec(
    val freeOptions: List<ColorOption> = emptyList(),
    val paidOptions: List<ColorOption> = emptyList(),
    val paidColorGroupVisible: Boolean = false,
    val paidDecorationVisible: Boolean = false,
    val planBadgeIconUrl: String? = null
) {
    /**
     * Counts paid options only while their group is visible, like totalCount.
     */
    val onCount: Int
        get() = freeOptions.count { !it.isOff } + if (paidColorGroupVisible) paidOptions.count { !it.isOff } else 0

    /**
     * Example: 3 free and 2 paid options with the paid group hidden give 3.
     */
    val totalCount: Int
        get() = freeOptions.size + if (paidColorGroupVisible) paidOptions.size else 0

    companion object {
        val EMPTY = ColorSelectGroupSpec()
    }
}
