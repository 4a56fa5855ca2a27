/*
 * Same branching as switchRemoteControl: a true isOpen invokes openCloseRemoteControlUseCase with
 * the device and true, and a false one turns everything off through allFunctionsOffUseCase.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase

suspend fun DefaultDevicesRepository.switchRemoteControlAlt(
    isOpen: Boolean,
    device: Device
) {
    if (isOpen) {
        openCloseRemoteControlUseCase.invoke(
            OpenCloseRemoteControlUseCase.Params(
                device,
                isOpen
            )
        )
    } else {
        allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))
    }
}
