/*
 * Loads orders from the shop API on the io scheduler, maps them to Order objects and delivers them
 * to the bound view on the main thread. A successful result is cached in orders, so onBind shows
 * the cached list instead of fetching again, while requestOrders always fetches. Disposing the
 * subscription in onUnbind stops a pending result from reaching the view.
 */
package com.dorrefen.foreoapp.shop.order.list

import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.order.model.Order
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderListPresenter(
    private val shopApi: ShopAPI,
    private val orderMapper: Mapper<OrderResource, Order>
) :
    BasePresenter<OrderListContract.View>(), OrderListContract.Presenter {

    /**
     * Holds the most recent subscription only.
     */
    private var disposable: Disposable? = null

    private var orders: ArrayList<Order>? = null

    override fun onBind() {
        requestOrShowOrders()
    }

    override fun onUnbind() {
        disposable?.dispose()
    }

    override fun requestOrders() {
        // Progress is shown before subscribing, so a retry from the error view first switches to
        // loading.
        view?.showProgress()

        shopApi.orders
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<List<OrderResource>>> {

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(result: ShopAPIResponse.Success<List<OrderResource>>) {
                    // If data or attributes is null, map returns an empty list. The view then
                    // shows its empty state, not an error, and orders is never null after a
                    // success.
                    this@OrderListPresenter.orders = result.data?.attributes.map()
                    this@OrderListPresenter.orders?.let {
                        view?.showOrders(it)
                    }
                }


                override fun onError(e: Throwable) {
                    view?.showError()
                }

                private fun List<OrderResource>?.map(): ArrayList<Order> =
                    this?.let(orderMapper::fromResource) ?: ArrayList()
            })
    }

    private fun requestOrShowOrders() {
        // A cached list is shown as is, even when empty. Null means no load has succeeded yet, so
        // a request starts.
        orders.let {
            if (it == null) {
                requestOrders()
            } else {
                view?.showOrders(it)
            }
        }
    }
}
