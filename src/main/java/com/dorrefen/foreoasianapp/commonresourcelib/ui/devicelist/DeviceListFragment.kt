/*
 * Shows a paged set of device-list tabs, one per brand, and keeps the toolbar, the system bars and
 * a reminder shortcut in step with the selected tab. On each view creation, initData rebuilds
 * seven parallel lists (one entry per tab in each) from the arguments or the product groups and
 * picks the start tab by brand, and initView passes those lists to the tab view. Page changes,
 * resumes and device-list updates all go through deviceTypeStateFlow and renderDeviceList, where 1
 * means FAQ and 0 means DORREFEN. The reminder shortcut runs a login check, a one-time guide, then
 * a notification-permission check before opening the reminder list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutColors
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutNavigatorAdapter
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutResources
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.OpenNotificationGuiderDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentReminderSetGuiderFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.checkProductGroupStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.deviceTypeStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import kotlinx.android.synthetic.main.fragment_devie_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class DeviceListFragment : BaseFragment() {
    /**
     * Index of the shown tab, valid in fragments and every color list; it is rewritten from
     * arguments, the pager and the saved brand.
     */
    private var selectPosition = 0
    /**
     * Together with the six lists below it, index i describes one tab, so entries are only added
     * through initDorrefen or initFaq and removed only through cleanData.
     */
    val fragments = arrayListOf<Fragment>()
    private val tabArray = mutableListOf<Int>()
    private val bgColors = mutableListOf<Int>()
    private val textColors = mutableListOf<Int>()
    private val indicatorBgColors = mutableListOf<Int>()
    private val indicatorColors = mutableListOf<Int>()
    private val normalTintColors = mutableListOf<Int>()
    private val selectedTintColors = mutableListOf<Int>()
    private var mViewModel: DeviceListViewModel? = null
    private var reminderCheck: Job? = null
    private var needCheckNotificationPermission = false
    private var showToolBar: Boolean? = true

    companion object {
        private const val STATE_SELECTED_BRAND = "device_selected_brand"

        const val INCLUDE_GLOBAL: Int = 0
        const val INCLUDE_FAQ: Int = 1
        /**
         * Shared by every instance: when set, it receives tab colors and this fragment leaves the
         * system bars alone.
         */
        var colorChangeListener: TabLayoutNavigatorAdapter.ColorChangedListener? = null

        fun instance(
            includedModules: IntArray? = null,
            selectPosition: Int = 0,
            showToolBar: Boolean? = true
        ): DeviceListFragment {
            return DeviceListFragment().apply {
                arguments = bundleOf(
                    "extra_key_select_position" to selectPosition,
                    "EXTRA_KEY_INCLUDED_MODULE" to includedModules,
                    "EXTRA_KEY_SHOW_TOOLBAR" to showToolBar
                )
            }
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_devie_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initData and initView, because renderDeviceList in initView reads it.
        mViewModel =
            ViewModelProvider(this, viewModelFactory)[DeviceListViewModel::class.java]
        initData(savedInstanceState)
        initView()
        initObserver()
    }

    var includedModules: IntArray? = null
    private fun initData(savedInstanceState: Bundle?) {
        // Brand to reselect: the saved one, otherwise the brand of the current tab
        val targetBrand = when {
            // The saved value is a brand code, not an index; onSaveInstanceState writes 1 for FAQ
            // and 0 otherwise, matching INCLUDE_FAQ and INCLUDE_GLOBAL.
            savedInstanceState?.containsKey(STATE_SELECTED_BRAND) == true -> {
                val restoredBrand = savedInstanceState.getInt(STATE_SELECTED_BRAND)
                restoredBrand
            }

            else -> {
                // Evaluated before cleanData, so it reads the tabs left from an earlier view of
                // the same instance; on a first creation fragments is empty and the brand is null.
                fragments.getOrNull(selectPosition)?.let {
                    if (it is DeviceListFaqFragment) INCLUDE_FAQ else INCLUDE_GLOBAL
                }
            }
        }
        selectPosition = arguments?.getInt("extra_key_select_position", 0) ?: 0
        includedModules = arguments?.getIntArray("EXTRA_KEY_INCLUDED_MODULE")
        // With no arguments bundle at all, the toolbar stays shown.
        showToolBar = arguments?.getBoolean("EXTRA_KEY_SHOW_TOOLBAR") ?: true
        cleanData()
        // Tab order follows the given codes; unknown codes are skipped and a repeated code adds a
        // repeated tab.
        if (includedModules?.isNotEmpty() == true) {
            includedModules?.forEach {
                when (it) {
                    INCLUDE_GLOBAL -> initDorrefen()
                    INCLUDE_FAQ -> initFaq()
                }
            }
        } else {
            // Without explicit modules, tabs come from the product groups, matched
            // case-insensitively; other group names add no tab.
            context?.checkProductGroupStatus()?.forEach {
                if (it.equals("DORREFEN", true)) {
                    initDorrefen()
                } else if (it.equals("FAQSwiss", true)) {
                    initFaq()
                }
            }
        }
        // Example: tabs were [DORREFEN, FAQ] with FAQ selected, and the rebuild yields only [FAQ],
        // so targetBrand 1 resolves to index 0; with no brand match the argument index is clamped,
        // and an empty tab list gives 0.
        selectPosition = targetBrand?.let { getBrandPosition(it) }?.takeIf { it >= 0 }
            ?: selectPosition.coerceIn(0, (fragments.size - 1).coerceAtLeast(0))
    }


    private fun initDorrefen() {
        fragments.add(DeviceListDorrefenFragment())
        tabArray.add(R.drawable.ic_device_brand_dorrefen)
        bgColors.add(Color.WHITE)
        textColors.add(Color.BLACK)
        indicatorBgColors.add(resources.getColor(R.color.color_f1f1f1))
        indicatorColors.add(resources.getColor(R.color.color_ffffff))
        normalTintColors.add(resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_777777))
        selectedTintColors.add(resources.getColor(R.color.color_375a73))
    }

    private fun initFaq() {
        fragments.add(DeviceListFaqFragment())
        tabArray.add(R.drawable.ic_device_brand_faq)
        bgColors.add(Color.BLACK)
        textColors.add(Color.WHITE)
        indicatorBgColors.add(resources.getColor(R.color.color_191919))
        indicatorColors.add(resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_333333))
        normalTintColors.add(resources.getColor(R.color.color_eabf4f))
        selectedTintColors.add(resources.getColor(R.color.color_f5dfb0))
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

    private fun initView() {
        initTitle()
        // Requires initData to have filled the lists first, since they are handed over here.
        tb_list_view.setFragments(
            childFragmentManager, viewLifecycleOwner.lifecycle, fragments, null,
            TabLayoutResources(imgResIds = tabArray),
            TabLayoutColors(
                bgColors = bgColors,
                textColors = textColors,
                indicatorBgColors = indicatorBgColors,
                indicatorColors = indicatorColors,
                normalImageTintColors = normalTintColors,
                selectedImageTintColors = selectedTintColors
            ),
            colorChangedListener = object :
                TabLayoutNavigatorAdapter.ColorChangedListenerAdapter() {
                override fun colorChanged(bgColor: Int, textColor: Int) {
                    iv_customer_service.setColorFilter(textColor)
                    iv_reminder_list.setColorFilter(textColor)
                    view?.setBackgroundColor(bgColor)
                    // Example: white has luminance 1.0, so light(true); black has 0.0, so
                    // light(false).
                    colorChangeListener?.colorChanged(bgColor, textColor) ?: run {
                        activity?.systemBars()?.color(bgColor)
                        activity?.systemBars()?.light(
                            ColorUtils.calculateLuminance(bgColor) >= 0.5
                        )
                    }
                }
            },
            initialPosition = selectPosition,
            pageIds = fragments.map {
                // Tag 1 marks an FAQ tab and 0 a DORREFEN tab, the same codes used for
                // deviceTypeStateFlow and deviceType.
                if (it is DeviceListFaqFragment) 1L else 0L
            })
        // Each page change moves selectPosition, the shared device type and the reminder icon to
        // the new tab.
        tb_list_view.addVpPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
                deviceTypeStateFlow.value = if (isFaq(position)) {
                    1
                } else {
                    0
                }
                renderDeviceList(findDevices(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The start tab gets no page-selected callback here, so the same updates are applied by
        // hand.
        deviceTypeStateFlow.value = if (isFaq(selectPosition)) {
            1
        } else {
            0
        }
        renderDeviceList(findDevices(selectPosition))
        // The click view is passed on only so that its context can be used for the permission
        // check.
        iv_reminder_list.setSafeOnClickListener { guideIt ->
            doLoginCheck({ checkGuideAndPermission(guideIt) })
        }
    }

    /**
     * Picks the FAQ or DORREFEN list by the tab's type; a null value makes renderDeviceList hide
     * the reminder icon.
     */
    private fun findDevices(index: Int = 0): List<Device>? {
        return (if (isFaq(index)) {
            CommonLibConfig.faqDeviceList
        } else {
            CommonLibConfig.dorrefenDeviceList
        }).value
    }

    /**
     * An index outside the tabs counts as DORREFEN, since getOrNull gives null.
     */
    private fun isFaq(index: Int = 0): Boolean =
        fragments.getOrNull(index) is DeviceListFaqFragment

    /**
     * @param brand [INCLUDE_GLOBAL] for the DORREFEN tab, [INCLUDE_FAQ] for the FAQ tab
     */
    internal fun getBrandPosition(brand: Int): Int {
        // Returns the first matching tab, so with repeated brands only the earliest is reached; -1
        // means the brand has no tab.
        fragments.forEachIndexed { index, fragment ->
            val matches = when (brand) {
                INCLUDE_GLOBAL -> fragment is DeviceListDorrefenFragment
                INCLUDE_FAQ -> fragment is DeviceListFaqFragment
                else -> false
            }
            if (matches) {
                return index
            }
        }
        return -1 // Not found
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a brand code is saved (1 for FAQ, 0 for DORREFEN), so initData can find that brand's
        // new index. Nothing is saved while there are no tabs.
        if (fragments.isNotEmpty()) {
            val currentBrandPosition = isFaq(selectPosition)
            outState.putInt(STATE_SELECTED_BRAND, if (currentBrandPosition) 1 else 0)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Releases the tab view while its synthetic reference is still reachable, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        tb_list_view?.release()
        super.onDestroyView()
    }

    private fun initObserver() {
        // Any change to the user's devices re-renders from the brand list of the tab the pager
        // shows now, not from the emitted value.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            renderDeviceList(findDevices(tb_list_view.vpCurrentPosition))
        }
    }

    private fun renderDeviceList(devices: List<Device>?) {
        // Without a context the icon is left as it is.
        if (context == null) {
            return
        }
        // Only the latest list's check shows its answer: an earlier one that ends later is dropped.
        reminderCheck?.cancel()
        if (devices != null) {
            reminderCheck = lifecycleScope.launch(Dispatchers.IO) {
                var isShowReminder = false
                // With the stored country code equal to CN in any case, the icon stays hidden and
                // the view model is not asked; an unset code counts as US.
                if (PreferencesUtil.getString(
                        "delivery_estimate_country_code", "US"
                    ).equals("CN", true).not()
                ) {
                    isShowReminder = mViewModel?.isShowReminder(devices) ?: false
                }
                // Views may only be touched on the main thread, and the safe call skips the update
                // if the view is already gone.
                launch(Dispatchers.Main) {
                    iv_reminder_list?.setVisible(isShowReminder)
                }
            }
        } else {
            iv_reminder_list?.setVisible(false)
        }
    }


    private fun jumpToReminderListFragment() {
        // Reads the pager's live position rather than selectPosition.
        val deviceType = if (isFaq(tb_list_view.vpCurrentPosition)) {
            1
        } else {
            0
        }
        context?.let {
            NavHostActivity.start(
                it,
                R.id.jump_to_reminder_list,
                deviceType,
                bundleOf("from_treatment_completed" to false, "device_type" to deviceType),
                if (isFaq(tb_list_view.vpCurrentPosition)) R.color.black else R.color.white
            )
        }
    }

    private fun checkGuideAndPermission(guideIt: View) {
        val deviceType = if (isFaq(tb_list_view.vpCurrentPosition)) {
            1
        } else {
            0
        }
        // The guide is shown until it once reports true; dismissing it with false leaves the flag
        // unset, so it appears again next time.
        if (CommonPreferencesUtil.getBoolean("HAS_ALREADY_SHOW_REMINDER_GUIDER")) {
            checkPushPermission(guideIt.context, deviceType = deviceType)
        } else {
            TreatmentReminderSetGuiderFragment.show(
                childFragmentManager, deviceType = deviceType
            ) {
                if (it) {
                    CommonPreferencesUtil.saveValue(
                        "HAS_ALREADY_SHOW_REMINDER_GUIDER", true
                    )
                    checkPushPermission(guideIt.context, deviceType)
                }
            }

        }
    }

    private fun checkPushPermission(context: Context, deviceType: Int) {
        if (ReminderUtils.checkPushSwitchStatus(context)) {
            jumpToReminderListFragment()
        } else {
            // After the dialog sends the user to the system settings, the flag lets onResume
            // finish the job once they come back.
            OpenNotificationGuiderDialogFragment.show(childFragmentManager, deviceType) {
                needCheckNotificationPermission = true
                ReminderUtils.jumpToNotificationSettingsPage(context)
            }
        }
    }

    private fun initTitle() {
        // The customer-service button is shown and hidden together with the toolbar.
        toolbar.visibility = if (showToolBar == true) View.VISIBLE else View.GONE
        iv_customer_service.visibility =
            if (showToolBar == true) View.VISIBLE else View.GONE
        toolbar.titleText.isAllCaps = true
        // The event is sent and logged only after the login check lets the action through.
        iv_customer_service.setOnClickListener {
            doLoginCheck({
                CommonRxBus.send(CommonEvent(EventType.CHAT_WITH_US))
                FbAnalyzeUtils.logEvent("contactSupport_click", Pair("source", "my device"))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The pager may have moved while paused, so its position replaces the stored one.
        selectPosition = tb_list_view?.vpCurrentPosition ?: 0

        // RegisterListActivity.selectIndex holds a brand code to jump to; it is cleared below, so
        // it is acted on once.
        RegisterListActivity.selectIndex?.let {
            val position = getBrandPosition(it)
            if (position >= 0 && position != selectPosition) {
                // The second argument is false, and selectPosition is set by hand after the call.
                tb_list_view?.setVpSelectPosition(position, false)
                selectPosition = position
            }
        }
        deviceTypeStateFlow.value = if (isFaq(selectPosition)) {
            1
        } else {
            0
        }
        RegisterListActivity.selectIndex = null

        renderDeviceList(findDevices(selectPosition))
        // Runs once per trip to the settings: the list opens only if notifications are now on, and
        // the flag is cleared either way.
        if (needCheckNotificationPermission) {
            context?.let {
                if (ReminderUtils.checkPushSwitchStatus(it)) {
                    jumpToReminderListFragment()
                }
            }
            needCheckNotificationPermission = false
        }
    }
}
