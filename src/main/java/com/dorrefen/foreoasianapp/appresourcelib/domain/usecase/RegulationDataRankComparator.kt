/*
 * Sorts RegulationData items by rank, highest first, because the arguments are swapped; other
 * element types throw ClassCastException.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.model.RegulationData

class RegulationDataRankComparator<T>: Comparator<T> {

    override fun compare(first: T, second: T): Int {
        return compareValues((second as RegulationData).rank, (first as RegulationData).rank)
    }
}
