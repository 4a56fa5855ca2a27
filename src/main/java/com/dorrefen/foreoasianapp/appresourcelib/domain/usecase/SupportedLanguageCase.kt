/*
 * Takes no input (Unit), so it can be called through the no-argument invoke extension. It returns
 * the repository's Result as is, leaving success and failure handling to the caller.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.SupportLanguageDataResponse
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.SupportedLanguageRepository
import javax.inject.Inject

class SupportedLanguageCase @Inject constructor(private val repository: SupportedLanguageRepository) :
    SuspendUseCase<Unit, Result<SupportLanguageDataResponse>>() {
    override suspend fun doWork(params: Unit): Result<SupportLanguageDataResponse>? {
        return repository.getSupportedLanguage()
    }

}
