/*
 * Fetches a device's media content list for a language code and client id from the media content
 * repository. It reduces the outcome to two cases: a non-empty list passes through as success,
 * while an empty list or any repository failure becomes an InvalidDataError failure.
 */
package com.dorrefen.foreoapp.domain.usecases.content

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.MediaContentRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetDeviceMediaContentUseCase @Inject constructor(
    val repository: MediaContentRepository
) : SuspendUseCase<GetDeviceMediaContentUseCase.Params, Result<List<MediaContent>>>() {

    data class Params(
        val device: Device,
        val langcode: String,
        val clientId: String
    )

    override suspend fun doWork(params: Params): Result<List<MediaContent>> {
        /**
         * The repository's own error is dropped and replaced by a fixed message, so callers cannot
         * tell the failure causes apart.
         */
        return when (val result = repository.getDeviceMediaContent(params.device, params.langcode, params.clientId)) {
            is Result.Success -> if (result.data.isNotEmpty())
                // The same list is re-wrapped in a new Success; a device with zero items lands in
                // the else branch and yields a failure instead.
                Result.Success(result.data)
            else
                Result.Failure(Error.InvalidDataError("Massages content is null."))
            is Result.Failure -> Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }
    }
}
