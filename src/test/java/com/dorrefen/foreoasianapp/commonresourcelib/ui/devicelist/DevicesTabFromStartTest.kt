package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08: the Devices tab of a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class DevicesTabFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    private fun serials(rows: RecyclerView) =
        (rows.adapter as DeviceListAdapter).data.mapNotNull { it.device?.serialNumber }.sorted()

    /** J08: the tab lists the devices that the server keeps registered to Ada. */
    @Test
    fun theTabListsTheUsersDevices() {
        IndexPageFromStart.signIn()
        val rows = IndexPageFromStart.devicesTab(StartedApp.launch()) { it.device?.serialNumber == "L4A0000001" }
        // The tab may first show the list that an earlier app posted: the server's answer fills it.
        waitFor("Ada's devices") { serials(rows).containsAll(listOf("B2A0000001", "L4A0000001", "U2A0000001")) }
    }
}
