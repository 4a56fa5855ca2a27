package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.views
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08 and J09: the Devices tab of a signed-in user, from the app's start. */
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
        val rows = IndexPageFromStart.devicesTab(StartedApp.launch())
        assertTrue(serials(rows).containsAll(listOf("B2A0000001", "L4A0000001", "U2A0000001")))
    }

    private companion object {
        const val MAC = "C4:7F:51:1A:2B:3D"
    }
}
