/*
 * Fetches the full product recommendation list from BlogAdminApiRepository and unwraps it from its
 * response envelope; it takes no parameters. A successful call is accepted only when the
 * envelope's success flag is true and its data field is non-null. The inner
 * productRecommendedAllListDtoList is then returned, even if it is empty.
 */
package com.dorrefen.foreoapp.blog.usecase

import android.util.Log
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetProductRecommendedListUseCase @Inject constructor(
    private val repository: BlogAdminApiRepository,
) : BlogSuspendUseCase<Unit, Result<List<ProductRecommendedListFunctionsResultData>>>() {

    override suspend fun doWork(params: Unit): Result<List<ProductRecommendedListFunctionsResultData>> {
        return when (val response = repository.getProductRecommendedListWithAll()) {
            is Result.Success -> {
                // The == true comparison sends every value other than true, null included, to the
                // else branch.
                if (response.data.success == true) {
                    response.data.data?.let {
                        Result.Success(it.productRecommendedAllListDtoList)
                    } ?: Result.Failure(
                        Error.InvalidDataError(" data is null.")
                    )
                } else {
                    Result.Failure(
                        Error.InvalidDataError("data is null.")
                    )
                }
            }
            is Result.Failure -> {
                // Only a fixed debug line is logged; the repository's error details are neither
                // logged nor returned.
                Log.d("DeviceSeries", "Failure")
                Result.Failure(
                    Error.InvalidDataError("Invalid devices data.")
                )
            }
        }
    }
}
