/*
 * Orders UfoTreatmentsItem elements by their sort field, largest first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

internal class MultiMaskFieldSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The operands are swapped to get descending order, and any element of another type throws
        // ClassCastException.
        val aField = (b as UfoTreatmentsItem).sort
        val bField = (a as UfoTreatmentsItem).sort
        return compareValues(aField, bField)
    }
}
