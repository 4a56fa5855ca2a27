/*
 * Fetches recommended product page data, but first polls preferences once a second until a
 * delivery-estimate country code appears. The helper makes the repository call as soon as the code
 * is non-blank, or on the last attempt, so the request still goes out if the code never arrives.
 * doWork then unwraps the response. Only a successful response whose own success flag is true and
 * whose data is non-null becomes Result.Success. Every other outcome becomes a Failure with
 * InvalidDataError.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.util.Log
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductPageRecommendedEntity
import com.dorrefen.common.model.ProductPageRecommendedEntityData
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.network.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.delay

class GetProductPageRecommendedCase @Inject constructor(private val repository: GetDeviceSeriesListRepository) :
    SuspendUseCase<Unit, Result<ProductPageRecommendedEntityData>>() {
    override suspend fun doWork(params: Unit): Result<ProductPageRecommendedEntityData> {
        val result = getProductPageRecommendedAfterDeliveryEstimate()
        return when (result) {
            is Result.Success -> {
                val data = result.data?.takeIf { it.success }?.data
                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Failure(Error.InvalidDataError("data is null."))
                }
            }
            else -> {
                Log.d("DeviceSeries", "Failure")
                Result.Failure(Error.InvalidDataError("Invalid devices data."))
            }
        }
    }

    /**
     * With the default of 15 attempts, attempts 0 to 13 check the code and sleep 1 s each time,
     * and attempt 14 calls the repository regardless. The worst-case wait is therefore about 14 s.
     * The final null is reached only when maxAttempts is 0 or less, because repeat then runs no
     * iterations.
     */
    private suspend fun getProductPageRecommendedAfterDeliveryEstimate(maxAttempts: Int = 15): Result<ProductPageRecommendedEntity?>? {
        repeat(maxAttempts) { attempt ->
            val deliveryEstimate = PreferencesUtil.getString("delivery_estimate_country_code", "")
            if (deliveryEstimate.isNotBlank() || attempt >= maxAttempts - 1) {
                return getProductPageRecommended()
            }
            delay(1_000)
        }
        return null
    }

    private suspend fun getProductPageRecommended(): Result<ProductPageRecommendedEntity?> = repository.getProductPageRecommended()
}
