/*
 * Fetches the list of purchase sources from the content repository, wrapped in a Result that
 * callers check for success or failure; it takes no parameters.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import javax.inject.Inject

class GetPurchaseSourcesUseCase @Inject constructor(val repository: ContentRepository) :
    SuspendUseCase<Unit, Result<ArrayList<String>>>() {

    override suspend fun doWork(params: Unit) = repository.getPurchaseSources()
}
