/*
 * Orders Luna3Treatment items by their sort field in ascending order, delegating to compareValues
 * for the comparison.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import com.dorrefen.common.model.luna3.Luna3Treatment

internal class Luna3TreatmentSortComparator : Comparator<Luna3Treatment> {
    override fun compare(o1: Luna3Treatment, o2: Luna3Treatment): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
