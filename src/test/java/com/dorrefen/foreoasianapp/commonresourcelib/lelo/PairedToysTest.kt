package com.dorrefen.foreoasianapp.commonresourcelib.lelo

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J19: a toy whose connection was confirmed keeps its access data under its MAC, which the connect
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

        assertEquals(
            listOf("aa:bb:cc:00:11:22"),
            GetDevicesFromSharedPreferencesUseCase(repository)(Unit).map { it.mac }
        )
        assertEquals(
            "0a1b2c",
            GetAccessDataFromSharedPreferencesUseCase(repository)(
                GetAccessDataFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        )

        runBlocking {
            RemoveDeviceFromSharedPreferencesUseCase(repository)(
                RemoveDeviceFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        }
        assertTrue(GetDevicesFromSharedPreferencesUseCase(repository)(Unit).isEmpty())
        assertEquals(
            "",
            GetAccessDataFromSharedPreferencesUseCase(repository)(
                GetAccessDataFromSharedPreferencesUseCase.Params("AA:BB:CC:00:11:22")
            )
        )
    }
}
