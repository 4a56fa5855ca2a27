/*
 * Drives a device's smart-control screen. initDevice stores the device, starts connection
 * monitoring that copies each reported state into connectionViewState, and parses the action-data
 * JSON into actionData. Start and stop calls go through kiwiRepository in a fixed order: pump
 * first, then motor or blue light. Battery notifications fill batteryViewState once and then
 * switch themselves off. Helper methods turn actionData into padded level and pulse lists and map
 * a UI intensity to a device level, and most methods read device, so initDevice must run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BlueLight
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.KiwiSmartControlActionData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalKiwiFamilySmartControlViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBatteryLevelUseCase: GetBatteryLevelUseCase,
    private val stopBatteryLevelNotificationsUseCase: StopBatteryLevelNotificationsUseCase,
    private val kiwiRepository: KiwiRepository,
    private val devicesRepository: DevicesRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase
) : ViewModel() {
    /**
     * Set only by initDevice; every method that sends to, reads from or logs the device uses it,
     * so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * Holds the values read by startPump and startMotorOrBlue each time they run, so those calls
     * send whatever the fields hold at that moment.
     */
    val bean = KiwiSmartControlStatusBean(85, 50, 0)
    /**
     * Stays null until initDevice parses the JSON; while null, startPump does nothing and both
     * getFixed methods return their defaults.
     */
    var actionData: KiwiSmartControlActionData? = null

    val checkPermissionsEvent = SingleLiveEvent<Boolean>()
    val isStartMotor = MutableLiveData<Boolean>()

    val batteryViewState = MutableLiveData(
        BatteryViewState(
            batteryLevel = BatteryLevel.Unknown
        )
    )
    /**
     * Starts as DeviceReady, so isReadyOrGettingReady returns true before the monitor reports a
     * real state.
     */
    val connectionViewState = MutableLiveData(
        ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false
        )
    )
    val errorMessageEvent = SingleLiveEvent<String>()


    fun initDevice(device: Device, actionData: String) {
        // Set before connecting because connectDevice and every later call depend on it.
        this.device = device
        connectDevice(device)
        // 初始化 device 之后 解析传过来的数据
        this.actionData =
            GsonUtil.jsonToBean(actionData, KiwiSmartControlActionData::class.java)
    }

    fun checkPermissions(neededPermissions: List<String>) {
        // The use case runs in viewModelScope and its Boolean is posted, so observers get one
        // result per call whatever thread finishes it.
        viewModelScope.launch {
            checkPermissionsEvent.postValue(
                checkPermissionsGrantedUseCase.invoke(
                    CheckPermissionsGrantedUseCase.Params(
                        neededPermissions
                    )
                )
            )
        }
    }

    fun isReadyOrGettingReady(): Boolean =
        connectionViewState.value?.connectionState?.isReadyOrGettingReady() ?: false

    private fun connectDevice(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                device = device,
                connectionStateblock = { connectionState ->
                    connectionViewState.mutatePost { copy(connectionState = connectionState) }
                }
            )
        )
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun startPUMPAndBlueOrMotor() {
        // Returns silently when the device is not ready, so the caller gets no signal that nothing
        // was sent.
        if (!isReadyOrGettingReady()) {
            return
        }
        viewModelScope.launch {
            // The motor or blue start sits in the pump callback, so it runs only after the pump
            // start reports back; the callback's Boolean is ignored, so it runs whether or not the
            // pump started.
            startPump {
                startMotorOrBlue()
            }
        }
    }

    fun stopPUMPAndBlueOrMotor() {
        // Has no readiness check, unlike the start path.
        viewModelScope.launch(Dispatchers.IO) {
            kiwiRepository.stopPUMP(device)
            // A 50 ms gap separates the pump stop from the motor or blue-light stop, so the two
            // commands are not sent back to back.
            delay(50)
            kiwiRepository.stopBlueOrMotor(device)
        }
    }

    //Start the pump
    fun startPump(callback: (isStart: Boolean) -> Unit) = viewModelScope.launch {
        // With no action data or no pump entry it returns without calling callback, so
        // startPUMPAndBlueOrMotor then never starts the motor or blue light. The start code falls
        // back to "01" when uuid or start is null.
        val pump = actionData?.pump ?: return@launch
        //Start the pump
        kiwiRepository.startPUMP(
            device,
            pump.uuid?.start ?: "01",
            bean.pumpLevel
        ) {
            callback.invoke(it)
        }
    }

    fun startMotorOrBlue() = viewModelScope.launch {
        //Start the motor or blue mode
        kiwiRepository.startBlueOrMotor(
            device,
            bean.motorOrBlueLevel,
            bean.motorOrBluePulse
        )
    }

    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        getBatteryLevelUseCase(
            GetBatteryLevelUseCase.Params(
                device = device,
                bleNotifyCallback = object : BleNotifyCallback() {
                    // Notify success and failure are ignored; only characteristic data reaches
                    // refreshBatteryLevel.
                    override fun onNotifySuccess() {}

                    override fun onNotifyFailure(exception: BleException?) {}

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        refreshBatteryLevel(data)
                    }
                }
            )
        )
    }

    fun refreshBatteryLevel(data: ByteArray?) {
        // Only the first known reading is kept: it replaces Unknown and stops notifications, and
        // later known readings are dropped while a level is stored. An unknown reading resets the
        // state to Unknown, so the next known reading is taken again.
        BatteryLevel.from(data).let {
            if (it != BatteryLevel.Unknown) {
                // If batteryViewState holds no value, a known reading is neither stored nor stops
                // notifications.
                batteryViewState.value?.batteryLevel?.let { value ->
                    if (value == BatteryLevel.Unknown) {
                        batteryViewState.mutatePost { _ -> copy(batteryLevel = it) }
                        stopBatteryLevelNotifications()
                    }
                }
            } else {
                batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the stop.
     */
    fun stopBatteryLevelNotifications(): Job = viewModelScope.launch(Dispatchers.IO) {
        stopBatteryLevelNotificationsUseCase(
            StopBatteryLevelNotificationsUseCase.Params(
                device = device
            )
        )
    }

    fun firebaseLog(
        functionName: String,
        action: String,
        motor: Int,
        ems: Int,
        mirror: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The event name is functionName plus a fixed suffix.
            val logName = "${functionName}66detail"
            val bundle = bundleOf(
                Pair("ProductID", device.osProductId),
                Pair("SN", device.serialNumber),
                Pair("Action", action)
            )
            // -1 means leave the key out. Example: motor 3, ems -1 gives ProductID, SN, Action,
            // Motor "3" and Mirror, with no EMS key; Mirror is always added.
            if (motor != -1) {
                bundle.putString("Motor", "$motor")
            }
            if (ems != -1) {
                bundle.putString("EMS", "$ems")
            }
            bundle.putString("Mirror", mirror.toString())
            FbAnalyzeUtils.logEvent(logName, bundle)
        }
    }

    /**
     * Control the remote control switch
     */
    fun setRemoteControl(isOpen: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        // Launched in GlobalScope, so the command is not cancelled when the ViewModel is cleared.
        devicesRepository.openOrCloseRemoteControl(
            device,
            isOpen
        )
    }

    fun allFunctionsOff() {
        viewModelScope.launch(Dispatchers.IO) {
            // Fire and forget on IO; no result or error reaches the UI.
            kiwiRepository.allFunctionsOff(device)
        }
    }

    // get UI list value
    fun getIntensityValueList(minValue: Int, maxValue: Int): List<Int> {
        val intensityList = mutableListOf<Int>()
        // Equal bounds or a minimum above the maximum give an empty list.
        if (minValue < maxValue && minValue <= maxValue) {
            // Filled from max down to min and then reversed, so the result is ascending. Example:
            // min 1, max 4 gives [4,3,2,1], returned as [1,2,3,4].
            for (x in maxValue downTo minValue) {
                intensityList.add(x)
            }
        }
        return intensityList.reversed()
    }


    /**
     * get blue level
     */
    fun getFixedBlueLevel(): List<Int> {
        var levelList: List<Int>? = null
        // defaultLevelList : 50,75,100
        val defaultLevelList = listOf(50, 75, 100)
        var fixedList = actionData?.blueLight?.level
        if (fixedList != null) {
            // Missing positions are filled from 50, 75, 100 by index. Example: [60] becomes
            // [60,75,100] and [60,80] becomes [60,80,100].
            fixedList = when (fixedList.size) {
                0 -> {
                    listOf(50, 75, 100)
                }
                1 -> {
                    // pad with two default values
                    listOf(fixedList.first(), 75, 100)
                }
                2 -> {
                    // pad with one default value
                    listOf(fixedList.first(), fixedList[1], 100)
                }
                else -> {
                    // three or more values are used as they are
                    fixedList
                }
            }
            levelList = fixedList
        }
        // Null action data, blue-light entry or level list gives the defaults.
        return levelList ?: defaultLevelList
    }

    /**
     * get pulse
     */
    fun getFixedPulse(): List<Int> {
        var pulseList: List<Int>? = null
        // defaultPulseList : 0,2,1
        val defaultPulseList = listOf(0, 2, 1)
        val fixedList: List<Int>? =
            if (this.device.isKIWI()) actionData?.blueLight?.pulse else actionData?.motor?.pulse
        if (fixedList != null) {
            // Same padding by position as getFixedBlueLevel with 0, 2, 1. Example: [3] becomes
            // [3,2,1]; an empty list returns the defaults at once.
            when (fixedList.size) {
                0 -> {
                    return listOf(0, 2, 1)
                }
                1 -> {
                    // pad with two default values
                    pulseList = listOf(fixedList.first(), 2, 1)
                }
                2 -> {
                    // pad with one default value
                    pulseList = listOf(fixedList.first(), fixedList[1], 1)
                }
                else -> {
                    pulseList = fixedList
                }
            }
        }
        return pulseList ?: defaultPulseList
    }

    // get real value
    fun getLevel(actionDataItem: BlueLight?, intensity: Int): Int {
        // 85 is returned when actionDataItem is null or when no branch below sets a value.
        var levelResult: Int = 85
        actionDataItem?.let {
            val levelsLongSequence =
                (it.levels?.max ?: 0) - (it.levels?.min ?: 0) + 1 // 0~4 and 9~10 eg:5
            val realLevelArray = it.level
            val listLevelsSize = it.level?.size ?: 0
            // One entry per position: the index is intensity minus min. Example: levels 9 to 10
            // with level [30,60] and intensity 10 gives index 1, so 60.
            if (levelsLongSequence == listLevelsSize) {
                // no calculation needed, just get the specified value.
                levelResult = realLevelArray?.get(
                    intensity - (it.levels?.min ?: 0)
                ) ?: 85  //A levelsLongSequence equal listLevelsSize eg: 5
            } else {
                // adjustment needed
                /** eg levels : 0,6 and level :[5,10,20,50,100]
                 *  position 5, level  result be 100
                 *  position 4, level  result be 50
                 *  position 3, level  result be 20
                 *  position 2, level  result be 10
                 *  position 1, level  result be 5
                 *  position 0, level  result be 0
                 */

                if (levelsLongSequence > listLevelsSize) {
                    // When the range is longer than the list, intensity 0 maps to 0 and any other
                    // intensity n reads index n-1. Example: levels 0 to 5 with level
                    // [5,10,20,50,100] and intensity 3 gives 20. An intensity past the list end,
                    // or a range shorter than the list, keeps 85.
                    if (intensity == 0) {
                        return 0
                    } else if (listLevelsSize > intensity - 1) {
                        levelResult = realLevelArray?.get(intensity - 1) ?: 85
                    }
                }
            }
        }
        return levelResult
    }

}
