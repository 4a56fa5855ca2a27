/*
 * Pairs optional coupon list data with its source, which starts as Default.
 */
package com.dorrefen.foreoapp.shop.coupon.model

import com.dorrefen.common.model.productcoupon.ProductCouponListData

data class CouponListData(
    val data: ProductCouponListData? = null,
    val from: CouponListSource = CouponListSource.Default
)
