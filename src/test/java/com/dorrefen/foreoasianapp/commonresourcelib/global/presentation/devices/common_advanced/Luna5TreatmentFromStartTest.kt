package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.CameraPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalAdvancedTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalRegularTreatmentSettingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.adapter.TreatmentAdapter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowMediaPlayer
import standin.camera.CameraImageStandIn
import standin.camera.CaptureSessionStandIn
import standin.camera.PhoneCamera
import standin.camera.StandInCamera
import standin.camera.SurfaceViewStandIn
import standin.camera.YuvConversionStandIn

/**
 * From the app's start, the LUNA 5's treatments page lists the treatments that the stand-in
 * serves; a treatment's video downloaded and its regular settings confirmed, its step runs the
 * motor at the step's intensity on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Luna5TreatmentFromStartTest {

    @After
    fun tearDown() {
        IndexPageFromStart.stop()
        StandInCamera.reset()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aServedTreatmentRunsOnTheLuna5() = runTreatment(0, "0A210606") { host ->
        val running = IndexPageFromStart.awaitScreen<GlobalCommonTreatmentFragment>(host, "the treatment")
        // Inside the window and readable: its title, the step's over the time left, and the stop, which ends it.
        waitFor("the running page") {
            StartedApp.textOnScreen(running.requireView()).joinToString("|").matches(Regex("Glow\\|Cheeks\\|0:5\\d\\|" + running.getString(R.string.stop_treatment)))
        }
        StartedApp.tap(running.binding.buttonStopTreatment)
        IndexPageFromStart.awaitScreen<GlobalCommonAdvancedFragment>(host, "the treatments page again")
        // The stop leaves the device still: the motor's stop is its last write.
        waitFor("the motor stopped") { writes.toList().lastOrNull { it.first == uuid("fff1") }?.second?.joinToString("") { "%02X".format(it) } == "0A2100" }
    }

    /** The served AI-guided treatment (steps with a face area) opens the AI treatment page, whose step runs the motor. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAiGuidedTreatmentRunsOnTheLuna5() = runTreatment(1, "0A210808") { host ->
        val ai = IndexPageFromStart.awaitScreen<GlobalAICommonTreatmentFragment>(host, "the AI-guided treatment")
        // Inside the window and readable: its title, the pause with the time left, the served step's title.
        val pause = ai.binding.clButtontreatmentStatus
        waitFor("the running page") {
            StartedApp.textOnScreen(ai.requireView()).joinToString("|").matches(Regex("Lift\\|" + ai.getString(R.string.pause_treatment) + "（0:5\\d）\\|.*Jawline.*"))
        }
        StartedApp.tap(pause)
        waitFor("the paused treatment") { StartedApp.textOnScreen(pause).single().startsWith(ai.getString(R.string.treatments_continue)) }
    }

    /**
     * The premium-mode treatment (served as premium only) films the face: the camera's frames reach the face mesh,
     * whose points place the step's jawline (the served face area) on the camera page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [CaptureSessionStandIn::class, CameraImageStandIn::class, YuvConversionStandIn::class, SurfaceViewStandIn::class, ShadowImageReader::class])
    fun theCameraModeDrawsTheStepOnTheFace() {
        PhoneCamera.install()
        // The face's mesh up to point 248, the mirror of 3, which the mirrored camera page reads for the area's point 3.
        StandInCamera.facePoints = List(249) { i -> floatArrayOf(if (i in 1..2) 220f else 100f, if (i < 2) 60f else 200f, 0f) }
        runTreatment(2, "0A210808") { host ->
            val ai = IndexPageFromStart.awaitScreen<GlobalAICommonTreatmentFragment>(host, "the AI-guided treatment")
            val enter = ai.binding.clTreatmentCameraPrepare.ivCameraEnter
            waitFor("the camera's start") { enter.isShown }
            // As a user's tap, a moment after the settings' (the page takes no tap within a second of another).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StartedApp.tap(enter)
            val camera = IndexPageFromStart.awaitScreen<CameraPreViewFragment>(host, "the camera page")
            waitFor("the jawline drawn on the filmed face") {
                val overlay = camera.binding.graphicOverlay
                val shot = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
                overlay.draw(Canvas(shot))
                // The front lens mirrors the page: the face's 100 to 220 across stands at 191 to 311.
                overlay.isShown && (191..311).any { x -> (60..200).any { y -> shot.getPixel(x, y) != 0 } }
            }
        }
    }

    /** The treatment served with advanced settings opens them: its step's intensity raised there (2 to 3) runs on the device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAdvancedSettingsRaiseTheStep() = runTreatment(3, "0A210808", advanced = true) { host ->
        IndexPageFromStart.awaitScreen<GlobalCommonTreatmentFragment>(host, "the treatment")
    }

    private fun runTreatment(position: Int, motorCommand: String, advanced: Boolean = false, treatmentPage: BleDeviceStandIn.(FragmentActivity) -> Unit) {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 5", "C4:7F:51:0A:0B:25", "LUNA 5 V1.0", listOf("fff1", "fff2", "0a10"))
        // The phone's media player (Robolectric has no decoder): the downloaded video plays as a minute of media,
        // and a player used before it has a source reports an error, as on a phone.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // The functions by the names the server gives them.
            val index = IndexPageFromStart.screens(host).first { it is GlobalAllDevicesFragment }
            val functions = index.requireView().findViewById<View>(id("device_buttons_recycler_view"))
            waitFor("the function names") { StartedApp.textOnScreen(functions) == listOf("Smart control", "Treatments") }
            IndexPageFromStart.tapFunction(host, 1)
            val page = IndexPageFromStart.awaitScreen<GlobalCommonAdvancedFragment>(host, "the treatments page")
            val pager = page.requireView().findViewById<ViewPager2>(id("view_pager_treatments"))
            waitFor("the served treatments") { (pager.adapter as? TreatmentAdapter)?.data?.map { it.title } == listOf("Glow", "Lift", "Sculpt", "Tone") }
            // The connected device's page opens with no popup (no "connection lost").
            check(page.childFragmentManager.findFragmentByTag("PopUpFragment") == null) { "a popup on the treatments page" }
            // The treatment's page shown, as the user sees it before a tap (the pager selects it on its first layout).
            pager.currentItem = position
            waitFor("the treatment's page") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) != null }
            check(listOf("Glow", "Lift", "Sculpt", "Tone")[position] in StartedApp.textOnScreen(pager)) { "the treatment's title" }

            // The first tap downloads the treatment's video; the regular mode's start, shown in its place, opens its settings.
            val start = page.requireView().findViewById<TextView>(id("button_start_treatment"))
            // The page shows it once it has checked the treatment's files (on another thread).
            waitFor("the treatment's start") { start.isShown && start.width > 0 }
            StartedApp.tap(start)
            val regular = page.requireView().findViewById<View>(id("llRegularModeLayout"))
            waitFor("the video downloaded") { StartedApp.textOnScreen(regular) == listOf(page.getString(R.string.start_treatment1)) }
            // As a user's second tap, a moment later (the button takes no tap within 500 ms of another).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StartedApp.tap(regular)
            if (advanced) {
                val settings = IndexPageFromStart.awaitScreen<GlobalAdvancedTreatmentSettingFragment>(host, "the advanced settings")
                val steps = settings.requireView().findViewById<RecyclerView>(id("rv_treatment_list"))
                waitFor("the step") { steps.getChildAt(0) != null }
                StartedApp.tap(steps.getChildAt(0))
                waitFor("the step opened") { steps.getChildAt(0)?.findViewById<View>(id("duration_plus")) != null }
                StartedApp.tap(steps.getChildAt(0).findViewById(id("duration_plus")))
                // The save at the page's foot, below the list.
                val save = settings.requireView().findViewById<View>(id("btn_save_treatment_setting"))
                check(save.top >= steps.bottom) { "the save above the list" }
                StartedApp.tap(save)
            } else {
                val settings = IndexPageFromStart.awaitScreen<GlobalRegularTreatmentSettingFragment>(host, "the regular settings")
                val go = settings.requireView().findViewById<TextView>(id("startButton"))
                waitFor("the settings' start") { go.isEnabled }
                // The sheet as wide as the window: its start reads whole, on one line.
                assertEquals(listOf(settings.getString(R.string.treatment_setting_start)) to 1, StartedApp.textOnScreen(go) to go.lineCount)
                // The sheet reaches the window's foot, its page filling it.
                val page = settings.requireParentFragment().requireView().findViewById<View>(R.id.pagerView)
                check(IntArray(2).also { page.getLocationInWindow(it) }[1] + page.height == page.rootView.height) { "the page short of the window's foot" }
                StartedApp.tap(go)
            }

            standIn.treatmentPage(host)
            waitFor("the step's motor command") {
                standIn.writes.toList().any { it.first == uuid("fff1") && it.second.joinToString("") { b -> "%02X".format(b) } == motorCommand }
            }
        }
    }
}
