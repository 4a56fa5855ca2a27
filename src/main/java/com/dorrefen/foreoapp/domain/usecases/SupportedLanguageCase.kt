/*
 * Fetches the supported languages by sending a fixed platform header and client id header to the
 * language repository. It returns the repository's Result as is, and list entries may be null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.MultiLanguageItem
import com.dorrefen.foreoapp.domain.repository.SupportedLanguageRepository
import javax.inject.Inject

class SupportedLanguageCase @Inject constructor(
    private val supportedLanguageRepository: SupportedLanguageRepository,
) : SuspendUseCase<Unit, Result<List<MultiLanguageItem?>>>() {

    override suspend fun doWork(params: Unit): Result<List<MultiLanguageItem?>> {
        // A LinkedHashMap keeps the headers in the order they are inserted.
        val headers = LinkedHashMap<String, String>()
        headers["mobile_platform"] = MOBILE_PLATFORM
        headers["clientId"] = CLIENTID
        return supportedLanguageRepository.getSupportedLanguage(headers)
    }

    companion object {
        /**
         * Both values are public non-const vals, so other code can read them through the companion
         * object.
         */
        val MOBILE_PLATFORM = "android"
        val CLIENTID = "ffy"
    }
}
