/*
 * Orders recommended-list results by rank, highest first.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData

/**
 * 推荐页的排列 降序
 *
 */
class RecommendRankDescendingComparator1 : Comparator<ProductRecommendedListFunctionsResultData> {
    override fun compare(
        o1: ProductRecommendedListFunctionsResultData?,
        o2: ProductRecommendedListFunctionsResultData?
    ): Int {
        // Swapping the arguments reverses the natural order; a null rank or null item counts
        // lowest, so it sorts last.
        return compareValues(o2?.rank, o1?.rank)
    }

}
