/*
 * Shows and edits the LED panel settings of one device target: an auto-off duration seekbar, LED
 * colour patterns split into a free group and a paid group, an LED intensity segment and an NIR
 * switch. onViewCreated builds the view model from the device and targetIndex, takes its
 * targetResource, orders the two sections and calls read. Each viewState emission goes through
 * renderViewState, which pushes indices into the widgets and redraws the LED section. User edits
 * are written back to view model fields, and the save button calls launchSave. A true saveResult
 * is shown as a message dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSettingsTargetResource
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
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FaqLedPanelSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.dialog.LedLightModifyDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class FaqLedPanelSettingsFragment :
    BaseViewBindingFragment<FaqLedPanelSettingsFragmentBinding>() {

    /**
     * Assigned from the navigation args only while still uninitialized, so a recreated view on the
     * same fragment instance keeps the device it already had.
     */
    private lateinit var device: Device

    private val args by navArgs<FaqLedPanelSettingsFragmentArgs>()

    private val targetIndex by lazy { args.targetIndex }

    private lateinit var viewModel: FaqLedPanelSettingsViewModel

    /**
     * Set in onViewCreated from the view model; the duration and ledLight getters read it, so
     * using them before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var targetResource: FaqLedPanelSettingsTargetResource
    private val duration: Duration? get() = targetResource.duration
    private val ledLight: Led? get() = targetResource.led
    /**
     * Read from the LiveData on every access, so it is null until the first state is posted, and
     * the two pattern lists below are then null too.
     */
    private val viewState: SettingsViewState? get() = viewModel.viewState.value
    private val freePatterns: List<LedLightPattern>? get() = viewState?.freePatterns

    private val paidPatterns: List<LedLightPattern>? get() = viewState?.paidPatterns
    /**
     * Both getters pass the same "device premium settings" entrance string that the dialogs and
     * navigation extras below use.
     */
    private val showPlanPurchaseEntrance get() = device.showPlanPurchaseEntrance("device premium settings")
    private val planIndexOfFirst get() = device.planIndexOfFirst("device premium settings")

    /**
     * Counts the patterns the LED section offers, and a null list counts as 0. In mode 1 every
     * paid pattern is included. In mode 2 paid ones count only if the subscription is active, the
     * device is testing, or a purchase entrance is shown and subscriptions are supported. Example:
     * 3 free and 2 paid in mode 2 with none of those gives 3, and with any of them gives 5.
     */
    private val ledLightSize: Int
        get() = when (ledLight?.led_setting_available) {
            1 -> (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
            2 -> {
                val canSee =
                    device.isSubscriptionActive() || device.isTesting()
                val canNav =
                    showPlanPurchaseEntrance && device.isSupportSubscription()
                if (canSee || canNav) {
                    (freePatterns?.size ?: 0) + (paidPatterns?.size ?: 0)
                } else {
                    freePatterns?.size ?: 0
                }
            }

            else -> freePatterns?.size ?: 0
        }

    /**
     * Uses the same mode rule as ledLightSize but counts only patterns whose isOff is false; the
     * two values feed the "on of total" number in the LED title.
     */
    private val ledLightOnSize: Int
        get() = when (ledLight?.led_setting_available) {
            1 -> (freePatterns?.count { !it.isOff } ?: 0) + (paidPatterns?.count { !it.isOff } ?: 0)
            2 -> {
                val canSee =
                    device.isSubscriptionActive() || device.isTesting()
                val canNav =
                    showPlanPurchaseEntrance && device.isSupportSubscription()
                if (canSee || canNav) {
                    (freePatterns?.count { !it.isOff } ?: 0) + (paidPatterns?.count { !it.isOff } ?: 0)
                } else {
                    freePatterns?.count { !it.isOff } ?: 0
                }
            }

            else -> freePatterns?.count { !it.isOff } ?: 0
        }

    override var handleBackPressedEnable = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FaqLedPanelSettingsFragmentBinding {
        return FaqLedPanelSettingsFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Order matters: device must be set before the view model is initialised with it, and
     * targetResource must be set before super.onViewCreated, adjustViewOrder and read run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::device.isInitialized) {
            device = args.device
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(FaqLedPanelSettingsViewModel::class.java)
        viewModel.init(device, targetIndex)
        // If the view model has no target resource, the method returns before super.onViewCreated,
        // so no further setup or read happens.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)
        adjustViewOrder()
        viewModel.read()
    }

    // Sections with a higher sort value are placed first.
    private fun adjustViewOrder() {
        // A missing or non-numeric sort falls back to 1. Example: LED sort "2" and no duration
        // sort gives 2 against 1, so the LED section goes first.
        val ledIndex = (targetResource.led?.sort ?: "1").toIntOrNull() ?: 1
        val durationIndex = (targetResource.duration?.sort ?: "1").toIntOrNull() ?: 1

        // sortedByDescending is stable, so on equal sort values the LED section stays ahead of the
        // seekbar.
        listOf(
            binding.ledLight to ledIndex,
            binding.autoOffTimeSeekbar to durationIndex,
        )
            .sortedByDescending { it.second }
            .also { binding.settings.removeAllViews() }
            .forEach { binding.settings.addView(it.first) }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey ?: "")
        binding.toolbar.titleText.isAllCaps = true
        binding.description.text = getTextByKey(targetResource.setting_desc_key)
        binding.autoOffTimeSeekbar.title = getTextByKey(duration?.title_key)
        binding.autoOffTimeSeekbar.iconUrl = duration?.icon
        binding.autoOffTimeSeekbar.unit = getTextByKey(duration?.unit_key)
        // The seekbar works on level indices from 0 to the last index of levels; with no levels
        // max is 0. Each LevelValue keeps its index so a selection can be mapped back.
        binding.autoOffTimeSeekbar.min = 0
        binding.autoOffTimeSeekbar.minShowText = duration.getMinShowLevel()
        binding.autoOffTimeSeekbar.max = (duration?.levels?.lastIndex ?: 0)
        binding.autoOffTimeSeekbar.maxShowText = duration.getMaxShowLevel()
        binding.autoOffTimeSeekbar.valueList = duration?.levels?.mapIndexed { index, it ->
                LevelValue(
                    it.level,
                    it.show_level,
                    it.value,
                    index
                )
            }

        binding.ledLightTitle.title = getTextByKey(ledLight?.title_key)
        binding.ledLightTitle.iconUrl = ledLight?.icon
        binding.ledLightTitle.isShowTip = ledLight.isShowTip()

        binding.nirIntensity.name = getTextByKey(ledLight?.nir_title)
        binding.nirIntensity.desc = getTextByKey(ledLight?.nir_desc)

        binding.ledLightSegment.name = getTextByKey(ledLight?.led_intensity_title_key)
        // The intensity choices come from the levels of the first free pattern only, and the
        // segment is hidden when that gives no values.
        binding.ledLightSegment.valueList = ledLight?.free_patterns?.firstOrNull()
                ?.levels?.mapIndexed { index, parameters ->
                    LevelValue(
                        showLevelKey = parameters.showKey,
                        levelIndex = index
                    )
                }
        binding.ledLightSegment.isVisible = binding.ledLightSegment.valueSize > 0
    }

    private fun renderLedLight() {
        // Hidden first so that a missing Led leaves the whole section hidden after the early
        // return.
        binding.ledLight.isVisible = false

        val ledLight = ledLight ?: return
        binding.ledLight.isVisible = true
        binding.ledLightTitle.setNumber(ledLightOnSize, ledLightSize)

        // The stroke and background colour pair depends on CommonLibConfig.isGlobalType and is
        // applied to every colour chip in both groups.
        val (backgroundColor, stroke) = if (CommonLibConfig.isGlobalType()) {
            "#445461" to "#979797"
        } else {
            "#f7f0d6" to "#565656"
        }

        setPlanIcon()

        // The free group is filled whenever an Led exists, whatever the setting mode.
        binding.freeColorGroup.setValueList(
            freePatterns?.map {
                LedColorValue(
                    it.pattern.getPatternColor(),
                    it.pattern.pattern_id,
                    it.isOff,
                    Color.parseColor(stroke),
                    Color.parseColor(backgroundColor)
                )
            }
        )

        // Both paid views are reset to hidden on each render and reopened by mode; the background
        // is shown only in mode 2.
        binding.paidColorGroup.isVisible = false
        binding.paidColorGroupBackground.isVisible = false
        when (ledLight.led_setting_available) {
            1 -> {
                binding.paidColorGroup.isVisible = true
                binding.paidColorGroup.setValueList(
                    paidPatterns?.map {
                        LedColorValue(
                            it.pattern.getPatternColor(),
                            it.pattern.pattern_id,
                            it.isOff,
                            Color.parseColor(stroke),
                            Color.parseColor(backgroundColor)
                        )
                    }
                )
            }

            2 -> {
                val canSee =
                    device.isSubscriptionActive() || device.isTesting()
                val canNav =
                    showPlanPurchaseEntrance && device.isSupportSubscription()
                if (canSee || canNav) {
                    binding.paidColorGroupBackground.isVisible = true
                    binding.paidColorGroup.isVisible = true
                    binding.paidColorGroup.setValueList(
                        paidPatterns?.map {
                            LedColorValue(
                                it.pattern.getPatternColor(),
                                it.pattern.pattern_id,
                                it.isOff,
                                Color.parseColor(stroke),
                                Color.parseColor(backgroundColor)
                            )
                        }
                    )
                }
            }

            else -> {}
        }
    }

    private fun setPlanIcon() {
        // The plan icon applies only in mode 2, using the same canSee or canNav test as the size
        // counts; every other mode counts as not limited.
        val isLimit = when (ledLight?.led_setting_available) {
            2 -> {
                val canSee =
                    device.isSubscriptionActive() || device.isTesting()
                val canNav =
                    showPlanPurchaseEntrance && device.isSupportSubscription()
                canSee || canNav
            }

            else -> {
                false
            }
        }

        // isInvisible keeps the icon's layout space while hiding it.
        binding.planIcon.isInvisible = !isLimit
        if (isLimit) {
            binding.planIcon.setPlanIcon(
                device.getPlanIconUrl(planIndexOfFirst),
                device.getPlanType(planIndexOfFirst)
            )
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.saveButton.setSafeOnClickListener {
            viewModel.launchSave()
        }
        // A null value is ignored; otherwise the chosen level is mapped to an index through
        // findIndexOfLevel, which also receives the current durationIndex.
        binding.autoOffTimeSeekbar.onValueChanged = setOnValueChanged@{
            if (it == null) return@setOnValueChanged
            viewModel.durationIndex = duration.findIndexOfLevel(it.level, viewModel.durationIndex)
        }
        // Dragging only updates the shown text, while the stored index changes through
        // onValueChanged.
        binding.autoOffTimeSeekbar.onProgressChanged = {
            renderAutoOffTime(it)
        }
        binding.ledLightTitle.onClickDebounced {
            showLedLightModifyDialog()
        }
        binding.ledLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(ledLight?.technical_desc)
        }

        binding.ledLightSegment.onValueChanged = {
            if (it != null) {
                // A value without a levelIndex is stored as -1.
                viewModel.ledLightIntensityIndex = it.levelIndex ?: -1
            }
        }
        binding.nirIntensity.onCheckedChange = {
            viewModel.nirChecked = it
        }
        // Taps on either colour group are routed through setOnIntercept to the modify dialog, and
        // the lambda returns true.
        binding.freeColorGroup.setOnIntercept {
            showLedLightModifyDialog()
            true
        }
        binding.paidColorGroup.setOnIntercept {
            showLedLightModifyDialog()
            true
        }
    }

    private fun renderAutoOffTime(index: Int) {
        // The shown text comes from findLevel for the index and is null when there is no duration.
        val level = duration?.findLevel(index)
        binding.autoOffTimeSeekbar.currentShowText = level?.show_level
    }

    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) { renderBatteryLevelView(it) }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state that is neither ready nor getting ready shows the disconnected
            // message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }

                is CommonViewEvent.ShowLoadingDialog -> {
                    showFullScreenLoading()
                }

                is CommonViewEvent.DismissLoadingDialog -> {
                    hideFullScreenLoading()
                }

                else -> {}
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // Only a true result shows a message; a false one is ignored here.
            if (it) {
                showMessage(
                    getString(R.string.bear_saved_success_title),
                    getString(R.string.bear_saved_device_success_new, device.showName)
                ) { dialog ->
                    if (dialog.dialog?.isShowing == true) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun renderViewState(viewState: SettingsViewState?) {
        if (viewState == null) return
        // The main group becomes visible on the first non-null state.
        binding.mainGroup.isVisible = true
        binding.autoOffTimeSeekbar.progress = viewState.durationIndex
        renderAutoOffTime(viewState.durationIndex)
        binding.nirDivider.isVisible = viewState.hasNir
        binding.nirIntensity.isVisible = viewState.hasNir
        binding.nirIntensity.checked = viewState.nirChecked
        binding.ledLightSegment.checkedIndex = viewState.ledLightIntensityIndex
        // Runs after the widgets are updated; it reads viewState again through the getters for the
        // pattern lists and counts.
        renderLedLight()
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            // Only a concrete Value is stored, in a static field of GlobalAllDevicesFragment.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun showLedLightModifyDialog() {
        val ledLight = ledLight ?: return
        // The dialog receives the current free and paid pattern lists along with the entrance
        // string.
        val dialog = LedLightModifyDialogFragment.newInstance(
            device,
            ledLight,
            "device premium settings",
            freePatterns,
            paidPatterns
        )
        // The dialog's plan navigation goes through the preview dialog, not straight to plan
        // selection.
        dialog.navigateToChooseYourPlan = {
            showLedLightPreviewDialog()
        }
        // The button callback redraws the LED section so the groups and the on/total number show
        // the current patterns.
        dialog.onButtonListener = {
            renderLedLight()
        }
        dialog.showDialog(childFragmentManager)
    }

    private fun showLedLightPreviewDialog() {
        // Picks the first plan with showLedSettings equal to 1 and a non-blank led value.
        val endLightPlan =
            device.plans?.firstOrNull { it.showLedSettings == 1 && !it.led.isNullOrBlank() }
        // With no such plan there is nothing to preview, so the user goes straight to plan
        // selection.
        if (endLightPlan == null) {
            navigateToChooseYourPlan("Settings-LED Extend")
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            resources.getString(R.string.premium_device_settings_title),
            PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device,
            "Settings-LED Extend",
            "device premium settings",
            getThemeStyle(),
        ) {
            // The click is logged before navigation, so the event is sent even if the next screen
            // fails to open.
            reportSubscribeClick("Settings-LED Extend")
            navigateToChooseYourPlan("Settings-LED Extend")
        }.showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan(source: String) {
        // The extras carry the device, source, targetIndex and entrance so the plan screen can
        // link back to this target.
        val extras = bundleOf(
            "device" to device,
            "source" to source,
            "targetIndex" to targetIndex,
            "entranceSource" to "device premium settings"
        )
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            extras
        )
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    override fun onBackPressed() {
        popBackStack()
    }

    private fun reportSubscribeClick(type: String? = null) {
        // When the subscription is active its name is logged; otherwise the plan at
        // planIndexOfFirst is used, and getOrNull gives null if that index is out of range.
        val planName =
            if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(
                planIndexOfFirst
            )?.showName
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to type
            )
        )
    }
}
