/*
 * Shows a settings screen for one teeth device, using navigation arguments and a view model.
 * onViewCreated takes the device from the arguments, creates the view model and calls init with
 * the device and target index before super.onViewCreated, then calls initDevice. Listeners send
 * offline-mode adjustments through a dialog back into the switch widget and ask the view model to
 * save. Observers turn loading, battery, connection, view state and save results into UI changes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.issateeth.IssaTeethSettingsTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TeethDeviceSettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource
import androidx.lifecycle.ViewModelProvider

class TeethDeviceSettingsFragment :
    BaseViewBindingFragment<TeethDeviceSettingsFragmentBinding>() {
    private lateinit var viewModel: TeethDeviceSettingsViewModel
    private val args: TeethDeviceSettingsFragmentArgs by navArgs()
    private val targetIndex by lazy { args.targetIndex }
    private lateinit var device: Device
    override var handleBackPressedEnable: Boolean = true
    /**
     * Read through viewModel on every access, so it throws if used before viewModel is assigned in
     * onViewCreated.
     */
    private val targetResource: IssaTeethSettingsTargetResource?
        get() = viewModel.targetResource
    private val appTheme: ThemeStyle?
        get() = getThemeStyle()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TeethDeviceSettingsFragmentBinding {
        return TeethDeviceSettingsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device is taken from the arguments only when not already set, so a device already
        // held by this fragment instance is kept when the view is created again.
        if (!::device.isInitialized) {
            device = args.device
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[TeethDeviceSettingsViewModel::class.java]
        // init runs before super.onViewCreated and initDevice after it, so the view model already
        // has the device and index when the base class runs.
        viewModel.init(device, targetIndex)
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDevice()
    }

    override fun initViews() {
        binding.setttingDesc.text = getTextByKey(targetResource?.setting_desc_key)
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        // The lambda's parameters shadow the fragment's targetIndex and targetResource properties;
        // the widget supplies its own index and TeethModeTargetResource.
        binding.offlineSwitchMode.onAdjustClick = { targetIndex, targetResource ->
            showAdjustOfflineModeDialog(targetIndex, targetResource)
        }
        binding.saveButton.onClickDebounced {
            viewModel.saveToDevice()
        }
    }

    override fun initObserves() {
        // Besides toggling the full-screen loading, the pager group is made visible once loading
        // is false; nothing here hides it again.
        viewModel.isLoadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
            if (!it) {
                binding.pagerGroup.visibility = View.VISIBLE
            }
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) { connectionState ->
            if (!connectionState.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.offlineSwitchMode.targetResourceList = viewState.targetResourceList
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                this@TeethDeviceSettingsFragment.showMessage(
                    getString(R.string.data_saved_device_info),
                    getString(R.string.luna_setting_save_success_new, device.showName),
                ) {
                    // Dismisses only while the dialog is showing, and allowing state loss avoids
                    // an exception if the state was already saved.
                    if (it.dialog?.isShowing == true) {
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, appTheme)
        if (batteryLevel is BatteryLevel.Value) {
            // Numeric readings are also stored in a shared companion field on
            // GlobalAllDevicesFragment; other BatteryLevel variants only update the toolbar.
            GlobalAllDevicesFragment.Companion.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun showAdjustOfflineModeDialog(
        targetIndex: Int,
        targetResource: TeethModeTargetResource
    ) {
        val dialogFragment = TeethOfflineSettingsModeDialogFragment.newInstance(targetIndex, targetResource)
        // The confirmed value from the dialog re-renders the switch widget, then the dialog is
        // dismissed.
        dialogFragment.onConfirmClick = {
            binding.offlineSwitchMode.renderWidget(it)
            dialogFragment.dismissDialog()
        }
        dialogFragment.showDialog(childFragmentManager)
    }

    /**
     * Both the system back action and the toolbar's left button end here, which only pops the back
     * stack.
     */
    override fun onBackPressed() {
        popBackStack()
    }
}
