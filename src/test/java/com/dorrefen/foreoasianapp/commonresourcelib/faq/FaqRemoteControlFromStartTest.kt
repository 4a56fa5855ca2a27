package com.dorrefen.foreoasianapp.commonresourcelib.faq

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FAQ100SmartControlActionData
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.home.HomeDevicesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the app's start, the second brand's FAQ 101 remote control drives its T-Sonic on the device at the levels
 * that its served function gives, then switches it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaqRemoteControlFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    /** The Devices tab, its second brand's tab tapped, then the row of [mac]: the activity that shows its index page. */
    private fun openIndexPage(main: MainActivity, mac: String): FragmentActivity {
        IndexPageFromStart.devicesTab(main)
        val rows = { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is HomeDevicesViewPagerAdapter } }
        val row = {
            val position = (rows()?.adapter as? HomeDevicesViewPagerAdapter)?.data?.indexOfFirst { it.devide?.mac == mac } ?: -1
            if (position < 0) null else rows()!!.findViewHolderForAdapterPosition(position)?.itemView
        }
        waitFor("the device's row") {
            // The brand tabs: the own brand's first, the second brand's next.
            views(main.window.decorView).filterIsInstance<ColorTransitionPagerTitleView>().getOrNull(1)?.let(StartedApp::tap)
            row() != null
        }
        StartedApp.tap(row()!!)
        val host = StartedApp.started() as FragmentActivity
        waitFor("the index page") { IndexPageFromStart.screens(host).any { it is GlobalAllDevicesFragment && it.view != null } }
        return host
    }

    /** A T-Sonic command's fields (pattern, high and low times, high and low speeds), or null for another write. */
    private fun tSonic(write: List<Byte>): List<Int>? {
        val b = write.map { it.toInt() and 0xFF }
        if (b.size != 9 || b[0] != 0x0A || b[1] != 0x12) return null
        return listOf(b[2], b[3] shl 8 or b[4], b[5] shl 8 or b[6], b[7], b[8])
    }

    /** The served function's remote control settings, as the app stored them. */
    private fun served(): FAQ100SmartControlActionData {
        val function = RuntimeEnvironment.getApplication().readProductFunctionsListFromLocal("product-faq101-black").single()
        return GsonUtil.jsonToBean(function.targetPageResources!!.single { it.key == "data" }.value, FAQ100SmartControlActionData::class.java)
    }

    /** The fields of [level] in the served motor settings: its speed, less the interval. */
    private fun served(level: Int): List<Int> {
        val motor = served().motor!!
        val pattern = motor.pattern!!.first()
        val speed = pattern.patternMaxMotorLevel!![level - motor.levels!!.min!!]
        return listOf(pattern.value!!, pattern.t1!!, pattern.t2!!, speed, maxOf(0, speed - pattern.interval!!))
    }

    /** A touch at [x] on [slider], lifted where it went down. */
    private fun touch(slider: SeekBar, x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(0, 0, it, x, slider.height / 2f, 0)
        slider.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun theRemoteControlDrivesTheTSonicAtTheServedLevels() {
        val standIn = IndexPageFromStart.deviceNearby("FAQ101", "C4:7F:51:0A:0B:10", "FAQ101 V1.0", listOf("fff1", "fff2", "0a10", "0a20", "0a30"))
        val remoteWrites = { standIn.writes.toList().filter { it.first == uuid("fff2") }.map { it.second.toList() } }
        var host: FragmentActivity? = null
        try {
            val main = StartedApp.launch()
            host = main
            host = openIndexPage(main, "C4:7F:51:0A:0B:10")
            IndexPageFromStart.tapFunction(host, 0)
            val remote = IndexPageFromStart.awaitScreen<FAQRemoteControlFragment>(host, "the remote control")
            // The screen puts the device in remote control mode, then restores its switches (T-Sonic on, at level 1).
            waitFor("the remote control mode") { listOf<Byte>(0x0A, 0xF0.toByte(), 0x01) in remoteWrites() }
            waitFor("the T-Sonic switch") { remote.requireView().findViewById<CheckBox>(id("switch_tsonic")).isChecked }
            waitFor("the T-Sonic at level 1") { remoteWrites().mapNotNull(::tSonic).lastOrNull() == served(1) }
            // No error view over the page.
            assertTrue(StartedApp.textOnScreen(remote.requireView()).none { it.startsWith("Retryable") })

            // The LED colour buttons in a row, each drawn in its colour (red, blue) at its centre.
            val colourAt = { b: View -> StartedApp.drawn(b).getPixel(b.width / 2, b.height / 2) }
            val (red, blue) = listOf("radio_button_0", "radio_button_1").map { remote.requireView().findViewById<View>(id(it)) }
            assertTrue(red.top == blue.top && colourAt(red) != colourAt(blue))
            // Blue tapped: the served LED start command with the served second colour.
            val led = served().ledLight!!
            val beforeBlue = remoteWrites().size
            StartedApp.tap(blue)
            waitFor("the blue LED") { remoteWrites().drop(beforeBlue).any { it.take(6) == (led.uuid!!.start + led.level!![1]).hexStringToByteArray().toList() } }

            // The slider's last position, then its middle one: the top level, then level 3 of 1 to 5.
            val slider = remote.requireView().findViewById<View>(id("slide_tsonic")).findViewById<SeekBar>(id("seekBar"))
            val before = remoteWrites().size
            touch(slider, slider.width.toFloat())
            waitFor("the T-Sonic at level 5") { remoteWrites().drop(before).mapNotNull(::tSonic).lastOrNull() == served(5) }
            val atTop = remoteWrites().size
            touch(slider, slider.paddingLeft + (slider.width - slider.paddingLeft - slider.paddingRight) / 2f)
            waitFor("the T-Sonic at level 3") { remoteWrites().drop(atTop).mapNotNull(::tSonic).lastOrNull() == served(3) }

            // RF, restored at level 1, writes the served duty of its first level; its slider's last position, that of the top level.
            val rf = served().rf!!
            val rfCommand = { duty: Int -> listOf<Byte>(0x0A, 0x71, 0x01, rf.frequency!!.toByte(), duty.toByte()) }
            waitFor("the RF at level 1") { rfCommand(rf.level!!.first()) in remoteWrites() }
            val rfSlider = remote.requireView().findViewById<View>(id("slide_rf")).findViewById<SeekBar>(id("seekBar"))
            // Each slider as wide as its card, the cards as wide as the page: half the page or more.
            assertTrue(listOf(slider, rfSlider).all { it.width * 2 >= remote.requireView().width })
            val rfAtStart = remoteWrites().size
            touch(rfSlider, rfSlider.width.toFloat())
            waitFor("the RF at its top level") { rfCommand(rf.level!!.last()) in remoteWrites().drop(rfAtStart) }

            val on = remoteWrites().size
            StartedApp.tap(remote.requireView().findViewById(id("rl_switch_tsonic")))
            waitFor("the T-Sonic off command") { listOf<Byte>(0x0A, 0x12, 0x00) in remoteWrites().drop(on) }
        } catch (e: Throwable) {
            throw AssertionError(IndexPageFromStart.describe(host, standIn), e)
        }
    }

    @Test
    fun aConnectToAnotherFaqTakesTheMonitorOffTheFirst() {
        val standIn = IndexPageFromStart.deviceNearby("FAQ101", "C4:7F:51:0A:0B:10", "FAQ101 V1.0", listOf("fff1", "fff2", "0a10", "0a20", "0a30"))
        val page = IndexPageFromStart.awaitScreen<GlobalAllDevicesFragment>(openIndexPage(StartedApp.launch(), standIn.mac), "the index page")
        val useCase = FaqAllDevicesViewModel::class.java.getDeclaredField("connectDevicesUseCase")
            .apply { isAccessible = true }.get(page.mFaqAllDevicesViewModel) as ConnectDevicesUseCase
        // The page's FAQ 101 connected, then a second FAQ 101: the first one's monitor is taken off it.
        runBlocking { useCase(ConnectDevicesUseCase.Params(device = Device(name = "FAQ101", mac = standIn.mac)) {}) }
        val (first, monitor) = useCase.baseDevice!! to useCase.deviceMonitor!!
        runBlocking { useCase(ConnectDevicesUseCase.Params(device = Device(name = "FAQ101", mac = "C4:7F:51:0A:0B:11")) {}) }
        val monitors = BaseDevice::class.java.getDeclaredField("monitors").apply { isAccessible = true }.get(first) as Set<*>
        assertFalse(monitor in monitors)
    }
}
