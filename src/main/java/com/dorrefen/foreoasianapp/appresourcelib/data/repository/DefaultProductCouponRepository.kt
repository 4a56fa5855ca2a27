/*
 * Fetches product coupon data from the server through the ApiManager named AppResourceApiAdmin.
 * Each call switches to the io dispatcher of the AppResource ExecutionDispatchers. All three calls
 * pass their ApiResult through the private toResult extension, so callers get either the entity in
 * a Success or a Failure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.productcoupon.GetAllProductCouponListEntity
import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultProductCouponRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager
) : ProductCouponRepository {

    companion object {
        const val GET_ALL_PRODUCT_COUPON_LIST_PATH = "productCoupon/getAllProductCouponList"
        const val GET_COUPON_INFO_PATH = "productCoupon/getCouponInfo"
        const val GET_COUPON_INFO_V2_PATH = "productCoupon/getCouponInfoV2"
    }

    /**
     * The IDs are copied into a new mutable list, wrapped in a GetCouponInfoRequest and sent as
     * the POST body.
     */
    override suspend fun getAllProductCouponList(productIdList: List<String>): Result<GetAllProductCouponListEntity> =
        withContext(executionDispatchers.io) {
            apiManager.post<GetAllProductCouponListEntity>(
                path = GET_ALL_PRODUCT_COUPON_LIST_PATH,
                postBody = GetCouponInfoRequest(productIdList = productIdList.toMutableList())
            ).toResult()
        }

    override suspend fun getCouponInfo(id: String): Result<GetAllProductCouponListEntity> =
        withContext(executionDispatchers.io) {
            // The id becomes the last path segment, so id "42" sends a GET to
            // "productCoupon/getCouponInfo/42".
            apiManager.getSingle<GetAllProductCouponListEntity>(path = "$GET_COUPON_INFO_PATH/$id").toResult()
        }

    override suspend fun getCouponInfoV2(request: GetCouponInfoRequest): Result<GetAllProductCouponListEntity> =
        withContext(executionDispatchers.io) {
            // Unlike getAllProductCouponList, this sends the caller's request object as the POST
            // body without building or changing it.
            apiManager.post<GetAllProductCouponListEntity>(path = GET_COUPON_INFO_V2_PATH, postBody = request).toResult()
        }

    /**
     * A success without data becomes an InvalidDataError failure.
     */
    private fun ApiResult<GetAllProductCouponListEntity>.toResult(): Result<GetAllProductCouponListEntity> =
        when (this) {
            is ApiResult.Success -> data?.let { Result.Success(it) } ?: Result.Failure(Error.InvalidDataError("api data is null"))
            is ApiResult.Failure -> toResultFailure()
        }
}
