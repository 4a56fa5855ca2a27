/*
 * Holds the settings-screen state for a Bear-family device treatment. initDevice stores the device
 * and treatment inputs in state, then loads the saved pulsation and microcurrent values and starts
 * connection monitoring. Each time the monitor reports DeviceReady, a battery-level notification
 * subscription starts on the IO dispatcher; the first known level is written into state and the
 * notifications are stopped. getBearFamilyTreatmentSettings saves the current pulsation and
 * intensity values and returns them together with the treatment inputs. Every device-dependent
 * helper returns early while state has no device, so initDevice must run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyMotorStateAndEMSLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveBearFamilyMotorStateAndEmsLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalBearFamilySettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBearFamilyBatteryLevelUseCase: GetBearFamilyBatteryLevelUseCase,
    private val stopBearFamilyBatteryLevelNotificationsUseCase: StopBearFamilyBatteryLevelNotificationsUseCase,
    private val getBearFamilyMotorStateAndEMSLevelUseCase: GetBearFamilyMotorStateAndEMSLevelUseCase,
    private val saveBearFamilyMotorStateAndEmsLevelUseCase: SaveBearFamilyMotorStateAndEmsLevelUseCase,
) : ViewModel() {

    /**
     * The single holder of device, treatment inputs, pulsation flag, intensity and battery level;
     * it is seeded from createInitialViewState, so it has a value from construction.
     */
    val state = MutableLiveData<BearFamilySettingsViewState>(createInitialViewState())

    // Devices Monitors
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    // Errors
    val errorMessageEvent = SingleLiveEvent<String>()

    // Battery Level
    val batteryViewState = MutableLiveData(BatteryViewState(batteryLevel = BatteryLevel.Unknown))

    fun initDevice(
        device: Device,
        treatmentTitle: String,
        mediaContent: MediaContent,
        actionDataItem: CommonTreatmentActionDataItem?,
        preflightEMSLevels: CommonTreatmentEmsData?,
    ) {
        // The device must be in state before the next two calls, because getSavedData and
        // registerMonitor both return early when state has no device.
        state.mutate {
            copy(
                device = device,
                preflightEMSLevels = preflightEMSLevels,
                treatmentTitle = treatmentTitle,
                mediaContent = mediaContent,
                actionDataItem = actionDataItem
            )
        }
        getSavedData()
        registerMonitor()
    }

    private fun getSavedData() {
        val device = state.value?.device ?: return
        // The result is destructured into two parts: the first becomes isPulsationEnabled and the
        // second becomes microcurrentIntensityLevel, replacing the initial intensity of 1.
        getBearFamilyMotorStateAndEMSLevelUseCase(
            GetBearFamilyMotorStateAndEMSLevelUseCase.Params(device)
        ).let { (isPulsationEnabled, microcurrentIntensityLevel) ->
            state.mutate {
                copy(
                    isPulsationEnabled = isPulsationEnabled,
                    microcurrentIntensityLevel = microcurrentIntensityLevel
                )
            }
        }
    }

    /**
     * Monitors the device connection and reads the battery level whenever
     * the connection state becomes [ConnectionState.DeviceReady].
     */
    private fun registerMonitor() = viewModelScope.launch {
        // Without a device the coroutine ends here and no monitor is registered.
        val device = state.value?.device ?: return@launch
        devicesMonitorUseCase(
            params = DevicesMonitorUseCase.Params(device = device,
                connectionStateblock = { connectionState ->
                    this@GlobalBearFamilySettingsViewModel.connectionState.mutatePost { connectionState }
                    if (connectionState == ConnectionState.DeviceReady) {
                        readBatteryLevel()
                    }
                })
        )
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Reads the last value posted by the monitor. Because connectionState starts at DeviceReady,
     * this returns true before any monitor callback arrives.
     */
    fun isDeviceConnectedAndReady(): Boolean = connectionState.value == ConnectionState.DeviceReady

    // region BATTERY
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        // Without a device nothing is subscribed, and batteryLevel in state stays at its current
        // value.
        val device = state.value?.device ?: return@launch
        // The battery level arrives through the characteristic notification callback.
        getBearFamilyBatteryLevelUseCase(
            GetBearFamilyBatteryLevelUseCase.Params(
                device,
                object : BleNotifyCallback() {
                    override fun onCharacteristicChanged(data: ByteArray?) {
                        refreshBatteryLevel(data)
                    }

                    // Failures are ignored, so state keeps its previous battery level and no retry
                    // is made here.
                    override fun onNotifyFailure(exception: BleException?) {
                        // do nothing.
                    }

                    override fun onNotifySuccess() {
                        // do nothing.
                    }
                },
            )
        )
    }

    private fun refreshBatteryLevel(data: ByteArray?) {
        // The next branch depends only on whether this result equals BatteryLevel.Unknown.
        val batteryLevel = BatteryLevel.from(data)
        /**
         * Notifications are stopped only once a known battery level has been received.
         */
        if (batteryLevel != BatteryLevel.Unknown) {
            state.mutatePost { copy(batteryLevel = batteryLevel) }
            // An Unknown result skips this stop, so notifications keep flowing until a later
            // notification yields a known level.
            stopBatteryLevelNotifications()
        } else {
            state.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        // Uses the device currently in state; with no device, no stop request is sent.
        val device = state.value?.device ?: return@launch
        stopBearFamilyBatteryLevelNotificationsUseCase(
            StopBearFamilyBatteryLevelNotificationsUseCase.Params(device)
        )
    }

    //endregion

    // region DEVICE ONLY
    fun getIsPulsationEnabled(): Boolean? = state.value?.isPulsationEnabled

    /**
     * Changes only the in-memory state; the value is saved to the device store only when
     * getBearFamilyTreatmentSettings runs.
     */
    fun setIsPulsationEnabled(isPulsationEnabled: Boolean) {
        state.mutate { copy(isPulsationEnabled = isPulsationEnabled) }
    }
    // endregion

    // region EMS
    fun getEMSValue(): Int? {
        return state.value?.microcurrentIntensityLevel
    }
    // endregion

    // region TREATMENT ACTIONS
    fun getBearFamilyTreatmentSettings(): BearFamilyTreatmentSettings? {
        // If any of these six values is null, the method returns null and nothing is saved.
        // isPulsationEnabled starts as null, so this stays null until getSavedData or
        // setIsPulsationEnabled supplies a non-null flag.
        val treatmentTitle = state.value?.treatmentTitle ?: return null
        val mediaContent = state.value?.mediaContent ?: return null
        val isPulsationEnabled = state.value?.isPulsationEnabled ?: return null
        val microcurrentIntensityLevel = state.value?.microcurrentIntensityLevel ?: return null
        val preFlightEMSLevels = state.value?.preflightEMSLevels ?: return null
        val actionDataItem = state.value?.actionDataItem ?: return null

        /**
         * Save the current motor state and EMS level before handing out the settings.
         */
        saveBearFamilyTreatmentSettings(
            isPulsationEnabled = isPulsationEnabled,
            microcurrentIntensityLevel = microcurrentIntensityLevel
        )

        // The returned object carries the same pulsation and intensity values that were just
        // passed to the save call.
        return BearFamilyTreatmentSettings(
            isPulsationEnabled = isPulsationEnabled,
            microcurrentIntensityLevel = microcurrentIntensityLevel,
            preflightEMSLevels = preFlightEMSLevels,
            treatmentTitle = treatmentTitle,
            mediaContent = mediaContent,
            actionDataItem = actionDataItem
        )
    }

    /**
     * Save Bear Family Motor State and EMS Level for the current device.
     */
    private fun saveBearFamilyTreatmentSettings(
        isPulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int
    ) {
        // With no device in state, the save is skipped silently, but the caller still builds and
        // returns the settings.
        val device = state.value?.device ?: return
        saveBearFamilyMotorStateAndEmsLevelUseCase(
            SaveBearFamilyMotorStateAndEmsLevelUseCase.Params(
                device,
                isPulsationEnabled,
                microcurrentIntensityLevel
            )
        )
    }
    // endregion

    // region INIT VIEW STATE
    private fun createInitialViewState() = BearFamilySettingsViewState(
        device = null,
        batteryLevel = BatteryLevel.Unknown,
        isPulsationEnabled = null,
        microcurrentIntensityLevel = 1,
        preflightEMSLevels = null,
        treatmentTitle = "",
        mediaContent = null,
        actionDataItem = null
    )

    // endregion

    fun changeEMSLevelData(value: Int) {
        // This assigns to the field of the current state object instead of replacing the object
        // through mutate, so LiveData observers are not notified. getEMSValue and
        // getBearFamilyTreatmentSettings still read the new value because they read the same
        // object.
        state.value?.microcurrentIntensityLevel = value
    }
}
