/*
 * Drives the care-plan subscription pages from the profile tab against the backend that StartedApp
 * exposes. Each test adds one row to the backend's faqCareSubscriptions table for user 100042,
 * signs that user in through the app's user repository, and then taps Profile and My subscriptions
 * to reach FaqCareNavHostActivity. The private helpers search the activity's window and every
 * dialog window reachable through its fragment managers. Because of that, one helper taps a button
 * whether it sits on the page or in a confirm dialog. click idles until its target appears before
 * tapping, so answers that come back later still land before each tap.
 */
package com.dorrefen.foreoapp.faqcare

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.presentation.R as AppR
import com.dorrefen.network.awaitOnMainLooper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarePlanSubscriptionsTest {

    /**
     * JUnit runs this after every test, a failed one included, so StartedApp.stop() is always
     * reached.
     */
    @After
    fun tearDown() = StartedApp.stop()

    /**
     * Takes one active subscription through a pause, the pause's end and a cancelled renewal,
     * reading the status text after each step.
     */
    @Test
    fun aPaidSubscriptionIsListedPausedResumedAndCancelled() {
        val main = StartedApp.launch()
        val app = main.application as DorrefenApp
        // The test's own call: a paid consumables subscription of the seed's user, with a pause left.
        StartedApp.backend!!.table("faqCareSubscriptions").add(JsonParser.parseString(
            """{"user_id": "100042", "subscription_id": "sub-1", "pv_name": "Supplements, monthly", "state": "active",
               "remaining_pause_cycles": 1, "paused_intervals": {"formatted": ["15 Jan 2027"]}}"""
        ))
        // awaitOnMainLooper hands back the login's Result, and the test goes on only on
        // Result.Success, so the pages below open for a signed-in user.
        assertTrue(awaitOnMainLooper {
            app.component.userRepository().loginUser("ada.lovelace@example.com", "analytical-engine-1843")
        } is Result.Success)

        // Profile tab, My subscriptions: the care-plan pages open on the subscription list.
        StartedApp.tap(main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).findViewById(AppR.id.profile))
        // The item is looked up again on each idle step, because a tap made straight after the tab
        // tap could find no view.
        assertTrue(idleUntil { main.findViewById<View>(AppR.id.item_subscriptions) != null })
        StartedApp.tap(main.findViewById(AppR.id.item_subscriptions))
        val care = StartedApp.started(FaqCareNavHostActivity::class.java) as FaqCareNavHostActivity
        click(care) { find(it) { v -> v is TextView && v.text.toString() == "Supplements, monthly" } }
        // status is null until the status view shows exactly one text, so this waits for the
        // details to load before the exact comparison below.
        assertTrue(idleUntil { !status(care).isNullOrEmpty() })
        assertEquals(care.getString(R.string.food_supplements_subscription_active), status(care))

        // A month's break, then its end, then the renewal cancelled; each confirmed in its dialog.
        click(care) { find(it, R.id.actionButton) }
        // Each change takes two taps: the page's button, then confirmButton in the dialog it
        // opens. find also searches dialog windows, so one helper reaches both.
        click(care) { find(it, R.id.confirmButton) }
        assertTrue(idleUntil { status(care) == care.getString(R.string.food_supplements_subscription_paused) })
        // On the paused page, pauseConfirmButton starts the ending of the break, which
        // confirmButton then confirms.
        click(care) { find(it, R.id.pauseConfirmButton) }
        click(care) { find(it, R.id.confirmButton) }
        assertTrue(idleUntil { status(care) == care.getString(R.string.food_supplements_subscription_active) })
        // The cancel button is matched by its shown text, read from the same string resource the
        // page uses.
        val cancel = care.getString(R.string.food_supplements_cancel_renewal_button)
        click(care) { find(it) { v -> v is TextView && v.text.toString() == cancel } }
        click(care) { find(it, R.id.confirmButton) }
        val cancelled = care.getString(R.string.cancel_renewal_success_title)
        // The success title can sit in a dialog's window, so every window from windows() is
        // searched, not only the activity's.
        assertTrue(idleUntil { windows(care).any { cancelled in StartedApp.textOnScreen(it) } })
        // Going back from the success screen returns to the details, where the status is expected
        // to read cancelled.
        care.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { status(care) == care.getString(R.string.food_supplements_subscription_canceled) })
    }

    /**
     * Same path as the first test, but with an expired row that still has one pause left.
     */
    @Test
    fun anExpiredSubscriptionOffersNoBreak() {
        val main = StartedApp.launch()
        val app = main.application as DorrefenApp
        // The test's own call: an expired subscription of the seed's user that still has a pause left.
        StartedApp.backend!!.table("faqCareSubscriptions").add(JsonParser.parseString(
            """{"user_id": "100042", "subscription_id": "sub-2", "pv_name": "Supplements, monthly", "state": "expired",
               "remaining_pause_cycles": 1, "paused_intervals": {"formatted": ["15 Jan 2027"]}}"""
        ))
        assertTrue(awaitOnMainLooper {
            app.component.userRepository().loginUser("ada.lovelace@example.com", "analytical-engine-1843")
        } is Result.Success)

        StartedApp.tap(main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).findViewById(AppR.id.profile))
        assertTrue(idleUntil { main.findViewById<View>(AppR.id.item_subscriptions) != null })
        StartedApp.tap(main.findViewById(AppR.id.item_subscriptions))
        val care = StartedApp.started(FaqCareNavHostActivity::class.java) as FaqCareNavHostActivity
        click(care) { find(it) { v -> v is TextView && v.text.toString() == "Supplements, monthly" } }
        assertTrue(idleUntil { !status(care).isNullOrEmpty() })
        // find skips views that aren't VISIBLE, so a hidden actionButton also counts as not
        // offered.
        assertEquals(care.getString(R.string.food_supplements_subscription_expired), status(care))
        // No month's break is offered on it.
        assertEquals(null, find(care, R.id.actionButton))
    }

    /**
     * Opens the pause question, recreates the activity while it is open, and checks that no pause
     * was sent.
     */
    @Test
    fun aConfirmDialogOpenWhenTheScreenIsRecreatedClosesAndPausesNothing() {
        val main = StartedApp.launch()
        val app = main.application as DorrefenApp
        StartedApp.backend!!.table("faqCareSubscriptions").add(JsonParser.parseString(
            """{"user_id": "100042", "subscription_id": "sub-1", "pv_name": "Supplements, monthly", "state": "active",
               "remaining_pause_cycles": 1, "paused_intervals": {"formatted": ["15 Jan 2027"]}}"""
        ))
        assertTrue(awaitOnMainLooper {
            app.component.userRepository().loginUser("ada.lovelace@example.com", "analytical-engine-1843")
        } is Result.Success)
        StartedApp.tap(main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).findViewById(AppR.id.profile))
        assertTrue(idleUntil { main.findViewById<View>(AppR.id.item_subscriptions) != null })
        StartedApp.tap(main.findViewById(AppR.id.item_subscriptions))
        // Built through Robolectric from the intent the tap started, so the test holds an
        // ActivityController whose recreate() it can call; setup() runs create, start and resume.
        val screen = Robolectric.buildActivity(FaqCareNavHostActivity::class.java, StartedApp.startedIntent(FaqCareNavHostActivity::class.java)).setup()
        click(screen.get()) { find(it) { v -> v is TextView && v.text.toString() == "Supplements, monthly" } }
        click(screen.get()) { find(it, R.id.actionButton) }
        // Recreating only once confirmButton is shown makes sure the dialog was really open.
        assertTrue(idleUntil { find(screen.get(), R.id.confirmButton) != null })

        // A setting changed while the pause is asked (the system recreates the screen): the question closes.
        val care = screen.recreate().get()
        // The recreated activity loads its details again, so this waits for the status before
        // comparing it.
        assertTrue(idleUntil { !status(care).isNullOrEmpty() })
        assertEquals(care.getString(R.string.food_supplements_subscription_active), status(care))
        assertNull(find(care, R.id.confirmButton))
        // No request whose path contains /pause/ reached the backend.
        assertTrue(StartedApp.backend!!.received.none { "/pause/" in it.path })
        screen.pause().stop().destroy()
    }

    /**
     * Yields null when the status view is missing or shows zero or several texts, which the
     * callers treat as not loaded yet.
     */
    private fun status(activity: FragmentActivity): String? =
        find(activity, R.id.subscriptionStatusView)?.let { StartedApp.textOnScreen(it).singleOrNull() }

    /** Waits for the view that [target] finds on screen (the stand-in answers on other threads), then taps it. */
    private fun click(activity: FragmentActivity, target: (FragmentActivity) -> View?) {
        // Fails the test if idleUntil gives up before the target appears.
        assertTrue(idleUntil { target(activity) != null })
        var view: View? = target(activity)
        // Climbs from a matched view, such as a TextView inside a row, up to its nearest clickable
        // ancestor. The safe cast ends at a parent that isn't a View, which leaves null for the !!
        // below.
        while (view != null && !view.isClickable) view = view.parent as? View
        StartedApp.tap(view!!)
    }

    /**
     * Matches only on the view's id.
     */
    private fun find(activity: FragmentActivity, id: Int): View? = find(activity) { it.id == id }

    /** The activity's window and its dialogs' windows. */
    private fun windows(activity: FragmentActivity): List<View> {
        // The activity's own window comes first, so page views win over dialog views in find.
        val windows = mutableListOf(activity.window.decorView)
        fun dialogs(manager: FragmentManager): Unit = manager.fragments.forEach {
            (it as? DialogFragment)?.dialog?.window?.decorView?.let(windows::add)
            // childFragmentManager is read only for added fragments, because a Fragment throws
            // when asked for it before it is attached.
            if (it.isAdded) dialogs(it.childFragmentManager)
        }
        dialogs(activity.supportFragmentManager)
        return windows
    }

    /** A shown view of the activity's window or of its dialogs' windows. */
    private fun find(activity: FragmentActivity, match: (View) -> Boolean): View? {
        // Depth-first, in child order. A view that is INVISIBLE or GONE is skipped along with its
        // whole subtree, even if it matches.
        fun search(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
            else -> null
        }
        return windows(activity).firstNotNullOfOrNull { search(it) }
    }
}
