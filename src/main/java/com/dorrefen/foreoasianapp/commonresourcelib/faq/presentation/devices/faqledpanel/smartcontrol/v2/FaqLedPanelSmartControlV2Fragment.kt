/*
 * Runs the smart-control screen for an LED panel device. It takes the device from the navigation
 * arguments and has a view model load the target resource and read the device's values. It then
 * renders the chosen LED patterns, the near-infrared toggle and the intensity. Edits on the LED
 * control are written into the view model, and while it runs each intensity or near-infrared
 * change calls launchStart. The isRunningState observer calls start or stop, and only a successful
 * result updates the button and the LED view. Subscription data from the shared user device list
 * is copied onto the local device, which re-renders the screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2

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
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSmartControlTargetResource
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FaqLedPanelSmartControlV2FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class FaqLedPanelSmartControlV2Fragment : BaseViewBindingFragment<FaqLedPanelSmartControlV2FragmentBinding>() {
    private val args by navArgs<FaqLedPanelSmartControlV2FragmentArgs>()
    /**
     * Nullable and read once. It is passed to the view model and to the choose-your-plan bundle
     * unchanged.
     */
    private val targetIndex: String? by lazy { args.targetIndex }
    /**
     * Assigned from the arguments only when not yet set. A recreated view therefore keeps this
     * instance, including subscription fields copied in by the user device list observer.
     */
    private lateinit var device: Device
    private lateinit var targetResource: FaqLedPanelSmartControlTargetResource
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")
    /**
     * Recomputed on every access, so it reflects the plans most recently copied onto the device;
     * used to pick the plan name in reportSubscribeClick.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")
    /**
     * Only valid after targetResource has been assigned in onViewCreated.
     */
    private val led: Led?
        get() = targetResource.led
    /**
     * Null until the view model's viewState has emitted a value.
     */
    private val viewState: SmartControlViewState?
        get() = viewModel.viewState.value
    private lateinit var viewModel: FaqLedPanelSmartControlV2ViewModel

    override fun getThemeContext(): Context? = ContextThemeWrapper(context, R.style.Global_Theme_FAQ)

    override fun getThemeStyle() = ThemeStyle.FAQ

    override var handleBackPressedEnable = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FaqLedPanelSmartControlV2FragmentBinding {
        return FaqLedPanelSmartControlV2FragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::device.isInitialized) {
            device = args.device
        }
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FaqLedPanelSmartControlV2ViewModel::class.java)
        // init must run before targetResource is read, because the resource comes from the view
        // model.
        viewModel.init(device = device, targetIndex = targetIndex)
        // A null resource returns here, so neither the base class's onViewCreated nor
        // readDeviceValue runs for this view.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)
        viewModel.readDeviceValue()
    }

    override fun initViews() {
        binding.toolbar.titleText.setText(getUiStringText(args.functionNameKey ?: ""))
        binding.toolbar.titleText.isAllCaps = true
    }

    override fun initListeners() {
        binding.run {
            toolbar.setClickListenersLeft {
                onBackPressed()
            }
            startButton.setSafeOnClickListener {
                // Only flips the flag; the button text and the LED view's running state change in
                // start or stop, and only after the device call reports success.
                viewModel.isRunning = !viewModel.isRunning
            }
            ledLight.onIntensityChanged = { intensity ->
                intensity?.run {
                    // A null levelIndex is stored as -1. While running, launchStart is called so
                    // the new intensity is sent right away.
                    viewModel.ledLightIntensityIndex = levelIndex ?: -1
                    if (viewModel.isRunning) {
                        viewModel.launchStart()
                    }
                }
            }
            ledLight.onNirIntensityChanged = { checked ->
                viewModel.nirChecked = checked
                if (viewModel.isRunning) {
                    viewModel.launchStart()
                }
            }
            // A pattern change only records the pattern id per wavelength; unlike the intensity
            // and near-infrared handlers, it never calls launchStart.
            ledLight.onPatternChanged = { wavelength, pattern ->
                viewModel.setLedLightPatternId(wavelength, pattern?.pattern_id)
            }
            ledLight.navigateToPreviewDialog = {
                showLedLightPreviewDialog()
            }
        }
    }

    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) { batteryValue ->
            renderBatteryLevelView(batteryValue)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) { connectionState ->
            if (connectionState.isReadyOrGettingReady().not()) {
                val content = getString(R.string.error_device_disconnected)
                val tips = getString(R.string.connection_losst)
                showMessage(content, tips)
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
        // Matches by serial number and copies only isSubscription, subscription and plans. With no
        // match, the device is left unchanged and nothing re-renders.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            val targetDevice = list.firstOrNull {
                it.serialNumber == device.serialNumber
            }
            targetDevice?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                // Re-renders with the current view state, which is skipped if it is still null, so
                // plan-dependent LED options follow the new subscription.
                renderViewState(viewState)
            }
        }
        viewModel.isRunningState.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning) {
                start()
            } else {
                stop()
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
    }

    /**
     * Runs in the fragment's lifecycle scope. A false result leaves the LED view and the button
     * text as they were.
     */
    private fun start() = lifecycleScope.launch {
        val result = viewModel.start()
        if (result) {
            binding.ledLight.isRunning = true
            binding.startButton.setText(getString(R.string.stop_button))
        }
    }

    private fun stop() = lifecycleScope.launch {
        val result = viewModel.stop()
        if (result) {
            binding.ledLight.isRunning = false
            binding.startButton.setText(getString(R.string.start_device))
        }
    }


    private fun renderViewState(viewState: SmartControlViewState?) {
        // Nothing is drawn until the view model has produced a state.
        viewState ?: return
        binding.ledLight.render(
            device,
            led,
            ledWavelength = 2,
            ledWavelength1PatternId = viewState.ledWavelength1PatternId,
            ledWavelength2PatternId = viewState.ledWavelength2PatternId,
            nirChecked = viewState.nirChecked,
            intensityIndex = viewState.ledLightIntensityIndex
        )
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.run {
            setBatteryLevel(batteryLevel, getThemeStyle())
        }
        // Only a concrete Value is stored in the shared battery field, so other states keep the
        // last known level there.
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun showLedLightPreviewDialog() {
        // Takes the first plan with showLedSettings equal to 1 and a non-blank led. With no such
        // plan, or no plans at all, the user goes straight to choose-your-plan instead of seeing
        // the preview.
        val plan = device.plans?.firstOrNull {
            it.showLedSettings == 1 && !it.led.isNullOrBlank()
        } ?: return navigateToChooseYourPlan("Smart Control-LED Extend")

        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_device_settings_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device = device,
            eventSource = "Smart Control-LED Extend",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle()
        ) {
            // The dialog's action logs the subscribe click before navigating, using the same
            // source label as the direct path.
            reportSubscribeClick("Smart Control-LED Extend")
            navigateToChooseYourPlan("Smart Control-LED Extend")
        }.showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan(source: String) {
        val activity = requireActivity()
        // The bundle carries the device object with any subscription fields copied from the user
        // device list.
        FaqCareNavHostActivity.start(
            activity,
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to source,
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings",
            )
        )
    }

    // 返回操作
    override fun onBackPressed() {
        // Output is cleared only while the device is ready or getting ready, and that happens
        // before the back stack is popped.
        lifecycleScope.launch {
            if (viewModel.isReadyOrGettingReady) {
                viewModel.clearOutput()
            }
            popBackStack()
        }
    }

    private fun reportSubscribeClick(type: String? = null) {
        // plan_name is the active subscription's name. Otherwise it is the plan at
        // planIndexOfFirst, and getOrNull turns an out-of-range index such as -1 into a null name
        // instead of an exception.
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) {
                    device.subscription?.showName
                } else {
                    device.plans?.getOrNull(planIndexOfFirst)?.showName
                },
                "device_name" to device.showName,
                "type" to type
            )
        )
    }
}
