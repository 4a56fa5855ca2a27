package com.dorrefen.foreoapp.presentation.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.blogBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import com.dorrefen.foreoapp.presentation.utils.visible
import com.dorrefen.foreoapp.presentation.utils.setupWithNavController
import com.dorrefen.foreoasianapp.appresourcelib.utils.findFragmentRecursive
import com.dorrefen.foreoapp.presentation.utils.openLoginActivity
import com.dorrefen.foreoapp.presentation.utils.launcher.StartActivityLauncher
import com.dorrefen.foreoapp.presentation.utils.launcher.getContext
import com.dorrefen.foreoapp.presentation.utils.isRunningForeground
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.shopBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.BottomNavigationHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.deviceTypeStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.homePageIcon2TopStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.homePageScroll2TopStateFlow
import com.google.android.material.navigation.NavigationBarView
import javax.inject.Inject
import kotlinx.android.synthetic.main.main_activity_left_menu.bottom_navigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMenuActivity() {
    private val TAG = "MainActivity"

    companion object {
        private const val EXTRA_SELECTED_TAB = "extra-selected-tab"
    }

    /**
     * Pairs each bottom bar menu item id with the navigation graph shown under it. Only HOME,
     * DEVICES, SHOP, BLOG and PROFILE are passed to the bar in setupBottomNavigationBar and styled
     * in updateBottomNavigationView.
     */
    enum class Tabs(val tabId: Int, val navigationId: Int) {
        HOME(R.id.home, R.navigation.home_graph),
        DEVICES(R.id.devices, R.navigation.devices_graph),
        SHOP(R.id.shop, R.navigation.shop_graph),
        BLOG(R.id.blog, com.dorrefen.foreoapp.blog.R.navigation.graph_blog),
        FAQ(R.id.support, R.navigation.support_graph),
        PROFILE(R.id.profile, R.navigation.profile_graph),
    }

    /**
     * The tab the activity treats as current. It is set from the bar at setup and again in
     * renderSystemBar on each selection, and the delayed jobs and setSystemBarBackgroundColor read
     * it to ignore stale work.
     */
    internal var activeMainTabId = Tabs.HOME.tabId
    private var systemBarJob: Job? = null
    /**
     * Last color a devices page passed to setSystemBarBackgroundColor with itemId 0.
     * renderSystemBar applies it again whenever the devices tab is selected.
     */
    private var deviceBackgroundColor: Int = Color.WHITE
    /**
     * Result of setupWithNavController; onSupportNavigateUp uses its current value.
     */
    var currentNavController: LiveData<NavController>? = null
    /**
     * Source label set by switchBottomNavigation. reportShopHome reads it once and clears it, so a
     * later manual tap on shop reports "app tab".
     */
    private var tabSource: String? = null
    val startActivityLauncher = StartActivityLauncher(this)
    var mViewModel: MainActivityViewModel? = null

    val bottomNavigationHelper by lazy { BottomNavigationHelper(this) }

    @Inject
    lateinit var globalContentRepository: ContentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // expects, and only on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        immersive(0, true)
        navigationBar().color(Color.WHITE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.main_activity_left_menu)

        applyWindowInsets(findViewById<View>(R.id.bottom_navigation))

        // The view model is created before the bottom bar is set up, because the selection
        // callbacks (changeHomeText) launch work in its scope.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)

        setupBottomNavigationBar(savedInstanceState)

        setLifecycleScope()

        // The first callback logs a shop menu click, marked "red" when the shop menu has a newly
        // added entry. The second gets a route, a bundle and a type; it tags secondentry by the
        // current tab, adds the source, logs the click and passes the route to the shop handler.
        setupMenu({
            val type = if (ShopConfig.hasNewlyAddedShopMenu()) "red" else "no red"
            FbAnalyzeUtils.logEvent("shop_menu_click", bundleOf("source" to getSource(), "type" to type))
        }, { routPath, bundle, type ->
            val currentTabId = bottom_navigation?.selectedItemId
            if (currentTabId == Tabs.HOME.tabId) {
                GlobalEventValue.secondentry = "homepage menu"
            } else if (currentTabId == Tabs.SHOP.tabId) {
                GlobalEventValue.secondentry = "shophome menu"
            }
            bundle.putString("source", getSource())
            FbAnalyzeUtils.logEvent("shop_menu_itemClick", bundle)
            ShopConfig.handle.mainActivityHandler(routPath, "menu", type)
        })

        firebaseInAppMessage()
    }

    /**
     * All four collectors use launchWhenResumed, so collecting is suspended while the activity is
     * paused. The blog and shop flows both drive bar visibility, and the last value emitted
     * decides. A device type of 1 switches the bar to the FAQ theme, but only while the devices
     * tab is active.
     */
    private fun setLifecycleScope() {
        lifecycleScope.launchWhenResumed {
            blogBottomNavigationBarVisibleStateFlow.collect {
                bottomNavigationBar(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            shopBottomNavigationBarVisibleStateFlow.collect {
                bottomNavigationBar(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            homePageIcon2TopStateFlow.collect {
                setHomePageIcon()
            }
        }

        lifecycleScope.launchWhenResumed {
            deviceTypeStateFlow.collect {
                if (activeMainTabId == Tabs.DEVICES.tabId) {
                    updateBottomNavigationView(true, it == 1, true)
                }
            }
        }
    }

    /**
     * The bar's height is dip2px(56) plus the bottom system bar inset, and the same inset is used
     * as bottom padding, so the items sit above the system bar. For example, if dip2px(56) returns
     * 168 and the inset is 63, the height is 231 with 63 padding. menuParentView is padded the
     * same way.
     */
    override fun getOnApplyWindowInsets(): ((View, WindowInsetsCompat) -> WindowInsetsCompat)? =
        { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams {
                height = getContext().dip2px(56) + bars.bottom
            }
            v.updatePadding(bottom = bars.bottom)
            findViewById<View>(R.id.menuParentView).updatePadding(bottom = bars.bottom)
            insets
        }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")

        // The global scan restarts on every resume; onStop stops it only when the app leaves the
        // foreground.
        mViewModel?.startGlobalScan()
    }

    /**
     * Picks the FAQ or regular text color list, then passes the helper a map of tab id to key,
     * title resource and icon selector. Each icon has an FAQ variant, chosen when isFaqTheme is
     * true. onSwitch and themeChange are passed through unchanged.
     */
    internal fun updateBottomNavigationView(
        onSwitch: Boolean = false, isFaqTheme: Boolean = false, themeChange: Boolean = false
    ) {
        bottom_navigation.itemTextColor = getColorStateList(
            when {
                isFaqTheme -> R.color.faq_selector_bottom_navigation
                else -> R.color.selector_bottom_navigation
            }
        )

        bottomNavigationHelper.updateBottomNavigationView(
            bottom_navigation, mutableMapOf(
                Tabs.HOME.tabId to Triple(
                    "home", R.string.tabbar_title_home, if (isFaqTheme) {
                        R.drawable.ic_faq_home_selector
                    } else {
                        R.drawable.ic_home_selector
                    }
                ), Tabs.DEVICES.tabId to Triple(
                    "devices", R.string.tabbar_title_device, if (isFaqTheme) {
                        R.drawable.ic_faq_devices_selector
                    } else {
                        R.drawable.ic_devices_selector
                    }
                ), Tabs.SHOP.tabId to Triple(
                    "shop", R.string.tabbar_title_shop, if (isFaqTheme) {
                        R.drawable.ic_faq_shop_selector
                    } else {
                        R.drawable.ic_shop_selector
                    }
                ), Tabs.BLOG.tabId to Triple(
                    "mysa", R.string.tabbar_title_mysa, if (isFaqTheme) {
                        R.drawable.ic_faq_blog_selector
                    } else {
                        R.drawable.ic_blog_selector
                    }
                ), Tabs.PROFILE.tabId to Triple(
                    "me", R.string.tabbar_title_me, if (isFaqTheme) {
                        R.drawable.ic_faq_profile_selector
                    } else {
                        R.drawable.ic_profile_selector
                    }
                )
            ), onSwitch, themeChange
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("onNewIntent", "onNewIntent")
        // The new intent is stored first because parseDorrefenFFyData and scheduleIntent read
        // `intent`.
        setIntent(intent)
        parseDorrefenFFyData()
        scheduleIntent()
    }

    /**
     * The nested bundle under that key is cleared after super has filled outState, so the clear
     * empties what super just wrote.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drop the saved state registry bundle before saving the selected tab
        val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        val bundle = outState.getBundle(key)
        bundle?.clear()
        outState.putInt(EXTRA_SELECTED_TAB, bottom_navigation.selectedItemId)
    }

    /**
     * The saved tab is restored before activeMainTabId is read, so both agree after recreation. -1
     * means no usable saved value and leaves the default selection.
     */
    private fun setupBottomNavigationBar(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SELECTED_TAB)) {
            // Restore last bottom navigation tab
            val selectedTabId = savedInstanceState.getInt(EXTRA_SELECTED_TAB, -1)
            if (selectedTabId != -1) {
                bottom_navigation.selectedItemId = selectedTabId
            }
        }
        activeMainTabId = bottom_navigation.selectedItemId
        // LABEL_VISIBILITY_LABELED shows a text label under every item, not just the selected one.
        bottom_navigation.labelVisibilityMode =
            NavigationBarView.LABEL_VISIBILITY_LABELED

        val navGraphIds = listOf(
            Tabs.HOME.navigationId,
            Tabs.DEVICES.navigationId,
            Tabs.SHOP.navigationId,
            Tabs.BLOG.navigationId,
            Tabs.PROFILE.navigationId
        )

        // Setup the bottom navigation view with a list of navigation graphs
        currentNavController = bottom_navigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostContainer,
            intent = this.intent,
            interceptBack = true,
            {
                // renderSystemBar runs first because it updates activeMainTabId, which
                // changeHomeText's delayed icon swap and the default argument of isFaqTheme both
                // read. Returning true accepts the selection.
                renderSystemBar(it.itemId)
                isShowMenu(it.itemId)
                reportShopHome(it)
                changeHomeText(it)
                updateBottomNavigationView(true, isFaqTheme(it.itemId), isThemeChange(it.itemId))

                return@setupWithNavController true

            }) {
            // The second callback only resyncs the side menu and, for the home item, asks the home
            // page to scroll to top through homePageScroll2TopStateFlow.
            isShowMenu(it.itemId)
            when (it.itemId) {
                Tabs.HOME.tabId -> scroll2Top()
            }
        }
        setTabbarTitle()

        // A null tint list makes the bar draw the icon drawables in their own colors instead of
        // tinting them.
        findViewById<CustomBottomNavigationView>(R.id.bottom_navigation).itemIconTintList = null

        // Initial styling. It runs again every time appTabInfoEvent emits, without treating it as
        // a tab switch.
        updateBottomNavigationView(false, isFaqTheme(), false)
        AppResourceConfig.appTabInfoEvent.observe(this) {
            updateBottomNavigationView(false, isFaqTheme(), false)
        }
    }

    /**
     * True only for the devices tab while deviceTypeStateFlow holds 1. For example, DEVICES with
     * type 1 gives true, DEVICES with type 0 gives false, and any other tab gives false.
     */
    private fun isFaqTheme(targetItemId: Int = activeMainTabId): Boolean {
        return targetItemId == Tabs.DEVICES.tabId && deviceTypeStateFlow.value == 1
    }

    /**
     * True when either the bar's current selectedItemId or the target is the devices tab while
     * device type is 1. For example, leaving FAQ-themed devices for home gives true, and going
     * from home to shop gives false.
     */
    private fun isThemeChange(targetItemId: Int): Boolean {
        findViewById<CustomBottomNavigationView>(R.id.bottom_navigation).selectedItemId.run {
            if (this == Tabs.DEVICES.tabId) {
                return deviceTypeStateFlow.value == 1
            }
        }
        return (targetItemId == Tabs.DEVICES.tabId && deviceTypeStateFlow.value == 1)
    }

    /**
     * Any pending white reset is cancelled first. The devices tab gets the stored device color at
     * once. Other tabs go white after 150 ms when leaving shop or FAQ-themed devices, and
     * immediately otherwise. Because setSystemBarBackgroundColor ignores a tab that is no longer
     * active, a reset that fires after another switch does nothing.
     */
    private fun renderSystemBar(targetItemId: Int) {
        val prevItemId = activeMainTabId
        activeMainTabId = targetItemId
        systemBarJob?.cancel()
        if (targetItemId == Tabs.DEVICES.tabId) {
            setSystemBarBackgroundColor(deviceBackgroundColor, targetItemId)
        } else {
            val resetDelay = if (prevItemId == Tabs.SHOP.tabId
                || (prevItemId == Tabs.DEVICES.tabId && deviceTypeStateFlow.value == 1)
            ) {
                150L
            } else {
                0L
            }
            systemBarJob = lifecycleScope.launchWhenResumed {
                delay(resetDelay)
                setSystemBarBackgroundColor(Color.WHITE, targetItemId)
            }
        }
    }

    /**
     * The pending home icon swap, shared by changeHomeText and setHomePageIcon. Each of them
     * cancels the previous one before scheduling its own.
     */
    var job: Job? = null
    /**
     * These changes are skipped when the helper has valid tab info for "home". Selecting home in
     * "to top" mode shows the top title and icon at once. Otherwise the home title is restored at
     * once and the icon 500 ms later, but only if the selected tab is still the one tapped.
     */
    private fun changeHomeText(item: MenuItem) {
        job?.cancel()
        job = null
        if (item.itemId == Tabs.HOME.tabId && homePageIcon2TopStateFlow.value == true) {
            if (!bottomNavigationHelper.hasValidTabInfo("home")) {
                getHomeItem()?.title = getString(R.string.tabbar_title_top)
                getHomeItem()?.setIcon(R.drawable.ic_home_top_settings)
                getHomeItem()?.title = getString(R.string.tabbar_title_top)
            }
        } else {
            if (!bottomNavigationHelper.hasValidTabInfo("home")) {
                getHomeItem()?.title = getString(R.string.tabbar_title_home)

                val icon = if (isFaqTheme(item.itemId)) {
                    R.drawable.ic_faq_home_selector
                } else {
                    R.drawable.ic_home_selector
                }

                job = mViewModel?.viewModelScope?.launch {
                    delay(500)
                    if (activeMainTabId == item.itemId) {
                        getHomeItem()?.setIcon(icon)
                    }
                }
            }
        }
    }

    private fun reportShopHome(item: MenuItem) {
        if (item.itemId == Tabs.SHOP.tabId) {
            FbAnalyzeUtils.logEvent("shop_home", bundleOf("source" to (tabSource ?: "app tab")))
            tabSource = null
        }
    }

    /**
     * Stores the source before changing the selection, so reportShopHome can read it if this
     * selection reaches the tab callback.
     */
    fun switchBottomNavigation(tab: Tabs, source: String?) {
        tabSource = source
        bottom_navigation?.selectedItemId = tab.tabId
    }

    /**
     * Shows the base menu for home and shop and hides it for other tabs, each after 300 ms. These
     * coroutines are not cancelled, so fast switches run them in turn and the last one decides.
     */
    private fun isShowMenu(itemId: Int) {
        if (itemId == Tabs.HOME.tabId || itemId == Tabs.SHOP.tabId) {
            lifecycleScope.launchWhenResumed {
                delay(300)
                baseControl?.show()
            }
        } else {
            lifecycleScope.launchWhenResumed {
                delay(300)
                baseControl?.hide()
            }
        }
    }

    private fun scroll2Top() {
        homePageScroll2TopStateFlow.value = true
    }

    /**
     * Called on each emission of homePageIcon2TopStateFlow. In "to top" mode it also resets the
     * scroll request flag to false. Otherwise it shows the default icon, then the selector icon
     * after 500 ms.
     */
    internal fun setHomePageIcon() {
        job?.cancel()
        if (homePageIcon2TopStateFlow.value == true) {
            if (!bottomNavigationHelper.hasValidTabInfo("home")) {
                getHomeItem()?.setIcon(R.drawable.ic_home_top_settings)
                getHomeItem()?.title = getString(R.string.tabbar_title_top)
            }
            homePageScroll2TopStateFlow.value = false
        } else {
            if (!bottomNavigationHelper.hasValidTabInfo("home")) {
                getHomeItem()?.setIcon(R.drawable.ic_home_default_settings)
                getHomeItem()?.title = getString(R.string.tabbar_title_home)
                job = mViewModel?.viewModelScope?.launch {
                    delay(500)
                    getHomeItem()?.setIcon(R.drawable.ic_home_selector)
                }
            }
        }
    }

    var homeMenuItem: MenuItem? = null

    /**
     * Caches the first menu item the first time the menu is non-empty, and returns null until
     * then.
     */
    fun getHomeItem(): MenuItem? {
        if (homeMenuItem == null) {
            if (bottom_navigation.menu.size() != 0) {
                homeMenuItem = bottom_navigation.menu.getItem(0)
            }
        }
        return homeMenuItem
    }

    /**
     * Titles are set by position: 0 home, 1 device, 2 shop, 3 mysa, 4 me. A sixth item would ask
     * for resource 0, and runCatching swallows the resulting exception, leaving that item and any
     * later items unchanged.
     */
    private fun setTabbarTitle() {

        run {

            run {
                runCatching {

                    if (bottom_navigation.menu.size() != 0) {
                        val menu = bottom_navigation.menu

                        menu.run {
                            for (index in 0 until size()) {
                                run {
                                    getItem(index).title = getString(
                                        when (index) {
                                            0 -> R.string.tabbar_title_home
                                            1 -> R.string.tabbar_title_device
                                            2 -> R.string.tabbar_title_shop
                                            3 -> R.string.tabbar_title_mysa
                                            4 -> R.string.tabbar_title_me
                                            else -> 0
                                        }
                                    )
                                }

                            }
                        }

                    }

                }
            }
        }


    }

    /**
     * Navigates up in the current tab's graph; returns false when no controller is available yet.
     */
    override fun onSupportNavigateUp() = currentNavController?.value?.navigateUp() ?: false

    fun bottomNavigationBar(visible: Boolean) {
        bottom_navigation.visible(visible)
    }

    /**
     * Reads the bar's own selection instead of activeMainTabId.
     */
    fun mainBottomNavigationIsDevices(): Boolean =
        findViewById<CustomBottomNavigationView>(R.id.bottom_navigation).selectedItemId == Tabs.DEVICES.tabId

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each top-level fragment is searched recursively for a LoginFragment, and the result goes
        // only to the first one found. The return keeps the result from reaching the 7777 branch.
        if (requestCode == 140) {
            supportFragmentManager.fragments.map {
                it.findFragmentRecursive(LoginFragment::class)
            }.firstOrNull {
                it != null
            }.also {
                it?.onActivityResult(requestCode, resultCode, data)
            }
            return
        }

        // A result with this request code goes to the first NorverexPayDialogFragment found in the
        // same way.
        if (requestCode == 7777) {
            supportFragmentManager.fragments.map {
                it.findFragmentRecursive(NorverexPayDialogFragment::class)
            }.firstOrNull {
                it != null
            }.also {
                it?.onActivityResult(requestCode, resultCode, data)
            }
            return
        }
    }

    /**
     * An itemId of 0 means a devices page is reporting its color: it is stored, and applied only
     * when devices is active. Any other itemId is ignored unless that tab is active. Status and
     * navigation bars use dark icons when the color is transparent or its luminance is at least
     * 0.5.
     */
    fun setSystemBarBackgroundColor(bgColor: Int = Color.WHITE, itemId: Int = 0) {
        if (itemId == 0) {
            deviceBackgroundColor = bgColor
            if (activeMainTabId != Tabs.DEVICES.tabId) {
                return
            }
        } else if (itemId != activeMainTabId) {
            return
        }
        // Home, blog and profile force white and shop forces transparent. Devices, and the itemId
        // 0 case through else, use bgColor.
        val backgroundColor: Int = when (itemId) {
            Tabs.HOME.tabId, Tabs.BLOG.tabId, Tabs.PROFILE.tabId -> {
                Color.WHITE
            }
            Tabs.DEVICES.tabId -> {
                bgColor
            }
            Tabs.SHOP.tabId -> {
                Color.TRANSPARENT
            }
            else -> {
                bgColor
            }
        }
        systemBars().color(backgroundColor)
        systemBars().light(
            backgroundColor == Color.TRANSPARENT
                    || ColorUtils.calculateLuminance(backgroundColor) >= 0.5
        )
        // For an opaque grey, the bar color blends from color_e6171717 toward lightest_grey_0_9 by
        // gray/255. For example, white (255) gives the light grey fully, and black (0) gives
        // color_e6171717. Transparent maps to the light grey, and any other color is used as is.
        val gray = Color.red(backgroundColor)
        val isGrey = Color.alpha(backgroundColor) == 255 && gray == Color.green(backgroundColor)
                && gray == Color.blue(backgroundColor)
        findViewById<CustomBottomNavigationView>(R.id.bottom_navigation)?.setBackgroundColor(
            when {
                backgroundColor == Color.TRANSPARENT -> getColor(R.color.lightest_grey_0_9)
                isGrey -> {
                    ColorUtils.blendARGB(
                        getColor(com.dorrefen.foreoasianapp.commonresourcelib.R.color.color_e6171717),
                        getColor(R.color.lightest_grey_0_9),
                        gray / 255f
                    )
                }
                else -> backgroundColor
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // The scan is stopped and app_exit logged only when the app is no longer running in the
        // foreground, not on every stop.
        if (!getContext().isRunningForeground()) {
            Log.d(TAG, "onStop: firebase log")
            mViewModel?.stopPeriodicGlobalScan()
            firebaseLog()
        }
    }

    private fun firebaseLog() {
        FbAnalyzeUtils.logEvent("app_exit")
    }

    /**
     * Analytics source label: "app home" on home, "shop home" on shop, "menu" on any other tab or
     * when the bar is missing.
     */
    fun getSource(): String {
        val currentTabId = findViewById<CustomBottomNavigationView>(R.id.bottom_navigation)?.selectedItemId
        return when (currentTabId) {
            Tabs.HOME.tabId -> {
                "app home"
            }
            Tabs.SHOP.tabId -> {
                "shop home"
            }
            else -> {
                "menu"
            }
        }
    }

    /**
     * The side menu is supported only on the home and shop tabs, the same pair isShowMenu uses.
     */
    fun supportShowMenu(): Boolean {
        val currentTabId = findViewById<CustomBottomNavigationView>(R.id.bottom_navigation)?.selectedItemId
        return currentTabId == Tabs.HOME.tabId || currentTabId == Tabs.SHOP.tabId
    }

    /**
     * Runs [loginBlock] when logged in, otherwise opens the login screen.
     */
    fun doLoginCheck(
        source: String? = null, loginTarget: LoginTarget? = null, loginBlock: () -> Unit
    ) {
        if (this.isLogin()) {
            loginBlock.invoke()
        } else {
            this@MainActivity.openLoginActivity(source, loginTarget, loginBlock)
        }
    }

    /**
     * Reports not logged in when the view model has not been created.
     */
    fun isLogin() = mViewModel?.isLogin() ?: false

    /**
     * Parse ffy data in action url
     */
    fun parseDorrefenFFyData() {
        intent?.data?.let { actionUrl ->
            Log.e("parseDorrefenFFyData", "actionUrl==>$actionUrl")
            if (actionUrl.scheme == "dorrefen" && actionUrl.host == "ffy") {
                intent.putExtra("html_source", true)
                actionUrl.queryParameterNames.forEach { key ->
                    val actionParameter = actionUrl.getQueryParameter(key)
                    Log.e("parseDorrefenFFyData", "actionParameter==>$key:$actionParameter")
                    intent.putExtra(key, actionParameter)
                }
            }
        }
    }
}
