/*
 * Request body naming a coupon, the products to check it against, and a user.
 */
package com.dorrefen.common.model.productcoupon

data class GetCouponInfoRequest(
    val couponId: String? = null,
    val productIdList: MutableList<String>? = null,
    val userId: String? = null
) {
    companion object {
        /**
         * Builds a request with userId left null.
         */
        fun create(
            couponId: String? = null,
            productIdList: MutableList<String>? = null,
        ): GetCouponInfoRequest {
            return GetCouponInfoRequest(
                couponId,
                productIdList
            )
        }
    }
}
