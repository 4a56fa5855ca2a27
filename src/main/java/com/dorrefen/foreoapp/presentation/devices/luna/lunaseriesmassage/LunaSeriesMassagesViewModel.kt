/*
 * Shows and controls a massage device. initDevice saves the device and starts a monitor use case
 * that posts each connection state into connectionViewState. Motor and EMS commands go to one of
 * three repositories, depending on the method and overload called. Battery reading subscribes to
 * notifications, and refreshBatteryLevel ends the subscription once a known level arrives.
 * initDevice must run first, because device is lateinit and the battery and bear methods read it.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.lunaseriesmassage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LunaSeriesMassagesViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val luna3Repository: Luna3Repository,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val bearRepository: BearRepository,
    ) : ViewModel() {

    /**
     * Posts once per checkPermissions call with the use case's result for the given permissions.
     */
    val checkPermissionsEvent = SingleLiveEvent<Boolean>()
    val isStartMotor = MutableLiveData(false)
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))
    /**
     * Begins as DeviceReady with false and is replaced as the monitor's callback reports states.
     */
    val connectionViewState = MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))
    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Reading this before initDevice throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * This and motorBearState are read only when the coroutine in setBearMotorAndEms runs, so they
     * must be set before that call.
     */
    var emsBearData = 0
    var motorBearState = true


    /**
     * The device is assigned before connecting so that methods called later during connection can
     * read it.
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

    /**
     * This Byte overload goes to luna3Repository; the (ems, speed) overload below goes to
     * luna3PlusRepository.
     */
    fun getMotorSpeed(device: Device, speed: Byte) {
        viewModelScope.launch(Dispatchers.IO) {
            luna3Repository.startMotorControl(device, speed)
        }
    }

    fun getMotorSpeed(device: Device, ems: Int, speed: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call waits 50 ms and then sends. Earlier calls are not cancelled, so rapid
            // calls each send their own command in turn.
            delay(50)
            luna3PlusRepository.startMotorControlVersion(device, ems, speed)
        }
    }
    fun stopMotorControl(device: Device) {
        // This runs in GlobalScope rather than viewModelScope, so clearing the ViewModel does not
        // cancel the reset.
        GlobalScope.launch(Dispatchers.IO) {
            resetDefaultBleStateLuna3PlusUseCase(ResetDefaultBleStateLuna3PlusUseCase.Params(device))
        }
    }

    /**
     * Returns false when either the view state or its connection state is null.
     */
    fun isReadyOrGettingReady() =
        connectionViewState.value?.connectionState?.isReadyOrGettingReady() == true

    private fun connectDevice(device: Device) =
        viewModelScope.launch {
            // Each reported state is copied into the current view state, so its second field is
            // kept.
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device,
                    { state ->
                        connectionViewState.mutatePost { copy(connectionState = state) }
                    }
                )
            )
        }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun readBatteryLevel() =
        viewModelScope.launch(Dispatchers.IO) {
        // Wait before subscribing to battery level notifications
        delay(1500)
        // The callback passes every characteristic change to refreshBatteryLevel and posts
        // failures to errorMessageEvent.
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(
                device,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        // A null exception posts the text "null", because toString on a null
                        // receiver returns that string.
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        refreshBatteryLevel(data)
                    }
                }
            )
        )
    }

    /**
     * A known level is posted and notifications stop. An Unknown result posts Unknown and leaves
     * the subscription open, so the next notification is parsed again.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)

        if (batteryLevel != BatteryLevel.Unknown) {
            batteryViewState.mutatePost {
                copy(batteryLevel = batteryLevel)
            }

            // Stopping after the first known level means the displayed battery value is not
            // updated by later notifications.
            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    /**
     * Returns the launched Job. This is also called from inside the notification callback.
     */
    fun stopBatteryLevelNotifications() =
        viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(
            StopLuna3FamilyBatteryLevelNotification.Params(device)
        )
    }

    /**
     * Sends the current device, emsBearData and motorBearState in one repository call.
     */
    fun setBearMotorAndEms() {
        viewModelScope.launch {
            bearRepository.setBearMotorAndEms(
                device = device,
                ems = emsBearData,
                motor = motorBearState
            )
        }
    }

    fun stopBearMotorAndEms() {
        viewModelScope.launch {
            bearRepository.stopBearMotorAndEms(device = device)
        }
    }
}
