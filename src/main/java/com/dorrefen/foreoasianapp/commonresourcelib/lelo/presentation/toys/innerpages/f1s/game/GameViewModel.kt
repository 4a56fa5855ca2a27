/*
 * Drives a game screen for a Bluetooth toy by exposing LiveData for the device and motor settings,
 * the connection status, accelerometer readings and an on/off flag. setDevice must come first:
 * every later call reads the device from state and quietly returns when it is missing. Once set,
 * the device is watched for connection changes and its accelerometer notifications are decoded
 * into accelerometerState. Turning on and off takes one of two command paths, chosen by whether
 * the device name marks it as a second-generation model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.Accelerometer
import com.dorrefen.bluetooth.f1s.Motor
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.AccelerometerState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayViewState
import com.renbetra.newsapp.presentation.utils.isF1Sv2

import javax.inject.Inject

import kotlinx.coroutines.launch

class GameViewModel @Inject constructor(
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val getAccelerometerNotificationsUseCase: GetAccelerometerNotificationsUseCase,
    private val stopAccelerometerNotificationsUseCase: StopAccelerometerNotificationsUseCase,
    private val setMotorSpeedUseCase: SetMotorSpeedUseCase,
    private val stopOnlineModeUseCase: StopOnlineModeUseCase,
    private val stopTurnoffMainMotorUseCase: StopTurnoffMainMotorUseCase,
    private val startOnlineMotorModeUseCase: StartOnlineMotorModeUseCase,
    private val stopTurnoffSmallMotorUseCase: StopTurnoffSmallMotorUseCase,
) : ViewModel() {

    /**
     * Starts from createInitialViewState, with no device, so motor and notification calls made
     * before setDevice launch coroutines that return at once.
     */
    val state: MutableLiveData<PlayViewState> = MutableLiveData(createInitialViewState())
    /**
     * Starts as DeviceReady; only the monitor callback from registerDeviceMonitor changes it.
     */
    val connectionState =
        MyMutableLiveData<LeloConnectionViewState>(
            LeloConnectionViewState(
                ScanState.NotScanning,
                ConnectionState.DeviceReady
            )
        )
    val accelerometerState: MutableLiveData<AccelerometerState> =
        MutableLiveData()
    /**
     * turnOnDevice sends motor commands only while this reads false, so repeated calls do nothing
     * until turnOffDevice posts false again.
     */
    val isDeviceTurnedOn: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays false when the device has no name, so such devices always take the single-command
     * path.
     */
    private var isF1sV2 = false

    /**
     * The device is stored before the two launches because both coroutines read it back from
     * state.value and would return early without it.
     */
    fun setDevice(device: Device) {
        state.mutate {
            copy(device = device)
        }
        registerDeviceMonitor()
        listenForNotifications()
        device.name?.let { localName ->
            isF1sV2 = isF1Sv2(localName)
        }
    }

    private fun createInitialViewState() =
        PlayViewState(null, 0, 0, 1, 1)

    /**
     * Each connection change reported by the use case is copied into connectionState, keeping the
     * scan state untouched.
     */
    private fun registerDeviceMonitor() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        monitorDeviceUseCase(MonitorDeviceUseCase.Params(
            device = currentDevice,
            connectionStateBlock = { deviceState ->
                connectionState.mutatePost { copy(connectionState = deviceState) }
            }
        ))
    }

    fun listenForNotifications() { getAccelerometerNotifications() }

    /**
     * Detaches the monitor started in registerDeviceMonitor; call it when the screen no longer
     * needs connection updates.
     */
    fun unregisterMonitor() { monitorDeviceUseCase.unregisterMonitor() }

    fun stopNotifications() { stopAccelerometerNotifications() }

    fun turnOnDevice() {
        // A null value also fails this check, so no commands are sent unless the flag is exactly
        // false.
        if (isDeviceTurnedOn.value == false) {
            if (!isF1sV2) {
                updateMotorSpeed() // start f1 v1
            } else if (isF1sV2) {
                // start f1 v2
                updateFirstMotorSpeedAndMode()
                updateSecondMotorSpeedAndMode()
            }
        }
        // Posted even when no command was sent, for example when the flag was already true or no
        // device is set.
        isDeviceTurnedOn.postValue(true)
    }

    /**
     * The flag is cleared before the device check, but only when a device exists. The
     * first-generation path sets both speeds to 0, and the second-generation path leaves online
     * mode.
     */
    fun turnOffDevice() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        isDeviceTurnedOn.postValue(false)
        if (!isF1sV2) {
            setMotorSpeedUseCase(
                SetMotorSpeedUseCase.Params(
                    currentDevice, 0, 0
                )
            )
        } else if (isF1sV2) {
            stopOnlineModeUseCase(StopOnlineModeUseCase.Params(currentDevice))
        }
    }

    /**
     * The first-generation path sends both motor speeds in one command, and modes are not used.
     */
    private fun updateMotorSpeed() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        val firstMotorSpeed = state.value?.firstMotorSpeed ?: return@launch
        val secondMotorSpeed = state.value?.secondMotorSpeed ?: return@launch
        setMotorSpeedUseCase(
            SetMotorSpeedUseCase.Params(
                currentDevice, firstMotorSpeed, secondMotorSpeed
            )
        )
    }

    private fun updateFirstMotorSpeedAndMode() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        val firstMotorSpeed = state.value?.firstMotorSpeed ?: return@launch
        val mode = state.value?.firstMotorMode ?: return@launch
        // A speed of 0 stops the main motor rather than starting its mode at power level 0.
        if (firstMotorSpeed == 0) {
            stopTurnoffMainMotorUseCase(StopTurnoffMainMotorUseCase.Params(currentDevice))
        } else {
            startOnlineMotorModeUseCase(
                StartOnlineMotorModeUseCase.Params(
                    device = currentDevice, motor = Motor.MotorMain, motorMode = mode, powerLevel = firstMotorSpeed
                )
            )
        }
    }

    private fun updateSecondMotorSpeedAndMode() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        val secondMotorSpeed = state.value?.secondMotorSpeed ?: return@launch
        val secondMotorMode = state.value?.secondMotorMode ?: return@launch
        // Same rule as the main motor: 0 stops the small motor, and any other speed starts its
        // mode at that level.
        if (secondMotorSpeed == 0) {
            stopTurnoffSmallMotorUseCase(StopTurnoffSmallMotorUseCase.Params(currentDevice))
        } else {
            startOnlineMotorModeUseCase(
                StartOnlineMotorModeUseCase.Params(
                    device = currentDevice, motor = Motor.MotorSmall, motorMode = secondMotorMode, powerLevel = secondMotorSpeed
                )
            )
        }
    }


    /**
     * Registers the notification callback for the current device. Each changed characteristic is
     * decoded, and payloads that Accelerometer.from cannot decode (returns null) are dropped
     * without updating accelerometerState.
     */
    private fun getAccelerometerNotifications() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        getAccelerometerNotificationsUseCase(
            GetAccelerometerNotificationsUseCase.Params(
                device = currentDevice,
                callback = object : BleNotifyCallback() {
                    override fun onNotifySuccess() { /*no op*/
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        logDebug("Accelerometer exception")
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        Log.d("testuser", "accelerometer $data")
                        val decodedData = Accelerometer.from(data)
                        decodedData?.run {
                            // postValue is used because it may be called from whichever thread
                            // delivers the Bluetooth callback, unlike setValue.
                            accelerometerState.postValue(
                                AccelerometerState(
                                    xValue, yValue, zValue, wValue
                                )
                            )
                        }
                    }
                }
            ))
    }

    /**
     * Ends the subscription started by getAccelerometerNotifications; it does nothing if no device
     * has been set.
     */
    private fun stopAccelerometerNotifications() = viewModelScope.launch {
        val currentDevice = state.value?.device ?: return@launch
        stopAccelerometerNotificationsUseCase(StopAccelerometerNotificationsUseCase.Params(currentDevice))
    }

    /**
     * Tags log lines with this class's simple name.
     */
    private fun logDebug(message: String) { Log.d(GameViewModel::class.java.simpleName, message) }

}
