package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceItem
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListAdapter
import com.dorrefen.profile.LocalStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The way a signed-in user takes to a registered device's index page, from the app's start: the
 * device stand-in switched on nearby, the Devices tab, the device's row, then a function of the page.
 */
object IndexPageFromStart {
    const val ADA = "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee"

    private val app get() = RuntimeEnvironment.getApplication()

    fun uuid(id: String): UUID = BleDeviceStandIn.shortUuid(id)

    /** [name] at [mac], advertising its address, on a phone with Bluetooth LE that the app may use; Ada signed in. */
    fun deviceNearby(name: String, mac: String, services: Map<UUID, List<UUID>>) = nearby(BleDeviceStandIn.at(name, mac, services))

    /** [name] at [mac] nearby as above, of software revision [revision], its battery at 80 % and [characteristics] in its fff0 service. */
    fun deviceNearby(name: String, mac: String, revision: String, characteristics: List<String>) =
        nearby(BleDeviceStandIn.at(name, mac, revision, characteristics, mapOf(uuid("180f") to listOf(uuid("2a19")))))
            .apply { setValue(uuid("2a19"), byteArrayOf(80)) }

    private fun nearby(standIn: BleDeviceStandIn): BleDeviceStandIn {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        signIn()
        return standIn
    }

    /** Ada signed in, as the app keeps its user. */
    fun signIn() = LocalStorage(app).putUser(User(uuid = ADA, status = 1, accessToken = "stand-in-token-ada"))

    /** Ends the app as StartedApp does, with the screens it started and its Bluetooth links and scans. */
    fun stop() = StartedApp.stop()

    /** Starts the app and opens the index page of [standIn]'s device for [steps]; a failure tells what it shows and what the device was sent. */
    fun onIndexPage(standIn: BleDeviceStandIn, steps: (FragmentActivity) -> Unit) {
        var host: FragmentActivity? = null
        try {
            host = openIndexPage(StartedApp.launch(), standIn.mac)
            steps(host)
        } catch (e: Throwable) {
            throw AssertionError(describe(host, standIn), e)
        }
    }

    /** Opens the Devices tab of [main], then the row of [mac]; returns the activity that shows its index page. */
    fun openIndexPage(main: MainActivity, mac: String): FragmentActivity {
        val rows = devicesTab(main) { it.device?.mac == mac }
        val position = (rows.adapter as DeviceListAdapter).data.indexOfFirst { it.device?.mac == mac }
        rows.scrollToPosition(position)
        waitFor("the row on screen") { rows.findViewHolderForAdapterPosition(position) != null }
        StartedApp.tap(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        val host = StartedApp.started() as FragmentActivity
        waitFor("the index page") { screens(host).any { it is GlobalAllDevicesFragment && it.view != null } }
        return host
    }

    /** Selects the Devices tab of [main]; returns its list once a row holds [row]. */
    fun devicesTab(main: MainActivity, row: (DeviceItem) -> Boolean = { it.device != null }): RecyclerView {
        // The app's catalogue sync writes the product groups (after the delivery country), then the products: the tab
        // makes a brand's list from the groups, a connection reads them, and a device is the brand's by its synced
        // product (DeviceType.productMap), read when the devices are posted.
        val groups = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product/common_products_group_list.json")
        val products = File(groups.parentFile, "common_products_property_list.json")
        waitFor("the synced product groups and products") { groups.length() > 2 && products.exists() && DeviceType.productMap.isNotEmpty() }
        // Each brand has its own list: the one that holds the row.
        val list = { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? DeviceListAdapter)?.data?.any(row) == true } }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        try {
            waitFor("the Devices tab's rows", 40_000) {
                if (StartedApp.navController(main).currentDestination?.id != R.id.devicesFragment) StartedApp.tap(tabs.findViewById(R.id.devices))
                list() != null
            }
        } catch (e: IllegalStateException) {
            val fm = main.supportFragmentManager
            throw AssertionError("${e.message}: primary ${fm.primaryNavigationFragment?.tag}, at " +
                "${runCatching { StartedApp.navController(main).currentDestination }.getOrNull()}, selected ${main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId == R.id.devices}, tabs ${fm.fragments.map { it.tag }}, screens ${screens(main).map { it.javaClass.simpleName }}, " +
                "rows ${views(main.window.decorView).mapNotNull { (it as? RecyclerView)?.adapter as? DeviceListAdapter }.map { it.data.map { d -> d.device?.mac } }}, " +
                "posted ${CommonLibConfig.dorrefenDeviceList.value?.map { it.mac }}")
        }
        return list()!!
    }

    /** Taps the index page's function button at [position]. */
    fun tapFunction(host: FragmentActivity, position: Int) {
        val page = screens(host).first { it is GlobalAllDevicesFragment }
        val buttons = page.requireView().findViewById<RecyclerView>(id("device_buttons_recycler_view"))
        buttons.scrollToPosition(position)
        // The buttons take taps once their entrance animation has ended.
        waitFor("the function buttons") { buttons.isEnabled && buttons.findViewHolderForAdapterPosition(position) != null }
        // As a user's tap, a moment after the row's (the page takes no tap within a second of another).
        Thread.sleep(1100)
        StartedApp.tap(buttons.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Taps the index page's function named [key]. */
    fun tapFunction(host: FragmentActivity, key: String) {
        val page = screens(host).first { it is GlobalAllDevicesFragment }
        val buttons = page.requireView().findViewById<RecyclerView>(id("device_buttons_recycler_view"))
        val position = { (buttons.adapter as? BaseQuickAdapter<*, *>)?.data?.indexOfFirst { (it as NewProductFunctions).functionNameKey == key } ?: -1 }
        waitFor("the function $key") { position() >= 0 }
        tapFunction(host, position())
    }

    /** Waits until [host] shows the index page again, then requires that it stays (no function opens over it). */
    fun awaitIndexPageStays(host: FragmentActivity) {
        val shown = { screens(host).any { it is GlobalAllDevicesFragment && it.view != null } }
        waitFor("the index page") { shown() }
        check(!StartedApp.idleUntil(3_000) { !shown() }) { "the index page left again" }
    }

    /** Waits until [host] shows a screen of type [T] with its view. */
    inline fun <reified T : Fragment> awaitScreen(host: FragmentActivity, what: String): T {
        var screen: T? = null
        waitFor(what, 30_000) {
            screen = screens(host).filterIsInstance<T>().firstOrNull { it.view != null }
            screen != null
        }
        return screen!!
    }

    /** What [host] shows, what [standIn] was sent and the stand-in's last requests, for a failure's message. */
    fun describe(host: FragmentActivity?, standIn: BleDeviceStandIn): String =
        "writes ${standIn.writes.toList().map { it.first.toString().substring(4, 8) + ":" + it.second.joinToString("") { b -> "%02X".format(b) } }}, " +
            "screens ${host?.let { screens(it).map { f -> f.javaClass.simpleName } }}, text ${host?.let { StartedApp.textOnScreen(it.window.decorView) }}, " +
            "requests ${StartedApp.backend?.received?.toList()?.map { it.method + " " + it.path }?.takeLast(30)}"

    /** Waits for [screen]'s pop-up ([what]: a prompt or a message) and taps its first button. */
    fun tapPopUpButton(screen: Fragment, what: String) {
        val popUp = { screen.childFragmentManager.findFragmentByTag("PopUpFragment") as? DialogFragment }
        waitFor(what) { popUp()?.view != null }
        StartedApp.tap(popUp()!!.requireView().findViewById(id("button1")))
    }

    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    fun screens(host: FragmentActivity): List<Fragment> = fragments(host.supportFragmentManager.fragments)

    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Waits until this app's synced products hold [productId]: the catalogue syncs the products last, and their file
     * first holds only the bundled ones (pages that read a product once need the synced one).
     */
    fun waitForSyncedProduct(productId: String) {
        val products = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product/common_products_property_list.json")
        waitFor("the synced product $productId") { products.exists() && products.readText().contains(productId) }
    }

    /** Runs the main looper until [condition] holds (the app's requests and the device answer on other threads). */
    fun waitFor(what: String, millis: Long = 20_000, condition: () -> Boolean) =
        check(condition() || StartedApp.idleUntil(millis, condition)) { "timed out waiting for $what" }
}
