package com.dorrefen.foreoasianapp.commonresourcelib.lelo

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay.LeloCommonDevicePlayFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** After the app's start, a paired partner-brand toy's index page connects it, and its play page makes it vibrate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class PartnerToyPlayFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun thePlayPageVibratesTheToy() {
        val standIn = IndexPageFromStart.deviceNearby(
            "SONA3", "C4:7F:51:0A:0B:11",
            mapOf(uuid("180f") to listOf(uuid("2a19")), uuid("fff0") to listOf("fff1", "fff2", "0a01", "0a02", "0a11").map(::uuid))
        )
        standIn.setValue(uuid("2a19"), byteArrayOf(80))
        // The toy takes the key it was paired with: it reports the pairing confirmed.
        standIn.onWrite = { target, data ->
            if (target == uuid("0a11") && data.contentEquals(byteArrayOf(0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte()))) {
                standIn.setValue(target, byteArrayOf(1, 0, 0))
            }
        }
        // Paired on an earlier connection, as the connect screen keeps a confirmed toy.
        SharedPreferencesManager(RuntimeEnvironment.getApplication())
            .putDeviceData("SONA3", "C4:7F:51:0A:0B:11", "a1b2c3", "", "product-sona3-pink", "", "")
        var host: FragmentActivity? = null
        try {
            val main = StartedApp.launch()
            host = main
            // The index page reads the toy's product once; the catalogue syncs the products last, after their groups and functions.
            IndexPageFromStart.waitForSyncedProduct("product-sona3-pink")
            // As the toy list's connect button opens a toy (the app shows that list on no screen of its own).
            val toy = Device(name = "SONA3", mac = "C4:7F:51:0A:0B:11", osProductId = "product-sona3-pink")
            NavHostActivity.start(main, R.id.jump_to_lelo_all_device, 2, bundleOf("device" to toy), R.color.black)
            host = StartedApp.started() as FragmentActivity
            val page = IndexPageFromStart.awaitScreen<IndexPageFragment>(host, "the toy's index page")
            val buttons = page.requireView().findViewById<RecyclerView>(id("index_page_button_recycler_view"))
            waitFor("the toy's functions") { buttons.findViewHolderForAdapterPosition(0) != null }
            // Its first function's word, under no error view.
            assertEquals(listOf("Play"), StartedApp.textOnScreen(buttons.findViewHolderForAdapterPosition(0)!!.itemView))
            StartedApp.tap(buttons.findViewHolderForAdapterPosition(0)!!.itemView)
            val play = IndexPageFromStart.awaitScreen<LeloCommonDevicePlayFragment>(host, "the play page")
            waitFor("the play page in front") { play.isResumed }
            // The toy's modes, each with its word.
            assertEquals(listOf("View action bore", "View action screw", "View action shake"), StartedApp.textOnScreen(play.requireView().findViewById(id("view_group"))))
            listOf("view_action_bore", "view_action_plus", "view_action_start_or_stop").forEach {
                StartedApp.tap(play.requireView().findViewById(id(it)))
            }
            // The bore page shows its level buttons, not the screw/shake arc and gesture.
            assertFalse(listOf("acgpv_progress", "view_text_max_progress", "view_image_animator").any { play.requireView().findViewById<View>(id(it)).isShown })
            // Its minus, level and plus stand apart in one row, the level seen.
            val row = listOf("view_action_minus", "view_text_num", "view_action_plus").map { play.requireView().findViewById<View>(id(it)) }
            assertTrue(row.zipWithNext().all { (a, b) -> a.right < b.left && a.top < b.bottom && b.top < a.bottom })
            assertEquals(listOf("1"), StartedApp.textOnScreen(row[1]))
            // The page sends a start only once 100 ms of real time have passed with no other start.
            Thread.sleep(150)
            // The main motor (01) in the mode's pattern 2 at level 1.
            waitFor("the main motor's pattern") {
                standIn.writes.toList().any { it.first == uuid("fff2") && it.second.take(4) == listOf<Byte>(0x0A, 0x12, 0x01, 0x02) }
            }
        } catch (e: Throwable) {
            throw AssertionError(IndexPageFromStart.describe(host, standIn), e)
        }
    }
}
