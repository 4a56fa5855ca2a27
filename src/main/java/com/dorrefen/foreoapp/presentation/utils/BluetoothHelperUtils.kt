/*
 * Shows three dialogs, one for each missing Bluetooth prerequisite: location permission, the
 * location switch and the Bluetooth switch. Each dialog is built with PopUpFragment.newInstance
 * and a click handler, set up in an apply block, and shown on the host fragment's child fragment
 * manager under its own tag. Pressing OK hands off to the launcher passed in, and the launcher's
 * callbacks are mapped to the caller's allow, disable or denied blocks. A separate helper opens
 * this app's system settings page.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.RequestPermissionLauncher

class BluetoothHelperUtils {
    companion object {

        /**
         * Every dialog message goes through this single wrapper around htmlFromSafe before it is
         * displayed.
         */
        private fun formatContent(title: String): CharSequence {
            return title.htmlFromSafe()
        }

        fun createLocationPermissionsDialog(
            fragment: Fragment,
            launcher: RequestPermissionLauncher? = null,
            allowBlock: () -> Unit = {},
            disableBlock: () -> Unit = {},
            onDeniedBlock: () -> Unit = {},
        ) {
            // Any button click first dismisses the dialog. Only the "positive" tag starts a
            // request, so a null launcher means the click just closes the dialog.
            val dialog = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        // The tap time is recorded so the code can tell how quickly a denial comes
                        // back.
                        val startClickTime = System.currentTimeMillis()
                        // A grant calls allowBlock, and the trailing lambda passed last to launch
                        // also routes to disableBlock.
                        launcher?.launch(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            onGranted = { allowBlock() },
                            onDenied = {
                                if (System.currentTimeMillis() - startClickTime < 200) {//认为点击不弹窗的界面
                                    onDeniedBlock()
                                } else {
                                    disableBlock()
                                }

                            }
                        ) { disableBlock() }
                    }
                }
            }

            dialog.apply {
                title = fragment.getString(R.string.find_device_location_service_required_dialog_title1)
                message = formatContent(fragment.getString(R.string.permission_blegps_text))
                line = true
                addButton1(fragment.getString(R.string.popup_ok), "positive")
                // The dialog is not cancelable, so back and outside taps cannot close it, and the
                // single OK button is the only way out.
                setCancelable(false)
            }

            // Because the dialog is shown on the child fragment manager, it belongs to the host
            // fragment.
            dialog.show(fragment.childFragmentManager, "RequestLocationPermissionsDialog")
        }

        /**
         * This follows the same flow as the permission dialog, but the launcher reports a Boolean.
         * True calls allowBlock and false calls disableBlock, with no timing check.
         */
        fun createGpsNotOpenCallDialog(
            fragment: Fragment,
            launcher: EnableLocationLauncher? = null,
            allowBlock: () -> Unit = {},
            disableBlock: () -> Unit = {}
        ) {
            val dialog = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        launcher?.launch(
                            onResult = {
                                if (it) {
                                    allowBlock()
                                } else {
                                    disableBlock()
                                }
                            }
                        )
                    }
                }
            }

            dialog.apply {
                title = fragment.getString(R.string.find_device_location_service_required_dialog_title1)
                message = formatContent(fragment.getString(R.string.permission_gps_onoff))
                line = true
                addButton1(fragment.getString(R.string.popup_ok), "positive")
                setCancelable(false)
            }

            dialog.show(fragment.childFragmentManager, "OpenLocationSwitchDialog")
        }

        /**
         * This mirrors the location-switch dialog, using the Bluetooth texts and
         * EnableBluetoothLauncher, and maps its Boolean result the same way.
         */
        fun createBluetoothNotOpenCallDialog(
            fragment: Fragment,
            launcher: EnableBluetoothLauncher? = null,
            allowBlock: () -> Unit = {},
            disableBlock: () -> Unit = {}
        ) {
            val dialog = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        launcher?.launch(
                            onResult = {
                                if (it) {
                                    allowBlock()
                                } else {
                                    disableBlock()
                                }
                            }
                        )

                    }
                }
            }

            dialog.apply {
                title = fragment.getString(R.string.permission_ble_title)
                message = formatContent(fragment.getString(R.string.permission_ble_onoff))
                line = true
                addButton1(fragment.getString(R.string.popup_ok), "positive")
                setCancelable(false)
            }

            dialog.show(fragment.childFragmentManager, "OpenBluetoothDialog")
        }

        /**
         * 到设置页面开启权限和蓝牙
         */
        fun goToApplicationSettings(activity: Activity?) {
            // Any exception while building or starting the intent is caught and ignored, so
            // callers get no signal when the settings page does not open.
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the app-details screen at this app. With a null activity,
                // the package part is null and startActivity is skipped.
                intent.data = Uri.fromParts("package", activity?.packageName, null)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}
