package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.startedIntent
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.checkout.CheckoutActivity
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressFormView
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.NewAddressActivity
import com.dorrefen.foreoapp.shop.order.detail.OrderDetailActivity
import com.dorrefen.foreoapp.shop.order.list.MyOrdersActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.dorrefen.network.awaitOnMainLooper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The shop's jobs from the app's start: the shop tab, then the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopStartJobsTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theShopListsProductsAndShowsTheirDetails() {
        val list = openProductList(StartedApp.launch())
        assertTrue(text(list).toString(), "Facial cleansing brush" in text(list))
        val details = openProduct(list, 1, "Eye massager")
        // The product's own page content, not the retry view.
        waitFor("the product's content") { "Warm eye therapy" in text(details) }
        assertTrue(text(details).toString(), text(details).any { "149" in it } && "Retryable error button" !in text(details))
        // The gallery's count stands below the back icon, readable.
        assertTrue(text(details).toString(), "Shop detail sku preview detail (1/0)" in text(details))
    }

    @Test
    fun twoProductsInTheCartAnAddedAddressAndCheckoutAnsweredUnpaid() {
        val checkout = checkoutWithTwoProducts()
        // The terms stand under the pay row, read whole.
        assertTrue(text(checkout).toString(), "Checkout by click pay title Checkout terms and conditions title" in text(checkout))
        click(checkout, "placeOrderButton")
        // The payment service answers unpaid unless a test says otherwise.
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == "Refused" }
        assertTrue(StartedApp.backend!!.table("shopOrders").isEmpty)
        // Back in the cart, the delete icon of the line listed first (the two eye massagers) removes it.
        (checkout as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        val lines = all(cart).filterIsInstance<RecyclerView>().single { name(it) == "cart" }.adapter!!
        clickItem(cart, (0 until lines.itemCount).first { lines.getItemViewType(it) == R.layout.cart_product_item }, "cart", "deleteProduct")
        waitFor("the total without them") { "89.50" in text(cart).toString() }
        val kept = StartedApp.backend!!.table("shopCarts").single().asJsonObject.getAsJsonArray("items")
        assertEquals(listOf("Facial cleansing brush"), kept.map { it.asJsonObject.get("productTitle").asString })
    }

    @Test
    fun anOrderPaidByTheTestIsListedAndOpens() {
        val checkout = checkoutWithTwoProducts()
        // The payment service's answer is set paid by this test alone.
        synchronized(StartedApp.backend!!.data) { StartedApp.backend!!.data.addProperty("shopPaymentPaid", true) }
        click(checkout, "placeOrderButton")
        // Paid, checkout opens the order.
        startedIntent(OrderDetailActivity::class.java)
        val orderId = StartedApp.backend!!.table("shopOrders").single().asJsonObject.get("orderId").asString
        // The orders open from the profile tab.
        tapTab(main, com.dorrefen.foreoapp.presentation.R.id.profile)
        // The address book opens from there, its bar reading its title.
        click(main, "item_address_book")
        start(startedIntent(AddressBookActivity::class.java), "the address book's title") { "PROFILE ADDRESS BOOK" in text(it) }
        click(main, "item_my_orders")
        val placed = StartedApp.backend!!.table("shopOrders").single().asJsonObject.get("created").asString
        val orders = start(startedIntent(MyOrdersActivity::class.java), "the order list") {
            text(it).toString().let { shown -> "387.50" in shown && placed in shown }
        }
        // The order has no Multibanco data, so its Multibanco card (and the expiration line in it) is hidden.
        assertTrue(text(orders).toString(), text(orders).none { "expiration date" in it })
        clickItem(orders, 0, "orderList")
        val detail = start(startedIntent(OrderDetailActivity::class.java), "the order's detail") { shown -> text(shown).any { orderId in it } && text(shown).any { placed in it } }
        // The paid cart's total.
        assertTrue(text(detail).toString(), "€387.50" in text(detail))
        // The address the cart was sent to, name and street.
        assertTrue(text(detail).toString(), listOf("tv_name", "tv_address").all { id -> "Field " in StartedApp.textOnScreen(all(detail).single { name(it) == id }).toString() })
        // The bar's customer-service icon offers the chat and contact us.
        StartedApp.tap(all(detail).single { name(it) == "actionbarCart" })
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(listOf("Menu title chat", "Contact us title"), StartedApp.textOnScreen(popup))
        // One under the other, apart.
        assertTrue(popup.findViewById<View>(R.id.view_action_chat).bottom <= popup.findViewById<View>(R.id.view_action_contact_us).top)
    }

    @Test
    fun aBuySheetOpenWhenTheProductPageIsRecreatedCloses() {
        clickItem(openProductList(StartedApp.launch()), 1)
        val screen = Robolectric.buildActivity(ProductDetailsActivity::class.java, startedIntent(ProductDetailsActivity::class.java)).setup()
        waitFor("the product's content") { "Warm eye therapy" in text(screen.get()) }
        click(screen.get(), "buyButtonLayout")
        waitFor("the buy dialog") { buySheet(screen.get()) != null }
        // A setting changed while the sheet is open (the system recreates the screen): the sheet closes.
        val details = screen.recreate().get()
        waitFor("the product's content again") { "Warm eye therapy" in text(details) }
        waitFor("the buy dialog closed") { buySheet(details) == null }
        screen.pause().stop().destroy()
    }

    @Test
    fun theShopTabOpenedAgainListensToTheCartAsBefore() {
        val main = StartedApp.launch()
        tapTab(main, com.dorrefen.foreoapp.presentation.R.id.shop)
        waitFor("the shop's categories") { "Cleansing" in text(main) }
        val listening = cartListeners()
        // Away to the home tab and back: the shop listens to the cart as it did, no more.
        tapTab(main, com.dorrefen.foreoapp.presentation.R.id.home)
        waitFor("the home tab") { "Cleansing" !in text(main) }
        tapTab(main, com.dorrefen.foreoapp.presentation.R.id.shop)
        waitFor("the shop's categories again") { "Cleansing" in text(main) }
        assertEquals(listening, cartListeners())
    }

    private fun cartListeners() = ((BehaviorSubject::class.java.getDeclaredField("subscribers")
        .apply { isAccessible = true }.get(RemoteShoppingCart.updateStream) as AtomicReference<*>).get() as Array<*>).size

    private fun buySheet(details: Activity) =
        (details as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "ProductBuyDialogFragment" }

    private lateinit var main: MainActivity
    private lateinit var cart: Activity

    /** Signs in, puts both products in the cart from their details, adds one more of the latest, adds an address when checkout asks, and opens checkout. */
    private fun checkoutWithTwoProducts(): Activity {
        main = StartedApp.launch()
        val users = (RuntimeEnvironment.getApplication() as DorrefenApp).component.userRepository()
        assertTrue(awaitOnMainLooper { users.loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
        val list = openProductList(main)
        var cartIntent: Intent? = null
        for ((index, title) in listOf("Facial cleansing brush", "Eye massager").withIndex()) {
            val details = openProduct(list, index, title) as FragmentActivity
            click(details, "buyButtonLayout")
            var buy: TextView? = null
            waitFor("the buy dialog") {
                buy = buySheet(details)?.view?.findViewById(R.id.buyButtonText)
                buy?.isEnabled == true
            }
            StartedApp.tap(buy!!)
            // Added, the product opens the cart.
            cartIntent = startedIntent(CartActivity::class.java)
        }
        // €89.50 and €149.00; then two of the latest, which the cart lists first.
        cart = start(cartIntent!!, "the cart's total") { "238.50" in text(it).toString() }
        val lines = all(cart).filterIsInstance<RecyclerView>().single { name(it) == "cart" }.adapter!!
        clickItem(cart, (0 until lines.itemCount).first { lines.getItemViewType(it) == R.layout.cart_product_item }, "cart", "ivPlus")
        waitFor("the total with the new quantity") { "387.50" in text(cart).toString() }
        // The subtotal, the total's label and the total stand one below another, each seen.
        val totals = listOf("subtotalTextView", "totalLabelTextView", "totalPriceTextView").map { id -> all(cart).single { name(it) == id } as TextView }
        assertTrue(totals.zipWithNext().all { (a, b) -> a.bottom <= b.top } && totals.all { it.text.toString() in text(cart) })
        // Checkout without an address opens the new-address form first.
        click(cart, "goToCheckout")
        val formIntent = startedIntent(NewAddressActivity::class.java)
        // The form's fields come from the stand-in's address mapping (five for the country).
        val form = start(formIntent, "the address form") { all(it).count { view -> view is EditText } >= 5 }
        // Each field's label fits it whole.
        for (field in all(form).filterIsInstance<TextInputLayout>()) field.editText!!.let {
            assertTrue(field.hint.toString(), it.paint.measureText(field.hint.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight)
        }
        all(form).filterIsInstance<EditText>().forEachIndexed { index, field -> field.setText("Field $index") }
        // Saved without the postal code, which the mapping requires: the stand-in refuses it, the form stays open with the error at that field.
        val postalCode = { all(form).filterIsInstance<AddressFormView>().single().viewMap.getValue("postalCode") }
        views(postalCode()).filterIsInstance<EditText>().single().setText("")
        click(form, "btn_save_new_address")
        waitFor("the postal code's error") { "Postal code is required" in StartedApp.textOnScreen(postalCode()) }
        assertTrue(!form.isFinishing && StartedApp.backend!!.data.getAsJsonObject("shopAddressBooks")?.entrySet().orEmpty().all { it.value.asJsonArray.isEmpty })
        views(postalCode()).filterIsInstance<EditText>().single().setText("10115")
        // The save button takes one click in half a second; the user types first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(form, "btn_save_new_address")
        waitFor("the saved address") { form.isFinishing }
        assertEquals(1, StartedApp.backend!!.data.getAsJsonObject("shopAddressBooks").entrySet().single().value.asJsonArray.size())
        shadowOf(cart).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        return start(startedIntent(CheckoutActivity::class.java), "checkout with the address") {
            text(it).toString().let { shown -> "387.50" in shown && "Field " in shown && "10115" in shown }
        }
    }

    private fun openProductList(main: MainActivity): Activity {
        tapTab(main, com.dorrefen.foreoapp.presentation.R.id.shop)
        waitFor("the shop's categories") { "Cleansing" in text(main) }
        clickItem(main, 0, "categoryList")
        return start(startedIntent(ProductListActivity::class.java), "the product list") { "Facial cleansing brush" in text(it) }
    }

    private fun openProduct(list: Activity, index: Int, title: String): Activity {
        clickItem(list, index)
        return start(startedIntent(ProductDetailsActivity::class.java), title) { title in text(it) }
    }

    private fun tapTab(main: MainActivity, item: Int) =
        StartedApp.tap(main.findViewById<BottomNavigationView>(com.dorrefen.foreoapp.presentation.R.id.bottom_navigation).findViewById(item))

    /** Taps the item of the named list (else the first list that is no pager's), or the named view in it. */
    private fun clickItem(activity: Activity, index: Int, listName: String? = null, viewName: String? = null) {
        var item: View? = null
        // Picked once the page's requests have come back (a second of real time): a list that gets a new adapter
        // meanwhile (the shop's categories, again once the signed-in cart comes) drops the rows picked before.
        StartedApp.idleUntil(1_000) { false }
        waitFor("item $index of ${listName ?: "the list"}") {
            val list = all(activity).filterIsInstance<RecyclerView>().firstOrNull {
                if (listName != null) name(it) == listName else it.parent !is ViewPager2 && (it.adapter?.itemCount ?: 0) > 0
            }
            list?.scrollToPosition(index)
            item = list?.findViewHolderForAdapterPosition(index)?.itemView
            item != null
        }
        when {
            viewName != null -> views(item!!).first { name(it) == viewName }
            item!!.hasOnClickListeners() -> item!!
            else -> views(item!!).first { it.hasOnClickListeners() }
        }.let(StartedApp::tap)
    }

    /** Taps the named view once it is shown and takes clicks. */
    private fun click(activity: Activity, viewName: String) {
        var view: View? = null
        waitFor(viewName) {
            view = all(activity).firstOrNull { name(it) == viewName && it.isShown && it.hasOnClickListeners() }
            view != null
        }
        StartedApp.tap(view!!)
    }

    /** Creates the screen of [intent] as the system does, then waits until it shows [what]. */
    private fun start(intent: Intent, what: String, shown: (Activity) -> Boolean): Activity {
        val activity = StartedApp.started(intent = intent)
        runCatching { waitFor(what) { shown(activity) } }.getOrElse { throw AssertionError("$what: ${text(activity)}", it) }
        return activity
    }

    private fun text(activity: Activity) = StartedApp.textOnScreen(activity.window.decorView)

    private fun all(activity: Activity): List<View> = views(activity.window.decorView)

    private fun name(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
