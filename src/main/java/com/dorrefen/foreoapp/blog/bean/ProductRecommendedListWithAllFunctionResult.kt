/*
 * Wraps a success flag with a nullable payload that carries all recommended lists.
 */
package com.dorrefen.foreoapp.blog.bean

data class ProductRecommendedListWithAllFunctionResult(
    val data: ProductRecommendedListWithAllFunctionResultData?,
    val success: Boolean
)
