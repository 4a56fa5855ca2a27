/*
 * Orders pairs by their Int second value, largest first, by comparing b before a.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

class PairSecondDescendingComparator<T> : Comparator<Pair<T,Int>> {
    override fun compare(
        a: Pair<T, Int>,
        b: Pair<T, Int>
    ): Int = compareValues(b.second, a.second)
}
