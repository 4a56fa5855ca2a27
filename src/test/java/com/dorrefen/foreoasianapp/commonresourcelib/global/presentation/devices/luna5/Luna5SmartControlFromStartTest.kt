package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlFragment
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the app's start, the LUNA 5's smart control, with the served resource, starts the motor
 * and light at their selected levels on the device, then stops them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Luna5SmartControlFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun startAndStopReachTheLuna5() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 5", "C4:7F:51:0A:0B:25", "LUNA 5 V1.0", listOf("fff1", "fff2", "0a10"))
        val fff1 = { standIn.writes.toList().filter { it.first == uuid("fff1") }.map { hex(it.second) } }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, 0)
            val control = IndexPageFromStart.awaitScreen<Luna5SmartControlFragment>(host, "the smart control page")
            IndexPageFromStart.waitFor("the remote control opened") {
                standIn.writes.toList().any { it.first == uuid("fff2") && hex(it.second) == "0AF001" }
            }
            val start = control.requireView().findViewById<TextView>(IndexPageFromStart.id("startButton"))
            IndexPageFromStart.waitFor("the start button") { start.isEnabled }
            StartedApp.tap(start)
            // Motor at level 8 of its pattern, light at its "medium" level with NIR off.
            IndexPageFromStart.waitFor("the start commands") { fff1().containsAll(listOf("0A210808", "0A223F000102")) }
            IndexPageFromStart.waitFor("the session running") { StartedApp.textOnScreen(start).any { it.startsWith(control.getString(R.string.stop_button)) } }
            // The LED switched off while running: its off values (NIR's too), and the switch stays off.
            val led = control.requireView().findViewById<View>(IndexPageFromStart.id("ledCard")).findViewById<View>(IndexPageFromStart.id("switchButton"))
            val drawn = { StartedApp.drawn(led).getPixel(led.width / 2, led.height / 2) }
            val on = drawn()
            StartedApp.tap(led)
            IndexPageFromStart.waitFor("the LED off command") { "0A2200000000" in fff1() && !led.isSelected }
            // The switch drawn apart on and off, not only the text beside it.
            assertNotEquals(on, drawn())
            StartedApp.tap(start)
            IndexPageFromStart.waitFor("the stop commands") { fff1().containsAll(listOf("0A2100", "0A2200")) }
        }
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

}
