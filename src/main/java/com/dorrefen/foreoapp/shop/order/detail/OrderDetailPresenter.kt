/*
 * Loads one order's details and cancels orders through ShopAPI. Calls run on the io scheduler and
 * results arrive on the Android main thread. Each request first shows progress and keeps its
 * Disposable so onUnbind can dispose it. HTTP failures pass through handleApiError, which parses
 * the error body and may end the user session. In that case the view shows the login-expired toast
 * instead of the generic error. A successful detail response is mapped to OrderDetail, stored, and
 * shown.
 */
package com.dorrefen.foreoapp.shop.order.detail

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.CancelOrderResource
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class OrderDetailPresenter @Inject constructor(
        private val shopApi: ShopAPI,
        private val orderDetailMapper: Mapper<OrderDetailResource, OrderDetail>,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val apiErrorMapper: ApiErrorMapper
) : BasePresenter<OrderDetailContract.View>(), OrderDetailContract.Presenter {
    /**
     * The order detail request stores its subscription here; the cancel request uses
     * cancelDisposable, and onUnbind disposes both.
     */
    private var disposable: Disposable? = null
    /**
     * This holds the subscription of the latest cancel request.
     */
    private var cancelDisposable: Disposable? = null
    /**
     * This holds the last successfully mapped order detail, or null before any success.
     */
    private var orderDetail: OrderDetail? = null
    /**
     * The value is read once when the presenter is created. It falls back to an empty string when
     * there is no repository or user, and both requests send it.
     */
    private val uuid = ShopConfig.userRepository?.getUser()?.uuid ?: ""

    override fun onUnbind() {
        // Either field is still null if its request never started, so the safe calls skip it.
        disposable?.dispose()
        cancelDisposable?.dispose()
    }

    override fun requestOrdersDetail(orderId: Long) {
        view?.showProgress()
        shopApi.getOrdersDetail(orderId, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ShopAPIResponse.Success<OrderDetailResource>> {
                    override fun onSubscribe(d: Disposable) {
                        // A second detail request overwrites this reference, so onUnbind disposes
                        // only the most recent one.
                        disposable = d
                    }

                    override fun onSuccess(result: ShopAPIResponse.Success<OrderDetailResource>) {

                        // Missing data or attributes become an empty OrderDetail(), so the view
                        // always receives a non-null object.
                        val orderDetail = map(result.data?.attributes)
                        this@OrderDetailPresenter.orderDetail = orderDetail
                        view?.showOrderDetail(orderDetail)
                    }

                    override fun onError(e: Throwable) {
                        if (e is HttpException) {
                            // Only the first element of the triple is used. True means
                            // handleApiError has already destroyed the session.
                            if (handleApiError(e).first) {
                                view?.showLoginExpireToast(true)
                            } else {
                                view?.showError()
                            }
                        } else {
                            // Non-HTTP failures, such as connectivity errors or exceptions thrown
                            // inside onSuccess, always show the generic error.
                            view?.showError()
                        }
                    }

                    private fun map(data: OrderDetailResource?): OrderDetail {
                        return if (data != null) {
                            orderDetailMapper.fromResource(data)
                        } else {
                            OrderDetail()
                        }
                    }
                })
    }

    override fun cancelOrder(orderId: Long) {
        view?.showProgress()
        shopApi.cancelOrder(orderId, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ShopAPIResponse.Success<CancelOrderResource>> {
                    override fun onSubscribe(d: Disposable) {
                        cancelDisposable = d
                    }

                    override fun onSuccess(result: ShopAPIResponse.Success<CancelOrderResource>) {
                        // A missing body, attributes or canceled flag is reported to the view as
                        // not canceled.
                        view?.showCancelOrder(result.data?.attributes?.canceled ?: false)
                    }

                    override fun onError(e: Throwable) {
                        if (e is HttpException) {
                            if (handleApiError(e).first) {
                                view?.showLoginExpireToast(false)
                            } else {
                                view?.showError()
                            }
                        } else {
                            view?.showError()
                        }
                    }

                    private fun map(data: OrderDetailResource?): OrderDetail {
                        return if (data != null) {
                            orderDetailMapper.fromResource(data)
                        } else {
                            OrderDetail()
                        }
                    }
                })
    }

    /**
     * Returns a triple of whether the session was ended, the HTTP status code as text, and the
     * first parsed ApiError or null. The error body is parsed for every code.
     */
    private fun handleApiError(e: HttpException): Triple<Boolean, String, ApiError?> {
        val errorBody = e.response()?.errorBody()
        val responseError = apiErrorMapper(errorBody)
        // If the body is absent or cannot be mapped, errors is null.
        val errors: List<ApiError>? = responseError?.asArray()

        // Only HTTP 422 can end the session. For example, a 500 with an error list returns (false,
        // "500", first error).
        return if (e.code() == 422) {
            // A 422 with no parseable error list returns (false, "422", null), which callers show
            // as a generic error.
            val firstApiError = errors?.firstOrNull() ?: return Triple(false, e.code().toString(), null)
            // The status and title of the first error must match one pair exactly. For example, a
            // 422 response whose first error has status 472 and title "Session expired" ends the
            // session.
            when {
                // Token, user and session errors end the user session
                (firstApiError.status == 422 && firstApiError.title == "Missing token") ||
                        (firstApiError.status == 422 && firstApiError.title == "Bad token") ||
                        (firstApiError.status == 422 && firstApiError.title == "Wrong user") ||
                        (firstApiError.status == 422 && firstApiError.title == "Does not exist user") ||
                        (firstApiError.status == 470 && firstApiError.title == "User is not active") ||
                        (firstApiError.status == 472 && firstApiError.title == "Session expired") ||
                        (firstApiError.status == 472 && firstApiError.title == "Expired access token") -> {
                    // The session is destroyed before returning, so callers only need to tell the
                    // user.
                    ShopConfig.destroyUserSession()
                    Triple(true, e.code().toString(), firstApiError)
                }
                else -> {
                    Triple(false, e.code().toString(), firstApiError)
                }
            }
        } else {
            Triple(false, e.code().toString(), errors?.firstOrNull())
        }
    }

    /**
     * Binding starts nothing. Requests run only when the view calls requestOrdersDetail or
     * cancelOrder.
     */
    override fun onBind() {}
}
