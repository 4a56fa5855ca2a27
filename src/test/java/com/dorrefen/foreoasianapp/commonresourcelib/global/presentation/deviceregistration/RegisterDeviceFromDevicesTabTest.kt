package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListAdapter
import com.dorrefen.profile.LocalStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J09: from the Devices tab the user adds a LUNA 4 that is switched on nearby: the app finds it, asks the server
 * about it, connects, takes the purchase date and source, registers it and lists it with the user's devices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class RegisterDeviceFromDevicesTabTest {

    @After
    fun tearDown() = StartedApp.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aScannedDeviceIsRegisteredAndListed() {
        val uuid = { id: String -> BleDeviceStandIn.shortUuid(id) }
        // The second LUNA 4 the stand-in server knows, registered to nobody, advertising its MAC.
        BleDeviceStandIn(
            "LUNA 4", MAC,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a20", "0a30").map(uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x1A, 0x2B, 0x3D, 0xFF.toByte(), 0x00)
        ).install().setValue(uuid("2a28"), "LUNA 4 F.REV.B".toByteArray())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        LocalStorage(app).putUser(User(uuid = ADA, status = 1, accessToken = "stand-in-token-ada"))
        val main = StartedApp.launch()
        waitFor { DeviceType.productMap.containsKey("product-luna4-pink") }
        val list = { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is DeviceListAdapter } }
        waitFor {
            if (StartedApp.navController(main).currentDestination?.id != R.id.devicesFragment) {
                main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.devices
            }
            (list()?.adapter as? DeviceListAdapter)?.data?.any { it.device != null } == true
        }

        // The row that adds a device, then the LUNA group of the register list.
        val rows = list()!!
        val addRow = rows.adapter!!.itemCount - 1
        rows.scrollToPosition(addRow)
        waitFor { rows.findViewHolderForAdapterPosition(addRow) != null }
        rows.findViewHolderForAdapterPosition(addRow)!!.itemView.performClick()
        val registerList = started()
        waitFor { views(registerList.window.decorView).any { it.id == id("rl_root") } }
        views(registerList.window.decorView).first { it.id == id("rl_root") }.performClick()
        val host = started() as FragmentActivity

        // Found, known to the server as free to register, connected: the register page shows its serial number.
        waitFor(40_000) { fragments(host.supportFragmentManager).any { it is GlobalRegisterDeviceFragment } }
        val page = fragments(host.supportFragmentManager).first { it is GlobalRegisterDeviceFragment }
        idle()
        assertEquals("L4A0000002", page.requireView().findViewById<TextView>(id("text_device_serial")).text.toString())

        // Purchase date: the first day of the month shown; purchase source: the first one offered.
        page.requireView().findViewById<View>(id("button_purchase_date")).performClick()
        idle()
        val picker = (page.childFragmentManager.findFragmentByTag("date_picker") as DialogFragment).dialog!!.window!!.decorView
        val month = views(picker).filterIsInstance<GridView>().first { grid -> (0 until grid.count).any { grid.adapter.getItem(it) is Long } }
        val day = (0 until month.count).first { month.adapter.getItem(it) is Long }
        month.performItemClick(month.getChildAt(day - month.firstVisiblePosition), day, month.adapter.getItemId(day))
        views(picker).first { it.id == com.google.android.material.R.id.confirm_button }.performClick()
        idle()
        page.requireView().findViewById<View>(id("button_puspinner_purchase_sourcerchase_date")).performClick()
        idle()
        val sources = (page.childFragmentManager.findFragmentByTag("PurchaseSourceDialog") as DialogFragment)
            .let { it.dialog?.window?.decorView ?: it.requireView() }
        views(sources).filterIsInstance<TextView>().first { it.isClickable && it.text.isNotBlank() }.performClick()
        idle()

        page.requireView().findViewById<View>(id("button_register_device")).performClick()
        waitFor { StartedApp.backend!!.received.any { it.method == "POST" && "product_registration" in it.path && "L4A0000002" in it.path } }
        // The user's device list now holds both LUNA 4s.
        waitFor { (list()?.adapter as? DeviceListAdapter)?.data?.any { it.device?.serialNumber == "L4A0000002" } == true }
        assertEquals(
            listOf("L4A0000001", "L4A0000002"),
            (list()!!.adapter as DeviceListAdapter).data.mapNotNull { it.device?.serialNumber }.sorted()
        )
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The activity the app asked to start last, created as the system would. */
    private fun started(): Activity {
        idle()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the app's requests and the device answer on other threads). */
    private fun waitFor(millis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ADA = "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee"
        const val MAC = "C4:7F:51:1A:2B:3D"
    }
}
