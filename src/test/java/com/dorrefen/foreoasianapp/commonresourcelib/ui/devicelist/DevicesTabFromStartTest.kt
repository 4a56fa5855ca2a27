package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun serials(rows: androidx.recyclerview.widget.RecyclerView) =
        (rows.adapter as DeviceListAdapter).data.mapNotNull { it.device?.serialNumber }.sorted()

    /** J08: the tab lists the devices that the server keeps registered to Ada. */
    @Test
    fun theTabListsTheUsersDevices() {
        IndexPageFromStart.signIn()
        val rows = IndexPageFromStart.devicesTab(StartedApp.launch())
        assertEquals(listOf("B2A0000001", "L4A0000001", "U2A0000001"), serials(rows))
    }
}
