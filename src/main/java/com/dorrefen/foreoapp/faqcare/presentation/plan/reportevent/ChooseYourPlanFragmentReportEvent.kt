/*
 * Logs analytics events for the plan-choice screen. Each function reads the fragment's device,
 * checkedPlan and eventSource at call time, builds a key-value bundle from them and passes it with
 * one fixed event name to FbAnalyzeUtils.logEvent.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment

fun ChooseYourPlanFragment.reportPlanClose() {
    FbAnalyzeUtils.logEvent(
        eventName = "planDetail_close",
        bundleOf("device_name" to device.showName)
    )
}

/**
 * checkedPlan is nullable, so plan_name is null in the bundle when no plan is chosen yet. device
 * is read without a null check.
 */
fun ChooseYourPlanFragment.reportPlanContinueClick() {
    FbAnalyzeUtils.logEvent(
        eventName = "planDetail_continue_click",
        bundleOf(
            "source" to eventSource,
            "plan_name" to (checkedPlan?.showName),
            "device_name" to device.showName
        )
    )
}

fun ChooseYourPlanFragment.reportPlanTreamentClick() {
    FbAnalyzeUtils.logEvent(
        eventName = "planDetail_treament_click",
        bundleOf(
            "source" to eventSource,
            "plan_name" to (checkedPlan?.showName),
            "device_name" to device.showName
        )
    )
}

/**
 * Of these events, only the display event also carries the device serial number, under the key SN.
 */
fun ChooseYourPlanFragment.reportPlanDisplay() {
    FbAnalyzeUtils.logEvent(
        eventName = "planDetail_display",
        bundleOf(
            "source" to eventSource,
            "plan_name" to (checkedPlan?.showName),
            "device_name" to device.showName,
            "SN" to device.serialNumber
        )
    )
}
