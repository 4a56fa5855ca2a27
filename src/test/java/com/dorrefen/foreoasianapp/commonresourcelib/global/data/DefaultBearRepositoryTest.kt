package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.await
import com.dorrefen.bluetooth.BleDeviceStandIn.Companion.shortUuid as uuid
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The motor level chosen in a first-generation Bear's offline settings is saved on the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DefaultBearRepositoryTest {

    private lateinit var provider: DefaultBluetoothProvider

    @After
    fun tearDown() = BleDeviceStandIn.end(provider)

    @Test
    fun savedMotorLevelIsWrittenAsItsCustomModeFrameAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val mac = "C4:7F:51:0A:0B:0D"
        val standIn = BleDeviceStandIn.at("BEAR", mac, "BEAR REV B", BleDeviceStandIn.BEAR)
        provider = BleDeviceStandIn.provider(app, "BEAR" to Bear::class)
        // The repository works on the provider's registered copy of the scanned device.
        BleDeviceStandIn.ready(provider.getDevice(BleDeviceStandIn.scanned(provider, "BEAR").bleDevice))

        val repository = DefaultBearRepository(
            ExecutionDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            provider,
            SharedPreferencesManager(app),
            app
        )
        val device = Device(name = "BEAR", mac = mac)
        // Off the main thread: the write waits for its callback, which the main looper delivers.
        val saved = CoroutineScope(Dispatchers.IO).async { repository.saveCustomMotorLevel(device, 3) }
        await("motor level saved") { saved.isCompleted }

        assertTrue(runBlocking { saved.await() })
        // First generation: the custom-mode prefix AFFC, then level 3's value 3C twice.
        assertArrayEquals("AFFC0000003C3C".hexStringToByteArray(), standIn.writes.last { it.first == uuid("fff2") }.second)
        val level = CoroutineScope(Dispatchers.IO).async { repository.getCustomMotorLevel(device) }
        await("motor level read") { level.isCompleted }
        assertEquals(3, runBlocking { level.await() })
    }
}
