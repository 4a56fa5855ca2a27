package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.order.list.MyOrdersActivity
import com.dorrefen.network.awaitOnMainLooper
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun j26TwoProductsInTheCartAnAddedAddressAndCheckoutAnsweredUnpaid() {
        val checkout = checkoutWithTwoProducts()
        click(checkout, "placeOrderButton")
        // The payment service answers unpaid unless a test says otherwise.
        assertEquals("Refused", ShadowToast.getTextOfLatestToast())
        assertTrue(StartedApp.backend!!.table("shopOrders").isEmpty)
    }

    @Test
    fun j27AnOrderPaidByTheTestIsListedAndOpens() {
        val checkout = checkoutWithTwoProducts()
        // The payment service's answer is set paid by this test alone.
        StartedApp.backend!!.data.addProperty("shopPaymentPaid", true)
        click(checkout, "placeOrderButton")
        val orderId = StartedApp.backend!!.table("shopOrders").single().asJsonObject.get("orderId").asString
        // The orders open from the profile tab.
        main.findViewById<BottomNavigationView>(com.dorrefen.foreoapp.presentation.R.id.bottom_navigation).selectedItemId =
            com.dorrefen.foreoapp.presentation.R.id.profile
        idle(2000)
        click(main, "item_my_orders")
        val orders = start(started(main, MyOrdersActivity::class.java))
        assertTrue(text(orders).toString(), text(orders).any { "348" in it })
        val detail = start(clickItem(orders, 0, "orderList"))
        assertTrue(text(detail).toString(), text(detail).any { orderId in it })
    }

    private lateinit var main: MainActivity

    /** Signs in, puts both products in the cart from their details, adds an address when checkout asks, and opens checkout. */
    private fun checkoutWithTwoProducts(): Activity {
        main = StartedApp.launch()
        val users = (RuntimeEnvironment.getApplication() as DorrefenApp).component.userRepository()
        assertTrue(awaitOnMainLooper { users.loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
        val list = openProductList(main)
        var cartIntent: Intent? = null
        for (index in 0..1) {
            val details = openProduct(list, index)
            click(details, "buyButtonLayout")
            val dialog = (details as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "ProductBuyDialogFragment" }
            dialog.requireView().findViewById<View>(R.id.buyButtonText).performClick()
            idle(3000)
            // Added, the product opens the cart.
            cartIntent = started(details)
        }
        val cart = start(cartIntent!!)
        assertTrue(text(cart).toString(), text(cart).any { "348" in it })
        // Checkout without an address opens the new-address form first.
        click(cart, "goToCheckout")
        idle(2000)
        val formIntent = started(cart)
        val form = start(formIntent)
        all(form).filterIsInstance<EditText>().forEachIndexed { index, field -> field.setText("Field $index") }
        click(form, "btn_save_new_address")
        idle(2000)
        assertEquals(1, StartedApp.backend!!.data.getAsJsonObject("shopAddressBooks").entrySet().single().value.asJsonArray.size())
        shadowOf(cart).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle(2000)
        return start(started(cart))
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

    private fun click(activity: Activity, viewName: String) {
        val view = all(laidOut(activity)).first { name(it) == viewName }
        view.performClick()
        idle(3000)
    }

    /** The screen ([screen], else any) that the app started last, as the system starts it. */
    private fun started(activity: Activity, screen: Class<*>? = null): Intent {
        var found: Intent? = null
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: break
            if (intent.component != null && (screen == null || intent.component!!.className == screen.name)) found = intent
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
