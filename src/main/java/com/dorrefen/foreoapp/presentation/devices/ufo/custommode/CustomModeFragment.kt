/*
 * Lets the user edit the second step of a custom UFO treatment (time, temperature, speed, colour),
 * save it through CustomModeViewModel, start or stop it, and watch a live temperature readout.
 * onViewCreated reads the arguments, builds the view model, calls initDevice, then wires the
 * observers and listeners. The listeners change steps[1] of the view model's current treatment in
 * place and ask it to recheck the save button, while the observers push run status, save state,
 * the loaded treatment and device notifications back into the views. currentShowTemperature is
 * shared by the notify observer, the run-status observer and onStop, and actionGoBackTag links the
 * back prompt to the save callback.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.doRGBtoHexEncoding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

import kotlinx.android.synthetic.main.ufo_custommode_fragment.*

import kotlin.math.roundToInt

import unnamed.PreferencesUtil

class CustomModeFragment : BaseAuthFragment() {
    /**
     * Assigned only when the "device" argument is a Device, in the same block that creates
     * viewModel, so isInitialized on it also tells whether viewModel exists.
     */
    private lateinit var device: Device
    lateinit var viewModel: CustomModeViewModel

    /**
     * Smoothed Celsius value on screen; 0 means nothing is shown yet, so the next reading is taken
     * as is. Reset in onStop and whenever the run status turns false.
     */
    private var currentShowTemperature = 0

    /**
     * Default dialog whose "ok" button only dismisses; showMessage replaces it with a fresh
     * instance before every show.
     */
    private var popUpFragment: PopUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                onDialogButtonClick(dialog, tag)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is missing, so back handling is then off and
            // the toolbar and save button are hidden.
            val fromUFOAdvancedFragment = it.getBoolean("FromUFOAdvancedFragment")
            handleBackPressedEnable = fromUFOAdvancedFragment
            if (!fromUFOAdvancedFragment) {
                hideHeadBottomView()
            }
        }

        (arguments?.getSerializable("device") as? Device)?.let {
            // If the argument is absent or not a Device, neither device nor viewModel is set and
            // only the error dialog is shown.
            device = it

            // Scoped to this fragment; initDevice must run before setObserve because the observers
            // read the view model's live data.
            viewModel = ViewModelProvider(this, viewModelFactory).get(
                CustomModeViewModel::class.java
            )
            viewModel.initDevice(device)

            // UfoMini2 hides the second temperature option, which the listeners map to "COLD", and
            // uses its own light hint text.
            if (device.deviceType == DeviceType.UfoMini2) {
                radio_botton_temperature2.setVisible(false)
                pulsation_intensity_hint.setText(R.string.custom_mode_ufo_mini_2_light)
            } else {
                radio_botton_temperature2.setVisible(true)
                pulsation_intensity_hint.setText(R.string.custom_mode_ufo_2_light)
            }

            setObserve()
            setListener()
        } ?: showErrorDialog()
    }

    override fun initLayoutResId(): Int {
        return R.layout.ufo_custommode_fragment
    }

    /**
     * Stops device monitoring and temperature notifications, and zeroes the smoothed value so the
     * next run starts from its first reading.
     */
    override fun onStop() {
        viewModel.unregisterMonitor()
        viewModel.stopPtcTemperatureNotify()
        currentShowTemperature = 0
        super.onStop()
    }

    private fun setObserve() {
        // True starts the current treatment, only if one is loaded, and relabels the button to
        // stop; false stops it, resets smoothing and hides the readout.
        viewModel.treatmentRunStatus.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.ufoTreatmentsItem?.value?.let { treatment ->
                    start_treatment.text = resources.getString(R.string.stop_treatment)
                    viewModel.startTreatment(treatment)
                }
            } else {
                start_treatment.text = resources.getString((R.string.start_treatment1))
                currentShowTemperature = 0
                viewModel.stopTreatment()
                temp_tv.visibility = View.GONE
                temp_tv_suffix.visibility = View.GONE
            }
        })

        viewModel.connectionStateEvent.observe(
            viewLifecycleOwner,
            { viewState ->
                viewState.connectionState is ConnectionState.Disconnected
            })

        // A new click listener is installed on every emission and captures that emission's
        // isEnabled, replacing the previous one.
        viewModel.btnSaveChangesIsEnabled?.observe(
            viewLifecycleOwner,
            { isEnabled ->
                btn_save_changes.isEnabled = isEnabled

                if (isEnabled) {
                    ViewCompat.setBackgroundTintList(
                        btn_save_changes,
                        ContextCompat.getColorStateList(requireContext(), R.color.powder_pink)
                    )
                } else {
                    ViewCompat.setBackgroundTintList(
                        btn_save_changes,
                        ContextCompat.getColorStateList(requireContext(), R.color.light_grey)
                    )
                }

                btn_save_changes.setOnClickListener {
                    if (isEnabled) {
                        // When the device is neither ready nor getting ready, nothing is saved and
                        // the DoElse branch leads to the disconnect dialog.
                        val readyOrGettingReady = viewModel.isReadyOrGettingReady()
                        val result: Else = if (readyOrGettingReady) {
                            saveChanges()
                            NotDoElse(readyOrGettingReady)
                        } else {
                            DoElse(readyOrGettingReady)
                        }
                        result.elseLet { disconnectDeviceDialog() }
                    }
                }
            }
        )

        // Maps steps[1] onto the controls. A time other than 90, 120, 150 or 180 leaves the
        // intensity selection unchanged. Checking a radio button fires the group listener, which
        // writes the same value back and rechecks the save state.
        viewModel.ufoTreatmentsItem?.observe(
            viewLifecycleOwner,
            { treatment ->
                with(treatment.steps[1]) {
                    when (this.time) {
                        90 -> {
                            radio_botton_intensity1.isChecked = true
                        }
                        120 -> {
                            radio_botton_intensity2.isChecked = true
                        }
                        150 -> {
                            radio_botton_intensity3.isChecked = true
                        }
                        180 -> {
                            radio_botton_intensity4.isChecked = true
                        }
                    }

                    when (this.temperature) {
                        "OFF" -> {
                            radio_botton_temperature3.isChecked = true
                        }
                        "COLD" -> {
                            radio_botton_temperature2.isChecked = true
                        }
                        "HOT" -> {
                            radio_botton_temperature1.isChecked = true
                        }
                    }

                    when (this.speed) {
                        "LOW" -> {
                            cleansing_massage_radio_group.leftButton.isChecked = true
                        }
                        "HIGH" -> {
                            cleansing_massage_radio_group.rightButton.isChecked = true
                        }
                    }

                    // Selects the palette index whose hex encoding equals the stored colour. If
                    // several entries match, the last one wins, and with no match the seek bar
                    // stays where it is.
                    seekBarColor.colors?.forEachIndexed { index, i ->
                        if (this.color == i.doRGBtoHexEncoding()) {
                            seekBarColor.setProgress(index)
                        }
                    }
                }
            }
        )

        viewModel.notifyEvent.observe(viewLifecycleOwner, {
            // Only an explicit false skips the update; a null run status still lets the readout
            // through.
            if (viewModel.treatmentRunStatus.value == false) {
                temp_tv.visibility = View.GONE
                temp_tv_suffix.visibility = View.GONE
                return@observe
            }
            // Parsed from the saved JSON string, not the item being edited, so the readout colour
            // follows the saved temperature setting.
            val treatmentsItem = GsonUtil.jsonToBean(
                viewModel.ufoTreatmentsItemJsonString,
                UfoTreatmentsItem::class.java
            )
            val append = treatmentsItem?.steps?.get(1)

            // Convert the raw device reading into a displayed Celsius value
            val showTemperature = if (it.length == 6) {
                // Six-character messages carry the value in their first hex byte. At 28 or below
                // it is mapped linearly and truncated, with one added when HOT is checked, e.g. 20
                // → 46 − 36.4 = 9.6 → 9, or 10 with HOT. Above 28 the raw value is shown.
                val temp = Utils.hex2Decimal(it.substring(0, 2))
                if (temp <= 28) {
                    ((2.3f * temp) - (36.4f)).let { temp ->
                        if (radio_botton_temperature1.isChecked) (temp + 1).toInt() else temp.toInt()
                    }
                } else {
                    temp
                }
            } else {
                // Any other message length needs at least four characters, read as one 16-bit
                // value. Example: 2000 → 2000 × 0.0329 − 30.3763 ≈ 35.4 → 35, or 36 with HOT; 1500
                // → 1500 × 0.0544 − 68.44 ≈ 13.2 → 13.
                val temp = Utils.hex2Decimal(it.substring(0, 4))
                val showTemp = temp.let { temperatureValue ->
                    if (temperatureValue > 1773) temperatureValue * 0.0329 - 30.3763
                    else temperatureValue * 0.0544 - 68.44
                }
                if (radio_botton_temperature1.isChecked) showTemp.toInt() + 1 else showTemp.toInt()
            }

            // Move the shown value one degree at a time towards the reading
            currentShowTemperature =
                    if (currentShowTemperature == 0) showTemperature
                    else if (showTemperature > currentShowTemperature) ++currentShowTemperature
                    else if (showTemperature < currentShowTemperature) --currentShowTemperature
                    else currentShowTemperature

            // Only the displayed value is clamped to the view model's topCool..topHot bounds.
            // currentShowTemperature itself keeps stepping, e.g. from 30 toward a reading of 35 it
            // goes 31, 32, … on successive notifications.
            val displayTemperature = when {
                currentShowTemperature >= viewModel.topHot -> viewModel.topHot
                currentShowTemperature <= viewModel.topCool -> viewModel.topCool
                else -> {
                    currentShowTemperature
                }
            }

            temp_tv.visibility = View.VISIBLE
            temp_tv_suffix.visibility = View.VISIBLE
            // Preference value 0, also the default when unset, means Celsius; any other value
            // converts the already clamped figure to Fahrenheit.
            temp_tv_suffix.text =
                    if (PreferencesUtil.getInt("temperature_unit_tag", 0) == 0)
                        getString(R.string.number_temp_mark)
                    else getString(R.string.number_temp_f_mark)
            temp_tv.text =
                    if (PreferencesUtil.getInt("temperature_unit_tag", 0) == 0) displayTemperature.toString()
                    else getFahrenheitProgress(displayTemperature).toString()
            // HOT tints the readout red and COLD blue; any other saved temperature, such as "OFF",
            // hides the readout just made visible.
            if (append?.temperature == "HOT") {
                temp_tv.setTextColor(resources.getColor(R.color.red_ea426b))
                ViewCompat.setBackgroundTintList(
                    temp_tv_suffix,
                    ContextCompat.getColorStateList(temp_tv_suffix.context, R.color.red_ea426b)
                )
            } else if (append?.temperature == "COLD") {
                temp_tv.setTextColor(resources.getColor(R.color.blue_00bcec))
                ViewCompat.setBackgroundTintList(
                    temp_tv_suffix,
                    ContextCompat.getColorStateList(temp_tv_suffix.context, R.color.blue_00bcec)
                )
            } else {
                temp_tv.visibility = View.GONE
                temp_tv_suffix.visibility = View.GONE
            }
        })
    }

    /**
     * Rounds C × 9 / 5 + 32, e.g. 37 → 66.6 + 32 = 98.6 → 99.
     */
    fun getFahrenheitProgress(progress: Int) = ((9.0f * progress) / 5.0f + 32).roundToInt()

    private fun setListener() {
        toolbar.setClickListenersLeft { onBackPressedCall() }

        iv_doubt.setOnClickListener {
            viewModel.ufoTreatmentsItem?.value?.let {
                navigate(R.id.action_ufotreatmentsfragment_to_customModeDescFragment)
            }
        }

        // The time comes from the button label with every "s" removed, e.g. "120s" → 120, so
        // labels must parse as an integer after that. The step is changed in place without setting
        // the live data, so the treatment observer does not fire again.
        radio_group_intensity.setOnCheckedChangeListener { _, i ->
            val treatmentsItem = viewModel.ufoTreatmentsItem?.value
            val append = treatmentsItem?.steps?.get(1)
            if (i == R.id.radio_botton_intensity1) {
                append?.time =
                        radio_botton_intensity1.text.toString().replace("s", "").toInt()
            } else if (i == R.id.radio_botton_intensity2) {
                append?.time =
                        radio_botton_intensity2.text.toString().replace("s", "").toInt()
            } else if (i == R.id.radio_botton_intensity3) {
                append?.time =
                        radio_botton_intensity3.text.toString().replace("s", "").toInt()
            } else if (i == R.id.radio_botton_intensity4) {
                append?.time =
                        radio_botton_intensity4.text.toString().replace("s", "").toInt()
            }
            viewModel.checkBtnSaveChangesIsEnabledStatus()
        }

        // Same mapping as the treatment observer: button 1 is "HOT", 2 is "COLD", 3 is "OFF".
        radio_group_temperature.setOnCheckedChangeListener { _, i ->
            val treatmentsItem = viewModel.ufoTreatmentsItem?.value
            val append = treatmentsItem?.steps?.get(1)
            if (i == R.id.radio_botton_temperature1) {
                append?.temperature = "HOT"
            } else if (i == R.id.radio_botton_temperature2) {
                append?.temperature = "COLD"
            } else if (i == R.id.radio_botton_temperature3) {
                append?.temperature = "OFF"
            }
            viewModel.checkBtnSaveChangesIsEnabledStatus()
        }

        // The left segment stores "LOW" and the right one "HIGH", mirroring the observer.
        cleansing_massage_radio_group.checkedLeftButton = {
            val treatmentsItem = viewModel.ufoTreatmentsItem?.value
            val append = treatmentsItem?.steps?.get(1)
            append?.speed = "LOW"
            viewModel.checkBtnSaveChangesIsEnabledStatus()
        }

        cleansing_massage_radio_group.checkedRightButton = {
            val treatmentsItem = viewModel.ufoTreatmentsItem?.value
            val append = treatmentsItem?.steps?.get(1)
            append?.speed = "HIGH"
            viewModel.checkBtnSaveChangesIsEnabledStatus()
        }

        // Only the action-up callback commits a colour; the other two callbacks do nothing.
        seekBarColor.setOnProgressChangedListener(object :
            ColorSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: ColorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: ColorSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
                // A progress outside the palette, or a null palette (size taken as 0), leaves the
                // stored colour unchanged.
                if (progress < (seekBarColor.colors?.size ?: 0) && progress >= 0) {
                    val color = seekBarColor.colors!![progress]
                    val treatmentsItem = viewModel.ufoTreatmentsItem?.value

                    val append = treatmentsItem?.steps?.get(1)
                    append?.color = color.doRGBtoHexEncoding()
                    viewModel.checkBtnSaveChangesIsEnabledStatus()
                }
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: ColorSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })
        // The start button saves first and then toggles the run status.
        start_treatment.setOnClickListener {
            startBtnClickAction()
        }
    }

    private fun startBtnClickAction() {
        // saveChanges runs before the readiness check, so edits are stored even when the device is
        // not ready and the disconnect dialog follows.
        saveChanges()
        val readyOrGettingReady = viewModel.isReadyOrGettingReady()
        val result: Else = if (readyOrGettingReady) {
            updateTreatmentRunStatus()
            NotDoElse(readyOrGettingReady)
        } else {
            DoElse(readyOrGettingReady)
        }
        result.elseLet { disconnectDeviceDialog() }
    }

    private fun updateTreatmentRunStatus() {
        // A null run status is left as it is. Otherwise flipping it makes the run-status observer
        // start or stop the treatment.
        viewModel.treatmentRunStatus.value?.let {
            viewModel.treatmentRunStatus.value = !it
        }
    }

    /**
     * Unlike the start button this always sets true. LiveData dispatches even an unchanged value,
     * so calling it while running makes the observer call startTreatment again.
     */
    fun startTreatmentRunStatus() {
        saveChanges()
        val readyOrGettingReady = viewModel.isReadyOrGettingReady()
        val result: Else = if (readyOrGettingReady) {
            viewModel.treatmentRunStatus.value = true
            NotDoElse(readyOrGettingReady)
        } else {
            DoElse(readyOrGettingReady)
        }
        result.elseLet { disconnectDeviceDialog() }
    }

    internal fun saveChanges() {
        // Nothing is saved when no treatment is loaded; the callback runs after the view model
        // finishes the insert or update.
        viewModel.ufoTreatmentsItem?.value?.let {
            viewModel.insertOrUpdateCustomModeTreatment(it) {
                // actionGoBackTag is set only when back is pressed with unsaved changes and is
                // cleared when that prompt is cancelled. While set, every save callback leaves the screen.
                if (actionGoBackTag) popBackStack()
            }
        }
    }

    /**
     * Uses its own local dialog rather than the field. It cannot be cancelled, so the user must
     * press its single button.
     */
    internal fun disconnectDeviceDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            disconnectButtonClick(dialog, tag)
        }
        popUpFragment.title = resources.getString(R.string.warning_no_internet)
        popUpFragment.line = true
        popUpFragment.message = resources.getString(R.string.connection_lost)
        popUpFragment.addButton1(getString(R.string.device_registration_bluetooth_permission_button), "ok")
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        if (tag == "ok") {
            // Pops back to allDevicesFragment while keeping that destination on the stack, because
            // inclusive is false.
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    /**
     * Builds a new dialog each call so the shown instance is never one already added.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Tags other than "ok" leave the dialog open.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // viewLifecycleOwner is still STARTED during onPause, so the run-status observer receives
        // false and calls stopTreatment. Without a device there is no view model (both are set
        // together).
        if (this::device.isInitialized) viewModel.treatmentRunStatus.value = false
    }

    /**
     * System back follows the same path as the toolbar's left button.
     */
    override fun onBackPressed() {
        onBackPressedCall()
    }

    private fun onBackPressedCall() {
        // With back handling off, or without a device, the screen simply pops.
        if (handleBackPressedEnable && this::device.isInitialized) {
            // Edits change the item in place, so any change makes its serialization differ from
            // the saved JSON string.
            val isUnchanged =
                    viewModel.ufoTreatmentsItemJsonString == GsonUtil.toJsonString(viewModel.ufoTreatmentsItem?.value)
            val result: Else = if (isUnchanged) {
                popBackStack()
                NotDoElse(isUnchanged)
            } else {
                DoElse(isUnchanged)
            }
            result.elseLet {
                actionGoBackTag = true
                createHintSaveDialog()
            }
        } else {
            popBackStack()
        }
    }

    /**
     * Set when leaving is postponed for the save prompt; see saveChanges and
     * hintSaveDialogButtonClick.
     */
    private var actionGoBackTag = false
    /**
     * Three choices: save then leave, leave without saving, or stay. The dialog cannot be
     * cancelled, so one must be picked.
     */
    private fun createHintSaveDialog() {
        val fragment = PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
            hintSaveDialogButtonClick(dialog, tag)
        }
        fragment.title = getString(R.string.popup_info)
        fragment.message = getString(R.string.custom_mode_not_hintsave_dialog_connect)
        fragment.addButton1(getString(R.string.custom_mode_not_hintsave_dialog_left_botton), "ok")
        fragment.addButton2(getString(R.string.custom_mode_not_hintsave_dialog_right_botton), "no")
        fragment.addButton3(getString(R.string.popup_cancel), "cancel")
        fragment.setCancelable(false)
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The dialog is dismissed first for every tag. For "ok" the pop happens later, in the save
     * callback, because actionGoBackTag is still set.
     */
    private fun hintSaveDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        // "cancel" closes the dialog and clears actionGoBackTag.
        when (tag) {
            "ok" -> saveChanges()
            "no" -> {
                popBackStack()
            }
            "cancel" -> {
                actionGoBackTag = false
            }
            else -> {
            }
        }
    }

    /**
     * Shown when no device argument arrives; it cannot be cancelled and its only button goes back.
     */
    private fun showErrorDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            errorDialogButtonClick(dialog, tag)
        }
        popUpFragment.title = getString(R.string.popup_error)
        popUpFragment.line = true
        popUpFragment.message = getString(R.string.error_an_issue_with_device)
        popUpFragment.addButton1(getString(R.string.popup_ok), "positive")
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Navigation happens before the dismiss; tags other than "positive" only dismiss.
     */
    private fun errorDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "positive") {
            findNavController().popBackStack()
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Without the toolbar and save button, edits on this screen are saved only through the start
     * button, which calls saveChanges.
     */
    private fun hideHeadBottomView() {
        toolbar.setVisible(false)
        btn_save_changes.setVisible(false)
    }

}
