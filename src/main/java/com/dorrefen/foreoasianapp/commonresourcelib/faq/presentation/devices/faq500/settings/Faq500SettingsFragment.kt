/*
 * Builds the device settings screen, covering auto-off duration, red LED intensity with an
 * optional NIR switch, pulsed light flash mode and intensity, and calibration, all driven by a
 * target resource from the view model. On view creation the device comes from the navigation
 * arguments, the view model is initialised with it and the target index, and the sections are
 * reordered by their configured sort values. The widgets write the chosen indices into the view
 * model, and the view model's viewState flows back through renderViewState. Pro pulsed light
 * intensity is gated on subscription or test status. Leaving the screen, by back or toward
 * calibration, first asks the view model to stop any running try-now.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findIndexOfLevel
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.common.isNirSwitch
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.faq500.Faq500SettingsTargetResource
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq500SettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

/**
 * Faq500通用功能设置界面
 */
class Faq500SettingsFragment : BaseViewBindingFragment<Faq500SettingsFragmentBinding>() {

    private val args by navArgs<Faq500SettingsFragmentArgs>()

    /**
     * Read lazily from the arguments and passed on unchanged to the view model, the sensor screen,
     * the plan chooser bundle and the technologies dialog.
     */
    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    // 目标设置"资源"
    private lateinit var targetResource: Faq500SettingsTargetResource

    /**
     * This getter and the three below read targetResource on every access, so none may run before
     * onViewCreated assigns it. Otherwise the lateinit access throws.
     */
    private val durationItem get() = targetResource.duration

    private val redledItem get() = targetResource.faq500_led

    private val calibrationItem get() = targetResource.calibration

    private val pulsedLightItem get() = targetResource.fullSpectrumPulsedLight

    /**
     * Current value of the view model's state, null until it first emits. renderViewState ignores
     * null.
     */
    private val viewState get() = viewModel.viewState.value


    /**
     * Recomputed on each access from the device, so it follows subscription fields updated by the
     * userDeviceList observer. The same "device premium settings" source string also goes to the
     * preview dialog and the plan chooser.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")


    /**
     * Assigned from the arguments only once (see onViewCreated). The same instance therefore
     * survives view re-creation, keeping the subscription fields copied in from the server device
     * list.
     */
    private lateinit var device: Device

    /**
     * Comes from ViewModelProvider scoped to this fragment, so a re-created view gets the same
     * instance and its retained state.
     */
    lateinit var viewModel: Faq500SettingsViewModel

    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): Faq500SettingsFragmentBinding {
        return Faq500SettingsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun getThemeStyle(): ThemeStyle? = ThemeStyle.FAQ

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::device.isInitialized) {
            device = args.device
        }

        // init runs on every onViewCreated, including after view re-creation, with the same device
        // and target index.
        viewModel = ViewModelProvider(this, viewModelFactory).get(Faq500SettingsViewModel::class.java).also {
            it.init(device, targetIndex)
        }
        // Without a target resource nothing is configured. The return also skips
        // super.onViewCreated and everything after it.
        targetResource = viewModel.targetResource ?: return

        super.onViewCreated(view, savedInstanceState)

        adjustViewOrder()

        // An unset viewEvents value is taken to mean a fresh view model, so values are read from
        // the device. Otherwise the retained state is rendered straight away.
        if (!viewModel.viewEvents.isInitialized) {
            viewModel.readDeviceValue()
        } else {
            renderViewState(viewState)
        }
    }

    /**
     * Rebuilds the scroll container with the four sections ordered by descending sort value; a
     * missing or non-numeric sort counts as 1. Example: pulsed light "3", red LED "2", calibration
     * null, duration "5" gives duration, pulsed light, red LED, calibration. sortedByDescending is
     * stable, so equal values keep insertion order. removeAllViews also drops any other children
     * of the container.
     */
    private fun adjustViewOrder() {
        val views = mutableListOf<Pair<ViewGroup, Int>>()
        views.add(binding.pulsedLight to (pulsedLightItem?.sort?.toIntOrNull() ?: 1))
        views.add(binding.redled to (redledItem?.sort?.toIntOrNull() ?: 1))
        views.add(binding.llCalibration to (calibrationItem?.sort?.toIntOrNull() ?: 1))
        views.add(binding.autoOffTimeSeekbar to (durationItem?.sort?.toIntOrNull() ?: 1))

        binding.deviceSettingsScrollContent.removeAllViews()
        views.sortedByDescending { it.second }.forEach {
            binding.deviceSettingsScrollContent.addView(it.first)
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey ?: "")
        binding.toolbar.titleText.isAllCaps = true

        binding.description.text = getTextByKey(targetResource.setting_desc_key).htmlFromSafe()

        binding.autoOffTimeSeekbar.title = getTextByKey(durationItem?.title_key)
        binding.autoOffTimeSeekbar.iconUrl = durationItem?.icon
        binding.autoOffTimeSeekbar.unit = getTextByKey(durationItem?.unit_key)
        // The seekbar works in level indices, not level values. Four levels give a range of 0..3,
        // and no levels give 0..0.
        binding.autoOffTimeSeekbar.min = 0
        binding.autoOffTimeSeekbar.minShowText = durationItem.getMinShowLevel()
        binding.autoOffTimeSeekbar.max = (durationItem?.levels?.lastIndex) ?: 0
        binding.autoOffTimeSeekbar.maxShowText = durationItem.getMaxShowLevel()
        binding.autoOffTimeSeekbar.valueList = durationItem?.levels?.mapIndexed { index, level ->
            LevelValue(level = level.level, showLevel = level.show_level, levelIndex = index, value = level.value)
        }

        binding.redledTitle.title = getTextByKey(redledItem?.title_key)
        binding.redledTitle.iconUrl = redledItem?.icon
        binding.redledTitle.isShowTip = redledItem.isShowTip()

        binding.nirIntensity.desc = getTextByKey(redledItem?.nir_desc)
        // Only a placeholder. The real NIR state is applied by renderViewState.
        binding.nirIntensity.checked = false

        binding.redledSegment.name = getTextByKey(redledItem?.led_intensity_title_key)
        // Intensity options come only from the first pattern, one per level parameter, keyed by
        // list position.
        binding.redledSegment.valueList = redledItem?.pattern?.firstOrNull()?.levels?.mapIndexed { index, levelParameter ->
            LevelValue(levelIndex = index, showLevelKey = levelParameter.key, value = levelParameter.ledParameters)
        }
        // Shown only when the item enables the NIR switch and the first pattern supports NIR; the
        // divider mirrors it.
        binding.nirIntensity.isVisible =
            redledItem.isNirSwitch() && (redledItem?.pattern?.firstOrNull()).getSupportNir()
        binding.nirDivider.isVisible = binding.nirIntensity.isVisible

        binding.pulsedLightTitle.title = getTextByKey(pulsedLightItem?.title_key)
        binding.pulsedLightTitle.iconUrl = pulsedLightItem?.icon
        binding.pulsedLightTitle.isShowTip = pulsedLightItem.isShowTip()

        binding.pulsedLightFlashMode.name = getTextByKey(pulsedLightItem?.efficacy_title_key)
        binding.pulsedLightFlashMode.valueList = pulsedLightItem?.efficacy?.mapIndexed { index, efficacy ->
            LevelValue(levelIndex = index, showLevelKey = efficacy.efficacy_name_key)
        }

        // Only the title is set here. The options depend on the selected flash mode and are filled
        // by renderPulsedLightIntensity.
        binding.pulsedLightIntensity.name = getTextByKey(pulsedLightItem?.pulsedLight_intensity_title_key)

        binding.calibrationTitle.title = getTextByKey(calibrationItem?.title_key)
        binding.calibrationTitle.iconUrl = calibrationItem?.icon
        binding.calibrationTitle.isShowTip = calibrationItem.isShowTip()

        // With null levels the calibration widget keeps whatever value list it already had.
        calibrationItem?.levels?.let { levels ->
            binding.calibrationMinusPlus.valueList = levels.mapIndexed { index, level ->
                LevelValue(level = level.level, levelIndex = index, showLevelKey = level.show_level)
            }
        }
        binding.calibrationMinusPlus.name = getTextByKey(calibrationItem?.intensityTitle)
        // The skin calibration link appears only when hasCalibrate is exactly 1. OR-ing the
        // underline flag keeps the paint's other flags.
        if (calibrationItem?.calibrate?.hasCalibrate == 1) {
            binding.tvCalibrateWithSkin.isVisible = true
            binding.tvCalibrateWithSkin.paint.flags = binding.tvCalibrateWithSkin.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvCalibrateWithSkin.text =
                CommonEventDisposeUtils.languageInterface?.getText(calibrationItem?.calibrate?.calibrate_key ?: "")
        } else {
            binding.tvCalibrateWithSkin.isVisible = false
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        binding.saveButton.setSafeOnClickListener {
            viewModel.save()
        }

        // The seekbar reports a level. findIndexOfLevel turns it back into an index, receiving the
        // current index as its second argument.
        binding.autoOffTimeSeekbar.onValueChanged = {
            if (it != null) {
                viewModel.durationIndex = durationItem.findIndexOfLevel(it.level, viewModel.durationIndex)
            }
        }
        // Progress changes only refresh the shown text; the stored index changes through
        // onValueChanged.
        binding.autoOffTimeSeekbar.onProgressChanged = {
            renderAutoOffTime(it)
        }

        // Starts or stops try-now depending on the view model's flag. The tryNowState observer
        // updates the button state.
        binding.redledTitle.onTryNowClicked = {
            if (viewModel.isRedledRunning) {
                viewModel.launchStopRedledTryNow()
            } else {
                viewModel.launchStartRedledTryNow()
            }
        }
        binding.redledTitle.navigateToTip = {
            navigateToTechnologiesfragment(redledItem?.technical_desc)
        }
        binding.redledSegment.onValueChanged = {
            if (it != null) {
                // A null level index is stored as -1.
                viewModel.redledIntensityIndex = it.levelIndex ?: -1
            }
        }
        binding.nirIntensity.onCheckedChange = {
            viewModel.nirChecked = it
        }

        binding.pulsedLightTitle.onTryNowClicked = {
            if (viewModel.isPulsedLightRunning) {
                viewModel.launchsStopPulsedLightTryNow()
            } else {
                viewModel.launchStartPulsedLightTryNow()
            }
        }
        binding.pulsedLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(pulsedLightItem?.technical_desc)
        }
        // Intensity options belong to the selected efficacy, so changing flash mode rebuilds them
        // after storing the new index.
        binding.pulsedLightFlashMode.onValueChanged = {
            if (it != null) {
                viewModel.pulsedLightIndex = it.levelIndex ?: -1
                renderPulsedLightIntensity()
            }
        }
        binding.pulsedLightIntensity.onValueChanged = {
            if (it != null) {
                viewModel.pulsedLightIntensityIndex = it.levelIndex ?: -1
            }
        }
        // Receives the index about to be selected and returns true to block it. With both basic
        // and pro, index 1 is pro and only that choice is checked. With pro alone, its only option
        // is pro, so every choice is checked. With no pro option, nothing is blocked. planValid is
        // an active subscription or a test device.
        binding.pulsedLightIntensity.onIntercept = {
            val pattern = pulsedLightItem?.efficacy?.getOrNull(viewModel.pulsedLightIndex)?.pattern?.firstOrNull()
            val basic = pattern?.basic
            val pro = pattern?.pro
            val planValid = device.isSubscriptionActive() || device.isTesting()

            val planAvailable = if (basic != null && pro != null) {
                // 仅选中Pro(1)时校验套餐：订阅中或测试设备
                if (it == 1) pro.planAvailable(planValid) else true
            } else if (pro != null) {
                // 只有Pro时始终校验套餐：订阅中或测试设备
                pro.planAvailable(planValid)
            } else true

            if (it == 1) {
                // Logged for index 1 whether or not the selection is then blocked.
                reportPremiumClick("Settings-Pulsed light Pro")
            }
            if (!planAvailable) {
                // A blocked choice opens the Pro preview, or the plan chooser when no Pro plan
                // data exists.
                showPulsedLightPreviewDialog()
            }
            !planAvailable
        }
        // The flash mode explanation link appears only when its text key exists; tapping it opens
        // the same technical content.
        if (pulsedLightItem?.flashMode_desc?.what_flash_mode_key != null) {
            binding.tvWhatFlashMode.isVisible = true
            binding.tvWhatFlashMode.paint.flags = binding.tvWhatFlashMode.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvWhatFlashMode.text =
                CommonEventDisposeUtils.languageInterface?.getText(pulsedLightItem?.flashMode_desc?.what_flash_mode_key ?: "")
            binding.tvWhatFlashMode.setSafeOnClickListener {
                navigateToTechnologiesfragment(pulsedLightItem?.flashMode_desc)
            }
        } else {
            binding.tvWhatFlashMode.isVisible = false
        }

        // stopTryNow is launched without waiting, so navigation to the sensor screen proceeds at
        // once. The current calibration index and device calibration info travel with it.
        binding.tvCalibrateWithSkin.setSafeOnClickListener {
            lifecycleScope.launch {
                viewModel.stopTryNow()
            }
            navigate(
                Faq500SettingsFragmentDirections.actionFaq500SettingsFragmentToFaq500SensorFragment(
                    device = device,
                    titleKey = calibrationItem?.title_key,
                    calibrationIndex = viewModel.calibrationIndex,
                    deviceCalibrationInfo = viewModel.viewState.value?.deviceCalibrationInfo,
                    targetIndex = targetIndex,
                )
            )
        }
        binding.calibrationTitle.navigateToTip = {
            navigateToTechnologiesfragment(calibrationItem?.technical_desc)
        }

        // Null level index is stored as -1.
        binding.calibrationMinusPlus.onValueChanged = {
            viewModel.calibrationIndex = it.levelIndex ?: -1
        }
    }

    /**
     * Options are the non-null entries of basic then pro. Both give [basic, pro], with the plan
     * icon on index 1. Pro alone gives [pro], with the icon on index 0. Neither hides the row and
     * passes index -1. Runs on flash mode change and when the server device list refreshes
     * subscription data, then restores the stored intensity index.
     */
    private fun renderPulsedLightIntensity() {
        val pattern = pulsedLightItem?.efficacy?.getOrNull(viewModel.pulsedLightIndex)?.pattern?.firstOrNull()
        binding.pulsedLightIntensity.valueList = listOfNotNull(pattern?.basic, pattern?.pro).mapIndexed { index, levelParameter ->
            LevelValue(levelIndex = index, showLevelKey = levelParameter.key)
        }
        binding.pulsedLightIntensity.isVisible = binding.pulsedLightIntensity.valueSize > 0
        binding.pulsedLightIntensityDivider.isVisible = binding.pulsedLightIntensity.isVisible
        binding.pulsedLightIntensity.checkedIndex = viewModel.pulsedLightIntensityIndex
        val basic = pattern?.basic
        val pro = pattern?.pro
        val active = device.isSubscriptionActive() || device.isTesting()

        binding.pulsedLightIntensity.setPlanIcon(
            index = when {
                basic != null && pro != null -> 1
                pro != null -> 0
                else -> -1
            },
            isShow = pro.isShowPlanIcon(
                isSupportSubscription = device.isSupportSubscription() && showPlanPurchaseEntrance,
                isSubscriptionActive = active,
            ),
            url = device.getPlanIconUrl(index = planIndexOfFirst),
            planType = device.getPlanType(index = planIndexOfFirst),
        )

    }

    /**
     * Maps a seekbar index to that level's show_level text.
     */
    private fun renderAutoOffTime(index: Int) {
        binding.autoOffTimeSeekbar.currentShowText = durationItem?.findLevel(index)?.show_level
    }

    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state other than ready or getting ready shows the disconnection message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(getString(R.string.error_device_disconnected), getString(R.string.connection_losst))
            }
        }

        // Only toast and loading events are handled; other view events are ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {}
            }
        }

        // Matches by serial number and copies subscription fields into the local device. The plan
        // icon is then re-rendered, and later intercept checks see the new status.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            it.find { serverDevice -> serverDevice.serialNumber == device.serialNumber }?.also { serverDevice ->
                device.isSubscription = serverDevice.isSubscription
                device.subscription = serverDevice.subscription
                device.plans = serverDevice.plans

                renderPulsedLightIntensity()
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        // Only a successful save shows a dialog. Its OK button dismisses it only while it is still
        // showing.
        viewModel.saveResult.observe(viewLifecycleOwner) { succeess ->
            if (succeess) {
                val title = getString(R.string.bear_saved_success_title)
                val content = getString(R.string.bear_saved_device_success_new, device.showName)
                showMessage(title, content, okClick = {
                    if (it.dialog?.isShowing == true) {
                        it.dismissAllowingStateLoss()
                    }
                })
            }
        }

        // Mirrors the view model's running flags onto both try-now buttons.
        viewModel.tryNowState.observe(viewLifecycleOwner) {
            binding.pulsedLightTitle.isTryNowRunning = it.isPulsedLightRunning
            binding.redledTitle.isTryNowRunning = it.isRedledRunning
        }
    }

    /**
     * Null state is ignored. The first non-null state reveals the main group. The duration index
     * sets the seekbar progress and then its shown text.
     */
    private fun renderViewState(it: SettingsViewState?) {
        if (it == null) return
        binding.mainGroup.isVisible = true

        binding.autoOffTimeSeekbar.progress = it.durationIndex
        renderAutoOffTime(it.durationIndex)

        binding.nirIntensity.checked = it.nirChecked

        binding.redledSegment.checkedIndex = it.redledIntensityIndex
        binding.pulsedLightFlashMode.checkedIndex = it.pulsedLightIndex

        binding.calibrationMinusPlus.index = it.calibrationIndex
    }

    /**
     * Numeric battery values are also stored in a shared field on GlobalAllDevicesFragment.
     */
    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * Needs a plan with isProMode equal to 1 and non-empty proMode data. Without one, the plan
     * chooser opens directly and the return inside let ends the method. The found plan serves only
     * as this check.
     */
    private fun showPulsedLightPreviewDialog() {
        val plan = device.plans?.firstOrNull {
            it.isProMode == 1 && !it.proMode?.data.isNullOrEmpty()
        } ?: let {
            navigateToChooseYourPlan("Settings-Pulsed light Pro")
            return
        }

        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_device_settings_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
            device = device,
            eventSource = "Settings-Pulsed light Pro",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
            subscribeCallback = {
                reportSubscribeClick("Settings-Pulsed light Pro")

                navigateToChooseYourPlan("Settings-Pulsed light Pro")
            }
        ).also { it.showDialog(childFragmentManager) }
    }

    /**
     * Opens the care host activity at the choose-plan destination, passing the device, event
     * source, target index and entrance source.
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
            ),
        )
    }

    /**
     * Shows the technology explanation for the given entry, or none when it is null.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(
            targetIndex = targetIndex,
            device = device,
            technical = technical,
        )
            .showDialog(this.childFragmentManager)
    }

    /**
     * plan_name is the active subscription's name, otherwise the name of the plan at
     * planIndexOfFirst, or null when that index is out of range.
     */
    private fun reportSubscribeClick(type: String) {
        val plan_name =
            if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(planIndexOfFirst)?.showName
        FbAnalyzeUtils.logEvent(
            eventName = "settings_smartControl_subscribeClick",
            params = bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to plan_name,
                "device_name" to device.showName,
                "type" to type
            )
        )
    }

    /**
     * Same plan name rule as reportSubscribeClick, plus membership 1 for an active subscription
     * and 0 otherwise.
     */
    private fun reportPremiumClick(type: String) {
        val plan_name =
            if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.getOrNull(planIndexOfFirst)?.showName
        FbAnalyzeUtils.logEvent(
            eventName = "settings_premiumClick",
            params = bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to plan_name,
                "device_name" to device.showName,
                "type" to type
            )
        )
    }

    /**
     * stopTryNow suspends before popBackStack, so any running try-now is stopped before the screen
     * is left.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            viewModel.stopTryNow()
            popBackStack()
        }
    }
}
