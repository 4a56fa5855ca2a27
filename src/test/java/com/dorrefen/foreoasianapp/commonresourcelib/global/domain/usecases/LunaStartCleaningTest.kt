package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J11: a LUNA 4 deep cleansing started from the start-cleaning screen's use case reaches the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class LunaStartCleaningTest {

    private fun uuid(id: String) = BleDeviceStandIn.shortUuid(id)

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        provider.stopScanning()
    }

    @Test
    fun deepCleansingStopsTheRegularModeAndRunsTheMotorAtTheChosenLevel() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:1A:2B:3D"
        val standIn = BleDeviceStandIn(
            "LUNA 4", mac,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a20", "0a30").map(::uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x1A, 0x2B, 0x3D, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "LUNA 4 F.REV.B".toByteArray())
        BleDeviceStandIn.prepare(app)
        provider = DefaultBluetoothProvider(app)
        provider.registerDeviceType("LUNA 4", Luna4::class)
        provider.startScan("LUNA 4")
        await("scan") { !provider.scannedDorrefenDevices.value.isNullOrEmpty() }
        val luna = provider.getDevice(provider.scannedDorrefenDevices.value!!.single().bleDevice) as Luna4
        luna.connect()
        await("device ready") { luna.connectionStateFlow.value == ConnectionState.DeviceReady }

        val repository = DefaultLuna4Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider,
            SharedPreferencesManager(app)
        )
        val before = standIn.writes.size
        // As the view model starts a deep cleansing (mode 3) at level 5 while the regular motor runs.
        runBlocking {
            StartLuna4CleansingUseCase(repository)(
                StartLuna4CleansingUseCase.Params(Device(name = "LUNA 4", mac = mac), 5, 3, true)
            )
        }
        await("cleansing writes") { standIn.writes.size >= before + 2 }

        val written = standIn.writes.drop(before)
        // Custom mode off first, then the motor at level 5 (sent as 49 on the 30..100 scale).
        assertArrayEquals("0a0100".hexStringToByteArray(), written[0].second)
        assertArrayEquals("0a1131".hexStringToByteArray(), written[1].second)
    }
}
