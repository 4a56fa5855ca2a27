package com.dorrefen.bluetooth.luna3

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.common.utils.hexStringToByteArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A LUNA 4 found, paired and given its default cleansing settings, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class Luna4StandInTest {

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun defaultSettingsWriteEachCleansingModeWithItsSpeedsAndTimes() {
        val app = RuntimeEnvironment.getApplication()
        val standIn = BleDeviceStandIn.at("LUNA 4", "C4:7F:51:1A:2B:3C", "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        provider = BleDeviceStandIn.provider(app, "LUNA 4" to Luna4::class)
        val device = BleDeviceStandIn.ready(BleDeviceStandIn.scanned(provider, "LUNA 4") as Luna4)
        assertArrayEquals("01A11A2B3C".hexStringToByteArray(), standIn.writes.first { it.first == uuid("0a10") }.second)

        // Off the main thread: each write waits for its callback, which the main looper delivers.
        val defaults = CoroutineScope(Dispatchers.IO).launch { device.writeDefaultDataToDevice() }
        await("default settings") { defaults.isCompleted }
        val settings = standIn.writes.filter { it.first == uuid("fff1") }.map { it.second }
        // Regular: four segments at level 8 (sent as 63) for 15 s; gentle: one at level 3 (39) for 60 s.
        assertArrayEquals("0a153F0F3F0F3F0F3F0F".hexStringToByteArray(), settings[0])
        assertArrayEquals("0a16273C190019001900".hexStringToByteArray(), settings[1])
    }
}
