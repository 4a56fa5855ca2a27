/*
 * Orders treatments by ascending sort value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Treatment

class TreatmentSortComparator<T> : Comparator<Treatment> {
    override fun compare(o1: Treatment, o2: Treatment): Int {
        // compareValues ranks a null sort before any value.
        return compareValues(o1.sort, o2.sort)
    }
}
