/*
 * Resolves an OTA firmware file for a device by passing the file name straight to OtaRepository
 * and returning its File from a non-suspending doWork.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import java.io.File
import javax.inject.Inject

class GetDeviceOtaFileUseCase @Inject constructor(
    private val repository: OtaRepository
) : UseCase<GetDeviceOtaFileUseCase.Params, File>() {

    override fun doWork(params: Params): File = repository.getDeviceOtaFile(params.fileName)

    data class Params(val fileName: String)
}
