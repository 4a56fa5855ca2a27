/*
 * Gives dp sizes for a tab indicator that collapses from 72 to 28 dp over a 44 dp range, and
 * allows that collapsible indicator only for more than one tab.
 */
package com.dorrefen.foreoapp.shop.product.list.view

object ProductListAppBarPolicy {
    const val INDICATOR_EXPANDED_HEIGHT_DP = 72
    const val INDICATOR_COLLAPSED_HEIGHT_DP = 28
    const val INDICATOR_COLLAPSE_RANGE_DP = INDICATOR_EXPANDED_HEIGHT_DP - INDICATOR_COLLAPSED_HEIGHT_DP

    internal fun shouldUseCollapsibleIndicator(tabCount: Int): Boolean = tabCount > 1
}
