/*
 * Decides the device page's next step: a true OTA status opens the OTA fragment, otherwise the
 * view model receives two callbacks, one showing an app-update message and one running a charging
 * check.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.util.Log

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment

internal suspend fun GlobalAllDevicesFragment.checkFaqOtaStatus() {
    val isOucStatus =
        mFaqAllDevicesViewModel.isOtaStatus(
            this.device
        )
    Log.d("OtaStatusFragment", "isOtaStatus == $isOucStatus ")
    // Any result other than true goes to the app-version check below.
    if (isOucStatus == true) {
        showFAQDeviceOtaFragment()
    } else {

        // Closes both connection dialogs, then shows the app-update message.
        val dismissUpdateDialog: () -> Unit = {
            this.dismissConnectingDialog()
            this.dismissConnectStateDialog()

            val message = this.getString(R.string.message)
            val update_error_message = this.getString(R.string.app_update_message)
            this.showMessage(message, update_error_message)
        }

        // The first callback marks the open dialogs as charging and stops scanning; the second
        // shows loading, lets the state dialog auto-dismiss and reads the usage log.
        val action: () -> Unit = {
            this.mFaqAllDevicesViewModel.checkDeviceChargingState(
                this.device,
                {
                    this.newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    this.connectingDialog?.setChargingStatus()
                    this.mFaqAllDevicesViewModel.cancelScan()

                    deviceConnectionStateDialog?.connectUiState = DeviceConnectionStateDialogFragment.ConnectUiState.Charging
                },
                {
                    showFullScreenLoading()
                    deviceConnectionStateDialog?.waitAutoDismiss()
                    mFaqAllDevicesViewModel.readUsageLogNotPost(this.device)
                }
            )
        }

        // The view model chooses between the two callbacks using the device's version.
        this.mFaqAllDevicesViewModel.isShowUpdateAppWhitDeviceVersion(
            this.device,
            {
                dismissUpdateDialog()
            },
            action
        )
    }
}
