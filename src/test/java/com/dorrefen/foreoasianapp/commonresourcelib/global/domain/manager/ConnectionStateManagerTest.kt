package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.common.bluetooth.BatteryLevel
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

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun batteryNotificationOfAConnectedDeviceIsPublished() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn.at("UFO2", mac, "UFO2 REV A", BleDeviceStandIn.UFO2, mapOf(uuid("180f") to listOf(uuid("2a19"))))
        provider = BleDeviceStandIn.provider(app, "UFO2" to Ufo2::class)
        val manager = ConnectionStateManager(provider)

        // The repository connects the provider's registered copy of the scanned device.
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "UFO2").bleDevice))
        await("online") { manager.isOnline(mac) }
        // notify is retried until it succeeds, which waits for the battery subscription. The
        // single byte 57 is the level sent.
        await("battery subscription") { standIn.notify(uuid("2a19"), byteArrayOf(57)) }

        await("battery") { manager.batteryStatus.value?.get(mac) != null }
        // The same value 57 must come back both from the published map and from getBatteryStatus,
        // and the mac must also be a key of connectionStates.
        assertEquals(BatteryLevel.Value(57), manager.batteryStatus.value!![mac]!!.percent)
        assertEquals(BatteryLevel.Value(57), manager.getBatteryStatus(mac)!!.percent)
        assertTrue(manager.connectionStates.value!!.containsKey(mac))
    }
}
