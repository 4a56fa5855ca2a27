/*
 * Supplies the navigation actions that leave the subscription detail screen. Each one wraps a
 * fixed action ID from the navigation resources and carries no arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
public class SubscriptionDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call builds a new ActionOnlyNavDirections whose arguments Bundle is empty, so the
     * destination receives no arguments.
     */
    public fun actionSubscriptionDetailFragmentToFaqCareBillingInfomationFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_faqCareBillingInfomationFragment)

    public fun actionSubscriptionDetailFragmentToSubscriptionCancelSuccessFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_subscriptionCancelSuccessFragment)

    public fun actionSubscriptionDetailFragmentToFaqCareOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_faqCareOrderFragment)
  }
}
