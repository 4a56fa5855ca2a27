/*
 * Loads coupon data for a list of product ids, waiting for the delivery estimate country code the
 * same way as the global table fetch. The outcome is handed to AppResourceCouponHelper and then
 * returned. The repository result becomes its inner data only for a Success whose success flag is
 * exactly true, and null otherwise.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.ProductCouponRepository
import com.dorrefen.network.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.delay

class GetAllProductCouponListUseCase @Inject constructor(
    private val repository: ProductCouponRepository
) : SuspendUseCase<GetAllProductCouponListUseCase.Params, ProductCouponListData?>() {

    data class Params(val productIdList: List<String>)

    override suspend fun doWork(params: Params): ProductCouponListData? {
        val productIdList = params.productIdList
        val coupon = getAllProductCouponListAfterDeliveryEstimate(
            15,
            productIdList
        )
        /**
         * This runs for every outcome, including null after a failed call or an unset success
         * flag.
         */
        AppResourceCouponHelper.setCoupon(coupon)
        return coupon
    }

    // Waits one second per attempt for the delivery estimate country code; the last attempt fetches regardless.
    private suspend fun getAllProductCouponListAfterDeliveryEstimate(
        times: Int,
        productIdList: List<String>
    ): ProductCouponListData? {
        repeat(times) {
            // it is the zero-based attempt index. With 15 attempts, indices 0 to 13 may wait, and
            // index 14 always fetches.
            if (PreferencesUtil.getString("delivery_estimate_country_code", "").isBlank() && it < times - 1) {
                delay(1000)
            } else {
                return this.getAllProductCouponList(productIdList)
            }
        }
        return null
    }

    private suspend fun getAllProductCouponList(productIdList: List<String>): ProductCouponListData? {
        return when (val result = repository.getAllProductCouponList(productIdList)) {
            is Result.Success -> {
                // A null or false success flag gives null even though the call itself succeeded.
                if(result.data.success == true) result.data.data
                else null
            }
            is Result.Failure -> {
                null
            }
        }
    }
}
