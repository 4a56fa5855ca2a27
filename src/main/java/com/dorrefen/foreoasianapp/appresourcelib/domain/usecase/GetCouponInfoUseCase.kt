/*
 * Looks up coupon data for one id through ProductCouponRepository and hands back the payload only
 * when the call fully succeeds.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository

import javax.inject.Inject

class GetCouponInfoUseCase @Inject constructor(private val productCouponRepository: ProductCouponRepository) : SuspendUseCase<GetCouponInfoUseCase.Params, ProductCouponListData?>() {
    override suspend fun doWork(params: Params): ProductCouponListData? {
        // Success with a success flag of false or null gives null, the same as Result.Failure, so
        // callers cannot tell the two apart.
        return when (val result = productCouponRepository.getCouponInfo(params.id)) {
            is Result.Success -> return if (result.data.success == true) result.data.data else null
            is Result.Failure -> null
        }
    }

    data class Params(val id: String)
}
