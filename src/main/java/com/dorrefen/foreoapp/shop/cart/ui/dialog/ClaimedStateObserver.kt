/*
 * Collects the coupon claimed-state flow into the fragment until cancelled; the call never returns
 * normally.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper

internal suspend fun ProductBuyDialogFragment.observeClaimedState(): Nothing = AppResourceCouponHelper.isClaimedState.collect(ClaimedStateCollector(this))
