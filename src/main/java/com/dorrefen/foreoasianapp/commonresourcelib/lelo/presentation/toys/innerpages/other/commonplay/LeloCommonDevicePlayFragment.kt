/*
 * Shows a remote-control screen that drives a connected device's motors in three control styles:
 * tilt the phone (screw), shake it (shake), or tap plus and minus (bore). The arguments carry a
 * Device and a JSON string of modes and levels. That JSON is parsed into an entity, handed to the
 * view model, and used to build the mode picker list. Radio buttons, sensors, the ShakeHandler and
 * the buttons only write into view-model LiveData. Observers then refresh the text, the arc
 * progress and the Lottie animation, and call start again while running. onDestroyView turns the
 * motors off and unregisters the sensors and the shake handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ModeMotorEntity
import com.dorrefen.common.model.ModesAndLevelsEntity
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopup
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow.WPopupModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.LeloCommonDevicePlayViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play.ShakeHandler
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The fragment is its own SensorEventListener, so it registers itself for both accelerometer and
 * magnetic-field events in initSensor.
 */
class LeloCommonDevicePlayFragment : BaseFragment(), SensorEventListener {
    /**
     * Assigned in onViewCreated before any listener or observer can run; click handlers set in
     * initView read it only when tapped, which is after assignment.
     */
    private lateinit var viewModelLelo: LeloCommonDevicePlayViewModel
    private var actionType: String? = null
    var device: Device? = null
    val TAG = "OtherDevicePlayFragment"

    /**
     * Parsed from the "actionData" argument and null when parsing fails; every method that reads
     * it does nothing when it is null.
     */
    var modesAndLevelsEntity: ModesAndLevelsEntity? = null
    /**
     * One popup row per entry in Modes, in the same order, so a popup position is also an index
     * into Modes.
     */
    internal val modelList = ArrayList<WPopupModel>()
    /**
     * The mode currently chosen in the popup; it starts at the first mode and changes only through
     * a popup item click.
     */
    internal var selectModelPosition = 0
    private var acc_sensor: Sensor? = null
    private var mag_sensor: Sensor? = null
    var sensorManager: SensorManager? = null
    var shakeHandler: ShakeHandler? = null
    /**
     * The latest sensor readings, replaced by copies on each event; until each sensor has
     * reported, its array stays all zeros.
     */
    private var accValues = FloatArray(3)
    private var magValues = FloatArray(3)
    /**
     * r receives the 3x3 rotation matrix, and values receives azimuth, pitch and roll in radians
     * from getOrientation.
     */
    private val r = FloatArray(9)
    private val values = FloatArray(3)

    override fun initLayoutResId(): Int = R.layout.fragment_lelo_common_device_play

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModelLelo = ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        )[LeloCommonDevicePlayViewModel::class.java]
        // Wires the toolbar, mode picker and radio group before the arguments are read; their
        // handlers only run later, on user input.
        initView()

        val args = arguments
        // Missing arguments or a missing device pop the back stack, but execution still falls
        // through to initListener and initObserver below.
        if (args != null) {
            actionType = args.getString("actionType")
            device = args.getSerializable("device") as? Device
            val data = args.getSerializable("actionData") as? String
            // Must run before initData, which builds the popup list from the parsed entity.
            initmodesAndLevels(data)
            device?.let {
                viewModelLelo.initFromDevice(it)
                // The second motor's row is shown only if the first level defines Motor2, and the
                // same check on Motor1 controls the first row.
                initData()
                //只有一个电机就不显示第二个电机的信息
                view.findViewById<LinearLayout>(R.id.ll_mode_1)
                    .setVisible(modesAndLevelsEntity?.Levels?.firstOrNull()?.Motor1 != null)
                view.findViewById<LinearLayout>(R.id.ll_mode_2)
                    .setVisible(modesAndLevelsEntity?.Levels?.firstOrNull()?.Motor2 != null)
            } ?: navigateBack()
        } else {
            navigateBack()
        }
        // Listeners come before observers, and initListener starts the sensors and shake handler,
        // which need maxLevel from initmodesAndLevels above.
        initListener()
        initObserver()
        // Restores the radio selection from the view-model index. Checking the button fires the
        // group listener, which writes the same index back and re-runs the page observer.
        viewModelLelo.currentSelectPageModelIndexEvent.value?.let {
            when (it) {
                0 -> {
                    view.findViewById<RadioButton>(R.id.view_action_screw).isChecked = true
                }
                1 -> {
                    view.findViewById<RadioButton>(R.id.view_action_shake).isChecked = true
                }
                2 -> {
                    view.findViewById<RadioButton>(R.id.view_action_bore).isChecked = true
                }
            }
        }
    }

    /**
     * On a failed parse nothing is set. Otherwise maxLevel becomes the number of levels; for
     * example, 20 levels give maxLevel 20.0, the label "20", and gears from 0 to 20.
     */
    private fun initmodesAndLevels(data: String?) {
        GsonUtil.jsonToBean<ModesAndLevelsEntity>(
            data,
            ModesAndLevelsEntity::class.java
        )?.let { it ->
            modesAndLevelsEntity = it
            viewModelLelo.setModesAndLevels(it)
            val size = it.Levels?.size ?: 0
            viewModelLelo.maxLevel = size.toFloat()
            view?.findViewById<AppCompatTextView>(R.id.view_text_max_progress)?.text =
                size.toString()
        }
    }

    /**
     * Each row reads "No   name", for example "3   Wave". It uses the translated NameKey text when
     * that is non-blank and falls back to Name otherwise.
     */
    private fun initData() {
        modesAndLevelsEntity?.let { modesAndLevels ->
            modelList.clear()
            modesAndLevels.Modes?.forEach { modeEntity ->
                val modeName = CommonEventDisposeUtils.languageInterface
                    ?.getText(modeEntity.NameKey ?: "")
                modelList.add(
                    WPopupModel(
                        text = "${modeEntity.No}   ${if (modeName.isNullOrBlank()) modeEntity.Name else modeName}"
                    )
                )
            }
            // Applies the current mode at once, so the label, the motor images and the view-model
            // motor data match the first entry on entry.
            updateDrawableBottomByMode(position = selectModelPosition)
        }
    }

    private fun initObserver() {
        // Only the Disconnected state matters here; it opens the blocking disconnect dialog.
        viewModelLelo.connectionState.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        // Both start and stop are told whether the first mode defines a second motor.
        viewModelLelo.currentRunStatusEvent.observe(viewLifecycleOwner) { isRun ->
            if (isRun) {
                view?.findViewById<TextView>(R.id.view_action_start_or_stop)?.text =
                    getString(R.string.btn_stop)
                viewModelLelo.start(has2Motors())
            } else {
                view?.findViewById<TextView>(R.id.view_action_start_or_stop)?.text =
                    getString(R.string.btn_start)
                viewModelLelo.stop(has2Motors())
            }
        }
        // Switching pages resets screw and shake to level 0. Bore keeps its level but re-assigns
        // it to itself so its observer fires and refreshes the number and the button images.
        viewModelLelo.currentSelectPageModelIndexEvent.observe(viewLifecycleOwner) { modeIndex ->
            when (modeIndex) {
                0 -> {
                    viewModelLelo.currentScrewingLevelDataEvent.value = 0
                    view?.findViewById<Group>(R.id.group_screw_or_shake)?.setVisible(true)
                    view?.findViewById<Group>(R.id.group_bore)?.setVisible(false)
                    view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text = "0"
                    view?.findViewById<AppCompatTextView>(R.id.view_text_describe)?.text =
                        getString(R.string.remotecontrol_screwing_hint_text)
                    view?.findViewById<ArcColorGradientProgressView>(R.id.acgpv_progress)
                        ?.setProgress(0)
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.setAnimation("gesture_screwing.json")
                    // The screw page plays the idle animation once and the shake page plays it
                    // three times (two repeats). When it ends, the listener in initListener
                    // switches to an endless loop.
                    playDefaultStyleAnimation(0)
                }
                1 -> {
                    viewModelLelo.currentShakingLevelDataEvent.value = 0
                    view?.findViewById<Group>(R.id.group_screw_or_shake)?.setVisible(true)
                    view?.findViewById<Group>(R.id.group_bore)?.setVisible(false)
                    view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text = "0"
                    view?.findViewById<AppCompatTextView>(R.id.view_text_describe)?.text =
                        getString(R.string.remotecontrol_shaking_hint_text)
                    view?.findViewById<ArcColorGradientProgressView>(R.id.acgpv_progress)
                        ?.setProgress(0)
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.setAnimation("gesture_shaking.json")
                    playDefaultStyleAnimation(2)
                }
                2 -> {
                    // Self-assignment re-emits the current value, which triggers the bore observer
                    // even though the level is unchanged.
                    viewModelLelo.currentBoringLevelDataEvent.value =
                        viewModelLelo.currentBoringLevelDataEvent.value
                    view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text =
                        (viewModelLelo.currentBoringLevelDataEvent.value).toString()
                    view?.findViewById<AppCompatTextView>(R.id.view_text_describe)?.text =
                        getString(R.string.remotecontrol_boring_hint_text)
                    view?.findViewById<Group>(R.id.group_screw_or_shake)?.setVisible(false)
                    view?.findViewById<Group>(R.id.group_bore)?.setVisible(true)
                }
            }
        }
        // Acts only on the screw page. Level 5 of maxLevel 20 gives arc 25 and Lottie progress
        // 0.25; the animation is paused so it holds that frame. Level 0 resumes the idle
        // animation.
        viewModelLelo.currentScrewingLevelDataEvent.observe(viewLifecycleOwner) {
            if (viewModelLelo.currentSelectPageModelIndexEvent.value == 0) {
                view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text = it.toString()
                view?.findViewById<ArcColorGradientProgressView>(R.id.acgpv_progress)
                    ?.setProgress((it.toFloat() / viewModelLelo.maxLevel * 100).toInt())
                view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                    ?.setProgress((it.toFloat() / viewModelLelo.maxLevel * 1))
                if (it == 0) {
                    playDefaultStyleAnimation(0)
                } else {
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.pauseAnimation()
                }
                // While running, the new level is sent by calling start again. The same pattern is
                // used in the shake and bore observers and in updateDrawableBottomByMode.
                if (viewModelLelo.currentRunStatusEvent.value == true) {
                    viewModelLelo.start(has2Motors())
                }
            }
        }
        // Acts only on the shake page. A non-zero level loops the animation at speed 0.5 + level /
        // 5, so level 5 runs at 1.5x and level 10 at 2.5x. Level 0 falls back to the idle
        // animation.
        viewModelLelo.currentShakingLevelDataEvent.observe(viewLifecycleOwner) {
            if (viewModelLelo.currentSelectPageModelIndexEvent.value == 1) {
                if (it != 0) {
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.repeatCount = LottieDrawable.INFINITE
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.playAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.speed =
                        1F / 2 + (it / 5F)
                } else {
                    playDefaultStyleAnimation(2)
                }
                view?.findViewById<ArcColorGradientProgressView>(R.id.acgpv_progress)
                    ?.setProgress((it.toFloat() / viewModelLelo.maxLevel * 100).toInt())
                view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text = it.toString()
                if (viewModelLelo.currentRunStatusEvent.value == true) {
                    viewModelLelo.start(has2Motors())
                }
            }
        }
        // Bore levels come from the minus and plus buttons; the button images show whether a bound
        // has been reached.
        viewModelLelo.currentBoringLevelDataEvent.observe(viewLifecycleOwner) {
            if (viewModelLelo.currentSelectPageModelIndexEvent.value == 2) {
                view?.findViewById<AppCompatTextView>(R.id.view_text_num)?.text = it.toString()
                setMinusAndPlusBottonRes(it)
                if (viewModelLelo.currentRunStatusEvent.value == true) {
                    viewModelLelo.start(has2Motors())
                }
            }
        }
        // Each motor image follows the PatternNo of the motor entity that
        // updateDrawableBottomByMode pushed for the selected mode.
        viewModelLelo.currentMainMotorModeDataEvent.observe(viewLifecycleOwner) {
            setDrawableBottomByMode(
                target = view?.findViewById(R.id.view_image_motor1),
                modeMotor = it
            )
        }
        viewModelLelo.currentSmallMotorModeDataEvent.observe(viewLifecycleOwner) {
            setDrawableBottomByMode(
                target = view?.findViewById(R.id.view_image_motor2),
                modeMotor = it
            )
        }
        // Unknown shows the not-available state. Any other level is read as BatteryLevel.Value to
        // get its number, and the battery view is made visible first.
        viewModelLelo.batteryLevelDataEvent.observe(viewLifecycleOwner) { batteryLevel ->
            val toolbar = view?.findViewById<GlobalToolbar>(R.id.toolbar)
            if (batteryLevel == BatteryLevel.Unknown)
                toolbar?.batteryView?.setNotAvailableState()
            else {
                toolbar?.batteryView?.visibility = View.VISIBLE
                toolbar?.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            }
        }
    }

    /**
     * Level 0 disables minus and level maxLevel disables plus; for example, with maxLevel 20,
     * level 20 greys out plus. Because branches are checked in order, a maxLevel of 0 takes the
     * first branch.
     */
    private fun setMinusAndPlusBottonRes(level: Int) {
        when (level) {
            0 -> {
                view?.findViewById<AppCompatImageView>(R.id.view_action_minus)
                    ?.setImageResource(R.drawable.icon_white_minus_disable)
                view?.findViewById<AppCompatImageView>(R.id.view_action_plus)
                    ?.setImageResource(R.drawable.icon_white_plus)
            }
            viewModelLelo.maxLevel.toInt() -> {
                view?.findViewById<AppCompatImageView>(R.id.view_action_minus)
                    ?.setImageResource(R.drawable.icon_white_minus)
                view?.findViewById<AppCompatImageView>(R.id.view_action_plus)
                    ?.setImageResource(R.drawable.icon_white_plus_disable)
            }
            else -> {
                view?.findViewById<AppCompatImageView>(R.id.view_action_minus)
                    ?.setImageResource(R.drawable.icon_white_minus)
                view?.findViewById<AppCompatImageView>(R.id.view_action_plus)
                    ?.setImageResource(R.drawable.icon_white_plus)
            }
        }
    }

    /**
     * Resets progress to the start and speed to 1 before playing, which undoes both a pause from
     * the screw page and a changed speed from the shake page.
     */
    internal fun playDefaultStyleAnimation(repeatCount: Int) {
        view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.repeatCount = repeatCount
        view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.progress = 0F
        view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.speed = 1F
        view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.playAnimation()
    }

    private fun initListener() {
        view?.findViewById<AppCompatImageView>(R.id.view_action_minus)?.setSafeOnClickListener {
            viewModelLelo.currentLevelMinus()
        }
        view?.findViewById<AppCompatImageView>(R.id.view_action_plus)?.setSafeOnClickListener {
            viewModelLelo.currentLevelplus()
        }
        view?.findViewById<TextView>(R.id.view_action_start_or_stop)?.setSafeOnClickListener {
            // Toggles the run state only when it already has a value; the run-status observer then
            // sends start or stop.
            viewModelLelo.currentRunStatusEvent.value?.let {
                viewModelLelo.currentRunStatusEvent.value = !it
            }
        }
        view?.findViewById<LottieAnimationView>(R.id.view_image_animator)?.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // When a finite run ends, the animation pauses and, 500 ms later, restarts as an
                // endless loop. The coroutine lives in viewModelScope, and its view lookups are
                // null-safe if the view is gone by then.
                override fun onAnimationEnd(animation: Animator) {
                    view?.findViewById<LottieAnimationView>(R.id.view_image_animator)
                        ?.pauseAnimation()
                    viewModelLelo.viewModelScope.launch {
                        delay(500)
                        playDefaultStyleAnimation(LottieDrawable.INFINITE)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        // Sensor listening and shake detection start here, for every page. Their callbacks check
        // the page index themselves, so only the matching page reacts.
        initSensor()
        initShakeHandler()
    }

    private fun initView() {
        view?.findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft {
            onBackPressed()
        }
        view?.findViewById<View>(R.id.view_mode_background)?.setSafeOnClickListener {
            // The arrow points up while the popup is open; the dismiss listener below turns it
            // back down.
            view?.findViewById<AppCompatTextView>(R.id.view_action_mode_change)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_iconclickmodeup),
                    null
                )
            // Only the selected row is flagged, so it is drawn in the switch colour (white) and
            // the others in grey.
            modelList.forEach { it.switch = false }
            modelList[selectModelPosition].switch = true
            val popup =
                WPopup.Builder(context = requireActivity())
                    .setData(list = modelList)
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
                    .setOnItemClickListener { _, _, _, position ->
                        selectModelPosition = position
                        // Choosing a row applies that mode immediately, including resending start
                        // if the device is running.
                        updateDrawableBottomByMode(position)
                    }.create()
            popup.mPopup.setOnDismissListener {
                popup.dismiss()
                view?.findViewById<AppCompatTextView>(R.id.view_action_mode_change)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.icon_white_arrow_down),
                        null
                    )
            }
            val textView = requireView().findViewById<AppCompatTextView>(R.id.view_action_mode_change)
            // The popup is anchored to the mode label with an offset of -4 and positioned for the
            // selected row.
            popup.showAtDirectionByListView(textView, -4, selectModelPosition)
        }
        // Maps the three radio buttons to page indexes 0 (screw), 1 (shake) and 2 (bore). The page
        // observer then rebuilds the visible controls.
        view?.findViewById<RadioGroup>(R.id.view_group)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.view_action_screw -> {
                        viewModelLelo.currentSelectPageModelIndexEvent.value = 0
                    }
                    R.id.view_action_shake -> {
                        viewModelLelo.currentSelectPageModelIndexEvent.value = 1
                    }
                    R.id.view_action_bore -> {
                        viewModelLelo.currentSelectPageModelIndexEvent.value = 2
                    }
                }
            }
    }

    /**
     * Looks at the first mode only, while the row visibility in onViewCreated looks at the first
     * level.
     */
    private fun has2Motors(): Boolean {
        return modesAndLevelsEntity?.Modes?.firstOrNull()?.Motor2 != null
    }

    /**
     * The label is set to the translated NameKey text, or to null when NameKey is missing. The
     * mode's Motor1 and Motor2 go to the view model, whose observers redraw the pattern images.
     */
    internal fun updateDrawableBottomByMode(position: Int) {
        modesAndLevelsEntity?.let {
            val modeEntity = it.Modes?.get(position)
            val modeName = modeEntity?.NameKey?.let {
                CommonEventDisposeUtils.languageInterface?.getText(it)
            }
            view?.findViewById<AppCompatTextView>(R.id.view_action_mode_change)?.text = modeName
            viewModelLelo.currentMainMotorModeDataEvent.value = modeEntity?.Motor1
            viewModelLelo.currentSmallMotorModeDataEvent.value = modeEntity?.Motor2
            if (viewModelLelo.currentRunStatusEvent.value == true) {
                viewModelLelo.start(has2Motors())
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun render(state: LeloConnectionViewState) {
        if (state.connectionState is ConnectionState.Disconnected) {
            disconnectDeviceDialog()
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its single "ok" button, handled by
     * disconnectButtonClick.
     */
    private fun disconnectDeviceDialog() {
        PopUpFragment.newInstance(::disconnectButtonClick).apply {
            setLine(false)
            setMessage(this@LeloCommonDevicePlayFragment.getString(R.string.device_disconnected_message))
            addButton1(
                "ok",
                this@LeloCommonDevicePlayFragment.getString(R.string.btn_ok)
            )
            isCancelable = false
        }.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The dialog is dismissed with state loss allowed; leaving the screen happens only for the
     * "ok" key.
     */
    internal fun disconnectButtonClick(popUpFragment: DialogFragment, key: String) {
        popUpFragment.dismissAllowingStateLoss()
        if (key.compareTo("ok") == 0) {
            navigateBack()
        }
    }

    /**
     * After the base handling, the screen is always popped from the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    /**
     * PatternNo 1 and 8 share the first image. A null entity or any other number leaves the
     * current image unchanged.
     */
    private fun setDrawableBottomByMode(
        target: AppCompatImageView?,
        modeMotor: ModeMotorEntity?
    ) {
        target?.let { targetImage ->
            when (modeMotor?.PatternNo) {
                1, 8 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_01)
                }
                2 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_02)
                }
                3 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_03)
                }
                4 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_04)
                }
                5 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_05)
                }
                6 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_06)
                }
                7 -> {
                    targetImage.setImageResource(R.drawable.img_pattern_07)
                }
            }
        }
    }

    /**
     * Both sensors use the normal delivery rate, and this fragment is registered as the listener
     * for each.
     */
    private fun initSensor() {
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        acc_sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mag_sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager?.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager?.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Stores the newest reading of whichever sensor fired, then recomputes the orientation from
     * both stored readings. A single event from either sensor is enough to update the angle.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> accValues = event!!.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magValues = event!!.values.clone()
        }
        SensorManager.getRotationMatrix(r, null, accValues, magValues)
        SensorManager.getOrientation(r, values)
        // Roll is negated and passed first; only roll is used downstream.
        onAngleChanged(-values[2], values[1], values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Only the screw page reacts. Roll is folded so lying flat face up or face down both give 0.
     * For example, -30° and 150° both become 30, and 30 / 90 * maxLevel 20 = 6.67, which rounds to
     * gear 7; 90° gives gear 20.
     */
    private fun onAngleChanged(rollAngle: Float, pitchAngle: Float, azimuth: Float) {
        when (viewModelLelo.currentSelectPageModelIndexEvent.value) {
            0 -> {
                var intAngle = Math.toDegrees(rollAngle.toDouble()).toInt()
                intAngle = if (abs(intAngle) > 90) {
                    abs(180 - abs(intAngle))
                } else {
                    abs(intAngle)
                }
                val angle = intAngle / 90F
                val newGear = (angle * viewModelLelo.maxLevel).roundToInt()
                // Writing only on change avoids re-running the observer, which would otherwise
                // resend start on every sensor event.
                if (viewModelLelo.currentScrewingLevelDataEvent.value != newGear) {
                    viewModelLelo.currentScrewingLevelDataEvent.value = newGear
                }
            }
        }
    }

    /**
     * The handler is built with maxLevel as its top gear. Gears it reports are applied only on the
     * shake page and only when they differ from the current level.
     */
    private fun initShakeHandler() {
        shakeHandler = ShakeHandler(
            context = requireContext(),
            maxGear = viewModelLelo.maxLevel.toInt(),
            shakeListener = object : ShakeHandler.ShakeListener() {
                override fun onShakeGears(gear: Int) {
                    if (viewModelLelo.currentSelectPageModelIndexEvent.value == 1) {
                        if (viewModelLelo.currentShakingLevelDataEvent.value != gear) {
                            viewModelLelo.currentShakingLevelDataEvent.value = gear
                        }
                    }
                }
            }
        )
        shakeHandler?.start()
    }

    /**
     * Clears the modes and turns all functions off in the view model, unregisters the monitor, the
     * sensors and the shake handler, and only then calls the superclass.
     */
    override fun onDestroyView() {
        viewModelLelo.setModesAndLevels(null)
        viewModelLelo.allFunctionsOff()
        viewModelLelo.unregisterMonitor()
        sensorManager?.unregisterListener(this)
        shakeHandler?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys match those read in onViewCreated. The device is read back as a Serializable
         * Device and actionData as a Serializable String of JSON. bundleOf throws
         * IllegalArgumentException for a value type a Bundle cannot hold.
         */
        fun createBundle(
            device: Device?,
            actionType: Any?,
            actionData: Any?
        ): Bundle {
            return bundleOf(
                "device" to device,
                "actionType" to actionType,
                "actionData" to actionData
            )
        }
    }

}
