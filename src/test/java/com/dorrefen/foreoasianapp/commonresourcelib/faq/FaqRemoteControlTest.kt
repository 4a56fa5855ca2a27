package com.dorrefen.foreoasianapp.commonresourcelib.faq

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.model.Device
import com.dorrefen.faq.FaqCommon
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The second brand's device is connected through the provider, and the remote control switch of its
 * repository reaches a revision A device in that revision's own form (FaqRemoteControlFromStartTest sends
 * the later revisions' form from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
class FaqRemoteControlTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    /** Connects a FAQ101 stand-in of [revision] serving [characteristics] and switches its remote control on. */
    private fun remoteControlOnWrites(mac: String, revision: String, characteristics: List<String>): BleDeviceStandIn {
        val standIn = BleDeviceStandIn.at("FAQ101", mac, revision, characteristics)
        provider = BleDeviceStandIn.provider(app, "FAQ101" to FaqCommon::class)
        // As the connect use case does: the provider's device for the user's device, connected.
        val device = Device(name = "FAQ101", mac = mac)
        BleDeviceStandIn.ready(provider.getDevice(device))

        val repository = DefaultFaqRepository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider
        )
        runBlocking { repository.setRemoteControl(device, true) }
        return standIn
    }

    @Test
    fun remoteControlOnIsOneByteOnARevisionADevice() {
        val revisionA = remoteControlOnWrites("C4:7F:51:0A:0B:0E", "FAQ101 REV.A", listOf("fff2", "0a0a", "0a0d", "0a0e", "0a10", "0a11"))
        waitFor("remote control write") { revisionA.writes.any { it.first == uuid("0a11") } }
        assertArrayEquals(byteArrayOf(0x01), revisionA.writes.last { it.first == uuid("0a11") }.second)
    }

    @Test
    fun anLedColourLightsALaterRevisionWhenNoStartCommandIsServed() {
        val mac = "C4:7F:51:0A:0B:0F"
        val later = BleDeviceStandIn.at("FAQ101", mac, "FAQ101 V1.0", listOf("fff1", "fff2", "0a10", "0a20", "0a30"))
        provider = BleDeviceStandIn.provider(app, "FAQ101" to FaqCommon::class)
        val device = Device(name = "FAQ101", mac = mac)
        val faq = BleDeviceStandIn.ready(provider.getDevice(device)) as FaqCommon
        waitFor("the software revision") { faq.isVersionDDeviceVersion() }
        val repository = DefaultFaqRepository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider
        )
        // "0A70" is what the remote control screen sends when the served LED settings name no start command.
        runBlocking { repository.setRGBColorModelOnModeControl(device, 1, "0A70", "00003C", 0, null) }
        waitFor("the LED write") { later.writes.any { it.first == uuid("fff2") && it.second.toList() == listOf<Byte>(0x0A, 0x70, 0x01, 0x00, 0x00, 0x3C, 0x00) } }
    }

    @Test
    fun theLedTurnsOffALaterRevisionWhenNoStopCommandIsServed() {
        val mac = "C4:7F:51:0A:0B:10"
        val later = BleDeviceStandIn.at("FAQ101", mac, "FAQ101 V1.0", listOf("fff1", "fff2", "0a10", "0a20", "0a30"))
        provider = BleDeviceStandIn.provider(app, "FAQ101" to FaqCommon::class)
        val device = Device(name = "FAQ101", mac = mac)
        val faq = BleDeviceStandIn.ready(provider.getDevice(device)) as FaqCommon
        waitFor("the software revision") { faq.isVersionDDeviceVersion() }
        val repository = DefaultFaqRepository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider
        )
        // The remote control screen passes null when the served LED settings name no stop command.
        runBlocking { repository.closeRGBColorModelOnModeControl(device, null, null) }
        waitFor("the LED stop") { later.writes.any { it.first == uuid("fff2") && it.second.toList() == listOf<Byte>(0x0A, 0x70, 0x00) } }
    }
}
