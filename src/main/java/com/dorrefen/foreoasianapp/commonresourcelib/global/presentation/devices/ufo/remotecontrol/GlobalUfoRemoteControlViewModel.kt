/*
 * Drives a remote-control screen for a Bluetooth UFO device and sends each command to one of three
 * repositories, chosen by the device's type or series. initDevice must run first: it stores the
 * lateinit device that every other method reads, then starts battery and PTC temperature
 * notifications and the connection monitor. Results come back to the UI through LiveData and
 * single events: connection state, the temperature string, and the light and battery state. The
 * red, green and blue channels are volatile fields shared between the setters and a mutex-guarded
 * write. onDestroy undoes what initDevice started.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repositories and use cases arrive through javax.inject constructor injection, and the repository
 * properties are public, so other code can use them through this view model.
 */
class GlobalUfoRemoteControlViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    val ufoRepository: UFORepository,
    val ufo2Repository: UFO2Repository,
    val ufo3Repository: UFO3Repository,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    /**
     * Must be assigned by initDevice before any other method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Starts as DeviceReady with no Bluetooth prompt and no retry option, until the monitor
     * callback in initDevice posts a real state.
     */
    val connectionStateEvent: MutableLiveData<ConnectionViewState> =
        MutableLiveData(createInitialViewState())
    /**
     * Each PTC notification is turned into text with byte2String and posted here.
     */
    val notifyTemperatureEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    /**
     * Filled by getSetHotAndCoolTemperature from the first and second values of the repository
     * pair; they stay 0 for any device type other than Ufo, Ufo2 or Ufo3.
     */
    var topHot: Int = 0
    var topCool: Int = 0


    /**
     * Each channel starts at 0x64, which is 100, the upper bound that validateLight clamps to.
     * Volatile makes a setter's write visible to the IO coroutine that later reads all three.
     */
    @Volatile
    private var lightRed: Byte = 0x64.toByte()
    @Volatile
    private var lightGreen: Byte = 0x64.toByte()
    @Volatile
    private var lightBlue: Byte = 0x64.toByte()

    /**
     * Lets only one writeLightLevels coroutine build and send a command at a time. Each coroutine
     * reads the channels once it holds the lock, so it sends the values current at that moment
     * rather than at call time.
     */
    private val lightMutex = Mutex()

    val defaultHotSetEvent = MyMutableLiveData(43)
    val defaultCoolSetEvent = MyMutableLiveData(18)

    val batteryLevelLiveData =
        MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()

    private fun createInitialViewState(): ConnectionViewState =
        ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false, showRetryOption = false
        )


    /**
     * Returns false when the LiveData holds no value or its connectionState is null.
     */
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

    /**
     * 初始化设备
     * @param device
     */
    fun initDevice(device: Device) {
        // Stored first because every call below reads this.device.
        this.device = device
        startDeviceBatteryLevelNotice()
        // Runs synchronously on the caller's thread, unlike the launched calls around it.
        getSetHotAndCoolTemperature()
        viewModelScope.launch {
            // stopTreatment launches its own IO coroutine and returns at once, so the stop command
            // is not guaranteed to finish before the notify subscription below.
            stopTreatment()


            when (device.deviceType) {
                DeviceType.Ufo, DeviceType.Ufo2, DeviceType.Ufo3 -> {
                    ptcTemperatureNotify() //温度实时监测
                }
                else -> {}
            }
            // Only Ufo2 and Ufo3 read their stored PTC settings here, even though
            // readPtcTemperatureSet also handles Ufo.
            if (device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo3) {
                //UFO-2 or UFO 3
                readPtcTemperatureSet()
            }

            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device
                ) {
                    // `it` is the new connection state from the monitor; the other view-state
                    // fields are kept and only connectionState is replaced.
                    connectionStateEvent.mutatePost { _ -> copy(connectionState = it) }
                }
            )

        }
    }


    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the series checks, not the exact deviceType; a device in none of the three
            // series gets no stop command.
            if (device.isUFO1Series()) {
                ufoRepository.stopTreatment(device)
            } else if(device.isUFO2Series()){
                ufo2Repository.stopTreatment(device)
            } else if (device.isUFO3Series()) {
                ufo3Repository.stopTreatment(device)
            }
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun setLedControl(device: Device, lightValue: Byte) {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared before it
        // runs.
        viewModelScope.launch(Dispatchers.IO) {
            setLedControlRoutine(device, lightValue)
        }
    }


    fun readPtcTemperatureSet() {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback receives this view model so it can report the read result back.
            val callback: BleReadCallback = PtcTemperatureSetReadCallback(this@GlobalUfoRemoteControlViewModel)
            // Ufo and Ufo2 both read through ufo2Repository; for any other type nothing is read
            // and the callback goes unused.
            if (device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2)
                ufo2Repository.readPtcTemperatureSet(device, callback)
            else if (device.deviceType == DeviceType.Ufo3)
                ufo3Repository.readPtcTemperatureSet(device, callback)
        }
    }

    fun writePtcTemperatureSet(
        temperatureHeatingMax: Int?,
        temperatureCoolingMin: Int?
    ) {
        // If either limit is null, nothing is written.
        if (temperatureCoolingMin == null || temperatureHeatingMax == null) {
            return
        }
        // GlobalScope keeps the write running after the view model is cleared. Only the UFO2 and
        // UFO3 series are handled, so a UFO1-series device gets no write.
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO2Series()) {
                ufo2Repository.writePtcTemperatureSet(
                    device,
                    temperatureHeatingMax,
                    temperatureCoolingMin
                )
            } else if (device.isUFO3Series()) {
                ufo3Repository.writePtcTemperatureSet(
                    device,
                    temperatureHeatingMax,
                    temperatureCoolingMin
                )
            }
        }

    }

    fun writePtcControl(device: Device, ptcValue: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            // This three-argument call resolves to a different function that takes the view model
            // as a parameter, not back to this two-argument member, so it does not recurse.
            writePtcControl(device, this@GlobalUfoRemoteControlViewModel, ptcValue)
        }
    }

    fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) {
        GlobalScope.launch(Dispatchers.IO) {
            // As with writePtcControl, the three-argument call resolves to another function that
            // takes this view model, not to this member.
            setMotorModeAndSpeed(device, this@GlobalUfoRemoteControlViewModel, motorValue)
        }
    }

    fun setRedLightLevel(device: Device, level: Int) {
        // The level is clamped before narrowing: 150 becomes 100 (0x64) and -5 becomes 0. The
        // other two channels keep their last values.
        lightRed = validateLight(level).toByte()
        writeLightLevels(device, "setRedLightLevel")
    }

    fun setGreenLightLevel(device: Device, level: Int) {
        lightGreen = validateLight(level).toByte()
        writeLightLevels(device, "setGreenLightLevel")
    }

    fun setBlueLightLevel(device: Device, level: Int) {
        lightBlue = validateLight(level).toByte()
        writeLightLevels(device, "setBlueLightLevel")
    }

    /**
     * Sends the three current channel values to the device; the writes are serialised by
     * lightMutex.
     */
    private fun writeLightLevels(device: Device, caller: String) {
        viewModelScope.launch(Dispatchers.IO) {
            lightMutex.withLock {
                // Logged at error level with the caller's name, so the trace shows which setter
                // triggered the write.
                Log.e(
                    "RemoteControlViewModel",
                    "$caller: $lightRed ;lightGreen: $lightGreen ;lightBlue:$lightBlue"
                )
                // Built from the three fields read under the lock. The UFO3 series sends it
                // through writeLedControl and the other two series through writeLedPower, each
                // with no callback.
                val buildLightPowerCommand =
                    ConstantData.buildLightPowerCommand(device, lightRed, lightGreen, lightBlue)
                if (device.isUFO1Series()) {
                    ufoRepository.writeLedPower(device, buildLightPowerCommand, null)
                } else if (device.isUFO2Series()) {
                    ufo2Repository.writeLedPower(device, buildLightPowerCommand, null)
                } else if (device.isUFO3Series()) {
                    ufo3Repository.writeLedControl(device, buildLightPowerCommand, null)
                }
            }
        }
    }

    fun setWhiteLightLevel(
        device: Device,
        readlevel: Byte,
        greenbyte: Byte,
        bluebyte: Byte,
        callback: BleWriteCallback?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The device and the three channel bytes are passed in a different order from this
            // method's parameters, plus the view model and the caller's callback.
            setWhiteLightLevel(readlevel, device, greenbyte, bluebyte, this@GlobalUfoRemoteControlViewModel, callback)
        }
    }

    fun clearOrderFuncUtils(device: Device,block: () -> Unit){
        GlobalScope.launch(Dispatchers.IO) {
            // The block is passed through unchanged; it runs in GlobalScope, so it is not
            // cancelled with the view model.
            clearOrderFuncUtilsRoutine(device, block)
        }
    }

    /**
     * 关闭PTC温度notify监听
     */
    fun stopPtcTemperatureNotify() {
        GlobalScope.launch(Dispatchers.IO) {
            // Chosen by exact deviceType, not by series, so a device of any other type has no
            // notification to stop.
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
     * read version & record error logs
     * @param ntc1 ntc1
     * @param ntc2 ntc2
     */
    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        // The static flag is set synchronously, before the version read is launched.
        RecordErrLogUseCase.errLogFlag = 1
        viewModelScope.launch {
            // The callback carries ntc1 and ntc2 so they are still available when the version read
            // answers.
            val callback = SoftVersionReadCallback(
                this@GlobalUfoRemoteControlViewModel, ntc1, ntc2
            )
            // Ufo and Ufo2 share ufo2Repository; other device types read nothing.
            if (device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2) {
                ufo2Repository.readSoftVersion(device, callback)
            } else if (device.deviceType == DeviceType.Ufo3) {
                ufo3Repository.readSoftVersion(device, callback)
            }
        }
    }


    /**
     * record logs
     * @param ntc1 ntc1
     * @param ntc2 ntc2
     * @param softVersion software version
     */
    fun recordErrLogUseCase(
        ntc1: Int,
        ntc2: Int,
        softVersion: String
    ) {
        // viewModelScope launches on the main dispatcher by default, unlike the IO launches
        // elsewhere.
        viewModelScope.launch {
            recordErrLogRoutine(ntc1, ntc2, softVersion)
        }
    }


    /**
     * 获取设置的冷热设置值
     */
    private fun getSetHotAndCoolTemperature() {
        if (device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2) {
            // The pair's first value becomes topHot and its second becomes topCool.
            val setHotAndCoolTemperature = ufo2Repository.getSetHotAndCoolTemperature()
            topHot = setHotAndCoolTemperature.first
            topCool = setHotAndCoolTemperature.second
        } else if (device.deviceType == DeviceType.Ufo3) {
            val setHotAndCoolTemperature = ufo3Repository.getSetHotAndCoolTemperature()
            topHot = setHotAndCoolTemperature.first
            topCool = setHotAndCoolTemperature.second
        }
    }

    fun firebaseLog(functionName: String, action: String, motor: Int, rgb: String) {
        // Runs on IO in viewModelScope, so a pending log is dropped if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseLogRoutine(functionName, action, motor, rgb)
        }
    }

    /**
     * Device BatteryLevel Notice
     */
    private fun startDeviceBatteryLevelNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            // One callback instance is shared by whichever series matches, and it receives this
            // view model.
            val callback = BatteryLevelNoticeCallback(this@GlobalUfoRemoteControlViewModel)
            if (device.isUFO1Series()) {
                ufoRepository.batteryLevelNotifications(device, callback)
            } else if (device.isUFO2Series()) {
                ufo2Repository.batteryLevelNotifications(device, callback)
            } else if (device.isUFO3Series()) {
                ufo3Repository.batteryLevelNotifications(device, callback)
            }
        }
    }



    /**
     * stop Device BatteryLevel Notice
     */
    fun stopDeviceBatteryLevelNotice(): Job =
        GlobalScope.launch(Dispatchers.IO) {
            // Returns the Job so a caller can join on the stop. GlobalScope lets it finish even
            // after viewModelScope is cancelled.
            if (device.isUFO1Series()) {
                ufoRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO2Series()) {
                ufo2Repository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO3Series()) {
                ufo3Repository.stopBatteryLevelNotifications(device)
            }
        }

    /**
     * 当页面关闭时，需要注销监听
     */
    fun onDestroy() {
        // The monitor is unregistered synchronously; the two stop calls only launch GlobalScope
        // coroutines and return before the device is actually unsubscribed.
        unregisterMonitor()
        stopDeviceBatteryLevelNotice()
        stopPtcTemperatureNotify()
    }


    /**
     * Suspending, and called from initDevice's coroutine. It registers a callback and does not
     * wait for any data.
     */
    private suspend fun ptcTemperatureNotify() {

        val callback: BleNotifyCallback = object : BleNotifyCallback() {
            // Neither notify success nor notify failure has any effect on the UI.
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {}
            override fun onCharacteristicChanged(data: ByteArray) {
                val byte2String = data.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $byte2String")
                // postValue is used because the Bluetooth callback may arrive off the main thread.
                notifyTemperatureEvent.postValue(byte2String)
            }
        }
        if (device.deviceType == DeviceType.Ufo) {
            ufoRepository.ptcTemperatureNotify(device, callback)
        } else if (device.deviceType == DeviceType.Ufo2) {
            ufo2Repository.ptcTemperatureNotify(
                device,
                callback
            )
        } else if (device.deviceType == DeviceType.Ufo3) {
            ufo3Repository.ptcTemperatureNotify(
                device,
                callback
            )
        }


    }

    /**
     * 将亮度限制在 0-100
     * @param values 亮度值
     * @return 如果小于0则返回0，大于100则为100，否则为values的值
     */
    private fun validateLight(values: Int): Int = when {
        // Clamps to 0..100: 120 returns 100, -3 returns 0, and 55 is returned unchanged.
        values < 0 -> 0
        values > 100 -> 100
        else -> values
    }


}
