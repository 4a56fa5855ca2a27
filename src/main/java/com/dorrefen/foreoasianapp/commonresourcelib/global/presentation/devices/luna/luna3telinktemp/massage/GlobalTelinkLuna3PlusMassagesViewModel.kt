/*
 * Holds the state and device commands for a massage screen. initDevice stores the device and
 * starts a connection monitor, whose states are posted into connectionViewState. Battery and error
 * LiveData are filled by the notification subscription that readBatteryLevel starts. Motor and EMS
 * commands take their timings from luna4MassageBean and their mode from currentPatternString, then
 * go to Luna4Repository: the three ...Luna4Plus methods do this on the IO dispatcher after a 50 ms
 * delay, and startOrStopDevice does it directly. Two calls run on GlobalScope, so they are not
 * cancelled when the view model is cleared.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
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

class GlobalTelinkLuna3PlusMassagesViewModel @Inject constructor(
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val luna4Repository: Luna4Repository
) :
    ViewModel() {

    /**
     * Set only by initDevice. Reading it earlier (readBatteryLevel, stopBatteryLevelNotifications,
     * firebaseLog, setRemoteControl, startOrStopDevice) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * The EMS methods do not index this field. Inside their luna4MassageBean apply blocks,
     * emsLevel resolves to the bean's own list property, because the apply receiver is searched
     * before the view model.
     */
    var emsLevel = 0
    /**
     * Supplies T1, T2, interval and the EMS level lists. While it is null, the three ...Luna4Plus
     * methods send nothing, whereas startOrStopDevice falls back to default timings.
     */
    var luna4MassageBean: Luna4MassageBean? = null

    // 临时换档暂存运行状态
    var motorState = true
    var emsNewLevelList = listOf<Int>(0, 0, 0, 0)

    var motorLevel = 1
    /**
     * Passed as the mode argument with every motor command.
     */
    var currentPatternString = "DEEP_TISSUE"

    /**
     * Must run before any other method that reads device. Each call launches another monitoring
     * job in viewModelScope.
     */
    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
    }

    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            checkPermissionsEvent.postValue(
                checkPermissionsGrantedUseCase(
                    CheckPermissionsGrantedUseCase.Params(
                        neededPermissions
                    )
                )
            )
        }
    }

    // 单独控制马达
    fun startMotorControlLuna4Plus(device: Device, speedLevel: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The bean is checked only after the 50 ms wait, so nothing is sent if
            // luna4MassageBean is null at that moment.
            delay(50)

            luna4MassageBean?.apply {
                // A missing T1 or T2 falls back to MassageTreatment.DEFAULT_TIME and a missing
                // interval to 20. These become the command's highTime, lowTime and interval.
                val previousMinute = T1 ?: MassageTreatment.DEFAULT_TIME
                val cycleMinute = T2 ?: MassageTreatment.DEFAULT_TIME
                val pauseSecond = interval ?: 20
                // 激活device，设置马达震动
                luna4Repository.startOrStopDeviceMotorWithPattern(
                    device = device,
                    highTime = previousMinute,
                    lowTime = cycleMinute,
                    motor = speedLevel,
                    interval = pauseSecond,
                    mode = currentPatternString
                )
            }
        }
    }


    fun startEmsControlLuna4Plus(device: Device, ems: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            luna4MassageBean?.apply {
                // ems is a 1-based index into the bean's emsLevel list. A value of 0 sends an
                // empty list, and a value past the end sends nothing: with three entries, ems = 2
                // sends entry index 1, while ems = 4 fails the size check because 3 > 3 is false.
                if (ems == 0) {
                    luna4Repository.startEmsControl(device, emptyList())
                } else if ((emsLevel?.size ?: 0) > ems - 1) {
                    // The preceding size check treats a null list as size 0, so reaching this line
                    // means the list is non-null and long enough for the index.
                    val emsNewLevel = emsLevel!![ems - 1]
                    luna4Repository.startEmsControl(device, emsNewLevel)
                }
            }
        }
    }

    /**
     * Sends the motor command first and the EMS command second within one coroutine, so they go
     * out in that order. With needControlEms false, only the motor command is sent.
     */
    fun startOrStopEmsAndMotorControlLuna4Plus(
        device: Device,
        ems: Int,
        speedLevel: Int,
        needControlEms: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)

            luna4MassageBean?.apply {
                val previousMinute = T1 ?: MassageTreatment.DEFAULT_TIME
                val cycleMinute = T2 ?: MassageTreatment.DEFAULT_TIME
                val pauseSecond = interval ?: 20
                // 激活device，设置马达震动
                luna4Repository.startOrStopDeviceMotorWithPattern(
                    device = device,
                    highTime = previousMinute,
                    lowTime = cycleMinute,
                    motor = speedLevel,
                    interval = pauseSecond,
                    mode = currentPatternString
                )
                if (needControlEms) {
                    if (ems > 0) {
                        if ((emsLevel?.size ?: 0) > ems - 1) {
                            val emsNewLevel = emsLevel!![ems - 1]
                            luna4Repository.startEmsControl(device, emsNewLevel)
                        }
                    } else {
                        // Reached for any ems of 0 or below, whereas startEmsControlLuna4Plus
                        // sends the empty list only for exactly 0.
                        luna4Repository.startEmsControl(device, emptyList())
                    }
                }
            }
        }
    }

    fun stopMotorControlLuna3(device: Device) {
        // Runs on GlobalScope, so the reset still goes out after viewModelScope has been
        // cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            resetDefaultBleStateLuna3PlusUseCase(ResetDefaultBleStateLuna3PlusUseCase.Params(device))
        }
    }

    val isStartMotor = MutableLiveData<Boolean>(false)
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    /**
     * Starts as DeviceReady with no Bluetooth prompt until the monitor started by initDevice posts
     * its first state. After that, only connectionState is replaced.
     */
    val connectionViewState = MutableLiveData(
        ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false
        )
    )

    fun isReadyOrGettingReady(): Boolean {
        // Returns false while the LiveData holds no value.
        return connectionViewState.value?.connectionState?.isReadyOrGettingReady() ?: false
    }

    val checkPermissionsEvent = SingleLiveEvent<Boolean>()

    val errorMessageEvent = SingleLiveEvent<String>()

    private fun connectDevice(device: Device): Job {
        return viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { state ->
                        connectionViewState.mutatePost {
                            copy(connectionState = state)
                        }
                    }
                )
            )
        }
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun readBatteryLevel(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Waits 1.5 s before subscribing, so cancelling the returned Job during that wait
            // skips the subscription.
            delay(1500)
            getLuna3FamilyBatteryLevelNotification(
                GetLuna3FamilyBatteryLevelNotification.Params(
                    this@GlobalTelinkLuna3PlusMassagesViewModel.device, object : BleNotifyCallback() {
                        override fun onNotifySuccess() {

                        }

                        override fun onNotifyFailure(exception: BleException?) {
                            // A null exception posts the text "null", because toString on a null
                            // receiver yields that string.
                            errorMessageEvent.postValue(exception?.description.toString())
                        }

                        override fun onCharacteristicChanged(data: ByteArray?) {
                            // Each notification payload is handed to refreshBatteryLevel, which
                            // parses it with BatteryLevel.from.
                            refreshBatteryLevel(data)
                        }
                    }
                )
            )
        }
    }

    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        // A valid reading is applied whenever it differs from the shown level; an invalid reading
        // resets it to Unknown.
        if (batteryLevel != BatteryLevel.Unknown) { // Filter invalid value
            if (batteryViewState.value?.batteryLevel != batteryLevel) {
                batteryViewState.mutatePost {
                    copy(
                        batteryLevel = batteryLevel
                    )
                }
            }
        } else {
            // Posted even when the shown level is already Unknown, unlike valid readings, which
            // are posted only when they change.
            batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * Ends the subscription started by readBatteryLevel. It does not cancel that function's Job,
     * so a call made during the 1.5 s wait can run before the subscription does.
     */
    fun stopBatteryLevelNotifications(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            stopLuna3FamilyBatteryLevelNotification(
                StopLuna3FamilyBatteryLevelNotification.Params(device)
            )
        }
    }

    fun firebaseLog(functionName: String, action: String, motor: Int, ems: Int, mirror: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The event name is functionName with "66detail" appended: "massage" becomes
            // "massage66detail".
            val eventName = "$functionName${"66detail"}"

            val bundle = bundleOf(
                "ProductID" to device.osProductId, "SN" to device.serialNumber,
                "Action" to action
            )
            // A value of -1 leaves the Motor or EMS key out of the bundle, while Mirror is always
            // added. All three are stored as strings.
            if (motor != -1) bundle.putString("Motor", motor.toString())
            if (ems != -1) bundle.putString("EMS", ems.toString())
            bundle.putString("Mirror", mirror.toString())

            FbAnalyzeUtils.logEvent(eventName, bundle)
        }
    }

    // begin: Luna4
    fun setRemoteControl(isOpen: Boolean): Job {
        // Also on GlobalScope, so it is not cancelled along with viewModelScope.
        return GlobalScope.launch(Dispatchers.IO) {
            luna4Repository.setRemoteControl(device, isOpen)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Unlike the ...Luna4Plus methods, this calls the repository directly on the caller's thread
     * with no delay. When luna4MassageBean is null it still sends MassageTreatment.DEFAULT_TIME
     * timings and a 20 interval instead of skipping.
     */
    fun startOrStopDevice(
        speedLevel: Int
    ) {
        val previousMinute = luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME
        val cycleMinute = luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME
        val pauseSecond = luna4MassageBean?.interval ?: 20
        // 激活device，设置马达震动
        luna4Repository.startOrStopDeviceMotorWithPattern(
            device = device,
            highTime = previousMinute,
            lowTime = cycleMinute,
            motor = speedLevel,
            interval = pauseSecond,
            mode = currentPatternString
        )
    }
}
