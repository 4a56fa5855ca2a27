/*
 * Launches the app, opens the index page of a LUNA 4 advertised through
 * IndexPageFromStart.deviceNearby and taps its ble_web_control function. It then waits for
 * BleWebViewActivity to start and for its BridgeWebView to load a URL. The test fetches that URL
 * itself and pulls out the request the page's script posts. It hands that request to the
 * WebViewJavascriptBridge interface, as the script would. It passes once the device records the
 * single byte 3 written to 0a11. Any failure is rethrown with IndexPageFromStart.describe's
 * account of the current host and device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview

import androidx.fragment.app.FragmentActivity
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.github.lzyzsd.jsbridge.BridgeWebView
import java.net.URL
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the app's start, a LUNA 4's index page opens its web control page, whose request the app writes to the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class BleWebPageFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun theWebPagesWriteReachesTheDevice() {
        val standIn = IndexPageFromStart.deviceNearby("LUNA 4", MAC, "LUNA 4 F.REV.B", listOf("fff1", "fff2", "0a0a", "0a0b", "0a0c", "0a0d", "0a10", "0a11", "0a20", "0a30"))
        // host is reassigned as each screen opens, so a failure describes the latest one.
        var host: FragmentActivity? = null
        try {
            host = IndexPageFromStart.openIndexPage(StartedApp.launch(), MAC)
            IndexPageFromStart.tapFunction(host, "ble_web_control")

            // The index page connects the LUNA 4, then opens the page at the function's link.
            val app = RuntimeEnvironment.getApplication()
            // peekNextStartedActivity reads the next started intent without consuming it. The
            // limit here is longer, 50_000, because the device connects before the page opens.
            waitFor("the web page", 50_000) { shadowOf(app).peekNextStartedActivity()?.component?.className == BleWebViewActivity::class.java.name }
            // The web activity is now the started one, so the view lookups below run against it.
            host = StartedApp.started() as FragmentActivity
            val web = host.findViewById<BridgeWebView>(id("webview"))
            waitFor("the page loaded") { shadowOf(web).lastLoadedUrl != null }

            // The served page's script sends its request through the page's bridge.
            val request = Regex("send\\(\"postMessage\", '([^']*)'").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
            val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge")
            // send takes three Strings and is called by reflection, made accessible first. The
            // request goes through the same entry point the page's script uses.
            bridge.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(bridge, "postMessage", request, "1")
            waitFor("the page's write on the device") {
                standIn.writes.toList().any { it.first == uuid("0a11") && it.second contentEquals byteArrayOf(3) }
            }
        } catch (e: Throwable) {
            throw AssertionError(IndexPageFromStart.describe(host, standIn), e)
        }
    }

    private companion object {
        const val MAC = "C4:7F:51:1A:2B:3C"
    }
}
