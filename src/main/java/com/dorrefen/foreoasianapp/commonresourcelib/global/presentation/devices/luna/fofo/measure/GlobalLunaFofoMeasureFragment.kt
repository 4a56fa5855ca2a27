/*
 * Runs a timed skin measurement for the device passed in the "device" argument, then shows the
 * score, advice and a routine that can be written back to the device. The view model streams
 * sensor readings into renderSkinResult. The first positive reading starts a ten-second countdown,
 * and a reading that drops to zero resets the view. Once the countdown has finished, the next
 * reading becomes the score and the result view is shown. The flags timerStarted, timerFinished
 * and scanningStarted are shared by the timer callbacks and that method, and onDestroyView stops
 * every stream and the countdown started here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.popup.PersonalizedRoutinePopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.snackDismiss
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_luna_fofo_measure_fragment.*

class GlobalLunaFofoMeasureFragment : BaseFragment() {

    // Created up front so popUpFragment always holds an instance; showDialogGoBack and
    // showDialogInfo replace it with a fresh one each time, and onDialogButtonClick dismisses
    // whichever is current.
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogGoBackButtonClick(
            dialog,
            tag
        )
    }
    private lateinit var mViewModelGlobal: GlobalLunaFofoMeasureViewModel
    private lateinit var device: Device
    private var deviceColor: Int = 0
    // Assigned in showPopUp; cancelClick and onApplyClicked dismiss it, so they depend on the
    // popup having been shown first.
    lateinit var personalizedPopUp: PersonalizedRoutinePopUpFragment
    // Filled in initUI from the starting score of 0F so it is initialized before the routine link
    // can be tapped, then recomputed in setMeasureData from the real score.
    private lateinit var recommendedRoutine: LunaFofoRecommendedRoutine
    // With scanningStarted and timerFinished, tracks where renderSkinResult is in its measure
    // cycle; stopTimer clears both timer flags.
    private var timerStarted = false
    var scanningStarted = false
    private var timerFinished = false
    // Written by renderSkinResult once the countdown has finished; its starting value of 0F is
    // what initUI uses for the first routine lookup.
    var skinScoreResult = 0F

    // Counts down START_COUNT * INTERVAL_COUNT = 10 * 1000 = 10000 ms, ticking each 1000 ms; the
    // same instance is restarted by startTimer and cancelled by stopTimer.
    private val timer: CountDownTimer = object : CountDownTimer(START_COUNT * INTERVAL_COUNT,
        INTERVAL_COUNT) {
        override fun onTick(millisUntilFinished: Long) {
            counter_text_view.text = millisUntilFinished.secondsLeft().toString()
        }

        // Only raises the flag; the switch to the result view waits until the next sensor reading
        // reaches renderSkinResult.
        override fun onFinish() {
            timerFinished = true
        }
    }

    override fun initLayoutResId(): Int = R.layout.global_luna_fofo_measure_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalLunaFofoMeasureViewModel::class.java)

        // Safe cast, so a missing argument or one of another type gives null and leads to the
        // go-back error dialog, with initUI, listeners and observers left unset.
        val deviceArgument = arguments?.getSerializable("device") as? Device

        if (deviceArgument != null) {
            device = deviceArgument
            // The view model gets the device before initUI, because initUI goes on to call
            // startSkinAnalysis through startMeasuring.
            mViewModelGlobal.init(device)

            initUI()
            setListeners()
            setObservers()
        } else {
            showDialogGoBack(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    private fun initUI() {
        deviceColor = requireContext().getProductColor(device.osProductId)
        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(
            requireContext(),
            skinScoreResult
        )
        startMeasuring()
    }

    private fun startMeasuring() {
        setMeasuringView()
        // Starts the readings that the sensorSkinResult observer passes on to renderSkinResult.
        mViewModelGlobal.startSkinAnalysis()
    }

    // Resets to the waiting state: progress 0 of 4, both end labels grey, the counter showing
    // START_COUNT and the result parts hidden; renderSkinResult also calls it when the reading
    // falls back to zero.
    private fun setMeasuringView() {
        measure_progress_view.progress = 0F
        measure_progress_view.maxCount = 4F
        very_low_text_view.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.lightest_grey_fofo))
        perfect_text_view.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.lightest_grey_fofo))
        skin_text_view.setVisible(false)
        info_text_view.setVisible(true)
        info_text_view.text = getString(R.string.measuring)
        counter_view.setVisible(true)
        counter_text_view.text = START_COUNT.toString()
        measuring_view.setVisible(true)
        measuring_completed_view.setVisible(false)
        measure_result_text_view.setVisible(false)

        // Prefer the locally stored product image, fall back to the device photo
        context?.readProductPropertyFromLocal(device.osProductId)?.let {
            Glide.with(device_image.context)
                .load(it.productImage)
                .into(device_image)
        } ?: Glide.with(device_image.context)
            .load(device.photo)
            .into(device_image)
    }

    // Asks the view model to stop the analysis, then swaps to the result view filled from
    // skinScoreResult.
    private fun stopMeasuring() {
        mViewModelGlobal.stopSkinAnalysis()
        setMeasuringDoneView()
    }

    private fun setMeasuringDoneView() {
        skin_text_view.setVisible(true)
        info_text_view.setVisible(false)
        counter_view.setVisible(false)
        measure_result_text_view.setVisible(true)
        measuring_view.setVisible(false)
        measuring_completed_view.setVisible(true)

        setUnderlineTextView()
        setMeasureData()
    }

    // Wraps the whole current text of the link in one underline span; each completed measurement
    // rebuilds the span from that text.
    private fun setUnderlineTextView() {
        val text = personalized_routine_text.text
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, text.length, 0)
        personalized_routine_text.text = content
    }

    // Reads skinScoreResult, so renderSkinResult must set it before stopMeasuring leads here.
    private fun setMeasureData() {
        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(
            requireContext(),
            skinScoreResult
        )

        measure_result_text_view.text = recommendedRoutine.stringValue
        measure_result_text_view.setTextColor(recommendedRoutine.color)
        advice_text_text.text = recommendedRoutine.advice
        // ScrollingMovementMethod lets long advice scroll inside its text view.
        advice_text_text.movementMethod = ScrollingMovementMethod()
    }

    private fun setListeners() {
        toolbar.titleText
            .setText(getUiStringText(arguments?.getString("function_name_key")))
        toolbar.titleText.isAllCaps = true
        toolbar.titleText.textSize = 14F
        toolbar.setClickListenersLeft {
            navigateBack()
        }
        personalized_routine_text.setOnClickListener {
            showPopUp()
        }
        // By the time this button is visible, renderSkinResult has cleared all three flags, so the
        // next positive reading starts a new countdown.
        button_remeasure.setOnClickListener {
            startMeasuring()
        }
    }

    // Builds the popup on each tap from the current recommendedRoutine and the device, with
    // onApplyClicked and cancelClick as callbacks; marking it non-cancelable stops back presses
    // and outside touches from closing it.
    private fun showPopUp() {
        personalizedPopUp = PersonalizedRoutinePopUpFragment.newInstance(recommendedRoutine,
            device,
            ::onApplyClicked,
            ::cancelClick)
        personalizedPopUp.show(requireActivity().supportFragmentManager, "personalized_routine_fragment")
        personalizedPopUp.isCancelable = false
    }

    internal fun cancelClick() {
        personalizedPopUp.dismissAllowingStateLoss()
    }

    // Dismisses the popup, then sends the routine as a cleansing treatment; for example a duration
    // of 60 gives 15 for each zone, and the same pulsation fills all four pulsation slots.
    internal fun onApplyClicked(recommendedRoutine: LunaFofoRecommendedRoutine) {
        personalizedPopUp.dismissAllowingStateLoss()

        // The routine duration is split evenly over the four face zones
        val cleansingTreatment = CleansingTreatment(recommendedRoutine.duration / 4,
            recommendedRoutine.duration / 4,
            recommendedRoutine.duration / 4,
            recommendedRoutine.duration / 4,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation,
            recommendedRoutine.pulsation)

        // The write result is reported through an info dialog that keeps the user on this screen,
        // on success and on failure alike.
        mViewModelGlobal.saveCleansingData(cleansingTreatment, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                showDialogInfo(getString(R.string.custom_mode_setting_hint_title),
                    getString(R.string.luna_setting_save_success_new, device.showName))
            }

            override fun onWriteFailure(exception: BleException?) {
                showDialogInfo(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        })
    }

    // Every observer is tied to viewLifecycleOwner, so they stop with the view and are registered
    // again if the view is recreated.
    private fun setObservers() {
        with(mViewModelGlobal) {
            errorMessageEvent.observe(viewLifecycleOwner, Observer {
                showDialogGoBack(getString(R.string.popup_error), it)
            })
            connectionViewState.observe(viewLifecycleOwner, Observer(::render))
            batteryViewState.observe(
                viewLifecycleOwner,
                Observer { batteryViewState: BatteryViewState ->
                    batteryViewState.batteryLevel?.let { this@GlobalLunaFofoMeasureFragment.render(it) }
                })
            sensorSkinResult.observe(viewLifecycleOwner, Observer { sensorResult: Float? ->
                sensorResult?.let {
                    renderSkinResult(it.toFloat())
                }
            })
        }
    }

    // During the countdown the bar follows the live reading: fromValueCheck(result) times 4
    // against maxCount 4, so a fromValueCheck value of 0.5 gives progress 2 and fills half the
    // bar.
    private fun renderSkinResult(result: Float) {
        if (!timerFinished) {
            measure_progress_view.progress =
                LunaFofoAnalysisResult.fromValueCheck(result) * 4F
        }

        // A zero reading after scanning began aborts the run by resetting the timer, flags and
        // view; because stopTimer also clears timerFinished, a zero reading here never becomes the
        // score.
        if (result == 0F && scanningStarted) {
            scanningStarted = false
            info_text_view.text = ""
            counter_text_view.text = ""
            stopTimer()
            setMeasuringView()
        } else {
            // Only the first positive reading starts the countdown; later ones find timerStarted
            // true and only move the bar.
            if (result > 0 && !timerStarted) {
                scanningStarted = true
                info_text_view.text = getString(R.string.measuring)
                startTimer()
            }
        }

        // Reached on the first reading after onFinish: that reading is stored as the score, the
        // bar snaps to the step value of its category, and the result view is shown.
        if (timerFinished) {
            scanningStarted = false
            stopTimer()
            skinScoreResult = result
            changeColorSideTextViews()
            measure_progress_view.progress =
                LunaFofoAnalysisResult.fromValue(skinScoreResult).stepValue.toFloat()
            stopMeasuring()
        }
    }

    // Colours only the matching end label: VeryLow lights the very-low label, Perfect lights the
    // perfect label, and any other category leaves both grey.
    private fun changeColorSideTextViews() {
        when (LunaFofoAnalysisResult.fromValue(skinScoreResult)) {
            is LunaFofoAnalysisResult.VeryLow -> {
                very_low_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.progress_very_low))
                perfect_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.lightest_grey_fofo))
            }

            is LunaFofoAnalysisResult.Perfect -> {
                very_low_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.lightest_grey_fofo))
                perfect_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.progress_perfect))
            }

            else -> {
                very_low_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.lightest_grey_fofo))
                perfect_text_view.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.lightest_grey_fofo))
            }
        }
    }

    // Clears timerFinished before starting so a finish left over from an earlier run is not taken
    // for this one.
    private fun startTimer() {
        timerStarted = true
        timerFinished = false
        timer.start()
    }

    // CountDownTimer.cancel does not call onFinish, so timerFinished stays false after this.
    private fun stopTimer() {
        timerFinished = false
        timerStarted = false
        timer.cancel()
    }

    // DeviceReady triggers a battery read whose result comes back through batteryViewState;
    // Disconnected sends the user back through the error dialog; any other state dismisses the
    // snackbar on the view.
    private fun render(connectionViewState: ConnectionViewState) {
        if (connectionViewState.connectionState is ConnectionState.DeviceReady) {
            mViewModelGlobal.readBatteryLevel()
        } else if (connectionViewState.connectionState is ConnectionState.Disconnected) {
            showDialogGoBack(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
        } else {
            view?.snackDismiss()
        }
    }

    // A known level is shown in the toolbar and also written to the shared BATTERY_LEVEL field on
    // GlobalAllDevicesFragment.
    private fun render(batteryViewState: BatteryLevel) {
        if (batteryViewState == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
        } else {
            toolbar.batteryView
                ?.setBatteryLevel((batteryViewState as BatteryLevel.Value).batteryLevel)
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryViewState as BatteryLevel.Value).batteryLevel
        }
    }

    // Replaces popUpFragment with a new instance whose "ok" tag dismisses the dialog and pops the
    // back stack; it is shown on childFragmentManager and cannot be cancelled.
    private fun showDialogGoBack(title: String, content: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogGoBackButtonClick(
                dialog,
                tag
            )
        }
        with(popUpFragment) {
            dialogBasic(title, content)
            show(
                childFragmentManager,
                "PopUpFragment"
            )
            isCancelable = false
        }
    }

    // Like showDialogGoBack, but adds an "ok" button and stays on this screen when it is pressed.
    private fun showDialogInfo(title: String, content: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(
                dialog,
                tag
            )
        }
        with(popUpFragment) {
            dialogBasic(title, content)
            addButton1("ok", getString(R.string.custom_mode_got_it))
            show(
                childFragmentManager,
                "PopUpFragment"
            )
            isCancelable = false
        }
    }

    // Tags other than "ok" are ignored; on "ok" both the stored popUpFragment and the dialog
    // passed in are dismissed, allowing state loss.
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    internal fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    // The toolbar back arrow, the system back press and the go-back dialogs all end here.
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onBackPressed() {
        navigateBack()
    }

    // Stops device control, the monitor, battery notifications, the analysis and the countdown
    // before the view is torn down; cancelling the timer keeps onTick from writing to
    // counter_text_view once the view is gone.
    override fun onDestroyView() {
        mViewModelGlobal.closeRemoteControl()
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.stopBatteryLevelNotifications()
        mViewModelGlobal.stopSkinAnalysis()
        stopTimer()
        super.onDestroyView()
    }

    // START_COUNT is the countdown length in ticks and the first number shown; INTERVAL_COUNT is
    // the tick length in milliseconds.
    companion object {
        const val START_COUNT = 10L
        const val INTERVAL_COUNT = 1000L
    }
}
