package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.CustomerService
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

/**
 * Customer service entrance is displayed
 * when the subscription item's [isCustomerService] is 1
 * and the [customerService] is not null
 *
 */
data class CustomerServicePlan(
    val isCustomerService: Int?, // {0:false, 1:true}
    val customerService: CustomerService?,
    val tips: SubscriptionTips?,
    val showName: String?,
    val planType: PlanType?,
    val productTypeKey: String?,
)
