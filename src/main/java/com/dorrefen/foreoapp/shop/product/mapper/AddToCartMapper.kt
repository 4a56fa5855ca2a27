/*
 * Turns an add-to-cart resource into an AddToCart state chosen by its id string. The boolean
 * passed to each state is true unless disabled is exactly true, so a null disabled counts as
 * enabled.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.AddToCartResource
import com.dorrefen.foreoapp.shop.product.model.AddToCart

class AddToCartMapper : Mapper<AddToCartResource, AddToCart> {

    override fun fromResource(resource: AddToCartResource): AddToCart {
        return when (resource.id) {
            UNAVAILABLE, COMING_SOON, CRM_EXCLUSIVE, SOLD_OUT -> AddToCart.Unavailable(resource.title, !(resource.disabled ?: false))
            // Example: id "buy_now" with disabled null gives BuyNow(title, true).
            BUY_NOW -> AddToCart.BuyNow(resource.title, !(resource.disabled ?: false))
            else -> if(resource.direct_add_to_cart == false) AddToCart.SoldOut(false) else AddToCart.Unavailable(null, !(resource.disabled ?: false))
        }
    }

    companion object {
        private const val SOLD_OUT = "sold_out"
        private const val UNAVAILABLE = "unavailable"
        private const val COMING_SOON = "coming_soon"
        private const val CRM_EXCLUSIVE = "crm_exclusive"
        private const val BUY_NOW = "buy_now"
        private const val BUY_AT = "buy_at"
    }
}
