package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: the motor level chosen in a first-generation Bear's offline settings is saved on the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DefaultBearRepositoryTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun savedMotorLevelIsWrittenAsItsCustomModeFrameAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn(
            "BEAR", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "fff3", "0a0a", "0a0b", "0a0c", "0a0d", "0a0f", "0a10").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0D, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "BEAR REV B".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("BEAR", Bear::class)
        provider.startScan("BEAR")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val bear = provider.getDevice(provider.scannedDorrefenDevices.value!!.single().bleDevice) as Bear
        bear.connect()
        await("device ready") { bear.connectionStateFlow.value == ConnectionState.DeviceReady }

        val repository = DefaultBearRepository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider,
            SharedPreferencesManager(app),
            app
        )
        val device = Device(name = "BEAR", mac = mac)
        // Off the main thread: the write waits for its callback, which the main looper delivers.
        val saved = CoroutineScope(Dispatchers.IO).async { repository.saveCustomMotorLevel(device, 3) }
        await("motor level saved") { saved.isCompleted }

        assertTrue(runBlocking { saved.await() })
        // First generation: the custom-mode prefix AFFC, then level 3's value 3C twice.
        assertArrayEquals("AFFC0000003C3C".hexStringToByteArray(), standIn.writes.last { it.first == uuid("fff2") }.second)
        val level = CoroutineScope(Dispatchers.IO).async { repository.getCustomMotorLevel(device) }
        await("motor level read") { level.isCompleted }
        assertEquals(3, runBlocking { level.await() })
    }
}
