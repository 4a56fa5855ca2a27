/*
 * Re-renders coupons from the current product coupon list whenever the claimed flag emits,
 * ignoring the Boolean value itself.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import kotlinx.coroutines.flow.FlowCollector

class ProductCouponCollector(
    private val homeFragment: HomeFragment
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        homeFragment.renderCoupon(ProductCouponHelper.productCouponListData.value.data)
    }
}
