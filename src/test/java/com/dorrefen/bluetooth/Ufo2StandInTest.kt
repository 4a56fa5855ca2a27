package com.dorrefen.bluetooth

import android.app.Application
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.ufo2.PtcControl
import com.dorrefen.bluetooth.ufo2.PtcTemperature
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.common.state.ConnectionState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A UFO 2 found, connected and driven through the provider and the device classes, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class Ufo2StandInTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private lateinit var app: Application
    private lateinit var standIn: BleDeviceStandIn
    private lateinit var provider: DefaultBluetoothProvider

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        standIn = BleDeviceStandIn(
            "UFO2", "C4:7F:51:0A:0B:0C",
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff3", "fff4", "0a0c", "0a0d", "0a0f", "0a10", "0a11", "0a12", "0a13", "0a14", "0a15").map(::uuid)
            ),
            // Manufacturer data: the address, FF, then 00 for a device not yet activated.
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0C, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "UFO2 REV A".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("UFO2", Ufo2::class)
    }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    private fun scannedUfo2(): Ufo2 {
        provider.startScan("UFO2")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        return provider.scannedDorrefenDevices.value!!.single() as Ufo2
    }

    private fun readyUfo2(): Ufo2 {
        val device = scannedUfo2()
        device.connect()
        await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }
        return device
    }

    @Test
    fun scanFindsTheUfo2AsItsOwnDeviceClass() {
        val device = scannedUfo2()
        assertEquals("C4:7F:51:0A:0B:0C", device.address)
        assertEquals("UFO2", device.name)
    }

    @Test
    fun connectBindsTheCharacteristicsAndUnlocksWithTheAddressKey() {
        val device = readyUfo2()
        assertEquals(uuid("fff3"), device.modeCharacteristic?.uuid)
        assertEquals(uuid("0a11"), device.ptcTemperatureNotifyCharacteristic?.uuid)
        assertEquals(uuid("0a10"), device.securityAccessCharacteristic?.uuid)
        assertEquals("UFO2 REV A", device.softwareRevision.value)
        // Security access: 01 A1 and the last three bytes of the address.
        assertArrayEquals(byteArrayOf(0x01, 0xA1.toByte(), 0x0A, 0x0B, 0x0C), standIn.writes.first { it.first == uuid("0a10") }.second)
        await("LED power") { standIn.writes.any { it.first == uuid("0a15") } }
        assertArrayEquals(byteArrayOf(0x01, 0x64, 0x02, 0x64, 0x03, 0x64), standIn.writes.first { it.first == uuid("0a15") }.second)
    }

    @Test
    fun ptcTemperatureNotificationParsesIntoThePtcTemperature() {
        val device = readyUfo2()
        var temperature: PtcTemperature? = null
        var subscribed = false
        device.ptcTemperatureNotify(object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                subscribed = true
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                temperature = PtcTemperature.from(data)
            }
        })
        await("subscription") { subscribed }
        assertTrue(standIn.notify(uuid("0a11"), byteArrayOf(38, 0, 41)))
        await("temperature") { temperature != null }
        assertEquals(38.toByte(), temperature!!.ntc1)
        assertEquals(41.toByte(), temperature!!.ntc2)
    }

    @Test
    fun refusedPtcWriteReachesTheCallersWriteFailure() {
        val device = readyUfo2()
        standIn.failingWrites.add(uuid("0a12"))
        var failure: BleException? = null
        device.writePtcControl(PtcControl.from(byteArrayOf(0x01)).command, object : BleWriteCallback() {
            override fun onWriteFailure(exception: BleException?) {
                failure = exception
            }
        })
        await("write failure") { failure != null }
        assertTrue(failure!!.description.contains("257"))
    }
}
