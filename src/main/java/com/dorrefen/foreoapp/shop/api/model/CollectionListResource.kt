/*
 * Converts an optional subscription plan into a welcome box, returning null for a null plan, and
 * models a collection list's filters, products and optional content block.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.common.model.shop.SubscriptionWelcomeBox
import com.dorrefen.common.model.shop.displayPrice

val ShopSubscriptionPlan?.toWelcomeBox: SubscriptionWelcomeBox?
    get() = this?.let { plan ->
        val boxImage: String? = plan.subscription_image
        val boxName: String? = plan.subscription_included
        val boxDescription: String? = plan.included_gifts?.gifts_total_price?.display
        // The amount passed is always "0"; a missing symbol falls back to an empty string and a
        // missing position to 0.
        val boxPrice: String = displayPrice(
            "0",
            plan.included_gifts?.gifts_total_price?.symbol
                ?: "",
            plan.included_gifts?.gifts_total_price?.position
                ?: 0
        )

        SubscriptionWelcomeBox(
            boxImage,
            boxName,
            boxDescription,
            boxPrice
        )
    }

data class CollectionListResource(
    val filters: CollectionListResourceFilters,
    val products: List<ProductX>,
    val iblocks: CollectionIblock?
)
