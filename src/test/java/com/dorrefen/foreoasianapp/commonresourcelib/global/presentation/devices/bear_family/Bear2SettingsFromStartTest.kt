package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.view.View
import android.widget.SeekBar
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start, a Bear 2's settings page writes the auto-off time chosen on it to the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Bear2SettingsFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun savedAutoOffTimeIsWrittenToTheBear2() {
        // Ada's registered Bear 2, switched on nearby.
        val standIn = IndexPageFromStart.deviceNearby("BEAR2", "C4:7F:51:0A:0B:0E", "BEAR2 REV A", BleDeviceStandIn.BEAR2 + "0a30")
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // Its settings function: the page connects, then opens the Bear 2 settings.
            IndexPageFromStart.tapFunction(host, 0)
            val settings = IndexPageFromStart.awaitScreen<GlobalBear2FamilyOfflineSettingsFragment>(host, "the settings page")
            // The page reads the device's settings first (the auto-off time last).
            IndexPageFromStart.waitFor("the settings read") {
                standIn.writes.toList().any { it.first == uuid("fff1") && it.second contentEquals "0BD0".hexStringToByteArray() }
            }
            // The device's answers come on its own thread: the page shows them (its loading ends), or the time read last replaces the one set below.
            val loading = settings.requireView().findViewById<View>(IndexPageFromStart.id("view_group_full_screen_loading"))
            IndexPageFromStart.waitFor("the settings shown") { !loading.isShown }

            // Four minutes (60 s and six steps of 30 s), then back: the page asks, and its save writes the time and
            // leaves the page for the index page, which stays.
            val autoOff = settings.requireView().findViewById<SeekBar>(IndexPageFromStart.id("view_action_seek_bar"))
            // The seek bar as wide as its row: half the page or more.
            assertTrue(autoOff.width * 2 >= settings.requireView().width)
            autoOff.progress = 6
            host.onBackPressedDispatcher.onBackPressed()
            IndexPageFromStart.tapPopUpButton(settings, "the save prompt")
            IndexPageFromStart.waitFor("the auto-off time on the device") {
                standIn.writes.toList().any { it.first == uuid("fff1") && it.second contentEquals "0AD000F0".hexStringToByteArray() }
            }
            IndexPageFromStart.awaitIndexPageStays(host)
        }
    }
}
