/*
 * Converts the server's cart totals into a CartSummary by running each amount through
 * DisplayableNumberResourceMapper, so an amount that is absent or lacks a numeric value arrives as
 * DisplayableNumber.None rather than null.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.CartSummaryResource
import com.dorrefen.foreoapp.shop.cart.models.CartSummary
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class CartSummaryResourceMapper @Inject constructor(private val mapDisplayableNumber: DisplayableNumberResourceMapper) :
  Mapper<CartSummaryResource, CartSummary> {

  override fun fromResource(resource: CartSummaryResource): CartSummary {
    val shipping = mapDisplayableNumber.fromResource(resource.shipping)
    val origSubTotal = mapDisplayableNumber.fromResource(resource.subtotal)
    val creditsDis = mapDisplayableNumber.fromResource(resource.discount)
    val orderDis = mapDisplayableNumber.fromResource(resource.discount)
    val total = mapDisplayableNumber.fromResource(resource.total)

    // Nothing is recomputed here; each field is the server's value as mapped.
    return CartSummary(
      subtotal = origSubTotal,
      discount = orderDis,
      discountNumber = creditsDis,
      shipping = shipping,
      total = total
    )
  }
}
