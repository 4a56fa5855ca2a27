package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.dorrefen.bluetooth.BleDeviceStandIn
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From the app's start, a Bear 2 on an old firmware is offered the server's update once connected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class Bear2FirmwareUpdateFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    private fun requested(path: String) =
        StartedApp.backend!!.received.toList().any { it.path.trim('/').endsWith(path) }

    @Test
    fun connectingABear2OnAnOldFirmwareOffersTheUpdate() {
        // Ada's Bear 2 nearby, on the firmware that the server's upgrade list starts from.
        val standIn = IndexPageFromStart.deviceNearby("BEAR2", "C4:7F:51:0A:0B:0E", "BEAR2 REV 0", BleDeviceStandIn.BEAR2 + listOf("0a30", "0a40", "0a50"))
        var host: FragmentActivity? = null
        try {
            val main = StartedApp.launch()
            // The upgrade list as this app keeps it (the earlier tests' apps still ask the stand-in for theirs).
            val targets = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product/common_products_firmware_target_version.json")
            IndexPageFromStart.waitFor("the upgrade list") { targets.exists() }
            host = IndexPageFromStart.openIndexPage(main, "C4:7F:51:0A:0B:0E")
            IndexPageFromStart.tapFunction(host, 0)
            // Connected, the app fetches the new image and offers it.
            IndexPageFromStart.waitFor("the update offer", 30_000) {
                // The Bear 2 reports its battery level as it changes.
                standIn.notify(uuid("2a19"), byteArrayOf(80))
                IndexPageFromStart.screens(host).any { it is GlobalDeviceTelinkOtaFragment }
            }
            assertTrue(requested("firmware/bear2-rev-a.bin"))
        } catch (e: Throwable) {
            throw AssertionError(IndexPageFromStart.describe(host, standIn), e)
        }
    }
}
