/*
 * Holds the state of a device settings screen: it binds one device, parses its settings resource
 * from JSON, watches the device's connection state, reads battery level and current mode over
 * Bluetooth, and refreshes subscription data. setup must run first, because it assigns device and
 * targetResource, which every later read uses. Results reach the UI through two LiveData holders
 * and optional callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.common.model.luna4.getUuidReadChangeModeCmd
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class Luna4HairSettingsViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase
) : Luna4HairBaseViewModel(writeReadBluetoothCommandUseCase) {

    private var targetIndex: String? = null
    /**
     * Starts as DeviceReady and changes only once monitorDevicesState posts a new state.
     */
    val devicesMonitorState: MyMutableLiveData<ConnectionState> =
        MyMutableLiveData(ConnectionState.DeviceReady)
    /**
     * Stays Unknown until afterSetup reads the battery.
     */
    var batteryLevelValue: MyMutableLiveData<BatteryLevel> =
        MyMutableLiveData(BatteryLevel.Unknown)

    /**
     * onSetupResult gets the parsed resource and the mode read from the device, after a fixed
     * delay.
     */
    fun setup(
        device: Device,
        targetIndex: String? = null,
        onSetupResult: ((Luna4HairSettingsResource?, CurrentMode) -> Unit)? = null
    ) {
        this.device = device
        this.targetIndex = targetIndex
        val targetResourceJson = findTargetResourceUseCase(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex
            )
        )
        // targetResource must be set before afterSetup runs, since readCurrentModeCmd takes its
        // UUIDs and command bytes from it.
        this.targetResource =
            GsonUtil.jsonToBean(targetResourceJson, Luna4HairSettingsResource::class.java)
        // monitor devices state
        monitorDevicesState()
        // The callback runs inside this coroutine, so it runs only after the 300 ms delay and
        // after both Bluetooth reads finish.
        viewModelScope.launch {
            // short delay before reading the device state
            delay(300)
            onSetupResult?.invoke(this@Luna4HairSettingsViewModel.targetResource, afterSetup())
        }
    }

    /**
     * Reads the battery first, then the mode, and stores the mode in currentMode before returning
     * it.
     */
    suspend fun afterSetup(): CurrentMode {
        // battery level
        readBatteryLevel()
        // current mode
        val currentModeCmd = readCurrentModeCmd()
        currentMode = currentModeCmd
        return currentModeCmd
    }

    private suspend fun readBatteryLevel() {
        batteryLevelValue.setValue(readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device)))
    }

    /**
     * Writes the mode-read command and decides the mode from the first byte of the reply.
     */
    private suspend fun readCurrentModeCmd(): CurrentMode {
        val (serviceUuid, characteristicUuid, commands) = targetResource.getUuidReadChangeModeCmd()
        val currentModeCmd = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                serviceUuid,
                characteristicUuid,
                commands,
            )
        )
        // the first response byte tells the mode
        return if (currentModeCmd?.takeIf { it.isNotEmpty() }
                ?.safeSlice(0..0)
                ?.joinToHexadecimalString()
                .equals("01", true)
        ) CurrentMode.Premium
        else CurrentMode.Regular
    }

    private fun monitorDevicesState() {
        // postValue is used because the state callback may arrive off the main thread.
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) { connectionState ->
                    devicesMonitorState.postValue(connectionState)
                }
            )
        }
    }

    fun getNorverexList(
        deviceList: List<Device>?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        // A null deviceList falls back to the bound device alone. Devices with a null or empty
        // serial number are dropped.
        val needRefreshList = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        // If no device is left, it returns before showLoading, so no loading state is left open.
        if (needRefreshList.isEmpty()) return
        showLoading.invoke()

        viewModelScope.launch(Dispatchers.IO) {
            getNorverexListUseCase.invoke(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    needRefreshList,
                    true
                )
            )
            // Copies subscription fields from the first list entry whose serial number matches the
            // bound device.
            needRefreshList.firstOrNull { it.serialNumber == device.serialNumber }?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
            }

            // Switch to UI thread
            launch(Dispatchers.Main) { hideLoading.invoke() }
        }
    }
}
