/*
 * Supplies the navigation actions leading from the subscription list screen. Each factory wraps a
 * fixed action id in an ActionOnlyNavDirections, so no arguments travel to the destination. The
 * private constructor leaves only the companion functions usable.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.faqcare.R

class SubscriptionListFragmentDirections private constructor() {
  companion object {
    /**
     * The action id keeps the Infomation spelling, so it must match the navigation graph exactly
     * as written.
     */
    fun actionSubscriptionListFragmentToFaqCareBillingInfomationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_faqCareBillingInfomationFragment)

    fun actionSubscriptionListFragmentToSubscriptionDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_subscriptionDetailFragment)

    fun actionSubscriptionListFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_subscriptionFragment)

    fun actionSubscriptionListFragmentToSubscriptionIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_subscriptionIntroFragment)

    fun actionSubscriptionListFragmentToPlanSampleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_planSampleFragment)

    /**
     * Leads to the food subscription screen, the counterpart of the food rows in the list.
     */
    fun actionSubscriptionListFragmentToFoodSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionListFragment_to_foodSubscriptionFragment)
  }
}
