package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.Fragment

/**
 * Sealed with only object cases, so a when over it can be exhaustive without an else.
 */
sealed class BleStatusExtension {
    object Normal : BleStatusExtension()
    object GpsPermissionError : BleStatusExtension()
    object GpsNotOpen : BleStatusExtension()
    object BluetoothPermissionError : BleStatusExtension()
    object BluetoothNotOpen : BleStatusExtension()
    object NotSupportBLE : BleStatusExtension()
}

/**
 * The state that decides whether a device may be searched for and connected now: BLE support,
 * location services and permission (needed for scanning before Android 12), the Bluetooth
 * permissions (Android 12 and later), then Bluetooth being on.
 */
fun Context.bleStatus(): BleStatusExtension {
    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
        return BleStatusExtension.NotSupportBLE
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        if (!isLocServiceEnable()) return BleStatusExtension.GpsNotOpen
        if (!isPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return BleStatusExtension.GpsPermissionError
        }
    } else if (!isPermission(Manifest.permission.BLUETOOTH_SCAN) ||
        !isPermission(Manifest.permission.BLUETOOTH_CONNECT)
    ) {
        return BleStatusExtension.BluetoothPermissionError
    }
    val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    if (adapter?.isEnabled != true) return BleStatusExtension.BluetoothNotOpen
    return BleStatusExtension.Normal
}

/**
 * Runs the block for the first check that fails, or [allowBlock] when all pass.
 */
fun Context.checkBleAndGpsStatus(
    noOpenGpsBlock: () -> Unit,
    noLocationPermissionBlock: () -> Unit,
    notSupportBleBlock: (() -> Unit)? = null,
    noBluetoothPermissionBlock: () -> Unit,
    noOpenBluetoothBlock: () -> Unit,
    allowBlock: () -> Unit
) {
    when (bleStatus()) {
        BleStatusExtension.NotSupportBLE -> notSupportBleBlock?.invoke()
        BleStatusExtension.GpsNotOpen -> noOpenGpsBlock()
        BleStatusExtension.GpsPermissionError -> noLocationPermissionBlock()
        BleStatusExtension.BluetoothPermissionError -> noBluetoothPermissionBlock()
        BleStatusExtension.BluetoothNotOpen -> noOpenBluetoothBlock()
        BleStatusExtension.Normal -> allowBlock()
    }
}

/**
 * True when the GPS or the network location provider is on.
 */
fun Context.isLocServiceEnable(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

@JvmName("isFragmentLocServiceEnable")
fun Fragment.isLocServiceEnable(): Boolean = context?.isLocServiceEnable() == true

fun isLocServiceEnable(fragment: Fragment): Boolean = fragment.isLocServiceEnable()
