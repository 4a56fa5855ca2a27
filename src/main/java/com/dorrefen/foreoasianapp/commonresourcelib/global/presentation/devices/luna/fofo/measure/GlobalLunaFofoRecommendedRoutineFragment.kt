/*
 * Shows a recommended four-phase cleansing routine from the passed measurement results on a
 * circular settings view. It lets the user run a timed try-now of the selected phase on the
 * connected device, and writes the edited durations and intensities back over BLE. The navigation
 * arguments seed the view model in onViewCreated, and its LiveData streams then drive rendering,
 * connection handling and the battery indicator. Try-now state lives in the view model's
 * startTryNowEvent: the button toggles it, a CountDownTimer clears it when the phase time runs
 * out, and its observer starts or stops the motor and the timer. Every dialog goes through the
 * single popUpFragment field, and onDestroyView stops the timer, the motor and device monitoring.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFormattedValueWithPercentageAndBrackets
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.snackDismiss

class GlobalLunaFofoRecommendedRoutineFragment :
    BaseFragment() {

    override fun initLayoutResId(): Int = R.layout.global_luna_fofo_recommended_routine_fragment

    private lateinit var mViewModelGlobal: GlobalLunaFofoMeasureViewModel
    /**
     * Holds the running try-now countdown, or null when none runs; stopTimer cancels and clears it
     * so an old timer cannot later flip startTryNowEvent.
     */
    private var timer: CountDownTimer? = null
    /**
     * Replaced by a new instance each time a dialog is shown, so it refers to the most recent
     * pop-up.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogGoBackButtonClick)

    private val args: GlobalLunaFofoRecommendedRoutineFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments in onViewCreated and used for the device name in the
     * save-success message; being lateinit, reading it before that throws.
     */
    private lateinit var device: Device

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalLunaFofoMeasureViewModel::class.java)

        device = args.device
        // The view model gets the device before the measurement results are handed over.
        mViewModelGlobal.init(args.device)

        mViewModelGlobal.setRecommendedRoutineData(args.lunaFofoMeasurementResults)

        // Listeners and observers are wired here, but LiveData only delivers once the view
        // lifecycle is started, so render's hideFullScreenLoading runs after initUi has shown the
        // loading screen.
        setListeners()
        setObservers()
        initUi()
    }

    private fun initUi() {
        // Loading stays visible until render is first called with a routine state.
        showFullScreenLoading()

        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setPhaseImages(
                LunaFamilySettingsData.getCleansingPlaceholderImage(args.device),
                LunaFamilySettingsData.getCleansingImages(args.device)
            )
        // Intensity on each phase is limited to the range 1 to 10.
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setIntensityMin(1)
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setIntensityMax(10)
        // Starting or stopping is allowed only while the device is ready or getting ready;
        // otherwise an error pop-up is shown and the try-now state is left unchanged.
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).onTryNowClicked = {
            when (mViewModelGlobal.isReadyOrGettingReady()) {
                true -> {
                    // Toggles between started and stopped
                    mViewModelGlobal.startTryNowEvent.value =
                        mViewModelGlobal.startTryNowEvent.value == false
                }

                false -> {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected),
                    )
                }
            }

        }

        // This observer is the only place a run starts or stops: both the button toggle and the
        // timer's onFinish set this value, and the observer turns true into onStartClicked and
        // false or null into onStopClicked.
        mViewModelGlobal.startTryNowEvent.observe(viewLifecycleOwner) { isStarted ->
            when (isStarted) {
                true -> onStartClicked()
                else -> onStopClicked()
            }
        }

        // Each of the four phase controls resends the motor speed only while a try-now run is
        // active; while stopped, intensity edits stay in the view until saved.
        requireView().findViewById<DurationIntensityView>(R.id.first_phase)
            .onChangedIntensity = {
                if (mViewModelGlobal.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        requireView().findViewById<DurationIntensityView>(R.id.second_phase)
            .onChangedIntensity = {
                if (mViewModelGlobal.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        requireView().findViewById<DurationIntensityView>(R.id.third_phase)
            .onChangedIntensity = {
                if (mViewModelGlobal.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
        requireView().findViewById<DurationIntensityView>(R.id.fourth_phase)
            .onChangedIntensity = {
                if (mViewModelGlobal.startTryNowEvent.value == true) {
                    onChangeIntensity()
                }
            }
    }

    /**
     * Re-reads the selected phase from the circular view before looking up its intensity, so the
     * speed sent matches the phase now shown. Areas are numbered from 1, so position 0 reads area
     * 1.
     */
    private fun onChangeIntensity() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).currentPosition
        val intensity =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        mViewModelGlobal.setMotorSpeed(intensity)
    }

    private fun onStartClicked() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).currentPosition
        val customView =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
        val duration = customView.getAreaDuration(mViewModelGlobal.currentPhase + 1)
        val intensity = customView.getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        // The motor speed is set before the view switches into try-now mode and before the timer
        // starts.
        mViewModelGlobal.setMotorSpeed(intensity)

        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(true)
        // Runs one second longer than the phase: with a duration of 5 the timer lasts 6000 ms and
        // ticks about once a second.
        timer = object : CountDownTimer((duration * 1000L) + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the part second, so 5999 ms left shows as 5.
                val s = (millisUntilFinished / 1000).toInt()

                var result = ""
                // Skips the counter update when the fragment is no longer attached to a context.
                context?.let {
                    result = String.format(
                        this@GlobalLunaFofoRecommendedRoutineFragment.resources.getString(R.string.number_seconds_android),
                        s,
                        this@GlobalLunaFofoRecommendedRoutineFragment.resources.getString(R.string.seconds_unit_final)
                    )
                    requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                        .setTryNowCounterValue(result)
                }
            }

            override fun onFinish() {
                // Clearing the flag goes through the observer to onStopClicked, which stops the
                // motor and resets the view.
                mViewModelGlobal.startTryNowEvent.value = false
            }
        }.apply {
            start()
        }
    }

    /**
     * Used both for a user stop and for the timer running out; the timer is cancelled first so no
     * later tick writes to the view.
     */
    private fun onStopClicked() {
        stopTimer()

        mViewModelGlobal.stopMotorControl()
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(false)
    }

    /**
     * Does nothing when no timer exists.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // Leaving through the toolbar's left button asks for confirmation before unsaved changes
        // are dropped.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            showNoSaveNoticeDialog()
        }

        requireView().findViewById<TextView>(R.id.button_save_recommended_routine)
            .setOnClickListener {
                // Saving needs a ready or getting-ready device, the same check that try-now uses.
                when (mViewModelGlobal.isReadyOrGettingReady()) {
                    true -> onSaveClicked()
                    false -> {
                        showMessage(
                            getString(R.string.popup_error),
                            getString(R.string.error_device_disconnected),
                        )
                    }
                }
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A back press shows the same no-save confirmation as the toolbar button.
        showNoSaveNoticeDialog()
    }

    /**
     * Any OK on a message shown here goes to onDialogButtonClick, which pops back to the device
     * list; only the save-success notice adds its own "ok" button, labelled with the got-it text.
     */
    private fun showMessage(title: String, message: String, isSaveSuccessNotice: Boolean = false) {
        val fragmentManager = this.childFragmentManager

        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        if (isSaveSuccessNotice) {
            popUpFragment.addButton1("ok", getString(R.string.custom_mode_got_it))
        }
        popUpFragment.show(fragmentManager, "PopUpFragment")
    }

    private fun showNoSaveNoticeDialog() {
        val fragmentManager = this.childFragmentManager
        // The tags "ok" and "cancel" set below are the ones onConfirmSaveData matches.
        popUpFragment = PopUpFragment.newInstance(::onConfirmSaveData)
        popUpFragment.dialogBasic(
            resources.getString(R.string.message),
            resources.getString(R.string.fofo_without_saving_routine)
        )
        popUpFragment.addButton1("ok", getString(R.string.text_yes))
        popUpFragment.addButton3("cancel", getString(R.string.cancel_title))
        popUpFragment.show(fragmentManager, "PopUpFragment")

        // Set after show, so only the two buttons can close this notice.
        popUpFragment.isCancelable = false
    }

    /**
     * "ok" leaves the screen without saving, and "cancel" only closes the dialog; any other tag is
     * ignored.
     */
    private fun onConfirmSaveData(dialog: DialogFragment, tag: String) {
        when {
            tag.compareTo("ok") == 0 -> {
                navigateBack()
            }

            tag.compareTo("cancel") == 0 -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun onSaveClicked() {
        // The loading shown here is hidden by either write callback in saveRecommendedRoutines.
        showFullScreenLoading()
        saveRecommendedRoutines()
    }

    private fun setObservers() {
        mViewModelGlobal.recommendedRoutineViewState.observe(viewLifecycleOwner) { state ->
            render(state)
        }

        mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner) { state ->
            renderConnectionState(state)
        }
        // Updates with a null level are ignored, so the last shown level stays.
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) { batteryViewState ->
            when {
                batteryViewState.batteryLevel != null -> renderBatteryLevel(
                    batteryViewState.batteryLevel
                )
            }
        }
    }

    /**
     * DeviceReady triggers a battery read whose result comes back through batteryViewState;
     * Disconnected shows a non-cancelable dialog whose OK returns to the device list; any other
     * state only dismisses an open snackbar.
     */
    private fun renderConnectionState(state: ConnectionViewState) {
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.readBatteryLevel()
            }

            is ConnectionState.Disconnected -> {
                showDialogGoBack(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected),
                )
            }

            else -> {
                view?.let { it.snackDismiss() }
            }
        }
    }

    /**
     * Unknown shows the not-available state. Any other level is cast to BatteryLevel.Value, shown
     * in the toolbar and also stored in GlobalAllDevicesFragment's companion BATTERY_LEVEL.
     */
    private fun renderBatteryLevel(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                (batteryLevel as BatteryLevel.Value).batteryLevel
            )
            GlobalAllDevicesFragment.Companion.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * Hides the loading first. The circular view is filled only when the view model has a
     * cleansing treatment, and it receives an intensity then a duration for each of the four
     * segments.
     */
    private fun render(state: LunaFofoMeasurementResults) {
        hideFullScreenLoading()

        mViewModelGlobal.getCleansingTreatment()?.let {
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setAreaValues(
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

        requireView().findViewById<TextView>(R.id.text_string_score).text =
            state.skinScoreStringValue

        // A null percentage leaves the text null; otherwise it is truncated to an Int before
        // formatting, so 72.9 is formatted from 72.
        requireView().findViewById<TextView>(R.id.text_skin_score_value).text =
            state.skinScorePercentage?.toInt()?.let { getFormattedValueWithPercentageAndBrackets(it) }
    }

    /**
     * Builds the treatment from what the view shows now, so edits made during try-now are included
     * in the write.
     */
    private fun saveRecommendedRoutines() {
        val cleansingTreatment = getCurrentFOFOCleansingTreatment()

        mViewModelGlobal.saveCleansingData(cleansingTreatment, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                // launchWhenResumed holds the block until the fragment is resumed, so the result
                // dialog is not shown while it is paused.
                lifecycleScope.launchWhenResumed {
                    hideFullScreenLoading()
                    showMessage(
                        getString(R.string.custom_mode_setting_hint_title),
                        getString(
                            R.string.luna_setting_save_success_new,
                            device.name
                        ),
                        isSaveSuccessNotice = true
                    )
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                lifecycleScope.launchWhenResumed {
                    hideFullScreenLoading()
                    // Falls back to a generic app error when the exception or its description is
                    // null.
                    showMessage(getString(R.string.popup_error), exception?.description ?: getString(R.string.error_app_problem))
                }
            }
        })
    }

    /**
     * Arguments are positional: four durations for areas 1 to 4, then four intensities, unlike
     * setAreaValues, which takes intensity and duration pairs.
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment =
        CleansingTreatment(
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaDuration(1),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaDuration(2),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaDuration(3),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaDuration(4),

            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaIntensity(1),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaIntensity(2),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaIntensity(3),
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
                .getAreaIntensity(4),
        )

    private fun showDialogGoBack(title: String, message: String) {
        val fragmentManager = this.childFragmentManager
        // Only the disconnected message makes OK go back to the device list. Any other message
        // goes back one step.
        if (message == getString(R.string.error_device_disconnected)) {
            // Replaces popUpFragment as showMessage does, and the dialog is made non-cancelable
            // after it is shown so only its button closes it.
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        } else {
            popUpFragment = PopUpFragment.newInstance(::onDialogGoBackButtonClick)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(fragmentManager, "PopUpFragment")

        popUpFragment.isCancelable = false
    }

    /**
     * Only "ok" is handled: it closes the dialog and then goes back one step.
     */
    private fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
        when {
            tag.compareTo("ok") == 0 -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    /**
     * For "ok", pops the back stack down to globalAllDevicesFragment and keeps that destination,
     * since inclusive is false.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when {
            tag.compareTo("ok") == 0 -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    private fun navigateBack() {
        popBackStack()
    }

    override fun onDestroyView() {
        // The timer is stopped first so its callbacks cannot reach the destroyed view; the motor,
        // the monitor and battery notifications are then stopped through the view model before
        // super tears the view down.
        stopTimer()
        mViewModelGlobal.stopMotorControl()
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.stopBatteryLevelNotifications()

        hideFullScreenLoading()
        super.onDestroyView()
    }
}
