package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The index page of the user's LUNA 4 connects to it on the connect action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class DeviceIndexConnectTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun theConnectActionConnectsTheDevice() {
        // Ada's registered LUNA 4 switched on nearby, its battery at 80 %; the Devices tab's row of it tapped.
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        IndexPageFromStart.onIndexPage(standIn) { host ->
            val page = IndexPageFromStart.awaitScreen<GlobalAllDevicesFragment>(host, "the index page")
            // The page takes taps once a second has passed since the row's (its fast-click guard counts real time).
            Thread.sleep(1200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StartedApp.tap(page.requireView().findViewById(IndexPageFromStart.id("viewConnectButton")))
            // Connected: the app writes the device's security access and the page reads ready.
            IndexPageFromStart.waitFor("the device ready", 50_000) {
                standIn.writes.toList().any { it.first == uuid("0a10") } && page.mViewModelGlobal.uiConnectionState.value == ConnectionState.DeviceReady
            }
            assertTrue(BleManager.getInstance().isConnected(standIn.mac))
        }
    }

    @Test
    fun aConnectToAnotherDeviceTakesTheMonitorOffTheFirst() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", "C4:7F:51:1A:2B:3C", "LUNA 4 F.REV.B", BleDeviceStandIn.LUNA4)
        IndexPageFromStart.onIndexPage(standIn) { host ->
            val page = IndexPageFromStart.awaitScreen<GlobalAllDevicesFragment>(host, "the index page")
            Thread.sleep(1200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            StartedApp.tap(page.requireView().findViewById(IndexPageFromStart.id("viewConnectButton")))
            IndexPageFromStart.waitFor("the device ready", 50_000) { page.mViewModelGlobal.uiConnectionState.value == ConnectionState.DeviceReady }
            val useCase = GlobalAllDevicesViewModel::class.java.getDeclaredField("connectDevicesUseCase")
                .apply { isAccessible = true }.get(page.mViewModelGlobal) as ConnectDevicesUseCase
            val (first, monitor) = useCase.baseDevice!! to useCase.deviceMonitor!!
            // The same use case then connects a second LUNA 4: the first one's monitor is taken off it.
            runBlocking { useCase(ConnectDevicesUseCase.Params(device = Device(name = "LUNA 4", mac = "C4:7F:51:1A:2B:3D")) {}) }
            val monitors = BaseDevice::class.java.getDeclaredField("monitors").apply { isAccessible = true }.get(first) as Set<*>
            assertFalse(monitor in monitors)
        }
    }

    @Test
    fun withoutADeviceThePageShowsItsErrorDialog() {
        // Ada signed in; the index page's host opened with no device in its bundle.
        IndexPageFromStart.signIn()
        val main = StartedApp.launch()
        NavHostActivity.start(main, R.id.jump_to_global_all_device, 0, bundleOf(), R.color.white)
        val host = StartedApp.started(NavHostActivity::class.java) as FragmentActivity
        val page = IndexPageFromStart.awaitScreen<GlobalAllDevicesFragment>(host, "the index page")
        IndexPageFromStart.waitFor("the error dialog") {
            (page.childFragmentManager.findFragmentByTag("PopUpFragment") as? DialogFragment)?.view != null
        }
    }
}
