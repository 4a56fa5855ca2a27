/*
 * Converts a nullable server amount into either DisplayableNumber.Value or DisplayableNumber.None
 * for the cart mappers that inject it.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class DisplayableNumberResourceMapper @Inject constructor() :
  Mapper<DisplayableNumberResource?, DisplayableNumber> {

  override fun fromResource(resource: DisplayableNumberResource?): DisplayableNumber {
    // Only the numeric part decides the case: a null resource or null numeric yields None, while
    // other missing parts take defaults, display "0", payment 0.0 and an empty symbol.
    return resource?.numeric?.let {
      DisplayableNumber.Value(
        numeric = it,
        display = resource.display ?: "0",
        payment = resource.payment?.toDouble() ?: 0.0,
        symbol = resource.symbol ?: "",
        position = resource.position
      )
    } ?: DisplayableNumber.None
  }
}
