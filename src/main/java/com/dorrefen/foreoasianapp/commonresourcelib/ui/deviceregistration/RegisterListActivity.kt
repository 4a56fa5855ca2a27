/*
 * Shows a tabbed pager of device-registration brand lists, one tab per brand, either Dorrefen or
 * FAQ. initData fills parallel lists of fragments, tab icons and colors, using the intent's module
 * ids or, if none are given, the remote product-group status. initViews hands those lists to
 * TabLayoutListView. Each page change recolors the root, the system bars and the no-device label,
 * and records the brand in the static selectIndex. The chosen brand survives recreation as a brand
 * id rather than an index. The customer-service icon posts a chat event when the user is logged
 * in; otherwise it opens login, and a successful login posts the same event.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.clj.fastble.BleManager
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.R as appresourcelibR
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.test.AddTestDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.launcher.getContext
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutColors
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutNavigatorAdapter
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutResources
import com.dorrefen.foreoasianapp.commonresourcelib.utils.checkProductGroupStatus
import javax.inject.Inject

class RegisterListActivity : BaseActivity() {

    companion object {
        /**
         * These brand ids serve both as values in the included-modules extra and as the result of
         * brandAt, so the two must stay in agreement.
         */
        const val INCLUDE_GLOBAL = 0
        const val INCLUDE_FAQ = 1

        private const val STATE_SELECTED_BRAND = "register_selected_brand"
        /**
         * Lives in the companion, so it outlives any one activity instance; renderSelectedBrand
         * sets it to the shown tab's brand id, and both back paths reset it to null.
         */
        var selectIndex: Int? = null

        /**
         * The extra keys written here must match the ones initData reads back.
         */
        fun start(
            context: Context,
            includedModules: IntArray? = null,
            selectPosition: Int = 0,
            source: String? = null
        ) {
            val intent = Intent(context, RegisterListActivity::class.java)
            // A non-Activity context has no task to join, so NEW_TASK is needed for startActivity
            // to succeed from it.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("extra_key_select_position", selectPosition)
            intent.putExtra("EXTRA_KEY_INCLUDED_MODULE", includedModules)
            intent.putExtra("source", source)
            context.startActivity(intent)
            // The slide-in transition is applied only when the caller is a FragmentActivity; other
            // contexts get the default animation.
            if (context is FragmentActivity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        /**
         * Reads the pager's current position, maps that fragment to a brand, and opens
         * AddTestDeviceFragment for the brand name; returning true consumes the long click.
         */
        private fun onTitleLongClick(activity: RegisterListActivity, view: View): Boolean {
            val currentFragment = activity.fragments.getOrNull(
                activity.findViewById<TabLayoutListView>(R.id.tb_list_view).vpCurrentPosition
            )
            // Anything other than the FAQ tab, including a missing fragment, falls back to the
            // DORREFEN brand.
            val brand = when (activity.brandAt(currentFragment)) {
                INCLUDE_FAQ -> "FAQSwiss"
                else -> "DORREFEN"
            }
            val testDeviceAddFragment = AddTestDeviceFragment(brand)
            testDeviceAddFragment.show(activity.supportFragmentManager, "TestDeviceAddFragment")
            return true
        }
    }

    private var includedModules: IntArray? = null
    private var source: String? = null
    @Inject
    lateinit var commonEventDisposeUtils: CommonEventDisposeUtils

    private var selectPosition = 0
    private val fragments = mutableListOf<Fragment>()
    /**
     * fragments, tabArray and the six color lists are parallel and indexed by tab position.
     * initDorrefen, initFaq and cleanData must each touch every list so the indexes stay aligned.
     */
    private val tabArray = mutableListOf<Int>()
    private val bgColors = mutableListOf<Int>()
    private val textColors = mutableListOf<Int>()
    private val indicatorBgColors = mutableListOf<Int>()
    private val indicatorColors = mutableListOf<Int>()
    private val normalTintColors = mutableListOf<Int>()
    private val selectedTintColors = mutableListOf<Int>()

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; a
     * RESULT_OK from the login screen posts the same chat event and analytics as a logged-in tap.
     */
    private val registerForActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            CommonRxBus.send(CommonEvent(EventType.CHAT_WITH_US))
            logEventContactSupportClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The theme is set before setContentView so the inflated layout picks up its attributes.
        if (CommonLibConfig.isGlobalType()) {
            setTheme(R.style.Global_Theme_Dorrefen4YouLight)
        } else if (CommonLibConfig.isFaqType()) {
            setTheme(R.style.Global_Theme_FAQ)
        }
        setContentView(R.layout.activity_register_list)
        // initData must run before initViews, because initViews passes the filled lists and the
        // resolved selectPosition to the tab view.
        initData(savedInstanceState)
        initViews()
        setObserver()
        reportDisplay()

        applyWindowInsets(findViewById(R.id.cl_root))
    }

    private fun setSystemBarBackgroundColor(color: Int) {
        systemBars().color(color)
        // Chooses dark or light bar icons from the background luminance: white (1.0) gives light
        // mode true, black (0.0) gives false.
        systemBars().light(ColorUtils.calculateLuminance(color) >= 0.5)
    }

    private fun setObserver() {

        // The callback is keyed by this instance's hashCode, so onDestroy and the close handler
        // can remove exactly this subscription.
        CommonRxBus.addCallback(
            this.hashCode(), object : MySubscriber() {
                override fun invoke(bus: CommonEvent) {
                    when (bus.eventType) {
                        EventType.CLOSE_REGISTER_DEVICE_PAGE -> {
                            finish()
                            unsubscribe(this@RegisterListActivity.hashCode())
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        // The tab view is released before super.onDestroy tears down the fragments it holds.
        findViewById<TabLayoutListView>(R.id.tb_list_view)?.release()
        super.onDestroy()
        CommonRxBus.removeCallback(this.hashCode())
    }

    private fun initData(savedInstanceState: Bundle?) {
        source = intent?.getStringExtra("source")
        selectPosition = intent?.getIntExtra("extra_key_select_position", 0) ?: 0
        includedModules = intent?.getIntArrayExtra("EXTRA_KEY_INCLUDED_MODULE")
        // Empties every parallel list first, so the appends below start at index 0 and stay
        // aligned.
        cleanData()
        // The order of module ids sets the tab order, so [1, 0] puts FAQ first. A repeated id adds
        // a second tab for that brand, and ids other than 0 and 1 add nothing.
        if (includedModules != null && includedModules!!.isNotEmpty()) {
            for (config in includedModules!!) {
                when (config) {
                    INCLUDE_GLOBAL -> {
                        initDorrefen()
                    }

                    INCLUDE_FAQ -> {
                        initFaq()
                    }
                }
            }
        } else {//不传递 使用远程配置的
            for (groupProductType in getContext().checkProductGroupStatus()) {
                if ("DORREFEN".equals(groupProductType, true)) {
                    initDorrefen()
                } else if ("FAQSwiss".equals(groupProductType, true)) {
                    initFaq()
                }
            }
        }

        // A brand id exists only if onSaveInstanceState stored one, so this is null on first
        // launch.
        val savedBrand = when {
            savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_BRAND) ->
                savedInstanceState.getInt(STATE_SELECTED_BRAND)
            else -> null
        }
        // With a saved FAQ brand and tabs [Dorrefen, FAQ], the selection becomes 1. If the brand
        // is no longer present, it falls back to the clamped intent position: position 5 with two
        // tabs gives 1, and with no tabs coerceIn(0, 0) gives 0.
        selectPosition = when (val brand = savedBrand) {
            null -> selectPosition.coerceIn(0, (fragments.size - 1).coerceAtLeast(0))
            else -> fragments.indexOfFirst { brandAt(it) == brand }
                .takeIf { it >= 0 }
                ?: selectPosition.coerceIn(0, (fragments.size - 1).coerceAtLeast(0))
        }
    }

    private fun initDorrefen() {
        fragments.add(RegisterListDorrefenFragment.newInstance(source))
        tabArray.add(R.drawable.ic_device_brand_dorrefen)
        bgColors.add(Color.WHITE)
        textColors.add(Color.BLACK)
        indicatorBgColors.add(
            resources.getColor(
                R.color.color_f1f1f1
            )
        )
        indicatorColors.add(
            resources.getColor(
                R.color.color_ffffff
            )
        )
        normalTintColors.add(resources.getColor(appresourcelibR.color.color_777777))
        selectedTintColors.add(
            resources.getColor(
                R.color.color_375a73
            )
        )
    }

    private fun initFaq() {
        fragments.add(RegisterListFaqFragment.newInstance(source))
        tabArray.add(R.drawable.ic_device_brand_faq)
        bgColors.add(Color.BLACK)
        textColors.add(Color.WHITE)
        indicatorBgColors.add(
            resources.getColor(
                R.color.color_191919
            )
        )
        indicatorColors.add(resources.getColor(appresourcelibR.color.color_333333))
        normalTintColors.add(
            resources.getColor(
                R.color.color_eabf4f
            )
        )
        selectedTintColors.add(
            resources.getColor(
                R.color.color_f5dfb0
            )
        )
    }

    private fun cleanData() {
        fragments.clear()
        tabArray.clear()
        bgColors.clear()
        textColors.clear()
        indicatorColors.clear()
        indicatorBgColors.clear()
        normalTintColors.clear()
        selectedTintColors.clear()
    }

    override fun onResume() {
        super.onResume()
        // A BLE scan is cancelled on resume only when this activity is the top one.
        if (Utils.isTopActivity(this, RegisterListActivity::class.java)) {
            BleManager.getInstance().cancelScan()
        }
    }

    private fun initViews() {
        initTitle()
        val tabListViews = findViewById<TabLayoutListView>(R.id.tb_list_view)
        // The trailing list gives each fragment a value based on its type, so two tabs of the same
        // brand share a value.
        tabListViews.setFragments(
            supportFragmentManager,
            lifecycle,
            fragments,
            null,
            TabLayoutResources(imgResIds = tabArray),
            TabLayoutColors(
                bgColors,
                textColors,
                indicatorBgColors,
                indicatorColors,
                normalTintColors,
                selectedTintColors
            ),
            false,
            object : TabLayoutNavigatorAdapter.ColorChangedListener {
                // The tab view reports the colors for the current page, and they are applied to
                // the root, the service icon tint and the system bars together.
                override fun colorChanged(bgColor: Int, textColor: Int) {
                    findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(bgColor)
                    findViewById<ImageView>(R.id.iv_customer_service).setColorFilter(textColor)
                    setSystemBarBackgroundColor(bgColor)
                }
                override fun scrollListener(
                    leftToRight: Boolean,
                    percent: Float
                ) {

                }

            }, selectPosition, fragments.map { if (it is RegisterListFaqFragment) 1L else 0L }
        )
        // Page selection drives renderSelectedBrand, which keeps selectPosition, and through it
        // onSaveInstanceState, in step with the pager.
        findViewById<TabLayoutListView>(R.id.tb_list_view).addVpPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                renderSelectedBrand(position)
            }
        })
        // The starting tab is rendered directly instead of waiting for a page-change callback.
        renderSelectedBrand(selectPosition)
    }

    /**
     * Maps a fragment to its brand id by type; null or any other fragment gives null.
     */
    private fun brandAt(fragment: Fragment?): Int? = when (fragment) {
        is RegisterListDorrefenFragment -> INCLUDE_GLOBAL
        is RegisterListFaqFragment -> INCLUDE_FAQ
        else -> null
    }

    /**
     * A position with no fragment leaves selectIndex null, and the label then takes the non-FAQ
     * color.
     */
    private fun renderSelectedBrand(position: Int) {
        selectPosition = position
        selectIndex = brandAt(fragments.getOrNull(position))
        findViewById<TextView>(R.id.tv_no_device).setBackgroundColor(
            resources.getColor(
                when (selectIndex) {
                    INCLUDE_FAQ -> R.color.turquoise_303030
                    else -> R.color.blue_425563
                }
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The brand is stored rather than the index, so the same brand is restored even if the
        // rebuilt tab order differs; nothing is stored when no fragment sits at the position.
        brandAt(fragments.getOrNull(selectPosition))?.let {
            outState.putInt(STATE_SELECTED_BRAND, it)
        }
        super.onSaveInstanceState(outState)
    }

    private fun initTitle() {
        findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.background =
            resources.getDrawable(R.drawable.ic_back)
        findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // The toolbar back button clears the shared selectIndex before closing, as onBackPressed
        // does.
        findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            selectIndex = null
            finish()
        }
        findViewById<ImageView>(R.id.iv_customer_service).setOnClickListener {
            reportCustomerServiceClick()
            // Logged-in users go straight to chat; everyone else is sent through login first, with
            // the result handled by the launcher field.
            if (commonEventDisposeUtils.commonUserInterface?.isLogin == true) {
                CommonRxBus.send(CommonEvent(EventType.CHAT_WITH_US))
                logEventContactSupportClick()
            } else {
                val intent = Intent()
                val className =
                    CommonLibConfig.staticCommonEventDisposeUtils?.commonUserInterface?.loginActivityClassName
                        ?: ""
                intent.setClassName(packageName, className)
                // 检查 Intent 是否可以解析
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    registerForActivityResult.launch(intent)
                }

            }
        }
    }

    fun logEventContactSupportClick() {
        FbAnalyzeUtils.logEvent(
            "contactSupport_click",
            Pair("source", "select your device")
        )
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // selectIndex is cleared after the back handling, so the next screen does not see a stale
        // brand.
        selectIndex = null
    }

    override fun finish() {
        // Every finish, including the one triggered by the close event, plays the reverse slide so
        // it mirrors the entry animation from start.
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun reportDisplay() {
        // Logs the list-screen access with the caller-supplied source, which may be null.
        FbAnalyzeUtils.logEvent(
            "deviceRegisterSeriesList_access",
            bundleOf("source" to source)
        )
    }

    private fun reportCustomerServiceClick() {
        // Logged on every service-icon tap, before the login check, so it counts both logged-in
        // and logged-out users.
        FbAnalyzeUtils.logEvent(
            "deviceRegisterSeriesList_support",
            bundleOf("source" to source)
        )
    }
}
