/*
 * Posts subscription, plan-change, benefit-offer and Care Plus review requests to the admin API
 * and converts the replies into Result values. Every public method follows the same path. It
 * switches to the IO dispatcher, builds a fresh header map with adminApiHeaders, and copies the
 * caller's DTO with some fields overwritten from shared global state. It then posts the body to a
 * relative path through apiManager and maps the ApiResult. That state is AppResourceConfig (token,
 * source, user provider, group version) and the stored country preference. It is read at call
 * time, so it must be set before any call.
 */
package com.dorrefen.foreoapp.faqcare.data.repository

import android.content.Context
import android.util.Log

import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexListEntity
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.GetTrialPlanListParametersDto
import com.dorrefen.common.model.GetTrialPlanListResponseDto
import com.dorrefen.common.model.RqGetNorverexListBean
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.SubscriptionChangePlanDeleteParametersDto
import com.dorrefen.common.model.SubscriptionChangePlanDeleteResponseDto
import com.dorrefen.common.model.SubscriptionChangePlanParametersDto
import com.dorrefen.common.model.SubscriptionChangePlanResponseDto
import com.dorrefen.common.model.SubscriptionChangePlanTipParametersDto
import com.dorrefen.common.model.SubscriptionChangePlanTipResponseDto
import com.dorrefen.common.model.subscription.AddCarePlusReviewParametersDto
import com.dorrefen.common.model.subscription.AddCarePlusReviewResponseDto
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeParametersDto
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeResponseDto
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusParametersDto
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusResponseDto
import com.dorrefen.common.model.subscription.PlanListParametersDto
import com.dorrefen.common.model.subscription.PlanListResponseDto
import com.dorrefen.common.model.subscription.SamplePlanParametersDto
import com.dorrefen.common.model.subscription.SamplePlanResponseDto
import com.dorrefen.common.model.subscription.SubscriptionInfoListParametersDto
import com.dorrefen.common.model.subscription.SubscriptionInfoListResponseDto
import com.dorrefen.common.model.subscription.SubscriptionOffersParametersDto
import com.dorrefen.common.model.subscription.SubscriptionOffersResponseDto
import com.dorrefen.common.model.subscription.SubscriptionParametersDto
import com.dorrefen.common.model.subscription.SubscriptionResponseDto
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.network.ApiManager

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.withContext

class DefaultNorverexRepositoryV2 @Inject constructor(
    @Named("AppResource") private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager,
    @Named("AppResourceVue4D0ApiHost") private val vue4D0ApiHostManager: ApiManager,
    private val context: Context
) : NorverexRepositoryV2 {

    /**
     * These paths are relative and are all posted through the same apiManager. The
     * V2/productRegisterRecurlyV2 group, the fAQCareBenefitClaim group and the
     * norverexCarePlusReview group differ only in prefix.
     */
    companion object {
        /** 取得註冊方案列表 */
        private const val GET_REGISTER_PLAN_LIST = "V2/productRegisterRecurlyV2/v2GetRegisterPlanList"

        /** 取得試用方案列表 */
        private const val GET_TRIAL_PLAN_LIST = "V2/productRegisterRecurlyV2/v2GetTrialPlanList"

        /** 取得訂閱列表 */
        private const val GET_SUBSCRIPTION_LIST = "V2/productRegisterRecurlyV2/v2GetSubscriptionList"

        /** 取得訂閱資訊 */
        private const val GET_SUBSCRIPTION_INFO = "V2/productRegisterRecurlyV2/v2GetSubscriptionInfo"

        /** 取得升降級後的變動 */
        private const val GET_SAMPLE_PLAN = "V2/productRegisterRecurlyV2/v2GetSamplePlanInfo"

        /** 取得升降級方案列表 */
        private const val GET_CHANGE_PLAN_LIST = "V2/productRegisterRecurlyV2/v2GetChangePlanList"

        /** 不同方案之間的升降級費用提示 */
        private const val GET_CHANGE_SUBSCRIPTION_GRADE_TIPS =
            "V2/productRegisterRecurlyV2/v2GetChangeSubscriptionGradeTips"

        /** 不同方案之間的升降級 */
        private const val DO_CHANGE_SUBSCRIPTION_GRADE =
            "V2/productRegisterRecurlyV2/v2DoChangeSubscriptionGrade"

        /** 刪除不同方案之間的升降級 */
        private const val DELETE_CHANGE_SUBSCRIPTION_GRADE =
            "V2/productRegisterRecurlyV2/v2DoDeleteChangeSubscriptionGrade"

        /** 取得訂閱列表 */
        private const val GET_NORVEREX_LIST = "V2/productRegisterRecurlyV2/v2GetRecurlyList"

        /* Get the subscription offers */
        private const val GET_SUBSCRIPTION_OFFERS = "fAQCareBenefitClaim/getSubscriptionOffers"

        /** Generate subscription Coupon code */
        private const val GENERATE_SUBSCRIPTION_COUPON_CODE =
            "fAQCareBenefitClaim/generateSubscriptionCouponCode"

        /*Add subscription care plus review question*/
        private const val ADD_CARE_PLUS_REVIEW = "norverexCarePlusReview/addCarePlusReview"

        /*Get the API for care plus not reviewed*/
        private const val GET_UN_REVIEW_CARE_PLUS = "norverexCarePlusReview/getUnReviewCarePlus"
    }

    /**
     * The value is rebuilt on every call from AppResourceConfig.authorization, so a token replaced
     * between requests is used by the next request without recreating the repository.
     */
    private fun getAuthorization(): String = "Bearer ${AppResourceConfig.authorization}"

    /**
     * Read fresh on each call, like the token, so the injected source always matches the current
     * global configuration.
     */
    private fun getDorrefenSource(): String = AppResourceConfig.dorrefenSource

    /**
     * Every call returns a newly built map from adminApiHeaders. No request shares or mutates
     * another request's headers, and the group version and its signature are recomputed each time.
     */
    private fun headers(secureUserIdKey: Boolean = true): MutableMap<String, String> = adminApiHeaders(context)

    /**
     * The body is a copy of the caller's parameters with country, userId, Authorization and
     * dorrefenSource overwritten, so any values the caller set for those fields are discarded.
     * Country falls back to "US" when the preference was never stored. userId is null when no user
     * provider is registered.
     */
    override suspend fun getSubscription(parameters: SubscriptionParametersDto): Result<SubscriptionResponseDto> =
        withContext(dispatchers.io) {
            // The header map is built before the body so the same instance can be passed to post
            // and then logged afterwards.
            val headers = headers(false)

            // The bearer string is captured once here and written into the body's authorization
            // field below.
            val token = getAuthorization()

            // The data-class copy leaves the caller's DTO untouched. Overwriting countryCode,
            // userId, authorization and dorrefenSource means a retry with the same DTO picks up
            // the current country preference, user and token.
            val response = apiManager.post<SubscriptionResponseDto>(
                path = GET_SUBSCRIPTION_INFO,
                headers = headers,
                bodyEntity = parameters.copy(
                    countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                    authorization = token,
                    dorrefenSource = getDorrefenSource()
                ),
                entityClazz = SubscriptionResponseDto::class.java
            )
            // Only the header map is logged, under the tag "headers". Neither the body nor the
            // response is written out.
            Log.d("headers", "headers:$headers")
            // ApiResult has only the Success and Failure branches used here. For example, Success
            // with data null ends as Result.Failure(InvalidDataError("getSubscriptionInfo data is
            // null")), and Failure is converted by toResultFailure.
            when (response) {
                is ApiResult.Success -> {
                    // The let block always returns, so the elvis branch is reached only when data
                    // is null.
                    response.data?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Failure(Error.InvalidDataError("getSubscriptionInfo data is null"))
                }

                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * Only countryCode is overwritten, with the same preference key and "US" default as
     * getSubscription. userId, token and source are not injected, so whatever the caller set is
     * sent as is.
     */
    override suspend fun getSamplePlan(parameters: SamplePlanParametersDto): Result<SamplePlanResponseDto> =
        withContext(dispatchers.io) {
            // Same header map as every other method; the false argument gives the same headers as
            // the default call.
            val headers = headers(false)

            val response = apiManager.post<SamplePlanResponseDto>(
                path = GET_SAMPLE_PLAN,
                headers = headers,
                bodyEntity = parameters.copy(
                    countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                ),
                entityClazz = SamplePlanResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            when (response) {
                is ApiResult.Success -> {
                    response.data?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Failure(Error.InvalidDataError("getSamplePlanInfo data is null"))
                }

                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * userId, Authorization and dorrefenSource are all overwritten, so the plan list always reflects
     * the current user and token, whatever the caller passed.
     */
    override suspend fun getChangePlanList(
        parameters: PlanListParametersDto,
    ): Result<PlanListResponseDto> =
        withContext(dispatchers.io) {
            // The header map is built the same way as in every other method of this repository.
            val headers = headers()

            val response = apiManager.post<PlanListResponseDto>(
                path = GET_CHANGE_PLAN_LIST,
                headers = headers,
                bodyEntity = parameters.copy(
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                    authorization = getAuthorization(),
                    dorrefenSource = getDorrefenSource()
                ),
                entityClazz = PlanListResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            // A Success without data becomes an InvalidDataError naming getChangePlanList. A
            // Failure passes through toResultFailure unchanged in kind.
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getChangePlanList data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * Fetches the fee tips for moving between plans. Only userId is overwritten from the user
     * provider, and every other field goes to the server exactly as the caller built it.
     */
    override suspend fun getChangeSubscriptionGradeTips(
        parameters: SubscriptionChangePlanTipParametersDto,
    ): Result<SubscriptionChangePlanTipResponseDto> = withContext(dispatchers.io) {
        val headers = headers()
        // userId becomes null when no user provider is registered, because the uuid() call is made
        // through a safe call.
        val response = apiManager.post<SubscriptionChangePlanTipResponseDto>(
            path = GET_CHANGE_SUBSCRIPTION_GRADE_TIPS,
            headers = headers,
            bodyEntity = parameters.copy(
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
            ),
            entityClazz = SubscriptionChangePlanTipResponseDto::class.java
        )
        Log.d("headers", "headers:$headers")
        when (response) {
            is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                ?: return@withContext Result.Failure(Error.InvalidDataError("getChangeSubscriptionGradeTips data is null"))
            is ApiResult.Failure -> return@withContext response.toResultFailure()
        }
    }

    /**
     * Performs the plan change itself. As with the tips call, only userId is injected, and no
     * token or source is written into this body.
     */
    override suspend fun doChangeSubscriptionGrade(
        parameters: SubscriptionChangePlanParametersDto,
    ): Result<SubscriptionChangePlanResponseDto> = withContext(dispatchers.io) {
        val headers = headers()
        val response = apiManager.post<SubscriptionChangePlanResponseDto>(
            path = DO_CHANGE_SUBSCRIPTION_GRADE,
            headers = headers,
            bodyEntity = parameters.copy(
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
            ),
            entityClazz = SubscriptionChangePlanResponseDto::class.java
        )
        Log.d("headers", "headers:$headers")
        when (response) {
            is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                ?: return@withContext Result.Failure(Error.InvalidDataError("doChangeSubscriptionGrade data is null"))
            is ApiResult.Failure -> return@withContext response.toResultFailure()
        }
    }

    /**
     * Deletes a pending plan change. It follows the same userId-only injection and the same
     * null-data and failure mapping as the change and tips calls.
     */
    override suspend fun deleteChangeSubscriptionGrade(
        parameters: SubscriptionChangePlanDeleteParametersDto,
    ): Result<SubscriptionChangePlanDeleteResponseDto> = withContext(dispatchers.io) {
        val headers = headers()
        val response = apiManager.post<SubscriptionChangePlanDeleteResponseDto>(
            path = DELETE_CHANGE_SUBSCRIPTION_GRADE,
            headers = headers,
            bodyEntity = parameters.copy(
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
            ),
            entityClazz = SubscriptionChangePlanDeleteResponseDto::class.java
        )
        Log.d("headers", "headers:$headers")
        when (response) {
            is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                ?: return@withContext Result.Failure(Error.InvalidDataError("deleteChangeSubscriptionGrade data is null"))
            is ApiResult.Failure -> return@withContext response.toResultFailure()
        }
    }

    /**
     * Only Authorization and dorrefenSource are injected. Any user identification must already be in
     * the caller's parameters.
     */
    override suspend fun getNorverexList(parameters: RqGetNorverexListBean): Result<GetNorverexListEntity> =
        withContext(dispatchers.io) {
            // Headers are built first, then the body gets only authorization and dorrefenSource
            // from global configuration.
            val headers = headers()
            val response = apiManager.post<GetNorverexListEntity>(
                path = GET_NORVEREX_LIST,
                headers = headers,
                bodyEntity = parameters.copy(
                    authorization = getAuthorization(),
                    dorrefenSource = getDorrefenSource()
                ),
                entityClazz = GetNorverexListEntity::class.java
            )
            Log.d("headers", "headers:$headers")
            // An empty Success maps to an InvalidDataError naming getNorverexList.
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getNorverexList data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * The no-argument copy() sends a field-for-field duplicate of the caller's request. Nothing is
     * injected into this body, so only the headers come from this repository.
     */
    override suspend fun getRegisterPlanList(parameters: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity> =
        withContext(dispatchers.io) {
            val headers = headers()
            val response = apiManager.post<GetRegisterPlanListEntity>(
                path = GET_REGISTER_PLAN_LIST,
                headers = headers,
                bodyEntity = parameters.copy(),
                entityClazz = GetRegisterPlanListEntity::class.java
            )
            Log.d("headers", "headers:$headers")
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getRegisterPlanList data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * Country and userId are injected but no token or source. Country uses the same stored
     * preference and "US" fallback as the other calls.
     */
    override suspend fun getTrialPlanList(parameters: GetTrialPlanListParametersDto): Result<GetTrialPlanListResponseDto> =
        withContext(dispatchers.io) {
            val headers = headers()
            // For example, with no country ever stored and no user provider, the body carries
            // countryCode "US" and userId null.
            val response = apiManager.post<GetTrialPlanListResponseDto>(
                path = GET_TRIAL_PLAN_LIST,
                headers = headers,
                bodyEntity = parameters.copy(
                    countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                ),
                entityClazz = GetTrialPlanListResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getTrialPlanList data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * The user uuid is written into userId, like the other list calls. Country
     * uses the same "US" fallback.
     */
    override suspend fun getSubscriptionList(parameters: SubscriptionInfoListParametersDto): Result<SubscriptionInfoListResponseDto> =
        withContext(dispatchers.io) {
            val headers = headers()
            // Same body injection as getTrialPlanList: country from preferences and userId from
            // the provider, with no token or source.
            val response = apiManager.post<SubscriptionInfoListResponseDto>(
                path = GET_SUBSCRIPTION_LIST,
                headers = headers,
                bodyEntity = parameters.copy(
                    countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                ),
                entityClazz = SubscriptionInfoListResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            // A null payload becomes an InvalidDataError naming getSubscriptionList.
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getSubscriptionList data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    // region Faq Offer

    /**
     * Get the subscription offers.
     * */
    override suspend fun getSubscriptionOffers(parameters: SubscriptionOffersParametersDto): Result<SubscriptionOffersResponseDto> =
        withContext(dispatchers.io) {
            // This call and the coupon call are the only ones outside the V2 group that also
            // inject authorization and dorrefenSource, besides userId.
            val headers = headers()
            val response = apiManager.post<SubscriptionOffersResponseDto>(
                path = GET_SUBSCRIPTION_OFFERS,
                headers = headers,
                bodyEntity = parameters.copy(
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                    authorization = getAuthorization(),
                    dorrefenSource = getDorrefenSource()
                ),
                entityClazz = SubscriptionOffersResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            when (response) {
                is ApiResult.Success -> response.data?.let {
                    // The let block returns the non-null data, so the elvis below only runs when
                    // data is null.
                    return@withContext Result.Success(
                        it
                    )
                }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getSubscriptionOffers data is null"))

                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * Injects userId, bearer token and source into a copy of the caller's parameters before
     * posting to the coupon path.
     */
    override suspend fun generateSubscriptionCouponCode(parameters: GenerateSubscriptionCouponCodeParametersDto): Result<GenerateSubscriptionCouponCodeResponseDto> =
        withContext(dispatchers.io) {
            val headers = headers()

            val response = apiManager.post<GenerateSubscriptionCouponCodeResponseDto>(
                path = GENERATE_SUBSCRIPTION_COUPON_CODE,
                headers = headers,
                bodyEntity = parameters.copy(
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                    authorization = getAuthorization(),
                    dorrefenSource = getDorrefenSource()
                ),
                entityClazz = GenerateSubscriptionCouponCodeResponseDto::class.java
            )
            Log.d("headers", "headers:$headers")
            // A Success without data is turned into an InvalidDataError, and a Failure is mapped
            // by toResultFailure.
            when (response) {
                is ApiResult.Success -> response.data?.let {
                    return@withContext Result.Success(
                        it
                    )
                }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getSubscriptionOffers data is null"))

                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    // endregion

    override suspend fun addCarePlusReview(parameters: AddCarePlusReviewParametersDto): Result<AddCarePlusReviewResponseDto> =
        withContext(dispatchers.io) {
            // Only userId is injected into the review body. Unlike most methods here, no header
            // log line follows the request.
            val headers = headers()

            val response = apiManager.post<AddCarePlusReviewResponseDto>(
                path = ADD_CARE_PLUS_REVIEW,
                headers = headers,
                bodyEntity = parameters.copy(
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                ),
                entityClazz = AddCarePlusReviewResponseDto::class.java
            )
            // The null-data case yields an InvalidDataError naming addCarePlusReview.
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("addCarePlusReview data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }

    /**
     * Takes no arguments and builds the request body itself, so the current user's uuid is the
     * only field it sets. That uuid is null when no user provider is registered.
     */
    override suspend fun getUnReviewCarePlus(): Result<GetUnReviewCarePlusResponseDto> =
        withContext(dispatchers.io) {
            val headers = headers()

            val response = apiManager.post<GetUnReviewCarePlusResponseDto>(
                path = GET_UN_REVIEW_CARE_PLUS,
                headers = headers,
                bodyEntity = GetUnReviewCarePlusParametersDto(
                    userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                ),
                entityClazz = GetUnReviewCarePlusResponseDto::class.java
            )
            // The same three-way mapping applies: data present gives Success, data null gives
            // InvalidDataError, and Failure goes through toResultFailure.
            when (response) {
                is ApiResult.Success -> response.data?.let { return@withContext Result.Success(it) }
                    ?: return@withContext Result.Failure(Error.InvalidDataError("getUnReviewCarePlus data is null"))
                is ApiResult.Failure -> return@withContext response.toResultFailure()
            }
        }
}

/** Common request headers of the admin API; Header-AppReqName is a SHA-256 signature of the app group. */
internal fun adminApiHeaders(context: Context): MutableMap<String, String> {
    // A null group version becomes an empty string. Both the Header-App value and the signature
    // input below then use that empty value instead of failing.
    val groupVersion = AppResourceConfig.groupVersion.value ?: ""
    // The map is mutable, so callers could add request-specific entries. Header-Platform is fixed
    // to "android" and Header-ReqDataTime to "0". Header-AppReqName hashes the group version with
    // a fixed suffix appended, so it changes whenever the group version changes.
    return mutableMapOf(
        "Header-App" to groupVersion,
        "Header-AppVersion" to AppUtils.getVersionName(context),
        "Header-Platform" to "android",
        "Header-ReqDataTime" to "0",
        "Header-AppReqName" to MessageDigetUtils.sha256(groupVersion + "HEADER_SALT_PLACEHOLDER")
    )
}
