/*
 * Resumes the waiting coroutine with the recommended-product-list ApiResult exactly as Volley
 * delivers it, null included, without logging or checking it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult
import kotlin.coroutines.Continuation

class ProductRecommendedListSuccessListener internal constructor(private val continuation: Continuation<ApiResult<ProductRecommendedListWithAllFunctionResult?>?>) :
    Response.Listener<ApiResult<ProductRecommendedListWithAllFunctionResult?>?> {
    override fun onResponse(response: ApiResult<ProductRecommendedListWithAllFunctionResult?>?) {
        continuation.resumeWith(Result.success(response))
    }
}
