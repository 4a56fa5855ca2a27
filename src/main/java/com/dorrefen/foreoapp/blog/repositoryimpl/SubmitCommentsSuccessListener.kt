/*
 * Resumes a suspended coroutine with the ApiResult that Volley delivers for a successful comment
 * submission, passing it through unchanged.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SubmitCommentsSuccessListener<T>(
    private val continuation: Continuation<ApiResult<APiSubmitResponse>>
) : Response.Listener<ApiResult<APiSubmitResponse>> {
    override fun onResponse(response: ApiResult<APiSubmitResponse>) {
        continuation.resume(response)
    }
}
