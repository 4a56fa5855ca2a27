/*
 * Looks up a stored OTA file by name through the OTA repository without suspending; a null from
 * the repository passes straight through.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.OtaRepository
import java.io.File
import javax.inject.Inject

class GetDeviceOtaFileUseCase @Inject constructor(
    private val repository: OtaRepository
) : UseCase<GetDeviceOtaFileUseCase.Params, File?>() {

    override fun doWork(params: Params): File? =
        repository.getDeviceOtaFile(params.fileName)

    data class Params(val fileName: String)
}
