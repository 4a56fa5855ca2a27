/*
 * Shows the modal pop-ups that lead the user through Bluetooth permission, location permission,
 * turning Bluetooth on and turning location on. Each builder creates a PopUpFragment with a single
 * OK button tagged "positive". Tapping it dismisses the dialog, then starts the matching launcher,
 * whose result is routed to the caller's callbacks. The dialogs cannot be cancelled and are shown
 * on the fragment's child fragment manager under fixed tags. When the launcher is null, OK only
 * dismisses the dialog and no callback runs. A last helper opens this app's page in system
 * settings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.AppDetailsSettingsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableBluetoothLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.EnableLocationLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher

/**
 * Only companion functions live here; the class keeps no state.
 */
class BluetoothHelperUtils {
    companion object {
        /**
         * 创建请求蓝牙权限的弹窗
         * @param fragment fragment
         * @param launcher RequestMultiplePermissionsLauncher
         * @param allowBlock 用户允许后的回调
         * @param disableBlock 用户禁止后的回调
         * @param onDeniedBlock 用户禁止，提供 AppDetailsSettingsLauncher
         */
        fun createBluetoothNotPermissionCallDialog(
                fragment: Fragment,
                launcher: RequestMultiplePermissionsLauncher? = null,
                allowBlock: () -> Unit = {},
                disableBlock: (permissions: MutableList<String>) -> Unit = {},
                onDeniedBlock: (permissions: MutableList<String>, deniedForever: AppDetailsSettingsLauncher) -> Unit = { _: MutableList<String>, _: AppDetailsSettingsLauncher -> }
        ) {
            // The callback gets the tapped button's tag, and only "positive" acts.
            // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
            // state has been saved.
            val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        // The scan and connect permissions exist as runtime permissions only from
                        // Android 12. On earlier versions allowBlock runs at once; from Android 12
                        // both permissions are requested together.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            requestBluetoothPermission(launcher, allowBlock, onDeniedBlock, disableBlock)
                        } else {
                            allowBlock.invoke()
                        }
                    }
                }
            }
            popUpFragment.title = fragment.getString(R.string.permission_ble_title)
            popUpFragment.message = formatContent(
                fragment.getString(R.string.permission_ble_onoff)
            )
            popUpFragment.line = true
            popUpFragment.addButton1("positive", fragment.getString(R.string.popup_ok))
            // With cancel disabled, the OK button is the only way to close the dialog.
            popUpFragment.isCancelable = false
            popUpFragment.show(fragment.childFragmentManager, "OpenBluetoothPermissionDialog")
        }


        /**
         * 请求蓝牙权限
         * @param launcher RequestMultiplePermissionsLauncher? 权限请求 launcher
         * @param allowBlock Function0<Unit> 用户允许访问蓝牙 回调
         * @param onDeniedBlock 用户禁止，提供 AppDetailsSettingsLauncher
         * @param disableBlock 用户拒绝或系统拒绝申请
         */
        private fun requestBluetoothPermission(launcher: RequestMultiplePermissionsLauncher?,
                                               allowBlock: () -> Unit,
                                               onDeniedBlock: (permissions: MutableList<String>, deniedForever: AppDetailsSettingsLauncher) -> Unit,
                                               disableBlock: (permissions: MutableList<String>) -> Unit
        ) {
            // With a null launcher nothing is requested and none of the three callbacks fire. The
            // launcher receives allowBlock for a grant, onDeniedBlock for a denial that comes with
            // a settings launcher, and disableBlock as its denied callback.
            launcher?.launch(
                    permissions = arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    block = allowBlock,
                    onDeniedBlock = onDeniedBlock,
                    deniedBlock = disableBlock
            )
        }

        /**
         * 创建位置权限请求弹窗
         * @param fragment fragment
         * @param launcher RequestPermissionLauncher
         * @param allowBlock Function0<Unit>
         * @param disableBlock Function0<Unit>
         * @param onDeniedBlock Function0<Unit>
         */
        fun createLocationPermissionsDialog(
                fragment: Fragment,
                launcher: RequestPermissionLauncher? = null,
                allowBlock: () -> Unit = {},
                disableBlock: () -> Unit = {},
                onDeniedBlock: () -> Unit = {}
        ) {
            val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        // 记录申请权限的时间
                        val startTime = System.currentTimeMillis()
                        // The first lambda handles a grant. The second splits a denial by how fast
                        // it came back. For example, with a tap at time t, a denial at t+150 ms
                        // calls onDeniedBlock, while one at t+1200 ms calls disableBlock. A denial
                        // within 200 ms is thus treated as one the user did not answer by hand.
                        launcher?.launch(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                {
                                    allowBlock.invoke()
                                },
                                {
                                    // 与申请权限的时间间隔小于 200 毫秒时回调 onDeniedBlock，否则回调 disableBlock
                                    if (System.currentTimeMillis() - startTime < 200) {
                                        onDeniedBlock.invoke()
                                    } else {
                                        disableBlock.invoke()
                                    }
                                }, {
                            disableBlock.invoke()
                        })
                    }
                    else -> {

                    }
                }
            }
            popUpFragment.title = fragment.getString(
                R.string.find_device_location_service_required_dialog_title1
            )
            popUpFragment.message = formatContent(fragment.getString(R.string.permission_blegps_text))
            popUpFragment.line = true
            popUpFragment.addButton1("positive", fragment.getString(R.string.popup_ok))
            popUpFragment.isCancelable = false
            popUpFragment.show(fragment.childFragmentManager, "RequestLocationPermissionsDialog")
        }

        /**
         * 蓝牙没有打开请求弹窗
         * @param fragment fragment
         * @param launcher EnableBluetoothLauncher?
         * @param allowBlock Function0<Unit>
         * @param disableBlock Function0<Unit>
         */
        fun createBluetoothNotOpenCallDialog(
            fragment: Fragment,
            launcher: EnableBluetoothLauncher? = null,
                allowBlock: () -> Unit = {},
                disableBlock: () -> Unit = {}
        ) {
            val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        // Only an exact true counts as Bluetooth turned on; any other result goes
                        // to disableBlock.
                        launcher?.launch {
                            if (it == true) {
                                allowBlock.invoke()
                            } else {
                                disableBlock.invoke()
                            }
                        }

                    }
                    else -> {

                    }
                }
            }
            // This dialog uses the same title and message strings as the Bluetooth permission
            // dialog, but its different tag keeps the two apart in the fragment manager.
            popUpFragment.title = fragment.getString(R.string.permission_ble_title)
            popUpFragment.message = formatContent(
                fragment.getString(R.string.permission_ble_onoff)
            )
            popUpFragment.line = true
            popUpFragment.addButton1("positive", fragment.getString(R.string.popup_ok))
            popUpFragment.isCancelable = false
            popUpFragment.show(fragment.childFragmentManager, "OpenBluetoothDialog")
        }

        /**
         * 创建 GPS 没有开启的弹窗
         * @param fragment fragment
         * @param launcher EnableLocationLauncher?
         * @param allowBlock Function0<Unit>
         * @param disableBlock Function0<Unit>
         */
        fun createGpsNotOpenCallDialog(
            fragment: Fragment,
            launcher: EnableLocationLauncher? = null,
                allowBlock: () -> Unit = {},
                disableBlock: () -> Unit = {}
        ) {
            val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                dialog.dismissAllowingStateLoss()
                when (tag) {
                    "positive" -> {
                        launcher?.launch {
                            // The result is used as a plain Boolean here: true runs allowBlock and
                            // false runs disableBlock.
                            if (it) {
                                allowBlock.invoke()
                            } else {
                                disableBlock.invoke()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // This title string is shared with the location permission dialog.
            popUpFragment.title = fragment.getString(R.string.find_device_location_service_required_dialog_title1)
            popUpFragment.message = formatContent(
                fragment.getString(R.string.permission_gps_onoff)
            )
            popUpFragment.line = true
            popUpFragment.addButton1("positive", fragment.getString(R.string.popup_ok))
            popUpFragment.isCancelable = false
            popUpFragment.show(fragment.childFragmentManager, "OpenLocationSwitchDialog")
        }

        /**
         * Every dialog message passes through htmlFromSafe, so the string resources can carry
         * markup that is rendered rather than shown as text.
         */
        private fun formatContent(text: String): CharSequence {
            return text.htmlFromSafe()
        }

        /**
         * 跳转至应用系统设置，让用户自行修改权限
         * @param activity Activity?
         */
        fun goToApplicationSettings(activity: Activity?) {
            // 跳转至应用系统设置，让用户自行修改权限
            try {
                // The package: URI points the details screen at this app. A null activity leaves
                // the package part null, which Uri.fromParts rejects by throwing, and the catch
                // below absorbs that, so no screen opens. FLAG_ACTIVITY_NEW_TASK starts settings
                // in a task of its own.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            }catch (e:java.lang.Exception){

            }
        }

    }
}
