/*
 * Loads the signed-in user's orders from the shop API one page at a time and hands the growing
 * list to the bound view. Results build up in orders, and pageNo counts the pages already loaded,
 * so each request asks for the next page, and a refresh clears both before starting again.
 * Requests run on the IO scheduler and report back on the main thread. The one live subscription
 * is kept in disposable, so a new request or unbinding cancels it. HTTP errors go through
 * handleApiError, which decides between an expired-login message and a plain error.
 */
package com.dorrefen.foreoapp.shop.order.list

import androidx.core.os.bundleOf

import com.dorrefen.common.model.Order
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import retrofit2.HttpException

class MyOrdersPresenter @Inject constructor(
    private val shopAPIV3D4: ShopAPIV3D4,
    private val orderMapper: Mapper<OrderResource, Order>,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val apiErrorMapper: ApiErrorMapper,
) : BasePresenter<MyOrdersContract.View>(), MyOrdersContract.Presenter {
    private var disposable: Disposable? = null
    override var pageNo: Int = 0
    private var orders: MutableList<Order> = mutableListOf()
    /**
     * Read once when the presenter is built; with no user it is an empty string and is sent as is.
     */
    private val uuid = ShopConfig.userRepository?.getUser()?.uuid ?: ""
    private val pageSize = 10
    /**
     * True while the last page came back full, meaning more may exist; it starts true so the first
     * load is attempted.
     */
    private var isLoadMore = true

    override fun onBind() {
        requestOrShowOrders()
    }

    override fun onUnbind() {
        disposable?.dispose()
    }

    override fun requestOrders() {
        // The progress indicator is shown only for the first page, so loading more pages does not
        // cover the list.
        if (pageNo == 0) view?.showProgress()

        // pageNo counts loaded pages, so the API page asked for is one higher: with 2 pages
        // loaded, page 3 is requested.
        shopAPIV3D4.getOrders(pageNo + 1, uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<List<OrderResource>>> {
                override fun onSubscribe(d: Disposable) {
                    disposable?.dispose()
                    disposable = d
                }

                override fun onSuccess(result: ShopAPIResponse.Success<List<OrderResource>>) {
                    val data = result.data

                    fun map(data: List<OrderResource>?): ArrayList<Order> {
                        if (data == null) return arrayListOf()
                        return orderMapper.fromResource(data)
                    }

                    val list = map(data?.attributes)
                    // Counted only on success, so a failed request leaves pageNo unchanged and the
                    // same page is asked for again.
                    pageNo += 1
                    // With a page size of 10, a page of 10 items allows more loading, while a page
                    // of 7 marks the end.
                    isLoadMore = list.size >= pageSize
                    firebaseLogUnpaidOrder(list)
                    orders.addAll(list)
                    view?.showOrders(orders, isLoadMore)
                }

                override fun onError(e: Throwable) {
                    when (e) {
                        is HttpException -> {
                            // Only the login flag is used; the code and the error are dropped.
                            val (needLogin: Boolean, _, _) = handleApiError(e)
                            if (needLogin) {
                                view?.showLoginExpireToast()
                            } else {
                                view?.showError()
                            }
                        }
                        else -> view?.showError()
                    }
                }
            })
    }

    /**
     * Logs the event at most once per loaded page, when the status of any order equals Draft,
     * ignoring case.
     */
    private fun firebaseLogUnpaidOrder(updateOrderStatusList: ArrayList<Order>) {
        var has = false
        for (order in updateOrderStatusList) {
            order.status?.lowercase(Locale.ROOT)?.let {
                if (it == "Draft".lowercase(Locale.ROOT)) {
                    has = true
                }
            }
        }
        if (has) FbAnalyzeUtils.logEvent("myOrders_upaidOrder_display", bundleOf())
    }

    override fun refreshOrders() {
        orders.clear()
        pageNo = 0
        isLoadMore = true
        requestOrders()
    }

    private fun requestOrShowOrders() {
        if (orders.isEmpty()) {
            requestOrders()
        } else {
            view?.showOrders(orders, isLoadMore)
        }
    }

    private fun handleApiError(e: HttpException): Triple<Boolean, String, ApiError?> {
        val errorResponse =
            apiErrorMapper(
                e.response()?.errorBody()
            )
        val errorList = errorResponse?.asArray()
        return when (e.code()) {
            422 -> {
                var needLogin = false
                val error = errorList?.firstOrNull() ?: return Triple(false, e.code().toString(), null)
                // These titles are matched only inside an HTTP 422 response, against the first
                // error in the body. A match ends the stored session before needLogin is returned,
                // so the view shows the expired-login toast.
                if ((error.status == 422 && (error.title == "Missing token" || error.title == "Bad token" || error.title == "Wrong user" || error.title == "Does not exist user"))
                    || (error.status == 470 && error.title == "User is not active")
                    || (error.status == 472 && (error.title == "Session expired" || error.title == "Expired access token"))
                ) {
                    ShopConfig.destroyUserSession()
                    needLogin = true
                }
                Triple(needLogin, e.code().toString(), error)
            }
            else -> {
                Triple(false, e.code().toString(), errorList?.firstOrNull())
            }
        }
    }
}
