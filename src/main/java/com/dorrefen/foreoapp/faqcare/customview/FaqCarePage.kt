/*
 * Closed set of page descriptions that a FaqCareTreatmentStepSettingsView receives through
 * setFaqCarePage, so a receiver can branch exhaustively with when over three cases. Every property
 * has a default, so each case can be built with no arguments.
 */
package com.dorrefen.foreoapp.faqcare.customview

import com.dorrefen.common.model.subscription.SubscriptionInfo

sealed class FaqCarePage {
    data class Order(
        val name: String? = null,
        val showTitle: Boolean = true,
        val height: Float = 0f,
        val fromAdvanced: Boolean = false,
        val treatmentKey: String? = null,
    ) : FaqCarePage()

    data class Subscription(
        val showTitle: Boolean = true,
        val subscriptionInfo: SubscriptionInfo? = null,
        val isSubscriptionPageType: Int = 0,
        val subtitleColor: Int? = null,
        val height: Float = 0f,
    ) : FaqCarePage()

    data class Manager(
        val name: String? = null,
        val showTitle: Boolean = true,
    ) : FaqCarePage()
}
