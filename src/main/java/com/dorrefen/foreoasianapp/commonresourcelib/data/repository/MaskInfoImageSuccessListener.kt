/*
 * Resumes the suspended mask-info fetch with whatever ApiResult Volley delivers, null included.
 * fetch checks for null and missing data itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.ufo.MaskInfoImageResponse
import kotlin.coroutines.Continuation

class MaskInfoImageSuccessListener internal constructor(private val continuation: Continuation<ApiResult<MaskInfoImageResponse?>?>) : Response.Listener<ApiResult<MaskInfoImageResponse?>?> {
    override fun onResponse(response: ApiResult<MaskInfoImageResponse?>?) {
        continuation.resumeWith(Result.success(response))
    }
}
