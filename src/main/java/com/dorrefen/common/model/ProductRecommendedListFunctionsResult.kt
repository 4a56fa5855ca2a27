/*
 * Returns true when the result is null or either of its lists is null or empty.
 */
package com.dorrefen.common.model

fun ProductRecommendedListWithAllFunctionResultData?.isNullOrEmpty(): Boolean {
    return this?.productRecommendedAllListDtoList?.isEmpty() != false ||
            this?.browseRecommendList?.isEmpty() != false
}
