/*
 * Runs a four-phase skin measurement for a connected device: each phase times a ten-second
 * countdown from live skin readings and turns a reading into a recommended routine for the view
 * model, whose per-phase routine LiveData is observed and drawn on the circular measuring view.
 * Readings reach renderSkinResult, which starts the countdown on a positive value, aborts it when
 * a zero value shows the device was lifted, and computes the phase routine on the first reading
 * after the countdown ends. Boolean flags and leaveDeviceFlagMap carry this state between readings
 * and timer callbacks, so onViewCreated resets them before any observer is registered. After phase
 * four the final score and advice appear and the user can open the recommended routine screen,
 * while connection and battery observers keep the toolbar current and offer a way back on
 * disconnect.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.fofo_measuring.CircularSkinMeasuringView
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoapp.presentation.utils.getFormattedValueWithPercentageAndBrackets
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoapp.presentation.utils.snackDismiss
import kotlin.math.roundToInt

class LunaFofoAdvancedMeasurementFragment : BaseAuthFragment() {

    /**
     * Replaced by each startTimer and nulled by stopTimer, so at most one countdown is referenced
     * at a time.
     */
    private var timer: CountDownTimer? = null
    /**
     * A zero reading aborts the countdown only while this is true.
     */
    private var isScanningStarted = false
    /**
     * Set when a countdown starts and cleared by stopTimer; a positive reading starts a new
     * countdown only while this is false.
     */
    private var isTimerStarted = false
    /**
     * Set only by the countdown's onFinish; renderSkinResult checks it on every reading to decide
     * when the phase result is shown.
     */
    private var isTimerFinished = false
    /**
     * finishMeasuring clears this after each phase, and only the leave-device branch of
     * renderSkinResult sets it again, so a zero reading has to arrive before another countdown can
     * start.
     */
    private var goToTheNextStep = true
    /**
     * Last reading taken before the countdown finished; drawn on every tick and used as the phase
     * value when the reading that ends the phase is zero.
     */
    private var skinScoreCurrentResult: Float = 0f

    /**
     * Phase number to whether that phase may start its measuring ring at once. Phase 1 starts
     * true; a later phase becomes true on a zero reading once the phase before it is true. A
     * missing key, such as phase 0, reads as null and counts as false.
     */
    private var leaveDeviceFlagMap: MutableMap<Int, Boolean> = mutableMapOf(
        1 to true,
        2 to false,
        3 to false,
        4 to false
    )

    /**
     * showDialogGoBack replaces this with a fresh instance for every dialog.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogGoBackButtonClick)

    private lateinit var viewModel: LunaFofoMeasureViewModel

    override fun initLayoutResId(): Int = R.layout.luna_fofo_advanced_measurement_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set flags to default
        isScanningStarted = false
        isTimerStarted = false
        isTimerFinished = false
        goToTheNextStep = true
        skinScoreCurrentResult = 0f

        // Obtained before the device check, so the lateinit property is set on both branches;
        // onDestroyView reads it unconditionally.
        viewModel = ViewModelProvider(this, viewModelFactory)[LunaFofoMeasureViewModel::class.java]

        // Set flags to default
        leaveDeviceFlagMap = mutableMapOf<Int, Boolean>().apply {
            put(1, true)
            put(2, false)
            put(3, false)
            put(4, false)
        }

        // Get device from arguments
        val device = arguments?.getSerializable("device") as? Device
        // Without a device nothing is started or observed; only the error dialog is shown.
        if (device == null) {
            showDialogGoBack(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        } else {
            // The device goes to the view model before initUI reads the phase number and starts
            // the skin analysis.
            viewModel.initDevice(device)
            device.photo?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(view.findViewById<ImageView>(R.id.image_fofo))
            }

            initUI()
            setListeners()
            setObservers()
        }
    }

    private fun initUI() {
        // Phase 1's flag is preset, so its ring starts at once; a phase whose flag is false gets
        // its hint instead.
        prepareForMeasurement()
        startMeasuring()
    }

    private fun setListeners() {
        view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.apply {
            titleText.isAllCaps = true
            titleText.textSize = 14f

            setClickListenersLeft {
                navigateBack()
            }
        }

        // The button becomes visible only in showSkinScoreAndAdvice after phase four.
        view?.findViewById<Button>(R.id.button_personalized_routine)?.setOnClickListener {
            goToRecommendedRoutineScreen()
        }
    }

    private fun setObservers() {
        // Null readings are skipped; every other reading, zero included, goes to renderSkinResult.
        viewModel.sensorSkinResult.observe(
            viewLifecycleOwner
        ) { result: Float? ->
            result?.let {
                renderSkinResult(it)
            }
        }

        viewModel.connectionViewState.observe(
            viewLifecycleOwner
        ) { viewState: ConnectionViewState ->
            render(viewState)
        }

        // A state without a battery level leaves the toolbar as it is.
        viewModel.batteryViewState.observe(
            viewLifecycleOwner
        ) { viewState: BatteryViewState ->
            viewState.batteryLevel?.let { render(it) }
        }

        // The four phase observers each convert the routine value to a percentage and end their
        // own ring; they differ only in the finish method they call.
        viewModel.firstPhaseRecommendedRoutine.observe(
            viewLifecycleOwner
        ) { routine: LunaFofoRecommendedRoutine? ->
            routine?.let {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.finishFirstPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        viewModel.secondPhaseRecommendedRoutine.observe(
            viewLifecycleOwner
        ) { routine: LunaFofoRecommendedRoutine? ->
            routine?.let {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.finishSecondPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        viewModel.thirdPhaseRecommendedRoutine.observe(
            viewLifecycleOwner
        ) { routine: LunaFofoRecommendedRoutine? ->
            routine?.let {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.finishThirdPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        viewModel.fourthPhaseRecommendedRoutine.observe(
            viewLifecycleOwner
        ) { routine: LunaFofoRecommendedRoutine? ->
            routine?.let {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.finishFourthPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }
    }

    // Measure
    private fun prepareForMeasurement() {
        // Check if it needs to ask a user to leave the device on the skin
        if (leaveDeviceFlagMap[viewModel.getCurrentPhaseNumber()] == true) {
            // Reached only when the phase flag is true; each phase starts its own ring with the
            // full START_COUNT of 10 seconds.
            when (viewModel.getCurrentPhaseNumber()) {
                1 -> view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.startFirstPhaseMeasuring(START_COUNT)

                2 -> view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.startSecondPhaseMeasuring(START_COUNT)

                3 -> view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.startThirdPhaseMeasuring(START_COUNT)

                4 -> view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.startFourthPhaseMeasuring(START_COUNT)
            }
        } else {
            // Show hint
            showHintContent()
        }
    }

    private fun showHintContent() {
        var instructionTextValue: String =
            getString(R.string.measure_info)

        // Phase numbers outside 1 to 4 keep the generic measure_info text.
        when (viewModel.getCurrentPhaseNumber()) {
            1 -> instructionTextValue =
                getString(R.string.measure_hint_please_move_forehead)

            2 -> instructionTextValue =
                getString(R.string.measure_hint_please_move_right_cheek)

            3 -> instructionTextValue =
                getString(R.string.measure_hint_please_move_jaw_line)

            4 -> instructionTextValue =
                getString(R.string.measure_hint_please_move_left_cheek)
        }

        view?.findViewById<TextView>(R.id.text_instruction)?.text =
            instructionTextValue
    }

    /**
     * Runs three independent checks per reading, in order: unlock the phase after a zero reading,
     * start or abort the countdown, and show the phase result once the countdown has ended.
     * Example with the phase number at 2 and flag 1 true: a reading of 0 sets flag 2 and
     * goToTheNextStep, a reading of 0.4 starts a 10-second countdown, and the first reading after
     * onFinish stores phase 2's routine.
     */
    private fun renderSkinResult(result: Float) {
        // Readings after onFinish are not kept.
        if (!isTimerFinished) skinScoreCurrentResult = result

        // Check if the device was taken off the skin
        if (result == 0f) {
            // Check if it is the second or the third or the fourth measurement steps
            if (leaveDeviceFlagMap[viewModel.getCurrentPhaseNumber() - 1] == true) {
                // Check if it needs to ask to leave the device one more time. Only needs to ask once
                if (leaveDeviceFlagMap[viewModel.getCurrentPhaseNumber()] == false) {
                    // Set leave flag to stop asking it
                    leaveDeviceFlagMap[viewModel.getCurrentPhaseNumber()] = true
                    // Set flag to make an ability to go to the next step
                    goToTheNextStep = true
                    // Set show hint
                    prepareForMeasurement()
                    // Replaces any earlier phase hint with the generic instruction while the newly
                    // unlocked ring starts.
                    view?.findViewById<TextView>(R.id.text_instruction)?.text =
                        getString(R.string.measure_info)
                }
            }
        }

        // Check if skin score result is zero
        if (result == 0f && isScanningStarted && !isTimerFinished) {
            // If it's zero and measuring is not finished - stop scanning process, stop timer and show a hint
            stopScanning()
            // Clears both timer flags but leaves goToTheNextStep true, so the next positive
            // reading restarts this phase from the full count.
            stopTimer()
            // The ring is restarted when the phase flag is set, and the phase hint then replaces
            // the instruction text.
            prepareForMeasurement()
            showHintContent()
        } else if (result > 0f && !isTimerStarted && goToTheNextStep) {
            // During a running countdown, positive readings only update skinScoreCurrentResult.
            startScanning()
            startTimer()
        }

        // Check if it's needed to show measuring results
        if (isTimerFinished) {
            // onFinish only sets a flag. Results are shown here on the first reading after the
            // countdown ends, so this waits for that reading. stopTimer clears isTimerFinished, so
            // this block runs once per phase. The routine is computed from this reading, or from
            // skinScoreCurrentResult when this reading is zero.
            finishMeasuring()
            stopTimer()
            showMeasurementResults(if (result == 0f) skinScoreCurrentResult else result)
            showHintContent()
        }
    }

    private fun startScanning() {
        isScanningStarted = true
    }

    private fun stopScanning() {
        isScanningStarted = false
    }

    /**
     * Called only when a countdown has ended; unlike stopScanning it also blocks further
     * countdowns until the phase is unlocked again.
     */
    private fun finishMeasuring() {
        isScanningStarted = false
        goToTheNextStep = false
    }

    private fun startMeasuring() {
        viewModel.startSkinAnalysis()
    }

    /**
     * Runs START_COUNT × INTERVAL_COUNT = 10 × 1000 = 10000 ms and ticks every 1000 ms.
     */
    private fun startTimer() {
        isTimerStarted = true
        isTimerFinished = false
        timer = object : CountDownTimer(
            START_COUNT * INTERVAL_COUNT,
            INTERVAL_COUNT
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // secondsLeft turns the remaining milliseconds into the seconds drawn on the ring.
                updateMeasuringStatus(millisUntilFinished.secondsLeft())
            }

            override fun onFinish() {
                isTimerFinished = true
            }
        }
        timer?.start()
    }

    /**
     * With no timer only the flags are cleared; cancel stops this countdown's later onTick and
     * onFinish calls.
     */
    private fun stopTimer() {
        isTimerFinished = false
        isTimerStarted = false
        timer?.cancel()
        timer = null
    }

    /**
     * The ring shows the remaining seconds together with skinScoreCurrentResult, not the reading
     * of this exact moment.
     */
    private fun updateMeasuringStatus(time: Long) {
        view?.findViewById<TextView>(R.id.text_instruction)?.text =
            getString(R.string.measure_info)

        val measuringValue = getString(R.string.measuring)

        when (viewModel.getCurrentPhaseNumber()) {
            1 -> {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.updateFirstPhaseMeasuringProgress(
                        time,
                        skinScoreCurrentResult,
                        measuringValue
                    )
            }

            2 -> {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.updateSecondPhaseMeasuringProgress(
                        time,
                        skinScoreCurrentResult,
                        measuringValue
                    )
            }

            3 -> {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.updateThirdPhaseMeasuringProgress(
                        time,
                        skinScoreCurrentResult,
                        measuringValue
                    )
            }

            4 -> {
                view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    ?.updateFourthPhaseMeasuringProgress(
                        time,
                        skinScoreCurrentResult,
                        measuringValue
                    )
            }
        }
    }

    /**
     * The value is mapped to a routine and stored under the current phase number; phase four also
     * stops the analysis and switches to the final score.
     */
    private fun showMeasurementResults(currentResult: Float) {
        // Get measurement result for current step
        val measurementResult = LunaFofoRecommendedRoutine.getRecommendedValues(
            requireContext(),
            currentResult
        )

        when (viewModel.getCurrentPhaseNumber()) {
            1 -> viewModel.setFirstPhaseRecommendedRoutine(measurementResult)
            2 -> viewModel.setSecondPhaseRecommendedRoutine(measurementResult)
            3 -> viewModel.setThirdPhaseRecommendedRoutine(measurementResult)
            4 -> {
                viewModel.setFourthPhaseRecommendedRoutine(measurementResult)
                viewModel.stopSkinAnalysis()
                showSkinScoreAndAdvice()
            }
        }
    }

    /**
     * The layouts switch even when getFinalSkinScoreResult returns null; then the score texts and
     * the view model's score fields stay unset.
     */
    private fun showSkinScoreAndAdvice() {
        view?.findViewById<LinearLayout>(R.id.instruction_layout)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.score_result_layout)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.button_personalized_routine)?.visibility = View.VISIBLE

        view?.findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
            ?.finishMeasuring()

        val finalResult: Float? = viewModel.getFinalSkinScoreResult()
        finalResult?.let {
            val analysisResult = LunaFofoAnalysisResult.fromValue(it)
            val score = LunaFofoRecommendedRoutine.getScoreValue(
                requireContext(),
                analysisResult.stepValue
            )
            // Whole percent by rounding, e.g. 0.62 × 100 = 62.
            val percentage = (it * 100).roundToInt()

            // Set data
            viewModel.skinScoreStringValue = score
            viewModel.skinScorePercentage = percentage

            view?.findViewById<TextView>(R.id.text_skin_score_result)?.text = score

            view?.findViewById<TextView>(R.id.text_skin_score_value)?.text =
                getFormattedValueWithPercentageAndBrackets(percentage)

            view?.findViewById<TextView>(R.id.text_advice)?.text =
                LunaFofoRecommendedRoutine.getScoreAdvice(requireContext(), analysisResult.stepValue)
        }
    }

    /**
     * With no results from the view model a tap does nothing; otherwise the device and results
     * become navigation arguments.
     */
    private fun goToRecommendedRoutineScreen() {
        // Safe check if results are not null
        val measurementResults: LunaFofoMeasurementResults? =
            viewModel.getMeasurementResults()

        measurementResults?.let {
            findNavController().navigate(
                LunaFofoAdvancedMeasurementFragmentDirections
                    .actionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
                        viewModel.getUserDevice(),
                        it
                    )
            )
        }
    }


    //  UI
    private fun render(viewState: ConnectionViewState) {
        // DeviceReady requests a battery read, Disconnected opens the go-back dialog, and any
        // other state dismisses the snackbar on this view.
        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> viewModel.readBatteryLevel()
            is ConnectionState.Disconnected -> showDialogGoBack(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )

            else -> view?.run { snackDismiss() }
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            is BatteryLevel.Value -> {
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.batteryView?.setBatteryLevel(
                    batteryLevel.batteryLevel
                )
                // Also stored in AllDevicesFragment.BATTERY_LEVEL, a value outside this fragment.
                AllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }

            BatteryLevel.Unknown -> {
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.batteryView?.setNotAvailableState()
            }
        }
    }

    /**
     * Not cancelable, so the dialog is left only through its button callback.
     */
    private fun showDialogGoBack(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogGoBackButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    private fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
        // compareTo returns 0 only for an exact, case-sensitive match with "ok"; any other tag
        // leaves the dialog open.
        when (tag.compareTo("ok", ignoreCase = false)) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }

            else -> {}
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        if (viewModel.device.isLunaSmart2()) {
            viewModel.lunaSmart2closeRemoteControl()
        }
        // Cancelling here stops ticks that would write to the view being destroyed; the analysis,
        // battery notifications and monitor are stopped before the base class tears the view down.
        stopTimer()
        viewModel.stopSkinAnalysis()
        viewModel.stopBatteryLevelNotifications()
        viewModel.unregisterMonitor()
        super.onDestroyView()
    }

    companion object {
        /**
         * Tick length in milliseconds; START_COUNT ticks make one phase countdown.
         */
        const val INTERVAL_COUNT: Long = 1000 // 1 second
        const val WAIT_COUNT: Long = 1
        const val START_COUNT: Int = 10  // 10 seconds
    }

}
