/*
 * Wraps a success flag with a nullable list of recommended-list entries.
 */
package com.dorrefen.foreoapp.blog.bean

data class ProductRecommendedListFunctionsResult(
    val data: List<ProductRecommendedListFunctionsResultData>?,
    val success: Boolean
)
