/*
 * Resumes the waiting coroutine with the ApiResult<GetRegisterPlanListEntity> delivered by Volley,
 * wrapped in Result.success so the suspended call returns it directly.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.GetRegisterPlanListEntity
import kotlin.coroutines.Continuation

class RegisterPlanListResponseResumer<T : Any>(
    private val continuation: Continuation<Any>
) : Response.Listener<ApiResult<GetRegisterPlanListEntity>> {
    override fun onResponse(response: ApiResult<GetRegisterPlanListEntity>) {
        continuation.resumeWith(Result.success(response))
    }
}
