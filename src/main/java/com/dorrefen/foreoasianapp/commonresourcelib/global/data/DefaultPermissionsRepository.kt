package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository
import javax.inject.Inject

class DefaultPermissionsRepository @Inject constructor(
    private val context: Context,
) : PermissionsRepository {
    /**
     * Every permission is checked, with no early stop at the first denial. An empty list returns
     * true.
     */
    override fun checkPermissionsGranted(permissions: List<String>): Boolean {
        return permissions.map {
            isPermissionGrantedFor(it)
        }.fold(true) { acc, b ->
            acc && b
        }
    }

    override fun isPermissionGrantedFor(value: String): Boolean {
        // From Android 12 location is not needed for BLE; below it the Bluetooth runtime permissions don't exist
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            when (value) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                -> return true
            }
        } else {
            when (value) {
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                -> return true
            }
        }
        // Only PERMISSION_GRANTED counts, so any denial result from PermissionChecker gives false.
        return PermissionChecker.checkSelfPermission(
            context,
            value,
        ) == PackageManager.PERMISSION_GRANTED
    }
}
