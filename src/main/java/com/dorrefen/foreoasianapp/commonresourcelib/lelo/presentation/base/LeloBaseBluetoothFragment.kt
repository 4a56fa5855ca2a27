/*
 * Runs the Bluetooth, location and permission checks before a device connection, then runs the
 * caller's block once all of them pass. Each failed check shows its own dialog through
 * BluetoothHelperUtils. Accepting a dialog runs the whole check again, while refusing it calls the
 * optional disable block. A second section asks for the overlay permission before starting
 * LogcatBus, and picks up the result in onActivityResult.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.ethan.logcat.LogcatBus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.BluetoothHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.checkBleAndGpsStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher

abstract class LeloBaseBluetoothFragment : BaseFragment() {
    /**
     * The four launchers are created once, as fields, so the same instances are passed to every
     * dialog raised by doConnectCheck.
     */
    private val requestPermissionLauncher = RequestPermissionLauncher(this)
    private val requestMultiPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    private val enableBluetoothLauncher = EnableBluetoothLauncher(this)
    private val enableLocationLauncher = EnableLocationLauncher(this)

    /**
     * 连接设备，做一些权限和蓝牙状态的检测
     */
    fun doConnectCheck(allowBlock: () -> Unit) {
        doConnectCheck(allowBlock, null)
    }

    /**
     * Passes checkBleAndGpsStatus one handler for each failure case, in its parameter order, with
     * null in the third slot, then allowBlock to run on success.
     */
    fun doConnectCheck(allowBlock: () -> Unit, disableBlock: (() -> Unit)?) {
        // When the fragment has no context, nothing happens: neither allowBlock nor disableBlock
        // is called.
        context?.let {
            it.checkBleAndGpsStatus({
                BluetoothHelperUtils.createGpsNotOpenCallDialog(
                    this@LeloBaseBluetoothFragment,
                    enableLocationLauncher, {
                        // Once the user acts on the dialog, the check starts again from the top,
                        // so any other failing condition still shows its own dialog before
                        // allowBlock runs.
                        doConnectCheck(allowBlock, disableBlock)
                    }, {
                        disableBlock?.invoke()
                    }
                )
            }, {
                BluetoothHelperUtils.createLocationPermissionsDialog(
                    this@LeloBaseBluetoothFragment,
                    requestPermissionLauncher,
                    {
                        doConnectCheck(allowBlock, disableBlock)
                    }, {
                        disableBlock?.invoke()
                    }, {
                        // Reports the connection as refused before opening this app's system
                        // settings, where the permission can be granted by hand.
                        disableBlock?.invoke()
                        BluetoothHelperUtils.goToApplicationSettings(
                            activity
                        )
                    }
                )
            }, null, {
                // The Bluetooth permission dialog works like the location one, but its settings
                // callback takes two arguments, which are ignored here.
                BluetoothHelperUtils.createBluetoothNotPermissionCallDialog(
                    this@LeloBaseBluetoothFragment,
                    requestMultiPermissionLauncher, {
                        doConnectCheck(allowBlock, disableBlock)
                    }, {
                        disableBlock?.invoke()
                    }, { _, _ ->
                        disableBlock?.invoke()
                        BluetoothHelperUtils.goToApplicationSettings(
                            activity
                        )
                    }
                )
            }, {
                BluetoothHelperUtils.createBluetoothNotOpenCallDialog(
                    this@LeloBaseBluetoothFragment,
                    enableBluetoothLauncher, {
                        doConnectCheck(allowBlock, disableBlock)
                    }, {
                        disableBlock?.invoke()
                    }
                )
            }, allowBlock
            )
        }
    }

    /* --------------------------------------------------- LogCat --------------------------------------------------- */
    var OVERLAY_PERMISSION_REQ_CODE = 101234 // 可以随便设置
    /**
     * Without overlay permission, opens the system overlay settings page for this package under
     * OVERLAY_PERMISSION_REQ_CODE, and onActivityResult finishes the start.
     */
    fun startLogcat() {
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context?.packageName}")
            )
            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
        } else {
            LogcatBus.getDefault().startLogcat()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the overlay request code are handled here, and the permission is
        // checked again because the user may have left the settings page without granting it.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Settings.canDrawOverlays(this.activity)) {
                LogcatBus.getDefault().startLogcat()
            }
        }
    }

    fun overLogcat() {
        LogcatBus.getDefault().overLogcat()
    }
}
