package com.dorrefen.common.model.shop

/**
 * All the data needed to display the subscription welcome box.
 *
 * - [includedGiftsDisplayPrice]: The formatted display price of the included gifts
 * - [includedGiftsSellPrice]: The formatted sell price (always 0)
 */
data class SubscriptionWelcomeBox(
    val subscription_image: String?,
    val subscription_included: String?,
    val includedGiftsDisplayPrice: String?,
    val includedGiftsSellPrice: String?
)
