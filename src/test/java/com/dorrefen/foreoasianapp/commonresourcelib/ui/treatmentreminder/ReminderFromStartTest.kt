/*
 * Drives the app from launch, with a user already stored locally, through the Devices tab's bell
 * to the reminder list and edit screens: it adds a reminder, checks the request body the backend
 * received, then deletes the reminder. The steps share `host`, which starts as the launched
 * activity and then follows the activity that opens after the guide, so the screens searched and
 * the failure message both refer to the activity in front. Every tap goes through the local `tap`
 * helper, which waits first. The backend's received requests and its reminder table are what prove
 * the save and the delete.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.graphics.Rect
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.awaitScreen
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
import com.dorrefen.profile.LocalStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the Devices tab's bell, Ada adds a reminder for her LUNA 4's second treatment at a chosen time; the backend keeps it and the list shows it; she deletes it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class ReminderFromStartTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun tearDown() = IndexPageFromStart.stop()

    /**
     * A getter, so each access reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps [view] as a user does, a moment after the previous tap (the app ignores quick repeat taps). */
    private fun tap(view: View) {
        // Real time passes here, not a scheduler's, because the repeat-tap guard goes by the
        // clock; 1100 ms clears a one-second window with margin.
        Thread.sleep(1100)
        StartedApp.tap(view)
    }

    @Test
    fun aReminderAddedForTheLuna4IsSavedAndListed() {
        // Stores a user with status 1 and an access token before launch, so the app starts signed
        // in; the same ADA id is expected later as userId in the saved reminder's body.
        LocalStorage(app).putUser(User(uuid = IndexPageFromStart.ADA, status = 1, accessToken = "stand-in-token-ada"))
        // `host` is reassigned when a new activity starts, so the catch block always describes the
        // latest one.
        val main = StartedApp.launch()
        var host: FragmentActivity = main
        try {
            // The bell shows once the LUNA 4's product (not only the bundled products) and the reminder treatments are synced.
            val product = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product")
            IndexPageFromStart.waitForSyncedProduct("product-luna4-pink")
            // A length above 2 means the file holds more than an empty JSON array or object such
            // as [] or {}.
            waitFor("the synced reminder treatments") { File(product, "common_products_all_treatment.json").length() > 2 }
            waitFor("the Devices tab's bell") {
                // This is checked on each poll, so the Devices item is tapped again until its
                // destination is current; after that, only the bell's visibility decides.
                if (StartedApp.navController(main).currentDestination?.id != R.id.devicesFragment) {
                    StartedApp.tap(main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.devices))
                }
                // isShown is true only if the view and all its ancestors are visible; a view not
                // found yet gives null, which fails the == true check.
                main.findViewById<View>(id("iv_reminder_list"))?.isShown == true
            }
            tap(main.findViewById(id("iv_reminder_list")))
            // The first time, a guide to reminders; skipped.
            tap(awaitScreen<TreatmentReminderSetGuiderFragment>(main, "the reminders guide").requireView().findViewById(id("tv_skip")))
            // Skipping the guide brings a new activity to the front; from here on, screens are
            // looked for there.
            host = StartedApp.started() as FragmentActivity
            val list = awaitScreen<ReminderListFragment>(host, "the reminder list")
            val rows = list.requireView().findViewById<RecyclerView>(id("rv_reminder_list"))
            // One reminder, at 07:30 on weekdays, is already listed before any is added; the later
            // counts of 2 and 1 are measured against this baseline.
            waitFor("Ada's reminder listed") { rows.adapter!!.itemCount == 1 }
            // The row's text is compared as one ordered list: treatment title, then time, then
            // days.
            waitFor("her reminder's row read") { StartedApp.textOnScreen(rows) == listOf("LUNA 4 - Daily cleanse", "07:30", "Mon, Tue, Wed, Thu, Fri") }

            tap(list.requireView().findViewById(id("cl_add_remind")))
            val edit = awaitScreen<ReminderEditFragment>(host, "the new reminder")
            // Its toolbar's title reads whole, no other view of the toolbar on it.
            val bar = edit.requireView().findViewById<ViewGroup>(id("toolbar"))
            // Pairs each shown toolbar child with a non-zero width with its hit rectangle in
            // toolbar coordinates, then splits these into TextViews and all other views.
            val (title, others) = (0 until bar.childCount).map { Rect().apply(bar.getChildAt(it)::getHitRect) to bar.getChildAt(it) }.filter { it.second.isShown && it.second.width > 0 }.partition { it.second is TextView }
            // title.single() fails unless exactly one shown TextView is in the toolbar;
            // Rect.intersects needs an overlap of positive area, so views whose edges only touch
            // the title still pass.
            assertTrue(StartedApp.textOnScreen(bar) == listOf("Reminder add title") && others.none { Rect.intersects(it.first, title.single().first) })
            // Her devices with reminder treatments to choose from: the LUNA 4's first one is chosen.
            val chosen = edit.requireView().findViewById<TextView>(id("tv_treatment_name"))
            // Waited for because the treatment name is filled in after the screen appears.
            waitFor("the LUNA 4's treatment chosen") { StartedApp.textOnScreen(chosen) == listOf("LUNA 4 - Daily cleanse") }
            // She picks its second treatment in the sheet that the chosen treatment opens.
            tap(edit.requireView().findViewById(id("cl_treatment_name")))
            // A fragment or dialog not created yet counts as not ready instead of throwing.
            waitFor("the treatments sheet") { (edit.childFragmentManager.findFragmentByTag("SelectTreatmentDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
            val treatments = (edit.childFragmentManager.findFragmentByTag("SelectTreatmentDialogFragment") as DialogFragment).dialog!!.window!!.decorView.findViewById<RecyclerView>(id("rv_treatment_list"))
            // Only rows already laid out as children are searched; single fails if no row, or more
            // than one, contains "Firming massage".
            tap((0 until treatments.childCount).map { treatments.getChildAt(it) }.single { "Firming massage" in StartedApp.textOnScreen(it) })
            waitFor("the second treatment chosen") { StartedApp.textOnScreen(chosen) == listOf("LUNA 4 - Firming massage") }
            assertEquals(listOf("Tv apply repeat day"), StartedApp.textOnScreen(edit.requireView().findViewById(id("tv_apply_repeat_day"))))
            // The repeat days' boxes read their words whole.
            assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), StartedApp.textOnScreen(edit.requireView().findViewById(id("rv_recurring_days"))))
            // A wheel counts as whole when its global visible rectangle is not empty and is
            // exactly as wide and high as the view; getGlobalVisibleRect returns false when no
            // part of the view is visible.
            val picker = edit.requireView().findViewById<IntervalTimePicker>(id("time_picker"))
            // Its hour and minute wheels both stand whole in the window.
            assertTrue(listOf("hour", "min").map { picker.findViewById<View>(id(it)) }.all { wheel -> Rect().let { wheel.getGlobalVisibleRect(it) && it.width() == wheel.width && it.height() == wheel.height && !it.isEmpty } })
            // 21:30 is later expected as the string "21:30" in timeDto.setTime of the request
            // body.
            picker.setTime(21, 30)
            tap(edit.requireView().findViewById(id("tv_save_button")))

            // Checks every ReminderListFragment in host that has a view, so the wait passes
            // whichever instance shows the reloaded list of 2.
            waitFor("the saved reminder listed") {
                IndexPageFromStart.screens(host).filterIsInstance<ReminderListFragment>()
                    .any { it.view?.findViewById<RecyclerView>(id("rv_reminder_list"))?.adapter?.itemCount == 2 }
            }
            // Takes the body of the last addReminder request; last throws if the backend received
            // none.
            val saved = JsonParser.parseString(StartedApp.backend!!.received.last { it.path.endsWith("treatmentReminder/addReminder") }.body).asJsonObject
            // The fields are compared as strings in order, setTime last; a missing field becomes
            // null and fails the equality instead of throwing.
            assertEquals(
                listOf(IndexPageFromStart.ADA, "type-luna4", "t-massage", "21:30"),
                listOf("userId", "productTypeId", "treatmentId").map { saved[it]?.asString } + saved["timeDto"]?.asJsonObject?.get("setTime")?.asString
            )

            // Her new reminder opens from its row; its delete icon, confirmed, deletes it: the backend keeps Ada's first alone.
            val listed = awaitScreen<ReminderListFragment>(host, "the reminder list").requireView().findViewById<RecyclerView>(id("rv_reminder_list"))
            // Opens the row whose text contains 21:30, which leaves out the first reminder's 07:30
            // row.
            tap((0 until listed.childCount).map { listed.getChildAt(it) }.single { "21:30" in StartedApp.textOnScreen(it) })
            val opened = awaitScreen<ReminderEditFragment>(host, "the saved reminder")
            // It reopens with the treatment she chose.
            waitFor("its treatment read") { StartedApp.textOnScreen(opened.requireView().findViewById(id("tv_treatment_name"))) == listOf("LUNA 4 - Firming massage") }
            tap(opened.requireView().findViewById(id("iv_delete_reminder")))
            IndexPageFromStart.tapPopUpButton(opened, "the delete prompt")
            // Back to 1 shows the list reloaded without the deleted reminder.
            waitFor("the reminder deleted") {
                IndexPageFromStart.screens(host).filterIsInstance<ReminderListFragment>()
                    .any { it.view?.findViewById<RecyclerView>(id("rv_reminder_list"))?.adapter?.itemCount == 1 }
            }
            // Reads the backend's stored reminder table directly, so the check covers what the
            // server kept and not only the list shown; only the 07:30 reminder may remain.
            assertEquals(listOf("07:30"), StartedApp.backend!!.table("treatmentReminders").map { it.asJsonObject["timeDto"].asJsonObject["setTime"].asString })
        } catch (e: Throwable) {
            // Wraps every failure, assertion errors included, with the screens in host, the text
            // on its window and the last 20 request paths; backend?. keeps the report itself from
            // throwing when there is no backend.
            throw AssertionError(
                "screens ${IndexPageFromStart.screens(host).map { it.javaClass.simpleName }}, text ${StartedApp.textOnScreen(host.window.decorView)}, " +
                    "requests ${StartedApp.backend?.received?.map { it.path }?.takeLast(20)}", e
            )
        }
    }
}
