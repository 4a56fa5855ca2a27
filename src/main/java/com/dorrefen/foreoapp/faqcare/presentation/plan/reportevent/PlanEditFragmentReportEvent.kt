/*
 * Logs analytics events for the plan-edit screen. Each function wraps its call in plan?.let, so
 * nothing is sent while the fragment's plan is null, and the expression-bodied function then
 * returns null instead of the result of logEvent. The current plan supplies plan_name or
 * current_plan_name, and its productTypeKey fills device_name. checkedPlan supplies new_plan_name,
 * and eventSource fills source.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.plan.edit.PlanEditFragment

/**
 * The caller picks the event name. The bundle holds only the current plan's name, with no device
 * or source keys.
 */
fun PlanEditFragment.reportEvent(eventName: String) =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = eventName,
            bundleOf("plan_name" to it.showName)
        )
    }

/**
 * Cancel events carry only the current plan. checkedPlan is not read here, unlike the upgrade and
 * downgrade events below.
 */
fun PlanEditFragment.reportCancelClick() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_cancel_click",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

fun PlanEditFragment.reportCancelSuccess() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_cancelSuccess",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * new_plan_name comes from checkedPlan and is null when no target plan is checked. The event still
 * fires as long as plan is set.
 */
fun PlanEditFragment.reportUpgradeDisplay() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_upgrade_display",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

fun PlanEditFragment.reportUpgradeClick() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_upgrade_click",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * This sends the same fields as the click event, read again at call time. If plan or checkedPlan
 * has changed since the click, the names logged here differ from the click's.
 */
fun PlanEditFragment.reportUpgradeSuccess() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_upgrade_success",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * Downgrade events match the upgrade ones key for key; only the event names differ.
 */
fun PlanEditFragment.reportDowngradeDisplay() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_downgrade_display",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

fun PlanEditFragment.reportDowngradeClick() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_downgrade_click",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * A null plan here drops the success event silently, even if the matching click event was logged
 * earlier.
 */
fun PlanEditFragment.reportDowngradeSuccess() =
    plan?.let {
        FbAnalyzeUtils.logEvent(
            eventName = "myPlan_downgrade_success",
            bundleOf(
                "current_plan_name" to it.showName,
                "new_plan_name" to (checkedPlan?.showName),
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }
