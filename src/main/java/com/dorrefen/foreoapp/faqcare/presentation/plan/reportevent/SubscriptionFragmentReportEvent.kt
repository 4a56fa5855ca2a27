/*
 * Sends analytics events for the subscription screen through FbAnalyzeUtils.logEvent, using
 * extension functions that read the fragment's subscription and eventSource. Each function builds
 * a Bundle of string-keyed parameters from the current subscription. It sends that Bundle under a
 * fixed event name, or under a name the caller chooses in reportEvent. Every call is wrapped in
 * subscription?.let, so nothing is logged while subscription is null, and the call then evaluates
 * to null. No state is kept here; each call reads the fragment's values at the moment it runs.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.SubscriptionFragment

/**
 * Generic form that sends only plan_name and source under an event name chosen by the caller. The
 * result is logEvent's return value, or null when subscription is null.
 */
fun SubscriptionFragment.reportEvent(eventName: String) =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            eventName,
            bundleOf("plan_name" to it.showName, "source" to eventSource)
        )
    }

/**
 * Sends the same two parameters as reportEvent, but the event name is fixed.
 */
fun SubscriptionFragment.reportCopyClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_copy_click",
            bundleOf("plan_name" to it.showName, "source" to eventSource)
        )
    }

fun SubscriptionFragment.reportBillingClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_billing_click",
            bundleOf("plan_name" to it.showName, "source" to eventSource)
        )
    }

/**
 * The caller's type string is passed through unchanged alongside plan_name, device_name and
 * source; device_name is taken from productTypeKey.
 */
fun SubscriptionFragment.reportViewMore(type: String) =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_viewMore",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "type" to type,
                "source" to eventSource
            )
        )
    }

fun SubscriptionFragment.reportEditClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_edit_click",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * The click and success events for active renewal carry the same keys: plan_name, device_name and
 * source.
 */
fun SubscriptionFragment.reportActiveRenewalClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_activeRenewal_click",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

fun SubscriptionFragment.reportActiveRenewalSuccess() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_activeRenewal_success",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * This event has no plan_name key; the two plan names come from changeDto instead. If changeDto is
 * null, both keys are still written, each holding null, because bundleOf stores a null value as a
 * null entry.
 */
fun SubscriptionFragment.reportCancelUpgradeClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancelUpgrade_click",
            bundleOf(
                "device_name" to it.productTypeKey,
                "source" to eventSource,
                "current_plan_name" to it.changeDto?.planTypeFrom,
                "new_plan_name" to it.changeDto?.planTypeTo,
            )
        )
    }

fun SubscriptionFragment.reportCancelUpgradeSuccess() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancelUpgrade_success",
            bundleOf(
                "device_name" to it.productTypeKey,
                "source" to eventSource,
                "current_plan_name" to it.changeDto?.planTypeFrom,
                "new_plan_name" to it.changeDto?.planTypeTo,
            )
        )
    }

/**
 * Takes the same parameters as the cancel-upgrade events, read from the same changeDto fields.
 */
fun SubscriptionFragment.reportCancelDowngradeClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancelDowngrade_click",
            bundleOf(
                "device_name" to it.productTypeKey,
                "source" to eventSource,
                "current_plan_name" to it.changeDto?.planTypeFrom,
                "new_plan_name" to it.changeDto?.planTypeTo,
            )
        )
    }

fun SubscriptionFragment.reportCancelDowngradeSuccess() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancelDowngrade_success",
            bundleOf(
                "device_name" to it.productTypeKey,
                "source" to eventSource,
                "current_plan_name" to it.changeDto?.planTypeFrom,
                "new_plan_name" to it.changeDto?.planTypeTo,
            )
        )
    }

/**
 * type is nullable; when it is null, the type key is still present in the bundle with a null
 * value.
 */
fun SubscriptionFragment.reportAddPlanClick(type: String?) =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_addPlan_click",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource,
                "type" to type
            )
        )
    }

fun SubscriptionFragment.reportCancelClick() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancel_click",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }

/**
 * Uses the same key set as reportCancelClick, so the click and the completed cancel can be
 * compared on plan_name and device_name.
 */
fun SubscriptionFragment.reportCancelSuccess() =
    subscription?.let {
        FbAnalyzeUtils.logEvent(
            "myPlan_cancelSuccess",
            bundleOf(
                "plan_name" to it.showName,
                "device_name" to it.productTypeKey,
                "source" to eventSource
            )
        )
    }
