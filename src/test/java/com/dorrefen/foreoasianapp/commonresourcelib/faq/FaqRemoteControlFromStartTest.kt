package com.dorrefen.foreoasianapp.commonresourcelib.faq

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.home.HomeDevicesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18: from the app's start, the second brand's FAQ 101 remote control switches its T-Sonic off on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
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
            views(main.window.decorView).filterIsInstance<ColorTransitionPagerTitleView>().getOrNull(1)?.performClick()
            row() != null
        }
        row()!!.performClick()
        val host = StartedApp.started() as FragmentActivity
        waitFor("the index page") { IndexPageFromStart.screens(host).any { it is GlobalAllDevicesFragment && it.view != null } }
        return host
    }

    @Test
    fun theRemoteControlSwitchesTheTSonicOff() {
        val standIn = IndexPageFromStart.deviceNearby("FAQ101", "C4:7F:51:0A:0B:10", "FAQ101 V1.0", listOf("fff1", "fff2", "0a10", "0a20", "0a30"))
        val remoteWrites = { standIn.writes.toList().filter { it.first == uuid("fff2") }.map { it.second.toList() } }
        var host: FragmentActivity? = null
        try {
            val main = StartedApp.launch()
            host = main
            host = openIndexPage(main, "C4:7F:51:0A:0B:10")
            IndexPageFromStart.tapFunction(host, 0)
            val remote = IndexPageFromStart.awaitScreen<FAQRemoteControlFragment>(host, "the remote control")
            // The screen puts the device in remote control mode, then restores its switches (T-Sonic on).
            waitFor("the remote control mode") { listOf<Byte>(0x0A, 0xF0.toByte(), 0x01) in remoteWrites() }
            waitFor("the T-Sonic switch") { remote.requireView().findViewById<CheckBox>(id("switch_tsonic")).isChecked }
            val before = remoteWrites().size
            remote.requireView().findViewById<View>(id("rl_switch_tsonic")).performClick()
            waitFor("the T-Sonic off command") { listOf<Byte>(0x0A, 0x12, 0x00) in remoteWrites().drop(before) }
        } catch (e: Throwable) {
            throw AssertionError(IndexPageFromStart.describe(host, standIn), e)
        }
    }
}
