/*
 * Drives a connected UFO-family device over BLE through GlobalUfoRemoteControlViewModel, with a
 * 0–10 motor intensity dial, heat/cool/off buttons, RGB seek bars and a color picker for the
 * light. onViewCreated gets the view model, binds it to the navigation-argument device, and then
 * wires observers and listeners. Most controls first check isReadyOrGettingReady and otherwise
 * open a blocking connection-lost dialog that pops back to the all-devices screen. Temperature
 * notifications are parsed, moved toward the new reading by at most one degree per update, clamped
 * to the view model's limits and shown in Celsius or Fahrenheit. On pause or back press,
 * clearOrderFuncUtils runs first, and its callback then resets the light, motor and heating.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.content.ContentValues.TAG
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ColorChangedListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.isSingleClick
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.global_remote_control_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNREACHABLE_CODE")
class GlobalUfoRemoteControlFragment : BaseFragment() {


    /**
     * Holds the latest error dialog; showMessage replaces it with a fresh instance before every
     * show.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { fragment, tag -> onDialogButtonClick(fragment, tag) }


    private val args : GlobalUfoRemoteControlFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, after the fragment has its
     * arguments.
     */
    val device: Device by lazy{
        args.device
    }
    /**
     * May be null, in which case fbLog sends nothing.
     */
    val functionName: String? by lazy { args.functionName }


    /**
     * MOTOR_1 is the first byte of both motor and temperature commands; TEMPERATURE is the second
     * byte of the three heat/cool/off commands.
     */
    private val MOTOR_1 = 0x01
    private val TEMPERATURE = 0x02

    //temperature 01:hot 02：cool 03：off
    private val TEMPERATURE_HOT = 0x01.toByte()
    private val TEMPERATURE_COLD = 0x02.toByte()
    private val TEMPERATURE_OFF = 0x03.toByte()

     /**
      * Identity table for UFO1-series devices: dial level n is sent as speed n.
      */
     private var SPEED_0 = 0
     private val SPEED_1 = 1
     private val SPEED_2 = 2
     private val SPEED_3 = 3
     private val SPEED_4 = 4
     private val SPEED_5 = 5
     private val SPEED_6 = 6
     private val SPEED_7 = 7
     private val SPEED_8 = 8
     private val SPEED_9 = 9
     private val SPEED_10 = 10

     /**
      * Table for the other series: level 0 stays 0, and levels 1 to 10 map to 55 to 100 in steps
      * of 5, so dial 4 sends 70.
      */
     private var UFO2_SPEED_0 = 0
     private val UFO2_SPEED_1 = 55
     private val UFO2_SPEED_2 = 60
     private val UFO2_SPEED_3= 65
     private val UFO2_SPEED_4 = 70
     private val UFO2_SPEED_5 = 75
     private val UFO2_SPEED_6 = 80
     private val UFO2_SPEED_7 = 85
     private val UFO2_SPEED_8 = 90
     private val UFO2_SPEED_9 = 95
     private val UFO2_SPEED_10 = 100

    /**
     * Second byte of every motor command built by buildMotorCommandMotorModeSpeed.
     */
    val MODE_CONTINUOUS = 0x01

    /**
     * Last displayed left and right temperatures. Zero means there is no previous reading, so the
     * next reading is taken as it is; showCurrentTemperature resets both to zero when neither heat
     * nor cool is checked.
     */
    private var  currentShowTemperature = 0
    private var  currentHideTemperature = 0
    companion object {
        /**
         * Values offered by the intensity dial; they match the 0–10 range that getMotorSpeed
         * clamps to.
         */
        val MOTOR_VALUE_LIST = listOf(0,1,2,3,4,5,6,7,8,9,10)

    }


    private lateinit var mViewModelGlobal: GlobalUfoRemoteControlViewModel

    var needPopBackStackFlag = 0

    /**
     * The view model must be assigned and bound to the device before initObserve and setListener
     * run, because both use it and setListener sends a motor command at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalUfoRemoteControlViewModel::class.java]
        mViewModelGlobal.initDevice(device)

        // Stores a per-device flag whose key is the adapter constant followed by the device MAC.
        CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_UFO_SMART_CONTROL_NO_FIRST + device.mac, true)

        initView()

        initObserve()
        setListener()
        // The cool button is shown only for Ufo, Ufo2 and Ufo3; every other type hides it.
        if (device.deviceType != DeviceType.Ufo && device.deviceType != DeviceType.Ufo2 && device.deviceType != DeviceType.Ufo3) {
            button_cool.setVisible(false)
        }else{
            button_cool.setVisible(true)
        }

    }

    /**
     * Only UFO3-series devices get a new temperature caption, with Ufo3 itself using a different
     * string from the rest of the series; other devices keep the layout's text.
     */
    private fun initView() {
        if (device.isUFO3Series()){
            if (device.deviceType == DeviceType.Ufo3 ){
                tvTemperature.text = resources.getString(R.string.custom_mode_ufo3_temperature)
            }else{
                tvTemperature.text = resources.getString(R.string.thermo_therapy)
            }
        }


    }


    override fun initLayoutResId(): Int = R.layout.global_remote_control_fragment



    private fun initObserve() {


        // Each error message from the view model opens a new basic dialog with the error title.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }




        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            // Only a Disconnected state reacts here; every other connection state is ignored.
            if (it.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        }

        mViewModelGlobal.batteryLevelLiveData.observe(viewLifecycleOwner) {
            // Any level other than Unknown is treated as BatteryLevel.Value. The value is also
            // copied into GlobalAllDevicesFragment's static BATTERY_LEVEL.
            if (it != BatteryLevel.Unknown) {
                toolbar.batteryView?.visibility = View.VISIBLE
                val batteryLevel: Int = (it as BatteryLevel.Value).batteryLevel
                toolbar.batteryView?.setBatteryLevel(batteryLevel)
                GlobalAllDevicesFragment.BATTERY_LEVEL= batteryLevel
            }
        }



    }

    private fun setListener() {

        // The title comes from the functionNameKey argument, and the top description is formatted
        // with the device's showName.
        toolbar.titleText.text = getUiStringText(args.functionNameKey)
        toolbar.titleText.isAllCaps = true
        tv_light_title.text = context?.getString(R.string.ufo_remote_control_top_desc_new, device.showName)
        toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // The RGB seek bars are set up only if the device is ready at this moment; the color
        // picker is always set up.
        setUFOSeekBarListeners()

        setUFO2SeekBarListeners()

        // Sends speed level 0 once during setup, without a readiness check, so the motor state
        // matches the dial's default of 0.
        val value =0
        buildMotorCommandMotorModeSpeed(getMotorSpeed(value))?.let { mViewModelGlobal.setMotorModeAndSpeed(device, it) }

        view_action_t_sonic_controller.zeroShowCancel = (false)
        view_action_t_sonic_controller.valueList = (MOTOR_VALUE_LIST)
        view_action_t_sonic_controller.setDefaultValue(0)
        // Each dial change is clamped, mapped to the device's speed table and sent as a motor
        // command, or opens the disconnect dialog if the device is not ready; it is logged in
        // either case.
        view_action_t_sonic_controller.listener = {value->
            if(mViewModelGlobal.isReadyOrGettingReady()){
                buildMotorCommandMotorModeSpeed(getMotorSpeed(value))?.let { mViewModelGlobal.setMotorModeAndSpeed(device, it) }
            }else{
                disconnectDeviceDialog()
            }
            fbLog()
        }
        // The off button starts checked, so the temperature handler and fbLog treat the heating as
        // off until the user picks another state.
        button_off.isChecked = true
        // Heat, cool and off each send the three-byte command [MOTOR_1, TEMPERATURE, state] when
        // the device is ready, and are logged either way.
        button_heat.setOnClickListener {
            if(mViewModelGlobal.isReadyOrGettingReady()){
                buildWritePTCHotCommand()?.let { mViewModelGlobal.writePtcControl(device,  it) }
            }else{
                disconnectDeviceDialog()
            }
            fbLog()
        }
        button_cool.setOnClickListener {
            if(mViewModelGlobal.isReadyOrGettingReady()){
                buildWritePTCCoolCommand()?.let { mViewModelGlobal.writePtcControl(device,  it) }
            }else{
                disconnectDeviceDialog()
            }
            fbLog()
        }
        button_off.setOnClickListener {
            if(mViewModelGlobal.isReadyOrGettingReady()){
                buildWritePTCOffCommand()?.let { mViewModelGlobal.writePtcControl(device,  it) }
            }else{
                disconnectDeviceDialog()
            }
            fbLog()
        }

        // Six-character payloads carry one byte per sensor, longer ones a 16-bit value per sensor;
        // both are converted to degrees and smoothed by at most one degree per update.
        mViewModelGlobal.notifyTemperatureEvent.observe(viewLifecycleOwner) { temperature: String ->
           var left = 0;
           var right = 0;
           // In the six-character format the left reading is the first byte (characters 0–1), the
           // right reading is the third byte (characters 4–5), and the middle byte is skipped.
           if(temperature.length==6){
               var result = temperature.substring(0,2)
               var l_tem = Utils.hex2Decimal(result);
               // Raw values up to 28 are converted linearly, and larger raw values are used
               // directly as degrees. For example, raw 0x14 = 20 gives 2.3·20 − 36.4 = 9.6, which
               // becomes 9, or 10 with heat checked because 1 is added before truncation.
               if (l_tem <=28){
                   var tempTemperature = 2.3f * l_tem - 36.4f
                   if (button_heat.isChecked ){
                       tempTemperature += 1
                   }
                   l_tem = tempTemperature.toInt()
               }
               left = l_tem
           } else {
               // In the longer format, characters 0–3 hold the left value and characters 6–9 the
               // right value; characters 4–5 are skipped, so the string needs at least ten
               // characters.
               val result = temperature.substring(0, 4)
               val l_tem = Utils.hex2Decimal(result)
               // The conversion has two linear pieces split at raw 1773. Raw 0x0800 = 2048 gives
               // 0.0329·2048 − 30.3763 ≈ 37.0, shown as 37. Raw 1500 gives 0.0544·1500 − 68.44 =
               // 13.16, shown as 13.
               var  l_tem1 = if (l_tem > 1773) {
                   0.0329 * l_tem - 30.3763
               } else {
                   0.0544 * l_tem - 68.44
               }
               // With heat checked, the value is truncated first and then raised by one, so 37.0
               // becomes 38.
               if (button_heat.isChecked ){
                   l_tem1 = l_tem1.toInt() + 1.0
               }
               left = l_tem1.toInt()

           }

            // The display moves at most one degree per notification. With 30 stored and a new
            // reading of 35, it shows 31 and stores 31; the next reading of 35 gives 32, and so
            // on.
            if (currentShowTemperature == 0){
                currentShowTemperature = left
            } else if (left > currentShowTemperature){
                left =  currentShowTemperature + 1
                currentShowTemperature  = left
            } else if (left < currentShowTemperature){
                left =  currentShowTemperature - 1
                currentShowTemperature  = left
            } else {
                left = currentShowTemperature
            }
           // The clamp to the view model's topCool..topHot range is applied after the stored value
           // is updated, so currentShowTemperature itself may lie outside that range.
           if (left >= mViewModelGlobal.topHot){
               left = mViewModelGlobal.topHot
           } else  if (left <= mViewModelGlobal.topCool){
               left = mViewModelGlobal.topCool
           }

            // The right sensor goes through the same conversion, smoothing and clamping as the
            // left, using its own byte offsets and currentHideTemperature.
            if(temperature.length==6){
               var result = temperature.substring(4,6)
               var l_tem = Utils.hex2Decimal(result);
                if (l_tem <=28){
                   var tempTemperature = 2.3f * l_tem - 36.4f
                    if (button_heat.isChecked ){
                        tempTemperature += 1
                    }
                    l_tem = tempTemperature.toInt()
                }
                right = l_tem
            } else {
                val result = temperature.substring(6, 10)
                val l_tem = Utils.hex2Decimal(result)

                var l_tem1 = if (l_tem > 1773) {
                    0.0329 * l_tem - 30.3763
                } else {
                    0.0544 * l_tem - 68.44
                }
                if (button_heat.isChecked ){
                    l_tem1 = l_tem1.toInt() + 1.0
                }
                right = l_tem1.toInt()
            }

            if (currentHideTemperature == 0){
                currentHideTemperature = right
            } else if (right > currentHideTemperature){
                right =    currentHideTemperature  +1
                currentHideTemperature  = right
            } else if (right < currentHideTemperature){
                right =     currentHideTemperature - 1
                currentHideTemperature  = right
            } else {
                right = currentHideTemperature
            }
            if (right >= mViewModelGlobal.topHot){
                right = mViewModelGlobal.topHot
            } else  if (right <= mViewModelGlobal.topCool){
                right = mViewModelGlobal.topCool
            }


            // While RecordErrLogUseCase.errLogFlag is 0, each notification passes the clamped pair
            // to readSoftVersionAndRecordErrLog.
            if(RecordErrLogUseCase.errLogFlag == 0){
                mViewModelGlobal.readSoftVersionAndRecordErrLog(left, right)
            }



            // A value is displayed only when both sides are between 1 and 59. For types outside
            // Ufo, Ufo2 and Ufo3 the cool button is hidden instead, and the display is left
            // unchanged.
            if (1<=left  &&  left< 60 && 1<=right  &&  right< 60) {
                if (device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo3) {
                    showCurrentTemperature(left)
                } else {
                    button_cool.setVisibility(View.GONE)
                }
            } else {
                hideTemperature()
            }
        }}

    /**
     * Shows the left value only. For the plain Ufo type the views stay hidden, but their text and
     * colors are still updated.
     */
    private fun showCurrentTemperature(left: Int) {
        if (device.deviceType == DeviceType.Ufo) {
            hideTemperature()
        }else{
            temp_tv.visibility= View.VISIBLE
            temp_tv_suffix.visibility= View.VISIBLE

        }

        // A stored temperature_unit_tag of 0 selects Celsius; any other value selects Fahrenheit
        // for both the suffix and the number.
        temp_tv_suffix.text =  if ( CommonPreferencesUtil.getInt("temperature_unit_tag",0)==0 )
            getString(R.string.number_temp_mark)
        else
            getString(R.string.number_temp_f_mark)
        temp_tv.text =  if ( CommonPreferencesUtil.getInt("temperature_unit_tag",0)==0 )
            left.toString()
        else
            getFahrenheitProgress(left).toString()
        // Red is used for heat and blue for cool. With neither checked, the smoothing state is
        // reset and the display hidden, so the next reading is shown directly.
        if (button_heat.isChecked) {
            temp_tv.setTextColor(resources.getColor(R.color.red_ea426b))
            ViewCompat.setBackgroundTintList(temp_tv_suffix, ContextCompat.getColorStateList((temp_tv_suffix.context), R.color.red_ea426b))
        } else if (button_cool.isChecked) {


            temp_tv.setTextColor(resources.getColor(R.color.blue_00bcec))
            ViewCompat.setBackgroundTintList(temp_tv_suffix, ContextCompat.getColorStateList((temp_tv_suffix.context), R.color.blue_00bcec))


        } else {
            currentShowTemperature = 0
            currentHideTemperature = 0
            temp_tv.visibility= View.GONE
            temp_tv_suffix.visibility= View.GONE


        }
    }

    private fun hideTemperature() {
        temp_tv.visibility= View.GONE
        temp_tv_suffix.visibility= View.GONE
    }

    /**
     * Rounds to the nearest degree: 37 °C gives 37·9/5 + 32 = 98.6, which becomes 99.
     */
    fun getFahrenheitProgress(progress: Int) : Int {
        var value =    (progress * 9f / 5f + 32).roundToInt()

        return value
    }

    /**
     * Inverse conversion with rounding: 99 °F gives 67/1.8 ≈ 37.2, which becomes 37.
     */
    fun getDegreeCentigrade(fahrenheit : Int): Int{
        return ((fahrenheit - 32) / 1.8f).roundToInt()
    }


    /**
     * Builds a dialog that cannot be cancelled, with a single button tagged "ok"; its click is
     * handled by disconnectButtonClick.
     */
    private fun disconnectDeviceDialog() {


        var dialogFragment = PopUpFragment.newInstance { fragment, tag -> disconnectButtonClick(fragment, tag) }
        dialogFragment.setTitle(resources.getString(R.string.warning_no_internet))
        dialogFragment.setLine(true)
        dialogFragment.setMessage(resources.getString(R.string.connection_lost))

        dialogFragment.addButton1("ok", resources.getString(R.string.device_registration_bluetooth_permission_button))

        dialogFragment.setCancelable(false)

        dialogFragment.show(childFragmentManager, "PopUpFragment")
    }

     /**
      * Dismisses the dialog in either state. Only the "ok" tag pops the back stack to
      * globalAllDevicesFragment, with inclusive false so that screen stays.
      */
     internal fun disconnectButtonClick(
        fragment: DialogFragment,
        tag: String
    ) {
        if (fragment.isStateSaved) {
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.dismissAllowingStateLoss()
        }
        if ("ok".compareTo(tag) == 0){
            findNavController().popBackStack(R.id.globalAllDevicesFragment,false)
        }
    }


    private fun setUFOSeekBarListeners() {
        if(mViewModelGlobal.isReadyOrGettingReady()){
            // Each bar starts at 100, and a level is written only when the finger lifts, so a drag
            // sends one write with the final progress; intermediate changes are only logged.
            seekBarRed.progress = 100
            seekBarRed.setOnSeekBarChangeListener(object:
                    SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    Log.e(TAG, "redLightIntensity: $progress")
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mViewModelGlobal.setRedLightLevel(device,seekBar.progress)
                }
            })
            seekBarGreen.progress = 100
            seekBarGreen.setOnSeekBarChangeListener(object:
                    SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    Log.e(TAG, "greenLightIntensity: $progress")
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mViewModelGlobal.setGreenLightLevel(device,seekBar.progress)
                }
            })
            seekBarBlue.progress = 100
            seekBarBlue.setOnSeekBarChangeListener(object:
                    SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    Log.e(TAG, "blueLightIntensity: $progress")
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mViewModelGlobal.setBlueLightLevel(device,seekBar.progress)
                }
            })
        }else{
            disconnectDeviceDialog()
        }
    }

    /**
     * Sets the light caption from the device name and sends the picked color as light levels.
     */
    private fun setUFO2SeekBarListeners() {
        lightText.text =
                String.format(
                    resources.getString(R.string.ufo_remote_light_text),
                        this@GlobalUfoRemoteControlFragment.device.showName
                )

        colorPickerUFO2.setColorChangedListener(object : ColorChangedListener {
            override fun onColorChanged( selectedColor: Int?) {
                // A null selection turns the light off by sending 0, 0, 0 and greys the caption.
                if (selectedColor ==null) {
                    lightText.setTextColor(resources.getColor(R.color.newTextColorGreyDark))
                    mViewModelGlobal.setWhiteLightLevel(device,0,0,0,null)
                }else{
                    // The value -1 is opaque white as an ARGB int; it gets the grey caption color
                    // instead of itself.
                    if (selectedColor == -1) {
                        lightText.setTextColor(resources.getColor(R.color.newTextColorGreyDark))
                    } else {
                        lightText.setTextColor(selectedColor!!)
                    }
                    val r: Int = Color.red(selectedColor!!)
                    val g: Int = Color.green(selectedColor)
                    val b: Int = Color.blue(selectedColor)
                    // Each 0–255 channel is scaled to 0–100 with integer division, so 200 becomes
                    // 20000/255 = 78 and 255 becomes 100.
                    val rValue = (r * 100 / 255).toByte()
                    val gValue = (g * 100 / 255).toByte()
                    val bValue = (b * 100 / 255).toByte()
                    mViewModelGlobal.setWhiteLightLevel(device,rValue,gValue,bValue,null)
                }
                fbLog()
            }

        })
    }

    /**
     * Returns early when no functionName argument was given. Otherwise it reports the heating
     * state, the dial's current value, and the picked color as RRGGBB, or "OFF" when none is
     * selected.
     */
    private fun fbLog() {
        val function = functionName ?: return
        val status = if (button_heat.isChecked) {
            "HEAT"
        } else if (button_cool.isChecked) {
            "COOL"
        } else {
            "OFF"
        }
        val intensity = view_action_t_sonic_controller.currentValue
        val color = colorPickerUFO2.selectedColor?.toHexEncoding() ?: "OFF"
        mViewModelGlobal.firebaseLog(
            function,
            status,
            intensity,
            color
        )
    }

    /**
     * Formats only the RGB channels as six upper-case hex digits, zero-padded, and drops alpha;
     * 0xFF0A80FF becomes "0A80FF".
     */
    fun Int.toHexEncoding(): String {
        val buf = StringBuffer()
        val red = Integer.toHexString(Color.red(this)).uppercase()
        val green = Integer.toHexString(Color.green(this)).uppercase()
        val blue = Integer.toHexString(Color.blue(this)).uppercase()
        val appendRed = if(red.length == 1) "0$red" else red
        val appendGreen = if(green.length == 1) "0$green" else green
        val appendBlue = if(blue.length == 1) "0$blue" else blue
        buf.append(appendRed)
        buf.append(appendGreen)
        buf.append(appendBlue)
        return buf.toString()
    }

    /**
     * Creates a new PopUpFragment for each message and keeps it in popUpFragment.
     */
    private fun showMessage(title:String,message:String) {
        popUpFragment = PopUpFragment.newInstance { fragment, tag -> onDialogButtonClick(fragment, tag) }
        popUpFragment.dialogBasic(title,message)
        popUpFragment.show(childFragmentManager,"PopUpFragment")
    }

     /**
      * Only the "ok" button tag dismisses the dialog; other tags leave it open.
      */
     internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if ("ok".compareTo(tag) == 0) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * The heat, cool and off builders differ only in the third byte, whose values are listed in
     * the comment above the temperature constants.
     */
    private fun buildWritePTCHotCommand(): ByteArray? {
        return byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_HOT)
    }

    private fun buildWritePTCCoolCommand(): ByteArray? {
        return byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_COLD)
    }

    private fun buildWritePTCOffCommand(): ByteArray? {
        return byteArrayOf(MOTOR_1.toByte(), TEMPERATURE.toByte(), TEMPERATURE_OFF)
    }

    /**
     * Layout is [MOTOR_1, MODE_CONTINUOUS, speed]; the speed byte is written as given for either
     * series, so the caller must pass an already mapped speed.
     */
    private fun buildMotorCommandMotorModeSpeed(speed: Int): ByteArray? {

        val command = ByteArray(3)
        command[0] = MOTOR_1.toByte()
        command[1] = MODE_CONTINUOUS.toByte()
        if (device.isUFO1Series()) {
            command[2] = speed.toByte()
        } else {
            command[2] = speed.toByte()
        }
        return command
    }

     /**
      * Clamps the level to 0–10 and then looks it up in the table for the device's series. For
      * example, -3 gives 0, and 12 gives 10, which is sent as 100 on non-UFO1 devices.
      */
     private fun getMotorSpeed(speed: Int): Int {
        var newSpeed = speed

        if (newSpeed <= 0) {
            newSpeed = 0
        }
        if (newSpeed >= 10) {
            newSpeed = 10
        }

        if (device.isUFO1Series()) {
            return when (newSpeed) {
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
            return when (newSpeed) {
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

    /**
     * Runs on every pause, including when the app is sent to the background. After
     * clearOrderFuncUtils calls back, the device is reset without leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        mViewModelGlobal.clearOrderFuncUtils(device) {
            needPopBackStackFlag = 0
            closeDeviceExperience(false)
        }
    }

    /**
     * Guarded by isSingleClick so repeated taps start only one shutdown; this path resets the
     * device, asks to pop the back stack and shows the full-screen loader.
     */
    override fun onBackPressed() {
        if (isSingleClick()) {
            mViewModelGlobal.clearOrderFuncUtils(device) {
                needPopBackStackFlag = 0
                closeDeviceExperience(true)
                showFullScreenLoading()
            }
        }
    }

    /**
     * Queues three writes: light at 100/100/100 with a callback, then motor level 0, then heating
     * off. The motor and heating writes do not wait for the light write to finish; the light
     * write's result is handed to the follow-up handlers on the main dispatcher.
     */
    internal fun closeDeviceExperience(needPopBackStack:Boolean) {
        mViewModelGlobal.setWhiteLightLevel(device,100,100,100,object : BleWriteCallback(){
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                needPopBackStackFlag = 0
                mViewModelGlobal.viewModelScope.launch(Dispatchers.Main) {
                    closeDeviceExperienceAfterWriteSuccess(needPopBackStack)
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                mViewModelGlobal.viewModelScope.launch(Dispatchers.Main) {
                    closeDeviceExperienceAfterWriteFailure(needPopBackStack)
                }
            }

        })

        val command = buildMotorCommandMotorModeSpeed(0)

        command?.let {
            mViewModelGlobal.setMotorModeAndSpeed(device, it)
        }

        buildWritePTCOffCommand()?.let { mViewModelGlobal.writePtcControl(device, it) }
    }

    /**
     * Releases the view model's resources before the view hierarchy is torn down.
     */
    override fun onDestroyView() {
        mViewModelGlobal.onDestroy()
        super.onDestroyView()
    }

}
