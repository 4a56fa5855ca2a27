/*
 * Holds one cart line as parsed from the shop API by Gson, with each JSON key named in its
 * @SerializedName annotation. It covers pricing, discount, product and variant identity, quantity,
 * bundle, gift and subscription details, and cross-sell offer data.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.cart.ui.CartItemViewModel
import com.google.gson.annotations.SerializedName

/**
 * Types marked nullable are the ones the response may omit. The perks field reuses the cart UI's
 * Perk type directly instead of a separate API model.
 */
data class CartItemResource(
    @SerializedName("discount")
    val discount: DiscountResource,
    @SerializedName("gwp")
    val gwp: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("price")
    val price: PriceResource,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productImageUrl")
    val productImageUrl: String?, // can be null
    @SerializedName("productTitle")
    val productTitle: String,
    @SerializedName("productVariantId")
    val productVariantId: Long,
    @SerializedName("productVariantTitle")
    val productVariantTitle: String,
    // Product quantity
    @SerializedName("quantity")
    val quantity: Int,
    // Perks
    @SerializedName("perks")
    val perks: CartItemViewModel.Perks.Perk?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("bundleVariationsRefOptions")
    val bundleVariationsRefOptions: List<String>?,
    @SerializedName("bundleType")
    val bundleType: String?,
    @SerializedName("gwpId")
    val gwpId: String?,
    @SerializedName("itemBundle")
    val itemBundle: String?,
    @SerializedName("attributes")
    val attributes: List<String>?,
    @SerializedName("selected_subscription_plan")
    val selected_subscription_plan: String?,
    @SerializedName("subscription_plans")
    val subscription_plans: List<ShopSubscriptionPlan>?,
    // Cross-Sell offer fields
    @SerializedName("isCrossSellOffer")
    val isCrossSellOffer: Boolean = false,
    @SerializedName("crossSellOfferId")
    val crossSellOfferId: Long? = null
)
