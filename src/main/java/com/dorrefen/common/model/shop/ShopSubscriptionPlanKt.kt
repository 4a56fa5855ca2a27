/*
 * Turns a possibly null plan into the data for its welcome box, and formats a price with its
 * currency symbol placed by a position code.
 */
@file:JvmName("ShopSubscriptionPlanKt")

package com.dorrefen.common.model.shop

/**
 * A null plan gives null. The sell price is always "0" in the gifts' currency, and with no gifts
 * price it becomes " 0": an empty symbol with position 0.
 */
val ShopSubscriptionPlan?.toWelconmeBox: SubscriptionWelcomeBox?
    get() {
        return if (this == null) {
            null
        } else {
            SubscriptionWelcomeBox(
                    subscription_image = subscription_image,
                    subscription_included = subscription_included,
                    includedGiftsDisplayPrice = included_gifts?.gifts_total_price?.display,
                    includedGiftsSellPrice = displayPrice(
                            "0",
                            included_gifts?.gifts_total_price?.symbol ?: "",
                            included_gifts?.gifts_total_price?.position ?: 0
                    )
            )
        }
    }

/**
 * Position 0 puts the symbol before the number and any other value puts it after, with one space
 * between them; for example ("5", "$ ", 1) gives "5 $".
 */
fun displayPrice(numeric: String, symbol: String, position: Int): String {
    val trimmedSymbol = symbol.trim()
    return when (position) {
        0 -> "$trimmedSymbol $numeric"
        else -> "$numeric $trimmedSymbol"
    }
}
