/*
 * Holds the settings screen's view of one device: its connection state, battery level and
 * treatment settings, each exposed as LiveData for the screen to observe. The caller first passes
 * the device to initDevice, which starts the connection monitor on the IO dispatcher. Each
 * reported connection state is merged into connectionStateEvent. readBatteryLevel subscribes to
 * battery notifications, and every payload goes through refreshBatteryLevel into batteryViewState.
 * The stop and unregister methods end these subscriptions and pass through to the same repository
 * and use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalLunaFamilySettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val luna3Repository: Luna3Repository
) : ViewModel() {

    /**
     * Set only by initDevice, so every method that reads it throws
     * UninitializedPropertyAccessException if it runs before initDevice.
     */
    lateinit var device: Device

    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * The state starts as DeviceReady, so isReadyOrGettingReady holds until the monitor reports
     * something else.
     */
    val connectionStateEvent = MutableLiveData(
        ConnectionViewState(
            ConnectionState.DeviceReady,
            false
        )
    )

    /**
     * Every treatment slot starts as NO_DATA.
     */
    val cleansingViewStateEvent = MutableLiveData(
        LunaFamilySettingsTreatmentViewState(
            cleansingHeatTreatment = CleansingHeatTreatment.NO_DATA,
            cleansingTreatment = CleansingTreatment.NO_DATA,
            glowTreatment = GlowTreatment.NO_DATA,
            gentleCleansingTreatment = CleansingTreatment.NO_DATA,
            deepCleansingTreatment = CleansingTreatment.NO_DATA,
        )
    )

    /**
     * Stays Unknown until the first notification yields a known level.
     */
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    fun initDevice(device: Device) {
        this.device = device
        // Must come after the assignment, because the coroutine it launches reads device.
        registerMonitor()
    }

    /**
     * A missing value or missing state counts as not ready.
     */
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true


    private fun registerMonitor() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each state the use case reports replaces only connectionState through copy, so the
            // other field of ConnectionViewState keeps its current value.
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateEvent.mutatePost {
                    copy(connectionState = connectionState)
                }
            })
        }
    }

    /**
     * Returns the launched Job. Each changed characteristic sends its raw bytes to
     * refreshBatteryLevel.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        luna3Repository.batteryLevelNotifications(
            device,
            object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray?) {
                    refreshBatteryLevel(data)
                }

                // A notify failure is dropped here and never reaches errorMessageEvent.
                override fun onNotifyFailure(exception: BleException?) {

                }

                override fun onNotifySuccess() {

                }

            }
        )
    }

    /**
     * An unknown reading always resets the state to Unknown; a known reading replaces the state
     * whenever it differs from the current level.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        BatteryLevel.from(data).apply {
            if (this != BatteryLevel.Unknown) {
                // A known level replaces any different current level
                if (batteryViewState.value?.batteryLevel != this) {
                    batteryViewState.mutatePost {
                        // this@apply names the parsed level, because a bare this inside the
                        // mutatePost block would mean the BatteryViewState being copied.
                        copy(this@apply)
                    }
                }
            } else {
                batteryViewState.mutatePost {
                    copy(BatteryLevel.Unknown)
                }
            }
        }
    }

    /**
     * Ends the subscription that readBatteryLevel opened, on the same IO dispatcher.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        luna3Repository.stopBatteryLevelNotifications(device)
    }

    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()

    fun disconnectDevice() = devicesMonitorUseCase.disconnect()


}
