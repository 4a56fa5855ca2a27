/*
 * Resumes the suspended upgrade-plan request with the ApiResult<List<SubscriptionUpgradePlanItem>>
 * delivered by Volley, unchanged. The type parameter T is unused.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetUpgradePlanListResponseListener<T>(
    private val continuation: Continuation<Any?>
) : Response.Listener<ApiResult<List<SubscriptionUpgradePlanItem>>> {
    override fun onResponse(result: ApiResult<List<SubscriptionUpgradePlanItem>>) {
        continuation.resume(result)
    }
}
