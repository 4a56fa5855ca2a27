/*
 * Collects coupon list updates for the home screen, calling refreshDurpalAdapterListAfterCoupon
 * before rendering each emitted value's data.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoapp.shop.coupon.model.CouponListData
import kotlinx.coroutines.flow.FlowCollector

class CouponListCollector(
    private val homeFragment: HomeFragment
): FlowCollector<CouponListData> {
    override suspend fun emit(value: CouponListData) {
        homeFragment.refreshDurpalAdapterListAfterCoupon()
        homeFragment.renderCoupon(value.data)
    }
}
