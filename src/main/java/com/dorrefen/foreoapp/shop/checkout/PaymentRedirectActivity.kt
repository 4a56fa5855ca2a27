/*
 * Handles a payment return link by copying the status, order, lang and msg query values into
 * PaymentDeepLinkData. When no cart, checkout, order list or order detail screen is alive to act
 * on them, it opens the order detail screen for that order, then closes itself.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.order.detail.OrderDetailActivity
import com.dorrefen.foreoapp.shop.order.list.MyOrdersActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils

class PaymentRedirectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.data
        val orderId: String? = data?.getQueryParameter("order")
        PaymentDeepLinkData.status = data?.getQueryParameter("status")
        PaymentDeepLinkData.orderId = orderId
        PaymentDeepLinkData.lang = data?.getQueryParameter("lang")
        PaymentDeepLinkData.msg = data?.getQueryParameter("msg")
        Log.d("PaymentRedirectActivity", PaymentDeepLinkData.toString())
        val abnormalProcess =
            ActivityLifecycleMonitorUtils.activityListSoftReference.none {
                it is CartActivity || it is CheckoutActivity ||
                        it is MyOrdersActivity || it is OrderDetailActivity
            }
        Log.d("PaymentRedirectActivity", "abnormalProcess：$abnormalProcess")
        if (abnormalProcess) {
            val order =
                Order(orderId = orderId?.toLong())
            startActivity(
                OrderDetailActivity.createIntent(
                    this,
                    order,
                    fromOrderListPaidSuccess = true,
                    isFromProfile = true
                )
            )
        }
        // No content view is set, so the activity finishes in both branches.
        finish()
    }
}
