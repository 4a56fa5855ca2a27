package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.state.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Device index page's battery: a connected UFO 2's battery notifications reach the manager's battery map. */
@RunWith(RobolectricTestRunner::class)
class ConnectionStateManagerTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun batteryNotificationOfAConnectedDeviceIsPublished() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn(
            "UFO2", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("180f") to listOf(uuid("2a19")),
                uuid("fff0") to listOf("fff1", "fff3", "fff4", "0a0c", "0a0d", "0a0f", "0a10", "0a11", "0a12", "0a13", "0a14", "0a15").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0D, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "UFO2 REV A".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("UFO2", Ufo2::class)
        val manager = ConnectionStateManager(provider)

        provider.startScan("UFO2")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        // The repository connects the provider's registered copy of the scanned device.
        val device = provider.getDevice(provider.scannedDorrefenDevices.value!!.single().bleDevice) as Ufo2
        device.connect()
        await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }
        await("online") { manager.isOnline(mac) }
        await("battery subscription") { standIn.notify(uuid("2a19"), byteArrayOf(57)) }

        await("battery") { manager.batteryStatus.value?.get(mac) != null }
        assertEquals(BatteryLevel.Value(57), manager.batteryStatus.value!![mac]!!.percent)
        assertEquals(BatteryLevel.Value(57), manager.getBatteryStatus(mac)!!.percent)
        assertTrue(manager.connectionStates.value!!.containsKey(mac))
    }
}
