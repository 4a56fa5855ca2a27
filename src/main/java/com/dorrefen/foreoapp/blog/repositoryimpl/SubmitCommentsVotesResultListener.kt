/*
 * Resumes a suspended vote submission with the ApiResult Volley delivers, passing success or
 * failure through unchanged.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SubmitCommentsVotesResultListener(
    private val continuation: Continuation<ApiResult<APiSubmitResponse>>
) : Response.Listener<ApiResult<APiSubmitResponse>> {
    override fun onResponse(response: ApiResult<APiSubmitResponse>) {
        // Resuming twice throws IllegalStateException, so this must fire at most once.
        continuation.resume(response)
    }
}
