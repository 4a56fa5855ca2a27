/*
 * Sorts pairs by their Int second value, largest first, because b is compared against a.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import kotlin.comparisons.compareValues

class Faq400DeviceSettingsFragmentAdjustViewOrderComparator<T> : Comparator<Pair<*, Int>> {
    override fun compare(a: Pair<*, Int>, b: Pair<*, Int>): Int = compareValues(b.second, a.second)
}
