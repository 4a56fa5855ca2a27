/*
 * Wraps each care-plan account, purchase, subscription and cancellation endpoint of the admin API
 * in a suspend call that returns a Result. Most calls go through the private post helper into
 * ApiManager.postAdmin. postAdmin switches to the io dispatcher, adds the admin headers built from
 * the context, and passes the answer through toResult. The two GET calls (account info and cancel
 * options) take the same steps by hand with getSingle. Every answer therefore ends up as
 * Result.Success with non-null data, or as a Result.Failure.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import android.content.Context

import com.android.volley.VolleyError
import com.dorrefen.common.ApiError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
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
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.withContext

/**
 * The account, purchase and cancellation calls of the admin API. Like [DefaultNorverexRepositoryV2],
 * every call runs on the io dispatcher and a success without data becomes an InvalidDataError.
 */
class DefaultNorverexRepository @Inject constructor(
    @Named("AppResource") private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager,
    private val context: Context
) : NorverexRepository {

    /**
     * Every path is relative and sits under one shared prefix. The account-info path ends with a
     * slash because the user's uuid is appended to it at call time.
     */
    companion object {
        private const val ACCOUNT = "productRegisterNorverex/"
        private const val GET_NORVEREX_ACCOUNT_INFO = ACCOUNT + "getNorverexAccountInfo/"
        private const val DO_CREATE_ACCOUNT = ACCOUNT + "doCreateAccount"
        private const val DO_UPDATE_BILLING_INFO = ACCOUNT + "doUpdateBillingInfo"
        private const val DO_CREATE_PURCHASE = ACCOUNT + "doCreatePurchase"
        private const val DO_CREATE_SUBSCRIPTION = ACCOUNT + "doCreateSubscription"
        private const val DO_CANCEL_SUBSCRIPTION = ACCOUNT + "doCancelSubscription"
        private const val DO_REACTIVATE_SUBSCRIPTION = ACCOUNT + "doReactivateSubscription"
        private const val GET_SUBSCRIPTION_INFO = ACCOUNT + "getSubscriptionInfo"
        private const val GET_ACTIVITY_PLAN_LIST = ACCOUNT + "getActivityPlanList"
        private const val GET_PLAN_LIST = ACCOUNT + "getPlanList"
        private const val GET_SUBSCRIPTION_CANCELED_OPTION_LIST = ACCOUNT + "getSubscriptionCanceledOptionList"
        private const val SUBMIT_SUBSCRIPTION_CANCELED_REASON = ACCOUNT + "submitSubscriptionCanceledReason"
    }

    /**
     * This is a thin binding of postAdmin to this repository's dispatchers and context. The path
     * also becomes the name in the null-data error: an empty answer to doCancelSubscription fails
     * with "productRegisterNorverex/doCancelSubscription data is null".
     */
    private suspend fun <T> post(path: String, body: Any?, clazz: Class<T>): Result<T> =
        apiManager.postAdmin(dispatchers, context, path, body, clazz)

    override suspend fun doCancelSubscription(rqBean: RqDoCancelSubscriptionBean): Result<DoCancelSubscriptionEntity> =
        post(DO_CANCEL_SUBSCRIPTION, rqBean, DoCancelSubscriptionEntity::class.java)

    override suspend fun getSubscriptionInfo(rqBean: RqGetSubscriptionInfoBean): Result<GetSubscriptionInfoBean> =
        post(GET_SUBSCRIPTION_INFO, rqBean, GetSubscriptionInfoBean::class.java)

    override suspend fun doReactivateSubscription(rqBean: RqDoReactivateSubscriptionBean): Result<DoReactivateSubscriptionEntity> =
        post(DO_REACTIVATE_SUBSCRIPTION, rqBean, DoReactivateSubscriptionEntity::class.java)

    override suspend fun doCreatePurchase(rqBean: RqDoCreatePurchaseBean): Result<CreatePurchaseEntity> =
        post(DO_CREATE_PURCHASE, rqBean, CreatePurchaseEntity::class.java)

    /**
     * This takes the same request and gives the same answer type as doCreatePurchase; only the
     * endpoint differs. NorverexPayViewModel picks between the two with its updateBilling flag.
     */
    override suspend fun doCreateSubscription(rqBean: RqDoCreatePurchaseBean): Result<CreatePurchaseEntity> =
        post(DO_CREATE_SUBSCRIPTION, rqBean, CreatePurchaseEntity::class.java)

    /** The account of the signed-in user, whose uuid is the last path segment. */
    override suspend fun getNorverexAccountInfo(): Result<GetNorverexAccountInfoEntity> =
        withContext(dispatchers.io) {
            // The uuid is read from the app-wide user provider each time the call runs, not when
            // the repository is built.
            val uuid = AppResourceConfig.handle.appResourceUserProvider?.uuid()
            // The name given to toResult is the path prefix without the uuid, so a null-data error
            // does not include the user's id.
            apiManager.getSingle<GetNorverexAccountInfoEntity>(
                path = GET_NORVEREX_ACCOUNT_INFO + uuid,
                headers = adminApiHeaders(context)
            ).toResult(GET_NORVEREX_ACCOUNT_INFO)
        }

    override suspend fun doCreateAccount(bean: CreateAccountBean): Result<GetNorverexAccountInfoEntity> =
        post(DO_CREATE_ACCOUNT, bean, GetNorverexAccountInfoEntity::class.java)

    override suspend fun doUpdateBillingInfo(rqBean: CreateAccountBean): Result<DoUpdateBillingtInfoEntity> =
        post(DO_UPDATE_BILLING_INFO, rqBean, DoUpdateBillingtInfoEntity::class.java)

    override suspend fun getActivityPlanList(rqBean: RqGetActivityPlanListBean): Result<GetActivityPlanListBean> =
        post(GET_ACTIVITY_PLAN_LIST, rqBean, GetActivityPlanListBean::class.java)

    /**
     * The ids are sent as a single-key object, {"idList": [...]}. An empty list is still posted as
     * an empty array.
     */
    override suspend fun getPlanList(idList: List<String>): Result<FaqCarePlanListBean> =
        post(GET_PLAN_LIST, mapOf("idList" to idList), FaqCarePlanListBean::class.java)

    override suspend fun getSubscriptionCanceledOptionList(): Result<SubscriptionCanceledOptionResponse> =
        withContext(dispatchers.io) {
            // This is a plain GET with the admin headers and no body. The path is also the name
            // used in the null-data error.
            apiManager.getSingle<SubscriptionCanceledOptionResponse>(
                path = GET_SUBSCRIPTION_CANCELED_OPTION_LIST,
                headers = adminApiHeaders(context)
            ).toResult(GET_SUBSCRIPTION_CANCELED_OPTION_LIST)
        }

    override suspend fun submitSubscriptionCanceledReason(request: SubscriptionCanceledReasonRequest): Result<SubscriptionCanceledReasonResponse> =
        post(SUBMIT_SUBSCRIPTION_CANCELED_REASON, request, SubscriptionCanceledReasonResponse::class.java)

    override fun recordApiErrorLog(
        method: Int, volleyError: VolleyError, error: ApiError, path: String,
        queries: Map<String, String>,
        headers: Map<String, String>,
        postBody: Any?,
        dupalApiError: DupalApiError,
        url: String,
        logOriginPath: String
    ) {
        // This only forwards to ApiManager with every argument unchanged, so the log format is the
        // manager's own.
        apiManager.recordApiErrorLog(method, volleyError, error, path, queries, headers, postBody, dupalApiError, url, logOriginPath)
    }
}

/**
 * A success whose data is null is turned into a failure: with name "getPlanList" it becomes
 * InvalidDataError("getPlanList data is null"). A failure is mapped by toResultFailure, so callers
 * only ever see Result.Success with non-null data.
 */
internal fun <T> ApiResult<T>.toResult(name: String): Result<T> = when (this) {
    is ApiResult.Success -> data?.let { Result.Success(it) }
        ?: Result.Failure(Error.InvalidDataError("$name data is null"))
    is ApiResult.Failure -> toResultFailure()
}

/** Posts body with the admin API's headers on the io dispatcher; a success without data is an InvalidDataError. */
internal suspend fun <T> ApiManager.postAdmin(dispatchers: ExecutionDispatchers, context: Context, path: String, body: Any?, clazz: Class<T>): Result<T> =
    withContext(dispatchers.io) {
        // The headers are built anew from the context on every call, and the request path doubles
        // as the error name.
        post(path = path, headers = adminApiHeaders(context), bodyEntity = body, entityClazz = clazz).toResult(path)
    }
