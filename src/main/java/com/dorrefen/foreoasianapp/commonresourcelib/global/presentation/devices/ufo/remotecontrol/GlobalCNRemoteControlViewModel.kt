/*
 * Drives the remote-control screen of a UFO-series device. It holds the selected Device and sends
 * each control command (stopping treatment, LED colour, heating, motor, temperature limits) to the
 * UFO, UFO2 or UFO3 repository, chosen by the device's series or type. initDevice must run first,
 * because nearly every method reads the lateinit device field. PTC temperature notifications are
 * posted to notifyEvent, and battery notifications go to a BatteryLevelNotifyCallback that is
 * given this view model. The three RGB channels are shared state guarded by a Mutex, and most
 * writes run on Dispatchers.IO in either viewModelScope or GlobalScope.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * <p>Describe: UFO RemoteControlViewModel</p>
 */
class GlobalCNRemoteControlViewModel @Inject constructor(
    private val context: Context,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    val ufoRepository: UFORepository,
    val ufo2Repository: UFO2Repository,
    val ufo3Repository: UFO3Repository,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    companion object {
        private const val TAG = "RemoteControlViewModel"

        // RGB level 0-100
        private const val MIN_RGB_LEVEL = 0
        /**
         * These are the bounds used by validateLight. A requested level outside 0..100 is clamped,
         * so the later toByte() conversion stays within Byte range and never wraps.
         */
        private const val MAX_RGB_LEVEL = 100
    }

    /**
     * Only initDevice sets this. Calling stopTreatment, onDestroy or any light setter before it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * getSetHotAndCoolTemperature fills these from the first and second values of the repository's
     * pair. Both stay 0 until initDevice runs.
     */
    var topHot = 0
    var topCool = 0

    /**
     * UFO3 devices read from ufo3Repository, and every other device, UFO1 included, falls through
     * to ufo2Repository. The call is synchronous, so topHot and topCool are set before initDevice
     * returns.
     */
    private fun getSetHotAndCoolTemperature() {
        if (device.isUFO3Series()) {
            val temperature= ufo3Repository.getSetHotAndCoolTemperature()
            topHot= temperature.first
            topCool= temperature.second
        }else{
            val temperature= ufo2Repository.getSetHotAndCoolTemperature()
            topHot= temperature.first
            topCool= temperature.second
        }
    }

    /**
     * The state starts at DeviceReady with a null first argument and both flags false.
     * isReadyOrGettingReady reflects this state until a new value is posted.
     */
    private val _connectionStateEvent = MutableLiveData<ConnectionViewState>(
        createInitialViewState()
    )
    /**
     * This is exposed as the mutable type, so observers can write to it as well as read it.
     */
    val connectionStateEvent: MutableLiveData<ConnectionViewState> = _connectionStateEvent

    private val _batteryLevelLiveData = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    val batteryLevelLiveData: MyMutableLiveData<BatteryLevel> = _batteryLevelLiveData

    /**
     * These are the starting values for the hot and cool settings. Nothing in this class writes
     * them afterwards.
     */
    private val _hotSetEvent = MyMutableLiveData(43)
    val hotSetEvent: MyMutableLiveData<Int> = _hotSetEvent

    private val _coolSetEvent = MyMutableLiveData(18)
    val coolSetEvent: MyMutableLiveData<Int> = _coolSetEvent

    private val _errorMessageEvent = SingleLiveEvent<String>()
    val errorMessageEvent: SingleLiveEvent<String> = _errorMessageEvent

    /**
     * Receives each PTC notification payload as the string produced by byte2String in
     * ptcTemperatureNotify.
     */
    private val _notifyEvent = SingleLiveEvent<String>()
    val notifyEvent: SingleLiveEvent<String> = _notifyEvent

    private fun createInitialViewState() = ConnectionViewState(
        null,
        ConnectionState.DeviceReady,
        false,
        false
    )

    /**
     * Returns false when no state has been set. Otherwise it defers to the ConnectionState
     * extension of the same name.
     */
    fun isReadyOrGettingReady(): Boolean {
        return _connectionStateEvent.value?.connectionState?.let { connectionState ->
            connectionState.isReadyOrGettingReady()
        } ?: false
    }

    /**
     * These hold the last value sent for each channel, starting at 0x64, the same number as
     * MAX_RGB_LEVEL. They persist between setter calls, so changing one colour resends the other
     * two unchanged.
     */
    private var lightRed: Byte = 0x64.toByte()
    private var lightGreen: Byte = 0x64.toByte()
    private var lightBlue: Byte = 0x64.toByte()
    /**
     * The lock is held across the update, the command build and the write. This stops two setters
     * running at once from interleaving and sending a command that mixes old and new channel
     * values.
     */
    private val lightLock = Mutex()


    /**
     * Order matters: device is assigned first because each following step reads it. stopTreatment
     * and the battery notice only launch coroutines, while the temperature read finishes
     * synchronously. initDeviceBody then runs in viewModelScope on its default main dispatcher.
     */
    fun initDevice(device: Device) {
        this.device = device
        stopTreatment()
        startDeviceBatteryLevelNotice()
        getSetHotAndCoolTemperature()
        viewModelScope.launch {
            initDeviceBody(device)
        }
    }

    /**
     * The repository is picked by series, and a device outside UFO1, UFO2 and UFO3 sends nothing.
     * The call returns at once, and the stop runs on IO.
     */
    public fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                device.isUFO1Series() -> {
                    ufoRepository.stopTreatment(device)
                }

                device.isUFO2Series() -> {
                    ufo2Repository.stopTreatment(device)
                }

                device.isUFO3Series() -> {
                    ufo3Repository.stopTreatment(device)
                }

                else -> {

                }
            }
        }
    }

    /**
     * onDestroy calls this first, before stopping the notification streams.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * 灯控接口 LED light control interface
     *
     * @param device       可控的目标设备 LED controllable target device
     * @param lightValue 灯的 rgb 权重值 rgb LED weight value
     */
    fun setLedControl(device: Device, lightValue: Byte) {
        // Runs setLedControlBody on IO inside viewModelScope, so the work is cancelled together
        // with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            setLedControlBody(device, lightValue)
        }
    }


    /**
     * 加热控制接口 Heat Control Interface
     *
     * @param device       可控的目标设备 controllable target device
     * @param ptcValue 加热控制参数 heat control values
     */
    fun writePtcControl(device: Device, ptcValue: ByteArray) {
        // This launches in GlobalScope, so the write is not tied to the view model's lifetime. The
        // view model itself is passed along to sendPtcControl.
        GlobalScope.launch(Dispatchers.IO) {
            sendPtcControl(device, this@GlobalCNRemoteControlViewModel, ptcValue)
        }
    }


    /**
     * 加热制冷温度设置 Heating and Cooling Temperature Settings
     *
     * @param device                device
     * @param temperatureHeatingMax heating temperature
     * @param temperatureCoolingMin cooling temperature
     */
    fun writeTemperatureSet(device: Device, temperatureHeatingMax: Int, temperatureCoolingMin: Int) {
        // The requested heating maximum and cooling minimum are passed on unchanged; no range
        // check happens here.
        viewModelScope.launch(Dispatchers.IO) {
            sendTemperatureSet(device, this@GlobalCNRemoteControlViewModel, temperatureHeatingMax, temperatureCoolingMin)
        }
    }


    /**
     * 电机开关控制接口 Motor switch control interface
     *
     * @param device       可控的目标设备 Controllable target device
     * @param motorValue       电机需要控制的参数值 Parameter values ​​that the motor needs to control
     */
    fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) {
        // Like writePtcControl, this runs in GlobalScope and passes this view model to the sending
        // function.
        GlobalScope.launch(Dispatchers.IO) {
            sendMotorModeAndSpeed(device, this@GlobalCNRemoteControlViewModel, motorValue)
        }
    }


    /**
     * 设置新的红色值。Set at the new red value.
     *
     * @param level 红色数值 red value
     */
    fun setRedLightLevel(device: Device, level: Int) {
        // Example: level 150 is clamped to 100, stored in lightRed, and the command is built from
        // 100 plus the current green and blue. UFO1 and UFO2 write it with writeLedPower and UFO3
        // with writeLedControl. Other devices update the stored value but send nothing.
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            lightRed = validateLight(level).toByte()
            Log.e(
                TAG,
                "setRedLightLevel: $lightRed ;lightGreen: ${lightGreen} ;lightBlue:${lightBlue}"
            )
            val lightValues = ConstantData.buildLightPowerCommand(device, lightRed, lightGreen, lightBlue)
            when {
                device.isUFO1Series() -> {
                    ufoRepository.writeLedPower(device, lightValues, null)
                }

                device.isUFO2Series() -> {
                    ufo2Repository.writeLedPower(device, lightValues, null)
                }

                device.isUFO3Series() -> {
                    ufo3Repository.writeLedControl(device, lightValues, null)
                }

                else -> {

                }
            }
        } }
    }


    /**
     * 设置新的绿色值。Set the new green value.
     *
     * @param level 绿色数值 green value
     */
    fun setGreenLightLevel(device: Device, level: Int) {
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            // Same flow as setRedLightLevel, except only the green channel changes. For example,
            // level -5 becomes 0 before the command is built.
            lightGreen = validateLight(level).toByte()
            Log.e(
                TAG,
                "setGreenLightLevel: $lightRed ;lightGreen: ${lightGreen} ;lightBlue:${lightBlue}"
            )
            val lightValues = ConstantData.buildLightPowerCommand(device, lightRed, lightGreen, lightBlue)
            when {
                device.isUFO1Series() -> {
                    ufoRepository.writeLedPower(device, lightValues, null)
                }

                device.isUFO2Series() -> {
                    ufo2Repository.writeLedPower(device, lightValues, null)
                }

                device.isUFO3Series() -> {
                    ufo3Repository.writeLedControl(device, lightValues, null)
                }

                else -> {

                }
            }
        } }
    }


    /**
     * 设置新的蓝色值。Set the new blue value.
     *
     * @param level 蓝色数值 blue value
     */
    fun setBlueLightLevel(device: Device, level: Int) {
        viewModelScope.launch(Dispatchers.IO) { lightLock.withLock {
            // Same flow for the blue channel. Level 42 is within range, so it is stored and sent
            // as 42.
            lightBlue = validateLight(level).toByte()
            Log.e(
                TAG,
                "setBlueLightLevel: $lightRed ;lightGreen: ${lightGreen} ;lightBlue:${lightBlue}"
            )
            val lightValues = ConstantData.buildLightPowerCommand(device, lightRed, lightGreen, lightBlue)
            when {
                device.isUFO1Series() -> {
                    ufoRepository.writeLedPower(device, lightValues, null)
                }

                device.isUFO2Series() -> {
                    ufo2Repository.writeLedPower(device, lightValues, null)
                }

                device.isUFO3Series() -> {
                    ufo3Repository.writeLedControl(device, lightValues, null)
                }

                else -> {

                }
            }
        } }
    }


    /**
     * 设置白色灯的亮度 Set the brightness of the white light
     *
     * @param readlevel  红色灯亮度
     * @param greenbyte  绿色灯亮度
     * @param bluebyte  蓝色灯亮度
     * @param callback  写入回调 write callback
     */
    fun setWhiteLightLevel(
        device: Device,
        readlevel: Byte,
        greenbyte: Byte,
        bluebyte: Byte,
        callback: BleWriteCallback?
    ) {
        // Unlike the colour setters, these three bytes are passed through without clamping.
        // lightRed, lightGreen and lightBlue are not updated, and lightLock is not taken.
        GlobalScope.launch(Dispatchers.IO) {
            sendWhiteLightLevel(
                readlevel,
                device,
                greenbyte,
                bluebyte,
                this@GlobalCNRemoteControlViewModel,
                callback
            )
        }
    }


    fun clearOrderFuncUtils(device: Device, block: () -> Unit) {
        // block is handed unchanged to clearOrderFuncUtilsBody on IO, and whether and when it runs
        // is decided there.
        GlobalScope.launch(Dispatchers.IO) {
            clearOrderFuncUtilsBody(device, block)
        }
    }


    /**
     * 取消 ptc 回调
     */
    public fun stopPtcTemperatureNotify() {
        // This matches exact DeviceType values rather than the series checks used elsewhere. Any
        // other type is left alone.
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Ufo) {
                ufoRepository.stopPtcTemperatureNotify(device)
            } else if (device.deviceType == DeviceType.Ufo2) {
                ufo2Repository.stopPtcTemperatureNotify(device)
            } else if (device.deviceType == DeviceType.Ufo3) {
                ufo3Repository.stopPtcTemperatureNotify(device)
            }
        }
    }

    /**
     * 监听 ptc 加热制冷温度
     * Listen to ptc heating and cooling temperature
     */
    internal suspend fun ptcTemperatureNotify() {
        // Each change is converted with byte2String and posted with postValue, which LiveData
        // accepts from a non-main thread. Failure and success of enabling the notification are
        // both ignored.
        val notifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray) {
                val dataInfo = data.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $dataInfo");
                _notifyEvent.postValue(dataInfo)
            }

            override fun onNotifyFailure(exception: BleException?) {

            }

            override fun onNotifySuccess() {

            }
        }

        // Nothing is registered for device types other than Ufo, Ufo2 and Ufo3.
        if (device.deviceType == DeviceType.Ufo) {
            ufoRepository.ptcTemperatureNotify(device, notifyCallback)
        } else if (device.deviceType == DeviceType.Ufo2) {
            ufo2Repository.ptcTemperatureNotify(device, notifyCallback)
        } else if (device.deviceType == DeviceType.Ufo3) {
            ufo3Repository.ptcTemperatureNotify(device, notifyCallback)
        }
    }

    /**
     * Clamps to 0..100. For example, -3 gives 0, 250 gives 100, and 60 stays 60.
     */
    private fun validateLight(value: Int) = when {
        value < MIN_RGB_LEVEL -> MIN_RGB_LEVEL
        value > MAX_RGB_LEVEL -> MAX_RGB_LEVEL
        else -> value
    }

    private fun startDeviceBatteryLevelNotice() {
        viewModelScope.launch(Dispatchers.IO) {

            // A new callback instance is created on each call, so calling initDevice again
            // registers a fresh one.
            val notifyCallback = BatteryLevelNotifyCallback(this@GlobalCNRemoteControlViewModel)

            when {
                device.isUFO1Series() -> {
                    ufoRepository.batteryLevelNotifications(device, notifyCallback)
                }

                device.isUFO2Series() -> {
                    ufo2Repository.batteryLevelNotifications(device, notifyCallback)
                }

                device.isUFO3Series() -> {
                    ufo3Repository.batteryLevelNotifications(device, notifyCallback)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Returns the launched Job, and the stop itself runs later on IO in GlobalScope.
     */
    internal fun stopDeviceBatteryLevelNotice() = GlobalScope.launch(Dispatchers.IO) {
        when {
            device.isUFO1Series() -> {
                ufoRepository.stopBatteryLevelNotifications(device)
            }

            device.isUFO2Series() -> {
                ufo2Repository.stopBatteryLevelNotifications(device)
            }

            device.isUFO3Series() -> {
                ufo3Repository.stopBatteryLevelNotifications(device)
            }

            else -> {

            }
        }
    }


    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        // The shared flag on RecordErrLogUseCase is set before the device type is checked, so it
        // is set even when no read happens.
        RecordErrLogUseCase.errLogFlag = 1

        viewModelScope.launch {

            when (device.deviceType) {

                DeviceType.Ufo, DeviceType.Ufo2, DeviceType.Ufo3 -> {

                    // The callback carries ntc1 and ntc2 together with this view model, so those
                    // values are still at hand when the version reply arrives.
                    val callback = ReadSoftVersionCallback(
                        this@GlobalCNRemoteControlViewModel,
                        ntc1,
                        ntc2
                    )

                    // all UFO series read the software version through the UFO2 repository
                    ufo2Repository.readSoftVersion(device, callback)

                }

                else -> {

                }
            }
        }

    }
    /**
     * Takes the version string directly, without the read done by readSoftVersionAndRecordErrLog.
     */
    fun recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String) {

        viewModelScope.launch {
            recordErrLogUseCaseBody(ntc1, ntc2, softVersion)
        }
    }

    /**
     * The four values go unchanged to firebaseLogBody on IO.
     */
    fun firebaseLog(functionName: String, action: String, motor: Int, rgb: String) {
            viewModelScope.launch(Dispatchers.IO) {
                firebaseLogBody(functionName, action, motor, rgb)
            }
    }

    /**
     * device must already be set. The battery and PTC stops are launched in GlobalScope, so they
     * are not cancelled with the view model and may finish after onDestroy returns.
     */
    fun onDestroy(){
        unregisterMonitor()
        stopDeviceBatteryLevelNotice()

        stopPtcTemperatureNotify()
    }

}
