/*
 * The states a device registration can be in: not initialized, registering, error, or content
 * holding a Device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import com.dorrefen.common.model.Device

sealed class RegisteringState {

    object Registering : RegisteringState()

    object NotInitialized : RegisteringState()

    object Error : RegisteringState()

    data class Content(val device : Device): RegisteringState()
}
