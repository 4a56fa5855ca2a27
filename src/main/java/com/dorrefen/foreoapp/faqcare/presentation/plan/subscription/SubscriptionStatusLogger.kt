/*
 * A Boolean property delegate that logs a myPlan_display analytics event, describing the
 * fragment's current subscription, whenever its value really changes. beforeChange logs before the
 * new value is stored and then accepts the change, even if nothing was logged.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.core.os.bundleOf
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.toSubscriptionStatus
import com.dorrefen.common.utils.FbAnalyzeUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Logs the [myPlan_display] event with the properties
 * plan_name, device_name, source and status
 * ("expired", "canceled", "trial", "downgrading", "upgrading", "renewing" or empty).
 */
private class SubscriptionStatusLogger(
    initialValue: Boolean,
    private val fragment: SubscriptionFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        // Assigning the current value again is rejected, so repeated assignments log nothing.
        if (oldValue == newValue) return false
        // With no subscription loaded nothing is logged, but a different value is still stored.
        fragment.subscription?.let {
            val subscriptionStatus = it.toSubscriptionStatus
            // Expired and Cancelled take priority over every flag, so an expired trial logs
            // "expired".
            val status = when (subscriptionStatus) {
                is SubscriptionStatus.Expired -> "expired"
                is SubscriptionStatus.Cancelled -> "canceled"
                else -> {
                    when {
                        // Trial is checked before grade change, so a trial with a pending grade
                        // change logs "trial".
                        it.isTrial == 1 -> "trial"
                        it.hasGradeChange == 1 -> {
                            // A null changeDto, or any other change type, logs an empty status.
                            when (it.changeDto?.changeType) {
                                0 -> "downgrading" // Down Grade
                                1 -> "upgrading"  // Up Grade
                                else -> ""
                            }
                        }
                        else -> {
                            if (subscriptionStatus is SubscriptionStatus.Renewing) "renewing" else ""
                        }
                    }
                }
            }
            FbAnalyzeUtils.logEvent("myPlan_display", bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to fragment.eventSource,
                "status" to status
            ))
        }
        return true
    }
}
