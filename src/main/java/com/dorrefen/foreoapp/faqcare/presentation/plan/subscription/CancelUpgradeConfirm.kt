/*
 * Cancels a pending upgrade of the current subscription and, only on success, reports it, reloads
 * that subscription and tells listeners to refresh the subscription list.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportCancelUpgradeSuccess
import com.jeremyliao.liveeventbus.LiveEventBus

class CancelUpgradeConfirm(private val fragment: SubscriptionFragment) {
    suspend operator fun invoke() {
        // With no subscription loaded, a null id is passed through unchanged.
        val success = fragment.viewModel.deleteChangeSubscriptionGrade(fragment.subscription?.subscriptionId)
        if (success) {
            fragment.reportCancelUpgradeSuccess()
            fragment.viewModel.getSubscription(
                fragment.subscription?.subscriptionId,
                fragment.subscription?.productPlanId,
                true
            )
            LiveEventBus.get("is_refresh_subscription_list", Boolean::class.javaObjectType).post(true)
        }
    }
}
