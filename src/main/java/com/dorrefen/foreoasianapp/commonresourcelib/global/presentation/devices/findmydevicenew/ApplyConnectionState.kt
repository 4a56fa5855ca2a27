/*
 * Checks whether the view model reports the current device in OTA status; if so it opens the OTA
 * screen, otherwise it marks the device found and renders the state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.util.Log
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState

internal suspend fun FindMyDeviceFragment.applyConnectionState(
    state: ConnectionViewState
) {
    val isOta = viewModel.isOtaStatus(viewModel.device)
    Log.d("OtaStatusFragment", "isOtaStatus == $isOta ")
    // Any result other than true, including null, goes to the render branch.
    if (isOta == true)
        showDeviceOtaFragment()
    else {
        isFound = true
        render(state)
    }
}
