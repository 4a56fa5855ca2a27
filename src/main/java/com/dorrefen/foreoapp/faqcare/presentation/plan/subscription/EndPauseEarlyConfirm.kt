/*
 * Runs the view model's resumeSubscription for this subscription inside the fragment's lifecycle
 * scope. Only a true result posts true on the subscription-detail refresh channel.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.subscription.SubscriptionData
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

fun FoodSubscriptionFragment.confirmEndPauseEarly(subscriptionData: SubscriptionData) {
    lifecycleScope.launch {
        val isSuccess =
            viewModel.resumeSubscription(subscriptionData.subscription_id)
        if (isSuccess) {
            LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.javaObjectType).post(true)
        }
    }
}
