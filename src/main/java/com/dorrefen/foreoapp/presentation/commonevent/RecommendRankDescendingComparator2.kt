/*
 * Orders recommended-list results by rank, highest first.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData

/**
 * 推荐页的排列 降序
 *
 */
class RecommendRankDescendingComparator2 : Comparator<ProductRecommendedListFunctionsResultData> {
    override fun compare(
        o1: ProductRecommendedListFunctionsResultData?,
        o2: ProductRecommendedListFunctionsResultData?
    ): Int {
        // With the arguments swapped, ranks 3, null, 7 sort as 7, 3, null.
        return compareValues(o2?.rank, o1?.rank)
    }

}
