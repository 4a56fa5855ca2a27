/*
 * Body that applies a coupon code, typed "coupon", with CouponResource's second field left null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest

class AddCouponRequest(code: String) : ShopAPIRequest<CouponResource>(
    data = Data(
        type = "coupon",
        attributes = CouponResource(code, null)
    )
)
