/*
 * Runs a step-by-step sensor calibration screen for a device passed in the navigation arguments,
 * driving its UI from a status value held in Faq500SensorViewModel. Each status posted to
 * currentCalibrationStatusEvent is drawn by renderStepUI. That method sets images, texts and
 * button actions, then either posts the next status or hands off to view-model methods that take
 * readings. Touch and removed checks alternate: a finished touch check leads to the removed prompt
 * and a finished removed check leads back to the touch prompt. Each finished check advances a step
 * counter that feeds a circular progress view, and reaching its maximum closes the screen. On
 * CheckComplete the averaged readings are saved, and a lost connection raises a dialog that cannot
 * be cancelled and leaves the screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.Faq500SettingsViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.CalibrationStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration.PeachCountDownTimer
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.properties.Delegates

class Faq500SensorFragment : BaseFragment() {

    private val args: Faq500SensorFragmentArgs by navArgs()
    /**
     * Lazily read from the navigation arguments and nullable; when it is null, onViewCreated sets
     * up nothing, so no observers, listeners or first status exist.
     */
    val device: Device? by lazy { args.device }

    override fun initLayoutResId() = R.layout.faq500_sensor_fragment

    override val navigationBarVisible: Boolean
        get() = true
    val TAG = "Faq500SensorFragment"
    /**
     * Assigned in onViewCreated before any observer or listener touches it; reading it earlier
     * throws.
     */
    lateinit var viewModel: Faq500SensorViewModel

    /**
     * Built eagerly so the visibility check in showDisconnectedMessage has an instance to test; it
     * is replaced by a fresh one on every disconnect.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)

    /**
     * Kept so the running countdown can be cancelled. While it is non-null, renderStepUI will not
     * start a second one.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The vetoable guard rejects any write equal to the current value. Because nothing here resets
     * it, it flips from false to true at most once.
     */
    private var reportCalibrationFinishEvent by Delegates.vetoable(false) { _, oldValue, newValue ->
        oldValue != newValue
    }

    /**
     * one round,touch first,removed later
     */
    private fun getRecordListString(): String {
        // Interleaves the two reading lists per round, touch first. For touch [5,6,7] and removed
        // [1,2] the loop runs three times, and listOfNotNull drops the missing third removed
        // entry, giving "5,1,6,2,7".
        val touchList = viewModel.touchRecordList
        val removedList = viewModel.removedRecordList
        val list = ArrayList<Int>()
        for (i in 0 until max(touchList.size, removedList.size)) {
            val d: List<Int> =
                listOfNotNull(touchList.getOrNull(i), removedList.getOrNull(i))
            list.addAll(d)
        }

        return list.joinToString(",")
    }


    /**
     * Posts Idea last, after observers exist, so the first renderStepUI call finds the view model
     * already initialised with the target and calibration arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[Faq500SensorViewModel::class.java]
        device?.let {
            viewModel.init(it, args.targetIndex, args.calibrationIndex, args.deviceCalibrationInfo)
            setObservers()
            setListeners()

            viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.Idea)
        }
    }

    private fun setObservers() {
        // Converts the step count into progress units. For example, with NUMBER_OF_TESTS of 10,
        // step 3 posts 30.
        viewModel.stepEvent.observe(viewLifecycleOwner) {
            viewModel.progressEvent.postValue(viewModel.NUMBER_OF_TESTS * it)
        }
        viewModel.progressEvent.observe(viewLifecycleOwner) {
            // Animates over 100 ms from the view's current progress to the new value instead of
            // jumping. The update listener uses view?. so frames arriving after the view is gone
            // are dropped.
            val animator = ValueAnimator.ofInt(requireView().findViewById<CircleProgressView>(R.id.circleProgress).progress, it)
            animator.duration = 100
            animator.addUpdateListener {
                val value = it.animatedValue as Int
                view?.findViewById<CircleProgressView?>(R.id.circleProgress)?.progress = value
            }
            animator.start()
        }
        // Every status change, including re-posts of the same status, redraws the step through
        // renderStepUI.
        viewModel.currentCalibrationStatusEvent.observe(viewLifecycleOwner) {
            //保留，日志调试
            Log.d(TAG, "当前状态->${it}")
            renderStepUI(it)
        }

        // 监听设备数据，主要监听连接状态
        viewModel.deviceDataShowLiveData.observe(viewLifecycleOwner) { deviceData ->
            observeConnectionState(deviceData.isConnection)
        }
    }

    /**
     * Only a false connection flag acts; a connected update leaves any open dialog alone.
     */
    private fun observeConnectionState(isDeviceConnected: Boolean) {
        if (!isDeviceConnected) {
            val title = getString(R.string.popup_error)
            val message =
                getString(R.string.error_device_disconnected)
            showDisconnectedMessage(title, message)
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Dismisses a dialog that is already showing before building a new one, so repeated
        // disconnect events do not stack dialogs. Because it cannot be cancelled, the user must
        // press its button.
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment =
            PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(this@Faq500SensorFragment.childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        // compareTo returns 0 only for a tag exactly equal to "ok". Any other tag returns without
        // dismissing, so the dialog stays up.
        when (tag.compareTo("ok")) {
            0 -> {
                dialog.dismissAllowingStateLoss() // dismiss the dialog
                popBackStack()
            }
            else -> {
                return
            }
        }
    }

    private fun setListeners() {
        // A null titleKey falls back to an empty key for the toolbar title lookup.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.titleKey ?: "")
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
           popBackStack()
        }
        // The maximum is tests per step times rounds, so progress is full only after the last
        // step. With 10 and 5 that is 50, reached at step 5.
        requireView().findViewById<CircleProgressView>(R.id.circleProgress).max =
            viewModel.NUMBER_OF_TESTS * viewModel.INSPECTIO_ROUNDS

        // Leaves the screen once animated progress reaches the maximum. The pop is launched in
        // viewModelScope rather than called inside the change callback.
        requireView().findViewById<CircleProgressView>(R.id.circleProgress)
            .setOnChangeListener { newProgress, maxProgress ->
                if (newProgress.toInt() >= requireView().findViewById<CircleProgressView>(R.id.circleProgress).max()) {
                    viewModel.viewModelScope.launch {
                        popBackStack()
                    }
                }
            }

        requireView().findViewById<TextView>(R.id.buttonComplete).setOnClickListener {
            popBackStack()
        }
    }

    private fun writeSensorData() {
        // Integer averages that truncate: [100,101,103] sums to 304 and gives 101. Both lists must
        // be non-empty, because integer division by a zero size throws ArithmeticException.
        val touchAverage = viewModel.touchRecordList.sum() / viewModel.touchRecordList.size
        val removedAverage = viewModel.removedRecordList.sum() / viewModel.removedRecordList.size

        //仅保留日志输出
        Log.d(TAG, "touchRecordList=${GsonUtil.toJsonString(viewModel.touchRecordList)}")
        Log.d(TAG, "removedRecordList=${GsonUtil.toJsonString(viewModel.removedRecordList)}")

        viewModel.save(touchAverage, removedAverage)
    }

    private fun renderStepUI(calibrationStatus: CalibrationStatus) {
        // These three statuses wait for a button press; the other statuses advance through
        // view-model work, so the button's visibility follows membership in this list.
        val actionSteps = listOf(
            CalibrationStatus.Idea,
            CalibrationStatus.StartPrepareCheckTouch,
            CalibrationStatus.StartPrepareCheckRemoved
        )
        (requireView().findViewById<TextView>(R.id.button)).setInvisible(calibrationStatus !in actionSteps)
        requireView().findViewById<TextView>(R.id.tvTitle).setVisible(
            calibrationStatus != CalibrationStatus.Idea
        )
        // Recorded before the branches below run, so the flag is set even though CheckComplete is
        // handled further down.
        if (calibrationStatus == CalibrationStatus.CheckComplete) {
            reportCalibrationFinishEvent = true
        }
        requireView().findViewById<View>(R.id.sensorCompleteRootView).setVisible(
            calibrationStatus == CalibrationStatus.CheckComplete
        )
        if (calibrationStatus == CalibrationStatus.Idea) {
            // The Idea status resets the view model's data, so returning to Idea starts the
            // calibration over.
            viewModel.setupAndInitData()
            requireView().findViewById<ImageView>(R.id.ivShowImg)
                .setImageResource(R.drawable.faq500_sensor_step_idea_show_device)
            requireView().findViewById<TextView>(R.id.tvTitle).text = ""
            requireView().findViewById<TextView>(R.id.tvDesc).text = getString(R.string.sensor_calibration_idea_desc)
            requireView().findViewById<TextView>(R.id.button).text = getString(R.string.peach2_calibration_start)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.StartPrepareCheckTouch)
            }
        } else if (calibrationStatus == CalibrationStatus.StartPrepareCheckTouch) {
            // Resets the touch calibration state before the user is asked to start the touch
            // check.
            viewModel.resetStartCalibratingTouch()
            // Uses the image's current drawable as the placeholder, so the previous picture stays
            // visible while the GIF loads.
            Glide.with(this)
                .asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg)?.drawable)
                .load(R.drawable.faq500_hint_touch)
                .into(requireView().findViewById<ImageView>(R.id.ivShowImg))

            // A step value of 0 means no check has finished yet, so the first prompt title is
            // shown; later rounds show the next-step title.
            if (viewModel.stepEvent.value == 0) {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sensor_calibration_prepare_check_title)
            } else {
                requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sensor_calibration_next_step)
            }
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_continue_prepare_check_desc)
            requireView().findViewById<TextView>(R.id.button).text =
                getString(R.string.sensor_calibration_continue)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.PrepareCheckTouch)
            }
        } else if (calibrationStatus == CalibrationStatus.PrepareCheckTouch) {
            // Hands control to the view model, which takes the touch readings. This branch draws
            // nothing itself.
            viewModel.startCalibratingTouch()
        } else if (calibrationStatus == CalibrationStatus.CheckingTouch) {
            // 使用 Glide 加载 GIF

            Glide.with(this)
                .asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg)?.drawable)
                .load(R.drawable.faq500_touching)
                .into(requireView().findViewById<ImageView>(R.id.ivShowImg))

            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sensor_calibration_checking_touch_title)
            requireView().findViewById<TextView>(R.id.tvDesc).text = getString(R.string.sensor_calibration_checking_touch_desc)

        } else if (calibrationStatus == CalibrationStatus.CheckTouchFinish) {
            // 记录当前录制的数据
            viewModel.recordTouchData()
            // 如果步骤走完，则结束校准并显示结果，否则继续进行下一步
            viewModel.updateStep {
                // The removed check always follows a finished touch check within the same round.
                viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.StartPrepareCheckRemoved)
            }

        } else if (calibrationStatus == CalibrationStatus.StartPrepareCheckRemoved) {
            // Clears the removed-check state before prompting, mirroring the touch branch.
            viewModel.resetStartCalibratingRemoved()

            Glide.with(this)
                .asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg)?.drawable)
                .load(R.drawable.faq500_hint_removeing_20cm)
                .into(requireView().findViewById<ImageView>(R.id.ivShowImg))
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sensor_calibration_next_step)
            requireView().findViewById<TextView>(R.id.tvDesc).text =
                getString(R.string.sensor_calibration_next_step_prepare_check_desc)
            requireView().findViewById<TextView>(R.id.button).text =
                getString(R.string.sensor_calibration_continue)
            requireView().findViewById<TextView>(R.id.button).setOnClickListener {
                viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.PrepareCheckRemoved)
            }
        } else if (calibrationStatus == CalibrationStatus.PrepareCheckRemoved) {
            // As with touch, the view model drives the removed readings from here.
            viewModel.startCalibratingRemoved()
        } else if (calibrationStatus == CalibrationStatus.CheckingRemoved) {
            Glide.with(this)
                .asGif()
                .placeholder(requireView().findViewById<ImageView>(R.id.ivShowImg)?.drawable)
                .load(R.drawable.faq500_removed_scan)
                .into(requireView().findViewById<ImageView>(R.id.ivShowImg))

            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.sensor_calibration_checking_removed_title)
            requireView().findViewById<TextView>(R.id.tvDesc).text = getString(R.string.sensor_calibration_checking_removed_desc)
        } else if (calibrationStatus == CalibrationStatus.CheckRemovedFinish) {
            // 记录当前录制的数据
            viewModel.recordRemoveData()
            // 如果步骤走完，则结束校准并显示结果，否则继续进行下一步
            viewModel.updateStep {
                // Loops back to the touch prompt for the next round; the round count lives in the
                // view model's updateStep.
                viewModel.currentCalibrationStatusEvent.postValue(CalibrationStatus.StartPrepareCheckTouch)
            }
        } else if (calibrationStatus == CalibrationStatus.CheckComplete) {
            // Blanks the step texts because the completion view shown above replaces them.
            requireView().findViewById<TextView>(R.id.tvTitle).text = ""
            requireView().findViewById<TextView>(R.id.tvDesc).text = ""
            // 记录当前录制的数据
            writeSensorData()


            // Plays the Lottie animation from 0 to 0.71 of its length over 3000 ms by setting its
            // progress on each frame, instead of using its own playback. The view?. calls skip
            // frames after the view is destroyed.
            val animator = ValueAnimator.ofFloat(0f, 0.71f)
            animator.duration = 3000
            animator.addUpdateListener {
                val value = it.animatedValue as Float // 获取当前动画的值
                view?.findViewById<LottieAnimationView?>(R.id.view_lottie_animation)?.progress = value // 更新Lottie动画的进度
            }
            // Every callback is empty, so nothing waits for the animation to end.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()

        }

        // The countdown runs only during the two checking statuses. The null test stops a
        // re-posted checking status from restarting a timer that is already running.
        if (calibrationStatus == CalibrationStatus.CheckingTouch || calibrationStatus == CalibrationStatus.CheckingRemoved) {
            if (countDownTimer == null) {
                requireView().findViewById<TextView>(R.id.tvCountDown).visibility = View.VISIBLE
                countDownTimer =
                    PeachCountDownTimer(requireView().findViewById<TextView>(R.id.tvCountDown), 3000L, 1000L).apply {
                        start()
                    }
            }
        } else {
            // Any other status cancels the timer, clears its text and hides it, so the next
            // checking phase starts a fresh 3-second count.
            stopCountDownTimer()
            requireView().findViewById<TextView>(R.id.tvCountDown)?.text = ""
            requireView().findViewById<TextView>(R.id.tvCountDown)?.visibility = View.INVISIBLE
        }
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        // Nulling the field lets the next checking status create a new timer.
        countDownTimer = null
    }

    /**
     * 保存校准值的设置
     */
    private fun saveCalibartioSettings(
        deviceTouchCalibrationValue: Int,
        deviceRemovedCalibrationValue: Int,
        finishCallback: (isSettingCompleted: Boolean) -> Unit
    ) {
        // Falls back to the settings default when there is no calibration info or no stored value.
        val sliderPercent = viewModel.deviceCalibrationInfo?.deviceCalibrationValue ?: Faq500SettingsViewModel.defaultDeviceCalibrationValue

        // touch value plus the given percentage of the distance between touch and removed values
        val correctValue = (deviceTouchCalibrationValue + abs(deviceRemovedCalibrationValue - deviceTouchCalibrationValue) * sliderPercent / 100.0).toInt()

        // The command is a fixed prefix followed by the corrected value in the hex form produced
        // by toHexString.
        val writeHexString = "0A30" + correctValue.toHexString()

        Log.d(TAG, "最终写入的值为writeHexString=${writeHexString}")

        val characteristicUuidValue = UUIDUtils.characteristicUuid("FFF1").toString()

        // The callback receives true on write success and false on write failure, so callers learn
        // whether the device accepted the value.
        viewModel.write(
            characteristicUuidValue, writeHexString,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    finishCallback(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    finishCallback(false)
                }
            }
        )
    }

    /**
     * 保存校准值的结果信息
     */
    private fun saveCalibartioResultInfo(
        deviceTouchCalibrationValue: Int,
        deviceRemovedCalibrationValue: Int,
        finishCallback: (isSettingCompleted: Boolean) -> Unit
    ) {
        // Uses the same stored percentage, with the same default fallback, as
        // saveCalibartioSettings.
        val sensitivity = viewModel.deviceCalibrationInfo?.deviceCalibrationValue ?: Faq500SettingsViewModel.defaultDeviceCalibrationValue

        // Sends both raw readings and the sensitivity, in that order after a different fixed
        // prefix. Unlike saveCalibartioSettings, no blended value is computed.
        val writeHexString = "0A31" + deviceTouchCalibrationValue.toHexString() + deviceRemovedCalibrationValue.toHexString() + sensitivity.toHexString()

        Log.d(TAG, "最终写入的值为writeHexString=${writeHexString}")

        val characteristicUuidValue = UUIDUtils.characteristicUuid("FFF1").toString()
        // Reports the outcome through finishCallback in the same way as saveCalibartioSettings.
        viewModel.write(
            characteristicUuidValue, writeHexString,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    finishCallback(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    finishCallback(false)
                }
            }
        )
    }

}
