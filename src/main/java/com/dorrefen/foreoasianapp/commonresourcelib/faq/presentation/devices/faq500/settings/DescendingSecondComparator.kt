/*
 * Sorts string-int pairs by their second value, largest first, by swapping the arguments to
 * compareValues.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import kotlin.Pair
import kotlin.comparisons.compareValues

class DescendingSecondComparator<T> : Comparator<Pair<String, Int>> {
  override fun compare(a: Pair<String, Int>, b: Pair<String, Int>): Int = compareValues(b.second, a.second)
}
