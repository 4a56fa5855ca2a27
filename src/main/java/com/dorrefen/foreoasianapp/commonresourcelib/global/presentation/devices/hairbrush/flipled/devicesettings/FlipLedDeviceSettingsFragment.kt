/*
 * Shows a hairbrush's LED settings as up to two pages, basic and pro, in a ViewPager2 driven by a
 * MagicIndicator tab strip. onViewCreated takes the device from the navigation arguments, sets up
 * the view model and starts initDevice. initDevice reads the device's current mode, builds the
 * page list, then the tabs and the pager adapter, and selects the page for that mode. Each page
 * reports when it is created, and once all have done so every page reads its values from the
 * device. A tab tap writes the chosen mode to the device and reads it back, but the pro page opens
 * only with an active subscription; otherwise a preview dialog or the plan purchase screen is
 * shown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.hairbrush.HairbrushSettingsTargetResource
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FlipLedDeviceSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode.LedHairbrushRegularSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode.LedHairbrushProSettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FlipLedDeviceSettingsFragment : BaseViewBindingFragment<FlipLedDeviceSettingsFragmentBinding>() {

    /**
     * Navigation arguments holding the device, the target index and the toolbar title key.
     */
    private val args: FlipLedDeviceSettingsFragmentArgs by navArgs()
    /**
     * Taken from the arguments once and then kept; the user device list observer updates its
     * subscription, subscription status and plans in place.
     */
    private lateinit var device: Device
    private val targetIndex by lazy { args.targetIndex }
    private lateinit var viewModel: FlipLedDeviceSettingsViewModel

    /**
     * The plan helpers below all query the device with the same entrance string, so icons,
     * purchase checks and the plan list agree with each other.
     */
    private fun getShowPlanPurchaseEntrance(): Boolean {
        return device.showPlanPurchaseEntrance("device premium settings")
    }

    private fun getPlanIndexOfFirst(): Int {
        return device.planIndexOfFirst("device premium settings")
    }


    private fun getPlanList(): List<PlanItem>? {
        return device.getPlanList(
            "device premium settings"
        )
    }

    private fun getPagerSelectedIndex(): Int = binding.viewPager2.currentItem

    /**
     * Only index 1 can reach the pro page, and only while the subscription is active; any other
     * value, including the -1 a failed read returns, falls back to 0. For example, with value 1
     * and no subscription, the preview or purchase flow opens and the pager stays on page 0.
     */
    private fun setPagerSelectedIndex(value: Int) {
        val realValue = when (value) {
            1 -> {
                if (viewModel.isSubscriptionActive()) {
                    1
                } else {
                    showProModePreviewDialogFragment()
                    0
                }
            }

            else -> 0
        }
        binding.viewPager2.setCurrentItem(realValue)
    }

    /**
     * A null resource means the matching page is never built in generateFragmentList.
     */
    private val regularTargetResource: HairbrushSettingsTargetResource? get() = viewModel.regularTargetResource

    private val premiumTargetResource: HairbrushSettingsTargetResource? get() = viewModel.premiumTargetResource

    /**
     * Positions in this list are the pager positions and the tab indices, and each entry's created
     * flag feeds onPageCreated.
     */
    private val fragmentList: MutableList<HairbrushPager> = mutableListOf()

    override var handleBackPressedEnable: Boolean = true

    private fun getAppTheme(): ThemeStyle? = getThemeStyle()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FlipLedDeviceSettingsFragmentBinding =
        FlipLedDeviceSettingsFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps a device this instance already holds when the view is rebuilt, so subscription
        // data copied in by the observer is not replaced by the argument copy.
        if (!::device.isInitialized) {
            device = args.device
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[FlipLedDeviceSettingsViewModel::class.java]
        viewModel.init(device, targetIndex)
        super.onViewCreated(view, savedInstanceState)
        initDevice()
    }

    /**
     * The mode is read only after the loading state is raised and any subscription fetch has run;
     * the pages are built only on a good read.
     */
    private fun initDevice() = lifecycleScope.launch {
        viewModel.setLoadingState(true)
        // Subscription data is fetched only while the device's subscription status is still
        // unknown.
        if (device.isSubscription == null) {
            viewModel.getNorverexList()
        }
        delay(350)
        val readResult = viewModel.readChangeMode()
        // A result of -1 means the mode could not be read; the error dialog goes back when closed.
        if (readResult == -1) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_an_issue_with_device)
            ) { onBackPressed() }
        } else {
            // The page list has to exist first, because the indicator, the offscreen limit and the
            // adapter all take their sizes from it.
            generateFragmentList()
            initMagicIndicator()
            renderView(readResult)
        }
    }

    private fun generateFragmentList() {
        val theme = getAppTheme()
        // Clearing first means a second call rebuilds the list rather than adding duplicate pages.
        fragmentList.clear()
        regularTargetResource?.also {
            val title = getTextByKey(it.regular_title_key) ?: "Basic mode"
            val fragment = LedHairbrushRegularSettingsFragment.newInstance(device, it, targetIndex, theme)
            fragment.onLoadingCallback = { loading ->
                viewModel.setLoadingState(loading)
            }
            // The page finds its own entry by tag to set the created flag, then calls
            // onPageCreated, which reads values only after every page has done the same.
            fragment.onPageCreated = {
                fragmentList.find { item ->
                    item.tag == "basic"
                }?.isCreated = true
                onPageCreated()
            }
            fragmentList.add(HairbrushPager(title, fragment, "basic", available = null))
        }
        premiumTargetResource?.also {
            // 1: always shown; 2: shown only to subscribed/testing devices or where a plan can be bought
            val shouldShowPro = when (it.premium_setting_available) {
                1 -> true
                2 -> {
                    // && binds tighter than ||, so this reads as (purchase entrance shown and
                    // subscription supported) or subscription active or testing. A testing device
                    // with no plans on offer still gets the page.
                    getShowPlanPurchaseEntrance() && device.isSupportSubscription() || device.isSubscriptionActive() || device.isTesting()
                }

                else -> false
            }
            if (shouldShowPro) {
                val title = getTextByKey(it.premium_title_key) ?: "Pro mode"
                val fragment = LedHairbrushProSettingsFragment.newInstance(device, it, targetIndex, theme)
                fragment.onLoadingCallback = { loading ->
                    viewModel.setLoadingState(loading)
                }
                fragment.onPageCreated = {
                    fragmentList.find { item ->
                        item.tag == "pro"
                    }?.isCreated = true
                    onPageCreated()
                }
                // The stored availability value lets renderPlanIconView add the plan icon only to
                // pages marked 2; the basic page stores null and never gets one.
                fragmentList.add(HairbrushPager(title, fragment, "pro", available = it.premium_setting_available))
            }

        }
    }

    private fun onPageCreated() {
        // With two pages, the first page's callback returns here because the second is not yet
        // created; the second page's callback goes on to read values for both.
        if (fragmentList.any { it.isCreated.not() }) return
        lifecycleScope.launch {
            viewModel.setLoadingState(true)
            // The pages read one after another inside the coroutine, and loading is cleared only
            // after the last read.
            fragmentList.forEach { it.fragment.readDeviceValue() }
            viewModel.setLoadingState(false)
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
    }

    override fun initObserves() {
        // The pager group starts hidden and is shown the first time loading ends; it stays visible
        // after that.
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) showFullScreenLoading() else hideFullScreenLoading()
            if (!it) binding.pagerGroup.visibility = View.VISIBLE
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any state that is neither ready nor getting ready shows the disconnect message, and
            // the screen stays open.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            // The device is matched by serial number; the fresh subscription data is copied in and
            // the tab titles are redrawn, so the plan icon reflects purchases made elsewhere.
            val newDevice = it.firstOrNull { item -> item.serialNumber == device.serialNumber }
            if (newDevice != null) {
                device.isSubscription = newDevice.isSubscription
                device.subscription = newDevice.subscription
                device.plans = newDevice.plans
                renderPagerTitleView()
            }
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getAppTheme())
        // Only real level values are copied into the shared static field; other battery states
        // leave it unchanged.
        if (batteryLevel is BatteryLevel.Value) GlobalAllDevicesFragment.BATTERY_LEVEL =
            batteryLevel.batteryLevel
    }

    /**
     * Reapplies the plan icon and the selected or unselected text colour to every tab after
     * subscription data changes.
     */
    private fun renderPagerTitleView() {
        (binding.magicIndicator.navigator as? CommonNavigator)?.let {
            it.titleContainer.children.mapNotNull { itView -> itView as? SimplePagerTitleView }
                .forEachIndexed { index, pagerTitleView ->
                    renderPlanIconView(index, pagerTitleView)
                    val drawables = pagerTitleView.compoundDrawables
                    when (index) {
                        getPagerSelectedIndex() -> {
                            val textColor = resources.getColor(R.color.color_425563, context?.theme)
                            pagerTitleView.setTextColor(textColor)
                        }

                        else -> {
                            val textColor = resources.getColor(R.color.color_445461, context?.theme)
                            pagerTitleView.setTextColor(textColor)
                        }
                    }
                    // The start drawable is the appended plan icon; its alpha is reset to fully
                    // opaque.
                    drawables[0]?.alpha = 0xff
                }
        }
    }

    private fun initMagicIndicator() = with(binding) {
        val mMagicIndicator = magicIndicator
        mMagicIndicator.navigator = onCreateNavigator()
        // With zero or one page there is nothing to switch between, so the tab strip is hidden.
        mMagicIndicator.visibility = if (fragmentList.size <= 1) View.GONE else View.VISIBLE
        initViewPager()
        ViewPager2Helper.bind(mMagicIndicator, viewPager2, object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
    }

    private fun renderView(changeMode: Int) {
        binding.viewPager2.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Positions outside the list get an empty Fragment rather than a crash.
                    return fragmentList.getOrNull(position)?.fragment?.thisFragment()
                        ?: Fragment()
                }
            }
        // Selects the page for the mode read from the device, with the same subscription check a
        // tab tap uses.
        setPagerSelectedIndex(changeMode)
    }

    private fun initViewPager() {
        val viewPager = binding.viewPager2
        // Removes callbacks from an earlier binding before the pager is bound again below.
        ViewPager2Helper.unBind(viewPager)
        // Swiping is off so pages change only through tab taps, which go through the subscription
        // check in setPagerSelectedIndex.
        viewPager.isUserInputEnabled = false
        // Keeps every page alive, so each one is created and reports back, which onPageCreated
        // waits for.
        viewPager.offscreenPageLimit = fragmentList.size
    }

    private fun onCreateNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    // The selected tab uses the heavy font and unselected tabs the roman font.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
                    }
                }
                pagerTitleView.selectedColor = resources.getColor(R.color.color_425563, context.theme)
                pagerTitleView.normalColor = resources.getColor(R.color.color_445461, context.theme)
                pagerTitleView.textSize = 14F
                pagerTitleView.text = fragmentList.getOrNull(index)?.title
                renderPlanIconView(index, pagerTitleView)
                // The write to the device runs in a coroutine, while setPagerSelectedIndex below
                // runs at once without waiting for it. Tapping the tab that is already showing
                // skips the write but still runs the selection.
                pagerTitleView.setSafeOnClickListener {
                    if (getPagerSelectedIndex() != index){
                        lifecycleScope.launch {
                            when (index) {
                                0 -> {
                                    viewModel.setLoadingState(true)
                                    viewModel.saveMode(regularTargetResource)
                                    fragmentList.getOrNull(0)?.fragment?.readDeviceValue()
                                }

                                1 -> {
                                    // Without an active subscription nothing is written;
                                    // setPagerSelectedIndex then shows the preview or purchase
                                    // flow and the pager stays on page 0.
                                    if (viewModel.isSubscriptionActive().not()) return@launch
                                    viewModel.setLoadingState(true)
                                    viewModel.saveMode(premiumTargetResource)
                                    fragmentList.getOrNull(1)?.fragment?.readDeviceValue()
                                }

                                else -> return@launch
                            }
                            viewModel.setLoadingState(false)
                        }
                    }
                    setPagerSelectedIndex(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator is 32dp tall with 2dp corners, a white rounded block behind the
                // selected title.
                indicator.lineHeight = context.dip2px(32).toFloat()
                indicator.roundRadius = context.dip2px(2).toFloat()
                indicator.setColors(resources.getColor(R.color.color_ffffff, context.theme))
                return indicator
            }
        }
        return commonNavigator
    }

    private fun renderPlanIconView(index: Int, pagerTitleView: TextView) {
        if (fragmentList.getOrNull(index)?.available == 2) {
            val isSubscriptionActive = device.isSubscriptionActive() || device.isTesting()
            val showPlanPurchaseEntrance =
                getShowPlanPurchaseEntrance() && device.isSupportSubscription()
            // The same rule as the second case in generateFragmentList: the icon appears only when
            // the plan is active or testing, or can be bought.
            if (!isSubscriptionActive && !showPlanPurchaseEntrance) return
            pagerTitleView.textAppendImage(
                fragmentList.getOrNull(index)?.title,
                FaqCareConfig.getPlanIconResId(device.getPlanType(getPlanIndexOfFirst())),
                iconUrl = device.getPlanIconUrl(getPlanIndexOfFirst()),
                drawableWidth = 15,
                drawableHeight = 15,
                start = true,
            )
        }
    }

    private fun showProModePreviewDialogFragment() {
        // The preview dialog needs a pro-mode plan with non-empty data; without one the user goes
        // straight to the plan screen.
        val item = getPlanList()?.find { it.isProMode == 1 && it.proMode?.data?.isNotEmpty() == true }
        if (item != null) {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                resources.getString(R.string.premium_device_settings_title),
                PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
                device,
                "Settings",
                "device premium settings",
                getAppTheme()
            ) {
                // Confirming in the preview logs the subscribe click first, then opens plan
                // selection.
                reportSubscribeClick()
                navigateToChooseYourPlan()
            }.showDialog(childFragmentManager)
        } else {
            navigateToChooseYourPlan()
        }
    }

    /**
     * Opens the choose-your-plan destination in the FAQ care host activity and passes along the
     * device, the target index and where the user came from.
     */
    private fun navigateToChooseYourPlan() {
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to "Settings",
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings"
            )
        )
    }

    private fun reportSubscribeClick() {
        // With an active subscription the event names the current plan; otherwise it names the
        // first plan on offer, which may be null.
        val subscriptionPlanName = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(getPlanIndexOfFirst())?.showName

        }
        val params = bundleOf(
            "SN" to device.serialNumber,
            "plan_name" to subscriptionPlanName,
            "device_name" to device.showName,
            "type" to "Settings-LED Extend",
        )
        FbAnalyzeUtils.logEvent("settings_smartControl_subscribeClick", params)
    }

    override fun onDestroyView() {
        // Releases the pager's indicator binding before the view, and with it the binding, is
        // destroyed.
        ViewPager2Helper.unBind(binding.viewPager2)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        popBackStack()
    }

}
