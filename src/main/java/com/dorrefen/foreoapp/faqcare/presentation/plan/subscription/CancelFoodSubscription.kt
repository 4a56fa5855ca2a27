/*
 * Cancels a food subscription through the view model and opens the cancel-renewal success screen
 * only when cancellation returns true.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.subscription.SubscriptionData

internal suspend fun FoodSubscriptionFragment.cancelFoodSubscription(
    subscription: SubscriptionData,
) {
    val result = viewModel.doCancelFoodSubscriptions(subscription.subscription_id)
    if (result) {
        navigateToCancelRenewalSuccessFragment()
    }
}
