/*
 * Converts a nullable PlanItem to a CustomerServicePlan and tests whether its customer service
 * entrance shows; a null receiver yields null or false.
 */
@file:JvmName("CustomerServicePlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType

val CustomerServicePlan?.showCustomerService: Boolean
    get() {
        // Only a flag of exactly 1 with a non-null customerService shows it; 0, null or any other
        // value hides it.
        return if (this != null) {
            (isCustomerService != null && isCustomerService == 1 && customerService != null)
        } else {
            false
        }
    }

val PlanItem?.toCustomerService: CustomerServicePlan?
    get() {
        return if (this != null) {
            CustomerServicePlan(
                isCustomerService = this.isCustomerService,
                customerService = this.customerService,
                tips = this.tips,
                showName = this.showName,
                planType = this.toPlanType,
                productTypeKey = this.productTypeKey,
            )
        } else {
            null
        }
    }
