/*
 * Response wrapper in which both the payload and the success flag may be null.
 */
package com.dorrefen.common.model

data class ProductRecommendedListWithAllFunctionResult(
    val data: ProductRecommendedListWithAllFunctionResultData?,
    val success: Boolean?
)
