/*
 * Starts the app with a UFO2 advertised nearby through IndexPageFromStart.deviceNearby and opens
 * its index page. The first function there leads to the smart control page, where the test taps
 * the heat button and waits for a write to characteristic 0a12. The device's writes list grows
 * during connection and page setup. Its size is therefore taken just before the tap, so only the
 * writes that follow are searched. tearDown stops what IndexPageFromStart started after each test.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.os.Looper
import android.view.View
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the app's start, the UFO 2's smart control starts its heat mode on the mask. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Ufo2RemoteControlFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun heatStartsTheUfo2sThermoMode() {
        val standIn = IndexPageFromStart.deviceNearby(
            "UFO2", "C4:7F:51:0A:0B:0F",
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff3", "fff4", "0a00", "0a0c", "0a0d", "0a0f", "0a10", "0a11", "0a12", "0a13", "0a14", "0a15").map(::uuid)
            )
        )
        standIn.setValue(uuid("2a28"), "UFO2 REV A".toByteArray())
        standIn.setValue(uuid("0a00"), byteArrayOf(80))
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, 0)
            val remote = IndexPageFromStart.awaitScreen<GlobalUfoRemoteControlFragment>(host, "the smart control page")
            // Advances the main looper by one second and runs the tasks due in that time, so the
            // page has settled before the write count is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Writes made while connecting and opening the page stay below this index.
            val before = standIn.writes.size
            StartedApp.tap(remote.requireView().findViewById(IndexPageFromStart.id("button_heat")))
            IndexPageFromStart.waitFor("the heat command") {
                // toList copies the list before drop, so the check reads a snapshot while new
                // writes may still be appended.
                standIn.writes.toList().drop(before).any { it.first == uuid("0a12") }
            }
        }
    }
}
