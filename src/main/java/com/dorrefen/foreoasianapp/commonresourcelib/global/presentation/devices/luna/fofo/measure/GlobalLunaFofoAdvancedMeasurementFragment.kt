/*
 * Drives a four-phase skin measurement screen for a connected device. Each phase starts when the
 * sensor reports skin contact, runs a ten-second countdown, and turns the reading into a
 * recommended routine stored in the view model. Readings arrive through a LiveData observer and
 * pass through renderSkinResult, which uses shared flags and a per-phase map to decide whether to
 * start, abort or finish a phase. Routines flow back through observers that close each phase on
 * the measuring view, and after phase four the final score and advice are shown. A disconnect or a
 * missing device argument leads to a go-back dialog, and onDestroyView stops everything started
 * here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring.CircularSkinMeasuringView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFormattedValueWithPercentageAndBrackets
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.snackDismiss
import kotlin.math.roundToInt

class GlobalLunaFofoAdvancedMeasurementFragment : BaseFragment() {
    /**
     * True while a countdown for the current phase is running against skin contact; a zero reading
     * only aborts the phase while this is set.
     */
    private var isScanningStarted = false
    /**
     * Set only by the countdown's onFinish; the next reading then produces the phase result, and
     * stopTimer clears it again.
     */
    private var isTimerFinished = false
    /**
     * Stops every positive reading from restarting the countdown while one is already running.
     */
    private var isTimerStarted = false
    private lateinit var mViewModelGlobal: GlobalLunaFofoMeasureViewModel

    /**
     * Last reading taken before the countdown ended; it is shown in the progress ticks and used as
     * the result if the first reading after the countdown is zero.
     */
    private var skinScoreCurrentResult: Float = 0F
    private var timer: CountDownTimer? = null
    /**
     * Gate for starting a countdown: cleared when a phase finishes, so further skin contact does
     * nothing until a zero reading unlocks the next phase.
     */
    private var goToTheNextStep = true
    /**
     * Phase number to whether that phase is unlocked; phase 1 starts unlocked, and a later phase
     * is unlocked only when the device is lifted while the phase before it is already unlocked.
     */
    private var leaveDeviceFlagMap: MutableMap<Int, Boolean> =
        mutableMapOf(1 to true, 2 to false, 3 to false, 4 to false)

    /**
     * Replaced with a fresh instance on each call to showDialogGoBack, so this initial value only
     * holds the click callback until then.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance { dialog, tag ->
            onDialogGoBackButtonClick(dialog, tag)
        }

    override fun initLayoutResId(): Int = R.layout.global_luna_fofo_advanced_measurement_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Flags are reset here because the fragment instance can outlive its view, and stale
        // values would leave a phase half-started.
        super.onViewCreated(view, savedInstanceState)
        // Resetting values
        isScanningStarted = false
        isTimerStarted = false
        isTimerFinished = false
        goToTheNextStep = true
        skinScoreCurrentResult = 0F

        // Must be assigned before initUI, since prepareForMeasurement asks the view model for the
        // current phase.
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalLunaFofoMeasureViewModel::class.java)
        // Rebuilt so that returning to the screen relocks phases 2 to 4.
        leaveDeviceFlagMap =
            mutableMapOf(1 to true, 2 to false, 3 to false, 4 to false)

        // Without a device nothing is initialised except the view model, and the screen only
        // offers a dialog that goes back.
        val device = arguments?.getSerializable("device") as? Device

        if (device != null) {
            mViewModelGlobal.init(device)
            // Load device image
            device.photo?.let { photo ->
                Glide.with(requireContext())
                    .load(photo)
                    .into(requireView().findViewById(R.id.image_fofo) as ImageView)
            }

            initUI()
            setListeners()
            setObservers()
        } else {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_app_problem)
            showDialogGoBack(title, message)
        }
    }

    /**
     * Sets up the current phase on the measuring view, then asks the view model to begin skin
     * analysis so readings start arriving.
     */
    private fun initUI() {
        prepareForMeasurement()
        startMeasuring() // start scanning the skin
    }

    private fun setListeners() {
        // The title comes from the navigation argument "function_name_key", passed through
        // getUiStringText.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(arguments?.getString("function_name_key"))
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.textSize = 14F
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }

        // Safe call because this lookup may return null; the button itself stays hidden until the
        // final score is shown.
        requireView().findViewById<TextView>(R.id.button_personalized_routine)?.setOnClickListener {
            goToRecommendedRoutineScreen()
        }
    }

    private fun setObservers() {
        // Null readings are dropped; every other reading goes through renderSkinResult as a Float.
        mViewModelGlobal.sensorSkinResult.observe(viewLifecycleOwner) {
            it?.toFloat()?.let { renderSkinResult(it) }
        }

        mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner) {
            render(it)
        }
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) {
            it.batteryLevel?.let { batteryLevel ->
                render(batteryLevel)
            }
        }

        // Each phase observer fires after showMeasurementResults stores that phase's routine,
        // converting its value to a percentage for the measuring view.
        mViewModelGlobal.firstPhaseRecommendedRoutine.observe(viewLifecycleOwner) {
            it?.let {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .finishFirstPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        mViewModelGlobal.secondPhaseRecommendedRoutine.observe(viewLifecycleOwner) {
            it?.let {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .finishSecondPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        mViewModelGlobal.thirdPhaseRecommendedRoutine.observe(viewLifecycleOwner) {
            it?.let {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .finishThirdPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }

        mViewModelGlobal.fourthPhaseRecommendedRoutine.observe(viewLifecycleOwner) {
            it?.let {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .finishFourthPhaseMeasuring(
                        LunaFofoAnalysisResult.getPercentageFromValue(it.value),
                        it.stringValue
                    )
            }
        }
    }

    private fun prepareForMeasurement() {
        // A phase that is still locked, or missing from the map, shows a hint to move the device
        // instead of starting the measuring animation.
        if (leaveDeviceFlagMap[mViewModelGlobal.getCurrentPhaseNumber()] == true) {
            when (mViewModelGlobal.getCurrentPhaseNumber()) {
                1 -> {
                    requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                        .startFirstPhaseMeasuring(START_COUNT)
                }

                2 -> {
                    requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                        .startSecondPhaseMeasuring(START_COUNT)
                }

                3 -> {
                    requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                        .startThirdPhaseMeasuring(START_COUNT)
                }

                4 -> {
                    requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                        .startFourthPhaseMeasuring(START_COUNT)
                }
            }
        } else {
            showHintContent()
        }


    }

    private fun showHintContent() {
        // Phase numbers outside 1 to 4 fall back to the general measuring instruction.
        val hint: String = when (mViewModelGlobal.getCurrentPhaseNumber()) {
            1 -> {
                getString(R.string.measure_hint_please_move_forehead)
            }

            2 -> {
                getString(R.string.measure_hint_please_move_right_cheek)
            }

            3 -> {
                getString(R.string.measure_hint_please_move_jaw_line)
            }

            4 -> {
                getString(R.string.measure_hint_please_move_left_cheek)
            }

            else -> {
                getString(R.string.measure_info)
            }
        }
        requireView().findViewById<TextView>(R.id.text_instruction).text = hint
    }

    /**
     * Called once per sensor reading; a reading of 0 means the device is off the skin.
     */
    private fun renderSkinResult(result: Float) {
        // Once the countdown has ended, the stored score is frozen, so a late zero cannot
        // overwrite the last real reading.
        if (!isTimerFinished) {
            skinScoreCurrentResult = result
        }

        // Unlock step: on lifting the device, if the previous phase is unlocked and the current
        // one is not, the current phase is unlocked and set up. For phase 1 the lookup of key 0 is
        // null, so nothing happens. For phase 2 with flags 1=true and 2=false, flag 2 becomes true
        // and the second phase starts on the view.
        if (result == 0F) {
             leaveDeviceFlagMap[mViewModelGlobal.getCurrentPhaseNumber() - 1]?.let { onTheSamePlace ->
                if (onTheSamePlace) {
                    leaveDeviceFlagMap[mViewModelGlobal.getCurrentPhaseNumber()]?.let { notOnTheNextPlace ->
                        if (!notOnTheNextPlace) {
                            leaveDeviceFlagMap[mViewModelGlobal.getCurrentPhaseNumber()] = true
                            goToTheNextStep = true
                            prepareForMeasurement()
                            requireView().findViewById<TextView>(R.id.text_instruction).text =
                                getString(R.string.measure_info)
                        }
                    }
                }
            }
        }

        // Checking if the device is in contact with the skin or taken off
        if (result == 0F && isScanningStarted == true && !isTimerFinished) {
            // Device lifted mid-countdown: the phase is aborted and reset, and the next contact
            // starts a fresh ten-second countdown.
            stopScanning()
            stopTimer()
            prepareForMeasurement()
            showHintContent()
        } else if (result > 0F && !isTimerStarted && goToTheNextStep) {
            startScanning()
            startTimer()
        }

        // The countdown only raises a flag. Results are produced on the first reading after it
        // ends, and they use that reading, or the stored score when that reading is zero.
        when (isTimerFinished) {
            // Stops the countdown state before storing the result, so later positive readings do
            // not restart this phase because the gate is closed.
            true -> {
                finishMeasuring()
                stopTimer()
                // Example: if the countdown ends with 0.62 stored and the next reading is 0, the
                // result is 0.62; if the next reading is 0.70, the result is 0.70.
                showMeasurementResults(if (result == 0F) skinScoreCurrentResult else result)
                showHintContent()
            }

            false -> {

            }
        }
    }


    private fun startScanning() {
        isScanningStarted = true
    }

    private fun stopScanning() {
        isScanningStarted = false
    }

    /**
     * Besides ending the scan, closes the gate, so only the unlock step in renderSkinResult can
     * start another countdown.
     */
    private fun finishMeasuring() {
        isScanningStarted = false
        goToTheNextStep = false
    }

    private fun startMeasuring() {
        mViewModelGlobal.startSkinAnalysis()
    }

    private fun startTimer() {
        isTimerStarted = true
        isTimerFinished = false
        // Runs for START_COUNT * INTERVAL_COUNT = 10 * 1000 = 10000 ms and ticks once per second
        // to update the progress ring.
        timer = object : CountDownTimer(
            START_COUNT * INTERVAL_COUNT,
            INTERVAL_COUNT
        ) {
            override fun onTick(millisUntilFinished: Long) {
                updateMeasuringStatus(millisUntilFinished.secondsLeft())
            }

            // Produces no result by itself; the phase completes on the next reading handled by
            // renderSkinResult.
            override fun onFinish() {
                isTimerFinished = true
            }
        }.start()
    }

    /**
     * Clearing isTimerFinished here lets a later startTimer begin from a clean state; cancel is
     * also needed so that onTick no longer calls requireView after the view is gone.
     */
    private fun stopTimer() {
        isTimerFinished = false
        isTimerStarted = false
        timer?.cancel()
        timer = null
    }

    /**
     * Each tick resets the instruction text and passes the seconds left and the latest stored
     * reading to the ring of the current phase.
     */
    private fun updateMeasuringStatus(secondsLeft: Long) {
        requireView().findViewById<TextView>(R.id.text_instruction).text =
            getString(R.string.measure_info)

        val title = getString(R.string.measuring)

        when (mViewModelGlobal.getCurrentPhaseNumber()) {
            1 -> {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .updateFirstPhaseMeasuringProgress(secondsLeft, skinScoreCurrentResult, title)
            }

            2 -> {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .updateSecondPhaseMeasuringProgress(secondsLeft, skinScoreCurrentResult, title)
            }

            3 -> {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .updateThirdPhaseMeasuringProgress(secondsLeft, skinScoreCurrentResult, title)
            }

            4 -> {
                requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
                    .updateFourthPhaseMeasuringProgress(secondsLeft, skinScoreCurrentResult, title)
            }
        }
    }

    /**
     * The routine is computed from the raw reading and stored per phase in the view model, which
     * triggers the matching observer in setObservers; any other phase number stores nothing.
     */
    private fun showMeasurementResults(result: Float) {
        val recommendedRoutine =
            LunaFofoRecommendedRoutine.getRecommendedValues(requireContext(), result)
        when (mViewModelGlobal.getCurrentPhaseNumber()) {
            1 -> {
                mViewModelGlobal.setFirstPhaseRecommendedRoutine(recommendedRoutine)
            }

            2 -> {
                mViewModelGlobal.setSecondPhaseRecommendedRoutine(recommendedRoutine)
            }

            3 -> {
                mViewModelGlobal.setThirdPhaseRecommendedRoutine(recommendedRoutine)
            }

            // Only the fourth phase ends the whole measurement: analysis is stopped and the final
            // score panel is shown.
            4 -> {
                mViewModelGlobal.setFourthPhaseRecommendedRoutine(recommendedRoutine)
                mViewModelGlobal.stopSkinAnalysis() // stop skin analysis
                showSkinScoreAndAdvice()
            }
        }
    }

    private fun showSkinScoreAndAdvice() {
        requireView().findViewById<LinearLayout>(R.id.instruction_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.score_result_layout).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.button_personalized_routine).visibility =
            View.VISIBLE
        requireView().findViewById<CircularSkinMeasuringView>(R.id.measuring_layout)
            .finishMeasuring()
        // The score panel text is filled only if the view model returns a final score; otherwise
        // the layouts are switched but stay empty.
        mViewModelGlobal.getFinalSkinScoreResult()?.let { result ->
            val floatResult = result.toFloat()
            val resultName = LunaFofoAnalysisResult.fromValue(floatResult).stepValue
            val skinScoreStringValue =
                LunaFofoRecommendedRoutine.getScoreValue(requireContext(), resultName)
            // The score is taken as a fraction and rounded to a whole percentage, for example
            // 0.734 gives 73.
            val skinScorePercentage = (floatResult * 100).roundToInt()
            // Personalised values
            mViewModelGlobal.skinScoreStringValue = skinScoreStringValue
            mViewModelGlobal.skinScorePercentage = skinScorePercentage

            // Show result, value, advice on the screen
            requireView().findViewById<TextView>(R.id.text_skin_score_result).text =
                skinScoreStringValue
            requireView().findViewById<TextView>(R.id.text_skin_score_value).text =
                getFormattedValueWithPercentageAndBrackets(skinScorePercentage)
            requireView().findViewById<TextView>(R.id.text_advice).text =
                LunaFofoRecommendedRoutine.getScoreAdvice(requireContext(), resultName)
        }
    }

    private fun goToRecommendedRoutineScreen() {
        // Navigation happens only when the view model holds measurement results, so taps before
        // that are ignored.
        mViewModelGlobal.getMeasurementResults()?.let { measurementResults ->
            val action = GlobalLunaFofoAdvancedMeasurementFragmentDirections
                .actionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
                    mViewModelGlobal.getUserDevice(),
                    measurementResults
                )
            navigate(action)
        }
    }

    private fun render(state: ConnectionViewState) {

        // Battery is read only once the device reports ready; a disconnect shows an error dialog
        // that goes back, and any other state dismisses a snackbar shown on this view.
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.readBatteryLevel()
            }

            is ConnectionState.Disconnected -> {
                val title = getString(R.string.popup_error)
                val message = getString(R.string.error_device_disconnected)
                showDialogGoBack(title, message)
            }

            else -> {
                view?.let { it.snackDismiss() }
            }
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            is BatteryLevel.Unknown -> {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
            }

            else -> {
                // Every level that is not Unknown is treated as a Value here.
                batteryLevel as BatteryLevel.Value
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                    batteryLevel.batteryLevel
                )
                // Also written to a shared field of GlobalAllDevicesFragment, so the devices list
                // can show the last known level.
                GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }
        }

    }


    // Popups
    private fun showDialogGoBack(
        title: String,
        message: String
    ) {
        popUpFragment =
            PopUpFragment.newInstance { dialog, tag ->
                onDialogGoBackButtonClick(dialog, tag)
            }
        // The dialog is made non-cancelable after it is shown, so it can only be closed through
        // its buttons.
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
        // Only a tag exactly equal to "ok" dismisses the dialog and leaves the screen; every other
        // tag is ignored.
        when (tag.compareTo("ok")) {
            0 -> {
                // Dismissing with state loss allowed avoids an exception when the click arrives
                // after state has been saved.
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
        // The view model's device work is shut down before super so that no reading, timer tick or
        // battery update reaches views that are being destroyed.
        mViewModelGlobal.closeRemoteControl()
        stopTimer()
        mViewModelGlobal.stopSkinAnalysis()
        mViewModelGlobal.stopBatteryLevelNotifications()
        mViewModelGlobal.unregisterMonitor()
        super.onDestroyView()
    }


    companion object {
        /**
         * Tick length in milliseconds; also multiplied by START_COUNT to give the countdown
         * length.
         */
        const val INTERVAL_COUNT = 1000L // 1 second
        /**
         * Passed to the measuring view as the starting count and used as the number of ticks, so
         * both stay in step.
         */
        const val START_COUNT = 10 // seconds
        const val WAIT_COUNT = 1L
    }

}
