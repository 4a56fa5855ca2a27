/*
 * Payload with a required recommended list and an optional browse list, both checked by
 * isNullOrEmpty.
 */
package com.dorrefen.common.model

data class ProductRecommendedListWithAllFunctionResultData(
    val productRecommendedAllListDtoList: List<ProductRecommendedListFunctionsResultData>,
    val browseRecommendList: List<BrowseRecommendList>?
)
