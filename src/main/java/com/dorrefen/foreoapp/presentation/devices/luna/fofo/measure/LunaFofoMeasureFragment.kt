/*
 * Runs a timed skin measurement on a connected device and turns the reading into a recommended
 * cleansing routine. On view creation it reads a Device from the arguments, starts skin analysis
 * through the view model, and observes error, connection, battery and sensor LiveData. Sensor
 * readings drive a ten-second countdown: a positive reading starts it, a zero reading while
 * scanning resets it, and the first reading that arrives after it finishes becomes the score. The
 * score picks the colour, text and advice shown, and a pop-up can write the routine to the device
 * as four equal treatment values. Leaving the view stops analysis, notifications and the timer.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.popup.PersonalizedRoutinePopUpFragment
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoapp.presentation.utils.snackDismiss
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class LunaFofoMeasureFragment : BaseAuthFragment() {
    private lateinit var viewModel: LunaFofoMeasureViewModel

    private var deviceColor: Int = 0

    /**
     * Becomes true when a positive reading starts the countdown. It is cleared when a zero reading
     * resets the measurement or when the final score is taken.
     */
    var scanningStarted = false
    /**
     * Holds the reading captured after the countdown ends. It stays 0 until then, so the routine
     * built in initUI is the one for a score of 0.
     */
    var skinScoreResult = 0F

    /**
     * Each dialog call replaces this field. The init block gives it a go-back dialog first, so it
     * always holds an instance.
     */
    private var popUpFragment: PopUpFragment
    /**
     * Assigned only in showPopUp. cancelClick and onApplyClicked are called only from that pop-up,
     * so the field is set before they use it.
     */
    lateinit var personalizedPopUp: PersonalizedRoutinePopUpFragment
    private lateinit var recommendedRoutine: LunaFofoRecommendedRoutine

    private lateinit var device: Device

    companion object {
        /**
         * Milliseconds per tick. With START_COUNT = 10, the timer runs 10 × 1000 = 10000 ms and
         * ticks about once a second.
         */
        const val INTERVAL_COUNT = 1000L
        const val START_COUNT = 10L
    }

    /**
     * These two flags are read by renderSkinResult to decide whether to start the countdown, keep
     * it running or take the score. startTimer and stopTimer are the only methods that change them
     * together.
     */
    private var timerStarted = false
    private var timerFinished = false

    // Counts down the measuring time and shows the seconds left
    private val timer: CountDownTimer = object : CountDownTimer(
        (START_COUNT * INTERVAL_COUNT),
        INTERVAL_COUNT
    ) {
        // Writes the remaining whole seconds to the counter. It calls requireView, so the timer
        // must not tick after the view is destroyed; onDestroyView cancels it for that reason.
        override fun onTick(millisUntilFinished: Long) {
            val secondsLeft = millisUntilFinished.secondsLeft()
            requireView().findViewById<TextView>(R.id.counter_text_view).text =
                secondsLeft.toString()
        }

        // Only raises the flag. The score itself is taken by the next sensor reading in
        // renderSkinResult, not here.
        override fun onFinish() {
            timerFinished = true
        }
    }

    init {
        popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                onDialogGoBackButtonClick(dialog, tag)
            }
    }

    /**
     * If the "device" argument is missing or is not a Device, no UI, listeners or observers are
     * set up. Only a go-back error dialog is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory).get(LunaFofoMeasureViewModel::class.java)

        (arguments?.getSerializable("device") as? Device)?.let { serializable ->
            device = serializable
            // The device must be passed to the view model before initUI, because initUI starts
            // skin analysis at once.
            viewModel.initDevice(device)
            initUI()
            setListeners()
            setObservers()
        } ?: run {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_app_problem)
            showDialogGoBack(title, message)
        }

    }

    override fun initLayoutResId() = R.layout.luna_fofo_measure_fragment

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        // Gives recommendedRoutine a value before any reading arrives, so the pop-up has a routine
        // even before a score is taken.
        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(requireContext(), skinScoreResult)
        startMeasuring()
    }

    private fun startMeasuring() {
        setMeasuringView()
        viewModel.startSkinAnalysis()
    }

    /**
     * Resets the screen to its measuring state: empty progress on a scale of 4, grey side labels,
     * and the counter showing START_COUNT. renderSkinResult also calls it when a zero reading
     * cancels a running measurement.
     */
    private fun setMeasuringView() {
        requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).progress = 0f
        requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).maxCount = 4f
        requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
        requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
        requireView().findViewById<TextView>(R.id.skin_text_view).setVisible(false)
        requireView().findViewById<TextView>(R.id.info_text_view).setVisible(true)
        requireView().findViewById<TextView>(R.id.info_text_view).text =
            getString(R.string.measuring)
        requireView().findViewById<LinearLayout>(R.id.counter_view).setVisible(true)
        requireView().findViewById<TextView>(R.id.counter_text_view).text = START_COUNT.toString()
        requireView().findViewById<LinearLayout>(R.id.measuring_view).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).setVisible(false)
        requireView().findViewById<TextView>(R.id.measure_result_text_view).setVisible(false)

        // Glide's into returns a target rather than null, so this branch is taken whenever product
        // properties exist locally. The device's own photo is used only when they do not.
        val ppc: Ppc? = context?.readProductPropertyFromLocal(device.osProductId)
        if (ppc != null && Glide.with(requireView().findViewById<ImageView>(R.id.device_image).context)
                .load(ppc.productImage)
                .into(requireView().findViewById<ImageView>(R.id.device_image)) != null
        ) {
            return
        }

        Glide.with(requireView().findViewById<ImageView>(R.id.device_image).context)
            .load(device.photo)
            .into(requireView().findViewById<ImageView>(R.id.device_image))
    }

    /**
     * Analysis is stopped before the result view is built, so no later sensor reading overwrites
     * the result shown.
     */
    private fun stopMeasuring() {
        viewModel.stopSkinAnalysis()
        setMeasuringDoneView()
    }

    private fun setMeasuringDoneView() {
        requireView().findViewById<TextView>(R.id.skin_text_view).setVisible(true)
        requireView().findViewById<TextView>(R.id.info_text_view).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.counter_view).setVisible(false)

        requireView().findViewById<TextView>(R.id.measure_result_text_view).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.measuring_view).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).setVisible(true)
        setUnderlineTextView()
        setMeasureData()
    }

    /**
     * Copies the current text into a SpannableString and underlines all of it, from index 0 to its
     * length, with flags 0.
     */
    private fun setUnderlineTextView() {
        val tv = requireView().findViewById<TextView>(R.id.personalized_routine_text)
        val spannableString = SpannableString(tv.text)
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            tv.text.length,
            0
        )
        requireView().findViewById<TextView>(R.id.personalized_routine_text).text = spannableString
    }

    /**
     * Recomputed from the captured score. Both the result text and the pop-up then use the routine
     * for this measurement.
     */
    private fun setMeasureData() {
        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(requireContext(), skinScoreResult)
        requireView().findViewById<TextView>(R.id.measure_result_text_view).text =
            recommendedRoutine.stringValue
        requireView().findViewById<TextView>(R.id.measure_result_text_view).setTextColor(
            recommendedRoutine.color)
        requireView().findViewById<TextView>(R.id.advice_text_text).text = recommendedRoutine.advice
        // Lets advice longer than the TextView's height scroll inside it.
        requireView().findViewById<TextView>(R.id.advice_text_text).movementMethod =
            ScrollingMovementMethod()
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.setAllCaps(true)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.textSize = 14f

        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }
        requireView().findViewById<TextView>(R.id.personalized_routine_text).setOnClickListener {
            showPopUp()
        }
        // Remeasure resets the view and restarts analysis. The timer flags were already cleared by
        // stopTimer when the last score was taken.
        requireView().findViewById<Button>(R.id.button_remeasure).setOnClickListener {
            startMeasuring()
        }
    }

    /**
     * Shown on the activity's fragment manager and made non-cancelable, so only the apply or
     * cancel callbacks close it.
     */
    private fun showPopUp() {
        personalizedPopUp = PersonalizedRoutinePopUpFragment.newInstance(
            recommendedRoutine,
            ::onApplyClicked,
            ::cancelClick
        )
        personalizedPopUp.show(
            requireActivity().supportFragmentManager,
            "personalized_routine_fragment"
        )
        personalizedPopUp.isCancelable = false
    }

    private fun cancelClick() {
        personalizedPopUp.dismissAllowingStateLoss()
    }

    /**
     * Each of the four duration values gets a quarter of the routine's duration; for example, 120
     * gives 30 for each. All four pulsation values take the routine's pulsation unchanged.
     */
    private fun onApplyClicked(recommendedRoutine: LunaFofoRecommendedRoutine) {
        personalizedPopUp.dismissAllowingStateLoss()

        // The routine duration is split evenly over the four treatment values
        val cleansingTreatment = CleansingTreatment(
            recommendedRoutine.duration / 4L,
            recommendedRoutine.duration / 4L,
            recommendedRoutine.duration / 4L,
            recommendedRoutine.duration / 4L,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation
        )
        // The write result is reported in an info dialog. Both success and failure only show a
        // dialog that is dismissed with ok, so the screen stays open.
        viewModel.saveCleansingData(
            cleansingTreatment,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    val title = getString(R.string.data_saved_device_info)
                    val message = getString(R.string.data_saved_device_message)
                    showDialogInfo(title, message)
                }

                override fun onWriteFailure(exception: BleException) {
                    val title = getString(R.string.popup_error)
                    val message = getString(R.string.error_app_problem)
                    showDialogInfo(title, message)
                }
            }
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun setObservers() {
        viewModel.apply {
            errorMessageEvent.observe(viewLifecycleOwner, { message ->
                val title = getString(R.string.popup_error)
                showDialogGoBack(title, message)
            })
            connectionViewState.observe(viewLifecycleOwner, { viewState ->
                render(viewState)
            })
            // A state with a null battery level is ignored.
            batteryViewState.observe(viewLifecycleOwner, { state ->
                state.batteryLevel?.let { render(it) }
            })
            // A null reading is ignored. Every non-null reading goes through renderSkinResult.
            sensorSkinResult.observe(viewLifecycleOwner, { result ->
                result?.let { renderSkinResult(it) }
            })
        }
    }

    /**
     * Updates the live progress until the countdown has finished. A zero reading while scanning
     * resets everything, and stopTimer also clears timerFinished, so a zero that arrives after the
     * countdown throws away the measurement instead of scoring it. A positive reading with no
     * timer running starts the countdown. A positive reading after onFinish skips both branches,
     * since timerStarted is still true, and falls into the final block, which stores it as the
     * score.
     */
    private fun renderSkinResult(result: Float) {
        if (!timerFinished) {
            // Live progress is the checked value times 4, which matches the maxCount of 4 set in
            // setMeasuringView.
            requireView().findViewById<GradientProgressView>(R.id.measure_progress_view)
                .progress = LunaFofoAnalysisResult.fromValueCheck(result) * 4
        }

        if (result == 0f && scanningStarted) {
            scanningStarted = false
            requireView().findViewById<TextView>(R.id.info_text_view).text = ""
            requireView().findViewById<TextView>(R.id.counter_text_view).text = ""
            stopTimer()
            setMeasuringView()
        } else if (result > 0f && !timerStarted) {
            scanningStarted = true
            requireView().findViewById<TextView>(R.id.info_text_view).text =
                getString(R.string.measuring)
            startTimer()
        }
        if (timerFinished) {
            scanningStarted = false
            stopTimer()
            skinScoreResult = result
            changeColorSideTextViews()
            requireView().findViewById<GradientProgressView>(R.id.measure_progress_view)
                .progress = LunaFofoAnalysisResult.fromValue(skinScoreResult).stepValue.toFloat()
            stopMeasuring()
        }
    }

    /**
     * Only the VeryLow and Perfect results light up a side label. Every other result leaves both
     * labels grey.
     */
    private fun changeColorSideTextViews() {
        val result = LunaFofoAnalysisResult.fromValue(skinScoreResult)
        when (result) {
            is LunaFofoAnalysisResult.VeryLow -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.progress_very_low)
                )
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo)
                )
            }
            is LunaFofoAnalysisResult.Perfect -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo)
                )
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.progress_perfect)
                )
            }
            else -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo)
                )
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo)
                )
            }
        }
    }

    /**
     * timerFinished is cleared before start so a flag left from an earlier run cannot end this
     * measurement at once. start restarts the full ten seconds.
     */
    private fun startTimer() {
        timerStarted = true
        timerFinished = false
        timer.start()
    }

    /**
     * Clears both flags so the next positive reading starts a fresh countdown.
     */
    private fun stopTimer() {
        timerFinished = false
        timerStarted = false
        timer.cancel()
    }

    /**
     * When the device is ready, a battery read is requested. A disconnect shows a go-back error
     * dialog, and any other state dismisses the view's snackbar.
     */
    private fun render(viewState: ConnectionViewState) {
        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> viewModel.readBatteryLevel()
            is ConnectionState.Disconnected -> {
                val title = getString(R.string.popup_error)
                val message = getString(R.string.error_device_disconnected)
                showDialogGoBack(title, message)
            }
            else -> {
                view?.snackDismiss()
            }
        }
    }

    /**
     * Every level other than Unknown is cast to BatteryLevel.Value. The value is also stored in
     * AllDevicesFragment.BATTERY_LEVEL, so it outlives this screen.
     */
    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            BatteryLevel.Unknown -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
            }
            else -> {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                    (batteryLevel as BatteryLevel.Value).batteryLevel
                )
                AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    /**
     * A new pop-up is made for each call, with a handler that closes the dialog and leaves the
     * screen on ok.
     */
    private fun showDialogGoBack(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                onDialogGoBackButtonClick(
                    dialog,
                    tag
                )
            }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    /**
     * Like showDialogGoBack, but ok only closes the dialog and the screen stays open.
     */
    private fun showDialogInfo(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
                onDialogButtonClick(
                    dialog,
                    tag
                )
            }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    /**
     * Only the tag "ok" has an effect. Any other tag leaves the dialog open, and because it is
     * non-cancelable it cannot be dismissed any other way.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * device is checked with isInitialized because it is never set when the argument was missing.
     * The view-model calls still run in that case. stopTimer comes before super so that onTick
     * cannot reach a destroyed view.
     */
    override fun onDestroyView() {
        if (::device.isInitialized && device.isLunaSmart2()) {
            viewModel.lunaSmart2closeRemoteControl()
        }
        viewModel.unregisterMonitor()
        viewModel.stopBatteryLevelNotifications()
        viewModel.stopSkinAnalysis()

        stopTimer()

        super.onDestroyView()
    }
}
