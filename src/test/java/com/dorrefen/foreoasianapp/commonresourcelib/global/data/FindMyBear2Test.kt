package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Find my device on a Bear 2: the ring command and its stop, written to the device stand-in. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FindMyBear2Test {

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun findMyDeviceRingsThroughTheRemoteControlAndStopSilencesIt() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn.at("BEAR2", mac, "BEAR2 REV A", BleDeviceStandIn.BEAR2)
        // No device type is registered here, and the scanned device itself is cast to CommonDevice
        // and readied.
        provider = BleDeviceStandIn.provider(app)
        BleDeviceStandIn.ready(BleDeviceStandIn.scanned(provider, "BEAR2") as CommonDevice)

        val repository = DefaultBear2Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider,
            SharedPreferencesManager(app)
        )
        val device = Device(name = "BEAR2", mac = mac)
        // The write completes on the main looper, which await runs.
        GlobalScope.launch(Dispatchers.Unconfined) { repository.findMyDevice(device) }
        await("ring") { standIn.writes.any { it.first == uuid("fff2") } }
        assertArrayEquals(byteArrayOf(0x0A, 0x11, 0x64), standIn.writes.last { it.first == uuid("fff2") }.second)

        GlobalScope.launch(Dispatchers.Unconfined) { repository.stopFindMyAction(device) }
        // Waiting for exactly two fff2 writes also needs the ring to have been the only earlier
        // one, so an extra ring write would keep this wait from ending.
        await("stop") { standIn.writes.count { it.first == uuid("fff2") } == 2 }
        assertArrayEquals(byteArrayOf(0x0A, 0x11, 0x00), standIn.writes.last { it.first == uuid("fff2") }.second)
    }
}
