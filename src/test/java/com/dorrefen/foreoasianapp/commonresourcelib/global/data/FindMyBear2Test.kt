package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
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

/** Find my device (J22) on a Bear 2: the ring command and its stop, written to the device stand-in. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FindMyBear2Test {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private val provider by lazy { DefaultBluetoothProvider(RuntimeEnvironment.getApplication()) }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun findMyDeviceRingsThroughTheRemoteControlAndStopSilencesIt() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn(
            "BEAR2", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "fff3", "0a0a", "0a10", "0a11").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0D, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "BEAR2 REV A".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider.startScan("BEAR2")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val found = provider.scannedDorrefenDevices.value!!.single() as CommonDevice
        found.connect()
        await("connected") { found.connectionStateFlow.value == ConnectionState.DeviceReady }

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
        await("stop") { standIn.writes.count { it.first == uuid("fff2") } == 2 }
        assertArrayEquals(byteArrayOf(0x0A, 0x11, 0x00), standIn.writes.last { it.first == uuid("fff2") }.second)
    }
}
