/*
 * Wraps one subscription offer with a mutable selection flag.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import com.dorrefen.common.model.subscription.SubscriptionOffers

data class SubscriptionOffersOption(val option: SubscriptionOffers, var isSelected: Boolean = false)
