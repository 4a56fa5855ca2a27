/*
 * Holds the settings-screen state for Bear and BearMini devices and connects it to device use
 * cases. `initDevice` must run first, because every method that needs the device reads it back
 * from `state` and returns early while it is null. `initDevice` fills `state`, loads the stored
 * pulsation and EMS values for the device type, and registers a connection monitor. Each
 * `DeviceReady` report from the monitor starts a battery read over BLE notifications, which stop
 * once a known level arrives. `getBearFamilyTreatmentSettings` saves the current choices and
 * bundles them for the treatment.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniMotorStateAndEmsLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMotorStateAndEMSLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniMotorStateAndEmsLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMotorStateAndEmsLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutate
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BearFamilySettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBearFamilyBatteryLevelUseCase: GetBearFamilyBatteryLevelUseCase,
    private val stopBearFamilyBatteryLevelNotificationsUseCase: StopBearFamilyBatteryLevelNotificationsUseCase,
    private val getBearMotorStateAndEMSLevelUseCase: GetBearMotorStateAndEMSLevelUseCase,
    private val getBearMiniMotorStateAndEmsLevelUseCase: GetBearMiniMotorStateAndEmsLevelUseCase,
    private val saveBearMotorStateAndEmsLevelUseCase: SaveBearMotorStateAndEmsLevelUseCase,
    private val saveBearMiniMotorStateAndEmsLevelUseCase: SaveBearMiniMotorStateAndEmsLevelUseCase
) : ViewModel() {

    /**
     * Starts with a null device and `microcurrentIntensityLevel` 1, so device-dependent calls do
     * nothing until `initDevice` has stored a device.
     */
    val state = MutableLiveData(createInitialViewState())

    /**
     * Starts as `DeviceReady`, so `isDeviceConnectedAndReady` returns true before the monitor has
     * reported any state.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    /**
     * Carries the description of a BLE notify failure raised during a battery read.
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Nothing in this class writes to this field; the battery level read in `refreshBatteryLevel`
     * goes into `state` instead.
     */
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    fun initDevice(
        device: Device,
        treatmentTitle: String,
        mediaContent: MediaContent,
        actionDataItem: BearFamilyActionDataItem?,
        preflightEMSLevels: BearFamilyEmsData?
    ) {
        // This update comes first because `getSavedData` and `registerMonitor` both read the
        // device back from `state`.
        state.mutate {
            it.copy(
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
        // Device types other than Bear and BearMini keep the defaults: pulsation null and level 1.
        val type = state.value?.device?.deviceType ?: return
        if (type == DeviceType.Bear) {
            // `first` holds the stored motor state and becomes `isPulsationEnabled`; `second` is
            // converted with `toInt` into the EMS level.
            val data = getBearMotorStateAndEMSLevelUseCase(Unit)
            state.mutate {
                it.copy(
                    isPulsationEnabled = data.first,
                    microcurrentIntensityLevel = data.second.toInt()
                )
            }
        } else if (type == DeviceType.BearMini) {
            val data = getBearMiniMotorStateAndEmsLevelUseCase(Unit)
            state.mutate {
                it.copy(
                    isPulsationEnabled = data.first,
                    microcurrentIntensityLevel = data.second.toInt()
                )
            }
        }
    }

    /**
     * The callback may fire many times; each call posts the reported state with `mutatePost`
     * rather than the direct `mutate`.
     */
    private fun registerMonitor() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                device,
                { connectionState ->
                    this@BearFamilySettingsViewModel.connectionState.mutatePost { connectionState }
                    // Every `DeviceReady` report launches a new battery read, so repeated ready
                    // reports start repeated reads.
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

    fun isDeviceConnectedAndReady() = connectionState.value == ConnectionState.DeviceReady

    /**
     * Runs on the IO dispatcher; results come back only through the callback below, not from this
     * call.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        val device = state.value?.device ?: return@launch
        getBearFamilyBatteryLevelUseCase(GetBearFamilyBatteryLevelUseCase.Params(device, object :
            BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {
                // When the exception is null, `toString` on the null description posts the text
                // "null".
                errorMessageEvent.postValue(exception?.description.toString())
            }

            // Each notification payload is handed to `refreshBatteryLevel`.
            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }

        }))
    }

    private fun refreshBatteryLevel(data: ByteArray) {
        // If this level is known, it is stored and notifications are stopped, so normally only the
        // first known reading is kept; an `Unknown` reading is stored and listening continues.
        val batteryLevel = BatteryLevel.from(data)
        if (batteryLevel != BatteryLevel.Unknown) {
            state.mutatePost { it.copy(batteryLevel = batteryLevel) }
            stopBatteryLevelNotifications()
        } else {
            state.mutatePost { it.copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * Also public, so the screen can stop notifications itself; like the read, it returns early if
     * no device is set.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        val device = state.value?.device ?: return@launch
        stopBearFamilyBatteryLevelNotificationsUseCase(
            StopBearFamilyBatteryLevelNotificationsUseCase.Params(
                device
            )
        )
    }

    fun getIsPulsationEnabled(): Boolean? {
        return state.value?.isPulsationEnabled
    }

    fun setIsPulsationEnabled(isPulsationEnabled: Boolean) {
        state.mutate {
            it.copy(isPulsationEnabled = isPulsationEnabled)
        }
    }

    fun getEMSValue(): Int? {
        return state.value?.microcurrentIntensityLevel
    }

    /**
     * Writes into the current state object in place without setting a new value on `state`, so
     * observers are not notified; nothing happens when `state` holds no value.
     */
    fun changeEMSLevelData(emsData: Int) {
        state.value?.microcurrentIntensityLevel = emsData
    }

    fun getBearFamilyTreatmentSettings(): BearFamilyTreatmentSettings? {
        // Any missing required field returns null without saving. The level has no such check
        // because it is non-null with default 1, and the initial empty title passes the check.
        val currentState = state.value ?: return null
        val treatmentTitle = currentState.treatmentTitle ?: return null
        val mediaContent = currentState.mediaContent ?: return null
        val isPulsationEnabled = currentState.isPulsationEnabled ?: return null
        val microcurrentIntensityLevel = currentState.microcurrentIntensityLevel
        val preflightEMSLevels = currentState.preflightEMSLevels ?: return null
        val actionDataItem = currentState.actionDataItem ?: return null

        // Persisting is a side effect of building the settings and happens only when every
        // required field is present.
        saveBearFamilyTreatmentSettings(isPulsationEnabled, microcurrentIntensityLevel)
        return BearFamilyTreatmentSettings(
            isPulsationEnabled = isPulsationEnabled,
            microcurrentIntensityLevel = microcurrentIntensityLevel,
            preflightEMSLevels = preflightEMSLevels,
            treatmentTitle = treatmentTitle,
            mediaContent = mediaContent,
            actionDataItem = actionDataItem
        )
    }

    private fun saveBearFamilyTreatmentSettings(
        isPulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int
    ) {
        // Only Bear and BearMini have storage; any other type saves nothing, but the settings
        // object is still returned.
        val type = state.value?.device?.deviceType ?: return
        if (type == DeviceType.Bear) {
            saveBearMotorStateAndEmsLevelUseCase(
                SaveBearMotorStateAndEmsLevelUseCase.Params(
                    motorState = isPulsationEnabled,
                    emsLevel = microcurrentIntensityLevel
                )
            )
        } else if (type == DeviceType.BearMini) {
            saveBearMiniMotorStateAndEmsLevelUseCase(
                SaveBearMiniMotorStateAndEmsLevelUseCase.Params(
                    motorState = isPulsationEnabled,
                    emsLevel = microcurrentIntensityLevel
                )
            )
        }
    }

    /**
     * The same defaults apply to any device type that has no stored values.
     */
    private fun createInitialViewState() =
        BearFamilySettingsViewState(
            device = null,
            batteryLevel = BatteryLevel.Unknown,
            isPulsationEnabled = null,
            microcurrentIntensityLevel = 1,
            preflightEMSLevels = null,
            treatmentTitle = "",
            mediaContent = null,
            actionDataItem = null
        )
}
