/*
 * Maps a server coupon to the cart's Coupon model by copying its code, the only value the model
 * receives here.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.CouponResource
import com.dorrefen.foreoapp.shop.cart.models.Coupon
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class CouponResourceMapper @Inject constructor() : Mapper<CouponResource, Coupon> {

  override fun fromResource(resource: CouponResource): Coupon {
    return Coupon(
      code = resource.code
    )
  }
}
