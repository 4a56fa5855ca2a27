/*
 * Declares the suspending contract for fetching the combined recommended-product list, returned
 * wrapped in a Result.
 */
package com.dorrefen.foreoapp.blog.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult

interface BlogAdminApiRepository {

    suspend fun getProductRecommendedListWithAll(): Result<ProductRecommendedListWithAllFunctionResult>

}
