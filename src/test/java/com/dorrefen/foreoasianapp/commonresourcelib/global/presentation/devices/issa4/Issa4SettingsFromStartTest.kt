package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.SegmentButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsCommonFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.Issa4SettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.Issa4LightingZoomView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start, an ISSA 4's settings page writes the T-Sonic level chosen on it to the brush. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Issa4SettingsFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun chosenTsonicLevelIsWrittenToTheIssa4() {
        // Ada's registered ISSA 4, switched on nearby; it answers the deep cleaning read with its stored levels (T-Sonic 2, 90 s).
        val standIn = IndexPageFromStart.deviceNearby("ISSA4", "C4:7F:51:0A:0B:1A", "ISSA4 1.0.0", listOf("fff1", "fff2", "0a10"))
        standIn.onWrite = { characteristic, data ->
            if (data contentEquals "0B3000".hexStringToByteArray()) standIn.setValue(characteristic, "0B300002001400000000005A".hexStringToByteArray())
        }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // Its settings function: the page connects, then opens the deep cleaning settings (the seed's one mode).
            IndexPageFromStart.tapFunction(host, 0)
            val mode = IndexPageFromStart.awaitScreen<Issa4SettingsCommonFragment>(host, "the deep cleaning page")
            val levels = mode.requireView().findViewById<View>(id("tsonicSegment")).findViewById<ViewGroup>(id("segmentGroup"))
            // The page shows the brush's stored T-Sonic level once read.
            IndexPageFromStart.waitFor("the settings read") { (levels.getChildAt(1) as? SegmentButton)?.isChecked == true }

            // The third T-Sonic level, then save.
            StartedApp.tap(levels.getChildAt(2))
            // The settings show words where the seed serves UI string keys (description, duration title, unit): no raw key.
            val settings = IndexPageFromStart.screens(host).first { it is Issa4SettingsFragment }.requireView()
            val shown = StartedApp.textOnScreen(settings)
            assertTrue(shown.toString(), shown.none { it.startsWith("issa4_") } && mode.requireView().findViewById<TextView>(id("desc")).text.toString() in shown)
            // The duration scale's labels read: its top, the seed's 120 s.
            assertEquals(listOf("120"), StartedApp.textOnScreen(mode.requireView().findViewById(id("maxValue"))))
            StartedApp.tap(settings.findViewById(id("saveButton")))
            IndexPageFromStart.waitFor("the deep cleaning levels on the brush") {
                standIn.writes.toList().any { it.first == uuid("fff1") && it.second contentEquals "0A300003001E00000000005A".hexStringToByteArray() }
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun blinkingLightChangesWithItsIntervalOnly() {
        val standIn = IndexPageFromStart.deviceNearby("ISSA4", "C4:7F:51:0A:0B:1A", "ISSA4 1.0.0", listOf("fff1", "fff2", "0a10"))
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, 0)
            val mode = IndexPageFromStart.awaitScreen<Issa4SettingsCommonFragment>(host, "the deep cleaning page")
            // The page's lighting view, laid out and blinking every 450 ms as on a whitening page.
            val light = mode.requireView().findViewById<Issa4LightingZoomView>(id("lightingZoomInView")).apply {
                stop()
                measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
                layout(0, 0, 300, 60)
                delayedBrightInterval = 450
            }
            // The brightest red along the dots' row: a lit dot is white.
            val brightest = { StartedApp.drawn(light).let { dots -> (0 until dots.width).maxOf { Color.red(dots.getPixel(it, dots.height / 2)) } } }
            val lit = brightest()
            // Another draw within the interval shows the same phase; the interval's end shows the other.
            assertEquals(lit, brightest())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
            assertNotEquals(lit, brightest())
        }
    }

    @Test
    fun lightingShownAgainWithinItsCollapseStaysShown() {
        val standIn = IndexPageFromStart.deviceNearby("ISSA4", "C4:7F:51:0A:0B:1A", "ISSA4 1.0.0", listOf("fff1", "fff2", "0a10"))
        IndexPageFromStart.onIndexPage(standIn) { host ->
            IndexPageFromStart.tapFunction(host, 0)
            val mode = IndexPageFromStart.awaitScreen<Issa4SettingsCommonFragment>(host, "the deep cleaning page")
            // The zoom hidden, then shown again before its 200 ms collapse ends: it stays shown.
            val light = mode.requireView().findViewById<Issa4LightingZoomView>(id("lightingZoomOutView")).apply {
                showZoom = false
                showZoom = true
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(View.VISIBLE, light.visibility)
        }
    }
}
