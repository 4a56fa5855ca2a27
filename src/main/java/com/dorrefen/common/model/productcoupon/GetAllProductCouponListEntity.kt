/*
 * Serializable response wrapper holding one coupon record and a success flag.
 */
package com.dorrefen.common.model.productcoupon

import java.io.Serializable

data class GetAllProductCouponListEntity(
    val data: ProductCouponListData?,
    val success: Boolean?
) : Serializable
