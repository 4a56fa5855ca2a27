/*
 * Builds an error-log request from the device, the app group version, the user id and two NTC
 * readings, then sends it through the use case in the view model's scope. A missing group version
 * is sent as an empty string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import kotlinx.coroutines.launch

internal fun GlobalUFOAdvancedViewModel.recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String?) {
    viewModelScope.launch {
        // Error flag is 1 when a reading is outside 1..59
        val requestRecordErrLogModel = RequestRecordErrLogModel(
            CommonLibConfig.groupVersion.value ?: "",
            device.name,
            softVersion,
            device.mac,
            ntc1.toString(),
            (if (ntc1 in 1..59) 0 else 1).toString(),
            ntc2.toString(),
            (if (ntc2 in 1..59) 0 else 1).toString(),
            device.osProductId,
            device.serialNumber,
            commonEventDisposeUtils.commonUserInterface?.userid
        )
        recordErrLogUseCase(RecordErrLogUseCase.Params(requestRecordErrLogModel))
        // The shared flag is set only after the use case call returns.
        RecordErrLogUseCase.errLogFlag = 1
    }
}
