/*
 * Looks up the device OTA file for a given name through the repository, without suspending; the
 * result may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import java.io.File
import javax.inject.Inject

class GetDeviceOtaFileUseCase @Inject constructor(private val repository: OtaRepository) :
    UseCase<GetDeviceOtaFileUseCase.Params, File?>() {

    override fun doWork(params: Params) = repository.getDeviceOtaFile(params.fileName)

    data class Params(val fileName: String)
}
