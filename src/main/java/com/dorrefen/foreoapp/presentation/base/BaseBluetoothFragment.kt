package com.dorrefen.foreoapp.presentation.base

import com.dorrefen.foreoapp.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoapp.presentation.utils.checkBleAndGpsStatus
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.RequestPermissionLauncher

/**
 * Base for fragments that need Bluetooth, location permission and GPS before they can connect.
 */
abstract class BaseBluetoothFragment : BaseAuthFragment() {
    /**
     * Launchers are created when the fragment is constructed, so they already exist before any
     * dialog uses them.
     */
    val requestPermissionLauncher = RequestPermissionLauncher(this)
    val enableBluetoothLauncher = EnableBluetoothLauncher(this)
    val enableLocationLauncher = EnableLocationLauncher(this)
    fun doConnectCheck(allowBlock: () -> Unit) {
        doConnectCheck(allowBlock = allowBlock, disableBlock = null)
    }

    /**
     * Does nothing if the fragment has no context. Each dialog's retry callback runs this whole
     * check again from the start. So allowBlock runs only once every condition passes. Cancelling
     * calls disableBlock, if there is one.
     */
    fun doConnectCheck(allowBlock: () -> Unit, disableBlock: (() -> Unit)?) {
        context?.checkBleAndGpsStatus(
            checkGpsOpened = {
                BluetoothHelperUtils.createGpsNotOpenCallDialog(
                    fragment = this,
                    enableLocationLauncher = enableLocationLauncher,
                    shouldCheckGpsOpenBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    }
                )
            },
            checkLocationAuthority = {
                BluetoothHelperUtils.createLocationPermissionsDialog(
                    fragment = this,
                    requestPermissionLauncher = requestPermissionLauncher,
                    shouldCheckAuthorityBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    },
                    goSettingsBlock = {
                        disableBlock?.invoke()
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }
                )
            },
            checkBluetoothOpened = {
                BluetoothHelperUtils.createBluetoothNotOpenCallDialog(
                    fragment = this,
                    enableBluetoothLauncher = enableBluetoothLauncher,
                    shouldCheckOpenBlock = {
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
