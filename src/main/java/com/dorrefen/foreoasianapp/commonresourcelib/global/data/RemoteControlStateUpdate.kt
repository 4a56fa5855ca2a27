/*
 * A true isOpen turns remote control on through faqRepository; a false one calls
 * initConnectDefaultStatusOnModeControl for the device instead.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device

suspend fun DefaultDevicesRepository.applyRemoteControlState(
    isOpen: Boolean,
    device: Device
) {
    if (isOpen) {
        faqRepository.setRemoteControl(device, true)
    } else {
        faqRepository.initConnectDefaultStatusOnModeControl(device)
    }
}
