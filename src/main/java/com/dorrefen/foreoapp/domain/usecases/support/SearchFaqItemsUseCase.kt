/*
 * Searches FAQ items with a suspending call: Params pairs an optional device name with a required
 * query, and doWork unpacks both into the support repository's search, returning its Result
 * unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.support

import com.dorrefen.common.Result
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.domain.repository.SupportRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SearchFaqItemsUseCase @Inject constructor(val repository: SupportRepository):
    SuspendUseCase<SearchFaqItemsUseCase.Params, Result<List<FaqItem>>>() {

    data class Params(
        val deviceName: String?,
        val query: String
    )

    override suspend fun doWork(params: Params): Result<List<FaqItem>> = repository.searchFaqItems(params.deviceName, params.query)
}
