/*
 * Retrieves the purchase sources from the content repository as a list of strings; it needs no
 * input, so callers pass Unit.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import java.util.ArrayList
import javax.inject.Inject

class GetPurchaseSourcesUseCase @Inject constructor(val repository: ContentRepository) :
    SuspendUseCase<Unit, Result<ArrayList<String>>>() {
    override suspend fun doWork(params: Unit): Result<ArrayList<String>> {
        return repository.getPurchaseSources()
    }
}
