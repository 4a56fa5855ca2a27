/*
 * Lets the user view and change two settings of one device, the auto-off duration and the LED
 * light patterns, and then save them. onViewCreated takes the device and target index from the
 * navigation arguments, initialises the view model and gets the target resource from it. It then
 * puts the two setting views in order and asks the view model to read the current values.
 * Observers render the battery level, the connection state, the view state and the save result.
 * Seekbar moves are written back into the view model's durationIndex, and LED edits go through a
 * modify dialog. Paid patterns are shown or hidden by the same subscription test used in the
 * counts, the plan icon and the paid colour group.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findIndexOfLevel
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.flipplay.FlipPlaySettingsTargetResource
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FlipPlayDeviceSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.dialog.FlipPlayLedLightModifyDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * The lateinit fields are set in onViewCreated, and most getters below read them, so they must not
 * be used before that point.
 */
class FlipPlayDeviceSettingsFragment :
    BaseViewBindingFragment<FlipPlayDeviceSettingsFragmentBinding>() {

    private val args: FlipPlayDeviceSettingsFragmentArgs by navArgs()

    /**
     * Read from the arguments once. It is passed to the view model, to the technologies dialog and
     * to the plan-selection bundle.
     */
    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    /**
     * This getter and the ledLight getter both read targetResource, which is lateinit. Calling
     * either before onViewCreated has assigned it throws.
     */
    private val duration: Duration?
        get() = targetResource.duration

    private val ledLight: Led?
        get() = targetResource.led

    /**
     * This is the LiveData's current value. It is null until the first emission, so the pattern
     * lists below are also null then.
     */
    private val viewState: DeviceSettingsViewState?
        get() = viewModel.viewState.value

    private val freePatterns: List<LedLightPattern>?
        get() = viewState?.freePatterns

    private val paidPatterns: List<LedLightPattern>?
        get() = viewState?.paidPatterns

    /**
     * True only when the paid list is non-null and has at least one entry.
     */
    private val hasPaidPatterns get() = paidPatterns.isNullOrEmpty().not()

    private val planPurchaseEntranceShown: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    private val planIndex: Int
        get() = device.planIndexOfFirst("device premium settings")

    /**
     * Total number of selectable patterns shown in the LED title. A value of 1 counts free and
     * paid. A value of 2 counts paid patterns only when the device has an active subscription, is
     * testing, or shows the purchase entrance and supports subscription. Any other value, or null,
     * counts free only. Example: 3 free, 2 paid, value 2, none of the conditions met gives 3.
     */
    private val ledLightSize: Int
        get() = when (ledLight?.led_setting_available) {
            1 -> (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
            2 -> {
                if (device.isSubscriptionActive() || device.isTesting() ||
                    (planPurchaseEntranceShown && device.isSupportSubscription())
                ) {
                    (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
                } else {
                    freePatterns?.size ?: 0
                }
            }
            else -> freePatterns?.size ?: 0
        }

    /**
     * Same gating as ledLightSize, but it counts only patterns that are not off. Example: 3 free
     * with one off and 2 paid that are on, with value 1, gives 4, so the title would read 4 of 5.
     */
    private val ledLightOnSize: Int
        get() = run {
            val free = freePatterns?.count { it.isOff.not() } ?: 0
            val paid = paidPatterns?.count { it.isOff.not() } ?: 0
            when (ledLight?.led_setting_available) {
                1 -> free + paid
                2 -> {
                    if (device.isSubscriptionActive() || device.isTesting() ||
                        (planPurchaseEntranceShown && device.isSupportSubscription())
                    ) {
                        free + paid
                    } else {
                        free
                    }
                }
                else -> free
            }
        }


    private lateinit var viewModel: FlipPlayDeviceSettingsViewModel
    private lateinit var device: Device
    private lateinit var targetResource: FlipPlaySettingsTargetResource

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FlipPlayDeviceSettingsFragmentBinding =
        FlipPlayDeviceSettingsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device is taken from the arguments only once. If this fragment instance outlives its
        // view, the existing device is kept.
        if (::device.isInitialized.not()) {
            device = args.device
        }
        // The view model is scoped to this fragment and built with the base class's factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[FlipPlayDeviceSettingsViewModel::class.java]
        viewModel.init(device, targetIndex)
        // If the view model yields no target resource, the method returns before
        // super.onViewCreated, adjustViewOrder and read. In that case targetResource stays
        // uninitialised.
        targetResource = viewModel.targetResource ?: return
        // targetResource is assigned before this call because the duration and ledLight getters
        // depend on it.
        super.onViewCreated(view, savedInstanceState)
        adjustViewOrder()
        viewModel.read()
    }

    /**
     * Each present setting is paired with its sort number, and a missing or non-numeric sort
     * counts as 1. Higher numbers come first. Example: LED sort "2" and duration sort "5" give the
     * seekbar, then the divider, then the LED view. With equal numbers the stable sort keeps LED
     * first.
     */
    private fun adjustViewOrder() {
        val ledLightPair = ledLight?.run {
            binding.ledLight to (this.sort?.toIntOrNull() ?: 1)
        }

        val durationPair = duration?.run {
            binding.autoOffTimeSeekbar to (this.sort?.toIntOrNull() ?: 1)
        }

        val pairs = listOfNotNull(ledLightPair, durationPair)

        val sortedViews = pairs.sortedByDescending { it.second }.map { it.first }

        val size = sortedViews.size

        // There is only one divider. getOrNull returns null for the second view, so a divider can
        // only appear after the first view.
        val dividers = listOf(binding.firstDivider)

        // Clearing the container lets the views be re-added in sorted order. A setting whose
        // resource is absent is left out entirely.
        binding.settings.removeAllViews()
        sortedViews.forEachIndexed { index, view ->
            binding.settings.addView(view)
            // With a single setting no divider is added.
            if (size > 1) {
                dividers.getOrNull(index)?.let {
                    binding.settings.addView(it)
                }
            }
        }
    }

    /**
     * The seekbar works in indexes, not level values. Its range is 0 to the last index of the
     * duration levels, so 4 levels give a max of 3, and a missing duration gives 0.
     */
    override fun initViews() {
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.setAllCaps(true)
        binding.description.text = getTextByKey(targetResource.setting_desc_key)
        binding.autoOffTimeSeekbar.run {
            title = getTextByKey(duration?.title_key)
            iconUrl = duration?.icon
            unit = getTextByKey(duration?.unit_key)
            min = 0
            minShowText = duration.getMinShowLevel()
            max = duration?.levels?.lastIndex ?: 0
            maxShowText = duration.getMaxShowLevel()
            // Each LevelValue keeps its index so the chosen entry can be matched back to a
            // position in the levels.
            val valueList = duration?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level.level,
                    level.show_level,
                    level.value,
                    index
                )
            }
            this.valueList = valueList
        }

        binding.ledLightTitle.run {
            title = getTextByKey(ledLight?.title_key)
            iconUrl = ledLight?.icon
            isShowTip = ledLight.isShowTip()
        }
        binding.ledLightColorName.text = getTextByKey(ledLight?.led_color_title_key)
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.saveButton.setSafeOnClickListener {
            viewModel.launchSave()
        }
        // The chosen level is turned back into an index into the duration levels, with the current
        // index also passed in. The result is stored in viewModel.durationIndex.
        binding.autoOffTimeSeekbar.onValueChanged = {
            it?.run {
                viewModel.durationIndex = duration.findIndexOfLevel(level, viewModel.durationIndex)
            }
        }
        // Only the label changes while dragging. The progress value is an index, so findLevel maps
        // it to the level's display text.
        binding.autoOffTimeSeekbar.onProgressChanged = {
            binding.autoOffTimeSeekbar.currentShowText = duration?.findLevel(it)?.show_level
        }

        binding.ledLightTitle.onClickDebounced {
            showLedLightModifyDialog()
        }

        binding.ledLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(ledLight?.technical_desc)
        }

        // The colour groups are not edited in place. An intercepted touch opens the modify dialog,
        // and the lambda reports it as handled.
        binding.freeColorGroup.setOnIntercept {
            showLedLightModifyDialog()
            true
        }

        // Handled the same way as the free group.
        binding.paidColorGroup.setOnIntercept {
            showLedLightModifyDialog()
            true
        }
    }

    override fun initObserves() {
        // Only the toast and loading events are acted on. Other event types are ignored here.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {

                }
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // 检查设备的连接状态，如果未连接直接弹框提示
            if (it.isReadyOrGettingReady().not()) {
                showMessage(getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        // Only a true result shows the confirmation. The OK handler dismisses the dialog only if
        // it is still showing.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it) {
                val content = getString(
                    R.string.luna_setting_save_success_new,
                    device.showName
                )
                val title = getString(R.string.data_saved_device_info)
                showMessage(title, content, okClick = {
                    if (it.dialog?.isShowing == true) {
                        it.dismissAllowingStateLoss()
                    }
                })
            }
        }
    }

    /**
     * A null state is ignored. The main group becomes visible only once a state has arrived, and
     * the seekbar position and label both come from its durationIndex.
     */
    private fun renderViewState(viewState: DeviceSettingsViewState?) {
        viewState ?: return
        binding.mainGroup.visibility = View.VISIBLE
        binding.autoOffTimeSeekbar.progress = viewState.durationIndex
        val showLevel: String? = duration?.findLevel(viewState.durationIndex)?.show_level
        binding.autoOffTimeSeekbar.currentShowText = showLevel
        renderLedLight()
    }


    /**
     * Renders the title counts, the plan icon and both colour groups from the current pattern
     * lists. It is also called again after the modify dialog's button.
     */
    private fun renderLedLight() {
        ledLight ?: return

        binding.ledLightTitle.setNumber(ledLightOnSize, ledLightSize)

        setPlanIcon()

        binding.freeColorGroup.setValueList(freePatterns?.map {
            LedColorValue(
                it.pattern.getPatternColor(),
                it.pattern.pattern_id,
                it.isOff,
                resources.getColor(R.color.color_979797, context?.theme)
            )
        })

        // Both paid views are hidden first, so a re-render after the conditions change does not
        // leave them visible.
        binding.paidColorGroup.visibility = View.GONE
        binding.paidColorGroupBackground.visibility = View.GONE

        when (ledLight?.led_setting_available) {
            // With value 1 the paid group is shown, without its background, whenever paid patterns
            // exist.
            1 -> {
                binding.paidColorGroup.visibility =
                    if (hasPaidPatterns) View.VISIBLE else View.GONE
                binding.paidColorGroup.setValueList(paidPatterns?.map {
                    LedColorValue(
                        it.pattern.getPatternColor(),
                        it.pattern.pattern_id,
                        it.isOff,
                        resources.getColor(R.color.color_979797, context?.theme)
                    )
                })
            }
            // With value 2 the paid group and its background appear only if paid patterns exist
            // and the subscription test passes. Any other value leaves them hidden.
            2 -> {
                val show = device.isSubscriptionActive() || device.isTesting() ||
                        (planPurchaseEntranceShown && device.isSupportSubscription())
                if (hasPaidPatterns && show) {
                    binding.paidColorGroupBackground.visibility = View.VISIBLE
                    binding.paidColorGroup.visibility = View.VISIBLE
                    binding.paidColorGroup.setValueList(paidPatterns?.map {
                        LedColorValue(
                            it.pattern.getPatternColor(),
                            it.pattern.pattern_id,
                            it.isOff,
                            resources.getColor(R.color.color_979797, context?.theme)
                        )
                    })
                }
            }
        }
    }

    /**
     * The icon is shown only for value 2 under the same subscription test. INVISIBLE keeps its
     * layout space when hidden.
     */
    private fun setPlanIcon() {
        val show = ledLight?.led_setting_available == 2 &&
                (device.isSubscriptionActive() || device.isTesting() ||
                (planPurchaseEntranceShown && device.isSupportSubscription()))
        binding.planIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (show) {
            binding.planIcon.setPlanIcon(
                device.getPlanIconUrl(planIndex),
                device.getPlanType(planIndex)
            )
        }
    }

    /**
     * Besides drawing the level, a numeric reading is stored in GlobalAllDevicesFragment's shared
     * BATTERY_LEVEL field.
     */
    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * The dialog gets both pattern lists. Its plan callback opens the preview flow, and its button
     * callback re-renders the LED section from the current lists without a new read.
     */
    private fun showLedLightModifyDialog() {
        val led = ledLight ?: return
        FlipPlayLedLightModifyDialogFragment.newInstance(
            device,
            led,
            "device premium settings",
            freePatterns,
            paidPatterns
        ).apply {
            navigateToChooseYourPlan = {
                showLedLightPreviewDialog()
            }
            onButtonListener = {
                renderLedLight()
            }
        }.showDialog(childFragmentManager)
    }

    private fun showLedLightPreviewDialog() {
        // If no plan has showLedSettings equal to 1 and a non-blank led value, the preview is
        // skipped and the user goes straight to plan selection.
        device.plans?.firstOrNull { it.showLedSettings == 1 && it.led.isNullOrBlank().not() } ?: run {
            navigateToChooseYourPlan(source = "Settings-LED Extend")
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            resources.getString(R.string.premium_device_settings_title),
            PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device,
            "Settings-LED Extend",
            "device premium settings",
            getThemeStyle()
        ) {
            // Confirming the preview logs the subscribe click before navigating with the same
            // source string.
            reportSubscribeClick("Settings-LED Extend")
            navigateToChooseYourPlan(source = "Settings-LED Extend")
        }.showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan(source: String) {
        // Plan selection opens in a separate activity. The bundle carries the device, the source,
        // targetIndex and the entrance source.
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan, bundleOf(Pair("device", device), Pair("source", source), Pair("targetIndex", targetIndex), Pair("entranceSource", "device premium settings")))
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    /**
     * Back handling is enabled so the base class routes back presses to onBackPressed, which pops
     * the back stack.
     */
    override var handleBackPressedEnable: Boolean = true

    override fun onBackPressed() {
        popBackStack()
    }

    private fun reportSubscribeClick(type: String? = null) {
        // The plan name comes from the active subscription. Otherwise it comes from the plan at
        // planIndexOfFirst, and getOrNull gives null when that index is outside the list.
        val planName = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(device.planIndexOfFirst("device premium settings"))?.showName
        }
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }
}
