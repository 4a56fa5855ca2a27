/*
 * Resumes the waiting coroutine with the target-version ApiResult on success. Unlike the
 * product-type-status success listener, it schedules no success log.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetTargetVersionByAppNewBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetTargetVersionByAppNewSuccessListener<T>(
    private val continuation: Continuation<ApiResult<GetTargetVersionByAppNewBean>>
) :
    Response.Listener<ApiResult<GetTargetVersionByAppNewBean>> {
    override fun onResponse(result: ApiResult<GetTargetVersionByAppNewBean>){
        continuation.resume(result)
    }
}
