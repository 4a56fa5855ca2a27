/*
 * Opens the product details screen for a jump request, passing the requested id, its source, the
 * top product list and the clicked product, and starts it in a new task with a slide-in
 * transition.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity

internal suspend fun openProductDetail(
    activity: Activity,
    info: JumpToProductDetailEntity,
    topList: List<Product>,
    clickedProduct: Product?
) {
    // The activity must be a FragmentActivity or the cast throws ClassCastException; a null source
    // becomes an empty string and topList is copied into a new ArrayList.
    ProductDetailsActivity.startWithProductList(
        activity as FragmentActivity,
        "product",
        info.id.toLong(),
        source = info.source ?: "",
        topProductList = ArrayList(topList),
        defaultProduct = clickedProduct, activityOptions = info.bundle,
        intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK,
        // 打开详情页时的 transition 动画
        onStarted = { activity.overridePendingTransition(R.animator.in_right, R.animator.out_left) }
    )
}
