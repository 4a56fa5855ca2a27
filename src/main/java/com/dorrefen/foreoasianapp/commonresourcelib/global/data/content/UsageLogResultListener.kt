/*
 * Hands a successful Volley response straight back to the suspended coroutine through its
 * continuation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.PostUsageLogResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UsageLogResultListener(
    private val continuation: Continuation<ApiResult<PostUsageLogResult>>
) : Response.Listener<ApiResult<PostUsageLogResult>> {
    override fun onResponse(response: ApiResult<PostUsageLogResult>) {
        // The result is passed back unchanged, so any error state it carries is left for the
        // caller to handle.
        continuation.resume(response)
    }
}
