package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.ufo.UFOTemperature
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.bluetooth.ufo2.Ufo2Speed
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A UFO mask treatment written to a connected UFO 2 through the repository, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DefaultUFO2RepositoryTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun oneStepTreatmentIsSplitIntoThreeSegmentsOfTheCustomMode() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0E"
        val standIn = BleDeviceStandIn(
            "UFO2", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff3", "fff4", "0a0c", "0a0d", "0a0f", "0a10", "0a11", "0a12", "0a13", "0a14", "0a15").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x0A, 0x0B, 0x0E, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "UFO2 REV A".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("UFO2", Ufo2::class)
        provider.startScan("UFO2")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val device = provider.getDevice(provider.scannedDorrefenDevices.value!!.single().bleDevice) as Ufo2
        device.connect()
        await("device ready") { device.connectionStateFlow.value == ConnectionState.DeviceReady }

        val repository = DefaultUFO2Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), provider
        )
        val step = UfoTreatmentStep(null, "#FF0000", "", "", "1", "SPEED_ONE", 1, "HOT", 90, null)
        var written = false
        runBlocking {
            repository.writeTreatment(Device(name = "UFO2", mac = mac), 2, listOf(step), object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    written = true
                }

                override fun onWriteFailure(exception: BleException?) {}
            })
        }
        await("custom mode write") { written }

        // Slot index + 1, then three segments of 90 s / 5 / 3, temperature, red and speed.
        val segment = byteArrayOf(6, UFOTemperature.hot.value, 0xFF.toByte(), 0, 0, Ufo2Speed.SPEED_1.value)
        assertArrayEquals(byteArrayOf(3) + segment + segment + segment, standIn.writes.last { it.first == uuid("fff4") }.second)
    }
}
