package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A LUNA 4 deep cleansing started from the start-cleaning screen's use case reaches the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class LunaStartCleaningTest {

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun deepCleansingStopsTheRegularModeAndRunsTheMotorAtTheChosenLevel() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:1A:2B:3D"
        val standIn = BleDeviceStandIn.at("LUNA 4", mac, "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        provider = BleDeviceStandIn.provider(app, "LUNA 4" to Luna4::class)
        // The repository works on the provider's registered copy of the scanned device.
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "LUNA 4").bleDevice))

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

    @Test
    fun theNtcDutyIsReadAsTheDutyNotTheSampleInterval() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:1A:2B:3E"
        val standIn = BleDeviceStandIn.at("LUNA 4", mac, "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        provider = BleDeviceStandIn.provider(app, "LUNA 4" to Luna4::class)
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "LUNA 4").bleDevice))
        // The device answers a duty query (0b92) with 90 and a sample interval query (0b91) with 2000.
        standIn.onWrite = { uuid, data ->
            when (data.joinToString("") { "%02x".format(it) }) {
                "0b92" -> standIn.setValue(uuid, "5a5a".hexStringToByteArray())
                "0b91" -> standIn.setValue(uuid, "07d0".hexStringToByteArray())
            }
        }
        val repository = DefaultLuna4Repository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider,
            SharedPreferencesManager(app)
        )
        // Off the main thread: the query's write and read each wait for a callback that the main looper delivers.
        val duty = CoroutineScope(Dispatchers.IO).async { repository.readNtcDutyInterval(Device(name = "LUNA 4", mac = mac)) }
        await("the duty read") { duty.isCompleted }
        assertEquals(90, runBlocking { duty.await() })
    }
}
