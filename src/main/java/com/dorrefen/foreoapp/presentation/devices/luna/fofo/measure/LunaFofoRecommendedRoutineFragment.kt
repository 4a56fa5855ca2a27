/*
 * Shows a recommended four-phase cleansing routine built from measurement results passed as
 * navigation arguments, lets the user try it live on the connected device, and writes it to the
 * device. onViewCreated binds LunaFofoMeasureViewModel, then the listeners, the observers and the
 * circular settings view, and render fills that view from the view model's cleansing treatment
 * when the routine state arrives. The try-now flow runs through startTryNowEvent: a tap toggles
 * it, its observer starts or stops the motor and a CountDownTimer, and the end of the timer sets
 * it back to false. Saving reads all four areas from the view and reports the BLE write result in
 * a popup, while the connection and battery observers drive the toolbar and the disconnect
 * dialogs.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoapp.presentation.customview.settings.DurationIntensityView
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import com.dorrefen.foreoapp.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.getFormattedValueWithPercentageAndBrackets
import com.dorrefen.foreoapp.presentation.utils.snackDismiss

class LunaFofoRecommendedRoutineFragment : BaseAuthFragment() {

    /**
     * Assigned in onViewCreated; every listener, observer and timer callback below reads it, so
     * none of them may run before that assignment.
     */
    internal lateinit var viewModel: LunaFofoMeasureViewModel
    private var device: Device? = null
    /**
     * Holds the running try-now countdown, or null when no run is active; stopTimer cancels it and
     * clears it.
     */
    private var timer: CountDownTimer? = null
    private val args: LunaFofoRecommendedRoutineFragmentArgs by navArgs()
    /**
     * Holds the most recent popup; showMessage, showNoSaveNoticeDialog and showDialogGoBack each
     * replace it with a new instance bound to its own button callback.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogGoBackButtonClick)

    override fun initLayoutResId() = R.layout.luna_fofo_recommended_routine_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view model must exist before the three setup calls below, because each of them reads
        // it straight away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LunaFofoMeasureViewModel::class.java)
        device = args.device
        // The device is handed to the view model before the routine data, so that the data is set
        // against a known device.
        viewModel.initDevice(args.device)
        viewModel.setRecommendedRoutineData(args.lunaFofoMeasurementResults)
        setListeners()
        setObservers()
        initUi()
    }

    private fun initUi() {
        // Stays on screen until render runs for the first routine state emitted by the view model.
        showFullScreenLoading()
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            ?.setPhaseImages(
                LunaFamilySettingsData.getCleansingPlaceholderImage(args.device),
                LunaFamilySettingsData.getCleansingImages(args.device),
                false,
            )
        // Intensity on the circular view is limited to the range 1 to 10 for every area.
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            ?.setIntensityMin(1)
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            ?.setIntensityMax(10)

        // Toggles the try-now run when the device is reachable, otherwise reports the disconnect
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            ?.onTryNowClicked = {
                val readyOrGettingReady = viewModel.isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    // Flips the flag, so false becomes true and true becomes false; a null value
                    // compares unequal to false, so it becomes false, and the observer then runs
                    // the stop path.
                    viewModel.startTryNowEvent.value = viewModel.startTryNowEvent.value == false
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected),
                    )
                }
            }

        // This observer is the only place that starts or stops a try-now run; taps and the timer's
        // onFinish just set the value.
        viewModel.startTryNowEvent.observe(viewLifecycleOwner) { v ->
            if (v) {
                onStartClicked()
            } else {
                onStopClicked()
            }
        }

        // Each phase's intensity change is pushed to the motor only while a try-now run is active;
        // otherwise it just edits the routine that will be saved.
        view?.findViewById<DurationIntensityView>(R.id.first_phase)
            ?.onChangedIntensity = {
                if (viewModel.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        view?.findViewById<DurationIntensityView>(R.id.second_phase)
            ?.onChangedIntensity = {
                if (viewModel.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        view?.findViewById<DurationIntensityView>(R.id.third_phase)
            ?.onChangedIntensity = {
                if (viewModel.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        view?.findViewById<DurationIntensityView>(R.id.fourth_phase)
            ?.onChangedIntensity = {
                if (viewModel.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }

    }

    /**
     * Re-reads the selected area and sends its intensity, so changing any phase during a run
     * drives the motor at the intensity of the currently selected area.
     */
    private fun onChangeIntensity() {
        viewModel.currentPhase =
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.currentPosition
        viewModel
            .setMotorSpeed(
                (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaIntensity(
                    viewModel.currentPhase + 1,
                )),
            )
    }

    private fun onStartClicked() {
        viewModel.currentPhase =
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.currentPosition
        // Duration of the selected area in seconds, for example 30 for a 30-second phase.
        val timeLeft: Long =
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaDuration(
                viewModel.currentPhase + 1,
            )
        viewModel
            .setMotorSpeed(
                (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)?.getAreaIntensity(
                    viewModel.currentPhase + 1,
                ))!!,
            )
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)?.startTryNow(true)

        // Runs one second longer than the phase, ticking every second: for 30 seconds that is
        // 31000 ms, so the first tick reads roughly 30 after integer division and the last visible
        // tick reads 0.
        timer = object : CountDownTimer((timeLeft * 1000) + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeftInSeconds = (millisUntilFinished.toInt() / 1000)
                // A tick can arrive after the fragment has detached, when resources would not be
                // available, so the tick is skipped then.
                if (context == null) return
                view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)?.setTryNowCounterValue(
                    String.format(
                        resources.getString(R.string.number_seconds_android),
                        timeLeftInSeconds,
                        resources.getString(R.string.seconds_unit_final),
                    ),
                )
            }

            override fun onFinish() {
                // Routes the natural end through the observer, which calls onStopClicked to stop
                // the motor and reset the view.
                viewModel.startTryNowEvent.value = false
            }
        }.start()
    }

    private fun onStopClicked() {
        // The timer is cancelled first so that no further tick or onFinish fires after the run has
        // been stopped.
        stopTimer()
        viewModel.stopMotorControl()
        view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)?.startTryNow(false)
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    internal fun showMessage(
        title: String,
        message: String,
        isSaveSuccessNotice: Boolean = false,
    ) {
        // A new popup is created for each message; its button returns to the device list through
        // onDialogButtonClick.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        // Only a save notice gets the "ok" button; other messages are shown with just the title
        // and the text.
        if (isSaveSuccessNotice)
            popUpFragment.addButton1(getString(R.string.custom_mode_got_it), "ok")
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun setListeners() {
        view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.setClickListenersLeft {
            showNoSaveNoticeDialog()
        }

        // Saving is allowed only while the device is ready or getting ready; otherwise the
        // disconnect popup is shown.
        view?.findViewById<Button>(R.id.button_save_recommended_routine)?.setOnClickListener {
            val readyOrGettingReady = viewModel.isReadyOrGettingReady()
            val result: Else = if (readyOrGettingReady) {
                onSaveClicked()
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            result.elseLet {
                showMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        showNoSaveNoticeDialog()
    }

    /**
     * Asks for confirmation before leaving. The "ok" button navigates back, and "cancel" closes
     * the dialog and keeps the user on this screen.
     */
    private fun showNoSaveNoticeDialog() {
        popUpFragment = PopUpFragment.newInstance(::onConfirmSaveData)
        popUpFragment.dialogBasic(
            resources.getString(R.string.data_saved_device_info),
            resources.getString(R.string.fofo_without_saving_routine),
        )
        popUpFragment.addButton1(getString(R.string.not_supportdialog_dialog_left_botton), "ok")
        popUpFragment.addButton3(getString(R.string.not_supportdialog_dialog_right_botton), "cancel")
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        // Set after show, so back presses and outside taps cannot close the dialog and only its
        // buttons can.
        popUpFragment.isCancelable = false
    }

    private fun onConfirmSaveData(dialog: DialogFragment, alertTag: String) {
        when (alertTag) {
            "ok" -> {
                // Navigates back without dismissing the dialog first; the dialog is a child of
                // this fragment, so it goes away together with it.
                navigateBack()
            }

            "cancel" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    internal fun onSaveClicked() {
        // Hidden again in either BLE write callback inside saveRecommendedRoutines.
        showFullScreenLoading()
        saveRecommendedRoutines()
    }

    private fun setObservers() {
        // Every emission re-renders the whole screen from the view model's current treatment.
        viewModel.recommendedRoutineViewState.observe(viewLifecycleOwner) { state -> render(state) }
        viewModel.connectionViewState.observe(viewLifecycleOwner) { state ->
            renderConnectionState(state)
        }
        viewModel.batteryViewState.observe(viewLifecycleOwner) { state ->
            state.batteryLevel?.let { batteryLevel -> renderBatteryLevel(batteryLevel) }
        }
    }

    private fun renderConnectionState(state: ConnectionViewState) {
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                // Battery level is requested only once the connection reports DeviceReady.
                viewModel.readBatteryLevel()
            }

            is ConnectionState.Disconnected -> {
                // A disconnect here routes back to the device list, because showDialogGoBack picks
                // onDialogButtonClick for this message.
                showDialogGoBack(
                    getString(R.string.popup_error),
                    (getString(R.string.error_device_disconnected)),
                )
            }

            else -> {
                // Any other connection state clears any snackbar on the view.
                view?.let { it.snackDismiss() }
            }
        }
    }

    private fun renderBatteryLevel(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            BatteryLevel.Unknown -> {
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.batteryView?.setNotAvailableState()
            }

            else -> {
                // Every level other than Unknown is treated as a Value: it is shown in the toolbar
                // and also stored in AllDevicesFragment.BATTERY_LEVEL, a static shared with that
                // screen.
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
                AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    private fun render(state: LunaFofoMeasurementResults) {
        hideFullScreenLoading()

        // The circular view takes intensity and duration in pairs per segment, unlike the
        // CleansingTreatment constructor used for saving, which takes the four durations first.
        viewModel.getCleansingTreatment()?.let { it ->
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                ?.setAreaValues(
                    it.segment1Intensity,
                    it.segment1Duration,
                    it.segment2Intensity,
                    it.segment2Duration,
                    it.segment3Intensity,
                    it.segment3Duration,
                    it.segment4Intensity,
                    it.segment4Duration,
                )
        }

        view?.findViewById<TextView>(R.id.text_string_score)?.text = state.skinScoreStringValue
        // When the percentage is null the text becomes null, so the label is left empty.
        view?.findViewById<TextView>(R.id.text_skin_score_value)?.text = state.skinScorePercentage?.let { value -> getFormattedValueWithPercentageAndBrackets(value.toInt()) }
    }

    private fun saveRecommendedRoutines() {
        viewModel.saveCleansingData(
            getCurrentFOFOCleansingTreatment(),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // The BLE callback may arrive while the fragment is not resumed;
                    // launchWhenResumed defers the UI work until it is.
                    lifecycleScope.launchWhenResumed {
                        hideFullScreenLoading()
                        showMessage(
                            getString(R.string.custom_mode_setting_hint_title),
                            getString(R.string.fofo_without_saving_routine),
                            isSaveSuccessNotice = true,
                        )
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    lifecycleScope.launchWhenResumed {
                        hideFullScreenLoading()
                        // The BLE exception's description is shown directly as the popup text.
                        showMessage(getString(R.string.popup_error), exception.description)
                    }
                }
            },
        )
    }

    /**
     * Reads all four areas from the view at save time, in constructor order: the durations for
     * areas 1 to 4, then the intensities for areas 1 to 4.
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        return CleansingTreatment(
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaDuration(
                1,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaDuration(
                2,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaDuration(
                3,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaDuration(
                4,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaIntensity(
                1,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaIntensity(
                2,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaIntensity(
                3,
            ),
            view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view)!!.getAreaIntensity(
                4,
            ),
        )
    }

    private fun showDialogGoBack(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance(if (message == getString(R.string.error_device_disconnected)) ::onDialogButtonClick else ::onDialogGoBackButtonClick)
        popUpFragment.dialogBasic(title, message)

        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    private fun onDialogGoBackButtonClick(dialog: DialogFragment, alertTag: String) {
        when (alertTag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    private fun onDialogButtonClick(dialog: DialogFragment, alertTag: String) {
        when (alertTag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                // Pops down to allDevicesFragment and keeps it, because the inclusive argument is
                // false.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    private fun navigateBack() {
        popBackStack()
    }

    override fun onDestroyView() {
        // Cleans up in this order: stop the countdown so no callback touches the destroyed view,
        // stop the motor, then drop the device monitor and the battery notifications before the
        // view goes away.
        stopTimer()
        viewModel.stopMotorControl()
        viewModel.unregisterMonitor()
        viewModel.stopBatteryLevelNotifications()
        hideFullScreenLoading()
        super.onDestroyView()
    }
}
