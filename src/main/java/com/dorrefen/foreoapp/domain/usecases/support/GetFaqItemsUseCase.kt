/*
 * Fetches FAQ items as a suspending use case: the optional string parameter goes unchanged to the
 * support repository, and its Result is returned as is.
 */
package com.dorrefen.foreoapp.domain.usecases.support

import com.dorrefen.common.Result
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.domain.repository.SupportRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetFaqItemsUseCase @Inject constructor(val repository: SupportRepository):
    SuspendUseCase<String?, Result<List<FaqItem>>>() {
    override suspend fun doWork(params: String?): Result<List<FaqItem>> = repository.getFaqItems(params)
}
