/*
 * Checks two helpers under Robolectric. The first is the application extension
 * checkBleAndGpsStatus, which reports its verdict by calling one of six blocks. The second is
 * VersionUtil.compareVersions. check turns the called block into a short label and keeps the last
 * one assigned. The first test changes the shadowed feature, permission and adapter state step by
 * step, so each assertion depends on the state set before it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checks that run before a device is searched for and connected, and the version rule
 * that decides whether the app is new enough for a firmware update.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectPreconditionsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun check(): String {
        var result = ""
        app.checkBleAndGpsStatus(
            noOpenGpsBlock = { result = "gps" },
            noLocationPermissionBlock = { result = "location" },
            notSupportBleBlock = { result = "no ble" },
            noBluetoothPermissionBlock = { result = "permission" },
            noOpenBluetoothBlock = { result = "bluetooth off" },
            allowBlock = { result = "allow" }
        )
        return result
    }

    @Test
    fun connectingNeedsTheBluetoothPermissionsThenBluetoothOn() {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.bluetooth_le", true)
        // With BLE declared but no Bluetooth permissions granted, the permission block is chosen
        // before the adapter's state is looked at.
        assertEquals("permission", check())

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(false)
        // Once BLUETOOTH_SCAN and BLUETOOTH_CONNECT are granted, a disabled adapter is the next
        // thing reported.
        assertEquals("bluetooth off", check())

        shadowOf(adapter).setEnabled(true)
        assertEquals("allow", check())
    }

    @Test
    fun versionsCompareByNumberPartByPart() {
        // Parts compare as numbers, so 10 beats 9 where plain text order would rank "1.10.0" below
        // "1.9". Missing parts act as zero, so "2.0" equals "2.0.0" and "3.1" ranks below "3.1.1".
        assertEquals(1, VersionUtil.compareVersions("1.10.0", "1.9"))
        assertEquals(0, VersionUtil.compareVersions("2.0", "2.0.0"))
        assertEquals(-1, VersionUtil.compareVersions("3.1", "3.1.1"))
    }
}
