/*
 * Suspends until the view model's subscription use case answers for the given plan and
 * subscription ids, then returns its nullable Result as is, with no mapping here.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.Result
import com.dorrefen.common.model.PlanItem
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionUseCase

suspend fun SubscriptionViewModel.getSubscriptionInfoDetail(
    productPlanId: String,
    subscriptionId: String
): Result<PlanItem?>? {
    return getSubscriptionUseCase(
        GetSubscriptionUseCase.Params(
            productPlanId = productPlanId,
            subscriptionId = subscriptionId
        )
    )
}
