/*
 * Orders items by their Luna3Treatment sort value, smallest first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import com.dorrefen.common.model.luna3.Luna3Treatment

class GlobalTelinkLuna3PlusTreatmentFragmentSortComparator<T> : Comparator<T?> {
    /**
     * Every element must be a non-null Luna3Treatment, or the casts throw.
     */
    override fun compare(a: T?, b: T?): Int = compareValues(
        (a as Luna3Treatment).sort,
        (b as Luna3Treatment).sort
    )
}
