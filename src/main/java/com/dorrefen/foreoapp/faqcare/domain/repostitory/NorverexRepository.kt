/*
 * Declares account, purchase, subscription, plan list and cancellation-reason calls, each
 * suspending and returning a Result that callers must check for an error, plus one non-suspending
 * error-logging hook. Purchases and subscriptions are both created from an RqDoCreatePurchaseBean
 * and both yield a CreatePurchaseEntity. Account creation and account lookup return the same
 * GetNorverexAccountInfoEntity, and billing updates reuse CreateAccountBean as their input.
 */
package com.dorrefen.foreoapp.faqcare.domain.repostitory

import com.android.volley.VolleyError
import com.dorrefen.common.ApiError
import com.dorrefen.common.Result
import com.dorrefen.common.model.CreateAccountBean
import com.dorrefen.common.model.CreatePurchaseEntity
import com.dorrefen.common.model.DoCancelSubscriptionEntity
import com.dorrefen.common.model.DoReactivateSubscriptionEntity
import com.dorrefen.common.model.DoUpdateBillingtInfoEntity
import com.dorrefen.common.model.FaqCarePlanListBean
import com.dorrefen.common.model.GetActivityPlanListBean
import com.dorrefen.common.model.GetNorverexAccountInfoEntity
import com.dorrefen.common.model.GetSubscriptionInfoBean
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.RqDoReactivateSubscriptionBean
import com.dorrefen.common.model.RqGetActivityPlanListBean
import com.dorrefen.common.model.RqGetSubscriptionInfoBean
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOptionResponse
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonResponse
import com.dorrefen.network.response.DupalApiError

interface NorverexRepository {
    suspend fun doCancelSubscription(rqBean: RqDoCancelSubscriptionBean): Result<DoCancelSubscriptionEntity>

    suspend fun getSubscriptionInfo(rqBean: RqGetSubscriptionInfoBean): Result<GetSubscriptionInfoBean>

    suspend fun doReactivateSubscription(rqBean: RqDoReactivateSubscriptionBean): Result<DoReactivateSubscriptionEntity>

    suspend fun doCreatePurchase(rqBean: RqDoCreatePurchaseBean): Result<CreatePurchaseEntity>

    suspend fun doCreateSubscription(rqBean: RqDoCreatePurchaseBean): Result<CreatePurchaseEntity>

    suspend fun getNorverexAccountInfo(): Result<GetNorverexAccountInfoEntity>

    suspend fun doCreateAccount(bean: CreateAccountBean): Result<GetNorverexAccountInfoEntity>

    suspend fun doUpdateBillingInfo(rqBean: CreateAccountBean): Result<DoUpdateBillingtInfoEntity>

    suspend fun getActivityPlanList(rqBean: RqGetActivityPlanListBean): Result<GetActivityPlanListBean>

    /**
     * Takes a plain list of id strings rather than a request bean.
     */
    suspend fun getPlanList(idList: List<String>): Result<FaqCarePlanListBean>

    suspend fun getSubscriptionCanceledOptionList(): Result<SubscriptionCanceledOptionResponse>

    suspend fun submitSubscriptionCanceledReason(request: SubscriptionCanceledReasonRequest): Result<SubscriptionCanceledReasonResponse>

    /**
     * This is the only member that does not suspend, and it returns nothing. postBody defaults to
     * null but is followed by required parameters, so a caller that leaves it out must name the
     * later arguments. Overriding implementations may not declare their own default for it.
     */
    fun recordApiErrorLog(
        method: Int, volleyError: VolleyError, error: ApiError, path: String,
        queries: Map<String, String>,
        headers: Map<String, String>,
        postBody: Any? = null,
        dupalApiError: DupalApiError,
        url: String,
        logOriginPath: String
    )
}
