/*
 * Resumes the fragment's current subscription. Only if the view model reports success does it
 * report the renewal event, reload that subscription and post true on the
 * is_refresh_subscription_list bus channel.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportActiveRenewalSuccess
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun SubscriptionFragment.resumeSubscription() {
    val isSuccess = viewModel.doResumeSubscription(subscription?.subscriptionId)
    if (isSuccess) {
        reportActiveRenewalSuccess()
        viewModel.getSubscription(subscription?.subscriptionId, subscription?.productPlanId, true)
        LiveEventBus.get("is_refresh_subscription_list", Boolean::class.javaObjectType).post(true)
    }
}
