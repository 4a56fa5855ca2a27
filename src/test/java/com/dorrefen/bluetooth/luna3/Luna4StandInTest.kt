package com.dorrefen.bluetooth.luna3

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A LUNA 4 found, paired and given its default cleansing settings, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class Luna4StandInTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private val provider by lazy { DefaultBluetoothProvider(RuntimeEnvironment.getApplication()) }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun defaultSettingsWriteEachCleansingModeWithItsSpeedsAndTimes() {
        val app = RuntimeEnvironment.getApplication()
        val standIn = BleDeviceStandIn(
            "LUNA 4", "C4:7F:51:1A:2B:3C",
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a20", "0a30").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x1A, 0x2B, 0x3C, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "LUNA 4 F.REV.B".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider.registerDeviceType("LUNA 4", Luna4::class)
        provider.startScan("LUNA 4")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val device = provider.scannedDorrefenDevices.value!!.single() as Luna4
        device.connect()
        await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }
        assertArrayEquals("01A11A2B3C".hexStringToByteArray(), standIn.writes.first { it.first == uuid("0a10") }.second)

        // Off the main thread: each write waits for its callback, which the main looper delivers.
        val defaults = CoroutineScope(Dispatchers.IO).launch { device.writeDefaultDataToDevice() }
        await("default settings") { defaults.isCompleted }
        val settings = standIn.writes.filter { it.first == uuid("fff1") }.map { it.second }
        // Regular: four segments at level 8 (sent as 63) for 15 s; gentle: one at level 3 (39) for 60 s.
        assertArrayEquals("0a153F0F3F0F3F0F3F0F".hexStringToByteArray(), settings[0])
        assertArrayEquals("0a16273C190019001900".hexStringToByteArray(), settings[1])
    }
}
