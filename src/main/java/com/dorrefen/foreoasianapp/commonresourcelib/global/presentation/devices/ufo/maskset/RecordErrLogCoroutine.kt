/*
 * Builds an error log request from two NTC readings, the device identity, the software version and
 * the user id, and sends it through the record error log use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase

suspend fun recordErrLogCoroutine(
    ntc1Int: Int,
    ntc2Int: Int,
    viewModel: GlobalUfoMaskSetViewModel,
    softVersion: String
) {
    // Flags are "1" when the NTC reading lies outside 1..59
    val request = RequestRecordErrLogModel(
        CommonLibConfig.groupVersion.value ?: "",
        viewModel.device.name,
        softVersion,
        viewModel.device.mac,
        ntc1Int.toString(),
        if (ntc1Int !in 1..59) "1" else "0",
        ntc2Int.toString(),
        if (ntc2Int !in 1..59) "1" else "0",
        viewModel.device.osProductId,
        viewModel.device.serialNumber,
        viewModel.commonEventDisposeUtils.commonUserInterface?.userid
    )
    viewModel.recordErrLogUseCase.invoke(RecordErrLogUseCase.Params(request))
}
