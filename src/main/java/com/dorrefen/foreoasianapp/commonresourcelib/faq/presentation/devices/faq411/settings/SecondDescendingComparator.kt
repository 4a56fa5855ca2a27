/*
 * Orders pairs by their Int second value, largest first: seconds 1, 3, 2 sort as 3, 2, 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

class SecondDescendingComparator<T> : Comparator<Pair<T, Int>> {
    override fun compare(o: Pair<T, Int>, o1: Pair<T, Int>): Int = compareValues(o1.second, o.second)
}
