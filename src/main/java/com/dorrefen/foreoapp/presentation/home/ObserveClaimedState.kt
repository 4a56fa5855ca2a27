/*
 * Collects the shared coupon-claimed flow and re-renders the fragment's coupons on each emission.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper

suspend fun HomeFragment.observeClaimedState() {
    AppResourceCouponHelper.isClaimedState.collect(
        ProductCouponCollector(homeFragment = this)
    )
}
