/*
 * Sends the two ntc readings, the software version and the device and user identifiers to the
 * error-log use case, with an out-of-range flag for each reading.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase

internal suspend fun GlobalUfoRemoteControlViewModel.recordErrLogRoutine(ntc1: Int, ntc2: Int, softVersion: String) {
    // Normal is 1 through 59 inclusive, so 25 gives flag 0 while 0 or 60 gives 1.
    val isNtc1Normal = 1 <= ntc1 && ntc1 < 60
    val isNtc2Normal = 1 <= ntc2 && ntc2 < 60
    // Error flags are sent as "0" (normal) or "1" (out of range)
    val utmsg = RequestRecordErrLogModel(
        CommonLibConfig.groupVersion.value ?: "",
        device.name,
        softVersion,
        device.mac,
        ntc1.toString(),
        (if (isNtc1Normal) 0 else 1).toString(),
        ntc2.toString(),
        (if (isNtc2Normal) 0 else 1).toString(),
        device.osProductId,
        device.serialNumber,
        commonEventDisposeUtils.commonUserInterface?.userid
    )
    // utmsg carries an empty group version when none is set and a null user id when
    // commonUserInterface is null.
    val params = RecordErrLogUseCase.Params(utmsg)
    recordErrLogUseCase.invoke(params)
}
