/*
 * Hosts the Luna 5 LED settings screen: a toolbar with title and battery state above a tabbed
 * pager with a cleansing page, a massage page, or both. On view creation it runs the view model's
 * init, subscription and device-sync steps as nested callbacks. It builds the page list after init
 * and inflates the pager only after the sync, with loading shown throughout. The view model is
 * scoped to this fragment, and the pages reach the same instance through luna5LedSharedViewModel
 * because the pager hosts them as this fragment's children. Changing tabs or going back stops any
 * motor try, and going back also turns all functions off.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5LedSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5LedSettingsPagerBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 从父 Fragment 取得共享的 [Luna5LedSettingsViewModel]，
 * 同一父 Fragment 下的子页共用同一个实例。
 */
fun Fragment.luna5LedSharedViewModel(): Luna5LedSettingsViewModel {
    val owner: ViewModelStoreOwner = requireParentFragment()
    // requireParentFragment throws when there is no parent, and this cast throws unless the parent
    // is a BaseViewBindingFragment.
    val viewModelFactory = (requireParentFragment() as BaseViewBindingFragment<*>).viewModelFactory
    // For the same owner and class ViewModelProvider returns the existing instance, so the factory
    // only matters if the parent has not created one yet.
    return ViewModelProvider(owner, viewModelFactory)[Luna5LedSettingsViewModel::class.java]
}

class Luna5LedSettingsFragment :
    BaseViewBindingFragment<Luna5LedSettingsFragmentBinding>() {

    companion object {
        const val TAG_CLEANSING = "cleansing"
        const val TAG_MASSAGE = "massage"
    }

    /**
     * Nullable so that a fragment instance kept across view recreation keeps its device; it is
     * filled from the nav args on the first onViewCreated.
     */
    private var device: Device? = null

    private val args: Luna5LedSettingsFragmentArgs by navArgs()
    /**
     * Passed to the view model's init; null when the caller gave no target.
     */
    private val targetIndex: String? by lazy { args.targetIndex }

    private lateinit var viewModel: Luna5LedSettingsViewModel

    /**
     * Set once the pager stub is inflated and cleared in onDestroyView; non-null means the current
     * view's stub has already been used.
     */
    private var pagerBinding: Luna5LedSettingsPagerBinding? = null

    /**
     * Read by both the pager adapter and the tab navigator, so its order decides which tab maps to
     * which page.
     */
    val pagerList: MutableList<Luna5LedPager> = mutableListOf()

    /**
     * Starts at -1 so the first selected page, including page 0, counts as a change; as a field it
     * is not reset when the view is recreated.
     */
    private var lastPagerPosition: Int = -1

    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): Luna5LedSettingsFragmentBinding {
        return Luna5LedSettingsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps a device that is already set; args.device is non-null, so after this line device
        // is non-null, which the !! below relies on.
        device = device ?: args.device

        // initObserves and onBackPressed read this lateinit, so it is assigned before the super
        // call.
        viewModel = ViewModelProvider(this, viewModelFactory)[Luna5LedSettingsViewModel::class.java]

        super.onViewCreated(view, savedInstanceState)

        // Cleared only at the end of the callback chain below, after the pager exists.
        viewModel.loadingState = true

        val context: Context = requireContext()

        // The steps run strictly in order. Pages are listed once init calls back, since
        // generatePagerList reads the view model's cleansing and massage resources. Then the
        // subscription is ensured and device state is synced, and only then is the pager inflated.
        viewModel.init(device = device!!, context = context, targetIndex = targetIndex) {
            generatePagerList()
            viewModel.ensureSubscriptionLoaded {
                viewModel.syncFromDevice {
                    inflatePager()
                    viewModel.loadingState = false
                }
            }
        }
    }

    /**
     * Clears first, so a repeated call does not duplicate tabs. Cleansing is added before massage,
     * and a null resource drops its tab, giving zero, one or two pages. Each title falls back to
     * an empty string.
     */
    private fun generatePagerList() {
        this.pagerList.clear()

        viewModel.cleansingResource?.let {
            this.pagerList.add(
                Luna5LedPager(
                    resolveOrFallback(it.title, { key -> getTextByKey(key) }, ""),
                    Luna5LedCleansingFragment.newInstance(),
                    TAG_CLEANSING,
                )
            )
        }

        viewModel.massageResource?.let {
            this.pagerList.add(
                Luna5LedPager(
                    resolveOrFallback(it.title, { key -> getTextByKey(key) }, ""),
                    Luna5LedMassageFragment.newInstance(),
                    TAG_MASSAGE,
                )
            )
        }
    }

    override fun initViews() {
        // Uses the text for the nav arg key when one is found, otherwise the generic settings
        // title.
        binding.toolbar.titleText.text =
            getTextByKey(args.functionNameKey) ?: getString(R.string.devices_settings)
        binding.toolbar.titleText.isAllCaps = true
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
    }

    override fun initObserves() {
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Runs on every emission that is neither ready nor getting ready, so each such update
            // shows the disconnect message again.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst),
                )
            }
        }

        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            // Forwards the app-wide device list to the view model for as long as this view lives.
            viewModel.onUserDeviceListUpdated(it)
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        // batteryView is nullable, so the icon update is skipped when the toolbar has none.
        binding.toolbar.batteryView?.apply {
            setBatteryLevel(batteryLevel, getThemeStyle())
        }

        // Only a numeric reading is copied into GlobalAllDevicesFragment's static field; other
        // battery states leave its last value unchanged.
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun inflatePager() {
        // The sync callback can arrive after the view is destroyed, and without a view there is no
        // binding to inflate into.
        view ?: return

        // A ViewStub can be inflated only once, so the pager is built on the first call per view
        // only; onDestroyView resets pagerBinding for the next view.
        if (this.pagerBinding == null) {
            val pagerBinding = Luna5LedSettingsPagerBinding.bind(binding.pagerStub.inflate())
            this.pagerBinding = pagerBinding
            initMagicIndicator(pagerBinding)
        }
    }

    private fun initMagicIndicator(pagerBinding: Luna5LedSettingsPagerBinding) {
        val magicIndicator = pagerBinding.magicIndicator
        magicIndicator.navigator = onCreateNavigator(pagerBinding)
        // With one page or none, the tab strip is hidden.
        magicIndicator.visibility = if (pagerList.size <= 1) View.GONE else View.VISIBLE

        // The pager is reset before the indicator is bound, and the adapter is set last, after
        // both are wired.
        initViewPager(pagerBinding)

        ViewPager2Helper.bind(
            magicIndicator,
            pagerBinding.viewPager2,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Acts only on a real change, for example from 0 to 1, not on a repeat of the
                    // current position.
                    if (position != lastPagerPosition) {
                        lastPagerPosition = position

                        // 切換頁籤時，立即停止動作測試
                        // Stop motor try immediately when switching tabs
                        if (viewModel.isMotorTrying) {
                            viewModel.stopMotorTry()
                        }
                    }
                }
            },
        )

        // FragmentStateAdapter(this) hosts the pages in this fragment's child manager, which is
        // why requireParentFragment in luna5LedSharedViewModel returns this fragment.
        pagerBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built in generatePagerList; an index outside the list gets
                // a blank Fragment instead of throwing.
                return pagerList.getOrNull(position)?.fragment ?: Fragment()
            }

            override fun getItemCount(): Int {
                return pagerList.size
            }
        }
    }

    private fun initViewPager(pagerBinding: Luna5LedSettingsPagerBinding) {
        val viewPager = pagerBinding.viewPager2
        ViewPager2Helper.unBind(viewPager)

        // Swiping is off, so pages change only through tab clicks.
        viewPager.isUserInputEnabled = false
        // ViewPager2 rejects a limit of 0, so an empty list still gets 1; with two pages the limit
        // is 2 and both pages stay loaded.
        viewPager.offscreenPageLimit = pagerList.size.coerceAtLeast(1)
    }

    private fun onCreateNavigator(pagerBinding: Luna5LedSettingsPagerBinding): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return pagerList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)

                        typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)

                        typeface = ResourcesCompat.getFont(context, R.font.avenir_medium)
                    }
                }
                // Selected and normal colors are the same, so a selected tab differs only by the
                // heavier font set in onSelected and by the indicator.
                simplePagerTitleView.setSelectedColor(
                    resources.getColor(
                        R.color.color_323d47,
                        context.theme
                    )
                )

                simplePagerTitleView.setNormalColor(
                    resources.getColor(
                        R.color.color_323d47,
                        context.theme
                    )
                )
                simplePagerTitleView.textSize = 15f
                // getOrNull leaves the title empty for an index outside pagerList.
                simplePagerTitleView.text = this@Luna5LedSettingsFragment.pagerList.getOrNull(index)?.title
                simplePagerTitleView.setSafeOnClickListener {
                    pagerBinding.viewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator is a white bar 34dp tall with 4dp rounded corners.
                indicator.lineHeight = dip2px(context, 34).toFloat()
                indicator.roundRadius = dip2px(context, 4).toFloat()
                indicator.setColors(
                    resources.getColor(
                        R.color.color_ffffff,
                        context.theme
                    )
                )
                return indicator
            }
        }
        return commonNavigator
    }

    override fun onDestroyView() {
        // Detaches the pager from the indicator and from its adapter before the view goes away;
        // clearing pagerBinding lets the next view inflate its own stub.
        pagerBinding?.viewPager2?.let {
            ViewPager2Helper.unBind(it)
            it.adapter = null
        }
        pagerBinding = null
        super.onDestroyView()
    }

    /**
     * Both the toolbar back button and this override lead here; the motor try is stopped and all
     * functions are written off before the fragment is popped.
     */
    override fun onBackPressed() {
        // Stop any running motor try
        viewModel.stopMotorTry()
        // Turn off all functions on exit
        viewModel.writeAllFunctionsOffOnExit()
        popBackStack()
    }
}
