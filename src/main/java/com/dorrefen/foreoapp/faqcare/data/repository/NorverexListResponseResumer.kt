/*
 * Resumes a suspended coroutine with the ApiResult<GetNorverexListEntity> Volley delivers, wrapped
 * as success so the awaiting caller receives it as its return value.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetNorverexListEntity
import kotlin.coroutines.Continuation

class NorverexListResponseResumer<T : Any>(
    private val continuation: Continuation<Any>
) : Response.Listener<ApiResult<GetNorverexListEntity>> {
    override fun onResponse(response: ApiResult<GetNorverexListEntity>) {
        continuation.resumeWith(Result.success(response))
    }
}
