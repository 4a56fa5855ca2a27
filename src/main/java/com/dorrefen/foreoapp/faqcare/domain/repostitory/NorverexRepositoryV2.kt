package com.dorrefen.foreoapp.faqcare.domain.repostitory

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

/**
 * Second set of plan and subscription calls. Each suspends and returns a Result that callers must
 * check for an error. doChangeSubscriptionGrade, getChangeSubscriptionGradeTips and
 * deleteChangeSubscriptionGrade take their own parameter types from the common model package. The
 * review, coupon, sample and offer calls use types from the subscription package. getNorverexList
 * and getRegisterPlanList take Rq request beans instead of parameter DTOs. getUnReviewCarePlus is
 * the only call that takes no input. getSamplePlan, getSubscription and getSubscriptionList repeat
 * the signatures in ActivityInfoRepository, so a change to those types affects both interfaces.
 */
interface NorverexRepositoryV2 {

    /**
     * get change subscription grade api interface
     */
    suspend fun doChangeSubscriptionGrade(parameters: SubscriptionChangePlanParametersDto): Result<SubscriptionChangePlanResponseDto>

    /**
     * get plan list api interface
     */
    suspend fun getChangePlanList(parameters: PlanListParametersDto): Result<PlanListResponseDto>

    /**
     * get norverex list api interface
     */
    suspend fun getNorverexList(parameters: RqGetNorverexListBean): Result<GetNorverexListEntity>

    /**
     * get register plan list api interface
     */
    suspend fun getRegisterPlanList(parameters: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity>

    /**
     * get unreview plan list api interface
     */
    suspend fun getUnReviewCarePlus(): Result<GetUnReviewCarePlusResponseDto>

    /**
     * get review trial plan api interface
     */
    suspend fun getTrialPlanList(parameters: GetTrialPlanListParametersDto): Result<GetTrialPlanListResponseDto>

    /**
     * get change subscription grade tips api interface
     */
    suspend fun getChangeSubscriptionGradeTips(parameters: SubscriptionChangePlanTipParametersDto): Result<SubscriptionChangePlanTipResponseDto>

    /**
     *  get add Care+ Review info api interface
     */
    suspend fun addCarePlusReview(parameters: AddCarePlusReviewParametersDto): Result<AddCarePlusReviewResponseDto>

    /**
     * get delete change subscription grade api interface
     */
    suspend fun deleteChangeSubscriptionGrade(parameters: SubscriptionChangePlanDeleteParametersDto): Result<SubscriptionChangePlanDeleteResponseDto>

    /**
     * generateSubscriptionCouponCode
     */
    suspend fun generateSubscriptionCouponCode(parameters: GenerateSubscriptionCouponCodeParametersDto): Result<GenerateSubscriptionCouponCodeResponseDto>

    /**
     * GetSamplePlan
     */
    suspend fun getSamplePlan(parameters: SamplePlanParametersDto): Result<SamplePlanResponseDto>

    /**
     * GetSubscription
     */
    suspend fun getSubscription(parameters: SubscriptionParametersDto): Result<SubscriptionResponseDto>

    /**
     * GetSubscriptionList
     */
    suspend fun getSubscriptionList(parameters: SubscriptionInfoListParametersDto): Result<SubscriptionInfoListResponseDto>

    /**
     * GetSubscriptionOffers
     */
    suspend fun getSubscriptionOffers(parameters: SubscriptionOffersParametersDto): Result<SubscriptionOffersResponseDto>
}
