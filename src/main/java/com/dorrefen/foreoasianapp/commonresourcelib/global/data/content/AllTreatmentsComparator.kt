/*
 * Orders treatment items so larger sort values come first, because b's value is passed to
 * compareValues before a's.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

internal class AllTreatmentsComparator<T> : Comparator<UfoTreatmentsItem> {

    override fun compare(a: UfoTreatmentsItem, b: UfoTreatmentsItem): Int {
        return compareValues(b.sort, a.sort)
    }

}
