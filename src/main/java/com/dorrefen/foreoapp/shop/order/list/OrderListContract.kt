/*
 * MVP contract for the order list. The presenter is bound to a View and tells it to show progress,
 * an error or the loaded orders.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.order.model.Order

interface OrderListContract {

    interface View {

        fun showProgress()

        fun showError()

        fun showOrders(orders: ArrayList<Order>)
    }

    interface Presenter : BindablePresenter<View> {

        fun requestOrders()
    }
}
