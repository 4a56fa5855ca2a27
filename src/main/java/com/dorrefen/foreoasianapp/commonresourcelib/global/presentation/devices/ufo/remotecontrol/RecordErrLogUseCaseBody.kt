/*
 * Builds an error-log request from two temperature readings, a firmware version string and the
 * view model's device and user details, then passes it to recordErrLogUseCase.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase

internal suspend fun GlobalCNRemoteControlViewModel.recordErrLogUseCaseBody(ntc1: Int, ntc2: Int, softVersion: String) {
    // 1 when the temperature reading is outside 1..59, otherwise 0
    val ptcError1 = if (ntc1 in 1 until 60) 0 else 1
    // For example, ntc2 = 60 or 0 gives 1, and ntc2 = 25 gives 0. Each flag is sent as a string.
    val ptcError2 = if (ntc2 in 1 until 60) 0 else 1
    // appSource becomes an empty string when groupVersion holds no value. userUuid is null when
    // commonUserInterface is null.
    val requestRecordErrLogModel = RequestRecordErrLogModel(
        appSource = CommonLibConfig.groupVersion.value ?: "",
        deviceName = device.name,
        firmwareVersion = softVersion,
        mac = device.mac,
        ntc1 = ntc1.toString(),
        ntc1Broken = ptcError1.toString(),
        ntc2 = ntc2.toString(),
        ntc2Broken = ptcError2.toString(),
        productId = device.osProductId,
        sn = device.serialNumber,
        userUuid = commonEventDisposeUtils.commonUserInterface?.userid
    )
    recordErrLogUseCase.invoke(RecordErrLogUseCase.Params(requestRecordErrLogModel))
}
