/*
 * Volley success listener that passes the parsed ApiResult<SkinAnalysisResource> unchanged to the
 * waiting coroutine, resuming it once for each delivered response.
 */
package com.dorrefen.profile

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.resources.SkinAnalysisResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserProfileSetSkinAnalysisResponseListener(
    private val continuation: Continuation<Any?>
) : Response.Listener<ApiResult<SkinAnalysisResource>> {
    override fun onResponse(response: ApiResult<SkinAnalysisResource>) {
        continuation.resume(response)
    }
}
