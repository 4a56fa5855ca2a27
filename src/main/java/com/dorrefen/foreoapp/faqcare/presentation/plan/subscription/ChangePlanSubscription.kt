/*
 * Requests a plan upgrade for a subscription and, when it succeeds, posts true on the
 * subscription-detail refresh event so listeners reload.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun FoodSubscriptionFragment.changePlanSubscription(
    plan: SubscriptionUpgradePlanItem,
    subscription: SubscriptionData,
) {
    val currentPvId = plan.pv_id
    // A null or blank pv_id ends the call before any request is sent, so nothing is posted.
    if (currentPvId.isNullOrBlank()) return
    if (
        viewModel.upgradePlan(subscription.subscription_id, subscription.shipping_country, currentPvId)
    ) {
        // 플랜 업그레이드 성공 시 구독 상세 새로고침
        LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.java).post(true)
    }
}
