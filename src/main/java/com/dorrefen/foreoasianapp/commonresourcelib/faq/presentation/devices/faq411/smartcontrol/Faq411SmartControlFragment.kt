/*
 * Shows a device's motor, microcurrent and LED settings and, on request, a front-camera mirror
 * preview behind them in a bottom sheet. onViewCreated takes the device from the navigation
 * arguments, initialises the view model with it and the target index, and reads the target
 * resource that every render step depends on. User input writes into viewModel.viewState,
 * re-renders the affected section and usually calls restartTryNow so the device picks up the
 * change. LiveData observers drive the mirror camera, start/stop commands, battery display and
 * subscription refresh. Premium options that the device is not entitled to open a preview dialog
 * or the plan chooser instead of applying.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findLevelList
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.isStepper
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.isShowPlan
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.common.efficacyNameKeyList
import com.dorrefen.common.model.common.patternList
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.faq411.Faq411SmartControlTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq411SmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog.MotorPatternSelectListDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.coroutines.launch

class Faq411SmartControlFragment : BaseViewBindingFragment<Faq411SmartControlFragmentBinding>() {
    /**
     * Supplies device, targetIndex and functionNameKey; device is only read from here when the
     * field is not yet set.
     */
    private val args by navArgs<Faq411SmartControlFragmentArgs>()
    /**
     * Assigned in initBottomSheetBehavior; until then closeCamera and openCamera skip their sheet
     * setup through the null-safe calls.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Built in openCamera, started and stopped with onStart/onStop while mirroring, and released
     * in onDestroyView.
     */
    private var camera: Fotoapparat? = null
    private val targetIndex by lazy { args.targetIndex }
    /**
     * Set once per fragment instance, so subscription fields copied in by the device-list observer
     * survive a recreated view.
     */
    private lateinit var device: Device
    /**
     * Taken from the view model after init; motor, microcurrent and led entries are read by every
     * render and listener.
     */
    private lateinit var targetResource: Faq411SmartControlTargetResource
    lateinit var viewModel: Faq411SmartControlViewModel
    /**
     * Its launch suspends until the user answers and returns a map of each permission to whether
     * it was granted.
     */
    internal val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    internal val permissions = listOf(Manifest.permission.CAMERA)
    override var handleBackPressedEnable = true

    /**
     * Recomputed on each read from the current device; picks the plan used for the plan icon, plan
     * type and analytics plan_name.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    /**
     * Also recomputed on each read; ANDed with isSupportSubscription to decide whether purchase
     * prompts may appear.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    override fun getThemeContext(): ContextThemeWrapper =
        ContextThemeWrapper(context, R.style.Global_Theme_FAQ)

    override fun getThemeStyle() = ThemeStyle.FAQ

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Faq411SmartControlFragmentBinding {
        return Faq411SmartControlFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the existing device when the view is recreated instead of resetting it to the
        // navigation argument.
        if (!this::device.isInitialized) {
            device = args.device
        }
        // Scoped to this fragment, so the same view model and its viewState survive view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[Faq411SmartControlViewModel::class.java]
        viewModel.init(device, targetIndex)
        // With no target resource nothing further runs here, including super.onViewCreated and the
        // coroutine that makes mainLayout visible.
        targetResource = viewModel.targetResource ?: return
        // viewModel and targetResource are assigned before this call because initViews,
        // initListeners and initObserves read both.
        super.onViewCreated(view, savedInstanceState)
        adjustViewOrder()
        lifecycleScope.launch {
            // The Norverex list is fetched and awaited only when subscription status is still
            // unknown, before anything is rendered.
            if (device.isSubscription == null) {
                viewModel.getNorverexList()
            }
            // The main layout stays hidden until the first full render has been scheduled.
            binding.mainLayout.isVisible = true
            binding.ledColorButtonGroup.device = device
            val state = viewModel.viewState
            renderViewState(state)
            // Applies the camera-off layout: expanded, non-draggable sheet with the opaque
            // colours.
            closeCamera()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only restarts a camera that mirror mode already built; any failure from start is
        // swallowed.
        if (viewModel.isMirrorState.value == true) {
            runCatching { camera?.start() }
        }
    }

    override fun onStop() {
        runCatching { camera?.stop() }
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the camera bound to the old cameraView so the next openCamera builds one for the
        // new view.
        camera = null
        super.onDestroyView()
    }

    /**
     * Reorders the three sections inside settingLayout by their sort value, highest first. A
     * missing or non-numeric sort counts as 1. Example: motor "3", led null, microcurrent "2"
     * gives motor, microcurrent, led. sortedByDescending is stable, so equal values keep the order
     * motor, led, microcurrent.
     */
    private fun adjustViewOrder() {
        val viewList = listOf(
            Pair(
                binding.motorLayout,
                targetResource.motor?.sort?.toIntOrNull() ?: 1
            ),
            Pair(
                binding.ledLayout,
                targetResource.led?.sort?.toIntOrNull() ?: 1
            ),
            Pair(
                binding.microcurrentLayout,
                targetResource.microcurrent?.sort?.toIntOrNull() ?: 1
            ),
        )
        // Views are detached first so each section can be re-added in the new order.
        binding.settingLayout.removeAllViews()
        viewList.sortedByDescending { it.second }.map {
            binding.settingLayout.addView(it.first)
        }
    }

    override fun initObserves() = with(viewModel) {
        batteryLevelValue.observe(viewLifecycleOwner, Observer { batteryLevel ->
            //更新电量显示
            renderBatteryLevelView(batteryLevel)
        })

        // Any state other than ready or getting ready is reported as a lost connection.
        devicesMonitorState.observe(viewLifecycleOwner) { state ->
            if (!state.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        // Turning mirror on asks for the camera permission and opens the camera only when every
        // requested permission is granted; turning it off closes the camera.
        isMirrorState.observe(viewLifecycleOwner) {
            if (it) {
                lifecycleScope.launch {
                    // The camera preview needs the camera permission first
                    val result = requestPermissionLauncher.launch(permissions.toTypedArray())
                    if (result.values.all { granted -> granted }) {
                        openCamera()
                    }
                }
            } else {
                closeCamera()
            }
        }

        isRunningState.observe(viewLifecycleOwner) {
            // The button label changes only after the device confirms the command.
            if (it) startRun()
            else stopRun()
        }

        // Refreshes this device's subscription data when the shared device list changes; a list
        // without this serial number is ignored. Microcurrent and LED are re-rendered because
        // their premium options depend on subscription and plans.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            val currentDevice = list.find { it.serialNumber == device.serialNumber } ?: return@observe
            device.isSubscription = currentDevice.isSubscription
            device.subscription = currentDevice.subscription
            device.plans = currentDevice.plans
            binding.ledColorButtonGroup.device = device
            renderMicrocurrentView(viewModel.viewState)
            renderLed(viewModel.viewState)
        }

    }

    private fun startRun() {
        lifecycleScope.launch {
            // startCmd returns whether the command succeeded; on failure the label stays
            // unchanged.
            val result = viewModel.startCmd()
            if (result) {
                binding.startButton.text = getString(R.string.stop_button)
            }
        }
    }

    private fun stopRun() {
        lifecycleScope.launch {
            // Same pattern as startRun, restoring the start label only on success.
            val result = viewModel.stopCmd()
            if (result) {
                binding.startButton.text = getString(R.string.start_device)
            }
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        binding.mirrorButton.setSafeOnClickListener {
            viewModel.setMirrorState()
        }

        binding.startButton.setSafeOnClickListener {
            viewModel.setRunningState()
        }

        binding.motorTitleView.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.motor?.technical_desc)
        }

        binding.motorMinusPlus.onValueChanged = {
            viewModel.setMotorStepperLevelKey(it.showLevelKey)
        }

        binding.motorPattern.onPatternSelectClick = {
            showSelectMotorPatternDialog()
        }

        binding.microcurrentTitleView.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.microcurrent?.technical_desc)
        }

        // Returning true accepts the selection; state, view and device update only when the
        // efficacy index actually changes.
        binding.microcurrentEfficacy.onCheckedChanged = { _, id ->
            if (viewModel.viewState.efficacyIndex != id) {
                viewModel.viewState.efficacyIndex = id
                renderMicrocurrentView(viewModel.viewState)
                viewModel.restartTryNow(TryNow.Microcurrent)
            }
            true
        }

        // Index 0 is the basic intensity and 1 is pro; the returned Boolean tells the toggle
        // whether to accept the selection.
        binding.microcurrentIntensity.onCheckedChanged = { _, id ->
            val microcurrent = targetResource.microcurrent
            val efficacyIndex = viewModel.viewState.efficacyIndex
            val pattern = microcurrent.findPattern(efficacyIndex, viewModel.viewState.getMicrocurrentPatternId())
            when (id) {
                // Switching back to basic does work only when pro was active, so re-selecting 0
                // changes nothing.
                0 -> {
                    if (viewModel.viewState.isMicrocurrentPro()) {
                        val isPro = viewModel.viewState.isMicrocurrentPro()
                        viewModel.viewState.setMicrocurrentPro(false)
                        renderMicrocurrentView(viewModel.viewState)
                        if (isPro) viewModel.restartTryNow(TryNow.Microcurrent)
                    }
                    true
                }

                1 -> {
                    reportPremiumClick("Smart Control-EMS Pro")
                    // Pro is allowed when the current pattern's pro plan is available to an active
                    // subscription or a testing device.
                    val canPlan = pattern?.pro.planAvailable(device.isSubscriptionActive() || device.isTesting())
                    if (canPlan) {
                        val isPro = viewModel.viewState.isMicrocurrentPro()
                        if (!isPro) {
                            viewModel.viewState.setMicrocurrentPro(true)
                            renderMicrocurrentView(viewModel.viewState)
                            viewModel.restartTryNow(TryNow.Microcurrent)
                        }
                        true
                    } else {
                        showPlanProModeDialog("Smart Control-EMS Pro")
                        binding.microcurrentIntensity.checked = 0
                        false
                    }
                }

                else -> {
                    false
                }
            }
        }

        // The device is restarted only when the stepper level key differs from the stored one.
        binding.microcurrentStepper.onValueChanged = {
            if (viewModel.viewState.getMicrocurrentStepperLevelKey() != it.showLevelKey) {
                viewModel.viewState.setMicrocurrentStepperLevelKey(it.showLevelKey)
                viewModel.restartTryNow(TryNow.Microcurrent)
            }
        }

        binding.microcurrentPattern.onPatternSelectClick = {
            showSelectMicrocurrentPatternDialog()
        }

        // A null value from the segment control is ignored.
        binding.microcurrentSegment.onValueChanged = setOnValueChanged@{
            it ?: return@setOnValueChanged
            if (viewModel.viewState.getMicrocurrentSegmentLevelKey() != it.showLevelKey) {
                viewModel.viewState.setMicrocurrentSegmentLevelKey(it.showLevelKey)
                viewModel.restartTryNow(TryNow.Microcurrent)
            }
        }

        binding.ledColorButtonGroup.navigateToTip = {
            navigateToTechnologiesfragment(targetResource.led?.technical_desc)
        }

        binding.ledColorButtonGroup.onNirCheckedChange = {
            viewModel.setNirParametersValue(it)
        }

        // A new LED colour rebuilds the segment list from that pattern's levels, re-applies the
        // stored segment key, then passes the pattern id and the second argument to the view
        // model.
        binding.ledColorButtonGroup.onButtonCheckedChanged = { pattern, s ->
            binding.ledSegment.valueList = pattern?.levels?.map {
                LevelValue(showLevelKey = it.key)
            }
            binding.ledSegment.checkedTextKey = viewModel.viewState.ledSegmentLevelKey
            viewModel.setLedPatternId(pattern?.pattern_id, s)
        }

        binding.ledSegment.onValueChanged = {
            viewModel.setLedSegmentLevelKey(it?.showLevelKey)
        }

        binding.ledColorButtonGroup.navigateToBuyPlan = {
            showPlanLedLightsDialog("Smart Control-LED Extend")
        }

        binding.ledColorButtonGroup.onPaidButtonClick = {
            reportPremiumClick("Smart Control-LED Extend")
        }
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    /**
     * Resolves efficacy, then pattern, then the pro or basic level list from viewState, and
     * rebuilds the intensity toggle, pattern row and level control from them. The intensity toggle
     * is shown only when the pro plan should be offered, given whether purchase is allowed and
     * whether the device is entitled. Pro is shown checked only if still entitled; otherwise it
     * displays basic even though viewState says pro.
     */
    private fun renderMicrocurrentView(viewState: SmartControlViewState) {
        val efficacy = targetResource.microcurrent.findEfficacy(viewState.efficacyIndex)
        val pattern = efficacy.findPattern(viewState.getMicrocurrentPatternId())
        val levelList = pattern.findLevelList(viewState.isMicrocurrentPro())
        val isShowPlan = pattern?.pro.isShowPlan(
            device.isSupportSubscription() && showPlanPurchaseEntrance,
            device.isSubscriptionActive() || device.isTesting()
        )
        binding.microcurrentIntensity.isVisible = isShowPlan
        if (viewState.isMicrocurrentPro()) {
            val canPlan =
                pattern?.pro.planAvailable(device.isSubscriptionActive() || device.isTesting())
            binding.microcurrentIntensity.checked = if (canPlan) 1 else 0
        } else {
            binding.microcurrentIntensity.checked = 0
        }
        binding.microcurrentIntensity.setPlanIcon(
            pattern?.pro.isShowPlanIcon(
                (device.isSupportSubscription() && showPlanPurchaseEntrance),
                (device.isSubscriptionActive() || device.isTesting())
            ),
            url = device.getPlanIconUrl(planIndexOfFirst),
            planType = device.getPlanType(planIndexOfFirst),
        )
        // The pattern row still holds the previous pattern here, so this detects a pattern change
        // and restarts the red LED try command when one is active.
        if (viewModel.hasMicrocurrentLedTryCmd() && binding.microcurrentPattern.pattern?.pattern_id != pattern?.pattern_id) {
            viewModel.restartTryNow(TryNow.Redled)
        }
        binding.microcurrentPattern.pattern = pattern
        // Exactly one of stepper or segment is shown; an efficacy that is neither leaves both
        // controls as they were.
        if (viewState.getEfficacy().isStepper()) {
            binding.microcurrentSegment.isVisible = false
            binding.microcurrentStepper.isVisible = true
            // Stepper entries carry EMS parameters and their index; segment entries only carry the
            // level key.
            binding.microcurrentStepper.valueList = levelList.mapIndexed { index, it ->
                LevelValue(
                    value = it.emsParameters,
                    levelIndex = index,
                    showLevelKey = it.key,
                )
            }
            binding.microcurrentStepper.checkLevelKey = viewState.getMicrocurrentStepperLevelKey()
        } else if (viewState.getEfficacy().isSegment()) {
            binding.microcurrentStepper.isGone = true
            binding.microcurrentSegment.isVisible = true
            binding.microcurrentSegment.valueList = levelList.mapIndexed { index, it ->
                LevelValue(
                    showLevelKey = it.key,
                )
            }
            binding.microcurrentSegment.checkedTextKey = viewState.getMicrocurrentSegmentLevelKey()
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey ?: "")
        binding.toolbar.titleText.isAllCaps = true
        val motor = targetResource.motor
        binding.motorTitleView.title = getTextByKey(motor?.title_key)
        binding.motorTitleView.iconUrl = motor?.icon
        binding.motorTitleView.isShowTip = motor.isShowTip
        val microcurrent = targetResource.microcurrent
        // The efficacy selector and its divider appear only when there are at least two
        // efficacies.
        val showMicrocurrentEfficacy = (microcurrent?.efficacy?.size ?: 0) >= 2
        binding.microcurrentTitleView.title = getTextByKey(microcurrent?.title_key)
        binding.microcurrentTitleView.iconUrl = microcurrent?.icon
        binding.microcurrentTitleView.isShowTip = microcurrent.isShowTip()
        binding.microcurrentEfficacy.textKeyList = microcurrent.efficacyNameKeyList
        binding.microcurrentEfficacy.isVisible = showMicrocurrentEfficacy
        binding.microcurrentEfficacyDivider.isVisible = showMicrocurrentEfficacy
        // Seeds the stepper and segment controls from the first pattern's basic levels of at most
        // two efficacies, preselecting the first level. If both efficacies are the same kind, the
        // second overwrites the first. renderMicrocurrentView later replaces these values with the
        // saved state.
        microcurrent?.efficacy?.take(2)?.forEach {
            val levels = it.pattern?.firstOrNull()?.basic?.levels ?: emptyList()
            when {
                it.isStepper() -> {
                    binding.microcurrentStepper.valueList = levels.mapIndexed() { index, parameter ->
                        LevelValue(
                            value = parameter.emsParameters,
                            levelIndex = index,
                            showLevelKey = parameter.key,
                        )
                    }
                    binding.microcurrentStepper.checkLevelKey = levels.firstOrNull()?.key
                }

                it.isSegment() -> {
                    binding.microcurrentSegment.valueList = levels.map { levelsParameter ->
                        LevelValue(
                            showLevelKey = levelsParameter.key,
                        )
                    }
                    binding.microcurrentSegment.checkedTextKey = levels.firstOrNull()?.key
                }
            }
        }
        // The same entrance string drives planIndexOfFirst, showPlanPurchaseEntrance and the plan
        // chooser bundle.
        binding.ledColorButtonGroup.entranceSource = "device premium settings"
        targetResource.led.let {
            binding.ledColorButtonGroup.led = it
            // The segment row and its divider are shown together only when the LED resource is
            // segmented.
            binding.ledSegment.isVisible = it.isSegment()
            binding.ledSegmentDivider.isGone = !it.isSegment()
        }
        initBottomSheetBehavior()
    }

    //初始化数据
    private fun renderViewState(state: SmartControlViewState) {
        //初始化motor选择状态
        renderMotorPattern(state.motorPatternId)
        // Set after renderMotorPattern so the level key is matched against the new level list.
        binding.motorMinusPlus.checkLevelKey = state.motorStepperLevelKey
        //初始化micro选择状态
        binding.microcurrentEfficacy.checked = state.efficacyIndex
        renderMicrocurrentView(state)
        //初始化led选择状态
        renderLed(state)
    }

    /**
     * Applies NIR state, selected colour and that colour's segment levels from the stored LED
     * pattern id; an unknown id leaves the segment list null.
     */
    private fun renderLed(state: SmartControlViewState) {
        //初始化led选择状态
        binding.ledColorButtonGroup.nirChecked =
            targetResource.led.nirChecked(
                state.ledPatternId,
                state.nirParametersValue
            )
        binding.ledColorButtonGroup.selectedId = state.ledPatternId
        binding.ledSegment.valueList = targetResource.led.findPattern(state.ledPatternId)?.levels?.map { parameter ->
            LevelValue(
                showLevelKey = parameter.key,
            )
        }
        binding.ledSegment.checkedTextKey = state.ledSegmentLevelKey
    }

    //显示motor选中弹窗
    private fun showSelectMotorPatternDialog() {
        // Returns when the fragment is detached, so the later context!! calls cannot fail.
        context ?: return
        MotorPatternSelectListDialog.show(
            context = context!!,
            selectPatternId = viewModel.viewState.motorPatternId,
            title = context!!.getString(R.string.bear2_select_pattern),
            newData = targetResource.motor?.pattern?.toMutableList() ?: ArrayList(),
            themeStyle = getThemeStyle()
        ).confirmCallback = {
            // The pattern row, the motor level list and the view model are updated here.
            renderMotorPattern(it)
            viewModel.setMotorPatternId(it)
        }
    }

    /** Shows the pattern in its row and its levels in the motor level list. */
    private fun renderMotorPattern(patternId: Int?) {
        // An unknown pattern id leaves the row empty and the level list empty.
        val pattern = targetResource.motor.findPattern(patternId)
        binding.motorPattern.pattern = pattern
        binding.motorMinusPlus.valueList = pattern?.levels?.mapIndexed { index, parameter ->
            LevelValue(
                value = parameter.motorParameters,
                levelIndex = index,
                showLevelKey = parameter.key,
            )
        } ?: emptyList()
    }

    //显示microcurrent选中弹窗
    private fun showSelectMicrocurrentPatternDialog() {
        // The dialog offers only the patterns of the currently selected efficacy.
        val pattern = targetResource.microcurrent.patternList(viewModel.viewState.efficacyIndex)
        context ?: return
        MotorPatternSelectListDialog.show(
            context = context!!,
            selectPatternId = viewModel.viewState.getMicrocurrentPatternId(),
            title = context!!.getString(R.string.bear2_select_mode),
            newData = pattern?.toMutableList() ?: ArrayList(),
            themeStyle = getThemeStyle()
        ).confirmCallback = {
            if (viewModel.viewState.getMicrocurrentPatternId() != it) {
                viewModel.viewState.setMicrocurrentPatternId(it)
                renderMicrocurrentView(viewModel.viewState)
                viewModel.restartTryNow(TryNow.Microcurrent)
            }
        }
    }

    //更新电量
    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        // Numeric readings are also stored in GlobalAllDevicesFragment.BATTERY_LEVEL for that
        // screen to read.
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * Dragging reveals the settings and hides the pull-up hint; collapsing reverses this. Other
     * states leave visibility unchanged.
     */
    private fun initBottomSheetBehavior() {
        behavior = BottomSheetBehavior.from(binding.mainLayout)
        behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.pullUp.isVisible = false
                        binding.settingLayout.isVisible = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.pullUp.isVisible = true
                        binding.settingLayout.isGone = true
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * On back press only the camera is stopped, so the layout is not rearranged while the screen
     * is leaving.
     */
    private fun closeCamera(isOnBackPressed: Boolean = false) {
        camera?.stop()
        if (isOnBackPressed) return
        binding.mainScrollView.scrollTo(0, 0)
        renderCameraView(false)
        // Bottom padding of 108 dp plus 56 dp keeps the last section scrollable above the bottom
        // buttons.
        binding.settingLayout.setPadding(
            binding.settingLayout.paddingLeft,
            binding.settingLayout.paddingTop,
            binding.settingLayout.paddingRight,
            dip2px(108f) + dip2px(56f)
        )
        // Without the camera the sheet is pinned open, 56 dp below the top, and cannot be dragged.
        behavior?.apply {
            isDraggable = false
            isFitToContents = false
            expandedOffset =
                dip2px(56f)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    //打开摄像头页面
    fun openCamera() {
        // Scrolls to the top before switching layout so the sheet starts from a known position.
        binding.mainScrollView.scrollTo(0, 0)
        renderCameraView(true)
        context?.run {
            // Padding uses the measured button bar and toolbar heights plus 30 dp; both read 0
            // before layout.
            binding.settingLayout.setPadding(
                binding.settingLayout.paddingLeft,
                0,
                binding.settingLayout.paddingRight,
                binding.buttonLayout.height + binding.toolbar.height + dip2px(30)
            )
        }
        // With the camera the sheet is draggable and starts collapsed at a 174 dp peek, expanding
        // up to just under the toolbar plus 30 dp.
        behavior?.apply {
            isDraggable = true
            isFitToContents = false
            peekHeight = context?.dip2px(174f) ?: 0
            expandedOffset = binding.toolbar.height + (context?.dip2px(30) ?: 0)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Any previous camera is stopped and a new front-lens instance is bound to cameraView; any
        // failure is swallowed, leaving the camera layout shown without a preview.
        runCatching {
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(binding.cameraView)
                .lensPosition(front())
                .build()
            camera?.start()
            renderCameraView(true)
        }
    }

    /**
     * Open mode uses translucent dark tints so the preview shows through; closed mode restores
     * opaque backgrounds and the start-mirror label.
     */
    private fun renderCameraView(isOpen: Boolean) {
        if (isOpen) {
            binding.cameraView.isVisible = true
            binding.centerDivider.isVisible = true
            binding.pullUp.isVisible = true
            binding.settingLayout.isVisible = false
            binding.mirrorButton.text = getString(R.string.luna_devices_stop_mirror)
            binding.mainLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_f5393939))
            binding.startButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_1F1F1F))
            binding.motorLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
            binding.microcurrentLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
            binding.ledLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
            binding.buttonLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_f5393939))
        } else {
            binding.cameraView.isGone = true
            binding.centerDivider.isGone = true
            binding.pullUp.isGone = true
            binding.settingLayout.isVisible = true
            binding.mirrorButton.text = getString(R.string.luna_devices_start_mirror)
            binding.mainLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.transparent))
            binding.startButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_303030))
            binding.motorLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            binding.microcurrentLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            binding.ledLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            binding.buttonLayout.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
        }
    }

    /**
     * Uses the first plan that enables LED settings and has a non-blank led value; without one the
     * user goes straight to the plan chooser.
     */
    private fun showPlanLedLightsDialog(source: String) {
        val plan = device.plans?.firstOrNull {
            it.showLedSettings == 1 && !it.led.isNullOrBlank()
        }
        plan ?: return navigateToFaqCareOrder(source)
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_smart_control_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device = device,
            eventSource = source,
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
        ) {
            // Subscribing from the preview is reported before opening the plan chooser.
            reportSubscribeClick(source)
            navigateToFaqCareOrder(source)
        }.showDialog(childFragmentManager)
    }

    /**
     * Same flow as the LED prompt, but requires a plan with pro mode enabled and non-empty pro
     * mode data.
     */
    private fun showPlanProModeDialog(source: String) {
        val plan = device.plans?.firstOrNull {
            it.isProMode == 1 && !it.proMode?.data.isNullOrEmpty()
        }
        plan ?: return navigateToFaqCareOrder(source)
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_smart_control_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
            device = device,
            eventSource = source,
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
        ) {
            reportSubscribeClick(source)
            navigateToFaqCareOrder(source)
        }.showDialog(childFragmentManager)
    }

    /**
     * Opens the plan chooser in the care activity with this device, the event source, target index
     * and entrance source.
     */
    private fun navigateToFaqCareOrder(source: String) {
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
     * The camera is stopped and the view model's launch is cleared before this screen is popped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeCamera(isOnBackPressed = true)
        viewModel.launchClear()
        popBackStack()
    }

    /**
     * membership is 1 only with an active subscription; plan_name then comes from that
     * subscription, otherwise from the plan at planIndexOfFirst, or null when that index is out of
     * range.
     */
    private fun reportPremiumClick(type: String) {
        FbAnalyzeUtils.logEvent(
            "smartControl_premiumClick", bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(
                    planIndexOfFirst
                )?.showName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }

    /**
     * Same plan_name rule as reportPremiumClick, without the membership field.
     */
    private fun reportSubscribeClick(type: String) {
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(
                    planIndexOfFirst
                )?.showName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }
}
