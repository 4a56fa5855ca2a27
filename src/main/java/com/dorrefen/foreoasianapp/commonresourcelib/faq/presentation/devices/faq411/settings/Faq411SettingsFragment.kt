/*
 * Shows the premium settings screen for one device, with motor, LED, duration and microcurrent
 * sections configured from a target resource the view model resolves from the device and target
 * index. The view model holds the current SettingsViewState: the render methods copy it into the
 * widgets, and the widget listeners push user changes back through view model setters. Pro
 * intensity and extended LED options are gated by plan availability, and a blocked choice opens
 * either a plan preview dialog or the plan purchase screen. Saving goes through the view model,
 * and premium and subscribe clicks are logged as analytics events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.findShowLevel
import com.dorrefen.common.model.common.efficacyNameKeyList
import com.dorrefen.common.model.common.getMaxLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.isShowPlan
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.common.patternList
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.faq411.Faq411SettingsTargetResource
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq411SettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog.MotorPatternSelectListDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class Faq411SettingsFragment : BaseViewBindingFragment<Faq411SettingsFragmentBinding>() {

    private val args: Faq411SettingsFragmentArgs by navArgs()

    /**
     * Assigned from the navigation arguments only once, then mutated in place when the shared user
     * device list reports new subscription or plan data for the same serial number.
     */
    private lateinit var device: Device

    /**
     * Cached on first read; may be null and is passed on as is to the view model, dialogs and the
     * purchase screen.
     */
    private val targetIndex: String? by lazy { args.targetIndex }

    private lateinit var viewModel: Faq411SettingsViewModel
    private lateinit var targetResource: Faq411SettingsTargetResource

    /**
     * Recomputed from device on every read, so it reflects plans copied in later by the device
     * list observer.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    /**
     * Also recomputed on each read. The result is used as a list index, so callers use getOrNull
     * or pass it to helpers instead of indexing plans directly.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    override var handleBackPressedEnable: Boolean = true

    override fun getThemeContext(): Context? = ContextThemeWrapper(context, R.style.Global_Theme_FAQ)

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.FAQ

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Faq411SettingsFragmentBinding {
        return Faq411SettingsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The guard keeps a device that was already updated by the observer from being replaced by
        // the original argument copy when the view is recreated.
        if (!::device.isInitialized) {
            device = args.device
        }
        // viewModel and targetResource are assigned before super.onViewCreated, so any overridden
        // init hook reached from there can read them.
        viewModel = ViewModelProvider(this, viewModelFactory)[Faq411SettingsViewModel::class.java]
        viewModel.init(device, targetIndex)
        // With no target resource this returns before super.onViewCreated and before the loading
        // coroutine starts, so mainGroup is never made visible here.
        targetResource = viewModel.targetResource ?: return

        super.onViewCreated(view, savedInstanceState)


        adjustViewOrder()

        // Loading stays on while the list fetch and the setting read run one after the other;
        // mainGroup is shown only after readSettingValue has finished.
        lifecycleScope.launch {
            viewModel.loadingEvent.value = true
            // The list is fetched only while the device's subscription status is still unknown
            // (null); a known true or false skips the call.
            if (device.isSubscription == null) {
                viewModel.getNorverexList()
            }
            binding.ledColorButtonGroup.device = device
            viewModel.readSettingValue()
            viewModel.loadingEvent.value = false
            binding.mainGroup.isVisible = true
        }
    }

    private fun adjustViewOrder() {
        // A missing or non-numeric sort string counts as 1. The descending sort is stable, so ties
        // keep the order written here: with only motor sort "2", the order is motor, led,
        // duration, microcurrent.
        val layoutOrder = listOf(
            binding.motorLayout to (targetResource.motor?.sort?.toIntOrNull() ?: 1),
            binding.ledLayout to (targetResource.led?.sort?.toIntOrNull() ?: 1),
            binding.durationSeekbar to (targetResource.duration?.sort?.toIntOrNull() ?: 1),
            binding.microcurrentLayout to (targetResource.microcurrent?.sort?.toIntOrNull() ?: 1),
        )

        binding.settingLayout.removeAllViews() // 清空现有视图
        // Sections with a higher sort value are placed first
        layoutOrder.sortedByDescending { it.second }.forEach { (view, _) ->
            binding.settingLayout.addView(view)
        }
    }

    /**
     * Every label is resolved through getTextByKey from keys in the target resource. Each section
     * also tolerates a null sub-resource, because the helpers below are called on nullable
     * receivers.
     */
    override fun initViews() {
        // toolbar
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey ?: "")
        binding.toolbar.titleText.isAllCaps = true

        // description
        binding.description.text =
            getTextByKey(targetResource.setting_desc_key).htmlFromSafe()

        // duration
        val duration = targetResource.duration
        binding.durationSeekbar.title = getTextByKey(duration?.title_key)
        binding.durationSeekbar.iconUrl = duration?.icon
        binding.durationSeekbar.unit = getTextByKey(duration?.unit_key)
        binding.durationSeekbar.min = duration.getMinLevel()
        binding.durationSeekbar.minShowText = duration.getMinShowLevel()
        binding.durationSeekbar.max = duration.getMaxLevel()
        binding.durationSeekbar.maxShowText = duration.getMaxShowLevel()

        // microcurrent
        val microcurrent = targetResource.microcurrent
        // The efficacy switcher only makes sense with a choice: a null list or a single entry
        // hides it and its divider, and two or more show both.
        val showEfficacy = (microcurrent?.efficacy?.size ?: 0) >= 2
        binding.microcurrentTitleView.title = getTextByKey(microcurrent?.title_key)
        binding.microcurrentTitleView.iconUrl = microcurrent?.icon
        binding.microcurrentTitleView.isShowTip = microcurrent.isShowTip()
        binding.microcurrentEfficacy.textKeyList = microcurrent.efficacyNameKeyList
        binding.microcurrentEfficacy.isVisible = showEfficacy
        binding.microcurrentEfficacyDivider.isVisible = showEfficacy
        // motor
        val motor = targetResource.motor
        binding.motorTitleView.title = getTextByKey(motor?.title_key)
        binding.motorTitleView.iconUrl = motor?.icon
        binding.motorTitleView.isShowTip = motor.isShowTip

        // led
        binding.ledColorButtonGroup.entranceSource = "device premium settings"
        val led = targetResource.led
        binding.ledColorButtonGroup.led = led
        // The LED level segment and its divider appear only for LED resources that isSegment
        // reports as segmented.
        binding.ledSegment.isVisible = led.isSegment()
        binding.ledSegmentDivider.isVisible = led.isSegment()

    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // Only a true result shows the success dialog; a false result shows nothing from here.
        binding.saveButton.setSafeOnClickListener {
            save {
                if (it) {
                    showMessage(
                        title = getString(R.string.bear_saved_success_title),
                        message = getString(
                            R.string.bear_saved_device_success_new,
                            device.showName
                        ),
                        okClick = { dialogFragment ->
                            val dialog = dialogFragment.dialog
                            if (dialog != null && dialog.isShowing) {
                                // Dismissal is skipped when the dialog is already gone. Allowing
                                // state loss lets the OK handler run even after the fragment's
                                // state has been saved.
                                dialogFragment.dismissAllowingStateLoss()
                            }
                        }
                    )
                }
            }
        }

        binding.microcurrentTitleView.onTryNowClicked = {
            viewModel.setTryNowState(TryNow.Microcurrent)
        }

        binding.microcurrentTitleView.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.microcurrent?.technical_desc)
        }

        // The listener only acts when the index actually changes. Writing the field into the
        // current state object does not notify viewState observers, so renderMembershipView is
        // called directly to refresh the pro segment and pattern for the new efficacy. A running
        // microcurrent try-now is then restarted.
        binding.microcurrentEfficacy.onCheckedChanged = { _, efficacyIndex ->
            if (viewModel.viewState.value?.efficacyIndex != efficacyIndex) {
                viewModel.viewState.value?.efficacyIndex = efficacyIndex
                viewModel.viewState.value?.let {
                    renderMembershipView(it)
                }
                viewModel.restartTryNow(TryNow.Microcurrent)
            }
            true
        }

        // The pattern is resolved from the current efficacy (0 when there is no state) and the
        // current microcurrent pattern id. Its pro parameters decide whether pro intensity may be
        // chosen.
        binding.microcurrentSegment.onCheckedChanged = { _, index ->
            val viewState = viewModel.viewState.value
            val pattern = targetResource.microcurrent.findPattern(
                viewState?.efficacyIndex ?: 0,
                viewState?.microcurrentPatternId
            )
            // 0 = standard intensity, 1 = pro intensity (requires an available plan)
            when (index) {
                0 -> {
                    viewModel.setMicrocurrentIntensityMode(false)
                    true
                }

                1 -> {
                    reportPremiumClick("Settings-EMS Pro")
                    // Access counts as granted when the subscription is active or the device is a
                    // testing device.
                    if (pattern?.pro.planAvailable(device.isSubscriptionActive() || device.isTesting())) {
                        viewModel.setMicrocurrentIntensityMode(true)
                        true
                    } else {
                        showPlanProModeDialog("Settings-EMS Pro")
                        // The selection is forced back to standard, and false is returned to the
                        // segment control so it does not keep the blocked choice.
                        binding.microcurrentSegment.checked = 0
                        false
                    }
                }

                else -> {
                    false
                }
            }
        }

        binding.microcurrentPattern.onPatternSelectClick = {
            showSelectMicrocurrentModePatternDialog()
        }

        // The label tracks every progress change live, but the level reaches the view model only
        // when the user releases the seekbar.
        binding.durationSeekbar.onStopTrackingTouch = { level ->
            viewModel.setDurationLevel(level)
        }

        binding.durationSeekbar.onProgressChanged = { progress ->
            renderDuration(progress)
        }


        binding.motorTitleView.onTryNowClicked = {
            viewModel.setTryNowState(TryNow.Tsonic)
        }

        binding.motorTitleView.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.motor?.technical_desc)
        }

        binding.motorMinusPlus.onValueChanged = { levelValue ->
            viewModel.setMotorStepperLevelKey(levelValue.showLevelKey)
        }

        binding.motorPattern.onPatternSelectClick = {
            showSelectMotorPatternDialog()
        }

        binding.ledColorButtonGroup.onTryNowClicked = {
            viewModel.setTryNowState(TryNow.Redled)
        }

        binding.ledColorButtonGroup.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.led?.technical_desc)
        }

        binding.ledColorButtonGroup.onNirCheckedChange = {
            viewModel.setNirParametersValue(it)
        }

        // The level segment options are rebuilt from the newly chosen pattern's levels. The stored
        // level key is then reapplied to the new list, and only after that does the view model get
        // the new pattern id and type.
        binding.ledColorButtonGroup.onButtonCheckedChanged = { pattern, patternType ->
            binding.ledSegment.valueList = pattern?.levels?.map {
                LevelValue(
                    showLevelKey = it.key
                )
            }
            binding.ledSegment.checkedTextKey = viewModel.viewState.value?.ledSegmentLevelKey
            viewModel.setLedPatternId(pattern?.pattern_id, patternType)
        }


        binding.ledSegment.onValueChanged = {
            viewModel.setLedSegmentLevelKey(it?.showLevelKey)
        }

        binding.ledColorButtonGroup.navigateToBuyPlan = {
            showPlanLedLightsDialog("Settings-LED Extend")
        }

        binding.ledColorButtonGroup.onPaidButtonClick = {
            reportPremiumClick("Settings-LED Extend")
        }
    }

    /**
     * The dialog receives null technical details when the resource section has none.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(
            targetIndex,
            device,
            technical,
        ).showDialog(childFragmentManager)
    }

    /**
     * The first plan that enables LED settings and has a non-blank led value decides the path.
     * With no such plan the user goes straight to the plan purchase screen; otherwise a preview
     * opens, and its subscribe action logs the click before navigating.
     */
    private fun showPlanLedLightsDialog(source: String) {
        val planItem = device.plans?.firstOrNull {
            it.showLedSettings == 1 && !it.led.isNullOrBlank()
        }
        if (planItem == null) {
            navigateToFaqCareOrder(source)
        } else {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                title = resources.getString(R.string.premium_device_settings_title),
                previewType = PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
                device = device,
                eventSource = source,
                entranceSource = "device premium settings",
                themeStyle = getThemeStyle(),
                subscribeCallback = {
                    reportSubscribeClick(source)
                    navigateToFaqCareOrder(source = source)
                }
            ).showDialog(childFragmentManager)
        }
    }


    /**
     * Same flow as the LED dialog, but it matches the first plan flagged for pro mode whose pro
     * mode data is non-empty.
     */
    private fun showPlanProModeDialog(source: String) {
        val planItem = device.plans?.firstOrNull {
            it.isProMode == 1 && it.proMode?.data.isNullOrEmpty().not()
        }
        if (planItem == null) {
            navigateToFaqCareOrder(source)
        } else {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                title = resources.getString(R.string.premium_device_settings_title),
                previewType = PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
                device = device,
                eventSource = source,
                entranceSource = "device premium settings",
                themeStyle = getThemeStyle(),
                subscribeCallback = {
                    reportSubscribeClick(source)
                    navigateToFaqCareOrder(source = source)
                }
            ).showDialog(childFragmentManager)
        }
    }


    private fun showSelectMotorPatternDialog() {
        // A detached fragment has no context, so the dialog is silently skipped.
        val context = context ?: return
        // The motor patterns are copied into a mutable list, and a missing list becomes empty. On
        // confirm, the selected pattern is shown in the widget before the id is stored in the view
        // model.
        MotorPatternSelectListDialog.show(
            context = context,
            selectPatternId = viewModel.viewState.value?.motorPatternId,
            title = context.getString(R.string.bear2_select_pattern),
            newData = targetResource.motor?.pattern?.toMutableList() ?: mutableListOf(),
            themeStyle = getThemeStyle()
        ).confirmCallback = {
            binding.motorPattern.pattern = targetResource.motor.findPattern(it)
            viewModel.setMotorPatternId(it)
        }
    }

    private fun showSelectMicrocurrentModePatternDialog() {
        val context = context ?: return

        // The efficacy is captured when the dialog opens. Both the offered list and the confirmed
        // id are resolved against that same efficacy.
        val efficacyIndex = viewModel.viewState.value?.efficacyIndex ?: 0
        val patternList =
            targetResource.microcurrent.patternList(
                efficacyIndex
            )
        MotorPatternSelectListDialog.show(
            context = context,
            selectPatternId = viewModel.viewState.value?.microcurrentPatternId,
            title = context.getString(R.string.bear2_select_mode),
            newData = patternList?.toMutableList() ?: mutableListOf(),
            themeStyle = getThemeStyle(),
        ).confirmCallback = {
            binding.microcurrentPattern.pattern =
                targetResource.microcurrent.findPattern(
                    efficacyIndex,
                    it
                )
            viewModel.setMicrocurrentPatternId(it)
        }
    }

    /**
     * Maps the raw seekbar level to its display text through the duration resource. Both the
     * progress listener and renderViewState call it, so the label matches the position either way.
     */
    private fun renderDuration(durationLevel: Int) {
        binding.durationSeekbar.currentShowText =
            targetResource.duration?.findShowLevel(
                level = durationLevel
            )
    }

    override fun initObserves() {
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) showFullScreenLoading() else hideFullScreenLoading()
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
        // Every emitted state that is neither ready nor getting ready shows the disconnection
        // message again.
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    title = getString(R.string.error_device_disconnected),
                    message = getString(R.string.connection_losst)
                )
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
        viewModel.isTryNowState.observe(viewLifecycleOwner) {
            binding.motorTitleView.isTryNowRunning = it.isTsonicRunning
            binding.ledColorButtonGroup.isTryNowRunning = it.isRedledRunning
            binding.microcurrentTitleView.isTryNowRunning = it.isMicrocurrentRunning
        }

        // Only an entry with the same serial number is used; with no match nothing changes. Plan
        // availability depends on the copied fields, so membership and LED views are redrawn from
        // the current state.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            it.firstOrNull {
                it.serialNumber == device.serialNumber
            }?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                binding.ledColorButtonGroup.device = device
                viewModel.viewState.value?.let {
                    renderMembershipView(it)
                    renderLed(it)
                }
            }
        }
    }

    /**
     * The microcurrent pattern is resolved in two steps: first the efficacy by index, then the
     * pattern by id within it. Its pro parameters drive the pro segment's visibility, its checked
     * position and its plan icon.
     */
    private fun renderMembershipView(viewState: SettingsViewState) {
        val microcurrentPattern = targetResource.microcurrent.findEfficacy(
            viewState.efficacyIndex
        ).findPattern(
            viewState.microcurrentPatternId
        )

        val proParameter = microcurrentPattern?.pro

        // The purchase entrance is considered only for devices that support subscriptions and
        // whose plan data allows showing it.
        val showItem =
            device.isSupportSubscription() && showPlanPurchaseEntrance
        val show = proParameter.isShowPlan(
            showItem,
            device.isSubscriptionActive() || device.isTesting()
        )

        binding.microcurrentSegment.isVisible = show
        binding.microcurrentSegmentDivider.isVisible = show
        // The stored pro flag alone is not enough to check pro. If isMicrocurrentPro is true but
        // the plan is no longer available, for example after a subscription lapses, the segment
        // shows 0.
        if (viewState.isMicrocurrentPro) {
            val planAvailable =
                microcurrentPattern?.pro.planAvailable(device.isSubscriptionActive() || device.isTesting())
            binding.microcurrentSegment.checked = if (show && planAvailable) 1 else 0
        } else {
            binding.microcurrentSegment.checked = 0
        }

        binding.microcurrentSegment.setPlanIcon(
            isShow = microcurrentPattern?.pro.isShowPlanIcon(
                showItem, device.isSubscriptionActive() || device.isTesting()
            ),
            url = device.getPlanIconUrl(planIndexOfFirst),
            planType = device.getPlanType(index = planIndexOfFirst)
        )

        binding.microcurrentPattern.pattern = microcurrentPattern
    }

    /**
     * Redraws every section from one state object. The duration label is rendered explicitly
     * because setting progress here is not relied on to update it.
     */
    private fun renderViewState(viewState: SettingsViewState) {
        binding.durationSeekbar.progress = viewState.durationLevel
        renderDuration(viewState.durationLevel)
        binding.microcurrentEfficacy.checked = viewState.efficacyIndex

        renderMembershipView(viewState)

        val pattern = targetResource.motor.findPattern(viewState.motorPatternId)
        binding.motorPattern.pattern = pattern
        // Each stepper value keeps its level index and motor parameters, and a pattern without
        // levels gives an empty list. checkLevelKey is set afterwards so the key is matched
        // against the new values.
        binding.motorMinusPlus.valueList = pattern?.levels?.mapIndexed { index, it ->
                LevelValue(
                    showLevelKey = it.key, levelIndex = index, value = it.motorParameters
                )
            } ?: listOf()
        binding.motorMinusPlus.checkLevelKey = viewState.motorStepperLevelKey
        renderLed(viewState)
    }

    /**
     * Also called by the device list observer, because nirChecked and the paid LED buttons can
     * change with new plan data.
     */
    private fun renderLed(viewState: SettingsViewState) {
        binding.ledColorButtonGroup.apply {
            nirChecked =
                targetResource.led.nirChecked(
                    viewState.ledPatternId,
                    viewState.nirParametersValue
                )
            selectedId = viewState.ledPatternId
        }
        val led = targetResource.led
        // When no pattern matches the stored id, the segment gets a null list.
        binding.ledSegment.valueList = led.findPattern(viewState.ledPatternId)?.levels?.map {
            LevelValue(
                showLevelKey = it.key
            )
        }
        binding.ledSegment.checkedTextKey = viewState.ledSegmentLevelKey
    }

    /**
     * Only a numeric battery reading is stored in the shared GlobalAllDevicesFragment field; other
     * BatteryLevel kinds update only the toolbar.
     */
    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * The result callback runs while the loading overlay is still shown, and the overlay is hidden
     * afterwards.
     */
    private fun save(callback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            showFullScreenLoading()
            val result = viewModel.save()
            callback(result)
            hideFullScreenLoading()
        }
    }

    /**
     * Opens the plan selection destination. The bundle carries the device, the click source and
     * the target index, and marks the entrance as device premium settings.
     */
    private fun navigateToFaqCareOrder(source: String) {
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to source,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings"
            )
        )
    }

    /**
     * 使用自定义点击高级模式按钮或高级模式按钮埋点
     */
    private fun reportPremiumClick(type: String) {
        // membership is 1 only for an active subscription. plan_name then comes from that
        // subscription; otherwise it is the plan at planIndexOfFirst, and an out-of-range index
        // such as -1 gives null.
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(
                    planIndexOfFirst
                )?.showName,
                "device_name" to device.showName,
                "type" to type
            )
        )
    }

    /**
     * Same fields as the premium click event, minus membership.
     */
    private fun reportSubscribeClick(type: String) {
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(
                    planIndexOfFirst
                )?.showName,
                "device_name" to device.showName,
                "type" to type
            )
        )
    }

    override fun onBackPressed() {
        // Try-now is stopped only while the device is ready or getting ready, so nothing is sent
        // to a disconnected device; the back stack is popped in every case.
        if (viewModel.isReadyOrGettingReady()) {
            viewModel.setTryNowState(TryNow.Nothing)
        }
        popBackStack()
    }
}
