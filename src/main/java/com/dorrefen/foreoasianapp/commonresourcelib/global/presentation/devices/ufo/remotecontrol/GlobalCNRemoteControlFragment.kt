/*
 * Implements a device remote-control screen that turns user input into commands for
 * GlobalCNRemoteControlViewModel: motor speed from a 0–10 slider, a temperature range and
 * heat/cool/off byte commands from the tsv gear selector, and RGB light levels from a color bar.
 * onViewCreated must obtain the view model and call initDevice before initView, initObserve and
 * setListener, because setListener sends an initial motor command right away. Each user change is
 * checked with isReadyOrGettingReady, shows a disconnect dialog when that fails, and ends with
 * fbLog reporting the current gear, motor value and color. On pause or back, the callback passed
 * to clearOrderFuncUtils runs closeDeviceExperience. That method sets the light to 100/100/100,
 * stops the motor, turns the PTC off, and retries the light write on failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.isSingleClick
import com.dorrefen.foreoasianapp.commonresourcelib.utils.isTestDeviceMac
import kotlinx.android.synthetic.main.global_ufo2_remote_control_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The UI state lives in the views and in selectColor: the slider value, tsv.currentGears and the
 * last color. fbLog and closeDeviceExperience read these back instead of keeping their own copies.
 */
class GlobalCNRemoteControlFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated. onPause, onBackPressed and onDestroyView all use it, so they
     * depend on the view having been created first.
     */
    private lateinit var mViewModelGlobalCN: GlobalCNRemoteControlViewModel

    /**
     * Reset to 0 before each close sequence and after a successful light write. The counter starts
     * at 0 and each failure adds 1 until it passes 2, so the light write is tried four times in
     * total: the first try plus three retries.
     */
    var needPopBackStackFlag = 0 // Retry count for closeDeviceExperience() write failures

    /**
     * Shared popup of this page; showMessage() replaces it with a new instance.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { popDialog, tag ->
        onDialogButtonClick(popDialog, tag)
    }

    /**
     * Arguments come from the navigation graph; device and functionName are read from them lazily
     * on first access.
     */
    private val args: GlobalCNRemoteControlFragmentArgs by navArgs()
    val device: Device by lazy { args.device }
    /**
     * When null, fbLog skips the log call entirely.
     */
    val functionName: String? by lazy { args.functionName }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view model is scoped to this fragment and built by the factory from BaseFragment.
        mViewModelGlobalCN = ViewModelProvider(this, viewModelFactory).get(GlobalCNRemoteControlViewModel::class.java)
        // Must run before setListener, which sends the first motor command through this view
        // model.
        mViewModelGlobalCN.initDevice(device)
        //this device has enter ufo page
        CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_UFO_SMART_CONTROL_NO_FIRST + device.mac, true)
        initView()
        initObserve()
        setListener()

        // Ufo, Ufo2 and Ufo3 pass option indexes 0 and 1 to the gear selector. Every other type
        // passes only index 0.
        if (device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo3)
            tsv.setOptionalSettings(0, 1)
        else
            tsv.setOptionalSettings(0)
    }

    private fun initView() {
        // Only UFO3-series devices relabel the temperature text. Ufo3 itself gets the custom-mode
        // string and the other series members get the thermo-therapy string; all other devices
        // keep the layout text.
        if (device.isUFO3Series()) {
            if (device.deviceType == DeviceType.Ufo3) {
                tvTemperature.text = resources.getString(R.string.custom_mode_ufo3_temperature)
            } else {
                tvTemperature.text = resources.getString(R.string.thermo_therapy)
            }
        }
    }

    override fun initLayoutResId(): Int = R.layout.global_ufo2_remote_control_fragment


    private fun initObserve() {
        // Each error message from the view model opens a new popup through showMessage, with the
        // generic error title.
        mViewModelGlobalCN.errorMessageEvent.observe(viewLifecycleOwner, {
            showMessage(getString(R.string.popup_error), it)
        })

        mViewModelGlobalCN.connectionStateEvent.observe(viewLifecycleOwner, { connectionStateEvent: ConnectionViewState ->
            if (connectionStateEvent.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        })

        mViewModelGlobalCN.batteryLevelLiveData.observe(viewLifecycleOwner, {
            // Unknown leaves the battery view untouched. Any other level is read as
            // BatteryLevel.Value, shown on the toolbar, and copied into the static BATTERY_LEVEL
            // so the all-devices page sees the latest value.
            if (it != BatteryLevel.Unknown) {
                toolbar.batteryView?.visibility = View.VISIBLE
                val batteryLevel = (it as BatteryLevel.Value).batteryLevel
                toolbar.batteryView?.setBatteryLevel(batteryLevel)
                GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel
            }
        })
    }

    private fun setListener() {
        // The title comes from functionNameKey through getUiStringText, not from functionName.
        toolbar.titleText.text = getUiStringText(args.functionNameKey)
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // The color bar is built before the motor slider is configured.
        setUFO2SeekBarListeners()

        view_action_t_sonic_controller.zeroShowCancel = (false)
        // The slider steps are 0 to 10, the same range that getMotorSpeed clamps to.
        view_action_t_sonic_controller.valueList = (MOTOR_VALUE_LIST)
        view_action_t_sonic_controller.setDefaultValue(0)
        // Sends the starting speed without a readiness check. With the default 0, getMotorSpeed
        // returns 0 and the command is [1, 1, 0].
        val initialMotorCommand = buildMotorCommandMotorModeSpeed(getMotorSpeed(view_action_t_sonic_controller.currentValue.toString().toInt()))
        initialMotorCommand?.let {
            mViewModelGlobalCN.setMotorModeAndSpeed(device, it)
           }

        // Uses the slider's currentValue rather than the lambda argument. For example, at step 5 a
        // non-UFO1 device gets [1, 1, 75] and a UFO1 device gets [1, 1, 5].
        view_action_t_sonic_controller.listener = { v ->
            if (mViewModelGlobalCN.isReadyOrGettingReady()) {
                val motorCommand = buildMotorCommandMotorModeSpeed(getMotorSpeed(view_action_t_sonic_controller.currentValue))
                motorCommand?.let {
                    mViewModelGlobalCN.setMotorModeAndSpeed(device, it)
                }
            } else {
                disconnectDeviceDialog()
            }
            fbLog()
        }

        // Gear index to settings: 1 gives max 40, min 15, hot; 2 gives 50/15, hot; 3 gives 50/15,
        // cold; 4 gives 50/4, cold. Any other index, including 0, writes no range and sets the PTC
        // off.
        tsv.callBack = { index ->
            if (mViewModelGlobalCN.isReadyOrGettingReady()) {
                var max: Int
                var min: Int
                var ptcMode: Int
                when (index) {
                    2 -> {
                        max = 50
                        min = 15
                        ptcMode = 0
                    }
                    1 -> {
                        max = 40
                        min = 15
                        ptcMode = 0
                    }
                    3 -> {
                        max = 50
                        min = 15
                        ptcMode = 1
                    }
                    4 -> {
                        max = 50
                        min = 4
                        ptcMode = 1
                    }
                    else -> {
                        max = -1
                        min = -1
                        ptcMode = -1
                    }
                }
                Log.d("testeset","setListener: $max   $min   $ptcMode")
                // The range write is skipped only for the off case, where both bounds are -1.
                if (max != -1 && min != -1) {
                    writeTemperatureSet(max, min)
                }

                // The PTC command is posted 300 ms after the range write was issued. It uses the
                // ptcMode captured at the moment of the tap, even if the gear changes within that
                // delay.
                tsv.postDelayed({
                    when (ptcMode) {
                        // ptcMode 0 sends the hot byte, 1 the cold byte, and -1 the off byte, all
                        // prefixed with the motor serial and the PTC command byte.
                        0 -> { //Temperature Hot
                            val ptcCommand = buildWritePTCHotCommand()
                            ptcCommand.let { mViewModelGlobalCN.writePtcControl(device, it) }
                        }
                        1 -> { //Temperature Cold
                            val ptcCommand = buildWritePTCCoolCommand()
                            ptcCommand.let { mViewModelGlobalCN.writePtcControl(device, it) }
                        }
                        else -> {
                            val ptcCommand = buildWritePTCOffCommand()
                            ptcCommand.let { mViewModelGlobalCN.writePtcControl(device, it) }
                        }
                    }
                },300)
            } else {
                disconnectDeviceDialog()
            }
            fbLog()
        }
    }

    /**
     * The view model receives max before min, matching the order used in tsv.callBack.
     */
    private fun writeTemperatureSet(max: Int, min: Int){
        mViewModelGlobalCN.writeTemperatureSet(device, max, min)
    }

    private fun disconnectDeviceDialog() {
        // A separate popup is built each time; the shared popUpFragment field is not used. Its
        // only button carries the tag "ok", and setCancelable(false) leaves that button as the
        // only way to close it.
        val disconnectPopUpFragment = PopUpFragment.newInstance { dialog, tag -> disconnectButtonClick(dialog, tag) }
        disconnectPopUpFragment.setTitle(resources.getString(R.string.warning_no_internet))
        disconnectPopUpFragment.setLine(true)
        disconnectPopUpFragment.setMessage(resources.getString(R.string.connection_lost))
        disconnectPopUpFragment.addButton1("ok", (resources.getString(R.string.device_registration_bluetooth_permission_button)))
        disconnectPopUpFragment.setCancelable(false)
        disconnectPopUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The dialog is dismissed with state loss allowed whether or not its state is saved. The "ok"
     * tag then pops back to globalAllDevicesFragment, keeping that destination on the stack.
     */
    internal fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        if (dialog.isStateSaved) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.dismissAllowingStateLoss()
        }

        if (tag.compareTo("ok") == 0) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    /**
     * Stays null until setUFO2SeekBarListeners runs with an attached context.
     */
    var colorBar: ColorSeekBar? = null
    /**
     * Holds the last color reported by the bar, or COLOR_NONE when no color is selected. fbLog
     * reports "OFF" in the no-color case.
     */
    private var selectColor: Int = COLOR_NONE

    private fun setUFO2SeekBarListeners() {
        // Without an attached context, no bar is added and no color listener is installed.
        context?.let { context1 ->
            if (device.isUFO1Series()) {
                colorBar = ColorSeekBar.ColorSeekBarBuilder(context1)
                        .setBarWidth(33)
                        .setBarMargin(5)
                        .setColors(COLOR_ARRAY_UFO)
                        .build()
                colorBar?.setTag(R.id.id_tag_color_text, COLOR_TEXT_LIST_UFO)
                colorBar?.setTag(R.id.id_tag_color_hint, COLOR_HINT_UFO)
            } else {
                colorBar = ColorSeekBar.ColorSeekBarBuilder(context1)
                        .setBarWidth(33)
                        .setBarMargin(5)
                        .setColors(COLOR_ARRAY_UFO2)
                        .build()
                colorBar?.setTag(R.id.id_tag_color_text, COLOR_TEXT_LIST_UFO2)
                colorBar?.setTag(R.id.id_tag_color_hint, COLOR_HINT_UFO2)
            }
            fl_color_bar.addView(colorBar)
            // The index selects the label and hint texts. A color equal to COLOR_NONE means the
            // selection was cleared.
            colorBar?.colorListener = { index, color ->
                selectColor = color
                if (selectColor != COLOR_NONE) {
                    // White is shown in dark grey text instead of its own color.
                    if (selectColor == Color.WHITE) {
                        val colorGrey = resources.getColor(R.color.newTextColorGreyDark)
                        tv_color_pick.setTextColor(colorGrey)
                    } else {
                        tv_color_pick.setTextColor(selectColor)
                    }
                    // If a tag is not an Array<String>, the safe cast leaves the text null. An
                    // index past the end of the array throws.
                    tv_color_pick.text = (colorBar?.getTag(R.id.id_tag_color_text) as? Array<String>)?.get(index)
                    tv_color_hint.text = (colorBar?.getTag(R.id.id_tag_color_hint) as? Array<String>)?.get(index)
                    iv_triangle.visibility = View.GONE
                    tv_hint_select_color.visibility = View.GONE
                    tv_color_pick.visibility = View.VISIBLE
                    tv_color_hint.visibility = View.VISIBLE

                    val red = Color.red(selectColor)
                    val green = Color.green(selectColor)
                    val blue = Color.blue(selectColor)
                    // Each 0–255 channel is scaled to 0–100 with integer division. For example,
                    // 255 becomes 100 and 128 becomes 12800/255 = 50, so every result fits in a
                    // Byte.
                    val redPercent = (red * 100 / 255).toByte()
                    val greenPercent = (green * 100 / 255).toByte()
                    val bluePercent = (blue * 100 / 255).toByte()
                    // The null callback means the result of this write is not observed.
                    mViewModelGlobalCN.setWhiteLightLevel(device, redPercent, greenPercent, bluePercent, null)
                } else {
                    iv_triangle.visibility = View.VISIBLE
                    tv_hint_select_color.visibility = View.VISIBLE
                    tv_color_pick.visibility = View.GONE
                    tv_color_hint.visibility = View.GONE
                    // Clearing the color sends all three channels as 0.
                    mViewModelGlobalCN.setWhiteLightLevel(device, 0.toByte(), 0.toByte(), 0.toByte(), null)
                }
                fbLog()
            }
        }
    }

    /**
     * Gears 1 and 2 are logged as HEAT and 3 and 4 as COOL, matching the ptcMode choices in
     * tsv.callBack; any other gear is OFF. The color is logged as hex, or "OFF" when none is
     * selected.
     */
    private fun fbLog() {
        functionName?.let {
            val mode = when (tsv.currentGears) { //HEAT COOL OFF
                1 -> "HEAT"
                2 -> "HEAT"
                3 -> "COOL"
                4 -> "COOL"
                else -> "OFF"
            }
            val motor = view_action_t_sonic_controller.currentValue
            val color = if (selectColor != COLOR_NONE) toHexEncoding(selectColor) else "OFF"
            mViewModelGlobalCN.firebaseLog(it, mode, motor, color)
        }
    }

    /**
     * Alpha is dropped, and each channel becomes two uppercase hex digits with a leading 0 when
     * needed. For example, rgb(10, 200, 255) gives "A", "C8" and "FF", which becomes "0AC8FF".
     */
    fun toHexEncoding(color: Int): String {
        val sb = StringBuffer()
        var R = Integer.toHexString(Color.red(color)).uppercase()
        var G = Integer.toHexString(Color.green(color)).uppercase()
        var B = Integer.toHexString(Color.blue(color)).uppercase()
        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = if (R.length == 1) "0$R" else R
        G = if (G.length == 1) "0$G" else G
        B = if (B.length == 1) "0$B" else B

        sb.append(R)
        sb.append(G)
        sb.append(B)

        return sb.toString()
    }

    /********************************************* Popup dialog special encapsulation start *****************************************/

    /**
     * The encapsulation normal popup Dialog
     * @param titleStr
     * @param messageStr
     */
    private fun showMessage(titleStr: String, messageStr: String) {
        // A fresh instance replaces the field each time. Popups shown earlier are not dismissed
        // here.
        popUpFragment = PopUpFragment.newInstance { popDialog, tag -> onDialogButtonClick(popDialog, tag) }
        popUpFragment.dialogBasic(titleStr, messageStr)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The method of common popup Dialog button clicking event
     * @param dialog
     * @param tag
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses the dialog; any other tag is ignored.
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
            else -> {
            }
        }
    }

    /********************************************* Popup dialog special encapsulation end *****************************************/

    /**
     * Command bytes: [motor serial, PTC command, 1 hot / 2 cold / 3 off]
     */
    private fun buildWritePTCHotCommand(): ByteArray = byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_HOT)
    private fun buildWritePTCCoolCommand(): ByteArray = byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_COLD)
    private fun buildWritePTCOffCommand(): ByteArray = byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_OFF)

    /**
     * Command bytes: [motor serial, motor mode, speed]
     */
    private fun buildMotorCommandMotorModeSpeed(speed: Int): ByteArray {
        // Byte 2 is the speed converted to a byte. getMotorSpeed returns at most 100, which fits
        // within the Byte range.
        val onCommand: ByteArray = ByteArray(3)
        onCommand[0] = MOTOR_1.toByte()
        onCommand[1] = MODE_CONTINUOUS.toByte()
        if (device.isUFO1Series()) {
            onCommand[2] = speed.toByte()
        } else {
            if (speed == 0) {
                onCommand[2] = 0.toByte()
            } else {
                onCommand[2] = speed.toByte()
            }
        }
        return onCommand
    }

    /**
     * UFO1-series speeds equal the slider step itself.
     */
    private var SPEED_0 = 0
    private var SPEED_1 = 1
    private var SPEED_2 = 2
    private var SPEED_3 = 3
    private var SPEED_4 = 4
    private var SPEED_5 = 5
    private var SPEED_6 = 6
    private var SPEED_7 = 7
    private var SPEED_8 = 8
    private var SPEED_9 = 9
    private var SPEED_10 = 10

    /**
     * Speeds for other devices: step 0 stays 0, and steps 1–10 map to 50 + 5 × step, so step 1 is
     * 55 and step 10 is 100.
     */
    private var UFO2_SPEED_0 = 0
    private var UFO2_SPEED_1 = 55
    private var UFO2_SPEED_2 = 60
    private var UFO2_SPEED_3 = 65
    private var UFO2_SPEED_4 = 70
    private var UFO2_SPEED_5 = 75
    private var UFO2_SPEED_6 = 80
    private var UFO2_SPEED_7 = 85
    private var UFO2_SPEED_8 = 90
    private var UFO2_SPEED_9 = 95
    private var UFO2_SPEED_10 = 100

    /**
     * The input is first clamped to 0–10, so -3 becomes 0 and 14 becomes 10, then mapped through
     * the device's table. For example, step 3 on a non-UFO1 device gives 65.
     */
    private fun getMotorSpeed(speed: Int): Int {
        var speed = speed
        if (speed <= 0) {
            speed = 0
        }
        if (speed >= 10) {
            speed = 10
        }

        if (device.isUFO1Series()) {
            return when (speed) {
                0 -> SPEED_0
                1 -> SPEED_1
                2 -> SPEED_2
                3 -> SPEED_3
                4 -> SPEED_4
                5 -> SPEED_5
                6 -> SPEED_6
                7 -> SPEED_7
                8 -> SPEED_8
                9 -> SPEED_9
                10 -> SPEED_10
                else -> SPEED_0
            }
        } else {
            return when (speed) {
                0 -> UFO2_SPEED_0
                1 -> UFO2_SPEED_1
                2 -> UFO2_SPEED_2
                3 -> UFO2_SPEED_3
                4 -> UFO2_SPEED_4
                5 -> UFO2_SPEED_5
                6 -> UFO2_SPEED_6
                7 -> UFO2_SPEED_7
                8 -> UFO2_SPEED_8
                9 -> UFO2_SPEED_9
                10 -> UFO2_SPEED_10
                else -> UFO2_SPEED_0
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause never pops the back stack. It runs inside the callback passed to
        // clearOrderFuncUtils, with the retry counter reset first.
        mViewModelGlobalCN.clearOrderFuncUtils(device) {
            needPopBackStackFlag = 0
            closeDeviceExperience(false)
        }
    }

    override fun onBackPressed() {
        // isSingleClick filters repeated taps. The close sequence is started with popping enabled,
        // and then the full-screen loading is shown.
        if (isSingleClick()) {
            mViewModelGlobalCN.clearOrderFuncUtils(device)  {
                needPopBackStackFlag = 0
                closeDeviceExperience(true)
                showFullScreenLoading()
            }
        }
    }

    /**
     * Three writes happen in order: the light at 100/100/100, the motor command [1, 1, 0], and the
     * PTC off command [1, 2, 3]. Only the light write has a callback, so only its outcome drives
     * popping and retries.
     */
    private fun closeDeviceExperience(needPopBackStack: Boolean) {
        mViewModelGlobalCN.setWhiteLightLevel(device, 100.toByte(), 100.toByte(), 100.toByte(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                // write ble success
                needPopBackStackFlag = 0
                // BLE callbacks switch to the main thread through the view model's scope before
                // touching navigation.
                mViewModelGlobalCN.viewModelScope.launch(Dispatchers.Main){
                    if (needPopBackStack)
                        popBackStack()
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                mViewModelGlobalCN.viewModelScope.launch(Dispatchers.Main) {
                    // Once the counter exceeds 2 and popping was requested, the loading is hidden
                    // but the page pops only for a test-device MAC. Without a pop request, the
                    // counter is just reset.
                    if (needPopBackStackFlag > 2) {
                        if (needPopBackStack){
                            hideFullScreenLoading()
                            if (requireContext().isTestDeviceMac(device.mac)) {
                                popBackStack()
                            }
                        }
                        else needPopBackStackFlag = 0
                    } else {
                        needPopBackStackFlag++
                        delay(500L)
                        closeDeviceExperience(needPopBackStack = needPopBackStack)
                    }
                }
            }
        })
        val motorCommand = buildMotorCommandMotorModeSpeed(0)
        motorCommand?.let {
            mViewModelGlobalCN.setMotorModeAndSpeed(device, it)
        }

        val ptcCommand = buildWritePTCOffCommand()
        ptcCommand?.let { mViewModelGlobalCN.writePtcControl(device, it) }
    }

    override fun onDestroyView() {
        // The view model's onDestroy is called before the base class tears down the view.
        mViewModelGlobalCN.onDestroy()
        super.onDestroyView()
    }

    companion object {
        val MOTOR_VALUE_LIST = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        /**
         * A sentinel meaning no color is selected. It is compared against the colors reported by
         * the bar and against selectColor.
         */
        val COLOR_NONE = -10

    }

    /**
     * The palettes and label lists read resources lazily, so they need an attached fragment. They
     * are first read inside the context check in setUFO2SeekBarListeners.
     */
    val COLOR_ARRAY_UFO2 by lazy { resources.getIntArray(R.array.ufo2_color_array) }
    /**
     * Entry i is the label shown when the bar reports index i, so this order must follow the
     * eight-color palette.
     */
    val COLOR_TEXT_LIST_UFO2 by lazy {
        arrayOf(
            resources.getString(R.string.ufo_smart_control_color_purple_title),
            resources.getString(R.string.ufo_smart_control_color_blue_title),
            resources.getString(R.string.ufo_smart_control_color_cyan_title),
            resources.getString(R.string.ufo_smart_control_color_green_title),
            resources.getString(R.string.ufo_smart_control_color_yellow_title),
            resources.getString(R.string.ufo_smart_control_color_orange_title),
            resources.getString(R.string.ufo_smart_control_color_red_title),
            resources.getString(R.string.ufo_smart_control_color_white_title)
        )
    }
    val COLOR_HINT_UFO2 by lazy {
        arrayOf(
            resources.getString(R.string.ufo_smart_control_color_purple_detail),
            resources.getString(R.string.ufo_smart_control_color_blue_detail),
            resources.getString(R.string.ufo_smart_control_color_cyan_detail),
            resources.getString(R.string.ufo_smart_control_color_green_detail),
            resources.getString(R.string.ufo_smart_control_color_yellow_detail),
            resources.getString(R.string.ufo_smart_control_color_orange_detail),
            resources.getString(R.string.ufo_smart_control_color_red_detail),
            resources.getString(R.string.ufo_smart_control_color_white_detail)
        )
    }
    val COLOR_ARRAY_UFO by lazy { resources.getIntArray(R.array.ufo_color_array) }
    /**
     * The three UFO1 labels, in the same index order as the UFO1 palette.
     */
    val COLOR_TEXT_LIST_UFO by lazy {
        arrayOf(
            resources.getString(R.string.ufo_smart_control_color_blue_title),
            resources.getString(R.string.ufo_smart_control_color_green_title),
            resources.getString(R.string.ufo_smart_control_color_red_title)
        )
    }
    val COLOR_HINT_UFO by lazy {
        arrayOf(
            resources.getString(R.string.ufo_smart_control_color_blue_detail),
            resources.getString(R.string.ufo_smart_control_color_green_detail),
            resources.getString(R.string.ufo_smart_control_color_red_detail)
        )
    }

    //------------------------------  Start  Order 1 -----------------------------
    /**
     * Order 01
     * UFO2
     */
    private val MOTOR_1 = 1
    /**
     * Byte 1 of the PTC commands. Byte 2 is one of the following values: 1 for hot, 2 for cold, 3
     * for off.
     */
    private val TEMPERATURE = 2
    private val TEMPERATURE_HOT: Byte = 0x01
    private val TEMPERATURE_COLD: Byte = 0x02
    private val TEMPERATURE_OFF: Byte = 0x03
    /**
     * Byte 1 of every motor command built by buildMotorCommandMotorModeSpeed.
     */
    val MODE_CONTINUOUS = 1
    //------------------------------  End  Order 1 -----------------------------

}
