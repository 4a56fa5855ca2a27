/*
 * Fetches the purchase-recommended list with one GET, with no parameters, through the ApiManager
 * named AppResourceApiAdmin. The call runs on the io dispatcher of the AppResource
 * ExecutionDispatchers.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.PurchaseRecommendedEntity
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PurchaseRecommendedRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultPurchaseRecommendedRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager
) : PurchaseRecommendedRepository {

    companion object {
        const val GET_PURCHASE_RECOMMENDED_LIST_PATH = "purchaseRecommended/getPurchaseRecommendedList"
    }

    override suspend fun getPurchaseRecommendedList(): Result<PurchaseRecommendedEntity> =
        withContext(executionDispatchers.io) {
            // A success whose data is null becomes an InvalidDataError failure, and an API failure
            // is converted by toResultFailure. Callers therefore see only a Success carrying data
            // or a Failure.
            when (val result = apiManager.getSingle<PurchaseRecommendedEntity>(path = GET_PURCHASE_RECOMMENDED_LIST_PATH)) {
                is ApiResult.Success -> result.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
}
