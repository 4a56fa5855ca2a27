/*
 * Loads the terms and conditions list for an id and keeps only the entries whose text has content.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.TermsConditions
import com.dorrefen.common.model.TermsConditionsModel
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository
import javax.inject.Inject

class GetTermsConditionsListUseCase @Inject constructor(
    private val repository: TermsConditionsRepository
) : SuspendUseCase<GetTermsConditionsListUseCase.Params, List<TermsConditions>>() {
    data class Params(val id: String? = null)

    override suspend fun doWork(params: Params): List<TermsConditions>? {
        /**
         * A null id falls back to "55". On success, any null along the data chain gives null, and
         * entries whose text is null, empty or whitespace are dropped. Any other result gives
         * null.
         */
        return when (val result = repository.getTermsConditionsList(params.id ?: "55")) {
            is Result.Success -> (result.data as TermsConditionsModel?)?.data?.attributes?.filter { !it.text.isNullOrBlank() }
            else -> null
        }
    }
}
