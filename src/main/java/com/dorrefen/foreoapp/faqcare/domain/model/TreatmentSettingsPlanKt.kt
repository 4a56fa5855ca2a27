/*
 * Extension properties on nullable receivers: one checks the flag for 1, the other copies a
 * PlanItem into a TreatmentSettingsPlan; a null receiver gives false or null.
 */
@file:JvmName("TreatmentSettingsPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType

/**
 * isTreatmentSettings 为 1 则显示 treatmentSettings，否则不显示
 * */
val TreatmentSettingsPlan?.showTreatmentSettings: Boolean
    get() {
        return this?.isTreatmentSettings == 1
    }

val PlanItem?.toTreatmentSettings: TreatmentSettingsPlan?
    get() {
        return this?.let {
            // Arguments are positional and must follow the constructor's field order.
            TreatmentSettingsPlan(
                it.showTreatmentSettings,
                it.toPlanType,
                it.tips,
                it.showName,
                it.productTypeId,
                it.productTypeName
            )
        }
    }
