/*
 * Marks a device content screen as loading, failed or successfully loaded.
 */
package com.dorrefen.foreoapp.presentation.devices.content

sealed class DeviceContentViewState {

    object Loading : DeviceContentViewState()
    object Error : DeviceContentViewState()
    object Success : DeviceContentViewState()
}
