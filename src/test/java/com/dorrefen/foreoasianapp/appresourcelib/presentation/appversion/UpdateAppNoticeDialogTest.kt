/*
 * Opens UpdateAppNoticeDialog over a plain AppCompatActivity, with PreferencesUtil initialised on
 * that activity's application. The first test checks the note text, the visible cancel action and
 * that the dialog cannot be cancelled. It then taps the skip action and expects the version stored
 * under IGNORE_THE_VERSION and the dialog gone. The second test recreates the activity and expects
 * no fragment left under the "AppUpdate" tag.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.appversion

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app update notice opened over a screen: its layout shows, and skipping keeps the skipped version. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppNoticeDialogTest {

    @Test
    fun showsItsLayoutAndSkippingTheVersionKeepsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Initialised before the dialog opens, so the skip action has preferences to write to.
        PreferencesUtil.init(activity.application)
        // The note and the version "4.6.0" are the arguments that the test later reads back.
        val dialog = UpdateAppNoticeDialog.newInstance("Faster syncing", "0", "4.6.0", false, {})
        dialog.show(activity.supportFragmentManager, "AppUpdate")
        // Past the click guard's half second, so the tap below counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val view = dialog.requireView()
        assertEquals("Faster syncing", view.findViewById<TextView>(R.id.view_text_update_describe).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.view_action_cancel).visibility)
        assertFalse(dialog.isCancelable)

        StartedApp.tap(view.findViewById(R.id.view_action_no_update_the_version))
        // Idles so that the save and the dismissal the tap triggers have both run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("4.6.0", PreferencesUtil.getString(UpdateAppNoticeDialog.IGNORE_THE_VERSION))
        assertNull(activity.supportFragmentManager.findFragmentByTag("AppUpdate"))
    }

    @Test
    fun theNoticeOpenWhenTheScreenIsRecreatedClosesItself() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PreferencesUtil.init(screen.get().application)
        UpdateAppNoticeDialog.newInstance("Faster syncing", "0", "4.6.0", false, {}).show(screen.get().supportFragmentManager, "AppUpdate")
        // Commits the show transaction, so the dialog exists before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // A setting changed while the notice shows (the system recreates the screen): it closes.
        val activity = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AppUpdate"))
    }
}
