/*
 * Shows and edits a device's offline settings: motor level, basic or pro intensity, and (on newer
 * hardware) the auto-close time. onViewCreated builds the view model, passes it the device from
 * the navigation arguments, then sets up the UI, listeners and observers in that order. Each
 * control writes straight into the shared mutable viewModel.bean, and every deviceDataShowLiveData
 * emission pushes a bean back into all the controls. Save hands the bean off through
 * saveSetToDevice. A single popUpFragment field holds the current dialog, and any visible one is
 * dismissed before a new one is shown.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.offline_settings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoapp.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class BearFamilyOfflineSettingsFragment : BaseAuthFragment() {

    private val args: BearFamilyOfflineSettingsFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use in onViewCreated rather than when
     * the fragment is constructed.
     */
    private val device: Device by lazy { args.device }
    private lateinit var viewModel: BearFamilyOfflineSettingsViewModel
    /**
     * Starts with an unshown instance so the isVisible checks in showMessage and
     * showDisconnectedMessage have an object before any dialog has appeared; each of those calls
     * replaces it.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Must be assigned before setListeners and setObservers, because both dereference
        // viewModel and its bean.
        viewModel = ViewModelProvider(this, viewModelFactory)[BearFamilyOfflineSettingsViewModel::class.java]
        viewModel.init(device)
        initUI()
        setListeners()
        setObservers()
    }

    override fun initLayoutResId() = R.layout.bear_family_offline_settings_fragment

    private fun initUI() {
        val color = resources.getColor(R.color.lightCyan, null)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_basic).setSelectedColor(color)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_pro).setSelectedColor(color)
        // With no context, prop is null and Glide is given a null model to load.
        val prop = context?.readProductPropertyFromLocal(device.osProductId)
        Glide.with(requireContext())
            .load(prop?.productImage)
            .into(requireView().findViewById<ImageView>(R.id.img_device))
        //seekbar
        val layerDrawable = requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).progressDrawable as LayerDrawable
        // Tints the third layer of the progress drawable and the thumb with the same colour;
        // SRC_IN keeps each drawable's shape and alpha but replaces its colour.
        layerDrawable.getDrawable(2).setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).thumb.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        //text label
        requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = "1" + getString(R.string.luna3_massage_min)
    }

    private fun setListeners() {
        //region toolbar
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }
        //endregion

        //region motor
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).listener = {
            viewModel.bean.motorLevel = it
            if (!viewModel.bean.isFirstVersion) {
                // On non-first-version devices the on/off state follows the level, so picking 0
                // turns the motor off and any other value turns it on.
                viewModel.bean.motorState = it != 0
            }
        }
        //endregion

        //region intensity
        requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).setOnCheckedChangeListener { _, checkedId -> viewModel.bean.isBearSeriesProMode = checkedId == R.id.radio_button_pro }
        requireView().findViewById<AppCompatTextView>(R.id.view_action_pro_is_what).setOnClickListener {
            showMessage(getString(R.string.custom_mode_setting_hint_title), getString(R.string.bear_basic_pro_mode))
        }
        //endregion

        //region progress
        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //переводим прогресс в минуты
                val value: Int = (progress * 30) + 60
                val currentIntMin = value / 60
                val currentFloatMin = (value / 60f)
                // Whole minutes print as an integer so the label reads "2" rather than "2.0".
                val label = if (value % 60 == 0) currentIntMin.toString() else currentFloatMin.toString()
                requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = label + getString(R.string.luna3_massage_min)
                viewModel.bean.autoCloseTime = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        //endregion

        //region button
        requireView().findViewById<AppCompatButton>(R.id.button_save).setOnClickListener { onSaveButtonClicked() }
        //endregion
    }

    private fun setObservers() {
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
        viewModel.deviceDataShowLiveData.observe(viewLifecycleOwner) {
            showDeviceData(it)
        }
    }

    private fun showDeviceData(bean: BearFamilyOfflineSettingsBean) {
        // The value list is set before showMotorLevel calls setDefaultValue, so the level is
        // applied to the current range.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).valueList = bean.motorLevelRange
        if (!bean.isFirstVersion) {
            requireView().findViewById<Group>(R.id.group_new_bear_version).setVisible(true)
            // Auto-close time is only pushed to the seek bar for non-first-version devices,
            // together with showing their control group.
            showAutoCloseTime(bean.autoCloseTime)
        }
        showBattery(bean.batteryLevel)
        showBasicOrProMode(bean.isBearSeriesProMode)
        showMotorLevel(bean.motorState, bean.motorLevel)
        // Every emitted bean with isConnection false opens the disconnected dialog, and its OK
        // button leaves the screen.
        observeConnectionState(bean.isConnection)
    }

    private fun showAutoCloseTime(autoCloseTimeSec: Int) {
        // Inverse of the listener's mapping: 150 seconds gives (150-60)/30 = 3. Values off the
        // 30-second grid truncate, and anything below 60 gives a negative progress, which SeekBar
        // clamps to its minimum.
        val progress = ((autoCloseTimeSec - 60) / 30)
        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).progress = progress
    }

    private fun showMotorLevel(motorState: Boolean, motorLevel: Int) {
        if (motorState) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).setDefaultValue(motorLevel)
        } else {
            // When the motor is off the controller shows 0, whatever level is stored.
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).setDefaultValue(0)
        }
    }

    private fun showBasicOrProMode(bearProMode: Boolean) {
        if (bearProMode) {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_pro)
        } else {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_basic)
        }
    }

    private fun showBattery(batteryLevel: BatteryLevel) {
        if (batteryLevel is BatteryLevel.Value) {
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
            // Also writes the level into a static field on AllDevicesFragment, so that screen can
            // read the last known value.
            AllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        } else {
            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        }
    }

    private fun observeConnectionState(connection: Boolean) {
        if (!connection) {
            showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
        }
    }

    private fun onSaveButtonClicked() {
        viewModel.saveSetToDevice {
            // The success callback may run while the fragment is not resumed; launchWhenResumed
            // delays showing the dialog until it is.
            lifecycleScope.launchWhenResumed {
                showMessage(getString(R.string.bear_saved_success_title), getString(R.string.bear_saved_device_success))
            }
        }
    }

    //region Dialogs
    private fun showMessage(title: String, message: String) {
        // Dismisses the current dialog first, then replaces the field, so later isVisible checks
        // refer to the newest dialog.
        if (popUpFragment.isVisible) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog; any other tag leaves it open, which matters because
        // isCancelable is false.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isVisible) popUpFragment.dismissAllowingStateLoss()
        // Same as showMessage except for the callback, whose OK also pops this screen.
        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            //navigate back
            navigateBack()
        }
    }
    //endregion

    override fun onBackPressed() {
        // Hardware back behaves like the toolbar's left button and pops this destination.
        navigateBack()
    }

    private fun navigateBack() {
        // Pops the back stack without saving, so any edits in viewModel.bean that were not saved
        // are not sent to the device.
        findNavController().popBackStack()
    }
}
