/*
 * Drives the UFO 2 path end to end. Each test starts from a fresh BleDeviceStandIn that advertises
 * UFO2 at a fixed address with the UFO 2 characteristic list, plus a provider that maps that name
 * to Ufo2. The test then scans, connects and talks to the device while standIn records writes and
 * sends notifications. Results arrive through FastBle callbacks on the main looper, so the await
 * helper polls for them instead of asserting at once. tearDown disconnects FastBle and stops the
 * scan so that links do not carry into the next test.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.ready
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.scanned
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.ufo2.PtcControl
import com.dorrefen.bluetooth.ufo2.PtcTemperature
import com.dorrefen.bluetooth.ufo2.Ufo2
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

    private lateinit var standIn: BleDeviceStandIn
    private lateinit var provider: DefaultBluetoothProvider

    @Before
    fun setUp() {
        // The address's last three bytes, 0A 0B 0C, are what the security-access assertion expects
        // after 01 A1; at() also puts the whole address into the manufacturer data as 09 FF C4 7F
        // 51 0A 0B 0C FF 00.
        standIn = BleDeviceStandIn.at("UFO2", "C4:7F:51:0A:0B:0C", "UFO2 REV A", BleDeviceStandIn.UFO2)
        provider = BleDeviceStandIn.provider(RuntimeEnvironment.getApplication(), "UFO2" to Ufo2::class)
    }

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    /**
     * The cast to Ufo2 holds only because setUp registered "UFO2" to Ufo2; with any other
     * registration it throws ClassCastException before connecting.
     */
    private fun readyUfo2() = ready(scanned(provider, "UFO2") as Ufo2)

    @Test
    fun scanFindsTheUfo2AsItsOwnDeviceClass() {
        val device = scanned(provider, "UFO2") as Ufo2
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
        // This write is awaited, not asserted at once, because the 0a15 write need not have
        // happened by the time ready returns.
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
        // notify returns false until the client has written the notification descriptor, so
        // sending before onNotifySuccess would fail the next assertion.
        await("subscription") { subscribed }
        assertTrue(standIn.notify(uuid("0a11"), byteArrayOf(38, 0, 41)))
        await("temperature") { temperature != null }
        // Bytes 38, 0, 41 give ntc1 = 38 and ntc2 = 41; the middle byte is not checked.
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
        // standIn answers the 0a12 write with GATT_FAILURE, which is 257 on Android, so this
        // checks that the status number reaches the exception's description.
        assertTrue(failure!!.description.contains("257"))
    }

    @Test
    fun splitWriteReportsOneSuccessAndHoldsTheQueueUntilItsLastPacket() {
        val device = readyUfo2()
        val successes = mutableListOf<Int>()
        device.write(uuid("fff4").toString(), ByteArray(25) { it.toByte() }, true, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                successes += current
            }

            override fun onWriteFailure(exception: BleException?) {}
        })
        var nextTaskRan = false
        // The read is queued behind the split write, so its success shows the queue was released
        // after the last packet; awaiting it also gives the write time to report.
        device.read(uuid("fff4").toString(), object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                nextTaskRan = true
            }

            override fun onReadFailure(exception: BleException?) {}
        })
        await("next task") { nextTaskRan }
        // 25 bytes go out as two packets; the caller hears once, after the second.
        assertEquals(listOf(2), successes)
    }
}
