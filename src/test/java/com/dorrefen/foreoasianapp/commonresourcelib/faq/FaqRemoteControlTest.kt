package com.dorrefen.foreoasianapp.commonresourcelib.faq

import android.Manifest
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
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
import org.robolectric.Shadows.shadowOf

/**
 * J18: the second brand's device is connected through the provider, and the remote control switch of its
 * repository reaches a revision A device in that revision's own form (FaqRemoteControlFromStartTest sends
 * the later revisions' form from the app's start).
 */
@RunWith(RobolectricTestRunner::class)
class FaqRemoteControlTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    /** Connects a FAQ101 stand-in of [revision] serving [characteristics] and switches its remote control on. */
    private fun remoteControlOnWrites(mac: String, revision: String, characteristics: List<String>): BleDeviceStandIn {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val standIn = BleDeviceStandIn(
            "FAQ101", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to characteristics.map(::uuid)
            )
        ).install()
        standIn.setValue(uuid("2a28"), revision.toByteArray())
        java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "product").run {
            mkdirs()
            resolve("common_products_group_list.json").writeText("[]")
        }
        BleManager.getInstance().init(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("FAQ101", FaqCommon::class)
        // As the connect use case does: the provider's device for the user's device, connected.
        val device = Device(name = "FAQ101", mac = mac)
        val faq = provider.getDevice(device) as FaqCommon
        faq.connect()
        waitFor("device ready") { faq.connectionStateFlow.value == ConnectionState.DeviceReady }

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
}
