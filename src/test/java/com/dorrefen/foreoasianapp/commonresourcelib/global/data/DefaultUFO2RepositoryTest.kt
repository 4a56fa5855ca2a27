package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.ufo.UFOTemperature
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.bluetooth.ufo2.Ufo2Speed
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A UFO mask treatment written to a connected UFO 2 through the repository, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DefaultUFO2RepositoryTest {

    /**
     * Assigned inside each test, and tearDown passes it to BleDeviceStandIn.end, so a test that
     * throws before assigning it also fails in tearDown on the unset lateinit.
     */
    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun oneStepTreatmentIsSplitIntoThreeSegmentsOfTheCustomMode() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0E"
        val standIn = BleDeviceStandIn.at("UFO2", mac, "UFO2 REV A", BleDeviceStandIn.UFO2)
        provider = BleDeviceStandIn.provider(app, "UFO2" to Ufo2::class)
        // The repository works on the provider's registered copy of the scanned device.
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "UFO2").bleDevice))

        val repository = DefaultUFO2Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), provider
        )
        // A single step of 90 with colour #FF0000, written below to slot 2, so the expected frame
        // starts with 3.
        val step = UfoTreatmentStep(null, "#FF0000", "", "", "1", "SPEED_ONE", 1, "HOT", 90, null)
        // Set only from onWriteSuccess, while onWriteFailure does nothing, so a failed write
        // leaves it false and the await below does not end on a failure.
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
        // Only the last fff4 write is compared, so earlier writes to that characteristic do not
        // matter. The expected frame is 1 + 3 × 6 = 19 bytes.
        assertArrayEquals(byteArrayOf(3) + segment + segment + segment, standIn.writes.last { it.first == uuid("fff4") }.second)
    }

    @Test
    fun namedColoursReachTheDeviceAsTheirRgb() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0E"
        val standIn = BleDeviceStandIn.at("UFO2", mac, "UFO2 REV A", BleDeviceStandIn.UFO2)
        provider = BleDeviceStandIn.provider(app, "UFO2" to Ufo2::class)
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "UFO2").bleDevice))

        val repository = DefaultUFO2Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), provider
        )
        // Three steps of 30, each colour given by name rather than as a hex string. The assertion
        // expects one segment per step, each still with duration byte 6, where the single 90 step
        // gave three.
        val steps = listOf("BLUEGREEN", "OFF", "WHITE").mapIndexed { i, color ->
            UfoTreatmentStep(null, color, "", "", "${i + 1}", "SPEED_ONE", i + 1, "HOT", 30, null)
        }
        var written = false
        runBlocking {
            repository.writeTreatment(Device(name = "UFO2", mac = mac), 2, steps, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    written = true
                }

                override fun onWriteFailure(exception: BleException?) {}
            })
        }
        await("custom mode write") { written }

        // Same layout as the first test's segment, with the three colour bytes taken as
        // parameters.
        fun segment(r: Int, g: Int, b: Int) =
            byteArrayOf(6, UFOTemperature.hot.value, r.toByte(), g.toByte(), b.toByte(), Ufo2Speed.SPEED_1.value)
        // BLUEGREEN, OFF and WHITE must arrive as 00FFFF, 000000 and FFFFFF, in step order after
        // the slot byte 3.
        assertArrayEquals(
            byteArrayOf(3) + segment(0, 0xFF, 0xFF) + segment(0, 0, 0) + segment(0xFF, 0xFF, 0xFF),
            standIn.writes.last { it.first == uuid("fff4") }.second
        )
    }

    @Test
    fun temperatureLimitsOnAUfo2WithoutItsRevisionReportFailure() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0E"
        // A UFO 2 whose software revision cannot be read.
        BleDeviceStandIn.at("UFO2", mac, mapOf(uuid("fff0") to BleDeviceStandIn.UFO2.map { uuid(it) }))
        provider = BleDeviceStandIn.provider(app, "UFO2" to Ufo2::class)
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "UFO2").bleDevice))

        val repository = DefaultUFO2Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), provider
        )
        // Null until the callback runs, so await can tell no answer apart from a false answer.
        var result: Boolean? = null
        runBlocking {
            repository.writePtcTemperatureSet(Device(name = "UFO2", mac = mac), 43, 18, false) { result = it }
        }
        await("the save's result") { result != null }
        assertEquals(false, result)
    }
}
