package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.graphics.Rect
import android.view.View
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start, the LUNA 4's cleansing page runs a deep cleansing on the device at its motor level. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Luna4CleansingFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun deepCleansingRunsTheMotor() {
        // Ada's registered LUNA 4, switched on nearby.
        // It answers each mode's motor-level read (0B15-0B17) with its four phases: level 8, 15 s each.
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        standIn.onWrite = { characteristic, data ->
            if (data.size == 2 && data[0] == 0x0b.toByte() && data[1] in 0x15..0x17) standIn.setValue(characteristic, "080F080F080F080F".hexStringToByteArray())
        }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // Its start-cleansing function: the page connects, then opens the cleansing page.
            IndexPageFromStart.tapFunction(host, "devices_start_cleansing")
            val page = IndexPageFromStart.awaitScreen<GlobalLunaFamilyCleaningFragment>(host, "the cleansing page")
            val deep = page.requireView().findViewById<View>(IndexPageFromStart.id("iv_deep_start"))
            IndexPageFromStart.waitFor("the deep mode") { deep.isShown && deep.isEnabled }
            // The page settled (its cleansing picture loaded): its start and both modes stand in the window.
            StartedApp.idleUntil(1_000) { false }
            val start = page.requireView().findViewById<View>(IndexPageFromStart.id("cleansing_button"))
            assertEquals(listOf(page.getString(R.string.start_device)), StartedApp.textOnScreen(start))
            val gentle = page.requireView().findViewById<View>(IndexPageFromStart.id("iv_gentle_start"))
            assertTrue(listOf(gentle, deep).all { mode -> Rect().let { mode.getGlobalVisibleRect(it) && it.width() == mode.width && it.height() == mode.height && !it.isEmpty } })
            val before = standIn.writes.size
            StartedApp.tap(deep)
            // The regular mode off, then the motor at the deep mode's level.
            IndexPageFromStart.waitFor("the motor level on the device") {
                standIn.writes.toList().drop(before).any { it.second.size == 3 && it.second[0] == 0x0a.toByte() && it.second[1] == 0x11.toByte() && it.second[2] > 0 }
            }
        }
    }

    @Test
    fun regularCleansingAfterTheDeepModeStopsOnTheDevice() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        standIn.onWrite = { characteristic, data ->
            if (data.size == 2 && data[0] == 0x0b.toByte() && data[1] in 0x15..0x17) standIn.setValue(characteristic, "080F080F080F080F".hexStringToByteArray())
        }
        val written = { standIn.writes.toList().map { write -> write.second.joinToString("") { "%02x".format(it) } } }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, "devices_start_cleansing")
            val page = IndexPageFromStart.awaitScreen<GlobalLunaFamilyCleaningFragment>(host, "the cleansing page")
            val deep = page.requireView().findViewById<View>(IndexPageFromStart.id("iv_deep_start"))
            val regular = page.requireView().findViewById<View>(IndexPageFromStart.id("iv_regular_start"))
            IndexPageFromStart.waitFor("the deep mode") { deep.isShown && deep.isEnabled }
            StartedApp.idleUntil(1_000) { false }
            StartedApp.tap(deep)
            IndexPageFromStart.waitFor("the deep mode running and the regular mode offered") { regular.isEnabled && written().any { it.startsWith("0a11") } }
            // From the deep mode, the user switches to the regular cleansing (the page takes no tap within a second of another).
            StartedApp.idleUntil(1_100) { false }
            StartedApp.tap(regular)
            IndexPageFromStart.waitFor("the regular cleansing on the device") { "0a0101" in written() }
            // Then stops it with the cleansing button: the device's custom mode goes off again.
            StartedApp.idleUntil(1_100) { false }
            StartedApp.tap(page.requireView().findViewById(IndexPageFromStart.id("cleansing_button")))
            IndexPageFromStart.waitFor("the regular cleansing stopped on the device") {
                written().let { w -> "0a0100" in w.drop(w.lastIndexOf("0a0101") + 1) }
            }
        }
    }
}
