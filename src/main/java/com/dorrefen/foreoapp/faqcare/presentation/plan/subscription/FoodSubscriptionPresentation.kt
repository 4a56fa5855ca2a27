package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.content.Context
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import com.dorrefen.foreoapp.faqcare.R

object FoodSubscriptionPresentation {
    enum class AskMode {
        NeedBreak,
        EndPauseEarly,
        ResumeSubscription,
    }

    enum class ActionConfirmType {
        CancelSubscription,
        PauseSubscription,
        ChangePlan,
        ResumeSubscription,
        EndPauseEarly,
    }

    enum class ActionConfirmStyle {
        Light,
        Dark,
    }

    /**
     * Any status other than Paused or Cancelled, including Expired, asks about taking a break.
     */
    fun askMode(status: SubscriptionStatus): AskMode = when (status) {
        SubscriptionStatus.Paused -> AskMode.EndPauseEarly
        SubscriptionStatus.Cancelled -> AskMode.ResumeSubscription
        else -> AskMode.NeedBreak
    }

    fun actionConfirmDimAmount(): Float = 0.8f

    /**
     * Every confirm type maps to Dark. The exhaustive when forces a choice for any new type.
     */
    fun actionConfirmStyle(type: ActionConfirmType): ActionConfirmStyle = when (type) {
        ActionConfirmType.CancelSubscription,
        ActionConfirmType.PauseSubscription,
        ActionConfirmType.ChangePlan,
        ActionConfirmType.ResumeSubscription,
        ActionConfirmType.EndPauseEarly -> ActionConfirmStyle.Dark
    }

    fun changePlanAlertMessage(
        context: Context,
        planName: String,
        nextShipmentDate: String,
    ): String {
        // The resource takes the plan name, then the shipment date, as its two format arguments.
        return context.getString(
            R.string.food_change_plan_window_message,
            planName,
            nextShipmentDate,
        )
    }

    fun shouldShowStatusSummary(status: SubscriptionStatus): Boolean = true

    fun shouldShowEditableSections(status: SubscriptionStatus): Boolean = when (status) {
        SubscriptionStatus.Paused,
        SubscriptionStatus.Expired,
        SubscriptionStatus.Cancelled -> false
        else -> true
    }

    fun shouldShowBreakAction(status: SubscriptionStatus): Boolean = status != SubscriptionStatus.Expired

    fun shouldShowSubscriptionIdCopy(
        status: SubscriptionStatus,
        subscriptionId: String?,
    ): Boolean = status != SubscriptionStatus.Expired && !subscriptionId.isNullOrBlank()

    fun shouldShowStatusContentLayout(status: SubscriptionStatus): Boolean = status != SubscriptionStatus.Expired

    /**
     * shouldShowStatusSummary returns true for every status, so this is always true.
     */
    fun shouldShowSubscriptionContainer(status: SubscriptionStatus): Boolean =
        shouldShowStatusSummary(status) ||
            shouldShowEditableSections(status) ||
            shouldShowBreakAction(status)

    fun shouldShowActionContentChild(
        viewId: Int,
        status: SubscriptionStatus,
    ): Boolean {
        // Editable statuses show every child. Otherwise only the break widget can stay, and only
        // when the status is not Expired.
        if (shouldShowEditableSections(status)) return true
        return shouldShowBreakAction(status) && viewId == R.id.breakWidget
    }

    /**
     * Expired content is dimmed to 40% opacity.
     */
    fun contentAlpha(status: SubscriptionStatus): Float = if (status == SubscriptionStatus.Expired) {
        0.4f
    } else {
        1f
    }

    /**
     * Statuses not listed fall back to the same grey as Expired.
     */
    fun statusDotColorRes(status: SubscriptionStatus): Int = when (status) {
        SubscriptionStatus.Active,
        SubscriptionStatus.Future,
        -> R.color.color_0fc54d
        SubscriptionStatus.Cancelled -> R.color.color_ec0505
        SubscriptionStatus.Expired -> R.color.color_636363
        SubscriptionStatus.Paused -> R.color.color_ebae31
        else -> R.color.color_636363
    }

    fun statusTextColorRes(status: SubscriptionStatus): Int = statusDotColorRes(status)

    fun shouldAutoLoadUpgradePlans(status: SubscriptionStatus): Boolean = when (status) {
        SubscriptionStatus.Active,
        SubscriptionStatus.Future,
        -> true
        else -> false
    }

    /**
     * Allows the same statuses as auto-loading: only Active and Future.
     */
    fun canRequestUpgradePlans(status: SubscriptionStatus): Boolean = shouldAutoLoadUpgradePlans(status)

    fun upgradePlanRequestKey(
        status: SubscriptionStatus,
        subscriptionId: String?,
        shippingCountry: String?,
    ): String? {
        // Returns null when plans may not be requested or when either part is null or blank.
        // Otherwise "S1" and "DE" give "S1|DE".
        if (!canRequestUpgradePlans(status)) return null
        val resolvedSubscriptionId = subscriptionId?.takeIf { it.isNotBlank() } ?: return null
        val resolvedShippingCountry = shippingCountry?.takeIf { it.isNotBlank() } ?: return null
        return "$resolvedSubscriptionId|$resolvedShippingCountry"
    }

    /**
     * A null or blank previous key never matches, so the first load never keeps earlier plans.
     */
    fun shouldKeepUpgradePlansDuringRefresh(
        previousRequestKey: String?,
        nextRequestKey: String?,
    ): Boolean = !previousRequestKey.isNullOrBlank() && previousRequestKey == nextRequestKey

    /**
     * True only when plans were already loaded and the request key has not changed.
     */
    fun shouldRefreshUpgradePlansBeforeRendering(
        previousRequestKey: String?,
        nextRequestKey: String?,
        hasLoadedUpgradePlans: Boolean,
    ): Boolean = hasLoadedUpgradePlans && shouldKeepUpgradePlansDuringRefresh(
        previousRequestKey = previousRequestKey,
        nextRequestKey = nextRequestKey,
    )

    /**
     * Paused shows the next shipping date instead of the billing date.
     */
    fun summaryDateLabelRes(status: SubscriptionStatus): Int = when (status) {
        SubscriptionStatus.Expired,
        SubscriptionStatus.Cancelled,
        -> R.string.subscription_expiry_date
        SubscriptionStatus.Paused -> R.string.food_next_shipping_date
        else -> R.string.subscription_next_billing_date
    }

    // Hides plans that match the current plan by variant id or by non-empty attribute list.
    fun visiblePlans(
        currentPlan: SubscriptionUpgradePlanItem?,
        upgradePlans: List<SubscriptionUpgradePlanItem>,
    ): List<SubscriptionUpgradePlanItem> {
        return upgradePlans.filterNot { plan ->
            val sameProductVariantId = !plan.pv_id.isNullOrBlank() && plan.pv_id == currentPlan?.pv_id

            val currentAttributes = currentPlan?.pv_attributes
                .orEmpty()
                .map { it.trim() }
                .filter(String::isNotBlank)
            val planAttributes = plan.pv_attributes
                .orEmpty()
                .map { it.trim() }
                .filter(String::isNotBlank)

            val sameAttributes = planAttributes.isNotEmpty() &&
                planAttributes == currentAttributes

            // A null current plan hides nothing. Attributes are compared as ordered lists after
            // trimming and dropping blanks, so [" a", ""] equals ["a"], but a reordered list does
            // not match.
            currentPlan != null && (sameProductVariantId || sameAttributes)
        }
    }
}
