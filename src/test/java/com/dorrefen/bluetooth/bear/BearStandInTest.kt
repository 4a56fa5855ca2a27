package com.dorrefen.bluetooth.bear

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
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

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun revisionPicksTheFirstCommandSetAndFindMyDeviceWritesItsModeFrame() {
        val app = RuntimeEnvironment.getApplication()
        val standIn = BleDeviceStandIn.at("BEAR", "C4:7F:51:0A:0B:0C", "BEAR REV B", BleDeviceStandIn.BEAR)
        provider = BleDeviceStandIn.provider(app, "BEAR" to Bear::class)
        val device = BleDeviceStandIn.ready(BleDeviceStandIn.scanned(provider, "BEAR") as Bear)
        // Pairing: 01 A1 and the last three bytes of the address.
        assertArrayEquals(byteArrayOf(0x01, 0xA1.toByte(), 0x0A, 0x0B, 0x0C), standIn.writes.first { it.first == uuid("0a10") }.second)

        runBlocking { device.findMyDevice() }
        await("find frame") { standIn.writes.any { it.first == uuid("0a0a") } }
        // First generation: the mode byte 05, then the find-device mode 0001.
        assertArrayEquals(byteArrayOf(0x05, 0x00, 0x01), standIn.writes.last { it.first == uuid("0a0a") }.second)
    }
}
