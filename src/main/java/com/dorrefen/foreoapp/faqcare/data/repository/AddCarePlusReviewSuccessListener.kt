/*
 * Hands a successful add-review ApiResult straight to the waiting coroutine by resuming the stored
 * continuation with it, without inspecting or changing the value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.AddCarePlusReviewResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AddCarePlusReviewSuccessListener<T> constructor(
    private val continuation: Continuation<ApiResult<AddCarePlusReviewResponseDto?>>
) : Response.Listener<ApiResult<AddCarePlusReviewResponseDto?>> {
    override fun onResponse(it: ApiResult<AddCarePlusReviewResponseDto?>) {
        // A second resume of the same continuation would fail, so this must run at most once per
        // request.
        continuation.resume(it)
    }
}
