/*
 * Nullable holder for a plan's treatment-settings flag, plan type, tips, showName and product type
 * id and name; every field may be null.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

data class TreatmentSettingsPlan (
    // 为 1 时显示 treatmentSettings
    val isTreatmentSettings: Int?,
    val planType: PlanType?,
    val tips: SubscriptionTips?,
    //套餐名称
    val showName: String?,

    val productTypeId: String?,
    val productTypeName: String?,
)
