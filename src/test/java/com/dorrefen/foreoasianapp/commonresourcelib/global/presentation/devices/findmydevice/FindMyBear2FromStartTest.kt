package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice

import android.os.Looper
import android.view.View
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the app's start, find my device on a Bear 2 makes it ring through its remote control. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class FindMyBear2FromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun findMyDeviceRingsTheBear2() {
        val standIn = IndexPageFromStart.deviceNearby("BEAR2", "C4:7F:51:0A:0B:0E", "BEAR2 REV A", BleDeviceStandIn.BEAR2 + "0a30")
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // Its connect button reads, white on the Bear 2's colour.
            val connect = IndexPageFromStart.awaitScreen<GlobalAllDevicesFragment>(host, "the index page").requireView().findViewById<View>(IndexPageFromStart.id("viewConnectButton"))
            IndexPageFromStart.waitFor("Index connect read") { StartedApp.textOnScreen(connect) == listOf("Index connect") }
            // The page's second function, find my device: connected, the page tells the Bear 2 to ring.
            IndexPageFromStart.tapFunction(host, 1)
            val find = IndexPageFromStart.awaitScreen<GlobalFindMyDeviceFragment>(host, "the find my device page")
            val rings = { standIn.writes.toList().count { it.first == uuid("fff2") && it.second contentEquals byteArrayOf(0x0A, 0x11, 0x64) } }
            IndexPageFromStart.waitFor("the ring command") { rings() > 0 }
            // Found it: the page leaves for the index page, which stays, and the Bear 2 rang once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StartedApp.tap(find.requireView().findViewById(IndexPageFromStart.id("button_found_it")))
            IndexPageFromStart.awaitIndexPageStays(host)
            assertEquals(1, rings())
        }
    }
}
