package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shop's jobs from the app's start: the shop tab, then the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class ShopStartJobsTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun j25TheShopListsProductsAndShowsTheirDetails() {
        val list = openProductList(StartedApp.launch())
        assertTrue(text(list).toString(), "Facial cleansing brush" in text(list))
        val details = openProduct(list, 1)
        assertTrue(text(details).toString(), "Eye massager" in text(details) && text(details).any { "149" in it })
    }

    private fun openProductList(main: MainActivity): Activity {
        main.findViewById<BottomNavigationView>(com.dorrefen.foreoapp.presentation.R.id.bottom_navigation).selectedItemId =
            com.dorrefen.foreoapp.presentation.R.id.shop
        idle(10000) { "Cleansing" in text(main) }
        assertTrue(text(main).toString(), text(main).contains("Cleansing"))
        return start(clickItem(main, 0, "categoryList"))
    }

    private fun openProduct(list: Activity, index: Int): Activity = start(clickItem(list, index))

    /** Clicks the item of the named list (else the first list that is no pager's) and gives the intent it started. */
    private fun clickItem(activity: Activity, index: Int, listName: String? = null): Intent {
        val list = all(activity).filterIsInstance<RecyclerView>().first {
            if (listName != null) name(it) == listName else it.parent !is ViewPager2 && (it.adapter?.itemCount ?: 0) > 0
        }
        laidOut(activity)
        list.scrollToPosition(index)
        laidOut(activity)
        val item = list.findViewHolderForAdapterPosition(index)!!.itemView
        (if (item.hasOnClickListeners()) item else all(item).first { it.hasOnClickListeners() }).performClick()
        idle(1000)
        return started(activity)
    }

    /** The screen that [activity] started last with a component, as the system starts it. */
    private fun started(activity: Activity): Intent {
        var found: Intent? = null
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: break
            if (intent.component != null) found = intent
        }
        return found!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle(3000)
        return activity
    }

    /** Runs the main looper for [millis] of wall time (the stand-in answers on its own threads), or until [done]. */
    private fun idle(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun text(activity: Activity) = StartedApp.textOnScreen(laidOut(activity))

    /** The screen laid out at 1080x1920, so its lists hold the rows a phone shows. */
    private fun laidOut(activity: Activity): View = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun all(activity: Activity): List<View> = all(activity.window.decorView)

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun name(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
