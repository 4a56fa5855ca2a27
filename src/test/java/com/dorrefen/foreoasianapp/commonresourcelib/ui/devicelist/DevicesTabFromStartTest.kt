package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.Manifest
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.BarcodeRecognitionFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.WhereToFindSerialNumberDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice.GlobalFindDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Devices tab of a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class DevicesTabFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    private fun serials(rows: RecyclerView) =
        (rows.adapter as DeviceListAdapter).data.mapNotNull { it.device?.serialNumber }.sorted()

    /** The tab lists the devices that the server keeps registered to Ada. */
    @Test
    fun theTabListsTheUsersDevices() {
        IndexPageFromStart.signIn()
        val rows = IndexPageFromStart.devicesTab(StartedApp.launch()) { it.device?.serialNumber == "L4A0000001" }
        // The list fills as the server's answer comes.
        waitFor("Ada's devices") { serials(rows).containsAll(listOf("B2A0000001", "L4A0000001", "U2A0000001")) }
        assertTrue("Retryable error button" !in StartedApp.textOnScreen(rows.rootView))
    }

    /** On a phone of density 3, a row names its device in 17 sp, not 17 sp scaled twice. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    fun aRowsNameIsSeventeenSp() {
        IndexPageFromStart.signIn()
        val rows = IndexPageFromStart.devicesTab(StartedApp.launch()) { it.device?.serialNumber == "L4A0000001" }
        val name = { views(rows).firstOrNull { it.id == id("tv_name") } as TextView? }
        waitFor("a row's name") { name() != null }
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, rows.resources.displayMetrics), name()!!.textSize, 0.5f)
    }

    /**
     * The tab's add row, the LUNA group, its serial number typed and sent; the app finds the LUNA 4 switched on
     * nearby, the server knows it as free, it connects; with a purchase date and source it is registered and listed
     * with Ada's devices. The FAQ brand's tab lists the FAQ group, which opens the page that looks for its device.
     */
    @Test
    fun aDeviceFoundNearbyIsRegisteredAndListed() {
        val uuid = IndexPageFromStart::uuid
        val standIn = IndexPageFromStart.deviceNearby(
            "LUNA 4", MAC,
            mapOf(
                uuid("180a") to listOf(uuid("2a28")),
                uuid("fff0") to BleDeviceStandIn.LUNA4.map(uuid)
            )
        )
        standIn.setValue(uuid("2a28"), "LUNA 4 F.REV.B".toByteArray())
        // Ada lets the app use the camera, as its serial number page asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = StartedApp.launch()
        var host: FragmentActivity = main
        try {
            IndexPageFromStart.devicesTab(main) { it.device?.serialNumber == "L4A0000001" }
            // With four devices or more the list's add row gives way to the tab's add button.
            val add = { views(main.window.decorView).firstOrNull { it.id == id("bottom_add_device_button") && it.isShown } }
            waitFor("the add button") { add() != null }
            // As a user's tap: the list takes no tap within a second of another (real time).
            Thread.sleep(1100)
            StartedApp.tap(add()!!)
            val registerList = StartedApp.started()
            // The groups are listed by their order, highest first: the LUNA group is the last, maybe below the screen (its list scrolled, not the brands' pager).
            val luna = { views(registerList.window.decorView).firstOrNull { it.id == id("rl_root") && "LUNA" in StartedApp.textOnScreen(it) } }
            waitFor("the LUNA group") {
                views(registerList.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == id("recyclerview") }.forEach { list ->
                    list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
                }
                luna() != null
            }
            assertEquals(listOf("Tv no device"), StartedApp.textOnScreen(registerList.findViewById(id("tv_no_device"))))
            // It stands at the page's foot: the brands' list fills the page above it (it stood right below a list measured shorter than its rows).
            registerList.findViewById<View>(id("tv_no_device")).let { assertEquals((it.parent as View).run { height - paddingBottom }, it.bottom) }
            // Each group's name stands whole, apart from its neighbour's in the row.
            assertTrue(StartedApp.textOnScreen(registerList.window.decorView).containsAll(listOf("PEACH", "ISSA", "UFO", "BEAR")))
            StartedApp.tap(luna()!!)
            host = StartedApp.started() as FragmentActivity

            // The LUNA group registers by serial number: Ada types her LUNA 4's in the dialog that the page's hint opens, and sends it.
            val scanner = IndexPageFromStart.awaitScreen<GlobalBarcodeScannerFragment>(host, "the serial number page")
            StartedApp.tap(scanner.requireView().findViewById(id("where_to_find_serial_number_hint_view")))
            val entry = IndexPageFromStart.awaitScreen<WhereToFindSerialNumberDialog>(host, "the serial number dialog").dialog!!.window!!.decorView
            // The dialog shows its title, above the words it titles, and a field as wide as the dialog.
            assertEquals(listOf("Where to find serial number hint view"), StartedApp.textOnScreen(entry.findViewById(id("where_to_find_title_view"))))
            assertTrue(entry.findViewById<View>(id("where_to_find_title_view")).bottom <= entry.findViewById<View>(id("where_to_find_description_view")).top)
            assertEquals(entry.width, entry.findViewById<View>(id("serial_number_edit_view")).width)
            // A number of 8 characters is refused with the LUNA group's served description.
            entry.findViewById<EditText>(id("serial_number_edit_view")).setText("L4A00000")
            StartedApp.tap(entry.findViewById(id("enter_button_view")))
            val refusal = IndexPageFromStart.awaitScreen<BarcodeRecognitionFailedDialog>(host, "the refusal").requireView()
            assertTrue("This serial number is not recognised: check it and try again" in StartedApp.textOnScreen(refusal))
            // Its title stands above its words, the close at its top end corner.
            assertTrue(refusal.findViewById<View>(id("warningTitle")).bottom <= refusal.findViewById<View>(id("warningDesc")).top)
            refusal.findViewById<View>(id("warningClose")).let { assertEquals(listOf(0, refusal.width), listOf(it.top, it.right)) }
            StartedApp.tap(refusal.findViewById(id("warningClose")))
            entry.findViewById<EditText>(id("serial_number_edit_view")).setText("L4A0000002")
            StartedApp.tap(entry.findViewById(id("enter_button_view")))
            waitFor("the serial sent") { StartedApp.backend!!.received.any { it.method == "GET" && it.path.endsWith("device/L4A0000002") } }

            // Found, free to register by the server's device info, connected: the register page shows its serial number.
            waitFor("the register page", 40_000) { IndexPageFromStart.screens(host).any { it is GlobalRegisterDeviceFragment && it.view != null } }
            val page = IndexPageFromStart.screens(host).first { it is GlobalRegisterDeviceFragment }
            waitFor("the serial number") { StartedApp.textOnScreen(page.requireView().findViewById(id("text_device_serial"))) == listOf("L4A0000002") }

            // Purchase date: the first day of the month shown; purchase source: the first one offered.
            assertEquals(listOf("Button purchase date"), StartedApp.textOnScreen(page.requireView().findViewById(id("button_purchase_date"))))
            StartedApp.tap(page.requireView().findViewById(id("button_purchase_date")))
            waitFor("the date picker") { page.childFragmentManager.findFragmentByTag("date_picker") != null }
            val picker = (page.childFragmentManager.findFragmentByTag("date_picker") as DialogFragment).dialog!!.window!!.decorView
            val month = views(picker).filterIsInstance<GridView>().first { grid -> (0 until grid.count).any { grid.adapter.getItem(it) is Long } }
            val day = (0 until month.count).first { month.adapter.getItem(it) is Long }
            StartedApp.tap(month.getChildAt(day - month.firstVisiblePosition))
            // The calendar takes the day a moment after the touch (its pressed state shown first).
            val confirm = views(picker).first { it.id == com.google.android.material.R.id.confirm_button }
            waitFor("the day chosen") { confirm.isEnabled }
            StartedApp.tap(confirm)
            waitFor("the date set") { page.childFragmentManager.findFragmentByTag("date_picker") == null }
            StartedApp.tap(page.requireView().findViewById(id("button_puspinner_purchase_sourcerchase_date")))
            waitFor("the purchase sources") { page.childFragmentManager.findFragmentByTag("PurchaseSourceDialog") != null }
            val sources = (page.childFragmentManager.findFragmentByTag("PurchaseSourceDialog") as DialogFragment)
                .let { it.dialog?.window?.decorView ?: it.requireView() }
            StartedApp.tap(views(sources).filterIsInstance<TextView>().first { it.isClickable && StartedApp.textOnScreen(it).isNotEmpty() })
            waitFor("the source set") { page.childFragmentManager.findFragmentByTag("PurchaseSourceDialog") == null }

            StartedApp.tap(page.requireView().findViewById(id("button_register_device")))
            waitFor("the registration") {
                StartedApp.backend!!.received.any { it.method == "POST" && "product_registration" in it.path && "L4A0000002" in it.path }
            }
            val listed = IndexPageFromStart.devicesTab(main) { it.device?.serialNumber == "L4A0000002" }
            assertTrue(serials(listed).containsAll(listOf("B2A0000001", "L4A0000001", "L4A0000002", "U2A0000001")))

            // The FAQ brand's groups stand on its own tab, the second above the list: FAQ 100 opens the page that looks for it nearby.
            StartedApp.tap(add()!!)
            val again = StartedApp.started()
            StartedApp.tap(views(again.findViewById(id("magic_indicator"))).filter { it.hasOnClickListeners() }[1])
            val faq = { views(again.window.decorView).firstOrNull { it.id == id("rl_root") && "FAQ 100" in StartedApp.textOnScreen(it) } }
            waitFor("the FAQ group") { faq() != null }
            StartedApp.tap(faq()!!)
            host = StartedApp.started() as FragmentActivity
            val find = IndexPageFromStart.awaitScreen<GlobalFindDeviceFragment>(host, "the FAQ 100 page").requireView()
            assertTrue("Faq device registration turn on device message" in StartedApp.textOnScreen(find))
        } catch (e: IllegalStateException) {
            throw AssertionError("${IndexPageFromStart.describe(host, standIn)}, requests ${StartedApp.backend!!.received.map { it.path }.filter { "device" in it || "regist" in it }}", e)
        }
    }

    private companion object {
        const val MAC = "C4:7F:51:1A:2B:3D"
    }
}
