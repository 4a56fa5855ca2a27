/*
 * Shows the settings screen for one device as a tabbed pager, with one page for each cleaning mode
 * that has a configuration. onViewCreated resolves the device from the navigation args and
 * initializes the view model with it and the target index. It returns early when the view model
 * has no target resource. initViewpager builds pagerTitleList, and that list drives the pager
 * adapter, the tab indicator and the save, reset and clear actions, which loop over every page
 * fragment. Each page sends its loading state and scroll offset back here, and the scroll offset
 * fades the header background.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.issa4.Issa4SettingsTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4SettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.PagerMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class Issa4SettingsFragment : BaseViewBindingFragment<Issa4SettingsFragmentBinding>() {
    /**
     * Assigned in onViewCreated; any access before that throws.
     */
    private lateinit var viewModel: Issa4SettingsViewModel

    /**
     * Set only when the view model has a target resource; otherwise onViewCreated returns before
     * anything reads it.
     */
    private lateinit var targetResource: Issa4SettingsTargetResource

    private val args: Issa4SettingsFragmentArgs by navArgs()

    /**
     * Nullable; it is passed both to the view model's init and to every page fragment.
     */
    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    /**
     * Filled from args only the first time, so a fragment instance whose view is recreated keeps
     * its device.
     */
    private lateinit var device: Device

    /**
     * Proxies the pager's current item, so assigning it scrolls the pager; it needs a live
     * binding.
     */
    private var pagerSelectedIndex: Int
        get() {
            return binding.viewPager.currentItem
        }
        set(value) {
            binding.viewPager.currentItem = value
        }

    /**
     * Shared by the adapter, the indicator titles and the save, reset and clear loops;
     * initViewpager clears and refills it.
     */
    val pagerTitleList = mutableListOf<PagerTitle>()

    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ) = Issa4SettingsFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The isInitialized check keeps an existing device instead of re-reading args on view
        // recreation.
        if (!::device.isInitialized) {
            device = args.device
        }
        // The provider is scoped to this fragment and returns the same view model across view
        // recreations, so init runs again on each onViewCreated.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[Issa4SettingsViewModel::class.java].apply {
                init(device, targetIndex)
            }
        // With no resource, super.onViewCreated is never called for this view.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        // The title comes from a UI string key passed in the navigation args.
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        binding.reset.leftText = getString(R.string.reset_to_factory)
        binding.reset.rightText = getString(R.string.reset_button)
        initViewpager()
    }

    private fun initViewpager() {
        // One entry per mode; sort is parsed from text and is null when missing or not numeric.
        val dataList = listOf(
            PagerData(
                PagerMode.DeepCleaning,
                targetResource.deep_cleaning,
                targetResource.deep_cleaning?.sort?.toIntOrNull(),
            ),
            PagerData(
                PagerMode.SensitiveCare,
                targetResource.sensitive_care,
                targetResource.sensitive_care?.sort?.toIntOrNull(),
            ),
            PagerData(
                PagerMode.Whitening,
                targetResource.whitening,
                targetResource.whitening?.sort?.toIntOrNull(),
            ),
        )
        pagerTitleList.clear()
        // Modes without a configuration are dropped and the rest are ordered by descending sort,
        // with null sorts last; for example, sorts 1, 3 and null become 3, 1, null.
        dataList.filter { it.cleaning != null }
            .sortedByDescending { it.sort }
            .forEach { pagerData ->
                pagerTitleList.add(
                    PagerTitle(
                        getTextByKey(pagerData.cleaning?.title),
                        Issa4SettingsCommonFragment(
                            device,
                            targetIndex,
                            pagerData.pagerMode,
                            pagerData.cleaning,
                            {
                                // The page flips the view model's shared loading flag.
                                viewModel.loadingState = it
                            },
                            {
                                // The page reports its scroll offset so the header background can
                                // fade.
                                renderScrollChange(it)
                            },
                        ),
                    ),
                )
            }
        binding.viewPager.also {
            // Detaches the helper from the pager before initViewpagerIndicator binds it again.
            ViewPager2Helper.unBind(it)
            // A limit equal to the page count keeps every page alive, so the save, reset and clear
            // loops reach pages the user never opened.
            it.offscreenPageLimit = pagerTitleList.size
        }
        initViewpagerIndicator()
        // 先显示加载，延迟 350ms 后再设置 adapter
        lifecycleScope.launch {
            // The loading flag is raised before the wait, so the overlay covers the empty pager
            // until the adapter is set.
            viewModel.loadingState = true
            delay(350)
            binding.viewPager.adapter =
                object : FragmentStateAdapter(this@Issa4SettingsFragment) {
                    override fun getItemCount(): Int {
                        return pagerTitleList.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Hands out the prebuilt fragment for each position, or a blank Fragment
                        // for a position outside the list.
                        return pagerTitleList.getOrNull(position)?.fragment ?: Fragment()
                    }
                }
        }
    }

    private fun initViewpagerIndicator() {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = (
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return pagerTitleList.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView {
                    val simplePagerTitleView =
                        object : ColorTransitionPagerTitleView(context) {
                            override fun onSelected(
                                index: Int,
                                totalCount: Int,
                            ) {
                                // Only the last tab glows white when selected; any other selected
                                // tab gets a transparent shadow. With 3 tabs, only index 2 glows.
                                setShadowLayer(
                                    context.dip2px(3).toFloat(),
                                    0F,
                                    0F,
                                    if (index == totalCount - 1) Color.parseColor("#ffffff") else Color.TRANSPARENT,
                                )
                            }

                            override fun onDeselected(
                                index: Int,
                                totalCount: Int,
                            ) {
                                // Unselected titles get a translucent white glow.
                                setShadowLayer(
                                    context.dip2px(3).toFloat(),
                                    0F,
                                    0F,
                                    Color.parseColor("#80ffffff"),
                                )
                                // Leaving a tab stops that page's try-now command, so it does not
                                // keep running off-screen.
                                pagerTitleList.getOrNull(index)?.fragment?.stopTryNowCommand()
                            }
                        }

                    simplePagerTitleView.typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                    simplePagerTitleView.selectedColor = Color.parseColor("#303F49")
                    simplePagerTitleView.normalColor = Color.parseColor("#8A9DAB")
                    simplePagerTitleView.textSize = 14F
                    // 设置文本
                    simplePagerTitleView.text = pagerTitleList.getOrNull(index)?.title
                    simplePagerTitleView.onClickDebounced {
                        // A debounced tap moves the pager to this tab.
                        pagerSelectedIndex = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // The white glow is drawn through the indicator line's paint.
                    linePagerIndicator.paint.setShadowLayer(
                        context.dip2px(3).toFloat(),
                        0F,
                        0F,
                        Color.parseColor("#ffffff"),
                    )
                    // Exact mode draws a fixed 45dp line whatever the title's width.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                    linePagerIndicator.lineWidth = context.dip2px(45).toFloat()
                    linePagerIndicator.lineHeight = context.dip2px(2).toFloat()
                    linePagerIndicator.roundRadius = context.dip2px(1).toFloat()
                    linePagerIndicator.yOffset = context.dip2px(2).toFloat()
                    linePagerIndicator.setColors(Color.parseColor("#303F49"))
                    return linePagerIndicator
                }

                override fun getTitleWeight(
                    context: Context,
                    index: Int,
                ): Float = super.getTitleWeight(context, index)
            }
        )
        magicIndicator.navigator = commonNavigator
        // On a page change, the header alpha is recomputed from the new page's own scroll, or from
        // 0 when that page is missing.
        ViewPager2Helper.bind(
            binding.magicIndicator,
            binding.viewPager,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val scrollY =
                        pagerTitleList.getOrNull(position)?.fragment?.getCurrentScrollY() ?: 0
                    renderScrollChange(scrollY)
                }
            },
        )
        // With one page or none, the tab strip is hidden.
        binding.magicIndicator.isVisible = pagerTitleList.size > 1
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.saveButton.onClickDebounced {
            saveCommand()
        }
        binding.reset.onClickDebounced {
            showResetDialog()
        }
    }

    override fun initObserves() {
        // While loading, the overlay sits below a 56dp bar (0 if detached). When loading ends, the
        // pager group is shown, so it stays hidden until the first false value.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { value ->
            if (value) {
                showFullScreenLoadingBelowActionBar(context?.let { it.dip2px(56) } ?: 0)
            } else {
                binding.pagerGroup.isVisible = true
                hideFullScreenLoading()
            }
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) { value ->
            renderBatteryLevelView(value)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any state that is neither ready nor getting ready shows the disconnection message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst),
                )
            }
        }
    }

    private fun saveCommand() {
        lifecycleScope.launch {
            viewModel.loadingState = true
            // map is eager, so every page runs saveCommand, even after an earlier page returns
            // true. The success dialog appears if at least one page reported true.
            if (pagerTitleList.map { it.fragment.saveCommand() }.any { it }) {
                showOkDialog(
                    resources.getString(R.string.data_saved_device_info),
                    resources.getString(R.string.luna_setting_save_success_new, device.showName),
                ) { }
            }
            // Loading is cleared whether or not anything was saved.
            viewModel.loadingState = false
        }
    }

    private fun doClear() {
        pagerTitleList.map { it.fragment }.forEach {
            it.doClear()
        }
    }

    private fun renderScrollChange(scrollY: Int) {
        // alpha = scrollY / top.bottom, clamped to 0..1; for example, with bottom 200, scrollY 50
        // gives 0.25 and 300 gives 1. Before layout, bottom is 0 and alpha stays 0.
        binding.bg.alpha =
            if (binding.top.bottom > 0) {
                (scrollY / binding.top.bottom.toFloat()).coerceIn(0F, 1F)
            } else {
                0F
            }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        if (batteryLevel is BatteryLevel.Value) {
            // Only numeric levels update the shared static on GlobalAllDevicesFragment; other
            // levels leave the last value unchanged.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun resetConfirm() {
        // The reset finishes before each page re-reads its command values, so the pages show the
        // values after the reset.
        viewModel.loadingState = true
        lifecycleScope.launch {
            viewModel.resetCommandValue()
            pagerTitleList.map { it.fragment }.forEach {
                it.readCommandValue()
            }
        }
    }

    private fun showResetDialog() {
        PopUpFragment.newInstance { dialog, name ->
            dialog.dismissAllowingStateLoss()
            // Any button dismisses the dialog; only "confirm", matched case-insensitively, starts
            // the reset.
            if ("confirm".equals(name, true)) {
                resetConfirm()
            }
        }.apply {
            setTitle(this@Issa4SettingsFragment.getString(R.string.reset_button))
            setLine(true)
            setMessage(this@Issa4SettingsFragment.getString(R.string.reset_description))
            // Not cancelable, so the dialog closes only through its buttons.
            isCancelable = false
            addButton1(
                "confirm",
                this@Issa4SettingsFragment.getString(R.string.confirm),
            )
            addButton3(
                "cancel",
                this@Issa4SettingsFragment.getString(R.string.cancel_title),
            )
        }.show(childFragmentManager, "PopUpFragment")
    }

    override fun onBackPressed() {
        // The view model and every page are cleared before leaving the screen.
        viewModel.doClear()
        doClear()
        popBackStack()
    }
}
