/*
 * Refreshes the home device list from the users-devices use case.
 */
package com.dorrefen.foreoapp.presentation.home

private suspend fun HomeViewModel.refreshFromUsersDevices() {
    // Reads the use case's current value once and passes it on; later changes are not collected
    // here.
    refreshHomeDeviceList(observeUsersDevicesUseCase(Unit).value)
}
