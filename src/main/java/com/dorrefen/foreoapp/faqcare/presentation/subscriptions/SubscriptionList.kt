/*
 * Holds a brand list and a billing subscription list together. Either one may be null, and both
 * are null by default.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.SubscriptionBrandList

data class SubscriptionList(
  val subscriptionBrandList: SubscriptionBrandList? = null,
  val billingSubscriptionList: BillingSubscriptionList? = null
)
