/*
 * Holds the settings screen state for one device as LiveData: connection, treatment slots and
 * battery level. initDevice stores the device and starts the connection monitor. It must run
 * before readBatteryLevel or stopBatteryLevelNotifications, because both read the lateinit device.
 * Battery notifications from the repository go through refreshBatteryLevel into batteryViewState.
 * The monitor callback writes each connection change into connectionStateEvent, and
 * unregisterMonitor and disconnectDevice hand off to the same use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.LunaFamilySettingsTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalLunaFamilySettingsLuna3PlusTempViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val luna3Repository: Luna3Repository
) : ViewModel() {

    /**
     * Set only by initDevice; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    val errorMessageEvent = SingleLiveEvent<String>()
    
    /**
     * Starts at DeviceReady, so until the monitor's first callback, isReadyOrGettingReady reports
     * on this initial state rather than on a reading from the device.
     */
    val connectionStateEvent = MutableLiveData(
        ConnectionViewState(
            ConnectionState.DeviceReady,
            false
        )
    )

    /**
     * Every treatment slot starts at NO_DATA, and nothing in this class changes them.
     */
    val cleansingViewStateEvent = MutableLiveData(
        LunaFamilySettingsTreatmentViewState(
            CleansingHeatTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            GlowTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            CleansingTreatment.NO_DATA
        )
    )

    /**
     * Stays Unknown until the first battery notification reaches refreshBatteryLevel.
     */
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))


    fun initDevice(device: Device) {
        this.device = device
        registerMonitor()
    }

    fun isReadyOrGettingReady(): Boolean {
        // A null state or a null connectionState gives false, because the check compares with
        // true.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true
    }

    private fun registerMonitor() {
        // Each call to initDevice launches another monitor registration on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device = device,
                ) { connectionState ->
                    connectionStateEvent.mutatePost {
                        // Only the connection state is replaced; the second field of
                        // ConnectionViewState keeps its current value.
                        copy(connectionState = connectionState)
                    }
                }
            )
        }
    }

    /**
     * The returned Job lets the caller wait for or cancel the subscription call; every
     * characteristic change is passed as raw bytes to refreshBatteryLevel.
     */
    fun readBatteryLevel(): Job = viewModelScope.launch(Dispatchers.IO) {
        luna3Repository.batteryLevelNotifications(device, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }
        })
    }

    /**
     * Each known level that differs from the shown one replaces it, and an Unknown reading resets
     * the state.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        data.let {
            val received = BatteryLevel.from(data)
            // For example, if the shown level is Unknown and the bytes decode to a known level,
            // the two differ, so the known level is posted.
            if(received != BatteryLevel.Unknown){
                // A known level replaces a different one
                if (batteryViewState.value?.batteryLevel != received) {
                    batteryViewState.mutatePost {
                        copy(batteryLevel = received)
                    }
                }
            } else {
                batteryViewState.mutatePost {
                    copy(batteryLevel = BatteryLevel.Unknown)
                }
            }
        }
    }

    /**
     * Also reads device, so initDevice must have run first.
     */
    fun stopBatteryLevelNotifications(): Job = viewModelScope.launch(Dispatchers.IO) {
        luna3Repository.stopBatteryLevelNotifications(device)
    }


    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }
}
