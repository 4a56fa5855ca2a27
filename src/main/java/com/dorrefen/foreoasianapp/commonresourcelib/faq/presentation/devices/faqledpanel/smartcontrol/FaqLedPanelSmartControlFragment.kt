/*
 * Drives the smart-control screen for an LED panel device: it lets the user pick a light pattern,
 * an intensity level and an optional NIR switch, and start or stop the device output. Each user
 * choice is written into the view model, and while output is running the view model is asked to
 * relaunch it so the change applies at once. Paid patterns are gated by the device's
 * led_setting_available mode and its subscription state, and blocked taps open a preview dialog or
 * the plan chooser. A front-camera mirror mode swaps the layout to a dark overlay with a
 * collapsible bottom sheet, and is reset to off on every view state render.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSmartControlTargetResource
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
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FaqLedPanelSmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.coroutines.launch

/**
 * Screen fragment. Setup runs in onViewCreated, then the overridden initViews, initListeners and
 * initObserves hooks; the view model owns the running, mirror and selection state, and the
 * fragment mirrors it into the views.
 */
class FaqLedPanelSmartControlFragment :
    BaseViewBindingFragment<FaqLedPanelSmartControlFragmentBinding>() {
    private val args by navArgs<FaqLedPanelSmartControlFragmentArgs>()

    private lateinit var targetResource: FaqLedPanelSmartControlTargetResource

    internal lateinit var viewModel: FaqLedPanelSmartControlViewModel

    /**
     * Kept across view recreation, so subscription fields copied in by the user device list
     * observer are not lost when the view is rebuilt.
     */
    private lateinit var device: Device

    private val ledLight: Led?
        get() = targetResource.led

    /**
     * Current pattern. The setter only takes non-null values whose pattern_id is null or differs
     * from the current one, so picking the same pattern again does nothing, and a failed lookup
     * (null) keeps the previous pattern.
     */
    private var selectedPattern: LedLightPattern? = null
        set(value) {
            val old = field
            if (value != null && (value.pattern.pattern_id == null || value.pattern.pattern_id != old?.pattern?.pattern_id)) {
                field = value
                // The view model is told first so a running output can be relaunched with the new
                // pattern before the description and NIR switch are refreshed.
                viewModel.setLedLightPatternId(value.pattern.pattern_id)
                if (viewModel.isRunning()) {
                    viewModel.launchStart()
                }
                binding.ledLightColorDesc.htmlClass = ""
                binding.ledLightColorDesc.htmlText = getTextByKey(value.pattern.pattern_desc)
                // The NIR switch only exists for patterns that have NIR, and it takes that
                // pattern's stored checked state.
                binding.nirIntensity.isVisible = value.hasNir
                binding.nirIntensity.checked = value.nirChecked
            }
        }

    private val viewState
        get() = viewModel.viewState.value

    private val freePatterns
        get() = viewState?.freePatterns

    private val paidPatterns
        get() = viewState?.paidPatterns

    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    private var camera: Fotoapparat? = null

    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    override var handleBackPressedEnable: Boolean = true

    internal val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)

    internal val permissions = listOf(Manifest.permission.CAMERA)

    private var behavior: BottomSheetBehavior<LinearLayout>? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FaqLedPanelSmartControlFragmentBinding {
        return FaqLedPanelSmartControlFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only read from the navigation args the first time; later view recreations reuse the same
        // device object.
        if (!::device.isInitialized) {
            device = args.device
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[FaqLedPanelSmartControlViewModel::class.java]
        // The view model must be initialized with the device and target index before
        // targetResource can be read from it.
        viewModel.init(device = device, targetIndex = targetIndex)
        // With no target resource the method returns here, so neither the base setup nor the read
        // below runs.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)

        // Starts loading state after the base setup has run.
        viewModel.read()

        binding.mirrorButton.isGone = true
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.isMirror()) {
            camera?.start()
        }
    }

    override fun onStop() {
        if (viewModel.isMirror()) {
            camera?.stop()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        camera = null
        super.onDestroyView()
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey ?: "")
        binding.toolbar.titleText.isAllCaps = true

        // Title, icon and tip button come from the LED config; getTextByKey turns the stored keys
        // into display text.
        binding.ledLightTitle.title = getTextByKey(ledLight?.title_key)
        binding.ledLightTitle.iconUrl = ledLight?.icon
        binding.ledLightTitle.isShowTip = ledLight.isShowTip()

        binding.nirIntensity.name = getTextByKey(ledLight?.nir_title)
        binding.nirIntensity.desc = getTextByKey(ledLight?.nir_desc)

        binding.ledLightSegment.name = getTextByKey(ledLight?.led_intensity_title_key)
        // Intensity steps come from the levels of the first free pattern only; each step's
        // position in that list becomes its levelIndex.
        binding.ledLightSegment.valueList =
            ledLight?.free_patterns?.firstOrNull()?.levels?.mapIndexed { index, value ->
                LevelValue(
                    levelIndex = index,
                    showLevelKey = value.showKey
                )
            }
        // The segment and its divider are hidden together when there are no levels.
        binding.ledLightSegment.isVisible = binding.ledLightSegment.valueSize > 0
        binding.intensityDivider.isVisible = binding.ledLightSegment.isVisible

        initBottomSheetBehavior()
    }

    /**
     * Links the bottom sheet to the mirror layout: collapsing shows the pull-up handle and hides
     * the scroll content, and dragging brings the content back. Other states change nothing here.
     */
    private fun initBottomSheetBehavior() {
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.pullUp.isVisible = true
                        binding.mainScrollView.isGone = true
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.pullUp.isInvisible = true
                        binding.mainScrollView.isVisible = true
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        behavior?.isFitToContents = true
        // Collapsed height is 82dp, enough to show the handle while the camera preview fills the
        // rest.
        behavior?.peekHeight = dip2px(82f)
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.mirrorButton.setSafeOnClickListener {
            // Only flips the mirror flag; opening and closing happen in the isMirrorState
            // observer.
            viewModel.setMirror(!viewModel.isMirror())
        }
        binding.startButton.setSafeOnClickListener {
            // Only flips the running flag; the actual start or stop runs in the isRunningState
            // observer.
            viewModel.setRunning(!viewModel.isRunning())
        }
        binding.ledLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(ledLight?.technical_desc)
        }
        // A null level index is sent as -1; a running output is relaunched so the new intensity
        // applies right away.
        binding.ledLightSegment.onValueChanged = { value ->
            value?.also { safeValue ->
                viewModel.setLedLightIntensityIndex(safeValue.levelIndex ?: -1)
                if (viewModel.isRunning()) {
                    viewModel.launchStart()
                }
            }
        }
        // Same pattern as intensity: store the NIR flag, then relaunch output if it is running.
        binding.nirIntensity.onCheckedChange = { isChecked ->
            viewModel.setNirChecked(isChecked)
            if (viewModel.isRunning()) {
                viewModel.launchStart()
            }
        }
        // free color group
        binding.freeColorGroup.setOnColorChanged { value ->
            value?.also {
                // Clearing the paid group keeps only one pattern checked across both groups.
                binding.paidColorGroup.setCheckedIndex(-1)
                freePatterns?.find { pattern ->
                    pattern.pattern.pattern_id == value.id
                }.also { pattern ->
                    selectedPattern = pattern
                }
                // Places the description pointer under the checked swatch. The start margin
                // assumes both groups are centred in the parent, so it is half the leftover width;
                // e.g. parent 1000, free 400, paid 200 gives 200, and a swatch at left 100, width
                // 50 gives (200+100+25)/1000 = 0.325.
                binding.ledLightColorDescShapeView.setPositionPer(getHorizontalCenterPercentage(
                        view = binding.freeColorGroup.getCheckedView(),
                        startMargin = ((binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f),
                        targetParent = binding.ledLightColorGroup
                    ))
            }
        }
        // paid color group
        binding.paidColorGroup.setOnColorChanged { value ->
            value?.also {
                binding.freeColorGroup.setCheckedIndex(-1)
                paidPatterns?.find { pattern ->
                    pattern.pattern.pattern_id == value.id
                }.also { pattern ->
                    selectedPattern = pattern
                }
                // Paid swatches sit after the free group, so its width is added: with the numbers
                // above the start margin becomes 200 + 400 = 600.
                binding.ledLightColorDescShapeView.setPositionPer(getHorizontalCenterPercentage(
                        view = binding.paidColorGroup.getCheckedView(),
                        startMargin = ((binding.ledLightColorGroup.width - binding.freeColorGroup.width - binding.paidColorGroup.width) / 2f) + binding.freeColorGroup.width,
                        targetParent = binding.ledLightColorGroup
                    ))
            }
        }
        // Runs before a paid swatch is taken. Mode 1 always passes, mode 2 passes with an active
        // subscription or a testing device, and any other value, null included, fails.
        binding.paidColorGroup.setOnIntercept { id ->
            val isPayedUser = ledLight?.led_setting_available.let {
                when (it) {
                    1 -> {
                        // 1: passByDevicePayed
                        true
                    }

                    2 -> {
                        // 2: passByPlanPayed
                        device.isSubscriptionActive() || device.isTesting()
                    }

                    else -> false
                }
            }
            // The premium click is only reported when the intercepted id equals 1.
            if (id == 1) {
                reportPremiumClick(type = "Smart Control-LED Extend")
            }
            when {
                // Paying users get false; everyone else sees the preview dialog and gets true.
                isPayedUser -> {
                    false
                }

                else -> {
                    showLedLightPreviewDialog()
                    true
                }
            }
        }
    }

    /**
     * Restores the check from the view state: the free index is used only when the paid index is
     * -1, meaning no paid pattern is selected.
     */
    internal fun ledLightChecked() {
        if (viewState.getPaidCheckIndex() == -1) {
            binding.freeColorGroup.setCheckedIndex(viewState.getFreeCheckIndex())
        } else {
            binding.paidColorGroup.setCheckedIndex(viewState.getPaidCheckIndex())
        }
    }

    override fun initObserves() {
        // Each battery reading updates the toolbar icon and the shared cached level.
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        // Any monitor state that is neither ready nor getting ready shows a disconnection message.
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) { state ->
            if (!state.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {}
            }
        }

        // Finds this device in the refreshed user list by serial number and copies its
        // subscription data; with no match nothing changes.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            list.firstOrNull { item ->
                item.serialNumber == device.serialNumber
            }?.also {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                // Here modes 0 and 1 both count as paid; mode 2 needs an active subscription or a
                // testing device, and anything else is unpaid.
                val isPayedUser = ledLight?.led_setting_available.let { value ->
                    when (value) {
                        0, 1 -> {
                            true
                        }

                        2 -> {
                            device.isSubscriptionActive() || device.isTesting()
                        }

                        else -> false
                    }
                }
                // Paid patterns are switched off for unpaid users so the swatches render as off on
                // the next render.
                paidPatterns?.forEach { value ->
                    value.isOff = !isPayedUser
                }
                renderViewState(viewState)
            }
        }

        // openMirror runs in a coroutine tied to the fragment lifecycle; closing needs no
        // coroutine.
        viewModel.isMirrorState.observe(viewLifecycleOwner) { isMirror ->
            if (isMirror) {
                lifecycleScope.launch {
                    openMirror()
                }
            } else {
                closeMirror()
            }
        }

        // Runs on each change of the running flag, including the first value delivered to the
        // observer.
        viewModel.isRunningState.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning) {
                start()
            } else {
                stop()
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            renderViewState(state)
        }
    }

    /**
     * The button text switches to stop only when the view model reports the start succeeded; on
     * failure it keeps its old text.
     */
    private fun start() = lifecycleScope.launch {
        val isSuccess = viewModel.start()
        if (isSuccess) {
            binding.startButton.setText(getString(R.string.stop_button))
        }
    }

    private fun stop() = lifecycleScope.launch {
        val isSuccess = viewModel.stop()
        if (isSuccess) {
            binding.startButton.setText(getString(R.string.start_device))
        }
    }

    /**
     * Null states are ignored. Each render shows the main group, syncs the intensity check and
     * asks the view model to turn mirror off.
     */
    private fun renderViewState(viewState: SmartControlViewState?) {
        viewState ?: return
        binding.mainGroup.visibility = View.VISIBLE
        binding.ledLightSegment.checkedIndex = viewState.ledLightIntensityIndex
        viewModel.setMirror(false)
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())

        when (batteryLevel) {
            is BatteryLevel.Value -> {
                // Only concrete readings are cached in the shared static; other battery states
                // leave the last value in place.
                GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }

            else -> {}
        }
    }

    /**
     * Any exception while building the camera or changing views is caught by runCatching, and the
     * remaining steps after it are skipped; the Result is not read by the caller.
     */
    internal fun openMirror() = runCatching {
        // Any existing camera is stopped before a new front-lens instance replaces it.
        camera?.stop()
        camera = Fotoapparat.with(requireContext()).into(binding.cameraView)
            .lensPosition(front()).build()
        camera?.start()
        binding.mainScrollView.scrollTo(0, 0)
        // A 38dp touch strip above the sheet is opened while mirroring.
        binding.touchOutside.layoutParams =
            (binding.touchOutside.layoutParams as LinearLayout.LayoutParams).apply {
                height = dip2px(38f)
            }
        binding.cameraView.isVisible = true
        binding.centerDivider.isVisible = true
        binding.pullUp.isVisible = true
        binding.mainScrollView.isVisible = false
        binding.mirrorButton.text = resources.getString(R.string.luna_devices_stop_mirror)
        // Mirror mode uses fixed dark tints instead of theme colours so the controls stay readable
        // over the camera image.
        binding.smartControl.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_eb4e4e4e))
        binding.ledLight.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
        binding.ledLightColorDescGroup.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_33292929))
        binding.startButton.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_1F1F1F))
        binding.buttonGroup.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_eb4e4e4e))
        // Swatches are rebuilt because their off colour depends on the mirror flag.
        renderLedLight()
        // set checked led light
        ledLightChecked()
        // collapse bottom sheet
        behavior?.isDraggable = true
        // The sheet becomes draggable and starts collapsed so the camera preview is visible.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * On back press only the camera is stopped; the views are left as they are because the screen
     * is closing.
     */
    private fun closeMirror(isOnBackPressed: Boolean = false) {
        camera?.stop()
        if (!isOnBackPressed) {
            binding.mainScrollView.scrollTo(0, 0)
            // Undoes openMirror: the touch strip goes back to zero height and theme colours
            // replace the fixed dark tints.
            binding.touchOutside.layoutParams =
                (binding.touchOutside.layoutParams as LinearLayout.LayoutParams).apply {
                    height = 0
                }
            binding.cameraView.isGone = true
            binding.centerDivider.isGone = true
            binding.pullUp.isGone = true
            binding.mainScrollView.isVisible = true
            binding.mirrorButton.text = resources.getString(R.string.luna_devices_start_mirror)
            binding.smartControl.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.transparent))
            binding.ledLight.backgroundTintList =
                ColorStateList.valueOf(
                    context.getThemeAttrColor(R.attr.deviceresourceIndexBackgroundColor02)
                )
            binding.ledLightColorDescGroup.backgroundTintList =
                ColorStateList.valueOf(
                    context.getThemeAttrColor(R.attr.commonBackgroundColor45)
                )
            binding.startButton.backgroundTintList =
                ColorStateList.valueOf(context.getThemeAttrColor(R.attr.commonBackgroundColor26))
            binding.buttonGroup.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.transparent))
            renderLedLight()
            // set checked led light once the shape view has been measured
            val ledLightColorDescShapeView: View = binding.ledLightColorDescShapeView
            // The pointer position needs real widths (the percentage helper returns 0 for a
            // zero-width parent), so the check is reapplied only once the shape view has a
            // non-zero size, and the listener removes itself after that first call.
            ledLightColorDescShapeView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (ledLightColorDescShapeView.measuredWidth > 0 && ledLightColorDescShapeView.measuredHeight > 0) {
                            ledLightColorDescShapeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            ledLightChecked()
                        }
                    }
                }
            )
            // expand bottom sheet
            behavior?.isDraggable = false
            // Outside mirror mode the sheet is fully expanded and cannot be dragged.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun renderLedLight() {
        ledLight?.also { led ->
            setPlanIcon()
            // First value is the checked colour and second the off colour; the off colour depends
            // on both the app type and whether mirror is on.
            val (freeColor, primaryColor) = if (CommonLibConfig.isGlobalType()) {
                "#445461" to (if (!viewModel.isMirror()) "#979797" else "#e2e2e2")
            } else {
                "#f7f0d6" to (if (!viewModel.isMirror()) "#565656" else "#e2e2e2")
            }
            binding.freeColorGroup.setValueList(freePatterns?.map { pattern ->
                    LedColorValue(
                        color = pattern.pattern.getPatternColor(),
                        id = pattern.pattern.pattern_id,
                        isOff = pattern.isOff,
                        offColor = Color.parseColor(primaryColor),
                        checkedColor = Color.parseColor(freeColor),
                    )
                })
            // Both paid views are hidden first and only shown again by the mode checks below, so
            // an unknown mode leaves them hidden.
            binding.paidColorGroup.isVisible = false
            binding.paidColorGroupBackground.isVisible = false
            val devicePasspayed = 1
            val planPayed = 2
            when (led.led_setting_available) {
                // Mode 1 shows the paid swatches without the background.
                devicePasspayed -> {
                    binding.paidColorGroup.isVisible = true
                    binding.paidColorGroup.setValueList(paidPatterns?.map { pattern ->
                            LedColorValue(
                                color = pattern.pattern.getPatternColor(),
                                id = pattern.pattern.pattern_id,
                                isOff = pattern.isOff,
                                offColor = Color.parseColor(primaryColor),
                                checkedColor = Color.parseColor(freeColor),
                            )
                        })
                }
                // Mode 2 shows the paid row with its background when the user has paid, or when
                // the purchase entrance is enabled and the device supports subscriptions.
                planPayed -> {
                    val isPayed = device.isSubscriptionActive() || device.isTesting()
                    val isShowPlanPurchaseEntrance =
                        showPlanPurchaseEntrance && device.isSupportSubscription()
                    if (isPayed || isShowPlanPurchaseEntrance) {
                        binding.paidColorGroupBackground.isVisible = true
                        binding.paidColorGroup.isVisible = true
                        binding.paidColorGroup.setValueList(paidPatterns?.map { pattern ->
                                LedColorValue(
                                    color = pattern.pattern.getPatternColor(),
                                    id = pattern.pattern.pattern_id,
                                    isOff = pattern.isOff,
                                    offColor = Color.parseColor(primaryColor),
                                    checkedColor = Color.parseColor(freeColor),
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * The plan badge is only shown in mode 2. Since && binds tighter than ||, the purchase
     * entrance counts only together with subscription support.
     */
    private fun setPlanIcon() {
        val isPayed = ledLight?.led_setting_available.let { value ->
            when (value) {
                2 -> {
                    // passByPlanPayed
                    device.isSubscriptionActive() || device.isTesting() || showPlanPurchaseEntrance && device.isSupportSubscription()
                }

                else -> false
            }
        }
        // isInvisible keeps the badge's space in the layout when hidden.
        binding.planIcon.isInvisible = !isPayed
        if (isPayed) {
            binding.planIcon.setPlanIcon(
                iconUrl = device.getPlanIconUrl(planIndexOfFirst),
                planType = device.getPlanType(planIndexOfFirst)
            )
        }
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    /**
     * Without a plan that has showLedSettings == 1 and a non-blank led value, there is nothing to
     * preview, so the user goes straight to plan selection.
     */
    private fun showLedLightPreviewDialog() {
        device.plans?.firstOrNull { plan ->
            plan.showLedSettings == 1 && !plan.led.isNullOrBlank()
        } ?: run {
            navigateToChooseYourPlan("Smart Control-LED Extend")
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_device_settings_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device = device,
            eventSource = "Smart Control-LED Extend",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle()
        ) {
            // Confirming in the preview reports a subscribe click before opening plan selection.
            reportSubscribeClick(type = "Smart Control-LED Extend")
            navigateToChooseYourPlan(source = "Smart Control-LED Extend")
        }.showDialog(childFragmentManager)
    }

    /**
     * Opens the plan chooser in the care host activity, passing the device, source, target index
     * and a fixed entrance source.
     */
    private fun navigateToChooseYourPlan(source: String) {
        FaqCareNavHostActivity.start(
            context = requireActivity(),
            navId = com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            data = bundleOf(
                "device" to device,
                "source" to source,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings"
            )
        )
    }

    override fun onBackPressed() {
        // The camera is stopped at once; the views are not restored because the screen is leaving.
        closeMirror(isOnBackPressed = true)
        lifecycleScope.launch {
            // Output is cleared only while the device is ready or getting ready; the screen is
            // popped either way, after that check.
            if (viewModel.isReadyOrGettingReady()) {
                viewModel.clearOutput()
            }
            popBackStack()
        }
    }

    /**
     * Returns the horizontal centre of view as a fraction of targetParent's width, offset by
     * startMargin; null views or a zero-width parent give 0.
     */
    private fun getHorizontalCenterPercentage(view: View?, startMargin: Float = 0f, targetParent: View? = null): Float {
        if (view == null || targetParent == null || targetParent.width == 0) return 0f
        return (startMargin + view.left + view.width / 2f) / targetParent.width
    }

    /**
     * The plan name is the active subscription's name, otherwise the plan at planIndexOfFirst;
     * getOrNull gives null when that index is out of range, such as -1.
     */
    private fun reportSubscribeClick(type: String? = null) {
        FbAnalyzeUtils.logEvent(
            eventName = "settings_smartControl_subscribeClick",
            params = bundleOf(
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
     * Same plan name rule as the subscribe event, plus membership as 1 or 0 for an active
     * subscription.
     */
    private fun reportPremiumClick(type: String) {
        FbAnalyzeUtils.logEvent(
            eventName = "smartControl_premiumClick",
            params = bundleOf(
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
}
