/*
 * Runs a sensor calibration wizard for a Bluetooth device: a calibration status posted to the view
 * model's LiveData is rendered by renderStepUI, which sets the image, texts and button action for
 * that status. onViewCreated parses the navigation args, initialises the view model, registers
 * observers and listeners, then posts Idea to start the flow, which alternates between touch and
 * removed measurement phases. Step changes are turned into a target for the circular progress
 * view; once it reaches its max, CheckComplete is posted and the computed threshold is written to
 * the device. A disconnected state at any time shows a non-cancelable dialog whose ok button
 * leaves the screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.addListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PeachCalibrationBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlin.math.max
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class PeachSensorFragment : BaseFragment() {
    val TAG = "PeachSensor"
    private val args : PeachSensorFragmentArgs by navArgs()
    private lateinit var viewModel: PeachSensorViewModel

    /**
     * Non-null only while a checking countdown runs; renderStepUI uses the null check so a
     * repeated checking status does not restart the timer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Replaced by a fresh instance every time a disconnection is shown, so this first instance
     * only matters for the isVisible check.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)

    override val navigationBarVisible: Boolean = true

    /**
     * When the navigation args carry no device, onViewCreated skips all setup, so no observers,
     * listeners or initial status exist.
     */
    val device: Device? by lazy {
        args.device
    }


    /**
     * JSON text that onViewCreated parses into a PeachCalibrationBean; a null parse result also
     * skips all setup.
     */
    val actionData: String? by lazy {
        args.actionData
    }

    /**
     * Interleaves the two reading lists by index and fills in from the longer one, e.g. touch [10,
     * 12] and removed [50] give maxCount 2 and then "10,50,12".
     */
    private fun getRecordListString(): String {
        val touchRecordList = viewModel.touchRecordList
        val removedRecordList = viewModel.removedRecordList
        val maxCount = max(touchRecordList.size, removedRecordList.size)
        val resultList = mutableListOf<Int>()
        for (i in 0 until maxCount) {
            touchRecordList.getOrNull(i)?.let { resultList.add(it) }
            removedRecordList.getOrNull(i)?.let { resultList.add(it) }
        }

        // 用逗号将它们连接起来
        return resultList.joinToString(",")
    }

    /**
     * Computes the same value as writeSensorData: touch average plus rate percent of the gap
     * between the averages. Example: touch [100, 111] averages 105 by integer division, removed
     * [300, 310] averages 305, the gap is 200, a rate of 30 adds 60, and the result is 165. If the
     * removed average is below the touch average, the gap is clamped to 0 and the result is just
     * the touch average.
     */
    private fun getSaveDataValue(): Int {

        var maxValue : Double
        var startRate = viewModel.peachCalibrationValue

        val touchAverageData = viewModel.touchRecordList.sum().div(viewModel.touchRecordList.size)
        val removedAverageData = viewModel.removedRecordList.sum().div(viewModel.removedRecordList.size)
        maxValue = (removedAverageData - touchAverageData).toDouble()
        if (maxValue < 0) {
            maxValue = 0.0
        }
        val result =  maxValue.times((startRate.toDouble() / 100))
        return result.plus(touchAverageData).toInt()
    }


    /**
     * The veto lambda accepts every change, so this acts as a plain flag; renderStepUI sets it to
     * true on CheckComplete.
     */
    private var reportCalibrationFinishEvent: Boolean by Delegates.vetoable(false) { _, _, _ ->
        true
    }

    /**
     * Observers are registered before Idea is posted, so the first status reaches renderStepUI
     * through the currentCalibrationStatusEvent observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PeachSensorViewModel::class.java)

        device?.let { currentDevice ->

            var actionMap =  GsonUtil.jsonToBean(actionData,PeachCalibrationBean::class.java)

            actionMap?.let {
                viewModel.init(currentDevice, it)
                setObservers()
                setListeners()
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.Idea
                )
            }
        }
    }

    override fun initLayoutResId(): Int = R.layout.peach_sensor_fragment


    /**
     * stepEvent is scaled by NUMBER_OF_TESTS to a progress target. With NUMBER_OF_TESTS 20 and
     * step 3 the target is 60, and the ring's max of NUMBER_OF_TESTS * INSPECTIO_ROUNDS is reached
     * when step equals INSPECTIO_ROUNDS.
     */
    private fun setObservers() {
        viewModel.stepEvent.observe(viewLifecycleOwner, { step ->
            viewModel.progressEvent.postValue(viewModel.NUMBER_OF_TESTS * step)
        })

        // Animates from the ring's current progress to the new target over 100 ms; the update
        // listener uses view?. so frames arriving after the view is gone are ignored.
        viewModel.progressEvent.observe(viewLifecycleOwner, { step ->
            ValueAnimator.ofInt(requireView().findViewById<CircleProgressView>(R.id.circleProgress).progress, step).apply {
                duration = 100
                addUpdateListener {
                    view?.findViewById<CircleProgressView>(R.id.circleProgress)?.progress = it.animatedValue as Int
                }
            }.start()
        })

        viewModel.currentCalibrationStatusEvent.observe(viewLifecycleOwner, { status ->
            renderStepUI(status)
        })

        // Only the isConnection flag of each emission is used here.
        viewModel.deviceDataShowLiveData.observe(viewLifecycleOwner) { deviceDataShow ->
            observeConnectionState(deviceDataShow.isConnection)
        }
    }


    /**
     * A connected state does nothing; each disconnected emission rebuilds and shows the dialog.
     */
    private fun observeConnectionState(it: Boolean){
        if (!it) {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_device_disconnected)
            showDisconnectedMessage(title, message)
        }
    }

    /**
     * A visible dialog is dismissed first so at most one disconnection dialog is on screen, and
     * isCancelable false means only its button can close it.
     */
    private fun showDisconnectedMessage(title: String, message : String) {
        if(popUpFragment.isVisible){
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses and pops back; any other tag leaves the dialog open.
     */
    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            popBackStack()
        }
    }


    /**
     * Configures the static UI once: toolbar title from args.functionNameKey, underlined help
     * text, back navigation and the progress ring's max and change listener.
     */
    private fun setListeners() {
        val title = requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
        title.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<TextView>(R.id.tvHelpCalibration).paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            popBackStack()
        }
        requireView().findViewById<CircleProgressView>(R.id.circleProgress).max = viewModel.NUMBER_OF_TESTS * viewModel.INSPECTIO_ROUNDS
        // When progress reaches the ring's max, CheckComplete is posted, which makes renderStepUI
        // write the sensor value and show the completion view.
        requireView().findViewById<CircleProgressView>(R.id.circleProgress).setOnChangeListener { progress, max ->
            if (progress.toInt() >= requireView().findViewById<CircleProgressView>(R.id.circleProgress).max()) {
                viewModel.viewModelScope.launch {
                    viewModel.currentCalibrationStatusEvent.postValue(
                        CalibrationStatus.CheckComplete
                    )
                }
            }
        }
        // This initial handler is replaced as soon as Idea is rendered, because renderStepUI sets
        // its own click listener on the same button for each status that shows it.
        requireView().findViewById<TextView>(R.id.button).setOnClickListener {
            viewModel.currentCalibrationStatusEvent.postValue(
                CalibrationStatus.PrepareCheckTouch
            )
        }
        requireView().findViewById<TextView>(R.id.buttonComplete).setOnClickListener {
            popBackStack()
        }
    }

    /**
     * Writes the calibration threshold to the device as a fixed hex prefix followed by writeValue
     * in hex, sent to the characteristic built from "FFF1". With touch average 105, removed
     * average 305 and rate 30, writeValue is 200 * 0.3 + 105 = 165. The callbacks ignore both
     * success and failure, so nothing on screen depends on the write result.
     */
    private fun writeSensorData() {
        val touchAverageData = viewModel.touchRecordList.sum().div(viewModel.touchRecordList.size)
        val removedAverageData =
            viewModel.removedRecordList.sum().div(viewModel.removedRecordList.size)
        Log.d(TAG, "touchRecordList=${GsonUtil.toJsonString(viewModel.touchRecordList)}")
        Log.d(TAG, "removedRecordList=${GsonUtil.toJsonString(viewModel.removedRecordList)}")

        var maxValue = 0
        val deviation = removedAverageData - touchAverageData

        if (deviation < 0) {
            maxValue = 0
        } else {
            maxValue = deviation
        }
        var startRate = viewModel.peachCalibrationValue

        val writeValue = maxValue.times((startRate.toDouble() / 100)).plus(touchAverageData).toInt()
        val writeHexString = "0AB1" + writeValue.toHexString()
        Log.d(TAG, "最终写入的值为writeHexString=${writeHexString}")
        val characteristicUuid =
            UUIDUtils.characteristicUuid("FFF1")
        viewModel.write(
            characteristicUuid.toString(),
            writeHexString,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                }

                override fun onWriteFailure(exception: BleException?) {
                }
            }
        )
    }

    /**
     * The action button is shown only in Idea and the two StartPrepare statuses, the title is
     * hidden only in Idea, and the completion view is shown only in CheckComplete. The touch cycle
     * runs StartPrepareCheckTouch (button) → PrepareCheckTouch → CheckingTouch → CheckTouchFinish,
     * and the removed cycle runs the same way. This fragment renders CheckingTouch,
     * CheckingRemoved and the two Finish statuses but never posts them itself.
     */
    private fun renderStepUI(currentCalibrationStatus: CalibrationStatus) {
        requireView().findViewById<TextView>(R.id.button).setVisible(
            currentCalibrationStatus == CalibrationStatus.Idea
                    || currentCalibrationStatus == CalibrationStatus.StartPrepareCheckTouch
                    || currentCalibrationStatus == CalibrationStatus.StartPrepareCheckRemoved
        )

        requireView().findViewById<TextView>(R.id.tvTitle).setVisible(currentCalibrationStatus != CalibrationStatus.Idea)

        if (currentCalibrationStatus == CalibrationStatus.CheckComplete) {
            reportCalibrationFinishEvent = true
        }
        requireView().findViewById<View>(R.id.sensorCompleteRootView).setVisible(currentCalibrationStatus == CalibrationStatus.CheckComplete)

        //开始校准
        if (currentCalibrationStatus == CalibrationStatus.Idea) {
            // Entering Idea resets the view model data through setupAndInitData before the start
            // screen is shown.
            viewModel.setupAndInitData()
            requireView().findViewById<ImageView>(R.id.ivShowImg).setImageResource(R.drawable.peach2_sensor_step_idea_show_device)
            requireView().findViewById<TextView>(R.id.tvTitle).text = ""
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_idea_desc)
            requireView().findViewById<TextView>(R.id.button).text =
                getString(R.string.peach2_calibration_start)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.StartPrepareCheckTouch
                )
            }
        }
        //开始准备 用户接触
        else if (currentCalibrationStatus == CalibrationStatus.StartPrepareCheckTouch) {
            // Resets touch-phase state each time a touch round is prepared, including every loop
            // back from CheckRemovedFinish.
            viewModel.resetStartCalibratingTouch()
            Glide.with(this).asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg).drawable)
                .load(R.drawable.peach_hint_touch).into(requireView().findViewById<ImageView>(R.id.ivShowImg))
            // A step of 0 means the first round and gets the prepare title; any other value,
            // including a still-unset null, gets the next-step title.
            if (viewModel.stepEvent.value != 0) {
                requireView().findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.sensor_calibration_next_step)
            } else {
                requireView().findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.sensor_calibration_prepare_check_title)
            }
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_continue_prepare_check_desc)
            requireView().findViewById<TextView>(R.id.button).text =
                getString(R.string.sensor_calibration_continue)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.PrepareCheckTouch
                )
            }
        }
        //开始检测触摸数据
        else if (currentCalibrationStatus == CalibrationStatus.PrepareCheckTouch) {
            // Starts the touch measurement in the view model; this branch changes no UI itself.
            viewModel.startCalibratingTouch()
        }
        //检测触摸数据中
        else if (currentCalibrationStatus == CalibrationStatus.CheckingTouch) {
            Glide.with(this).asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg).drawable)
                .load(R.drawable.peach_touching).into(requireView().findViewById<ImageView>(R.id.ivShowImg))
            requireView().findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.sensor_calibration_checking_touch_title)
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_checking_touch_desc)
        }
        //检测触摸数据完成
        else if (currentCalibrationStatus == CalibrationStatus.CheckTouchFinish) {
            // The touch readings are recorded before updateStep, and the removed phase is only
            // posted from updateStep's callback.
            viewModel.recordTouchData()
            viewModel.updateStep {
                //准备检测离开数据
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.StartPrepareCheckRemoved
                )
            }
        }
        //开始准备 用户离开
        else if (currentCalibrationStatus == CalibrationStatus.StartPrepareCheckRemoved) {
            // Resets removed-phase state before the user is asked to move the device away.
            viewModel.resetStartCalibratingRemoved()
            Glide.with(this).asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg).drawable)
                .load(R.drawable.peach_hint_removeing_20cm).into(requireView().findViewById<ImageView>(R.id.ivShowImg))
            requireView().findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.sensor_calibration_next_step)
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_next_step_prepare_check_desc)
            requireView().findViewById<TextView>(R.id.button).text =
                getString(R.string.sensor_calibration_continue)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.PrepareCheckRemoved
                )
            }
        }
        //开始检测离开数据
        else if (currentCalibrationStatus == CalibrationStatus.PrepareCheckRemoved) {
            // Starts the removed measurement in the view model; like PrepareCheckTouch, this
            // branch leaves the UI unchanged.
            viewModel.startCalibratingRemoved()
        }
        //检测离开数据中
        else if (currentCalibrationStatus == CalibrationStatus.CheckingRemoved) {
            Glide.with(this).asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg).drawable)
                .load(R.drawable.peach_removed_scan).into(requireView().findViewById<ImageView>(R.id.ivShowImg))
            requireView().findViewById<TextView>(R.id.tvTitle).text =
                getString(R.string.sensor_calibration_checking_removed_title)
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_checking_removed_desc)
        }
        //检测离开数据完成
        else if (currentCalibrationStatus == CalibrationStatus.CheckRemovedFinish) {
            // After recording, the flow loops back to the touch phase; the loop ends only when
            // progress reaches the ring's max and the change listener posts CheckComplete.
            viewModel.recordRemoveData()
            viewModel.updateStep {
                //继续走触摸检测数据
                viewModel.currentCalibrationStatusEvent.postValue(
                    CalibrationStatus.StartPrepareCheckTouch
                )
            }
        }
        //整体检测完成
        else if (currentCalibrationStatus == CalibrationStatus.CheckComplete) {
            requireView().findViewById<TextView>(R.id.tvTitle).text = ""
            requireView().findViewById<TextView>(R.id.tvDesc).text = ""
            // The value is written each time CheckComplete is rendered, and the Lottie view is
            // driven from 0 to 0.71 of its timeline over 3 seconds.
            writeSensorData()
            ValueAnimator.ofFloat(0F, 0.71F).apply {
                duration = 3000
                addUpdateListener {
                    val animatedProgress = it.animatedValue as Float
                    view?.findViewById<LottieAnimationView>(R.id.view_lottie_animation)?.setProgress(animatedProgress)
                }
                addListener(onEnd = {})
            }.start()
        }

        //倒计时显示
        if (currentCalibrationStatus == CalibrationStatus.CheckingTouch
            || currentCalibrationStatus == CalibrationStatus.CheckingRemoved
        ) {
            if (countDownTimer == null) {
                requireView().findViewById<TextView>(R.id.tvCountDown).visibility = View.VISIBLE
                countDownTimer =
                    PeachCountDownTimer(requireView().findViewById<TextView>(R.id.tvCountDown), 3000, 1000)
                countDownTimer?.start()
            }
        } else {
            stopCountDownTimer()
            requireView().findViewById<TextView>(R.id.tvCountDown).text = ""
            requireView().findViewById<TextView>(R.id.tvCountDown).visibility = View.INVISIBLE
        }
    }

    /**
     * Nulling the field after cancel lets the next checking status start a new timer.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancels the timer before the view is destroyed so its ticks no longer update tvCountDown.
     */
    override fun onDestroyView() {
        stopCountDownTimer()
        super.onDestroyView()
    }
}
