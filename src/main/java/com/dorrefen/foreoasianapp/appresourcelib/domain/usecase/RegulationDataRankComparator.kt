package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.model.RegulationData

class RegulationDataRankComparator<T>: Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        // Higher rank first, e.g. ranks 1, 5, 3 sort as 5, 3, 1.
        return compareValues((p1 as RegulationData).rank, (p0 as RegulationData).rank)
    }
}
