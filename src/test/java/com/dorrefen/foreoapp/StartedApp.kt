package com.dorrefen.foreoapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData as CommonLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.clearAllMap
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ppcList
import com.dorrefen.foreoasianapp.commonresourcelib.utils.productGroupList
import com.dorrefen.common.model.DeviceType
import com.dorrefen.network.ApiManager
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanner
import com.clj.fastble.scan.GlobalBleScanner
import com.dorrefen.bluetooth.utils.OrderFuncUtils
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Engine
import com.dorrefen.foundation.databridge.SharedDataBridgeRegistry
import com.drasano.multiurlmanager.library.BaseUrlManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import io.reactivex.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn

/**
 * The app's start as the host makes it, for tests that run a job from there. The test class carries
 * `@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])`, calls
 * [launch] and, in its @After, [stop].
 */
object StartedApp {
    /** The backend stand-in of this test, on a free port of 127.0.0.1 (builds run side by side), the same for the JVM. */
    var backend: BackendStandIn? = null
        private set

    /** The stand-in's port, kept for the JVM: objects that the first app of the JVM built keep its URLs. */
    private var port = 0

    /** Builds MainActivity from [intent] (the launcher's by default) and runs the splash out: home tab, or the intent's screen. */
    fun launch(intent: Intent? = null): MainActivity {
        val app = RuntimeEnvironment.getApplication() as DorrefenApp
        val launchIntent = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launchIntent).also { controller = it }.setup().get()
        // The home graph starts at MainFragment's splash; its countdown ends, then it routes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return activity
    }

    private var controller: ActivityController<MainActivity>? = null

    /** Leaves the launcher screen that [launch] started (paused, stopped, destroyed), as back from its home does. */
    fun leave() {
        controller?.let { controller = null; it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screens that [started] created, ended with the app. */
    private val screens = mutableListOf<ActivityController<Activity>>()

    /**
     * Ends the app as the system does (its activities destroyed: the screens reset their shared state), stops
     * the stand-in, the app's Bluetooth links and scans, and resets the static cart state that the started app
     * left (a Create may still be loading).
     */
    fun stop() {
        try {
            // The app's catalogue sync (its own coroutine) outlives the test and writes the process-wide catalogue caches
            // (DeviceType.productMap) from this app's files: it ends its test once it has stored the products, after
            // which what it writes there is what the next app syncs.
            val products = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "product/common_products_property_list.json")
            idleUntil(30_000) { products.exists() }
            while (screens.isNotEmpty()) screens.removeLast().pause().stop().destroy()
            controller?.let { controller = null; it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            backend?.stop()
            backend = null
            // The app's scans and Bluetooth links are static (FastBle's): ended with it, or they reach the next test.
            BleManager.getInstance().disconnectAllDevice()
            dropBluetooth()
        }
        // The cart stream is static, and the home tab's subscription to it outlives the activity:
        // disposed here, so a later test's cart doesn't drive the ended app's screens.
        val cartSubscribers = BehaviorSubject::class.java.getDeclaredField("subscribers")
            .apply { isAccessible = true }.get(RemoteShoppingCart.updateStream) as AtomicReference<*>
        (cartSubscribers.get() as Array<*>).forEach { (it as Disposable).dispose() }
        RemoteShoppingCart.updateState(ShoppingCart.State.NoLogin(), ShoppingCart.Action.Create)
    }

    /**
     * FastBle's links dropped, its scans stopped and the devices' static task queue emptied (a task whose link is
     * gone never finishes, and holds every later device's reads and writes), with no word to their callbacks.
     */
    private fun dropBluetooth() {
        OrderFuncUtils.clear()
        val ble = BleManager.getInstance()
        (BleManager::class.java.getDeclaredField("links").apply { isAccessible = true }.get(ble) as MutableMap<*, *>).clear()
        val finish = BleScanner::class.java.getDeclaredMethod("finish").apply { isAccessible = true }
        listOf(BleManager::class.java.getDeclaredField("scanner").apply { isAccessible = true }.get(ble), GlobalBleScanner.getInstance())
            .forEach { finish.invoke(it) }
    }

    /** The device online, as some screens ask first (Robolectric's default network lacks the internet capability). */
    fun goOnline(activity: Activity) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork!!, internet)
    }

    /**
     * Runs the main looper while the app's requests and the stand-ins answer on other threads, until
     * [condition] holds (true) or [millis] of real time have passed (false).
     */
    fun idleUntil(millis: Long = 15_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(10)
        } while (System.currentTimeMillis() < deadline)
        return false
    }

    /** The intent of the [screen] (any screen, if null) that the app asked to start last, once it has asked. */
    fun startedIntent(screen: Class<out Activity>? = null): Intent {
        var intent: Intent? = null
        check(idleUntil {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
                .firstOrNull { screen == null || it.component?.className == screen.name }
            intent != null
        }) { "timed out waiting for ${screen?.simpleName ?: "a screen"} to start" }
        return intent!!
    }

    /** The screen of [intent] (by default, the [screen] that the app asked to start last), created as the system does. */
    fun started(screen: Class<out Activity>? = null, intent: Intent = startedIntent(screen)): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()
    }

    /** The nav controller of the tab on screen. */
    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The fields ([id] to its label, none where the code sets it) stand one below another as wide as their form, [button] below the last. */
    fun assertForm(form: View, button: Int, vararg fields: Pair<Int, Int?>) {
        val views = fields.map { (id, label) ->
            form.findViewById<View>(id).also {
                assertEquals((it.parent as View).width, it.width)
                val hint = ((it as? TextInputLayout)?.hint ?: (it as TextView).hint).toString()
                assertEquals(label?.let(it.context::getString) ?: hint.ifBlank { "a label" }, hint)
            }
        }
        assertTrue((views + form.findViewById<View>(button)).zipWithNext().all { (a, b) -> a.bottom <= b.top })
    }

    /**
     * The texts under [view] that a user sees, in the order they are drawn: shown, with a size, inside the window,
     * under no view drawn after them (elevation included) that has a background or an image, with no other
     * such text over them, and readable: 3:1 contrast or more against the colour under them (in native graphics,
     * the commonest drawn under their letters, these hidden).
     */
    fun textOnScreen(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val order = drawingOrder(view.rootView)
        val seen = mutableListOf<Pair<TextView, Rect>>()
        for (text in order.asReversed().filterIsInstance<TextView>()) {
            if (text.text.isNullOrBlank()) continue
            val ink = inkOf(text) ?: continue
            if (!covered(text, ink, order) && seen.none { Rect.intersects(it.second, ink) } && readable(text, ink)) seen.add(text to ink)
        }
        return seen.asReversed().filter { (text, _) -> text === view || view.isAncestorOf(text) }.map { it.first.text.toString() }
    }

    /** [view] drawn into a bitmap (by native graphics, where a test asks for them, on x86_64 and Arm hosts alike). */
    fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * Taps [view] as a user does: once the page has settled ([settle]), its scrolling parents bring it into its window,
     * its centre must be seen there (inside what its parents leave shown, under no later-drawn view, see [textOnScreen]),
     * and a touch (down, then up) goes to that centre through its window's root view, where the view or one of its
     * children must take it.
     */
    fun tap(view: View) {
        settle(view)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val where = shownRect(view)
        check(where != null && where.contains(x.toInt(), y.toInt()) &&
            !covered(view, Rect(x.toInt(), y.toInt(), x.toInt() + 1, y.toInt() + 1), drawingOrder(view.rootView))) {
            "${name(view)} is not seen at its centre ($x, $y): shown ${view.isShown}, ${view.width} x ${view.height}, in the window at $where"
        }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(touch)
            touch.recycle()
            if (action == MotionEvent.ACTION_DOWN) {
                // The view that took the touch: the end of the touch targets that the groups keep from the root down
                // (a list, an AdapterView, takes its items' touches itself and clicks the item under the touch).
                val taker = generateSequence(view.rootView) { (it as? ViewGroup)?.let(::touchTarget) }.last()
                check(taker === view || view.isAncestorOf(taker) || (taker is AdapterView<*> && taker.isAncestorOf(view))) {
                    "a touch at the centre of ${name(view)} reaches ${name(taker)}"
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the page settle as a user does before a touch: the main looper runs what falls due in the next second, and
     * the image loads (Glide's, on its own threads) hand their pictures back to it.
     */
    private fun settle(view: View) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        val engine = Glide::class.java.getDeclaredField("engine").apply { isAccessible = true }.get(Glide.get(view.context))
        val jobs = Engine::class.java.getDeclaredField("jobs").apply { isAccessible = true }.get(engine)
        val running = listOf("jobs", "onlyCacheJobs").map { jobs.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(jobs) as Map<*, *> }
        val deadline = System.currentTimeMillis() + 15_000
        while (synchronized(engine) { running.any { it.isNotEmpty() } } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idle()
        }
        looper.idleFor(Duration.ofMillis(20))
    }

    /** The child of [group] that took the touch going on, if one did. */
    private fun touchTarget(group: ViewGroup): View? =
        ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group)
            ?.let { it.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(it) as View }

    /** [root] and every view under it, in the order they are drawn: a group before its children, these by elevation, then place. */
    private fun drawingOrder(root: View): List<View> = listOf(root) +
        if (root is ViewGroup) (0 until root.childCount).map { root.getChildAt(it) }.sortedBy { it.z }.flatMap { drawingOrder(it) } else emptyList()

    /** Where [view] shows in its window, or null where a user can't see it: not shown, no size, outside the window. */
    private fun shownRect(view: View): Rect? = Rect().takeIf {
        view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(it) &&
            it.intersect(0, 0, view.rootView.width, view.rootView.height)
    }

    /** Where the letters of [text] show in its window. */
    private fun inkOf(text: TextView): Rect? {
        val shown = shownRect(text) ?: return null
        val layout = text.layout ?: return shown
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val left = at[0] + text.totalPaddingLeft
        val top = at[1] + text.totalPaddingTop
        val lines = 0 until layout.lineCount
        val ink = Rect(left + (lines.minOfOrNull { layout.getLineLeft(it) } ?: 0f).toInt(), top,
            left + (lines.maxOfOrNull { layout.getLineRight(it) } ?: 0f).toInt(), top + layout.height)
        return ink.takeIf { it.intersect(shown) }
    }

    /** Whether a view drawn after [view], not inside it, with a background or an image, lies over the centre of [rect]. */
    private fun covered(view: View, rect: Rect, order: List<View>): Boolean =
        order.drop(order.indexOf(view) + 1).any { over ->
            !view.isAncestorOf(over) && (painted(over.background) || (over is ImageView && painted(over.drawable))) &&
                shownRect(over)?.contains(rect.centerX(), rect.centerY()) == true
        }

    private fun painted(drawable: Drawable?): Boolean = drawable?.current.let {
        it != null && it.alpha != 0 && !(it is ColorDrawable && it.color ushr 24 == 0) && !(it is RippleDrawable && it.numberOfLayers == 0)
    }

    /** Whether [text]'s colour, its alpha blended over the colour under its [ink], stands at 3:1 WCAG contrast or more against that colour. */
    private fun readable(text: TextView, ink: Rect): Boolean = ColorUtils.calculateContrast(text.currentTextColor, drawnUnder(text, ink)) >= 3.0

    /**
     * The commonest colour under [text]'s [ink] in its window drawn with the text's letters hidden; in the legacy
     * graphics mode, which draws nothing, the computed [colourUnder].
     */
    private fun drawnUnder(text: TextView, ink: Rect): Int {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return colourUnder(text)
        val colours = text.textColors
        // A TextureView draws no frame here, yet its empty cache blanks what lies under it: left out, as on a phone before a frame.
        val surfaces = views(text.rootView).filterIsInstance<TextureView>().associateWith { it.alpha }
        val shot = Bitmap.createBitmap(ink.width(), ink.height(), Bitmap.Config.ARGB_8888)
        text.setTextColor(Color.TRANSPARENT)
        surfaces.keys.forEach { it.alpha = 0f }
        text.rootView.draw(Canvas(shot).apply { translate(-ink.left.toFloat(), -ink.top.toFloat()) })
        surfaces.forEach { (surface, alpha) -> surface.alpha = alpha }
        text.setTextColor(colours)
        val pixels = IntArray(ink.width() * ink.height()).also { shot.getPixels(it, 0, ink.width(), 0, 0, ink.width(), ink.height()) }
        return ColorUtils.compositeColors(pixels.groupBy { it }.maxBy { it.value.size }.key, Color.WHITE)
    }

    /** The colour under [view]: its background's over its nearest ancestor's with a colour, else over the window's. */
    private fun colourUnder(view: View): Int {
        val below = (view.parent as? View)?.let { colourUnder(it) } ?: TypedValue().let {
            view.context.theme.resolveAttribute(android.R.attr.windowBackground, it, true)
            if (it.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) ColorUtils.compositeColors(it.data, Color.WHITE) else Color.WHITE
        }
        val tint = (view as? CardView)?.cardBackgroundColor ?: ViewCompat.getBackgroundTintList(view)?.takeIf { view.background != null }
        val colour = tint?.getColorForState(view.drawableState, tint.defaultColor) ?: colourOf(view.background) ?: return below
        return ColorUtils.compositeColors(colour, below)
    }

    private fun colourOf(drawable: Drawable?): Int? = when (val it = drawable?.current) {
        is ColorDrawable -> it.color
        is ShapeDrawable -> it.paint.color
        is GradientDrawable -> it.color?.let { c -> c.getColorForState(it.state, c.defaultColor) }
        is MaterialShapeDrawable -> it.fillColor?.let { c -> c.getColorForState(it.state, c.defaultColor) }
        is DrawableWrapper -> colourOf(it.drawable)
        is LayerDrawable -> (0 until it.numberOfLayers).filter { i -> it.getId(i) != android.R.id.mask }
            .mapNotNull { i -> colourOf(it.getDrawable(i)) }.reduceOrNull { below, over -> ColorUtils.compositeColors(over, below) }
        else -> null
    }

    private fun View.isAncestorOf(view: View): Boolean = generateSequence(view.parent) { it.parent }.any { it === this }

    private fun name(view: View): String = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /**
     * Runs where DorrefenApp.onCreate calls Application.onCreate, before the app's graph is built: starts
     * Firebase, as FirebaseInitProvider does before onCreate on a device (Robolectric runs providers after
     * it), and the backend stand-in, with the app's URL settings (release_defaults' keys) pointed at it.
     */
    @Implements(Application::class)
    class StartShadow : ShadowApplication() {
        @RealObject
        private lateinit var application: Application

        @Implementation
        fun onCreate() {
            FirebaseApp.initializeApp(application)
            // The crash-catching loop that onCreate posts next would never return under Robolectric's looper:
            // dropped by the first message the main looper runs, before the test's own steps (its tearDown too).
            Handler(Looper.getMainLooper()).post { (application as DorrefenApp).mAppHandler.removeCallbacksAndMessages(null) }
            // The data bridge registry is static: the previous test's app installed it.
            SharedDataBridgeRegistry.resetForTests()
            // The language settings are static LiveData that the earlier tests' apps still observe.
            AppResourceConfig.defaultLangCode = MyMutableLiveData()
            AppResourceConfig.languageCode = MyMutableLiveData()
            resetProcessState()
            // PresentationConfig reads its handler's values once: the first app of the JVM gave them (its user, its cart).
            val handle = { PresentationConfig.handle }
            mapOf<String, () -> Any>(
                "application" to { handle().applicationContext }, "userRepository" to { handle().userRepository },
                "shopComponent" to { handle().shopModuleComponent }, "shop" to { handle().shop }, "proxy" to { handle().httpProxyCacheServer },
            ).forEach { (name, value) ->
                val lazy = PresentationConfig::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
                lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, value)
                lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                    .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
            }
            val standIn = BackendStandIn().start(port).also { backend = it; port = it.port }
            val urls = BaseUrlManager.builder(application).setFileConfigKey("release_defaults").build()
            for (url in urls.getBaseUrls()) {
                urls.setBaseUrl(url.key, url.url.replace("http://127.0.0.1:${BackendStandIn.DEFAULT_PORT}/", standIn.baseUrl))
            }
        }

        /**
         * The rest of the static state that the earlier tests' apps left, set back as a new process starts
         * (their observers and syncs stay on the old objects): the catalogue's caches, the device lists and
         * sync triggers (a kept group version started a second sync beside this app's, on the same files),
         * the languages (this app's arrive later), the signed-in user of the API, the tap guards (a last tap under
         * a second ago drops the next app's first tap), the index page's flags, the FastBle links and scans.
         */
        private fun resetProcessState() {
            clearAllMap()
            com.dorrefen.foreoapp.domain.utils.clearAllMap()
            productGroupList = null
            ppcList = null
            DeviceType.productMap = LinkedHashMap()
            CommonLibConfig.groupVersion = CommonLiveData()
            CommonLibConfig.langCode = CommonLiveData()
            CommonLibConfig.userDeviceList = CommonLiveData()
            CommonLibConfig.dorrefenDeviceList = CommonLiveData()
            CommonLibConfig.faqDeviceList = CommonLiveData()
            CommonLibConfig.allReminderTreatment = CommonLiveData()
            CommonLibConfig.currentDeviceType = null
            AppResourceConfig.groupVersion = MyMutableLiveData()
            AppResourceConfig.appTabInfoEvent = MySingleLiveEvent()
            AppResourcePhilologyRepositoryFactory.allLanguageList = arrayListOf()
            ApiManager.setDorrefenUser(null)
            ApiManager.setAuthorizationToken(null)
            ApiManager.appSource = null
            listOf(
                "com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil",
                "com.dorrefen.foreoasianapp.appresourcelib.utils.PreventFastClickUtil",
                "com.dorrefen.foreoapp.shop.utils.PreventFastClickUtil",
                "com.dorrefen.foreoasianapp.commonresourcelib.utils.ExtensionsKt",
            ).forEach { Class.forName(it).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0) }
            GlobalAllDevicesFragment.apply {
                BATTERY_LEVEL = 0
                isReadUsageLog = true
                isReadFAQUsageLog = true
                isConnectionOnly = false
                isConnectedNeedOTAFlag = false
            }
            // Each app collects the event bus and adds its subscriber: the earlier apps' collectors stopped and
            // their subscribers dropped, or every event reaches every app, once for each collector.
            val slots = Class.forName("kotlinx.coroutines.flow.internal.AbstractSharedFlow").getDeclaredField("slots").apply { isAccessible = true }
            (slots.get(CommonRxBus.flow) as Array<*>?)?.forEach { (it?.javaClass?.getField("cont")?.get(it) as Continuation<*>?)?.context?.get(Job)?.cancel() }
            (CommonRxBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(CommonRxBus) as MutableMap<*, *>).clear()
            dropBluetooth()
        }
    }
}
