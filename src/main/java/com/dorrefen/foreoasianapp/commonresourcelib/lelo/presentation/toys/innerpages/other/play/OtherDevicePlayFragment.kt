/*
 * Runs a remote-play screen for a connected two-motor device. The user picks one of ten named
 * modes and one of three control tabs: tilt (screw), shake, or step buttons (bore). Arguments
 * supply the device and a JSON motor-parameter blob, and the shorter of its two parameter lists
 * sets the top level. The accelerometer, magnetometer and a ShakeHandler write levels into the
 * view model's LiveData. The observers registered here redraw the gauge, number and animation, and
 * resend start commands while running. The view model holds the shared state (tab index, per-tab
 * levels, run flag, motor modes), and onDestroyView switches motors and sensors off.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MotorParameters
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopupModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.fragment_other_device_play.*
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class OtherDevicePlayFragment : BaseFragment(), SensorEventListener {

    companion object {
        /**
         * Ten (main, small) motor mode pairs, one per entry of modelContentStringList, picked by
         * selectModelPosition. Both values go to setDrawableBottomByMode, which draws mode 8 with
         * the same image as mode 1.
         */
        private val HarmonyDouHableMotorList = listOf(
            Pair(8, 8),
            Pair(2, 3),
            Pair(4, 5),
            Pair(6, 8),
            Pair(7, 8),
            Pair(6, 7),
            Pair(2, 2),
            Pair(4, 4),
            Pair(8, 7),
            Pair(2, 6)
        )

        /**
         * Same shape as the list above; it differs only at positions 1 and 2, where the small
         * motor mode is 8.
         */
        private val IdaWaveDouHableMotorList = listOf(
            Pair(8, 8),
            Pair(2, 8),
            Pair(4, 8),
            Pair(6, 8),
            Pair(7, 8),
            Pair(6, 7),
            Pair(2, 2),
            Pair(4, 4),
            Pair(8, 7),
            Pair(2, 6)
        )

        /**
         * Keys must match those read in onViewCreated. actionType is read as a String, device as a
         * Serializable Device, and actionData as a String holding MotorParameters JSON; other
         * types come back as null there.
         */
        fun createBundle(
            device: Device?,
            actionType: Any?,
            actionData: Any?
        ): Bundle = bundleOf(
            "device" to device,
            "actionType" to actionType,
            "actionData" to actionData
        )
    }

    val TAG = "OtherDevicePlayFragment"

    override fun initLayoutResId(): Int {
        return R.layout.fragment_other_device_play
    }

    /**
     * Ten mode names in popup order. Row i is labelled with i+1, three spaces and the name, so
     * index 0 reads "1" followed by the first name.
     */
    private val modelContentStringList by lazy {
        listOf(
            getString(R.string.boring),
            getString(R.string.relaxed),
            getString(R.string.daring),
            getString(R.string.stimulated),
            getString(R.string.thrilled),
            getString(R.string.delighted),
            getString(R.string.overjoyed),
            getString(R.string.exhilarated),
            getString(R.string.ecstasy),
            getString(R.string.excited)
        )
    }
    /**
     * Popup rows built by initData; their switch flags are cleared and the selected row flagged
     * each time the popup opens.
     */
    val modelList = ArrayList<WPopupModel>()


    private lateinit var viewModel: OtherDevicePlayViewModel

    private var actionType: String? = null

    var sensorManager: SensorManager? = null
    private var accSensor: Sensor? = null
    private var magSensor: Sensor? = null
    /**
     * Latest accelerometer and magnetometer readings, replaced by copies on each event and
     * combined in onSensorChanged.
     */
    private var accValues = FloatArray(3)
    private var magValues = FloatArray(3)
    /**
     * r is the 3x3 rotation matrix in row order, and values receives azimuth, pitch and roll in
     * radians from SensorManager.getOrientation.
     */
    private val r = FloatArray(9)
    private val values = FloatArray(3)

    var shakeHandler: ShakeHandler? = null

    var motorParameters: MotorParameters? = null

    var device: Device? = null

    /**
     * Index 0..9 into the mode names and both motor pair lists; it starts at 0 and only a popup
     * click changes it.
     */
    var selectModelPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)[OtherDevicePlayViewModel::class.java]
        // initView runs before the arguments are read; its handlers only reach the view model when
        // they fire later.
        initView()
        arguments?.let { bundle ->
            with(bundle) {
                actionType = getString("actionType")
                device = getSerializable("device") as? Device
                val actionDataString: String? = getSerializable("actionData") as? String
                // Must run before initListener, because initShakeHandler reads viewModel.maxLevel
                // once, at construction, to size the shake gears.
                initMotoParametersData(actionDataString)
                device?.let { d ->
                    viewModel.initFromDevice(d)
                    initData()
                    // The second mode row is shown for every action type except
                    // "page_idaWave_play".
                    ll_mode_2.setVisible(showMode2View())
                } ?: run {
                    // When no device arrives the back stack is popped, but the listener, observer
                    // and tab setup below still run on this view.
                    navigateBack()
                }
            }
        } ?: run {
            navigateBack()
        }
        initListener()
        initObserver()

        // Checking a radio button fires the group listener, which writes the same index back and
        // refreshes that tab; a null index leaves every button unchecked.
        when (viewModel.currentSelectPageModelIndexEvent.value) {
            0 -> view_action_screw.isChecked = true
            1 -> view_action_shake.isChecked = true
            2 -> view_action_bore.isChecked = true
        }
    }

    private fun initMotoParametersData(motorParametersString: String?) {
        // When parsing yields null, maxLevel and the max label keep their previous values.
        motorParameters =
            GsonUtil.jsonToBean(motorParametersString, MotorParameters::class.java)
        viewModel.initMotorParameters(motorParameters)
        motorParameters?.let { parameters ->
            val max = min(parameters.ContinueModeParameters.size, parameters.WaveModeParameters.size)
            viewModel.maxLevel = max.toFloat()
            view_text_max_progress.text = "$max"
        }
    }

    private fun initData() {
        modelList.clear()
        modelContentStringList.forEachIndexed { index, s ->
            modelList.add(WPopupModel("${index + 1}   $s"))
        }
        // Applies the current mode so the mode label and both motor images are set on first
        // display.
        updateDrawableBottomByMode(selectModelPosition)
    }

    private fun initObserver() {
        viewModel.connectionState.observe(viewLifecycleOwner, Observer { render(it) })

        // Toggling the run flag swaps the button label and sends start or stop; has2Motors always
        // returns true here.
        viewModel.currentRunStatusEvent.observe(viewLifecycleOwner, Observer { isRunning ->
            if (isRunning) {
                view_action_start_or_stop.text = getString(R.string.btn_stop)
                viewModel.start(has2Motors())
            } else {
                view_action_start_or_stop.text = getString(R.string.btn_start)
                viewModel.stop(has2Motors())
            }

        })

        viewModel.currentSelectPageModelIndexEvent.observe(
            viewLifecycleOwner,
            Observer { pageIndex ->
                when (pageIndex) {
                    0 -> {
                        // Resetting the level to 0 re-dispatches the screwing observer, so the
                        // gauge and number start from zero each time this tab is entered.
                        viewModel.currentScrewingLevelDataEvent.value = 0
                        group_screw_or_shake.setVisible(true)
                        group_bore.setVisible(false)

                        view_text_num.text = "0"
                        view_text_describe.text =
                            getString(R.string.remotecontrol_screwing_hint_text)
                        acgpv_progress.setProgress(0)
                        view_image_animator.setAnimation("gesture_screwing.json")
                        // The tilt hint plays once from the start; after that the screwing
                        // observer scrubs it by level instead.
                        playDefaultStyleAnimation(0)
                    }
                    1 -> {
                        viewModel.currentShakingLevelDataEvent.value = 0
                        group_screw_or_shake.setVisible(true)
                        group_bore.setVisible(false)

                        view_text_num.text = "0"
                        view_text_describe.text =
                            getString(R.string.remotecontrol_shaking_hint_text)
                        acgpv_progress.setProgress(0)
                        view_image_animator.setAnimation("gesture_shaking.json")
                        // The shake hint plays three times (two repeats) until a non-zero level
                        // switches it to infinite looping.
                        playDefaultStyleAnimation(2)
                    }
                    2 -> {
                        // Writing the current value back re-triggers the boring observer, which
                        // now sees tab 2 and refreshes the plus and minus icons for the kept
                        // level.
                        viewModel.currentBoringLevelDataEvent.value =
                            viewModel.currentBoringLevelDataEvent.value
                        view_text_num.text = "${viewModel.currentBoringLevelDataEvent.value}"
                        view_text_describe.text = getString(R.string.remotecontrol_boring_hint_text)
                        group_screw_or_shake.setVisible(false)
                        group_bore.setVisible(true)
                    }
                }
            })

        viewModel.currentScrewingLevelDataEvent.observe(
            viewLifecycleOwner,
            Observer { screwingLevel ->
                if (viewModel.currentSelectPageModelIndexEvent.value == 0) {
                    view_text_num.text = "$screwingLevel"
                    // Example: level 3 with maxLevel 8 gives 37.5, truncated to 37 percent, and
                    // the animation is parked at progress 0.375.
                    acgpv_progress.setProgress((screwingLevel / viewModel.maxLevel.toFloat() * 100f).toInt())
                    view_image_animator.setProgress((screwingLevel / viewModel.maxLevel.toFloat()))
                    // At level 0 the hint animation plays again; any other level holds the
                    // scrubbed frame.
                    if (screwingLevel == 0) {
                        playDefaultStyleAnimation(0)
                    } else {
                        view_image_animator.pauseAnimation()
                    }
                    // Resending start while running pushes the new level to the device.
                    if (viewModel.currentRunStatusEvent.value == true) {
                        viewModel.start(has2Motors())
                    }
                }

            })

        viewModel.currentShakingLevelDataEvent.observe(
            viewLifecycleOwner,
            Observer { shakingLevel ->
                if (viewModel.currentSelectPageModelIndexEvent.value == 1) {
                    if (shakingLevel == 0) {
                        playDefaultStyleAnimation(2)
                    } else {
                        view_image_animator.setRepeatCount(ValueAnimator.INFINITE)
                        view_image_animator.playAnimation()
                        // Speed grows with level: level 1 gives 0.7 and level 5 gives 1.5. Level 0
                        // takes the branch above instead.
                        view_image_animator.speed = shakingLevel / 5f + 0.5f
                    }
                    acgpv_progress.setProgress((shakingLevel / viewModel.maxLevel.toFloat() * 100f).toInt())
                    view_text_num.text = "$shakingLevel"
                    if (viewModel.currentRunStatusEvent.value == true) {
                        viewModel.start(has2Motors())
                    }
                }

            })

        // Bore levels come only from the plus and minus buttons, through the view model.
        viewModel.currentBoringLevelDataEvent.observe(viewLifecycleOwner, Observer { boringLevel ->
            if (viewModel.currentSelectPageModelIndexEvent.value == 2) {
                view_text_num.text = "$boringLevel"
                setMinusAndPlusBottonRes(boringLevel)
                if (viewModel.currentRunStatusEvent.value == true) {
                    viewModel.start(has2Motors())
                }
            }
        })

        viewModel.currentMainMotorModeDataEvent.observe(viewLifecycleOwner, Observer { mode ->
            view_image_motor1.setDrawableBottomByMode(mode)
        })

        viewModel.currentSmallMotorModeDataEvent.observe(viewLifecycleOwner, Observer { mode ->
            view_image_motor2.setDrawableBottomByMode(mode)
        })

        viewModel.batteryLevelDataEvent.observe(viewLifecycleOwner, Observer { batteryLevel ->
            if (batteryLevel == BatteryLevel.Unknown) {
                toolbar.batteryView?.setNotAvailableState()
            } else {
                toolbar.batteryView?.setVisibility(View.VISIBLE)
                toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            }

        })
    }

    /**
     * Level 0 greys the minus icon and maxLevel greys the plus icon. The 0 branch is checked
     * first, so when maxLevel is 0 only minus is greyed.
     */
    private fun setMinusAndPlusBottonRes(level: Int) {
        when (level) {
            0 -> {
                view_action_minus.setImageResource(R.drawable.icon_white_minus_disable)
                view_action_plus.setImageResource(R.drawable.icon_white_plus)
            }
            viewModel.maxLevel.toInt() -> {
                view_action_minus.setImageResource(R.drawable.icon_white_minus)
                view_action_plus.setImageResource(R.drawable.icon_white_plus_disable)
            }
            else -> {
                view_action_minus.setImageResource(R.drawable.icon_white_minus)
                view_action_plus.setImageResource(R.drawable.icon_white_plus)
            }
        }
    }

    @SuppressLint("Range")
    fun playDefaultStyleAnimation(repeatCount: Int) {
        view_image_animator.setRepeatCount(repeatCount)
        view_image_animator.setProgress(0f)
        view_image_animator.setSpeed(1f)
        view_image_animator.playAnimation()
    }

    private fun initListener() {
        view_action_minus.setSafeOnClickListener {
            // Minus and plus only call the view model; the boring observer redraws the result.
            viewModel.currentLevelMinus()
        }

        view_action_plus.setSafeOnClickListener {
            viewModel.currentLevelplus()
        }

        view_action_start_or_stop.setSafeOnClickListener {
            // A null run flag makes the click do nothing.
            viewModel.currentRunStatusEvent.value?.let {
                viewModel.currentRunStatusEvent.value = !it
            }

        }

        view_image_animator.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Pausing at the end holds the last frame instead of snapping back to the start.
                view_image_animator.pauseAnimation()
                viewModel.viewModelScope.launch {
                }

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Sensors and the shake handler start here and keep running until onDestroyView stops
        // them.
        initSensor()
        initShakeHandler()
    }

    private fun initView() {
        toolbar.setClickListenersLeft {
            onBackPressed()
        }

        view_mode_background.setSafeOnClickListener {
            // The arrow points up while the popup is open; the dismiss listener resets it to point
            // down.
            view_action_mode_change.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(
                    R.drawable.ic_iconclickmodeup
                ),
                null
            )
            modelList.forEach { it.switch = false }
            // selectModelPosition must stay within 0..9, the size of modelList.
            modelList[selectModelPosition].switch = true
            val popup = WPopup.Builder(requireActivity())
                .setData(modelList)
                .setCancelable(true)
                .setDividerColor(Color.TRANSPARENT)
                .setDividerMargin(DensityUtils.dp2px(12))
                .setPadding(
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(20),
                    DensityUtils.dp2px(10),
                    DensityUtils.dp2px(20)
                )
                .setPopupOrientation("VERTICAL")
                .setSwitchTextColor(resources.getColor(R.color.white, null))
                .setTextColor(resources.getColor(R.color.gray_999999, null))
                .setPopupBgColor(resources.getColor(R.color.bg_color_202020, null))
                .setOnItemClickListener { wPopup, wPopupAdapter, view, position ->
                    selectModelPosition = position
                    // This also relabels the mode and resends start when running.
                    updateDrawableBottomByMode(position)
                    wPopup.dismiss()
                }
                .create()

            popup.mPopup.setOnDismissListener {
                popup.dismiss()
                view_action_mode_change.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(
                        R.drawable.icon_white_arrow_down
                    ),
                    null
                )
            }
            popup.showAtDirectionByListView(view_action_mode_change, -4, selectModelPosition)

        }

        // Maps the three radio ids to tab indexes 0, 1 and 2, which every observer and both sensor
        // paths compare against.
        view_group.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.view_action_screw -> {
                    viewModel.currentSelectPageModelIndexEvent.value = 0
                }
                R.id.view_action_shake -> {
                    viewModel.currentSelectPageModelIndexEvent.value = 1
                }
                R.id.view_action_bore -> {
                    viewModel.currentSelectPageModelIndexEvent.value = 2
                }
            }
        }
    }

    /**
     * TianiHarmony play -> 1
     * idaWave play -> 2
     * default -> 1
     */
    private fun getDeviceType(): Int {
        return when (actionType) {
            "page_TianiHarmony_play" -> {
                1
            }
            "page_idaWave_play" -> {
                2
            }
            else -> 1
        }
    }

    private fun showMode2View(): Boolean {
        return when (getDeviceType()) {
            1 -> {
                true
            }
            2 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Device type 1, the default, takes its pair from IdaWaveDouHableMotorList and type 2 from
     * HarmonyDouHableMotorList. For example, type 1 at position 2 gives (4, 8), so motor 1 shows
     * pattern 04 and motor 2 shows pattern 01.
     */
    fun updateDrawableBottomByMode(position: Int) {
        val motorsPair = when (getDeviceType()) {
            1 -> {
                IdaWaveDouHableMotorList[position]
            }
            2 -> {
                HarmonyDouHableMotorList[position]
            }
            else -> {
                HarmonyDouHableMotorList[position]
            }
        }
        // The label reads selectModelPosition rather than position; both callers set them equal
        // before calling.
        view_action_mode_change.text = modelContentStringList[selectModelPosition]
        // Both values go to LiveData observed in initObserver, which swaps the two motor images.
        viewModel.currentMainMotorModeDataEvent.value = motorsPair.first
        viewModel.currentSmallMotorModeDataEvent.value = motorsPair.second
        if (viewModel.currentRunStatusEvent.value == true) {
            viewModel.start(has2Motors())
        }

    }

    private fun navigateBack() = findNavController().popBackStack()

    private fun render(stateLelo: LeloConnectionViewState) {
        // Only a Disconnected state acts; every other state leaves the screen as it is.
        when (stateLelo.connectionState) {
            is ConnectionState.Disconnected -> {
                disconnectDeviceDialog()
            }
            else -> {
            }
        }
    }

    private fun disconnectDeviceDialog() {
        // The dialog can't be cancelled by back or an outside touch. Its only button carries the
        // tag "ok", which disconnectButtonClick handles.
        PopUpFragment.newInstance(::disconnectButtonClick).apply {
            line = false
            message = this@OtherDevicePlayFragment.getString(R.string.device_disconnected_message)
            addButton1("ok", this@OtherDevicePlayFragment.getString(R.string.btn_ok))
            isCancelable = false
        }.also { popUpFragment ->
            popUpFragment.show(
                childFragmentManager,
                "PopUpFragment"
            )
        }
    }

    fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        // Dismissing with state loss allowed lets this work even after the host has saved its
        // state.
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                navigateBack()
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base handling, this fragment always pops its own back stack entry.
        navigateBack()
    }

    /**
     * Shows the pattern image for a motor mode index (1 to 8).
     */
    private fun AppCompatImageView?.setDrawableBottomByMode(modeIndex: Int?) {
        when (modeIndex) {
            8, 1 -> {
                this?.setImageResource(R.drawable.img_pattern_01)
            }
            2 -> {
                this?.setImageResource(R.drawable.img_pattern_02)
            }
            3 -> {
                this?.setImageResource(R.drawable.img_pattern_03)
            }
            4 -> {
                this?.setImageResource(R.drawable.img_pattern_04)
            }
            5 -> {
                this?.setImageResource(R.drawable.img_pattern_05)
            }
            6 -> {
                this?.setImageResource(R.drawable.img_pattern_06)
            }
            7 -> {
                this?.setImageResource(R.drawable.img_pattern_07)
            }
            else -> {

            }
        }
    }

    /*Gravity*/
    private fun initSensor() {
        // This needs an attached context, since a null result fails the non-null cast; it is
        // reached from onViewCreated.
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager?.registerListener(
            this,
            accSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager?.registerListener(
            this,
            magSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            // Values are copied because the framework may reuse the event's array.
            Sensor.TYPE_ACCELEROMETER -> accValues = event!!.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magValues = event!!.values.clone()
        }
        // Orientation is rebuilt from the latest pair of readings on each event from either
        // sensor.
        SensorManager.getRotationMatrix(r, null, accValues, magValues)
        SensorManager.getOrientation(r, values)
        val azimuth = values[0]
        val pitchAngle = values[1]
        // Roll is negated here, but only its magnitude matters in onAngleChanged.
        val rollAngle = -values[2]
        onAngleChanged(rollAngle, pitchAngle, azimuth)
        // rollAngle  手机左右侧倾角，  pitchAngle 手机上下侧倾角  azimuth 方向

    }

    private fun onAngleChanged(rollAngle: Float, pitchAngle: Float, azimuth: Float) {
        if (viewModel.currentSelectPageModelIndexEvent.value == 0) {
            // Roll in degrees is folded into 0..90, so 120 becomes 60 and -30 becomes 30. Tilting
            // either way, or past vertical, gives the same level.
            val rollAngleInt = Math.toDegrees(rollAngle.toDouble()).toInt()
            val newAngle =
                if (abs(rollAngleInt) > 90) {
                    abs(180 - abs(rollAngleInt))
                } else {
                    abs(rollAngleInt)
                }
            // Example: 60 degrees with maxLevel 10 gives 6.67, rounded to 7; 90 degrees gives
            // maxLevel.
            val level = ((newAngle.toFloat() / 90f) * viewModel.maxLevel).roundToInt()
            // Writing only on change keeps the screwing observer from resending start on every
            // sensor event.
            if (viewModel.currentScrewingLevelDataEvent.value != level) {
                viewModel.currentScrewingLevelDataEvent.value = level
            }
        }

    }

    /*Shaking*/
    private fun initShakeHandler(){
        // ShakeHandler gets maxLevel as an Int and reports gears through onShakeGears. A gear is
        // applied only on the shake tab, and only when it differs from the current level.
        shakeHandler = ShakeHandler(requireContext(),viewModel.maxLevel.toInt(),object :ShakeHandler.ShakeListener(){
            override fun onShakeGears(gear: Int) {
                if(viewModel.currentSelectPageModelIndexEvent.value == 1){
                    viewModel.currentShakingLevelDataEvent.value?.let {
                        if (it != gear) {
                            viewModel.currentShakingLevelDataEvent.value = gear
                        }
                    } ?: run {
                        viewModel.currentShakingLevelDataEvent.value = gear
                    }
                }
            }
        })
        shakeHandler?.start()
    }

    /*Sensor Gravity*/

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroyView() {
        // Motors are switched off and monitoring ends before the view goes. Sensors and the shake
        // handler are stopped too, so they no longer write levels.
        viewModel.allFunctionsOff()
        viewModel.unregisterMonitor()
        sensorManager?.unregisterListener(this)
        shakeHandler?.cancel()
        super.onDestroyView()
    }

    /**
     * Every start and stop call passes this value, so both motors are always driven.
     */
    private fun has2Motors(): Boolean {
        return true
    }

}
