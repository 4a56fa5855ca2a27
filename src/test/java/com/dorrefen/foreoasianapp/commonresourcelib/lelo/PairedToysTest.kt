/*
 * Exercises the toy storage and the settings view model against the app's real preferences under
 * Robolectric. The first test writes entries through SharedPreferencesManager and reads them back
 * through the use cases over DefaultSharedPreferencesRepository. That pins the shape both sides
 * share: one entry per MAC whatever its letter case, a repeated put not replacing the first, and
 * removal clearing both the list entry and its access data. The second test backs both
 * repositories with dynamic proxies that acknowledge every write, and checks which writes
 * saveSettings sends, in order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo

import android.os.Looper
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LeloSettingsEntity
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsViewModel
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A toy whose connection was confirmed keeps its access data under its MAC, which the connect
 * screen reads back on the next connect; forgetting the toy drops it.
 */
@RunWith(RobolectricTestRunner::class)
class PairedToysTest {

    private val manager = SharedPreferencesManager(RuntimeEnvironment.getApplication())
    private val repository = DefaultSharedPreferencesRepository(manager)

    @Test
    fun confirmedToyIsRememberedByMacUntilRemoved() {
        // As the F1s repositories store a toy once its connection is confirmed.
        manager.putDeviceData("F1s V2", "AA:BB:CC:00:11:22", "0a1b2c", "photo", "os-f1s", "SN1", "1.0")
        // A second confirmation of the same toy keeps the first entry.
        manager.putDeviceData("F1s V2", "aa:bb:cc:00:11:22", "ffff", "photo", "os-f1s", "SN1", "1.0")

        // One toy is listed, under the lower-case MAC of the second put, so the two MACs count as
        // the same toy.
        assertEquals(
            listOf("aa:bb:cc:00:11:22"),
            GetDevicesFromSharedPreferencesUseCase(repository)(Unit).map { it.mac }
        )
        // The access data is the first put's value, 0a1b2c, not ffff, found with the upper-case
        // MAC.
        assertEquals(
            "0a1b2c",
            GetAccessDataFromSharedPreferencesUseCase(repository)(
                GetAccessDataFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        )

        // runBlocking waits for the removal to finish before the checks below read the preferences
        // again.
        runBlocking {
            RemoveDeviceFromSharedPreferencesUseCase(repository)(
                RemoveDeviceFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        }
        // Removing by the upper-case MAC also drops the entry listed in lower case.
        assertTrue(GetDevicesFromSharedPreferencesUseCase(repository)(Unit).isEmpty())
        assertEquals(
            "",
            GetAccessDataFromSharedPreferencesUseCase(repository)(
                GetAccessDataFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        )
    }

    @Test
    fun toyWithoutModesSavesItsIntensityAndPowerOffTime() {
        // A toy that answers every write; its settings page shows no modes block.
        val written = mutableListOf<String>()
        // One handler serves both proxies. For any call that passes a BleWriteCallback, it records
        // the method's name and reports success straight away. Every call returns null.
        val toy = InvocationHandler { _, method, args ->
            args?.filterIsInstance<BleWriteCallback>()?.forEach { written += method.name; it.onWriteSuccess(1, 1, null) }
            null
        }
        val devices = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DevicesRepository::class.java), toy) as DevicesRepository
        val tiani = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TianiCommonRepository::class.java), toy) as TianiCommonRepository
        // MonitorDeviceUseCase wraps the same devices proxy that the view model gets directly, so
        // writes through either path land in one list.
        val viewModel = LeloCommonDeviceSettingsViewModel(RuntimeEnvironment.getApplication(), MonitorDeviceUseCase(devices), tiani, devices)
        // The settings entity carries the values 600 and 900 and three nulls.
        viewModel.setConnectedDevice(Device(name = "SONA3", mac = "C4:7F:51:0A:0B:11"), LeloSettingsEntity(listOf(600, 900), null, null, null))
        var saved = false
        // Sends level 3 and time 900, and flips saved when the completion block runs.
        viewModel.saveSettings(3, 900) { saved = true }
        // Runs the main looper's due work for a second, in case the completion is posted there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly two writes, intensity first and then the power-off time, with no mode write
        // between them.
        assertEquals(listOf("setPowerLevel", "setOfflineUseTime"), written)
        assertTrue(saved)
    }
}
