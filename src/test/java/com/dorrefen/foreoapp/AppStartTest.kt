package com.dorrefen.foreoapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start as the host makes it: Robolectric builds DorrefenApp from the manifest, then the launcher
 * activity from the launch intent (with -Dstart.link=URI, that deep link's intent; -Dstart.extras, push
 * extras on it), against the backend stand-in: the splash, then the home tab, then each tab. Prints the
 * text on screen; -Dstart.png=FILE writes the screen to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class AppStartTest {

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun appStartsAtTheHomeTabAndEachTabOpens() {
        val link = System.getProperty("start.link")
        val intent = if (link.isNullOrEmpty()) {
            null
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
        }
        // Push extras as the system hands them to the launcher: -Dstart.extras=key=value&key2=value2
        val extras = System.getProperty("start.extras")?.split('&')?.filter { '=' in it }.orEmpty()
        val launchIntent = if (extras.isEmpty()) intent else (intent ?: launcherIntent()).apply {
            extras.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
        }
        val activity = StartedApp.launch(launchIntent)

        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        if (launchIntent != null) {
            // The home tab hands the link or the extras on from an IO coroutine after 300 ms of real time.
            var opened: Intent? = null
            StartedApp.idleUntil(10_000) { shadowOf(activity).nextStartedActivity.also { opened = it } != null }
            println("Opened: ${opened?.component?.className ?: "no other screen"}")
        }
        // What the start shows: the home tab, or the screen that the link or the extras open.
        StartedApp.navController(activity).currentDestination?.let { println("Screen: ${activity.resources.getResourceEntryName(it.id)}") }
        println(StartedApp.textOnScreen(activity.window.decorView).joinToString("\n"))
        System.getProperty("start.png")?.let { writePng(activity.window.decorView, java.io.File(it)) }
        if (launchIntent == null) {
            assertEquals(R.id.home_fragment, StartedApp.navController(activity).currentDestination?.id)
            // The home feed's first entry as the stand-in serves it (seed.json's homePage).
            assertTrue("Spring care" in StartedApp.textOnScreen(activity.window.decorView))
        }
        // Each tab opens its own graph.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for (index in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(index).itemId
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(StartedApp.navController(activity).currentDestination)
        }
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!
    }

    /** Draws the screen into a PNG; it shows the screen's pixels only where Robolectric's native graphics run (x86). */
    private fun writePng(view: View, file: java.io.File) {
        val bitmap = android.graphics.Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888,
        )
        view.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
