/*
 * Shows and edits the settings of a two-motor device: onViewCreated takes a Device from the
 * arguments and passes it to F1SSettingsViewModel. It then connects the buttons, switch and radio
 * group to view-model calls, and LiveData observers update the views. The selected mode (1 to 4)
 * indexes the view model's slot list, which sets the two motor pattern images and the background
 * image. Leaving the screen goes through onBackButtonPressed, which asks to save if settings
 * changed; isBackPressed carries that choice into the save-result dialog. Two reused PopUpFragment
 * instances send their button tags to onDialogButtonClick, while the disconnect dialog uses its
 * own handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor.ProgressDrawableVertical
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.getPatternDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.PatternModalFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_f1s_settings.*

class F1SSettingsFragment : BaseFragment() {

    private lateinit var viewModel: F1SSettingsViewModel
    // Set to true only when the save prompt comes from leaving the screen; when the save-result
    // dialog's OK is tapped, this decides whether to navigate back. The save button and a reset
    // set it back to false.
    private var isBackPressed = false
    private var patternDialog: PatternModalFragment? = null

    private var isOpenFromConnectPager = true // if it is open via connect button from connect pager

    // One instance serves both error messages and save results, so the message and button are set
    // again before each show.
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(
            dialog,
            tag
        )
    }

    // Used for the two-button confirmations: reset to defaults, and save-or-discard when leaving.
    private var alertDialog = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(
            dialog,
            tag
        )
    }

    override fun initLayoutResId() = R.layout.fragment_f1s_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(F1SSettingsViewModel::class.java)

        handleBackPressedEnable = true

        // The key matches ARG_DEVICE in createBundle. The safe cast gives null for a missing or
        // wrong-typed value, which sends control to the run branch below.
        val device = arguments?.getSerializable("device") as? Device

        device?.let {
            viewModel.setConnectedDevice(it)

            // Listeners and observers are attached only when a device was supplied.
            setListeners()
            setObservers()

            // Applies the current motor state at once: a running motor (true) disables the
            // controls.
            viewModel.motorStateEvent.value?.let { motorOn -> enableViews(!motorOn) }
        } ?: run {
            // navigate back when device not provided or motor state is unknown
            viewModel.unregisterMonitor()
            navigateBack()
        }

        // This is read after the null-device branch above, so that branch's navigateBack always
        // sees the initial value true.
        isOpenFromConnectPager = arguments?.getBoolean(ARG_IS_CONNECT_PAGER_PAGE) ?: true
    }

    private fun setListeners() {
        // The toolbar back arrow prompts or navigates first and then stops the motor, the same
        // order as onBackPressed.
        toolbar.setClickListenersLeft {
            onBackButtonPressed()
            viewModel.stopMotor()
        }

        resetImage.setOnClickListener {
            setAlertDialog(
                getString(R.string.default_settings_dialog_message),
                getString(R.string.btn_yes),
                TAG_DIALOG_RESET_SETTINGS_YES,
                getString(R.string.btn_no),
                TAG_DIALOG_RESET_SETTINGS_NO
            )
        }

        patternMotor1Layout.setOnClickListener {
            if (!viewModel.getIsDeviceWorking())  // disable opening patternDialog when device is working
                choosePattern(
                    MOTOR_NUMBER_1,
                    viewModel.getMotorPattern(MOTOR_NUMBER_1)
                )
        }

        patternMotor2Layout.setOnClickListener {
            if (!viewModel.getIsDeviceWorking())// disable opening patternDialog when device is working
                choosePattern(MOTOR_NUMBER_2, viewModel.getMotorPattern(MOTOR_NUMBER_2))
        }

        // The switch value is stored in the view model and picks the progress drawable style. The
        // depth observer only moves the bar while this switch is on.
        sensorSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsSwitchOn(isChecked)

            if (isChecked)
                depthProgressBar.progressDrawable =
                    ProgressDrawableVertical(true)
            else
                depthProgressBar.progressDrawable =
                    ProgressDrawableVertical(false)
        }

        onOffButton.setOnClickListener {
            viewModel.turnOnOffDevice()
        }


        plusButton.setOnClickListener {
            viewModel.increaseMotorIntensity()
        }

        minusButton.setOnClickListener {
            viewModel.decreaseMotorIntensity()
        }

        // Check changes are ignored while the group is disabled (motor running). For example,
        // checking mode3 sets selectedMode to 3, and enableModes(true) then refreshes the
        // background image and pattern images for slot index 2.
        modesRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (modesRadioGroup.isEnabled) {
                when (checkedId) {
                    R.id.mode1 -> viewModel.selectedMode = 1
                    R.id.mode2 -> viewModel.selectedMode = 2
                    R.id.mode3 -> viewModel.selectedMode = 3
                    R.id.mode4 -> viewModel.selectedMode = 4
                }

                enableModes(true)
            }
        }

        // Sets isBackPressed to false so that the save-result dialog stays on this screen after
        // OK.
        saveButton.setSafeOnClickListener {
            isBackPressed = false
            viewModel.saveOfflineMode()
        }
    }

    private fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let { render(it) }
        }

        // Motor on (true) disables the controls and shows the stop label; motor off enables them.
        viewModel.motorStateEvent.observe(viewLifecycleOwner) {
            if (!it)
                enableViews(true)
            else
                enableViews(false)
        }

        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            render(it)
        }

        // retry reading device data twice before showing the error
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            // While getDeviceDataCount is 0, 1 or 2, device data is requested again; only when it
            // exceeds 2 is the error shown.
            if (viewModel.getDeviceDataCount > 2)
                showMessage(it)
            else
                viewModel.getDeviceData()
        }

        viewModel.motorMode.observe(viewLifecycleOwner) {
            it?.let { intensityNumberTextView.text = it.toString() }
        }

        viewModel.depth.observe(viewLifecycleOwner) {
            it?.let {
                // Depth values are dropped while the sensor switch is off.
                if (viewModel.getIsSwitchOn() == true) depthProgressBar.progress = it
            }
        }

        viewModel.capSensor.observe(viewLifecycleOwner) {
            it?.let { sensorSwitch.isChecked = it }
        }

        viewModel.dataSavedMessageEvent.observe(viewLifecycleOwner) {
            showInfoSaved(getString(if (it) R.string.dialog_save_success_text else R.string.dialog_save_fail_text))
        }
    }

    // Its OK button carries TAG_DIALOG_OK, so closing the error navigates back.
    private fun showMessage(message: String) {
        with(popUpFragment) {
            setLine(false)
            setMessage(message)
            addButton1(TAG_DIALOG_OK, this@F1SSettingsFragment.getString(R.string.btn_ok))
            show(this@F1SSettingsFragment.childFragmentManager, TAG_DIALOG_MESSAGE)
        }
    }

    // Its OK button dismisses the dialog and navigates back only when the save started from
    // leaving the screen.
    private fun showInfoSaved(message: String) {
        with(popUpFragment) {
            setLine(false)
            setMessage(message)
            addButton1(TAG_DIALOG_SAVE_OK, this@F1SSettingsFragment.getString(R.string.btn_ok))
            show(this@F1SSettingsFragment.childFragmentManager, TAG_DIALOG_SAVE)
        }
    }

    // Handles buttons from both popUpFragment and alertDialog, matched by the tag given to
    // addButton1 or addButton3.
    internal fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            TAG_DIALOG_OK -> navigateBack()

            TAG_DIALOG_SAVE_OK -> {
                if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
                if (isBackPressed) navigateBack()
            }

            TAG_DIALOG_RESET_SETTINGS_YES -> {
                if (alertDialog.isAdded)
                    alertDialog.dismissAllowingStateLoss()
                isBackPressed = false
                viewModel.resetSettings()
            }

            TAG_DIALOG_RESET_SETTINGS_NO -> alertDialog.dismissAllowingStateLoss()

            TAG_DIALOG_SAVE_YES -> {
                if (alertDialog.isAdded)
                    alertDialog.dismissAllowingStateLoss()
                // Tells the view model this save is part of leaving. isBackPressed is already true
                // from onBackButtonPressed, so the save-result OK then navigates back.
                viewModel.isBackButtonClicked = true
                viewModel.saveOfflineMode()
            }
            TAG_DIALOG_DO_NOT_SAVE -> navigateBack()
        }
    }

    // Handles connection state; only a Disconnected state does anything.
    private fun render(stateLelo: LeloConnectionViewState) {
        if (stateLelo.connectionState is ConnectionState.Disconnected) {
            disconnectDeviceDialog()
        }
    }

    private fun disconnectDeviceDialog() {
        // Creates a fresh, non-cancelable dialog each time, so the user must tap OK, which
        // dismisses it and navigates back.
        val alertDialog = PopUpFragment.newInstance { dialog, tag -> disconnectButtonClick(dialog, tag) }
        alertDialog.setLine(false)
        alertDialog.setMessage(resources.getString(R.string.device_disconnected_message))
        alertDialog.addButton1(TAG_DIALOG_OK, resources.getString(R.string.btn_ok))
        alertDialog.setCancelable(false)
        alertDialog.show(childFragmentManager, TAG_DIALOG_POP_UP)
    }

    internal fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            TAG_DIALOG_OK -> {
                navigateBack()
            }
        }
    }

    private fun render(state: F1SSettingsViewState) {
        // selectedMode is 1-based: mode 1 reads slots[0] and mode 4 reads slots[3].
        state.slots?.let { changePattern(it[viewModel.selectedMode - 1]) }
    }

    // true means the motor is off: the button shows the try label and views are fully opaque.
    // false shows the stop label and dims the views to 0.4 alpha.
    private fun enableViews(yes: Boolean) {
        onOffTextView.text = getString(if (yes) R.string.btn_try else R.string.btn_stop)
        enableModes(yes)
        chargeImage.alpha = if (yes) 1f else 0.4f

        sensorSwitch.isEnabled = yes

        capSensorImage.alpha = if (yes) 1f else 0.4f
        capSensorText.alpha = if (yes) 1f else 0.4f
    }

    // Any selectedMode outside 1 to 4 falls back to the f1s_light_0 image.
    private val imageBasedOnClickedMode: Int
        get() = when (viewModel.selectedMode) {
            1 -> R.drawable.f1s_light_1
            2 -> R.drawable.f1s_light_2
            3 -> R.drawable.f1s_light_3
            4 -> R.drawable.f1s_light_4
            else -> R.drawable.f1s_light_0
        }

    private fun enableModes(yes: Boolean) {
        bgCircleImage.setImageResource(imageBasedOnClickedMode)
        modesRadioGroup.isEnabled = yes
        // Each radio button copies the group's enabled state.
        for (i in 0 until modesRadioGroup.childCount) {
            val radioButton = modesRadioGroup.getChildAt(i)
            radioButton.isEnabled = modesRadioGroup.isEnabled
        }

        // Redraws the pattern images for the current mode from the latest state, if slots have
        // been loaded.
        viewModel.state.value?.let {
            val slot = it.slots?.get(viewModel.selectedMode - 1)
            slot?.let { slot -> changePattern(slot) }
        }
    }

    // Builds a new dialog on every open and keeps the reference so onDestroyView can dismiss it.
    private fun choosePattern(motorNumber: Int, pattern: Int) {
        patternDialog =
            PatternModalFragment(motorNumber, pattern) { motorNum, patternId ->
                patternSelected(
                    motorNum,
                    patternId
                )
            }
        patternDialog!!.show(childFragmentManager, PATTERN_MODAL_FRAGMENT)
    }

    // Callback from the pattern dialog; it stores the chosen pattern for the given motor in the
    // view model.
    internal fun patternSelected(motorNumber: Int, pattern: Int) {
        viewModel.setModeMotor(motorNumber, pattern)
    }

    private fun changePattern(slot: Slot) {
        pattern1Image.setImageDrawable(getPatternDrawable(requireContext(), slot.motorMode1))
        pattern2Image.setImageDrawable(getPatternDrawable(requireContext(), slot.motorMode2))
    }

    // Button 1 carries tag1 (the affirming choice) and button 3 carries tag2.
    private fun setAlertDialog(message: String, btn1Text: String, tag1: String, btn2Text: String, tag2: String) {
        with(alertDialog) {
            setLine(false)
            setMessage(message)
            addButton1(tag1, btn1Text)
            addButton3(tag2, btn2Text)
            show(this@F1SSettingsFragment.childFragmentManager, TAG_DIALOG_ALER_DIALOG)
        }
    }

    // Stops notifications and the monitor before the view goes away, and dismisses the pattern
    // dialog if it is still shown.
    override fun onDestroyView() {
        viewModel.stopAllNotifications()
        viewModel.unregisterMonitor()
        patternDialog?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    // After the base handling, it prompts or navigates, then stops the motor whatever the user
    // chooses in the dialog.
    override fun onBackPressed() {
        super.onBackPressed()

        onBackButtonPressed()
        viewModel.stopMotor()
    }

    private fun onBackButtonPressed() {
        // When nothing changed, the screen is left without a prompt.
        if (viewModel.getIsSettingChanged()) {
            isBackPressed = true
            setAlertDialog(
                requireContext().getString(R.string.save_changes_dialog_message),
                getString(R.string.btn_save),
                TAG_DIALOG_SAVE_YES,
                getString(R.string.save_changes_dialog_dont_save),
                TAG_DIALOG_DO_NOT_SAVE
            )
        } else {
            navigateBack()
        }
    }

    private fun navigateBack() {
        // From the connect pager, it pops back to indexPageFragment and keeps that page (inclusive
        // false); otherwise it pops one entry.
        if (isOpenFromConnectPager) {
            // Pop back to the index page
            findNavController().popBackStack(R.id.indexPageFragment, false)
        } else {
            findNavController().popBackStack()
        }
    }


    companion object {
        private const val ARG_DEVICE: String = "device"
        private const val ARG_IS_CONNECT_PAGER_PAGE = "isOpenFromConnectPager"

        private const val TAG_DIALOG_OK = "ok"
        private const val TAG_DIALOG_SAVE_OK = "savedOk"
        private const val TAG_DIALOG_RESET_SETTINGS_YES = "yesReset"
        private const val TAG_DIALOG_RESET_SETTINGS_NO = "noReset"
        private const val TAG_DIALOG_SAVE_YES = "save"
        private const val TAG_DIALOG_DO_NOT_SAVE = "do not save"
        private const val TAG_DIALOG_MESSAGE = "message"
        private const val TAG_DIALOG_SAVE = "save"
        private const val TAG_DIALOG_POP_UP = "PopUpFragment"
        private const val TAG_DIALOG_ALER_DIALOG = "alertDialog"
        private const val PATTERN_MODAL_FRAGMENT = "PatternModal"

        private const val MOTOR_NUMBER_1 = 1
        private const val MOTOR_NUMBER_2 = 2

        /**
         * These keys must match the reads in onViewCreated. The device is read back with
         * getSerializable, so Device has to be Serializable for the lookup to succeed.
         */
        fun createBundle(device: Device, isOpenFromConnectPager: Boolean): Bundle {
            return bundleOf(
                ARG_DEVICE to device,
                ARG_IS_CONNECT_PAGER_PAGE to isOpenFromConnectPager
            )
        }
    }
}
