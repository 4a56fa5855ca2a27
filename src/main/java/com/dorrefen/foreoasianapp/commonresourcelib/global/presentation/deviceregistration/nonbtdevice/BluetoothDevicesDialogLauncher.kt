/*
 * Loads the Bluetooth device list for registerInfo's brand and group name, then shows it in a
 * ViewBluetoothDevicesDialog. The callback that receives the dialog sets up item clicks and pauses
 * continuous scanning; the other callback resumes it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

internal suspend fun GlobalBarcodeScannerFragment.showBluetoothDevicesDialog() {
    val bluetoothDevices = mViewModelGlobal.getViewBluetoothDevicesList(context, registerInfo?.brandName, registerInfo?.groupName)
    val window = ViewBluetoothDevicesDialog(
        bluetoothDevices,
        { dialog ->
            dialog.onItemClickListener = { device ->
                dialog.dismissDialog()
                if (this@showBluetoothDevicesDialog.device?.nameList != null) {
                    navigateToFindDeviceFragment(
                        resourceType = "bluetooth device list",
                        name = device?.deviceName
                    )
                }
            }
            remoteView?.pauseContinuouslyScan()
        },
        { remoteView?.resumeContinuouslyScan() },
    )

    window.showDialog(childFragmentManager)
}
