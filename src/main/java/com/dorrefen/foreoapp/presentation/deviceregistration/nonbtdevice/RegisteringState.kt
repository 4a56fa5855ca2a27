/*
 * Registration progress states, where only Content carries data: the found Device.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import com.dorrefen.common.model.Device

sealed class RegisteringState {
    object NotInitialized : RegisteringState()
    object Registering : RegisteringState()
    object Error : RegisteringState()
    data class Content(val device: Device): RegisteringState()
}
