/*
 * Declares what the order detail screen shows and the two requests its presenter serves.
 */
package com.dorrefen.foreoapp.shop.order.detail

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.arch.BindablePresenter

interface OrderDetailContract {

    interface View {

        fun showOrderDetail(orderDetail: OrderDetail)

        fun showError()

        fun showProgress()

        /**
         * The presenter passes true when a detail request hit an ended session and false when a
         * cancel request did.
         */
        fun showLoginExpireToast(isRequestOrderDetail: Boolean)

        fun showCancelOrder(isCancel: Boolean)
    }

    interface Presenter : BindablePresenter<View> {

        fun requestOrdersDetail(orderId: Long)
        fun cancelOrder(orderId: Long)
    }
}
