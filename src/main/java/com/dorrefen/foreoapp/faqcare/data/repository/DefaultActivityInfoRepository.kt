package com.dorrefen.foreoapp.faqcare.data.repository

import android.content.Context

import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SamplePlanInfoDetailParametersDto
import com.dorrefen.common.model.subscription.SamplePlanInfoDetailResponseDto
import com.dorrefen.common.model.subscription.SamplePlanParametersDto
import com.dorrefen.common.model.subscription.SamplePlanResponseDto
import com.dorrefen.common.model.subscription.SubscriptionInfoDetailParametersDto
import com.dorrefen.common.model.subscription.SubscriptionInfoDetailResponseDto
import com.dorrefen.common.model.subscription.SubscriptionInfoListParametersDto
import com.dorrefen.common.model.subscription.SubscriptionInfoListResponseDto
import com.dorrefen.common.model.subscription.SubscriptionParametersDto
import com.dorrefen.common.model.subscription.SubscriptionResponseDto
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.network.ApiManager

import javax.inject.Inject
import javax.inject.Named

/**
 * Sample plans and subscriptions of the admin API. getSamplePlan, getSubscription and
 * getSubscriptionList ask the same endpoints as [DefaultNorverexRepositoryV2].
 */
class DefaultActivityInfoRepository @Inject constructor(
    @Named("AppResource") private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager,
    private val context: Context
) : ActivityInfoRepository {

    companion object {
        private const val RECURLY = "V2/productRegisterRecurlyV2/"
        private const val GET_SAMPLE_PLAN = RECURLY + "v2GetSamplePlanInfo"
        private const val GET_SAMPLE_PLAN_INFO = RECURLY + "v2GetSamplePlanInfoDetail"
        private const val GET_SUBSCRIPTION = RECURLY + "v2GetSubscriptionInfo"
        private const val GET_SUBSCRIPTION_LIST = RECURLY + "v2GetSubscriptionList"
        private const val GET_SUBSCRIPTION_INFO = RECURLY + "v2GetSubscriptionInfoDetail"
    }

    private suspend fun <T> post(path: String, body: Any?, clazz: Class<T>): Result<T> =
        apiManager.postAdmin(dispatchers, context, path, body, clazz)

    override suspend fun getSamplePlan(parameters: SamplePlanParametersDto): Result<SamplePlanResponseDto> =
        post(GET_SAMPLE_PLAN, parameters, SamplePlanResponseDto::class.java)

    override suspend fun getSamplePlanInfo(parameters: SamplePlanInfoDetailParametersDto): Result<SamplePlanInfoDetailResponseDto> =
        post(GET_SAMPLE_PLAN_INFO, parameters, SamplePlanInfoDetailResponseDto::class.java)

    override suspend fun getSubscription(parameters: SubscriptionParametersDto): Result<SubscriptionResponseDto> =
        post(GET_SUBSCRIPTION, parameters, SubscriptionResponseDto::class.java)

    override suspend fun getSubscriptionList(parameters: SubscriptionInfoListParametersDto): Result<SubscriptionInfoListResponseDto> =
        post(GET_SUBSCRIPTION_LIST, parameters, SubscriptionInfoListResponseDto::class.java)

    override suspend fun getSubscriptionInfo(parameters: SubscriptionInfoDetailParametersDto): Result<SubscriptionInfoDetailResponseDto> =
        post(GET_SUBSCRIPTION_INFO, parameters, SubscriptionInfoDetailResponseDto::class.java)
}
