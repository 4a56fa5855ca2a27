/*
 * Drives a massage screen for several device families over Bluetooth LE. It holds the selected
 * Device, watches its connection, reads the battery once and forwards motor and EMS commands to
 * per-family repositories and use cases. initDevice must run before most other calls, since they
 * read the lateinit device. Connection and battery updates arrive in callbacks and are pushed into
 * LiveData through mutatePost, while one-shot results such as the permission check or error text
 * go out through SingleLiveEvent. The bear-family start command reads the mutable EMS and motor
 * fields when it runs, so the screen sets them before calling startBearMotorAndEms.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MassagesViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val luna3Repository: Luna3Repository,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val bearRepository: BearRepository
) : ViewModel() {
    /**
     * Only checkPermissions posts to this, once per call.
     */
    val checkPermissionsEvent = SingleLiveEvent<Boolean>()

    /**
     * Assigned by initDevice; any method reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Starts false and is never changed here, so its value is up to the screen.
     */
    val isStartMotor = MutableLiveData(false)
    /**
     * These four fields are read only by startBearMotorAndEms, which passes their values as they
     * stand when its coroutine runs.
     */
    var emsLevel: Int = 0
    var motorState: Boolean = true
    var emsNewLevelList: List<Int> = listOf(0, 0, 0, 0)
    var motorLevel: Int = 1

    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            // postValue hands the result to observers on the main thread whichever thread the
            // coroutine is on.
            checkPermissionsEvent.postValue(checkPermissionsGrantedUseCase(CheckPermissionsGrantedUseCase.Params(neededPermissions)))
        }
    }

    fun startMotorControl(device: Device, speed: Byte) {
        // The Bluetooth write runs on the IO dispatcher and is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            luna3Repository.startMotorControl(device, speed)
        }
    }

    fun startMotorControlLuna3Plus(
        device: Device,
        ems: Int,
        speed: Int,
        massageLunaBean: Luan3menMessageBean?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call waits 50 ms before sending. Calls are not queued, so two quick calls each
            // wait and send on their own. massageLunaBean may be null and is passed through
            // unchanged.
            delay(50)
            luna3PlusRepository.startMotorControlVersion(
                device,
                ems,
                speed,
                massageLunaBean
            )
        }
    }

    fun stopMotorControlLuna3(device: Device) {
        // Launched outside viewModelScope, so the reset is not cancelled when this ViewModel is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            resetDefaultBleStateLuna3PlusUseCase(
                ResetDefaultBleStateLuna3PlusUseCase.Params(
                    device
                )
            )
        }
    }

    /**
     * Gives false while no connectionState is held.
     */
    fun isReadyOrGettingReady() =
        connectionViewState.value?.connectionState?.let { it.isReadyOrGettingReady() } ?: false

    /*
    *    Device connectivity
    */
    val connectionViewState =
        MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))

    /**
     * Each state the use case reports replaces only connectionState and keeps the rest of
     * ConnectionViewState. Monitoring lives in viewModelScope and stops when it is cleared.
     */
    private fun connectDevice(
        connectedDevice: Device
    ): Job = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                connectedDevice
            ) { state ->
                connectionViewState.mutatePost {
                    copy(connectionState = state)
                }
            })
    }

    /**
     * Each call starts another monitoring coroutine. Earlier ones keep running until
     * viewModelScope is cleared.
     */
    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
    }

    val errorMessageEvent = SingleLiveEvent<String>()

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /*
     *    Battery Level
     */
    val batteryViewState = MutableLiveData(BatteryViewState(batteryLevel = BatteryLevel.Unknown))


    /**
     * Waits 1.5 s, then subscribes to battery notifications. The first characteristic change
     * updates batteryViewState and unsubscribes, so each call yields at most one reading. On
     * failure, a null exception posts the text "null".
     */
    fun readBatteryLevel() =
        viewModelScope.launch(Dispatchers.IO) {
            delay(1500)
            getLuna3FamilyBatteryLevelNotification(
                GetLuna3FamilyBatteryLevelNotification.Params(
                    device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                            errorMessageEvent.postValue(exception?.description.toString())
                        }

                        override fun onCharacteristicChanged(data: ByteArray?) {
                            refreshBatteryLevel(data)
                            stopBatteryLevelNotifications()
                        }
                    })
            )
        }

    /**
     * BatteryLevel.from decodes the bytes. Both branches post a value; an Unknown result is posted
     * as the BatteryLevel.Unknown object itself.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        val level = BatteryLevel.from(data)
        when (level) {
            is BatteryLevel.Unknown -> {
                batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
            }
            else -> {
                batteryViewState.mutatePost { copy(batteryLevel = level) }
            }
        }
    }

    /**
     * Ends the battery subscription for the current device; readBatteryLevel calls it after the
     * first reading.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(StopLuna3FamilyBatteryLevelNotification.Params(device))
    }

    fun startBearMotorAndEms(buttonIndex: Int) {
        viewModelScope.launch {
            bearRepository.startBearMotorAndEms(
                device,
                emsLevel,
                emsNewLevelList,
                motorState,
                motorLevel, buttonIndex
            )
        }
    }

    /**
     * Runs in the caller's coroutine, not in viewModelScope.
     */
    suspend fun getBearMotorLevel() = bearRepository.getCustomMotorLevel(device)

    fun stopBearMotorAndEms() {
        viewModelScope.launch {
            bearRepository.stopBearMotorAndEms(device)
        }
    }

    fun isFirstVersion() = bearRepository.isFirstVersion(device)

    fun getCustomMotorLevelRange() =
        bearRepository.getCustomMotorLevelRange(device)

    fun openOrCloseRemoteControl(isOpen: Boolean) {
        viewModelScope.launch {
            bearRepository.openOrCloseRemoteControl(device, isOpen)
        }
    }

    /**
     * A motor or ems of -1 leaves that key out. Values are stored as strings. For example, motor
     * 3, ems -1 and mirror true give ProductId, SN, Action, Motor "3" and MIrror "true". The event
     * name is functionName followed by "66detail".
     */
    fun firebaseLog(
        functionName: String,
        action: String,
        motor: Int,
        ems: Int,
        mirror: Boolean
    ) {
        val bundle = bundleOf(
            "ProductId" to device.osProductId,
            "SN" to device.serialNumber,
            "Action" to action
        )
        if (motor != -1) {
            bundle.putString("Motor", motor.toString())
        }
        if (ems != -1) {
            bundle.putString("EMS", ems.toString())
        }
        bundle.putString("MIrror", mirror.toString())
        FbAnalyzeUtils.logEvent(functionName + "66detail", bundle)
    }

    /**
     * Only Luna 3 plus devices get a command; for any other device the coroutine does nothing.
     * openOrCloseRemoteControl, by contrast, goes through the bear repository in viewModelScope.
     */
    fun setRemoteControl(isOpen: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        if (device.isLuna3plus()) {
            luna3PlusRemoteControlUseCase(
                Luna3PlusRemoteControlUseCase.Params(
                    device,
                    isOpen
                )
            )
        }
    }
}
