/*
 * One row in a list of mixed row types. itemType picks the row kind, one of the two constants
 * below, and the row may carry a billing subscription, a subscription info, or neither, since both
 * are nullable.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionInfo

data class SubscriptionItem(
  override val itemType: Int,
  val billingSubscription: SubscriptionData? = null,
  val subscription: SubscriptionInfo? = null
) : MultiItemEntity {

  companion object {
    const val ITEM_FOOD_SUBSCRIPTION_TYPE: Int = 0x1
    const val ITEM_SUBSCRIPTION_TYPE: Int = 0x2
  }
}
