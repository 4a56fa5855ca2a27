/*
 * Shows and edits the settings of a connected device: duration, motor pattern and intensity, LED
 * colour and intensity, and microcurrent mode in a regular or advanced layout. onViewCreated takes
 * the device from the navigation args and initialises the view model. It then wires the widget
 * callbacks, registers observers, and starts the connection and a read of device values. Widget
 * callbacks write choices into view-model fields and start or stop try-now previews; every
 * viewState emission and user-device-list change goes through renderMode, which reorders and
 * redraws the sections. Pro microcurrent and LED extras are gated on plan availability, opening a
 * plan preview dialog or the plan purchase screen and logging analytics events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Efficacy
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.findIndexOfLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.isSelectMode
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.faq400.Faq400SettingsMode
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq400DeviceSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog.MotorPatternSelectListDialog
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog.ViewAboutLedIndicatorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseViewBindingConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

import kotlinx.coroutines.launch

/**
 * Section data is read through viewModel.targetResource, so the getters below may only be used
 * after viewModel is assigned in onViewCreated, and each yields null when the resource lacks that
 * section.
 */
class Faq400DeviceSettingsFragment: GlobalBaseViewBindingConnectDeviceFragment<Faq400DeviceSettingsFragmentBinding>() {
    /**
     * Assigned from the navigation args only on the first onViewCreated, so a recreated view keeps
     * the same instance; the user device list observer overwrites its subscription fields in
     * place.
     */
    private lateinit var device: Device
    lateinit var viewModel: Faq400DeviceSettingsViewModel
    private val args by navArgs<Faq400DeviceSettingsFragmentArgs>()
    /**
     * Read lazily on first use; passed on to the view model, the technologies dialog and the plan
     * purchase screen.
     */
    private val targetIndex: String? by lazy { args.targetIndex }
    /**
     * Re-evaluated on every access, so these getters always reflect the resource the view model
     * currently holds rather than a value captured at creation.
     */
    private val targetResource: Faq400SettingsMode?
        get() = viewModel.targetResource

    private val microcurrent: Microcurrent?
        get() = targetResource?.microcurrent

    private val duration: Duration?
        get() = targetResource?.duration

    private val motor: Motor?
        get() = targetResource?.motor

    private val ledLight: Led?
        get() = targetResource?.led
    /**
     * Prefers the efficacy entry flagged as select mode and falls back to the first entry; null
     * when there is no microcurrent section or its efficacy list is empty. The regular layout's
     * pattern dialog and both Pro checks look patterns up here.
     */
    private val microcurrentSelectModeEfficacy: Efficacy?
        get() = microcurrent?.efficacy?.find { it.isSelectMode() } ?: microcurrent?.efficacy?.firstOrNull()

    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")
    /**
     * Index into device.plans; the report methods read it with getOrNull, so an index outside the
     * list just yields a null plan name.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    override fun getThemeContext(): Context? = ContextThemeWrapper(context, R.style.Global_Theme_FAQ)

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.FAQ
    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Faq400DeviceSettingsFragmentBinding {
        return Faq400DeviceSettingsFragmentBinding.inflate(inflater,parent,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The isInitialized check keeps an already assigned device when the view is recreated
        // instead of replacing it with the argument copy.
        if (!::device.isInitialized)
            device = args.device
        // Must happen before anything reads targetResource or the section getters, since they
        // dereference the lateinit viewModel and would throw UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[Faq400DeviceSettingsViewModel::class.java]

        // init gets the device and target index first; observers are attached before
        // initDeviceConnect and readDeviceValue so any state these produce reaches the rendering
        // code.
        viewModel.init(device = device,targetIndex = targetIndex)
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObserves()
        initViews()
        initDeviceConnect(device)
        viewModel.readDeviceValue()
    }

    /**
     * Runs on every renderMode, so the container is emptied before re-adding, because a view that
     * still has a parent cannot be added again. A missing or non-numeric sort counts as 1.
     */
    private fun adjustViewOrder() {
        // Only sections present in the resource are shown, highest sort value first
        listOf(
            binding.motorLayout to (motor to (motor?.sort?.toIntOrNull() ?: 1)),
            binding.ledLayout to (ledLight to (ledLight?.sort?.toIntOrNull() ?: 1)),
            binding.durationSeekbar to (duration to (duration?.sort?.toIntOrNull() ?: 1)),
            binding.microcurrentLayout to (microcurrent to (microcurrent?.sort?.toIntOrNull() ?: 1))
        ).filter { it.second.first != null }
            .map { it.first to it.second.second }
            .let { list ->
                binding.settingLayout.removeAllViews()
                // sortedByDescending is stable, so equal sorts keep the listing order. Example:
                // motor "3", LED without sort, duration "2", microcurrent "x" give 3, 1, 2, 1 and
                // the order motor, duration, LED, microcurrent.
                list.sortedByDescending {
                    it.second
                }.forEach {
                    binding.settingLayout.addView(it.first)
                }
            }

    }

    private fun initViews() {
        // A null function name key falls back to an empty key.
        binding.toolbar.titleText.setText(getUiStringText(args.functionNameKey ?: ""))
        binding.toolbar.titleText.setAllCaps(true)
        binding.ledColorButtonGroup.entranceSource = "device premium settings"
    }

    private fun initListeners() {
        binding.toolbar.setClickListenersLeft { onBackPressed() }
        // The outcome of saving comes back asynchronously through the saveResult and viewEvents
        // observers, not as a return value.
        binding.saveButton.setSafeOnClickListener {
            viewModel.saveCmd()
        }

        binding.regularBar.setSafeOnClickListener {
            // The running preview is stopped first, and the mode flag is set only after stopTryNow
            // returns inside this coroutine.
            lifecycleScope.launch {
                viewModel.stopTryNow()
                viewModel.isRegularMode = true
            }
        }
        // The regular layout reports only the pattern; the advanced layout's callback also passes
        // a row index, and the advanced try-now state is applied per index in initObserves.
        binding.regularMicrocurrentLayout.onTryNowClicked = {pattern->
            viewModel.tryNowMicrocurrent(pattern)

        }

        binding.regularMicrocurrentLayout.navigateToTip = {
            navigateToTechnologiesfragment(microcurrent?.technical_desc)
        }
        // Returning true accepts the toggle and false rejects it: pro 0 always clears Pro mode,
        // pro 1 is accepted only when the selected pattern's pro parameters pass planAvailable,
        // and any other value is rejected.
        binding.regularMicrocurrentLayout.onIntensityChanged = { intensityValue, pro ->
            when (pro) {
                0 -> {
                    viewModel.isMicrocurrentPro = false
                    true
                }
                1 -> {
                    reportPremiumClick("Settings-EMS Pro")
                    val mcPattern: Pattern? = microcurrentSelectModeEfficacy.findPattern(viewModel.microcurrentPatternId)
                    val proParam = mcPattern?.pro
                    // An active subscription or a testing device is what planAvailable is asked to
                    // treat as entitled.
                    val enabled = proParam.planAvailable(device.isSubscriptionActive() || device.isTesting())
                    if (enabled) {
                        viewModel.isMicrocurrentPro = true
                        true
                    } else {
                        // On refusal the plan dialog opens and the switch is forced back off
                        // before false is returned, so the view shows Pro unchecked.
                        showPlanProModeDialog("Settings-EMS Pro")
                        binding.regularMicrocurrentLayout.isProChecked = false
                        false
                    }
                }
                else -> false
            }
        }
        // Preselects the view model's current pattern id within the select-mode efficacy; the
        // confirm callback keeps the layout, the try-now pattern and the saved pattern id in step.
        binding.regularMicrocurrentLayout.onPatternSelectClicked = {
            showSelectMicrocurrentModePatternDialog(
                microcurrentSelectModeEfficacy,viewModel.microcurrentPatternId
            ) {
                val pattern = microcurrentSelectModeEfficacy.findPattern(it)
                binding.regularMicrocurrentLayout.pattern = pattern
                viewModel.microcurrentTryNowPattern = pattern
                viewModel.microcurrentPatternId = it
            }
        }
        binding.advanceBar.setSafeOnClickListener {
            lifecycleScope.launch {
                viewModel.stopTryNow()
                viewModel.isRegularMode = false
            }
        }
        binding.advanceMicrocurrentLayout.onViewDetailsClicked = {
            showViewAboutLedIndicatorDialog()
        }
        binding.advanceMicrocurrentLayout.onTryNowClicked = { index,pattern ->
            viewModel.tryNowMicrocurrent(pattern,index)
        }
        binding.advanceMicrocurrentLayout.navigateToTip = {
            navigateToTechnologiesfragment(it)
        }
        // Same Pro gating as the regular layout, including the lookup in
        // microcurrentSelectModeEfficacy, but it resets the advanced layout's switch on refusal.
        binding.advanceMicrocurrentLayout.onIntensityChanged = { intensityValue, pro ->
            when (pro) {
                0 -> {
                    viewModel.isMicrocurrentPro = false
                    true
                }
                1 -> {
                    reportPremiumClick("Settings-EMS Pro")
                    val mcPattern: Pattern? = microcurrentSelectModeEfficacy?.findPattern(viewModel.microcurrentPatternId)
                    val proParam = mcPattern?.pro
                    val enabled = proParam.planAvailable(device.isSubscriptionActive() || device.isTesting())
                    if (enabled) {
                        viewModel.isMicrocurrentPro = true
                        true
                    } else {
                        showPlanProModeDialog("Settings-EMS Pro")
                        binding.advanceMicrocurrentLayout.isProChecked = false
                        false
                    }
                }
                else -> false
            }
        }
        // Here the efficacy comes from the advanced layout row that was tapped, not from
        // microcurrentSelectModeEfficacy, so each row picks among its own patterns.
        binding.advanceMicrocurrentLayout.onPatternSelectClicked = { efficacy, selectPatternId ->
            showSelectMicrocurrentModePatternDialog(efficacy,selectPatternId) {
                val pattern = efficacy.findPattern(it)
                binding.advanceMicrocurrentLayout.pattern = pattern
                viewModel.microcurrentTryNowPattern = pattern
                viewModel.microcurrentPatternId = it
            }
        }
        // The seekbar reports a LevelValue whose level is turned back into an index into duration
        // levels, with the current durationIndex passed along to findIndexOfLevel; a null value
        // leaves the index unchanged.
        binding.durationSeekbar.onValueChanged = {
            it?.let {
                val id = duration.findIndexOfLevel(it.level, viewModel.durationIndex)

                viewModel.durationIndex = id
            }
        }

        // Only the label changes while dragging; the progress value is a level index, matching how
        // renderDuration sets max to lastIndex.
        binding.durationSeekbar.onProgressChanged = {
            val level = duration?.findLevel(it)?.show_level
            binding.durationSeekbar.currentShowText = level
        }

        binding.motorTitleView.onTryNowClicked = {
            viewModel.tryNowTsonic()
        }
        binding.motorTitleView.navigateToTip = {
            navigateToTechnologiesfragment(motor?.technical_desc)
        }
        // Intensity is stored by its showLevelKey, the same key renderMotor hands back through
        // checkLevelKey.
        binding.motorMinusPlus.onValueChanged = {
            viewModel.motorIntensityKey = it.showLevelKey
        }

        binding.motorPattern.onPatternSelectClick = {
            showSelectMotorPatternDialog()
        }

        binding.ledColorButtonGroup.onTryNowClicked = {
            viewModel.tryNowLed()
        }
        binding.ledColorButtonGroup.navigateToTip = {
            navigateToTechnologiesfragment(ledLight?.technical_desc)
        }

        // The NIR toggle goes straight to the view model without redrawing the segment.
        binding.ledColorButtonGroup.onNirCheckedChange = {
            viewModel.setNirParametersValue(it)
        }
        // Switching LED pattern rebuilds the segment from the new pattern's level keys and
        // re-applies the stored intensity key before forwarding the change; a null pattern clears
        // the segment list.
        binding.ledColorButtonGroup.onButtonCheckedChanged = { pattern,nir ->
            binding.ledSegment.valueList = pattern?.levels?.map {
                LevelValue(null, null, null, null, it.key)
            }
            binding.ledSegment.checkedTextKey = viewModel.ledIntensityKey
            viewModel.setLedPatternId(pattern?.pattern_id,nir)

        }
        binding.ledSegment.onValueChanged = {
            it?.let {
                viewModel.ledIntensityKey = it.showLevelKey
            }
        }
        // navigateToBuyPlan opens the LED plan preview, while onPaidButtonClick below only logs
        // analytics.
        binding.ledColorButtonGroup.navigateToBuyPlan = {
            showPlanLedLightsDialog("Settings-LED Extend")
        }
        binding.ledColorButtonGroup.onPaidButtonClick = {
            reportPremiumClick("Settings-LED Extend")
        }

    }

    /**
     * A null technical is passed straight to the dialog; callers pass the section's
     * technical_desc, which is null when that section is absent.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        val dialog = TechnologiesDialog(
            targetIndex,
            device,technical
        )
        dialog.showDialog(childFragmentManager)
    }

    private fun showViewAboutLedIndicatorDialog() {
        ViewAboutLedIndicatorDialogFragment.newInstance(device,
            targetResource?.microcurrent?.emsModeLedIndicator_popup).showDialog(childFragmentManager)
    }

    /**
     * Looks for the first plan offering LED settings with a non-blank led field. Without one the
     * user goes straight to the plan purchase screen; otherwise a preview dialog opens whose
     * confirm action logs the subscribe click and then navigates there.
     */
    private fun showPlanLedLightsDialog(source: String) {
        val planItem: PlanItem? = device.plans?.firstOrNull { it.showLedSettings == 1 && !it.led.isNullOrBlank() }
        if (planItem == null) {
            navigateToFaqCareOrder(source)
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(getString(R.string.premium_device_settings_title),PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,device,source,"device premium settings", themeStyle){
            reportSubscribeClick(source)
            navigateToFaqCareOrder(source)
        }.showDialog(childFragmentManager)
    }

    /**
     * Mirrors showPlanLedLightsDialog for Pro mode: it needs a plan with isProMode 1 and non-empty
     * proMode data, and with no such plan or no plans at all it navigates directly.
     */
    private fun showPlanProModeDialog(source: String) {
        device.plans?.firstOrNull{
            it.isProMode==1 && !it.proMode?.data.isNullOrEmpty()
        }?.let {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(getString(R.string.premium_device_settings_title),PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,device,source,"device premium settings", themeStyle){
                reportSubscribeClick(source)
                navigateToFaqCareOrder(source)
            }.showDialog(childFragmentManager)
            // Returning here means the direct navigation below runs only when no plan matched.
            return
        }
        navigateToFaqCareOrder(source)
    }

    /**
     * Returns silently when the fragment is detached and context is null. The pattern list is
     * copied with toMutableList, and a missing motor section yields an empty list.
     */
    private fun showSelectMotorPatternDialog() {
        val context = context ?: return
        MotorPatternSelectListDialog.show(context, viewModel.motorPatternId,context.getString(R.string.bear2_select_pattern),motor?.pattern?.toMutableList() ?: mutableListOf(),themeStyle)
            .confirmCallback = {
                binding.motorPattern.pattern = motor.findPattern(it)
                viewModel.motorPatternId = it
            }
    }

    /**
     * Shared by both microcurrent layouts; the chosen pattern id, possibly null, goes to
     * confirmCallback, and the caller decides which layout and view-model fields to update.
     */
    private fun showSelectMicrocurrentModePatternDialog(efficacy: Efficacy? = null,selectPatternId:Int? = null, confirmCallback: (Int?) -> Unit) {
        val context = context ?: return
        MotorPatternSelectListDialog.show(context, selectPatternId,context.getString(R.string.bear2_select_mode),
            efficacy?.pattern?.toMutableList() ?: mutableListOf(), themeStyle)
            .confirmCallback = {
                confirmCallback.invoke(it)
            }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and are registered again by
     * the next onViewCreated.
     */
    private fun initObserves() {
        // observeEvent delivers one-shot view events; event types other than toast and loading are
        // ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner){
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
        viewModel.saveResult.observe(viewLifecycleOwner){
            // Only a true result shows the success message; false gives no feedback here. The OK
            // handler dismisses only a dialog still showing, using dismissAllowingStateLoss so it
            // does not fail after instance state has been saved.
            if (it){
                showMessage(getString(R.string.bear_saved_success_title),getString(R.string.bear_saved_device_success_new,device.showName), okClick = { dialogFragment ->
                    if (dialogFragment.dialog?.isShowing == true) {
                        dialogFragment.dismissAllowingStateLoss()
                    }
                })
            }
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner){
            renderBatteryLevelView(it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner){
            // Any monitor state that is neither ready nor getting ready shows the disconnection
            // message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(getString(R.string.error_device_disconnected),getString(R.string.connection_losst))
            }
        }

        // Motor and LED previews share one state object, and each view reads its own running flag.
        viewModel.isTryNowState.observe(viewLifecycleOwner){
            binding.motorTitleView.isTryNowRunning = it.isTsonicRunning
            binding.ledColorButtonGroup.isTryNowRunning = it.isRedledRunning
        }
        viewModel.isMicrocurrentTryNowState.observe(viewLifecycleOwner) {
            // The target layout is chosen by the mode at emission time, so a state arriving after
            // a mode switch updates the layout now shown.
            if (viewModel.isRegularMode) {
                binding.regularMicrocurrentLayout.isTryNowRunning = it.isRunning
            }else {
                binding.advanceMicrocurrentLayout.setTryNowRunning(it.index,it.isRunning)
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderMode(it)
        }
        // The entry matching by serial number copies its subscription data into the local device
        // in place, and the current view state is rendered again, so later plan checks and the
        // layouts, which receive device, see the new subscription. A device missing from the list
        // changes nothing.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            val d = devices.find { it.serialNumber == device.serialNumber }
            if (d != null) {
                device.apply {
                    isSubscription = d.isSubscription
                    subscription = d.subscription
                    plans = d.plans
                }
                renderMode(viewModel.viewState.value)
            }
        }
    }

    /**
     * Null state is ignored. Each render shows the main group, scrolls to the top, rebuilds the
     * section order and redraws all four sections, so it can be called repeatedly from both the
     * viewState and device list observers.
     */
    private fun renderMode(viewState: SettingsViewState?) {
        viewState ?: return
        binding.mainGroup.visibility = View.VISIBLE
        binding.mainScrollView.scrollTo(0, 0)
        // The setting description appears only when advance mode is unsupported; its text comes
        // from the resource key parsed as HTML.
        if (viewState.isSupportAdvanceMode) {
            binding.description.visibility = View.GONE
        }else{
            binding.description.text = getTextByKey(this.targetResource?.setting_desc_key).fromHtmlSafe()
            binding.description.visibility=View.VISIBLE
        }
        adjustViewOrder()
        renderDuration(viewState)
        renderMotor(viewState)
        renderLed(viewState)
        renderMicrocurrent(viewState)
    }

    private fun renderDuration(viewState: SettingsViewState) {
        binding.durationSeekbar.title = getTextByKey(duration?.title_key)
        binding.durationSeekbar.iconUrl = duration?.icon
        binding.durationSeekbar.unit = getTextByKey(duration?.unit_key)
        // Progress is an index into duration levels, so the range is 0..lastIndex: four levels
        // give max 3, and missing levels give max 0. Each LevelValue also records its index.
        binding.durationSeekbar.min = 0
        binding.durationSeekbar.minShowText = duration.getMinShowLevel()
        binding.durationSeekbar.max = (duration?.levels?.lastIndex ?: 0)
        binding.durationSeekbar.maxShowText = duration.getMaxShowLevel()
        binding.durationSeekbar.valueList = duration?.levels?.mapIndexed { index, level -> LevelValue(level.level,level.show_level,level.value,index)}
        binding.durationSeekbar.progress = viewState.durationIndex
        binding.durationSeekbar.currentShowText = duration?.findLevel(viewState.durationIndex)?.show_level
    }

    /**
     * The mode tabs are visible only when advance mode is supported; otherwise the regular layout
     * is forced visible. Exactly one layout is rendered per call: the advanced one only when
     * advance mode is supported and regular mode is off.
     */
    private fun renderMicrocurrent(viewState: SettingsViewState) {

        if (viewState.isSupportAdvanceMode) {
            binding.microcurrentBar.visibility = View.VISIBLE
            binding.regularText.text = getTextByKey(viewState.regularText)
            binding.regularBar.isSelected = viewState.isRegularMode
            binding.regularText.isSelected = viewState.isRegularMode
            binding.regularMicrocurrentLayout.visibility = if (viewState.isRegularMode) View.VISIBLE else View.GONE
            binding.advanceText.text = getTextByKey(viewState.advanceText)
            binding.advanceBar.isSelected = !viewState.isRegularMode
            binding.advanceText.isSelected = !viewState.isRegularMode
            binding.advanceMicrocurrentLayout.visibility = if (viewState.isRegularMode) View.GONE else View.VISIBLE
        }else{
            binding.microcurrentBar.visibility = View.GONE
            binding.advanceMicrocurrentLayout.visibility = View.GONE
            binding.regularMicrocurrentLayout.visibility = View.VISIBLE
        }
        if (viewState.isSupportAdvanceMode && !viewState.isRegularMode) {
            binding.advanceMicrocurrentLayout.render(
                device,
                microcurrent,
                viewState.microcurrentPatternId,
                viewState.isMicrocurrentPro
            )
        }else {
            binding.regularMicrocurrentLayout.render(
                device,
                microcurrent,
                viewState.microcurrentPatternId,
                viewState.isMicrocurrentPro
            )
        }
    }

    private fun renderMotor(viewState: SettingsViewState) {
        binding.motorTitleView.title = getTextByKey(motor?.title_key)
        binding.motorTitleView.iconUrl = motor?.icon
        binding.motorTitleView.isShowTip = motor.isShowTip
        // The motor pattern is looked up by the saved pattern id; with no match the intensity list
        // is empty.
        val motorPattern = motor.findPattern(viewState.motorPatternId)
        binding.motorPattern.pattern = motorPattern
        binding.motorMinusPlus.valueList = motorPattern?.levels ?.mapIndexed { index, parameter ->
            LevelValue(null, null, parameter.motorParameters, index, parameter.key)
        } ?: listOf()
        binding.motorMinusPlus.checkLevelKey = viewState.motorIntensityKey
    }

    /**
     * The LED segment and its divider appear only when the LED section is segmented; the segment's
     * values are the selected pattern's level keys, built the same way as in
     * onButtonCheckedChanged.
     */
    private fun renderLed(viewState: SettingsViewState) {
        binding.ledColorButtonGroup.device = device
        binding.ledColorButtonGroup.led = ledLight
        binding.ledSegment.visibility = if (ledLight.isSegment()) View.VISIBLE else View.GONE
        binding.ledSegmentDivider.visibility = if (ledLight.isSegment()) View.VISIBLE else View.GONE
        // The NIR switch state is derived from both the selected pattern id and the stored NIR
        // parameters value.
        binding.ledColorButtonGroup.nirChecked = ledLight.nirChecked(viewState.ledPatternId,viewState.nirParametersValue)
        binding.ledColorButtonGroup.selectedId = viewState.ledPatternId
        binding.ledSegment.valueList = ledLight.findPattern(viewState.ledPatternId)?.levels?.map {
            LevelValue(null, null, null, null, it.key)
        }
        binding.ledSegment.checkedTextKey = viewState.ledIntensityKey
    }
    /**
     * Only numeric readings are copied into the static BATTERY_LEVEL on GlobalAllDevicesFragment,
     * which that screen shares; other BatteryLevel variants only update the toolbar.
     */
    private fun renderBatteryLevelView(batteryLevelValue: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevelValue,themeStyle)
        if (batteryLevelValue is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevelValue.batteryLevel
        }
    }
    /**
     * Starts the host activity at the plan selection destination with the device, source, target
     * index and a fixed entrance source; requireActivity throws if the fragment is detached.
     */
    private fun navigateToFaqCareOrder(source: String){
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to source,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings",
            )
        )
    }

    /**
     * The plan name is the active subscription's name, otherwise the plan at planIndexOfFirst, or
     * null when that index is out of range. membership is logged as 1 or 0.
     */
    private fun reportPremiumClick(type: String) {
        val planName =
            if (device.isSubscriptionActive())device.subscription?.showName else device.plans?.getOrNull(planIndexOfFirst)?.showName
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }

    /**
     * Same plan name rule as reportPremiumClick but a different event and no membership flag; it
     * is logged only from the preview dialogs' confirm actions.
     */
    private fun reportSubscribeClick(type: String) {
        val planName =
            if (device.isSubscriptionActive())device.subscription?.showName else device.plans?.getOrNull(planIndexOfFirst)?.showName
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }

    /**
     * Previews are stopped only when the connection is ready or getting ready; popBackStack then
     * runs after that call returns, inside the same coroutine on lifecycleScope.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            if (viewModel.isReadyOrGettingReady())
                viewModel.stopTryNow()
            popBackStack()
        }
    }
}
