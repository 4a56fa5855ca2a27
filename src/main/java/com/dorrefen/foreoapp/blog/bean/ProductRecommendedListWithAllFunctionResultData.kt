/*
 * Carries the non-null list of recommended-list entries inside the combined result.
 */
package com.dorrefen.foreoapp.blog.bean

data class ProductRecommendedListWithAllFunctionResultData(
    val productRecommendedAllListDtoList: List<ProductRecommendedListFunctionsResultData>
)
