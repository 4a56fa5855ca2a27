/*
 * Runs the view model's pauseSubscription for this subscription and pauseMonths months, inside the
 * fragment's lifecycle scope. Only a true result posts true on the subscription-detail refresh
 * channel, prompting listeners to reload.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.subscription.SubscriptionData
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

fun FoodSubscriptionFragment.confirmPauseSubscription(
    subscriptionData: SubscriptionData, pauseMonths: Int
) {
    lifecycleScope.launch {
        val isSuccess =
            viewModel.pauseSubscription(subscriptionData.subscription_id, pauseMonths)
        if (isSuccess) {
            LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.javaObjectType).post(true)
        }
    }
}
