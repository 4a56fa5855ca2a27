package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListAdapter
import com.dorrefen.profile.LocalStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrefen.common.state.ConnectionState
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J10: the index page of the user's LUNA 4 connects to it on the connect action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class DeviceIndexConnectTest {

    /** The device screens' activity, ended with the app. */
    private var host: org.robolectric.android.controller.ActivityController<Activity>? = null

    @After
    fun tearDown() {
        host?.let { host = null; it.pause().stop().destroy() }
        // FastBle's manager is static: the connection would outlive the app.
        BleManager.getInstance().disconnectAllDevice()
        StartedApp.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private val uuid = { id: String -> BleDeviceStandIn.shortUuid(id) }

    /**
     * Ada's registered LUNA 4 switched on nearby, its battery at 80 %, on a phone with Bluetooth LE that the app
     * may use; the app started, its catalogue synced, the Devices tab's row of the LUNA 4 tapped: its index page.
     */
    private fun indexPage(): Pair<BleDeviceStandIn, GlobalAllDevicesFragment> {
        val standIn = BleDeviceStandIn(
            "LUNA 4", MAC,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("180f") to listOf(uuid("2a19")),
                uuid("fff0") to listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a20", "0a30").map(uuid)
            ),
            advertisement = byteArrayOf(9, 0xFF.toByte(), 0xC4.toByte(), 0x7F, 0x51, 0x1A, 0x2B, 0x3C, 0xFF.toByte(), 0x00)
        ).install()
        standIn.setValue(uuid("2a28"), "LUNA 4 F.REV.B".toByteArray())
        standIn.setValue(uuid("2a19"), byteArrayOf(80))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        LocalStorage(app).putUser(User(uuid = ADA, status = 1, accessToken = "stand-in-token-ada"))
        val main = StartedApp.launch()
        // The index page reads the catalogue's files, which the app writes once the server has answered.
        waitFor(40_000) {
            File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product/common_products_group_list.json").length() > 0
        }
        val list = { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is DeviceListAdapter } }
        val position = { (list()?.adapter as? DeviceListAdapter)?.data?.indexOfFirst { it.device?.mac == MAC } ?: -1 }
        waitFor {
            if (StartedApp.navController(main).currentDestination?.id != R.id.devicesFragment) {
                main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.devices
            }
            position() >= 0
        }
        val rows = list()!!
        rows.scrollToPosition(position())
        waitFor { rows.findViewHolderForAdapterPosition(position()) != null }
        rows.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
        val screens = started() as FragmentActivity
        waitFor { fragments(screens.supportFragmentManager).any { it is GlobalAllDevicesFragment && it.view != null } }
        // The page takes taps once a second has passed since the row's (its fast-click guard counts real time).
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return standIn to fragments(screens.supportFragmentManager).first { it is GlobalAllDevicesFragment } as GlobalAllDevicesFragment
    }

    private fun describe(standIn: BleDeviceStandIn, page: GlobalAllDevicesFragment): String {
        val vm = page.mViewModelGlobal
        return "ui ${vm.uiConnectionState.value}, scan ${vm.scanState.value}, need ${vm.needConnectDevice?.mac}, " +
            "ble scan ${BleManager.getInstance().scanSate}, connected ${BleManager.getInstance().isConnected(MAC)}, " +
            "writes ${standIn.writes.map { it.first.toString().substring(4, 8) + ":" + it.second.joinToString("") { b -> "%02x".format(b) } }}, " +
            "screens ${fragments(page.requireActivity().supportFragmentManager).map { it.javaClass.simpleName }}, " +
            "text ${StartedApp.textOnScreen(page.requireActivity().window.decorView)}"
    }

    @Test
    fun theConnectActionConnectsTheDevice() {
        val (standIn, page) = indexPage()
        page.requireView().findViewById<View>(id("viewConnectButton")).performClick()

        // Connected: the app writes the device's security access and the page reads ready.
        try {
            waitFor(50_000) {
                standIn.writes.any { it.first == uuid("0a10") } && page.mViewModelGlobal.uiConnectionState.value == ConnectionState.DeviceReady
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}: ${describe(standIn, page)}")
        }
        assertTrue(BleManager.getInstance().isConnected(MAC))
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The activity the app asked to start last, created as the system would. */
    private fun started(): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { host = it }.setup().get()
    }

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
        const val MAC = "C4:7F:51:1A:2B:3C"
    }
}
