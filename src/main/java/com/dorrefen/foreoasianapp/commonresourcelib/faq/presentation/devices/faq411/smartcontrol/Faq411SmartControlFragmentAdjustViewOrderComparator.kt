package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

import kotlin.comparisons.compareValues

// Orders pairs by their second value, highest first
class Faq411SmartControlFragmentAdjustViewOrderComparator : Comparator<Pair<*, Int>> {
    override fun compare(left: Pair<*, Int>, right: Pair<*, Int>): Int {
        // The arguments are swapped to get descending order; equal second values compare as zero.
        return compareValues(right.second, left.second)
    }
}
