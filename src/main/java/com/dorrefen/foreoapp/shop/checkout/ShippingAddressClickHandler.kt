/*
 * Function object that passes a clicked shipping address to the held CheckoutActivity's
 * onCheckoutItemClick.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.api.model.ShippingAddress

import kotlin.Unit

internal class ShippingAddressClickHandler(private val activity: CheckoutActivity) :
	(ShippingAddress) -> Unit {
	override fun invoke(address: ShippingAddress) {
		activity.onCheckoutItemClick(address)
	}
}
