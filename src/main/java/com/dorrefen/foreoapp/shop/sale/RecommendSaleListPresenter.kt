/*
 * Loads product info for a list of product ids and pushes it to the bound view. The ids are stored
 * once through setupProductIdListAndRequest, and requestProductInfo can then be called again to
 * retry with the same ids. Results and failures come back through the two callbacks passed to
 * Shop. On an HTTP failure, handleApiError may end the user session, and the view then shows a
 * login-expired toast.
 */
package com.dorrefen.foreoapp.shop.sale

import com.dorrefen.common.model.OrderDetail
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.model.OrderDetailResource
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.network.ApiManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.HttpException

class RecommendSaleListPresenter @Inject constructor(
    private val shop: Shop,
    private val orderDetailMapper: Mapper<OrderDetailResource, OrderDetail>,
    private val apiErrorMapper: ApiErrorMapper
) : BasePresenter<RecommendSaleListContract.View>(), RecommendSaleListContract.Presenter {

    private var disposable: Disposable? = null
    private var idList: List<Int> = emptyList()
    private val uuid: String = ShopConfig.userRepository?.getUser()?.uuid ?: ""

    override fun onBind() {
    }

    override fun onUnbind() {
        disposable?.dispose()
    }

    /**
     * The ids are stored before requesting because requestProductInfo reads them from the field;
     * calling requestProductInfo first sends an empty id string.
     */
    override fun setupProductIdListAndRequest(idList: List<Int>) {
        this.idList = idList
        requestProductInfo()
    }

    override fun requestProductInfo() {
        view?.showProgress()
        val stringBuilder = StringBuilder()
        // Joins the ids with commas and no trailing comma: [3, 7, 9] becomes "3,7,9", [5] becomes
        // "5" and an empty list gives an empty string.
        for (i in idList.indices) {
            val id = idList[i]
            stringBuilder.append(id.toString())
            if (idList.size == 1) {
                // 只有一個商品
                continue
            }
            // 包含多個商品
            if (i == idList.size - 1) {
                // 最後一個商品。不需要加「,」
            } else {
                stringBuilder.append(",")
            }
        }
        shop.getProductsInfoFormVueAPi(
            stringBuilder.toString(),
            ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode),
            { productsForRecommend ->
                if (productsForRecommend != null && productsForRecommend.isNotEmpty()) {
                    view?.showProductInfo(productsForRecommend)
                } else {
                    view?.showError()
                }
            },
            { error ->
                if (error is HttpException && handleApiError(error).first) {
                    view?.showLoginExpireToast()
                } else {
                    view?.showError()
                }
            }
        )
    }

    /**
     * Parses the error body and returns whether the session was ended, the HTTP code as text, and
     * the first ApiError if any. The token and user checks run only for HTTP 422; every other code
     * returns false with the first parsed error.
     */
    private fun handleApiError(e: HttpException): Triple<Boolean, String, ApiError?> {
        when (e.code()) {
            422 -> {
                val error = apiErrorMapper(e.response()?.errorBody())
                val error422: List<ApiError>? = error?.asArray()
                error422?.let {
                    if (error422.isNotEmpty()) {
                        val errorOne = error422[0]
                        // The HTTP code is 422 here, but the status tested is the one inside the
                        // first error entry, so a 422 response can still match the 470 or 472
                        // cases below.
                        if (errorOne.status == 422 &&
                            (errorOne.title == "Missing token" || errorOne.title == "Bad token" ||
                                    errorOne.title == "Wrong user" ||
                                    errorOne.title == "Does not exist user")
                        ) {
                            // access token 異常或過期
                            ShopConfig.destroyUserSession()
                            return Triple(true, e.code().toString(), errorOne)
                        }
                        if (errorOne.status == 470 && errorOne.title == "User is not active") {
                            // 帳號已停用
                            ShopConfig.destroyUserSession()
                            return Triple(true, e.code().toString(), errorOne)
                        }
                        if (errorOne.status == 472 &&
                            (errorOne.title == "Session expired" || errorOne.title == "Expired access token"
                                    )
                        ) {
                            // session 過期
                            ShopConfig.destroyUserSession()
                            return Triple(true, e.code().toString(), errorOne)
                        }
                        // The first entry matched none of the session cases, so it is reported
                        // without ending the session.
                        return Triple(false, e.code().toString(), errorOne)
                    } else {
                        return Triple(false, e.code().toString(), null)
                    }
                }
                return Triple(false, e.code().toString(), null)
            }
            else -> {
                val error = apiErrorMapper(e.response()?.errorBody())
                return Triple(false, e.code().toString(), error?.asArray()?.firstOrNull())
            }
        }
    }
}
