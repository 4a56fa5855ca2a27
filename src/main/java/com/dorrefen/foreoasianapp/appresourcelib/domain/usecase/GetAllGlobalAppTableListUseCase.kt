/*
 * Fetches a company's global app table list, but first waits for the stored delivery estimate
 * country code. It polls that code for up to 15 attempts, one second apart, and asks the
 * repository once the code is non-blank or on the last attempt. doWork turns any non-success or
 * null into the same InvalidDataError failure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetAllGlobalAppTableListResult
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.network.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.delay

class GetAllGlobalAppTableListUseCase @Inject constructor(
    val appResourceRepository: AppResourceRepository
) : SuspendUseCase<GetAllGlobalAppTableListUseCase.Params, Result<GetAllGlobalAppTableListResult>>() {

    data class Params(val companyId: String)

    override suspend fun doWork(params: Params): Result<GetAllGlobalAppTableListResult> {
        val companyId = params.companyId
        /**
         * With 15 attempts, at most 14 one-second delays occur. A code that stays blank holds the
         * call for about 14 seconds before the fetch runs anyway.
         */
        return getAllGlobalAppTableListAfterDeliveryEstimate(
            15,
            companyId
        )?.let {
            // A Success is rewrapped with the same data. Any other result, and a null from the
            // helper below, end in the identical failure.
            if (it is Result.Success) {
                Result.Success(it.data)
            } else {
                Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
            }
        } ?: run {
            Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }
    }

    // Waits one second per attempt for the delivery estimate country code; the last attempt fetches regardless.
    private suspend fun getAllGlobalAppTableListAfterDeliveryEstimate(
        times: Int,
        companyId: String
    ): Result<GetAllGlobalAppTableListResult>? {
        for (i in 0 until times) {
            if (PreferencesUtil.getString("delivery_estimate_country_code", "").isBlank() && i < times - 1) {
                delay(1000)
                continue
            } else {
                return this.getAllGlobalAppTableList(companyId)
            }
        }
        // Reached only when times is zero or less, because the last loop iteration always returns.
        return null
    }

    private suspend fun getAllGlobalAppTableList(companyId: String): Result<GetAllGlobalAppTableListResult>? {
        return appResourceRepository.getAllGlobalAppTableList(companyId)
    }
}
