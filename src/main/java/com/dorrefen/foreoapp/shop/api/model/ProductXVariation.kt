/*
 * Holds one variation of a shop product: its price, filters, adjustments, subtitle and url, plus
 * optional images, perks, cart action and subscription plans; properties and sku stay untyped Any
 * values.
 */
package com.dorrefen.foreoapp.shop.api.model

data class ProductXVariation(
    val additional_description: String?,
    val contains: String?,
    val addToCart: AddToCartResource?,
    val adjustments: List<Adjustment>,
    val filters: FiltersXX,
    val id: Long,
    val images: List<ImageResource>?,
    val perks: List<PerkResource>?,
    val price: PriceResource,
    val properties: Any?,
    val render_type: String,
    val sku: Any?,
    val subtitle: String,
    val title: String?,
    val title_qta: String?,
    val url: String,
    val subscription_plans: List<ShopSubscriptionPlan>?
)
