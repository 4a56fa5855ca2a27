package com.dorrefen.foreoapp

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.home.adapters.HomeArticleListAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children.GridRelatedAdapter
import com.dorrefen.foreoapp.presentation.mappers.HomeRecommendMapper
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.usecase.RecentlyView
import com.dorrefen.foreoapp.shop.R as ShopR
import com.dorrefen.foreoapp.shop.sale.RecommendSaleListActivity
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start as the host makes it: Robolectric builds DorrefenApp from the manifest, then the launcher
 * activity from the launch intent (with -Dstart.link=URI, that deep link's intent; -Dstart.extras, push
 * extras on it), against the backend stand-in: the splash, then the home tab, then each tab. Prints the
 * text on screen; -Dstart.png=FILE writes the screen to a PNG. Native graphics, or the screen draws no pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val screen = StartedApp.drawn(activity.window.decorView)
        assertTrue("the screen draws no pixels", IntArray(screen.width * screen.height).also {
            screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height)
        }.distinct().size > 1)
        System.getProperty("start.png")?.let { file ->
            java.io.File(file).outputStream().use { screen.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        if (launchIntent == null) {
            assertEquals(R.id.home_fragment, StartedApp.navController(activity).currentDestination?.id)
            // The home feed's first entry as the stand-in serves it (seed.json's homePage).
            assertTrue(StartedApp.idleUntil { "Spring care" in StartedApp.textOnScreen(activity.window.decorView) })
            // Its heading and subheading stand apart on screen (homepage_multiitem_kv_page.xml).
            val heading = StartedApp.views(activity.window.decorView).filterIsInstance<TextView>()
                .first { it.id == R.id.tvHeading && StartedApp.textOnScreen(it) == listOf("Spring care") }
            val subheading = (heading.parent as View).findViewById<TextView>(R.id.tvTitle)
            assertEquals(listOf("New season routines"), StartedApp.textOnScreen(subheading))
            assertFalse("the first entry's heading and subheading overlap", Rect.intersects(onScreen(heading), onScreen(subheading)))
            // The latest blog articles below the feed (seed.json's blogPosts), once the feed is scrolled to them.
            val latest = activity.findViewById<View>(R.id.fl_latest_fragment)
            activity.findViewById<View>(R.id.home_nested_scroll_view).scrollTo(0, latest.top)
            assertTrue("How to Build an Evening Cleansing Routine" in StartedApp.textOnScreen(latest))
            // The promo bar's cart opens the cart once logged in; logged out, the log-in page first (HomeFragment).
            StartedApp.tap(activity.findViewById(R.id.actionbarCart))
            val login = shadowOf(activity).nextStartedActivity
            assertEquals(listOf(LoginActivity::class.java.name, "app home"), listOf(login?.component?.className, login?.getStringExtra("Source")))
            // The recommended sale that the stand-in serves for the delivery country (seed.json's recommendedSales): its
            // banner opens its page, its bar at the top, its first product's card in front (activity_sale_list.xml).
            val sale = activity.findViewById<View>(R.id.rl_recommended_layout)
            assertTrue(StartedApp.idleUntil(20_000) { sale.findViewById<View>(R.id.cv_item_root)?.isShown == true })
            StartedApp.tap(sale.findViewById(R.id.cv_item_root))
            val page = StartedApp.started(RecommendSaleListActivity::class.java)
            StartedApp.idleUntil { "Facial cleansing brush" in StartedApp.textOnScreen(page.window.decorView) }
            assertEquals(0, onScreen(page.findViewById(ShopR.id.actionbar)).top)
            assertFalse("the sale page has no search, yet its bar shows the search field", page.findViewById<View>(ShopR.id.et_shop_search).isShown)
            assertEquals(listOf("Spring sale", "Our picks of the season", "Facial cleansing brush", "€89.50"),
                StartedApp.textOnScreen(page.findViewById(ShopR.id.contentContainer)))
        }
        // The tab bar along the bottom, full width; the tab's content above it.
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val host = activity.findViewById<View>(R.id.navHostContainer)
        val root = tabs.parent as View
        assertEquals(listOf(0, root.width, root.height), listOf(tabs.left, tabs.right, tabs.bottom))
        assertEquals(listOf(0, 0, root.width, tabs.top), listOf(host.left, host.top, host.right, host.bottom))
        // Each tab opens its own graph.
        for (index in 0 until tabs.menu.size()) {
            StartedApp.tap(tabs.findViewById(tabs.menu.getItem(index).itemId))
            assertEquals(tabs.menu.getItem(index).itemId, tabs.selectedItemId)
            assertNotNull(StartedApp.navController(activity).currentDestination)
            // Each tab's label reads on the bar; the chosen one's colour stands apart.
            val colours = (0 until tabs.menu.size()).map { i ->
                val tab = tabs.findViewById<View>(tabs.menu.getItem(i).itemId)
                assertEquals(listOf(tabs.menu.getItem(i).title.toString()), StartedApp.textOnScreen(tab))
                StartedApp.views(tab).filterIsInstance<TextView>().first { it.isShown }.currentTextColor
            }
            assertEquals(1, colours.count { it == colours[index] })
        }
        StartedApp.tap(tabs.findViewById(tabs.menu.getItem(0).itemId))
    }

    @Test
    fun aDiscountedRecommendationKeepsItsOriginalAndDiscountedPrices() {
        // A recently viewed product on sale, as the home feed's recommendations map it (HomeRecommendMapper).
        val price = Price("EUR", Price.Value(100.0, "€100.00"), Price.Value(80.0, "€80.00"))
        val product = Product(id = 501, productVariantID = null, product_type = "product", typeId = null, categoryIds = listOf(),
            newCategoryIds = listOf(), title = "Facial cleansing brush", subtitle = null, description = null, currentVariation = null,
            variations = listOf(), availableAt = null, reviews = null, perks = listOf(), searchTags = listOf(), awards = null,
            manuals = null, faq = null, worksWith = listOf(), defaultPrice = price)
        val shown = HomeRecommendMapper().fromResource(RecentlyView(list = listOf(product)))!!.list!!.single()
        assertEquals(listOf("€100.00", "€80.00"), listOf(shown.originalPrice, shown.discountedPrice))
    }

    @Test
    fun aLatestArticleWithoutADateIsListed() {
        // The home feed's article list (HomeFragment.renderBlogArticles) binds an article that has no date.
        val row = firstRow(HomeArticleListAdapter({ _, _ -> }, mutableListOf(BlogArticle(id = 501, title = "Evening routine"))))
        assertEquals(listOf("Evening routine", ""), listOf(R.id.title, R.id.date).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aGridProductIsListedWhileTheCouponsRateIsNotANumber() {
        // The home feed's product grid (GridRelatedAdapter) binds a priced product while the stored coupon's rate is no number.
        AppResourceCouponHelper.coupon = Gson().fromJson("""{"code": "SPRING", "discountRate": "abc"}""", ProductCouponListData::class.java)
        try {
            val row = firstRow(GridRelatedAdapter(mutableListOf(Gson().fromJson(
                """{"product": {"id": 501, "title": "Facial cleansing brush", "price": {"currency": "EUR", "original": {"display": "€100.00", "numeric": 100, "numeric_float": "100.00"}}}}""",
                HomePageChildren::class.java
            ))))
            assertEquals("Facial cleansing brush", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
            assertEquals(View.GONE, row.findViewById<View>(R.id.couponPrice).visibility)
        } finally {
            AppResourceCouponHelper.coupon = null
        }
    }

    /** The first row that a list of the screen's width and height lays out with the adapter. */
    private fun firstRow(adapter: RecyclerView.Adapter<*>): View {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    private fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!
    }

    private fun onScreen(view: View): Rect =
        IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
}
