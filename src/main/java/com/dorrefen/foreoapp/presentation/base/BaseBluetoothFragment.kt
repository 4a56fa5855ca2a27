/*
 * Base fragment that runs a Bluetooth-dependent action only after checkBleAndGpsStatus finds GPS
 * on, location and Bluetooth permissions granted and Bluetooth enabled. Each failing condition
 * except the Bluetooth permission opens a BluetoothHelperUtils dialog wired to one of the
 * fragment's launchers. When the user accepts, the whole check runs again, so conditions are
 * cleared one at a time until allowBlock is reached. A decline calls the optional disableBlock
 * instead.
 */
package com.dorrefen.foreoapp.presentation.base

import com.dorrefen.foreoapp.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.checkBleAndGpsStatus
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.RequestPermissionLauncher

abstract class BaseBluetoothFragment : BaseAuthFragment() {
    /**
     * The three launchers are built once with the fragment and shared by every doConnectCheck call
     * and its dialogs.
     */
    val requestPermissionLauncher = RequestPermissionLauncher(this)
    val enableBluetoothLauncher = EnableBluetoothLauncher(this)
    val enableLocationLauncher = EnableLocationLauncher(this)
    /**
     * For callers that need no notice when the user declines; it passes a null disableBlock, so
     * decline paths do nothing extra.
     */
    fun doConnectCheck(allowBlock: () -> Unit) {
        doConnectCheck(allowBlock = allowBlock, disableBlock = null)
    }

    /**
     * disableBlock runs on every decline path. A missing Bluetooth permission has no dialog and
     * goes straight to the app settings after calling it.
     */
    fun doConnectCheck(allowBlock: () -> Unit, disableBlock: (() -> Unit)?) {
        // With no attached context the ?. call skips everything, so neither allowBlock nor
        // disableBlock runs. Each dialog's allowBlock re-enters this method with the same blocks
        // rather than jumping to allowBlock, because another condition may still fail.
        context?.checkBleAndGpsStatus(
            noOpenGpsBlock = {
                BluetoothHelperUtils.createGpsNotOpenCallDialog(
                    fragment = this,
                    launcher = enableLocationLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    }
                )
            },
            noLocationPermissionBlock = {
                BluetoothHelperUtils.createLocationPermissionsDialog(
                    fragment = this,
                    launcher = requestPermissionLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    },
                    onDeniedBlock = {
                        disableBlock?.invoke()
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }
                )
            },
            // A missing Bluetooth permission goes to the app's settings, as a denied location
            // permission does.
            noBluetoothPermissionBlock = {
                disableBlock?.invoke()
                BluetoothHelperUtils.goToApplicationSettings(activity)
            },
            noOpenBluetoothBlock = {
                BluetoothHelperUtils.createBluetoothNotOpenCallDialog(
                    fragment = this,
                    launcher = enableBluetoothLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    },
                )
            },
            allowBlock = allowBlock
        )
    }
}
