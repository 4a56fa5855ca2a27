/*
 * Shows a device's sleep-light screen as a ViewPager2 of child pages with a tab indicator above
 * it. The view model's resources decide which pages exist: a sunset page and a relax breathe page,
 * each added only when its resource is non-null. Child pages report back through callbacks: sunset
 * reports loading, and both report a running flag. While a page is running, tab switching is
 * blocked, titles are greyed, and back asks for confirmation before stopping or destroying the
 * pages and leaving. The user device list observer keeps subscription data current and re-renders
 * the tab titles, including a plan icon on some tabs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.AppResourceDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoPanelSleepFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.SleepFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset.SunsetFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class UfoPanelSleepFragment : BaseViewBindingFragment<UfoPanelSleepFragmentBinding>() {

    /**
     * Navigation arguments supply the device, the target index and the key for the toolbar title.
     */
    private val args: UfoPanelSleepFragmentArgs by navArgs()
    private lateinit var viewModel: UfoPanelSleepViewModel

    /**
     * Read once from the arguments and passed both to the view model and to each child page.
     */
    private val targetIndex: String? by lazy { args.targetIndex }

    /**
     * Ordered tab entries, with sunset before relax when both exist. A position in this list is
     * also the pager page position and the indicator title position, so all three stay aligned
     * only while this list is unchanged after the adapters are set.
     */
    val fragmentList: MutableList<UfoPanelSleepPager> = mutableListOf()
    /**
     * Assigned in onViewCreated only if not already set, so a recreated view keeps the instance
     * whose subscription fields the device list observer has updated.
     */
    private lateinit var device: Device

    override var handleBackPressedEnable = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): UfoPanelSleepFragmentBinding {
        return UfoPanelSleepFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Called from the child pages' running callbacks; the flag is stored first because
     * renderPagerTitleView reads it to choose grey or normal colours.
     */
    private fun setRunning(running: Boolean) {
        this.isRunning = running
        renderPagerTitleView()
    }

    /**
     * Falls back to DORREFEN when no theme style is available.
     */
    private val appTheme: ThemeStyle
        get() = getThemeStyle() ?: ThemeStyle.DORREFEN

    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("sleep light")

    /**
     * Recomputed on every read, so it follows plans copied in by the device list observer.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("sleep light")

    private var isRunning: Boolean = false

    /**
     * The getter reads the pager's current item, so the pager is the single source of the
     * selection.
     */
    private var pagerSelectedIndex: Int
        get() {
            return binding.viewPager2.currentItem
        }
        set(value) {
            // Taps on a tab while a page is running are ignored here, which keeps the running page
            // on screen.
            if (isRunning) {
                return
            }
            binding.viewPager2.setCurrentItem(value)
            // An out-of-range index yields a null tab name, and reportSleepLightChangeTab then
            // logs nothing.
            val tabName = fragmentList.getOrNull(value)?.tabName
            reportSleepLightChangeTab(tabName)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment instance can outlive its view, so args are copied only the first time.
        if (!this@UfoPanelSleepFragment::device.isInitialized)
            this.device = args.device

        viewModel = ViewModelProvider(this, viewModelFactory)[UfoPanelSleepViewModel::class.java]

        // Must run before generateFragmentList, which reads sunsetResource and relaxResource from
        // the view model.
        viewModel.init(device, targetIndex)

        super.onViewCreated(view, savedInstanceState)
        // The list is built before initMagicIndicator because the navigator, the indicator
        // visibility and the pager limit all read its size.
        generateFragmentList()
        initMagicIndicator()
        reportSleepLightEnter()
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
        // Drives the full-screen loader; the pager group becomes visible on the first false and is
        // not hidden again here.
        viewModel.loadingEvent.observe(viewLifecycleOwner, { loading ->
            if (loading) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }

            if (!loading) {
                binding.pagerGroup.visibility = View.VISIBLE
            }
        })

        // Matches this screen's device by serial number; with no match nothing changes.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner, { deviceList ->
            val d = deviceList.firstOrNull { it.serialNumber == device.serialNumber }

            // 同步最新的订阅信息并刷新标签
            if (d != null) {
                // Only the subscription flag, the subscription and the plans are copied onto the
                // local device, then the tab titles are redrawn so the plan icon follows them.
                device.isSubscription = d.isSubscription
                device.subscription = d.subscription
                device.plans = d.plans

                renderPagerTitleView()
            }
        })
    }

    /**
     * Clears and rebuilds fragmentList; an unresolved title key gives an empty title. Only the
     * sunset page wires a loading callback into the view model; both pages wire the running
     * callback.
     */
    private fun generateFragmentList() {
        fragmentList.clear()
        val sunsetResource = viewModel.sunsetResource
        if (sunsetResource != null) {
            val sunsetPager = SunsetFragment.newInstance(
                device,
                sunsetResource!!,
                targetIndex,
                appTheme,
            ).also {
                it.onLoadingCallback = { loading ->
                    viewModel.loadingState = loading
                }
                it.onRunningCallback = { running ->
                    setRunning(running)
                }
            }

            fragmentList.add(
                UfoPanelSleepPager(
                    getTextByKey(sunsetResource.sunsetMode_title_key) ?: "",
                    sunsetResource.sunsetMode_available,
                    sunsetPager,
                    "sunset"
                )
            )
        }

        val relaxResource = viewModel.relaxResource
        if (relaxResource != null) {
            val relaxBreathePager = RelaxFragment.newInstance(
                device,
                relaxResource!!,
                targetIndex,
                appTheme
            ).also {
                it.onRunningCallback = { running -> setRunning(running) }
            }

            fragmentList.add(
                UfoPanelSleepPager(
                    getTextByKey(relaxResource.relaxMode_title_key) ?: "",
                    relaxResource.relaxMode_available,
                    relaxBreathePager,
                    "relax breathe"
                )
            )
        }
    }

    /**
     * Hides the indicator when there are fewer than two tabs, configures and binds the pager, then
     * returns the job that attaches the pager adapter.
     */
    private fun initMagicIndicator(): Job {
        val magicIndicator = binding.magicIndicator

        val commonNavigator = onCreateNavigator()
        magicIndicator.navigator = commonNavigator
        magicIndicator.isVisible = fragmentList.size > 1

        initViewPager()

        // The page change callback is empty; ViewPager2Helper.bind links the indicator and the
        // pager.
        ViewPager2Helper.bind(magicIndicator, binding.viewPager2, object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        return render()
    }

    /**
     * If the subscription state is unknown, getNorverexList is called; otherwise the coroutine
     * waits 350 ms. Only after that is the adapter set, so child pages are created after this
     * step.
     */
    private fun render() = lifecycleScope.launch {
        viewModel.loadingState = true
        if (this@UfoPanelSleepFragment.device.isSubscription == null)
            viewModel.getNorverexList()
        else
            delay(350)

        // Loading is cleared here unless the first page is a SunsetFragment; that page clears it
        // through its own callback once it has read the device.
        val fragment = fragmentList.firstOrNull()?.pager
        if (fragment !is SunsetFragment) {
            viewModel.loadingState = false
        }

        // Item count and pages are read from fragmentList when the adapter asks; an out-of-range
        // position gets an empty Fragment.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this@UfoPanelSleepFragment) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList.getOrNull(position)?.pager?.fragment ?: Fragment()
            }
        }
    }

    /**
     * ViewPager
     */
    private fun initViewPager() {
        with(binding.viewPager2) {
            // Drops any earlier binding before ViewPager2Helper.bind is called again in
            // initMagicIndicator.
            ViewPager2Helper.unBind(this)
            // Swiping is off, so tabs change only through title clicks, which pass through the
            // running check in pagerSelectedIndex.
            isUserInputEnabled = false
            // Keeps every page within the offscreen limit so pages stay created once built.
            offscreenPageLimit = fragmentList.size
        }
    }

    /**
     * ViewPagerNavigator
     */
    private fun onCreateNavigator(): CommonNavigator = CommonNavigator(context).apply {
        // Adjust mode spreads the titles evenly across the indicator width.
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = fragmentList.size

            override fun getTitleView(context: Context, index: Int): SimplePagerTitleView {
                val pagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        // The selected title uses the heavy font and deselected titles use the
                        // roman one.
                        typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
                    }
                }
                val fragmentResources = this@UfoPanelSleepFragment.resources
                pagerTitleView.setSelectedColor(fragmentResources.getColor(R.color.color_425563, context.theme))
                pagerTitleView.setNormalColor(fragmentResources.getColor(R.color.color_445461, context.theme))
                pagerTitleView.setTextSize(14f)

                val planTypeTitle = fragmentList.getOrNull(index)?.title
                pagerTitleView.text = planTypeTitle

                // May append the plan icon after the title just set.
                renderPlanIconView(index, pagerTitleView)

                pagerTitleView.setSafeOnClickListener {
                    // Uses the property setter, so a click is ignored while running and is logged
                    // otherwise.
                    pagerSelectedIndex = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                return LinePagerIndicator(context).apply {
                    // Draws the indicator as a 32dp-tall white bar with 2dp rounded corners.
                    lineHeight = dip2px(context, 32).toFloat()
                    roundRadius = dip2px(context, 2).toFloat()
                    setColors(this@UfoPanelSleepFragment.resources.getColor(R.color.color_ffffff, context.theme))
                }
            }
        }
    }

    /**
     * 可用状态为 2 的标签, 在标题后追加订阅方案图标
     */
    private fun renderPlanIconView(index: Int, pagerTitleView: TextView) {
        // Only tabs whose availability is 2 get an icon; an out-of-range index gives null and
        // returns.
        val available = fragmentList.getOrNull(index)?.available
        if (available == null || available != 2) {
            return
        }

        // Returns only when the plan is neither active nor in testing and the device does not
        // support subscription; either condition alone shows the icon.
        val isPlanPurchased = device.isSubscriptionActive() || device.isTesting()
        val isSupportSubscription = device.isSupportSubscription()
        if (!isPlanPurchased && !isSupportSubscription) {
            return
        }

        val planTypeTitle = fragmentList.getOrNull(index)?.title
        // The icon URL and the plan type both come from the first sleep light plan index.
        val subscriptionIcon = device.getPlanIconUrl(this@UfoPanelSleepFragment.planIndexOfFirst)
        pagerTitleView.textAppendImage(
            planTypeTitle,
            FaqCareConfig.getPlanIconResId(device.getPlanType(this@UfoPanelSleepFragment.planIndexOfFirst)),
            subscriptionIcon,
            15,
            15,
            true
        )
    }

    /**
     * 更新 PagerTitleViews 的订阅状态图标和文字颜色
     */
    private fun renderPagerTitleView() {
        (binding.magicIndicator.navigator as? CommonNavigator)?.titleContainer?.let {
            // The title views are created one per fragmentList entry, so this index is also the
            // fragmentList index.
            it.children.filterIsInstance<SimplePagerTitleView>().forEachIndexed { index, view ->
                // 更新订阅状态图标
                renderPlanIconView(index, view)

                // Index 0 of compoundDrawables is the left drawable, where the plan icon may sit;
                // it is null when none is set.
                val drawable = view.compoundDrawables[0]
                // 燈光運行中, 置灰 PagerTitle
                if (isRunning) {
                    view.setTextColor(resources.getColor(R.color.color_b6b5b5, context?.theme))
                    // 128 dims the icon to about half opacity while running.
                    drawable?.alpha = 128 // 0 ~ 255
                } else {
                    // Compares against the pager's current item through the pagerSelectedIndex
                    // getter.
                    if (index == pagerSelectedIndex) // 选中
                        view?.setTextColor(
                            resources.getColor(
                                R.color.color_425563,
                                context?.theme
                            )
                        )
                    else // 未选中
                        view?.setTextColor(
                            resources.getColor(
                                R.color.color_445461,
                                context?.theme
                            )
                        )

                    drawable?.alpha = 255
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unbinds while the binding is still available, before the base class tears down the view.
        ViewPager2Helper.unBind(binding.viewPager2)
        super.onDestroyView()
    }

    /**
     * 处理返回键点击事件
     */
    override fun onBackPressed() {
        // While running, leaving needs confirmation; otherwise back simply pops.
        if (isRunning) {
            showExitDialogFragment { accept ->
                if (accept) {
                    //退出前停止运行
                    getSelectedFragment()?.reportSleepLightExitPopUpButtonClick("yes")
                    // Yes stops every page before destroying them; No destroys them without
                    // stopping. A cancel tag only logs and keeps the screen open.
                    destroyPagerAfterStopRunning()
                } else {
                    getSelectedFragment()?.reportSleepLightExitPopUpButtonClick("no")
                    destroyPager()
                }
            }
        } else {
            popBackStack()
        }
    }

    /**
     * Runs in lifecycleScope so stopRunning is called on each page in list order, and destroyPager
     * runs only after the last one returns.
     */
    private fun destroyPagerAfterStopRunning() = lifecycleScope.launch {
        val pagerList = fragmentList.map { it.pager }
        for (pager in pagerList) {
            pager.stopRunning()
        }
        destroyPager()
    }

    /**
     * Destroys every page, then pops the back stack.
     */
    private fun destroyPager() {
        val pagerList = fragmentList.map { it.pager }
        for (pager in pagerList) {
            pager.destroyPager()
        }
        popBackStack()
    }

    private fun getSelectedFragment(): SleepFragment? {
        // Returns null when the list is empty or the current item lies outside it.
        return fragmentList.getOrNull(pagerSelectedIndex)?.pager
    }

    /**
     * 退出警示窗
     */
    private fun showExitDialogFragment(onButtonClick: (Boolean) -> Unit) {
        val fragmentResources = this@UfoPanelSleepFragment.resources
        AppResourceDialogFragment
            .newInstance(
                fragmentResources.getString(R.string.UFOLedPanel_sleep_light_exit_title),
                fragmentResources.getString(R.string.UFOLedPanel_sleep_light_exit_content),
                getThemeStyle()
            ) { dialog, tag ->
                dialog.dismissDialog()
                // Tags are compared in lower case, so the "NO" and "YES" buttons added below map
                // to false and true; any tag other than cancel or yes counts as false.
                when {
                    tag.lowercase() == "cancel" -> {
                        getSelectedFragment()?.reportSleepLightExitPopUpButtonClick("cancel")
                    }
                    tag.lowercase() == "yes" -> {
                        onButtonClick.invoke(true)
                    }
                    else -> {
                        onButtonClick.invoke(false)
                    }
                }
            }
            .apply {
                // Logs the popup each time the dialog view is shown.
                onViewShow = {
                    getSelectedFragment()?.reportSleepLightExitPopUp()
                }
                addButton1(
                    "NO",
                    fragmentResources.getString(R.string.UFOLedPanel_sleep_exit_no)
                )
                addButton2(
                    "YES",
                    fragmentResources.getString(R.string.UFOLedPanel_sleep_exit_yes)
                )
                showDialog(this@UfoPanelSleepFragment.childFragmentManager)
            }
    }

    // fbAnalyze
    private fun reportSleepLightEnter() {
        // Logged once for each onViewCreated, with the device's display name.
        FbAnalyzeUtils.logEvent(
            "sleepLight_enter",
            bundleOf(
                "device_name" to device.showName
            )
        )
    }

    private fun reportSleepLightChangeTab(tabName: String?) {
        // Skips logging when no tab name was resolved.
        if (tabName == null)
            return
        FbAnalyzeUtils.logEvent(
            "sleepLight_changeTab",
            bundleOf(
                "tab_name" to tabName,
                "device_name" to device.showName
            )
        )
    }
}
