/*
 * Shows a hairbrush's regular settings page: an auto-off duration seekbar and an LED light widget
 * with colour rows and an optional NIR switch, ordered by the sort values in the target resource.
 * Every user edit is written onto LedHairbrushRegularSettingsViewModel (durationIndex, nirChecked)
 * and then saved with launchSave and a matching SaveType. The view model answers through three
 * streams: viewState drives rendering, viewEvents drives toasts and loading, and saveResult drives
 * the success dialog. The colour getters and viewState read the lateinit mViewModel, so
 * onViewCreated must assign it before any of them runs. Premium colour taps lead to a preview
 * dialog or straight to plan selection.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findIndexOfLevel
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.hairbrush.HairbrushSettingsTargetResource
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedHairbrushRegularSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.HairbrushFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.SaveType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.dialog.HairbrushLedLightModifyDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.LedColor

/**
 * Implements HairbrushFragment, so a host can trigger readDeviceValue and get this instance back
 * through thisFragment.
 */
class LedHairbrushRegularSettingsFragment constructor(
    // The defaults give the no-argument constructor that the system recreates the page with.
    private val device: Device = Device(),
    private val targetResource: HairbrushSettingsTargetResource =
        HairbrushSettingsTargetResource(null, null, null, null, null, null, null, null),
    private val targetIndex: String? = null,
    private val themeStyle: ThemeStyle? = null,
) : BaseViewBindingFragment<LedHairbrushRegularSettingsFragmentBinding>(),
    HairbrushFragment {
    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override var handleBackPressedEnable = false

    /**
     * Both getters re-read targetResource on every access; a null here removes that row in
     * adjustViewOrder.
     */
    private val duration: Duration? get() = targetResource.duration
    private val ledLight: Led? get() = targetResource.led
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): LedHairbrushRegularSettingsFragmentBinding {
        return LedHairbrushRegularSettingsFragmentBinding.inflate(layoutInflater, container, false)
    }

    private lateinit var mViewModel: LedHairbrushRegularSettingsViewModel
    var onLoadingCallback: ((Boolean) -> Unit)? = null
    var onPageCreated: (() -> Unit)? = null

    /**
     * Null until the view model publishes a value, or when the value is not a
     * DeviceSettingsViewState; reading it before onViewCreated throws because mViewModel is
     * lateinit.
     */
    private val viewState: DeviceSettingsViewState?
        get() {
            return mViewModel.viewState.value as? DeviceSettingsViewState
        }

    private val freeColors: List<LedColor>?
        get() {
            return viewState?.freeColors
        }

    private val paidColors: List<LedColor>?
        get() {
            return viewState?.paidColors
        }

    private val showPlanPurchaseEntrance get() = device.showPlanPurchaseEntrance("device premium settings")

    /**
     * Index into device.plans, used only for the analytics plan name when no subscription is
     * active.
     */
    private val planIndexOfFirst get() = device.planIndexOfFirst("device premium settings")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, but init runs again on every view creation
        // with the constructor's device and resource.
        mViewModel =
            ViewModelProvider(this, viewModelFactory)[LedHairbrushRegularSettingsViewModel::class.java]
        mViewModel.init(device, targetResource)
        super.onViewCreated(view, savedInstanceState)
        // Rows are reordered before onPageCreated fires, so a host callback sees the final layout.
        adjustViewOrder()
        onPageCreated?.invoke()
    }

    /**
     * Sort strings that are missing or not numeric count as 1, and higher values come first. For
     * example, led sort "2" and duration sort "1" give LED, then divider, then seekbar. Equal
     * values keep map order (LED first), since mapOf keeps insertion order and sortedByDescending
     * is stable.
     */
    private fun adjustViewOrder() {
        val viewSortMap = mapOf(
            binding.ledLight to (ledLight to (ledLight?.sort?.toIntOrNull() ?: 1)),
            binding.autoOffTimeSeekbar to (duration to (duration?.sort?.toIntOrNull() ?: 1))
        )
        //排序后的视图
        val orderedViews = viewSortMap
            .filterValues { it.first != null }
            .map { it.key to it.value.second }
            .sortedByDescending { it.second }
            .map { it.first }
        //计算分隔线该怎么摆
        val viewSize = orderedViews.size
        val dividers = listOf(
            binding.firstDivider,
        )
        // Detaches every inflated child, dividers included; binding still holds them, so they can
        // be re-added in the new order.
        binding.settings.removeAllViews()
        orderedViews.forEachIndexed { index, view ->
            binding.settings.addView(view)
            // A divider is added after the view at the same index only when two rows are shown;
            // with the single divider it lands between them, and a lone row gets none.
            if (viewSize > 1) {
                dividers.getOrNull(index)?.let { binding.settings.addView(it) }
            }
        }
    }

    /**
     * The seekbar works on indexes, not level values: a range from 0 to lastIndex, with each
     * LevelValue carrying its index. Levels [5, 10, 15] give max 2, and null or empty levels give
     * max 0.
     */
    override fun initViews() {
        binding.description.text = getTextByKey(targetResource.regular_setting_desc_key)
        binding.autoOffTimeSeekbar.apply {
            title = getTextByKey(duration?.title_key)
            iconUrl = duration?.icon
            unit = getTextByKey(duration?.unit_key)
            min = 0
            minShowText = duration.getMinShowLevel()
            max = duration?.levels?.lastIndex ?: 0
            maxShowText = duration.getMaxShowLevel()
            valueList = (duration?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level.level,
                    level.show_level,
                    level.value,
                    index
                )
            })
        }
        binding.ledLight.initWidget(device, ledLight)
    }

    override fun initListeners() {
        binding.autoOffTimeSeekbar.apply {
            // A committed change maps the chosen level back to an index, passing the current index
            // to findIndexOfLevel, and saves at once; a null value is ignored.
            onValueChanged = { levelValue ->
                if (levelValue != null) {
                    mViewModel.durationIndex = (
                        duration.findIndexOfLevel(levelValue.level, mViewModel.durationIndex)
                    )
                    mViewModel.launchSave(SaveType.AutoOffTime)
                }
            }
            // Fires while dragging and only updates the label text; nothing is saved here.
            onProgressChanged = { index ->
                binding.autoOffTimeSeekbar.currentShowText = duration?.findLevel(index)?.show_level
            }
        }
        binding.ledLight.apply {
            navigateToModifyLedLight = {
                showLedLightModifyDialog()
            }
            navigateToTip = {
                navigateToTechnologiesfragment(ledLight?.technical_desc)
            }
            // Taps on either colour row are routed to the same modify dialog, and the lambda
            // returns true.
            freeColorWidget.setOnIntercept {
                showLedLightModifyDialog()
                true
            }
            paidColorWidget.setOnIntercept {
                showLedLightModifyDialog()
                true
            }
            // The new switch state is stored on the view model before the save, so
            // launchSave(SaveType.Nir) sees it.
            nirSwitchWidget.onCheckedChange = {
                mViewModel.nirChecked = it
                mViewModel.launchSave(SaveType.Nir)
            }
        }
    }

    override fun initObserves() {
        mViewModel.viewEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is CommonViewEvent.ShowToast -> toast(event.message)
                is CommonViewEvent.ShowLoadingDialog -> {
                    // A host that supplies onLoadingCallback gets the loading state instead of
                    // this fragment showing its own full-screen loader.
                    if (onLoadingCallback != null) {
                        onLoadingCallback?.invoke(true)
                    } else {
                        showFullScreenLoading()
                    }
                }

                is CommonViewEvent.DismissLoadingDialog -> {
                    if (onLoadingCallback != null) {
                        onLoadingCallback?.invoke(false)
                    } else {
                        hideFullScreenLoading()
                    }
                }
                else -> {}
            }
        }
        mViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
        // Only a true result shows the dialog; the dismiss checks isShowing and allows state loss
        // so it cannot fail after state is saved.
        mViewModel.saveResult.observe(viewLifecycleOwner) { result ->
            if (result) {
                val title = getString(R.string.data_saved_device_info)
                val content = getString(R.string.luna_setting_save_success_new, device.showName)
                showMessage(title, content) {
                    if (it.dialog?.isShowing == true) {
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * A null state is skipped, so the container stays in whatever visibility the layout gives it
     * until the first real state arrives. Progress and label both come from durationIndex, and the
     * colours are read through the getters, which use the view model's current value.
     */
    private fun renderViewState(viewState: DeviceSettingsViewState?) {
        if (viewState == null) return
        binding.regularContainer.visibility = View.VISIBLE
        binding.autoOffTimeSeekbar.progress = viewState.durationIndex
        binding.autoOffTimeSeekbar.currentShowText = (
            duration?.findLevel(viewState.durationIndex)?.show_level
        )
        binding.ledLight.run {
            nirSwitchWidget.visibility =
                if (viewState.hasNir.not()) View.GONE else View.VISIBLE
            nirSwitchWidget.checked = viewState.nirChecked
            renderColor(freeColors, paidColors)
        }
    }

    /**
     * Does nothing when the resource has no LED entry.
     */
    private fun showLedLightModifyDialog() {
        ledLight?.run {
            HairbrushLedLightModifyDialogFragment.newInstance(
                device,
                this,
                "device premium settings",
                freeColors,
                paidColors
            ).apply {
                navigateToChooseYourPlan = { showLedLightPreviewDialog() }
                // The row is re-rendered before the save with the index the dialog returns.
                onButtonListener = { ledColorIndex ->
                    this@LedHairbrushRegularSettingsFragment.binding.ledLight.renderColor(freeColors, paidColors)
                    mViewModel.launchSave(SaveType.LedLight(ledColorIndex))
                }
                showDialog(this@LedHairbrushRegularSettingsFragment.childFragmentManager)
            }
        }
    }

    private fun showLedLightPreviewDialog() {
        // Picks the first plan with showLedSettings == 1 and a non-blank led. If one exists, a
        // preview dialog appears whose confirm both logs the click and navigates; otherwise the
        // user goes straight to plan selection.
        device.plans?.firstOrNull {
            it.showLedSettings == 1 && it.led.isNullOrBlank().not()
        }?.let {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                resources.getString(R.string.premium_device_settings_title),
                PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
                device,
                "Settings-LED Extend",
                "device premium settings",
                themeStyle
            ) {
                reportSubscribeClick("Settings-LED Extend")
                navigateToChooseYourPlan("Settings-LED Extend")
            }.showDialog(childFragmentManager)
        } ?: run {
            navigateToChooseYourPlan("Settings-LED Extend")
        }
    }

    // 执行跳转
    private fun navigateToChooseYourPlan(source: String) {
        // The bundle carries the device, click source, targetIndex and the fixed entrance source
        // for the plan screen.
        FaqCareNavHostActivity.start(
            requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to source,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings"
            ),
        )
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) =
        TechnologiesDialog(targetIndex, device, technical)
            .showDialog(childFragmentManager)

    /**
     * plan_name is the active subscription's name, otherwise the plan at planIndexOfFirst;
     * getOrNull gives null when that index is out of range.
     */
    private fun reportSubscribeClick(type: String? = null) {
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) {
                    device.subscription?.showName
                } else {
                    device.plans?.getOrNull(planIndexOfFirst)
                        ?.showName
                },
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }

    override suspend fun readDeviceValue() {
        // A host may call this before the view exists; in that case it does nothing.
        if (::mViewModel.isInitialized) {
            mViewModel.readDeviceValue()
        }
    }

    companion object {
        /**
         * Arguments go to the constructor directly rather than into a Bundle.
         */
        fun newInstance(
            device: Device,
            targetResource: HairbrushSettingsTargetResource,
            targetIndex: String? = null,
            themeStyle: ThemeStyle? = null,
        ) = LedHairbrushRegularSettingsFragment(device, targetResource, targetIndex, themeStyle)
    }

    override fun thisFragment(): LedHairbrushRegularSettingsFragment {
        return this
    }
}
