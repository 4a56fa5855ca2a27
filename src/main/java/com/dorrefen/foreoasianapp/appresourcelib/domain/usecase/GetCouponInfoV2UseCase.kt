/*
 * Same flow as the id-based coupon lookup, but sends a whole GetCouponInfoRequest to
 * getCouponInfoV2 and returns its payload only when the response's success flag is true.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.productcoupon.GetCouponInfoRequest
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository

import javax.inject.Inject

class GetCouponInfoV2UseCase @Inject constructor(private val couponRepository: ProductCouponRepository) : SuspendUseCase<GetCouponInfoV2UseCase.Params, ProductCouponListData?>() {
    override suspend fun doWork(params: Params): ProductCouponListData? {
        // Because the check is success == true, a null flag counts as failure, and any
        // Result.Failure also yields null.
        return when (val result = couponRepository.getCouponInfoV2(params.request)) {
            is Result.Success -> return if (result.data.success == true) result.data.data else null
            is Result.Failure -> null
        }
    }

    data class Params(val request: GetCouponInfoRequest)
}
