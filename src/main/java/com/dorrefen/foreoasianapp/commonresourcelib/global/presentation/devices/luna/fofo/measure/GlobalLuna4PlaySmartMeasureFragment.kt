/*
 * Runs a timed skin measurement for a connected device and then shows a recommended cleansing
 * routine that the user can apply to the device. Sensor values from the view model's
 * sensorSkinResult drive the screen: a first positive value starts a ten-second countdown, a zero
 * value during scanning resets it, and the first value that arrives after the countdown ends
 * becomes the score. The score selects a LunaFofoRecommendedRoutine, which is filled with levels
 * from the view model and shown; the personalized popup can save it. Connection and battery state
 * are observed together with the measurement, and all device listeners are released in
 * onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.popup.PersonalizedLuna4PlaySmartRoutinePopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.snackDismiss
import com.dorrefen.foreoasianapp.commonresourcelib.utils.animateAlpha
import com.dorrefen.foreoasianapp.commonresourcelib.utils.animateScale
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Keeps the measuring state in three flags: scanningStarted, timerStarted and timerFinished. Only
 * renderSkinResult, startTimer, stopTimer and the timer's onFinish change them.
 */
class GlobalLuna4PlaySmartMeasureFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalLunaFofoMeasureViewModel
    private lateinit var recommendedRoutine: LunaFofoRecommendedRoutine
    /**
     * Final score taken from the sensor once the countdown has finished. It stays 0 until then, so
     * the routine built in initUI comes from a score of 0.
     */
    var skinScoreResult: Float = 0.0f
    private var timerStarted: Boolean = false
    private var deviceColor: Int = 0

    private val args: GlobalLuna4PlaySmartMeasureFragmentArgs by navArgs()
    /**
     * Set only by the timer's onFinish and cleared by stopTimer. It is read on the next sensor
     * result, not at the moment the countdown ends.
     */
    private var timerFinished: Boolean = false
    var scanningStarted: Boolean = false
    private val device: Device by lazy {
        args.device
    }

    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    /**
     * Replaced with a new instance each time a dialog is shown, so this field always refers to the
     * dialog shown last.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogGoBackButtonClick)

    override fun initLayoutResId(): Int {
        return R.layout.global_luna4_play_smart_measure_fragment
    }

    /**
     * The view model has to be initialised with the device and target index before initUI, because
     * initUI starts the skin analysis right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the base fragment route the system back button to the onBackPressed override below.
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalLunaFofoMeasureViewModel::class.java]
        mViewModelGlobal.init(device, targetIndex)
        initUI()
        setListeners()
        setObservers()
    }

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(requireContext(), skinScoreResult)
        startMeasuring()
    }

    /**
     * The view is reset to the measuring layout before the analysis starts, so a sensor value that
     * arrives early finds the counter and progress already cleared.
     */
    private fun startMeasuring() {
        setMeasuringView()
        mViewModelGlobal.startSkinAnalysis()
    }

    private fun setMeasuringView() {
        requireView().findViewById<TextView>(R.id.tvMeasureHintText).text =
            resources.getString(R.string.luna4playsmrat_measure_info)
        // The padding and scale animation runs only when the layout is not at full scale, for
        // example after the 0.9 scale set by setMeasuringDoneView. A layout already at 1 is not
        // animated again.
        if (requireView().findViewById<ConstraintLayout>(R.id.clTopMeasureLayout).scaleX != 1f) {
            animateIntValue(0, DensityUtils.dp2px(40), 500,
                onUpdate = { animatedValue ->
                    view?.findViewById<ConstraintLayout>(R.id.clTopMeasureLayout)?.setPadding(0,
                        animatedValue, 0, 0)
                },
                onEnd = {
                })
            requireView().findViewById<ConstraintLayout>(R.id.clTopMeasureLayout).animateScale(
                targetScaleX = 1.0f,
                targetScaleY = 1.0f,
                duration = 500,
                onEnd = {
                })
        }
        // maxCount is 4, which matches the factor of 4 applied to the sensor value in
        // renderSkinResult.
        requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).progress = 0f
        requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).maxCount = (4f)
        requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
        requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
        requireView().findViewById<TextView>(R.id.skin_text_view).setVisible(false)
        requireView().findViewById<TextView>(R.id.info_text_view).setVisible(true)
        requireView().findViewById<TextView>(R.id.info_text_view).text =
            getString(R.string.measuring)
        requireView().findViewById<LinearLayout>(R.id.counter_view).setVisible(true)
        // Shows the full countdown (10) before the timer has sent any tick.
        requireView().findViewById<TextView>(R.id.counter_text_view).text =
            START_COUNT.toString()
        requireView().findViewById<LinearLayout>(R.id.measuring_view).setVisible(true)
        // The completed view fades to transparent and is hidden only when the fade ends.
        requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).animateAlpha(0f, 500) {
            requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).setVisible(false)
        }
        requireView().findViewById<TextView>(R.id.measure_result_text_view).setVisible(false)
        // Uses the locally stored product image when the product property can be read, and
        // otherwise falls back to the device's own photo.
        context?.let { it.readProductPropertyFromLocal(device.osProductId) }?.let {
            Glide.with(requireView().findViewById<ImageView>(R.id.device_image).context)
                .load(it.productImage)
                .into(requireView().findViewById<ImageView>(R.id.device_image))
        } ?: run {
            Glide.with(requireView().findViewById<ImageView>(R.id.device_image).context)
                .load(device.photo)
                .into(requireView().findViewById<ImageView>(R.id.device_image))
        }
    }

    private fun stopMeasuring() {
        mViewModelGlobal.stopSkinAnalysis()
        setMeasuringDoneView()
    }

    /**
     * Mirrors setMeasuringView: the padding animates from 40 dp back to 0, the top layout shrinks
     * to 0.9, and the result views replace the measuring views.
     */
    private fun setMeasuringDoneView() {
        if (requireView().findViewById<ConstraintLayout>(R.id.clTopMeasureLayout).scaleX != 0f) {
            animateIntValue(DensityUtils.dp2px(40), 0, 500,
                onUpdate = { animatedValue ->
                    view?.findViewById<ConstraintLayout>(R.id.clTopMeasureLayout)?.setPadding(0,
                        animatedValue, 0, 0)
                },
                onEnd = {
                })
            requireView().findViewById<ConstraintLayout>(R.id.clTopMeasureLayout).animateScale(
                targetScaleX = 0.9f,
                targetScaleY = 0.9f,
                duration = 500,
                onEnd = {
                })
        }
        requireView().findViewById<TextView>(R.id.skin_text_view).setVisible(true)
        requireView().findViewById<TextView>(R.id.info_text_view).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.counter_view).setVisible(false)
        requireView().findViewById<TextView>(R.id.measure_result_text_view).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.measuring_view).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.measuring_completed_view).animateAlpha(1f, 500) {

        }
        setMeasureData()
    }

    /**
     * Rebuilds the routine from the final skinScoreResult, then replaces its pulsation and
     * duration display levels with the values the view model maps from the stored measure data.
     */
    private fun setMeasureData() {

        recommendedRoutine = LunaFofoRecommendedRoutine.getRecommendedValues(requireContext(), skinScoreResult)
        val measureData = mViewModelGlobal.getMeasureData(recommendedRoutine.result)
        // When no measure data exists for this result, level 1 is used for both T-Sonic and
        // duration.
        val tSonic = measureData?.tSonicLevel ?: 1
        recommendedRoutine.pulsationShowLevel = mViewModelGlobal.findTSonicShowLevel(tSonic)
        val duration = measureData?.durationLevel ?: 1
        recommendedRoutine.durationShowLevel = mViewModelGlobal.findDurationShowLevel(duration)
        requireView().findViewById<TextView>(R.id.measure_result_text_view).text =
            recommendedRoutine.stringValue
        requireView().findViewById<TextView>(R.id.measure_result_text_view).setTextColor(recommendedRoutine.color)
        requireView().findViewById<TextView>(R.id.advice_text_text).text = recommendedRoutine.advice
        // The advice text can be longer than its view, so it is made scrollable.
        requireView().findViewById<TextView>(R.id.advice_text_text).movementMethod =
            ScrollingMovementMethod()
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(arguments?.getString("function_name_key"))
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.textSize = 14f
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.personalized_routine_text).setSafeOnClickListener {
            showPopUp()
        }
    }

    private fun onMeasureClick(it: View) {
        startMeasuring()
    }


    /**
     * The routine and device are passed into the popup, and the popup reports back through
     * onApplyClicked or cancelClick. The popup is not cancelable, so one of those two callbacks
     * has to close it.
     */
    private fun showPopUp() {
        personalizedPopUp = PersonalizedLuna4PlaySmartRoutinePopUpFragment.newInstance(recommendedRoutine, device, ::onApplyClicked, ::cancelClick)
        personalizedPopUp.show(requireActivity().supportFragmentManager,
            "PersonalizedLuna4PlaySmartRoutinePopUpFragment")
        personalizedPopUp.isCancelable = false
    }

     /**
      * Relies on personalizedPopUp being assigned by showPopUp. This holds because the callback is
      * only handed to that popup.
      */
     internal fun cancelClick() {
        personalizedPopUp.dismissAllowingStateLoss()
    }

     lateinit var personalizedPopUp: PersonalizedLuna4PlaySmartRoutinePopUpFragment

    /**
     * The loading overlay is hidden in the save callback whatever the outcome. The success dialog
     * appears only for an exact true, so a false or null result closes the loading screen without
     * showing a message.
     */
    internal fun onApplyClicked(recommendedRoutine: LunaFofoRecommendedRoutine) {
        personalizedPopUp.dismissAllowingStateLoss()
        showFullScreenLoading()
        mViewModelGlobal.saveLuna4PlaySmartCleansingData(recommendedRoutine.result) {
            hideFullScreenLoading()
            if (it == true) {
                val title = getString(R.string.custom_mode_setting_hint_title)
                val message = getString(R.string.luna_setting_save_success_new, device.showName)
                showDialogInfo(title, message)
            }
        }
    }

    private fun setObservers() {
        // Any error message from the view model leads to a dialog whose button leaves the screen.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            val title = getString(R.string.popup_error)
            showDialogGoBack(title, it)
        })

        mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner, Observer {
            // Battery states without a level are ignored.
            it.batteryLevel?.let { level -> render(level) }
        })

        mViewModelGlobal.sensorSkinResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                renderSkinResult(it)
            }
        })
    }

    /**
     * While the countdown runs, the progress bar follows the live value (fromValueCheck times 4).
     * Suppose the last result after the countdown is 0.6. The final block then calls stopTimer,
     * stores 0.6 and sets the bar to the step value of fromValue(0.6).
     */
    private fun renderSkinResult(result: Float) {
        if (timerFinished.not()) {
            requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).progress = (
                LunaFofoAnalysisResult.fromValueCheck(result) * 4f
            )
        }
        // A zero value while scanning means the reading was lost, so the timer is cancelled and
        // the measuring view is reset. setMeasuringView then writes "measuring" and the count of
        // 10 back into the two texts cleared here.
        if (result == 0f && scanningStarted) {
            scanningStarted = false
            requireView().findViewById<TextView>(R.id.info_text_view).text =""
            requireView().findViewById<TextView>(R.id.counter_text_view).text =""
            stopTimer()
            setMeasuringView()
        } else if (result > 0f && timerStarted.not()) {
            scanningStarted = true
            requireView().findViewById<TextView>(R.id.info_text_view).text =
                getString(R.string.measuring)
            requireView().findViewById<TextView>(R.id.tvMeasureHintText).text =
                resources.getString(R.string.luna4playsmrat_measure_info_text)
            startTimer()
        }

        // When a zero value arrives in the same call as a finished countdown, the first branch's
        // stopTimer has already cleared timerFinished. The measurement then restarts instead of
        // finishing.
        if (timerFinished) {
            scanningStarted = false
            stopTimer()
            skinScoreResult = result
            changeColorSideTextViews()
            requireView().findViewById<GradientProgressView>(R.id.measure_progress_view).progress = (
                LunaFofoAnalysisResult.fromValue(skinScoreResult).stepValue.toFloat()
            )
            // stopMeasuring stops the sensor analysis, so no further results should reach this
            // method for this measurement.
            stopMeasuring()
        }
    }

    /**
     * Only the VeryLow and Perfect results highlight a side label. Every other result leaves both
     * labels grey.
     */
    private fun changeColorSideTextViews() {
        when(LunaFofoAnalysisResult.fromValue(skinScoreResult)) {
            is LunaFofoAnalysisResult.VeryLow -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.progress_very_low))
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
            }
            is LunaFofoAnalysisResult.Perfect -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.progress_perfect))
            }
            else -> {
                requireView().findViewById<TextView>(R.id.very_low_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
                requireView().findViewById<TextView>(R.id.perfect_text_view).setTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_grey_fofo))
            }
        }
    }


    /**
     * timerFinished is cleared here so that a result from an earlier countdown cannot end this
     * one.
     */
    private fun startTimer() {
        timerStarted = true
        timerFinished = false
        timer.start()
    }

    private fun stopTimer() {
        timerFinished = false
        timerStarted = false
        timer.cancel()
    }

    /**
     * DeviceReady starts the battery read, which shows up later through batteryViewState. A
     * disconnect shows a dialog that leaves the screen, and any other state dismisses the current
     * snackbar.
     */
    private fun render(state: ConnectionViewState) {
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
                view?.snackDismiss()
            }
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            BatteryLevel.Unknown -> {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
            }
            else -> {
                // Any level other than Unknown is treated as BatteryLevel.Value. The cast throws
                // ClassCastException for any other subtype.
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                    (batteryLevel as BatteryLevel.Value).batteryLevel
                )
                // Also writes the level to a static field on GlobalAllDevicesFragment, so this
                // shared value is updated from here.
                GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    private fun showDialogGoBack(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogGoBackButtonClick)
        popUpFragment.dialogBasic(title, message)
        // Uses the child fragment manager, so the dialog belongs to this fragment. It cannot be
        // cancelled, so only its button closes it.
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    private fun showDialogInfo(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        // The "ok" tag set here is the tag that onDialogButtonClick matches.
        popUpFragment.addButton1(
            "ok",
            getString(R.string.custom_mode_got_it)
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    /**
     * compareTo returning 0 means the tag is exactly "ok". Any other tag leaves the dialog open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Dismisses the dialog before popping the back stack, so the dialog is not left over a screen
     * that is going away.
     */
    internal fun onDialogGoBackButtonClick(dialog: DialogFragment, tag: String) {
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
     * The timer is cancelled together with the device listeners, because its onTick calls
     * requireView. requireView throws once the view has been destroyed.
     */
    override fun onDestroyView() {
        mViewModelGlobal.closeRemoteControl()
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.stopBatteryLevelNotifications()
        mViewModelGlobal.stopSkinAnalysis()
        stopTimer()
        super.onDestroyView()
    }

    companion object {
        /**
         * Ten ticks of INTERVAL_COUNT (1000 ms) give a countdown of 10,000 ms.
         */
        const val START_COUNT = 10L
        const val INTERVAL_COUNT: Long = 1000
    }

    /**
     * Created when the fragment is constructed and reused for every measurement. cancel followed
     * by start runs the countdown again from 10 seconds.
     */
    private val timer = object : CountDownTimer(
        START_COUNT * INTERVAL_COUNT,
        INTERVAL_COUNT
    ) {
        // secondsLeft converts the remaining milliseconds into the number shown in the counter.
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.counter_text_view).text =
                (millisUntilFinished.secondsLeft()).toString()
        }

        // Only sets a flag. The result screen appears when the next sensor value is handled in
        // renderSkinResult.
        override fun onFinish() {
            timerFinished = true
        }
    }

    /**
     * Animates an integer from `from` to `to` over `duration` ms, which is 300 ms unless another
     * value is given. Every frame passes the current value to onUpdate, and onEnd runs from
     * onAnimationEnd if it was supplied.
     */
    fun animateIntValue(
        from: Int,
        to: Int,
        duration: Long = 300L,
        onUpdate: (Int) -> Unit,
        onEnd: (() -> Unit)? = null
    ) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            onUpdate(value)
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }
}
