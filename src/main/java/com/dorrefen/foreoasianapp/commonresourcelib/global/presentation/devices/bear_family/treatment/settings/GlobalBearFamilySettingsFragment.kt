/*
 * Shows the pre-treatment settings for a Bear-family device: the user can switch pulsation on or
 * off and pick an EMS level, then start the treatment screen. onViewCreated first builds the
 * ViewModel and passes the navigation arguments to initDevice, then sets up the UI, observers,
 * restored values and listeners, in that order, since each of those steps reads or writes
 * ViewModel state. The seek bar counts from zero and levels count from one, so progress p means
 * level p + 1. Observed battery state updates the toolbar and a static field on
 * GlobalAllDevicesFragment, and a disconnect shows a pop-up that can only be closed with "ok",
 * which pops back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal

class GlobalBearFamilySettingsFragment : BaseFragment() {

    private val args: GlobalBearFamilySettingsFragmentArgs by navArgs()
    /**
     * Nullable and read lazily; it is forwarded to the treatment screen and decides where the
     * disconnect dialog pops back to.
     */
    private val bearArgs: BearNavArgs? by lazy { args.bearArgs }
    private val device: Device by lazy { args.device }
    /**
     * Assigned in onViewCreated; every other method here uses it, so none may run before that.
     */
    private lateinit var mViewModelGlobal: GlobalBearFamilySettingsViewModel
    override fun initLayoutResId(): Int {
        return R.layout.global_bear_family_settings_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseLogEvent("treatmentPreviousSetting_display", bundleOf("device_name" to args.device.showName))
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)
            .get(GlobalBearFamilySettingsViewModel::class.java)
        //update device params
        mViewModelGlobal.initDevice(device,args.treatmentTitle, args.mediaContent, args.actionDataItem, args.preflightEMSLevels)

        initUI()
        setObservers()
        // Runs before setListeners, so restoring the radio check and seek bar progress here
        // neither fires the listeners nor logs analytics events.
        getDeviceSavedState()
        setListeners()
    }

    private fun initUI() {
        // One colour, resolved without a theme, tints both radio buttons, the seek bar's progress
        // layer and its thumb.
        var resources = getResources().getColor(R.color.lightCyan,null)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_on).setSelectedColor(resources)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_off).setSelectedColor(resources)
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progressDrawable.let {
            (it as LayerDrawable).getDrawable(2).setColorFilter(PorterDuffColorFilter(resources, PorterDuff.Mode.SRC_IN))
        }
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).thumb.setColorFilter(PorterDuffColorFilter(resources, PorterDuff.Mode.SRC_IN))

        if (device.deviceType == DeviceType.Bear) {
            // Max 9 gives levels 1 to 10.
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = 9
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "10"
        } else if (device.deviceType == DeviceType.BearMini) {
            // Max 5 gives levels 1 to 6.
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = 5
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "6"
        } else {
            // For other device types, max is one less than the size of the preflight EMS level
            // list, or 5 when that list is null. The max label shows the top level, max + 1.
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = (args.preflightEMSLevels?.newEmslevel?.size?.minus(1) ?: 5)
            // For example, a list of eight levels gives max 7 and the label "8".
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = (requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max + 1).toString()
        }
        // ppc is null when there is no context or no stored property, and a null image is then
        // passed to Glide as it is.
        val ppc = context?.readProductPropertyFromLocal(device.osProductId)
        Glide.with(requireContext())
            .load(ppc?.productImage)
            .into(requireView().findViewById<ImageView>(R.id.image_bear_device))
    }


    /**
     * UI listeners
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
        // Logs on every later change of the checked button, because it is attached only after the
        // saved state is restored.
        requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).setOnCheckedChangeListener { _, checkedId ->
            firebaseLogEvent("treatmentPreviousSetting_TSONIC", bundleOf("device_name" to args.device.showName))
            when (checkedId) {
                R.id.radio_button_off -> mViewModelGlobal.setIsPulsationEnabled(false)
                R.id.radio_button_on -> mViewModelGlobal.setIsPulsationEnabled(true)
            }
        }
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Converts zero-based progress to a one-based level: progress 3 means level 4.
                val level = progress + 1
                requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = level.toString()
                // fromUser is ignored, so programmatic progress changes made after this point also
                // update the ViewModel.
                mViewModelGlobal.changeEMSLevelData(level)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Logged once when a drag ends, not for every step of progress.
                firebaseLogEvent("treatmentPreviousSetting_EMS", bundleOf("device_name" to args.device.showName))
            }

        })
        requireView().findViewById<TextView>(R.id.button_start).setOnClickListener {
            onStartTreatmentClicked()
        }
    }

    /**
     * Starts with the plain "ok" handler; showDisconnectedMessage replaces it with a new instance
     * that uses the disconnect handler.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * ViewModel observers
     */
    private fun setObservers() {
        mViewModelGlobal.state.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        mViewModelGlobal.connectionState.observe(viewLifecycleOwner) { state ->
            if (state == ConnectionState.Disconnected) {
                val errorTitle = getString(R.string.popup_error)
                val errorDescription = getString(R.string.error_device_disconnected)
                showDisconnectedMessage(errorTitle, errorDescription)
            }
        }
    }

    private fun getDeviceSavedState() {
        // A null value means nothing is saved, so the radio group keeps its layout default.
        mViewModelGlobal.getIsPulsationEnabled()?.let { isInverseCycleEnabled ->
            if (isInverseCycleEnabled) {
                requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).check(R.id.radio_button_on)
            } else{
                requireView().findViewById<RadioGroup>(R.id.radio_group_pulsation).check(R.id.radio_button_off)
            }
        }

        mViewModelGlobal.getEMSValue()?.let { emsValue ->
            val progress = emsValue - 1
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progress = progress
            // For a saved level of 1, the level is also written to the ViewModel directly; other
            // saved levels are only shown on the seek bar.
            if (progress == 0) {
                mViewModelGlobal.changeEMSLevelData(1)
            }
        }
    }

    private fun render(state: BearFamilySettingsViewState) {
        // Any state other than Unknown is cast to BatteryLevel.Value.
        if (state.batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
            // Shares the last known level through a static field on the all-devices screen.
            GlobalAllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun onStartTreatmentClicked() {
        // If the device is not connected and ready, the same pop-up is shown as for a disconnect.
        if(mViewModelGlobal.isDeviceConnectedAndReady()) {

            val bearFamilyTreatmentSettings = mViewModelGlobal.getBearFamilyTreatmentSettings()
            // If there are no settings, nothing happens and no message is shown.
            if (bearFamilyTreatmentSettings != null) {
                val action = GlobalBearFamilySettingsFragmentDirections
                    .actionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
                        device, bearFamilyTreatmentSettings,bearArgs
                    )
                navigate(action)
            }
        }else{
            val errorTitle = getString(R.string.popup_error)
            val errorDescription = getString(R.string.error_device_disconnected)
            showDisconnectedMessage(errorTitle, errorDescription)
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Dismisses any pop-up already shown, so that only one is on screen under the tag
        // "PopUpFragment".
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        // Not cancelable, so back presses and outside taps cannot close it; only the "ok" handler
        // does.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * PopUpFragment button listener
     */
    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                // A non-inclusive pop: it returns to the advanced screen when opened from a push
                // and otherwise to the all-devices list, removing every screen above that
                // destination.
                findNavController().popBackStack(if(bearArgs?.fromPush == true)R.id.bearFamilyAdvancedFragment else R.id.globalAllDevicesFragment, false)
            }
        }
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }


    //Navigation action
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // Stops battery updates and the monitor before the view goes away, and dismisses the
        // pop-up so it does not outlive the view.
        mViewModelGlobal.stopBatteryLevelNotifications()
        mViewModelGlobal.unregisterMonitor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    /**
     * The system back button behaves the same as the toolbar's left button.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    private fun firebaseLogEvent(eventName: String, bundle: Bundle) {
        // All analytics events of this screen go through this one method.
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }
}
