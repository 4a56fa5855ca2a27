/*
 * Links the order list screen to its presenter: the presenter reports progress, errors, pages and
 * an expired login through View, and the activity reads pageNo.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.arch.BindablePresenter

interface MyOrdersContract {
    interface View {
        fun showProgress()
        fun showError()
        fun showOrders(orders :List<Order>,isLoadMore:Boolean)
        fun showLoginExpireToast()
    }

    interface Presenter : BindablePresenter<View> {
        var pageNo: Int

        fun refreshOrders()
        fun requestOrders()
    }
}
