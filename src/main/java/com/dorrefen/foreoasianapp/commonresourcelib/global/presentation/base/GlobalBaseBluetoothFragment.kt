/*
 * Gates a device connection behind Bluetooth, location and permission checks. checkBleAndGpsStatus
 * picks which failure block runs, and each block shows a dialog holding one of four launchers.
 * Accepting a dialog calls doConnectCheck again with the same callbacks, so all checks run again
 * until allowBlock is reached or the user refuses. A refusal calls disableBlock, and a denied
 * permission also opens the app settings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.checkBleAndGpsStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher

/**
 * Base fragment that checks Bluetooth, location and permissions before connecting.
 */
abstract class GlobalBaseBluetoothFragment : BaseFragment() {
    /**
     * This launcher is public, unlike the other three, so subclasses and callers can reuse it for
     * their own single-permission requests.
     */
    val requestPermissionLauncher: RequestPermissionLauncher
    private val requestMultiPermissionLauncher: RequestMultiplePermissionsLauncher
    private val enableBluetoothLauncher: EnableBluetoothLauncher
    private val enableLocationLauncher: EnableLocationLauncher

    /**
     * All launchers are built during construction, so they already exist before any check or
     * dialog can use them.
     */
    init {
        requestPermissionLauncher = RequestPermissionLauncher(this)
        requestMultiPermissionLauncher = RequestMultiplePermissionsLauncher(this)
        enableBluetoothLauncher = EnableBluetoothLauncher(this)
        enableLocationLauncher = EnableLocationLauncher(this)
    }

    fun doConnectCheck(allowBlock: () -> Unit) {
        // Passes a null disableBlock, so refusing any dialog just ends the flow silently.
        doConnectCheck(allowBlock, null)
    }

    /**
     * The recursion is bounded only by the user. Each accepted dialog starts a fresh pass, for
     * example: enable GPS, then grant location, then grant Bluetooth, then allowBlock.
     */
    fun doConnectCheck(allowBlock: () -> Unit, disableBlock: (() -> Unit)?) {
        // When the fragment is detached and context is null, the safe call skips every check, and
        // neither allowBlock nor disableBlock runs.
        context?.checkBleAndGpsStatus(
            noOpenGpsBlock = {
                BluetoothHelperUtils.createGpsNotOpenCallDialog(
                    this,
                    launcher = enableLocationLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    }) {
                    // This trailing lambda is the GPS dialog's refusal path and only forwards to
                    // the optional disableBlock.
                    disableBlock?.invoke()
                }
            },
            noLocationPermissionBlock = {
                BluetoothHelperUtils.createLocationPermissionsDialog(
                    this,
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
            noBluetoothPermissionBlock = {
                BluetoothHelperUtils.createBluetoothNotPermissionCallDialog(
                    this,
                    launcher = requestMultiPermissionLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    },
                    onDeniedBlock = { _, _ ->
                        disableBlock?.invoke()
                        BluetoothHelperUtils.goToApplicationSettings(activity)
                    }
                )
            },
            noOpenBluetoothBlock = {
                BluetoothHelperUtils.createBluetoothNotOpenCallDialog(
                    this,
                    launcher = enableBluetoothLauncher,
                    allowBlock = {
                        doConnectCheck(allowBlock, disableBlock)
                    },
                    disableBlock = {
                        disableBlock?.invoke()
                    })
            },
            allowBlock = allowBlock,
        )
    }
}
