/*
 * Builds NavDirections for the four navigation actions that leave the subscription screen. Each
 * factory wraps one resource action id in ActionOnlyNavDirections, so none of them carries
 * arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class SubscriptionFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionFragmentToBillingInfomationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_billingInfomationFragment)

    fun actionSubscriptionFragmentToSubscriptionCancelSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_subscriptionCancelSuccessFragment)

    fun actionSubscriptionFragmentToPlanEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_planEditFragment)

    fun actionSubscriptionFragmentToChooseYourPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_chooseYourPlanFragment)
  }
}
