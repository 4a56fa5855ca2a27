/*
 * Turns the server's gift-with-purchase groups into Gifts choices, keeping only gifts the server
 * marks allowed. Groups that are null, lack an id or have an unknown type are dropped, so the
 * result can be shorter than the input.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.GwpsResource
import com.dorrefen.foreoapp.shop.cart.models.Gifts
import javax.inject.Inject

class GwpsResourceMapper @Inject constructor(private val mapGifts: GiftResourceMapper) {

  // Type "1" maps to single-choice gifts, "2" to multiple-choice gifts
  private fun fromResource(
    resource: GwpsResource
  ): Gifts? { return when (resource.type) {
    "1" -> {
      // A missing group id drops the whole group through return null, whereas missing data only
      // gives an empty list.
      Gifts.Radio(
        gwpId = resource.id ?: return null,
        list = resource.data
          ?.filter { it.allowed }
          ?.run(mapGifts::fromResource)
          ?: arrayListOf()
      )
    }
    "2" -> {
      Gifts.Checkbox(
        gwpId = resource.id ?: return null,
        list = resource.data
          ?.filter { it.allowed }
          ?.run(mapGifts::fromResource)
          ?: arrayListOf()
      )
    }
    else -> null
  } }

  fun fromResource(resources: List<GwpsResource?>): List<Gifts> = resources
    .filterNotNull()
    .mapNotNull(::fromResource)
}
