package com.dorrefen.bluetooth.bear

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.state.ConnectionState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A first-generation Bear found, paired and asked to find itself, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class BearStandInTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private val provider by lazy { DefaultBluetoothProvider(RuntimeEnvironment.getApplication()) }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun revisionPicksTheFirstCommandSetAndFindMyDeviceWritesItsModeFrame() {
        val app = RuntimeEnvironment.getApplication()
        val standIn = BleDeviceStandIn(
            "BEAR", "C4:7F:51:0A:0B:0C",
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "fff3", "0a0a", "0a0b", "0a0c", "0a0d", "0a0f", "0a10").map(::uuid)
            ),
            // Manufacturer data: the address, FF, then 00 for a device not yet activated (listed at once).
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0C, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "BEAR REV B".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider.registerDeviceType("BEAR", Bear::class)
        provider.startScan("BEAR")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val device = provider.scannedDorrefenDevices.value!!.single() as Bear
        device.connect()
        await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }
        // Pairing: 01 A1 and the last three bytes of the address.
        assertArrayEquals(byteArrayOf(0x01, 0xA1.toByte(), 0x0A, 0x0B, 0x0C), standIn.writes.first { it.first == uuid("0a10") }.second)

        runBlocking { device.findMyDevice() }
        await("find frame") { standIn.writes.any { it.first == uuid("0a0a") } }
        // First generation: the mode byte 05, then the find-device mode 0001.
        assertArrayEquals(byteArrayOf(0x05, 0x00, 0x01), standIn.writes.last { it.first == uuid("0a0a") }.second)
    }
}
