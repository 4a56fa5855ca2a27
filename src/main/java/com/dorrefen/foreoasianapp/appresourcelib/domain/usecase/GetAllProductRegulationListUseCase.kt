/*
 * Fetches a company's product regulation list directly from the repository, with no waiting.
 * Success data passes through, and any failure is replaced with a generic InvalidDataError.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetAllProductRegulationListResult
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import javax.inject.Inject

class GetAllProductRegulationListUseCase @Inject constructor(
    val appResourceRepository: AppResourceRepository
) : SuspendUseCase<GetAllProductRegulationListUseCase.Params, Result<GetAllProductRegulationListResult>>() {

    data class Params(val companyId: String)

    override suspend fun doWork(params: Params): Result<GetAllProductRegulationListResult> {
        val companyId = params.companyId
        /**
         * The when covers both Success and Failure, so it needs no else branch.
         */
        return when (val result = appResourceRepository.getAllProductRegulationList(companyId)) {
            is Result.Success -> {
                Result.Success(result.data)
            }
            is Result.Failure -> {
                // The repository's own error is dropped, so callers cannot tell failure kinds
                // apart.
                Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
            }
        }
    }
}
