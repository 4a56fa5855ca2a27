/*
 * Picks one of two repository use cases for a device from the open flag set at construction, and
 * runs it when invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase

class OpenOrCloseRemoteControlAction(
    private val open: Boolean,
    private val repository: DefaultDevicesRepository,
    private val device: Device
) {
    suspend operator fun invoke() {
        if (open) {
            repository.openCloseRemoteControlUseCase(
                OpenCloseRemoteControlUseCase.Params(
                    device,
                    open
                )
            )
        } else {
            // Closing runs the all-functions-off use case rather than the remote control use case
            // with false, so the open value passed above is always true.
            repository.allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
        }
    }
}
