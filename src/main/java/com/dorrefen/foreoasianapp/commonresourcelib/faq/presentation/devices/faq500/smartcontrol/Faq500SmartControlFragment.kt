/*
 * Shows a smart-control screen for one device with two settings sections: a red LED intensity with
 * an optional NIR switch, and a pulsed-light chooser for flash mode, intensity and level. The
 * screen also lets the user start or stop the device and open a front-camera mirror. onViewCreated
 * takes the device from the navigation arguments, has the view model resolve the target resource
 * for targetIndex, orders the two sections by their sort values and asks the view model to read
 * the current values. User choices are written into view-model fields, while observed view-model
 * state drives the start button text, the mirror, the battery icon and the checked positions. The
 * pro pulsed-light intensity is gated by the device's plan, and the camera is built in openMirror,
 * stopped in closeMirror and onStop, restarted in onStart and dropped in onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.PulsedLight
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.isNirSwitch
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.faq500.Faq500SmartControlTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq500SmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.coroutines.launch

class Faq500SmartControlFragment : BaseViewBindingFragment<Faq500SmartControlFragmentBinding>() {

    private val args: Faq500SmartControlFragmentArgs by navArgs()
    /**
     * Read once from the arguments and may be null; it is passed to viewModel.init and forwarded
     * to the plan chooser and the technologies dialog.
     */
    private val targetIndex: String? by lazy {
        args.targetIndex
    }
    /**
     * Assigned from the arguments only when still uninitialized, so a recreated view in the same
     * fragment instance keeps this object, including the subscription fields copied in by the
     * userDeviceList observer.
     */
    private lateinit var device: Device
    private lateinit var targetResource: Faq500SmartControlTargetResource

    /**
     * Null until openMirror builds it, which is why every use is a safe call.
     */
    private var camera: Fotoapparat? = null

    /**
     * Set in initBottomSheetBehavior; the mirror methods use safe calls, so they do nothing to the
     * sheet before that runs.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Custom getters are evaluated on each access rather than cached, so later changes to device
     * are seen at the next read.
     */
    private val showPlanEntrance
        get() = device.showPlanPurchaseEntrance("device premium settings")
    private val firstPlanIndex
        get() = device.planIndexOfFirst("device premium settings")

    override fun getThemeStyle() = ThemeStyle.FAQ

    override var handleBackPressedEnable = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ) =
        Faq500SmartControlFragmentBinding.inflate(
            inflater,
            parent,
            false,
        )

    /**
     * Assigned in onViewCreated; every listener and observer below reads it, so none may run
     * before that assignment.
     */
    lateinit var viewModel: Faq500SmartControlViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps an existing device object rather than replacing it with the argument copy on view
        // recreation.
        if (!this::device.isInitialized) {
            device = args.device
        }
        // Scoped to this fragment, so the same view model instance and its stored indexes survive
        // recreation of the view.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )
            .get(Faq500SmartControlViewModel::class.java)
        // init must run before targetResource is read on the next line.
        viewModel.init(device, targetIndex)
        // When the view model has no resource, the method returns here, so super.onViewCreated,
        // adjustViewOrder and readDeviceValue are all skipped.
        targetResource = viewModel.targetResource ?: return
        // Comes after targetResource is assigned because the redLed and pulsedLightParams getters
        // dereference the lateinit targetResource, which throws if read before assignment.
        super.onViewCreated(view, savedInstanceState)
        adjustViewOrder()
        viewModel.readDeviceValue()
    }

    /**
     * Rebuilds the scroll content so the section with the larger sort value appears first. For
     * example, a red LED sort of "2" and a pulsed-light sort of "5" put pulsed light on top.
     * Because sortedByDescending is stable, equal values such as both missing (both 1) keep the
     * red LED first.
     */
    private fun adjustViewOrder() {
        // Sections without a valid sort value default to 1
        val elements = listOf(
            binding.redled to (redLed?.sort?.toIntOrNull() ?: 1),
            binding.pulsedLight to (pulsedLightParams?.sort?.toIntOrNull() ?: 1),
        )
        // Removes every child of the container, and only the two section layouts are added back.
        binding.smartControlScrollContent.removeAllViews()
        val sortedElements = elements.sortedByDescending { it.second }
        sortedElements.forEach { (layout, _) ->
            binding.smartControlScrollContent.addView(layout)
        }
    }

    /**
     * Fills both sections from targetResource. The pulsed-light intensity and level lists are left
     * empty here, since they depend on the flash mode and are built by renderPulsedLightIntensity
     * and renderPulsedLightMinusPlus.
     */
    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true

        binding.redledTitle.title = getTextByKey(redLed?.title_key)
        binding.redledTitle.iconUrl = redLed?.icon
        binding.redledTitle.isShowTip = redLed.isShowTip()
        binding.nirIntensity.desc = getTextByKey(redLed?.nir_desc)
        binding.nirIntensity.checked = false
        binding.redledSegment.name = getTextByKey(redLed?.led_intensity_title_key)
        // One entry per level of the first red LED pattern; the list position becomes levelIndex,
        // which the segment listener stores as viewModel.redledIntensityIndex. The value is null
        // when there is no pattern.
        val nirLevels =
            redLed?.pattern?.firstOrNull()?.levels?.mapIndexed { index, parameter ->
                LevelValue(
                    value = parameter.ledParameters,
                    levelIndex = index,
                    showLevelKey = parameter.key,
                )
            }
        binding.redledSegment.valueList = nirLevels
        // The NIR switch appears only when the resource marks it as a switch and the first pattern
        // supports NIR, and its divider follows the switch's visibility.
        val showNirSwitchView = redLed.isNirSwitch() && redLed?.pattern?.firstOrNull().getSupportNir()
        binding.nirIntensity.visibility = if (showNirSwitchView) View.VISIBLE else View.GONE
        binding.nirDivider.visibility =
            if (binding.nirIntensity.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.pulsedLightTitle.title = getTextByKey(pulsedLightParams?.title_key)
        binding.pulsedLightTitle.iconUrl = pulsedLightParams?.icon
        binding.pulsedLightTitle.isShowTip = pulsedLightParams.isShowTip()
        binding.pulsedLightFlashMode.name = getTextByKey(pulsedLightParams?.efficacy_title_key)
        // One entry per efficacy. levelIndex is the efficacy's position, which later code uses to
        // look up efficacy via getOrNull(viewModel.pulsedLightIndex).
        val pulsedLightFlashModeLevels =
            pulsedLightParams?.efficacy?.mapIndexed { index, efficacy ->
                LevelValue(
                    levelIndex = index,
                    showLevelKey = efficacy.efficacy_name_key,
                )
            }
        binding.pulsedLightFlashMode.valueList = pulsedLightFlashModeLevels
        binding.pulsedLightIntensity.name = getTextByKey(pulsedLightParams?.pulsedLight_intensity_title_key)
        initBottomSheetBehavior()
    }

    private fun initBottomSheetBehavior() {
        // BottomSheetBehavior.from requires bottomSheet to be a CoordinatorLayout child with a
        // bottom sheet behavior, otherwise it throws.
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When collapsed, only the pull-up handle shows. While dragging, the handle
                // becomes INVISIBLE, which keeps its space, and the scroll content is shown so it
                // appears as the sheet is pulled up. Other states leave visibility unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.pullUp.visibility = View.VISIBLE
                        binding.smartControlScrollView.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.pullUp.visibility = View.INVISIBLE
                        binding.smartControlScrollView.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        behavior?.isFitToContents = true
        // Height of the collapsed sheet while the mirror is open, converted from 82dp to pixels.
        behavior?.peekHeight = dip2px(82f)
    }

    override fun initListeners() {

        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        // Only flips the flag; the camera is opened and closed from the isMirrorState observer,
        // not here.
        binding.mirrorButton.setSafeOnClickListener {
            viewModel.isMirror = !viewModel.isMirror
        }
        binding.startButton.setSafeOnClickListener {
            // The same button starts or stops, chosen by the view model's current running flag.
            if (viewModel.isRunning) {
                viewModel.launchStop()
            } else {
                viewModel.launchStart()
            }
        }
        binding.redledTitle.navigateToTip = {
            navigateToTechnologiesfragment(redLed?.technical_desc)
        }
        binding.redledSegment.onValueChanged = {
            if (it != null) {
                // A missing levelIndex is stored as -1; a null selection leaves the stored index
                // unchanged.
                viewModel.redledIntensityIndex = it.levelIndex ?: -1
            }
        }
        binding.nirIntensity.onCheckedChange = {
            viewModel.nirChecked = it
        }
        binding.pulsedLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(pulsedLightParams?.technical_desc)
        }
        // A flash-mode change must rebuild the intensity options, because basic and pro
        // availability differs per efficacy.
        binding.pulsedLightFlashMode.onValueChanged = {
            if (it != null) {
                viewModel.pulsedLightIndex = it.levelIndex ?: -1
                renderPulsedLightIntensity()
            }
        }

        // An intensity change rebuilds the level list, since basic and pro each carry their own
        // levels.
        binding.pulsedLightIntensity.onValueChanged = {
            if (it != null) {
                viewModel.pulsedLightIntensityIndex = it.levelIndex ?: -1
                renderPulsedLightMinusPlus()
            }
        }

        // Runs before an intensity segment is accepted and returns true exactly when the plan is
        // unavailable. With both basic and pro present and a tap on 1, an inactive and non-testing
        // device calls pro.planAvailable(false); if that gives false, a premium click is logged,
        // the preview dialog opens and true is returned. A tap on 0 returns false with no logging.
        binding.pulsedLightIntensity.onIntercept = {
            val pattern = pulsedLightParams?.efficacy?.getOrNull(viewModel.pulsedLightIndex)?.pattern?.firstOrNull()
            val basic = pattern?.basic
            val pro = pattern?.pro
            // With both basic and pro, only the pro segment (index 1) is gated by the plan
            val planAvailable = if (basic != null && pro != null) {
                if (it == 1) {
                    pro.planAvailable(device.isSubscriptionActive() || device.isTesting())
                } else {
                    true
                }
            } else if (pro != null) {
                pro.planAvailable(device.isSubscriptionActive() || device.isTesting())
            } else {
                true
            }
            // Logged for the pro segment whether or not the plan is available.
            if ((basic != null && pro != null && it == 1) || (basic == null && pro != null && it == 0)) {
                reportPremiumClick("Smart Control-Pulsed light Pro")
            }
            if (!planAvailable) {
                showPulsedLightPreviewDialog()
            }
            !planAvailable
        }


        binding.pulsedLightMinusPlus.onValueChanged = {
            viewModel.pulsedLightLevelIndex = it?.levelIndex ?: -1
        }

        // The "what is flash mode" link is shown only when the resource supplies its key. OR-ing
        // UNDERLINE_TEXT_FLAG keeps the paint's existing flags.
        val whatFlashModeKey = pulsedLightParams?.flashMode_desc?.what_flash_mode_key
        if (whatFlashModeKey != null) {
            binding.tvWhatFlashMode.visibility = View.VISIBLE
            binding.tvWhatFlashMode.paint.flags = binding.tvWhatFlashMode.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvWhatFlashMode.text = CommonEventDisposeUtils.languageInterface?.getText(whatFlashModeKey)
            binding.tvWhatFlashMode.setSafeOnClickListener {
                navigateToTechnologiesfragment(pulsedLightParams?.flashMode_desc)
            }

        }else{
            binding.tvWhatFlashMode.visibility = View.GONE
        }

    }

    /**
     * Chooses which parameter set feeds the level stepper. With both basic and pro present,
     * intensity index 0 picks basic and any other value, including -1, picks pro. With only one
     * present, that one is used whatever the index.
     */
    private fun renderPulsedLightMinusPlus() {
        val pulsedLights = pulsedLightParams?.efficacy?.getOrNull(viewModel.pulsedLightIndex)
        val pattern = pulsedLights?.pattern?.firstOrNull()
        val basic = pattern?.basic
        val pro = pattern?.pro

        val parameter = if (basic != null && pro != null) {
            if (viewModel.pulsedLightIntensityIndex == 0) basic else pro
        } else {
            basic ?: pro
        }

        val levelValueList =
            parameter?.levels?.mapIndexed { index, parameter ->
                LevelValue(
                    value = parameter.pulsedLightParameters,
                    levelIndex = index,
                    showLevelKey = parameter.key,
                )
            }

        // A missing list becomes empty, and the stepper is hidden when it ends up with zero
        // entries.
        binding.pulsedLightMinusPlus.valueList = levelValueList ?: emptyList()
        binding.pulsedLightMinusPlus.visibility =
            if (binding.pulsedLightMinusPlus.valueSize > 0) View.VISIBLE else View.GONE
        // Reapplies the level index stored in the view model to the freshly built list.
        binding.pulsedLightMinusPlus.index = viewModel.pulsedLightLevelIndex
    }

    /**
     * Builds up to two intensity entries in the order basic, then pro. filterNotNull shifts pro to
     * index 0 when basic is absent, which is why the plan-icon index below and the onIntercept
     * checks use 1 for pro when both exist and 0 when pro is alone.
     */
    private fun renderPulsedLightIntensity() {
        val pulsedLights = pulsedLightParams?.efficacy?.getOrNull(viewModel.pulsedLightIndex)
        val pattern = pulsedLights?.pattern?.firstOrNull()

        val levelValueList = listOf(pattern?.basic, pattern?.pro).filterNotNull()
            .mapIndexed { index, parameter ->
                LevelValue(
                    levelIndex = index,
                    showLevelKey = parameter.key,
                )
            }
        binding.pulsedLightIntensity.valueList = levelValueList
        binding.pulsedLightIntensity.visibility =
            if (binding.pulsedLightIntensity.valueSize > 0) View.VISIBLE else View.GONE
        binding.pulsedLightIntensityDivider.visibility =
            if (binding.pulsedLightIntensity.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Restores the stored intensity selection after replacing the list.
        binding.pulsedLightIntensity.checkedIndex = viewModel.pulsedLightIntensityIndex
        // Marks the pro entry with the plan icon; -1 is used when there is no pro entry.
        // Visibility depends on subscription support, the purchase entrance and whether the
        // subscription is active or the device is a test one.
        binding.pulsedLightIntensity.setPlanIcon(
            index =
            if (pattern?.basic != null && pattern.pro != null) {
                1
            } else if (pattern?.pro != null) {
                0
            } else {
                -1
            },
            isShow = pattern?.pro.isShowPlanIcon(device.isSupportSubscription() && showPlanEntrance, device.isSubscriptionActive() || device.isTesting()),
            url = device.getPlanIconUrl(firstPlanIndex ),
            planType =  device.getPlanType(firstPlanIndex),
        )
    }


    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state other than ready or getting ready shows the disconnection message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.connection_losst),
                )
            }
        }

        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowLoadingDialog -> {
                    showFullScreenLoading()
                }

                is CommonViewEvent.DismissLoadingDialog -> {
                    hideFullScreenLoading()
                }

                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }

                else -> {}
            }
        }

        // Copies subscription data from the matching entry (same serial number) into the local
        // device and re-renders intensity so the plan icon reflects it. Nothing happens when no
        // entry matches or the list is null.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { deviceList ->
            val myDevice = deviceList?.firstOrNull { it.serialNumber == device.serialNumber }
            myDevice?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                renderPulsedLightIntensity()
            }
        }

        viewModel.isMirrorState.observe(viewLifecycleOwner) {
            if (it) {
                // openMirror wraps its work in runCatching, so camera or layout failures end up in
                // a Result that is not inspected here.
                lifecycleScope.launch {
                    openMirror()
                }
            } else {
                closeMirror()
            }
        }
        viewModel.isRunningState.observe(viewLifecycleOwner) {
            if (it) {
                binding.startButton.text = getString(R.string.stop_button)
            } else {
                binding.startButton.text = getString(R.string.start_device)
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
    }

    /**
     * A null state is ignored. Each non-null state reveals the main group, applies the stored
     * checked positions and resets viewModel.isMirror to false.
     */
    private fun renderViewState(viewState: FaqLed500SmartControlViewState?) {
        if (viewState == null) return
        binding.mainGroup.visibility = View.VISIBLE
        binding.nirIntensity.checked = viewState.nirChecked
        binding.redledSegment.checkedIndex = viewState.redledIntensityIndex
        binding.pulsedLightFlashMode.checkedIndex = viewState.pulsedLightIndex
        viewModel.isMirror = false
    }


    /**
     * Besides updating the toolbar icon, a numeric level is stored in the shared
     * GlobalAllDevicesFragment.BATTERY_LEVEL.
     */
    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }


    /**
     * Stops any earlier camera before building a new one, so at most one instance held here is
     * running. The new camera renders the front lens into cameraView.
     */
    internal fun openMirror(): Result<Unit> = runCatching {
        camera?.stop()
        camera = Fotoapparat.with(requireContext())
            .into(binding.cameraView)
            .lensPosition(front())
            .build()
        camera?.start()

        // Scrolls back to the top, gives the touch-outside strip 38dp, shows the camera and
        // divider, darkens the section tints, and then collapses the sheet and makes it draggable.
        binding.smartControlScrollView.scrollTo(0, 0)
        val touchOutsideLayoutParams =
            (binding.touchOutside.layoutParams as LinearLayout.LayoutParams)
        touchOutsideLayoutParams.height = dip2px(38f)
        binding.touchOutside.layoutParams = touchOutsideLayoutParams
        binding.cameraView.visibility = View.VISIBLE
        binding.centerDivider.visibility = View.VISIBLE
        binding.pullUp.visibility = View.VISIBLE
        binding.smartControlScrollView.visibility = View.GONE
        binding.mirrorButton.text = resources.getString(R.string.luna_devices_stop_mirror)

        binding.smartControl.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_eb4e4e4e))
        binding.pulsedLight.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
        binding.redled.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_0dffffff))
        binding.startButton.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_1F1F1F))
        binding.buttonGroupLayout.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_eb4e4e4e))
        behavior?.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Always stops the camera. When called from back press, the layout changes are skipped because
     * the screen is being left.
     */
    private fun closeMirror(isOnBackPressed: Boolean = false) {
        camera?.stop()
        if (!isOnBackPressed) {
            binding.smartControlScrollView.scrollTo(0, 0)
            val touchOutsideLayoutParams =
                binding.touchOutside.layoutParams as LinearLayout.LayoutParams
            touchOutsideLayoutParams.height = 0
            binding.touchOutside.layoutParams = touchOutsideLayoutParams
            binding.cameraView.visibility = View.GONE
            binding.centerDivider.visibility = View.GONE
            binding.pullUp.visibility = View.GONE
            binding.smartControlScrollView.visibility = View.VISIBLE
            binding.mirrorButton.text = resources.getString(R.string.luna_devices_start_mirror)

            binding.smartControl.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.transparent))
            binding.pulsedLight.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            binding.redled.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_202020))
            binding.startButton.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_303030))
            binding.buttonGroupLayout.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.transparent))
            // With the mirror closed, the sheet is locked open: it is expanded and cannot be
            // dragged.
            behavior?.apply {
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Looks for the first plan with isProMode == 1 and non-empty proMode data. Without one, it
     * goes straight to the plan chooser; otherwise it shows the preview dialog, whose subscribe
     * action logs the click and then opens the chooser.
     */
    private fun showPulsedLightPreviewDialog() {
        val planItem = device.plans?.firstOrNull { it.isProMode == 1 && !it.proMode?.data.isNullOrEmpty() }
        if (planItem == null ) {
            navigateToChooseYourPlan("Smart Control-Pulsed light Pro")
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(title = resources.getString(R.string.premium_device_settings_title),
            previewType= PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
            device = device,
            eventSource = "Smart Control-Pulsed light Pro",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
            subscribeCallback = {
                reportSubscribeClick("Smart Control-Pulsed light Pro")
                navigateToChooseYourPlan("Smart Control-Pulsed light Pro")
            }).showDialog(childFragmentManager)
    }

    /**
     * Opens the plan chooser destination in FaqCareNavHostActivity, passing the device, the source
     * tag, targetIndex and the entrance source in a bundle.
     */
    private fun navigateToChooseYourPlan(fromTarget: String) {
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf("device" to device,
                "source" to fromTarget,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings",
            )
        )
    }

    /**
     * Shows the technologies dialog for the given description, or with a null one when called
     * without an argument.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(
            targetIndex = targetIndex,
            device = device,
            technical = technical,
        ).showDialog(childFragmentManager)
    }

    /**
     * Stops the camera without touching the layout. Inside the coroutine, popBackStack runs only
     * after viewModel.onDestroy returns.
     */
    override fun onBackPressed() {
        closeMirror(true)
        lifecycleScope.launch {
            viewModel.onDestroy()
            popBackStack()
        }
    }

    /**
     * Restarts the camera only when the mirror is on; camera is null if openMirror never ran.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isMirror) {
            camera?.start()
        }
    }

    /**
     * Stops the camera whenever the fragment stops, whether or not the mirror is open.
     */
    override fun onStop() {
        camera?.stop()
        super.onStop()
    }

    /**
     * Drops the camera reference along with the view it renders into; openMirror builds a new one.
     */
    override fun onDestroyView() {
        camera = null
        super.onDestroyView()
    }

    /**
     * Uses the active subscription's name, or else the name of the plan at firstPlanIndex, which
     * is null when that index is out of range.
     */
    private fun reportSubscribeClick(type: String) {
        val planName =  if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(firstPlanIndex)?.showName
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to  planName,
                "device_name" to device.showName,
                "type" to type,
            )
        )
    }

    /**
     * Same plan-name rule as reportSubscribeClick, plus a membership flag of 1 or 0 from the
     * subscription's active state.
     */
    private fun reportPremiumClick(type: String) {
        val planName =  if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(firstPlanIndex)?.showName
        FbAnalyzeUtils.logEvent(
            "smartControl_premiumClick", bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to type,
            )
        )

    }

    /**
     * Both getters read targetResource on every access, so they throw if used before onViewCreated
     * assigns it.
     */
    private val redLed: Led?
        get() = targetResource.faq500_led
    private val pulsedLightParams: PulsedLight?
        get() = targetResource.fullSpectrumPulsedLight
    /**
     * Latest value of the view model's state, null before any value has been set.
     */
    private val viewState: FaqLed500SmartControlViewState?
        get() = viewModel.viewState.value

    val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    val permissions = listOf(Manifest.permission.CAMERA)
}
