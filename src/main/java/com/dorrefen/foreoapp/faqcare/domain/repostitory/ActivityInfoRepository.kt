package com.dorrefen.foreoapp.faqcare.domain.repostitory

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

/**
 * Remote calls for sample plans and subscriptions. Each method suspends and wraps its outcome in
 * Result, so callers must check for an error before reading data. getSamplePlan, getSubscription
 * and getSubscriptionList use the same parameter and result types as the same-named methods in
 * NorverexRepositoryV2.
 */
interface ActivityInfoRepository {

    /**
     * get sample plan api interface
     */
    suspend fun getSamplePlan(parameters: SamplePlanParametersDto): Result<SamplePlanResponseDto>

    /**
     * get sample plan info api interface
     */
    suspend fun getSamplePlanInfo(parameters: SamplePlanInfoDetailParametersDto): Result<SamplePlanInfoDetailResponseDto>

    /**
     * get subscription
     */
    suspend fun getSubscription(parameters: SubscriptionParametersDto): Result<SubscriptionResponseDto>

    /**
     * get subscription info list api interface
     */
    suspend fun getSubscriptionList(parameters: SubscriptionInfoListParametersDto): Result<SubscriptionInfoListResponseDto>

    /**
     * get subscription info api interface
     */
    suspend fun getSubscriptionInfo(parameters: SubscriptionInfoDetailParametersDto): Result<SubscriptionInfoDetailResponseDto>
}
