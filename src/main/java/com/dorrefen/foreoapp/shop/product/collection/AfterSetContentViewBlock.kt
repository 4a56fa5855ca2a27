package com.dorrefen.foreoapp.shop.product.collection

import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper

/**
 * While the collection is resumed, a coupon claimed or released anywhere redraws its product
 * prices.
 */
internal suspend fun afterSetContentViewBlock(activity: CollectionListActivity) {
    AppResourceCouponHelper.isClaimedState.collect {
        activity.adapter?.notifyChanged()
    }
}
