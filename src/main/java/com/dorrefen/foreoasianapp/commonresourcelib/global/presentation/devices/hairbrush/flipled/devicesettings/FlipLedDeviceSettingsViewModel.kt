/*
 * Holds the settings state for a flip-LED hairbrush. init loads the device's JSON settings
 * resources and picks the entry whose firmware list matches the device's software revision. It
 * keeps that entry's regular and premium settings, then starts reading the battery and watching
 * the connection in viewModelScope. readChangeMode and saveMode use those settings to read and
 * write the mode over Bluetooth through readCmd and writeCmd. All of these use the device stored
 * by init, so init must run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.hairbrush.FlipLedSettingsTargetResource
import com.dorrefen.common.model.hairbrush.HairbrushSettingsTargetResource
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class FlipLedDeviceSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
) : ViewModel() {

    /**
     * Both are set only by init and stay null if the JSON gives no list or the chosen entry lacks
     * that part.
     */
    internal var premiumTargetResource: HairbrushSettingsTargetResource? = null
    internal var regularTargetResource: HairbrushSettingsTargetResource? = null

    val viewEvents = LiveEvents<CommonViewEvent>().asLiveData()

    /**
     * Any method that reaches device before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private var targetIndex: String? = null

    /**
     * Starts as DeviceReady until the monitor posts its first state.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    private val _loadingEvent = MyMutableLiveData(false)
    var loadingEvent: LiveData<Boolean> = _loadingEvent.asLiveData()

    fun getRegularTargetResource(): HairbrushSettingsTargetResource? {
        return regularTargetResource
    }

    fun getPremiumTargetResource(): HairbrushSettingsTargetResource? {
        return premiumTargetResource
    }

    /**
     * Stores device and targetIndex first, because readSoftwareVersion, readBatteryLevel and
     * registerConnectMonitor all read them.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        val softwareRevision = readSoftwareVersion()
        // If the parse returns null, mList is null and both resources become null.
        val list = GsonUtil.jsonToList<FlipLedSettingsTargetResource>(
            findTargetResourceUseCase.invoke(
                FindTargetResourceUseCase.Params(device, targetIndex)
            ), FlipLedSettingsTargetResource::class.java
        )
        // Prefer the resource listing the current firmware version, otherwise the first one
        val mList = list?.firstOrNull { item ->
            !item.fwVersion?.firstOrNull { version ->
                version.equals(softwareRevision, true)
            }.isNullOrBlank()
        } ?: list?.firstOrNull()
        regularTargetResource = mList?.regular
        premiumTargetResource = mList?.premium
        // Both launches run only after the resources are set, so observers see a filled model.
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun readSoftwareVersion(): String? {
        // Returns null when the repository has no matching common device or its revision is unset.
        val commonDevice = devicesRepository.getCommonDevice(device)
        return commonDevice?.softwareRevision?.value
    }

    /**
     * A premium_setting_available of 1 always allows premium. A value of 2 allows it only for a
     * subscribed or testing device. Any other value, or a null premium resource, returns false.
     */
    fun isSubscriptionActive(): Boolean {
        when (premiumTargetResource?.premium_setting_available) {
            1 -> {
                return true
            }

            2 -> {
                return when {
                    device.isSubscriptionActive() -> true
                    device.isTesting() -> true
                    else -> false
                }
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Reads only the first response byte (range 0..0) and treats hex "01", in any case, as premium
     * mode on. Example: the byte is 01, premium_setting_available is 2 and the device is neither
     * subscribed nor testing. The regular mode is written back, and the result is 0 if that write
     * succeeds or -1 if it fails. A failed read or any other byte returns 0.
     */
    suspend fun readChangeMode(): Int {
        val bytes = readCmd(premiumTargetResource?.change_mode_cmd, null, 0..0)
        return if ("01".equals(bytes?.joinToHexadecimalString(), true)) {
            if (isSubscriptionActive()) {
                1
            } else {
                if (saveMode(regularTargetResource)) 0 else -1
            }
        } else {
            0
        }
    }

    /**
     * Returns the Job so the caller can wait on or cancel the write.
     */
    fun launchSaveMode(targetResource: HairbrushSettingsTargetResource?): Job {
        return viewModelScope.launch {
            saveMode(targetResource)
        }
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        val params = ReadBatteryLevelUseCase.Params(device = device)
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        batteryLevelValue.value = readBatteryLevelUseCase(params)
    }


    private fun registerConnectMonitor() = viewModelScope.launch {
        // postValue is used because the callback may fire off the main thread.
        val params = DevicesMonitorUseCase.Params(
            device = device,
            connectionStateblock = { devicesMonitorState.postValue(it) }
        )
        devicesMonitorUseCase(params)
    }

    /**
     * A null resource or a missing change_mode_cmd counts as success, so there is nothing to
     * write.
     */
    suspend fun saveMode(targetResource: HairbrushSettingsTargetResource?): Boolean {
        if (targetResource == null) {
            return true
        }
        val changeModeCmd = targetResource.change_mode_cmd ?: return true
        return writeCmd(changeModeCmd, changeModeCmd.cmd?.write)
    }

    /**
     * Defaults to the held device, and devices without a serial number are skipped. If none are
     * left, the use case is never called.
     */
    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val list = deviceList ?: listOf(device)
        val devices = list.filter { !it.serialNumber.isNullOrEmpty() }
        if (devices.isEmpty()) {
            return
        }
        getNorverexListUseCase(
            GetNorverexListUseCase.Params(
                commonEventDisposeUtils
                    .commonUserInterface?.userid.toString(),
                devices, true
            )
        )
        // Copies the subscription fields from the list entry with the same serial number onto the
        // held device. When deviceList was null, that entry is the held device itself.
        devices.find { item ->
            item.serialNumber == device.serialNumber
        }?.run {
            device.isSubscription = isSubscription
            device.subscription = subscription
            device.plans = plans
        }
    }

    private suspend fun readCmd(
        saveCmd: SaveCommand?,
        command: List<String>?,
        indices: IntRange?
    ): ByteArray? {
        // With no command config, nothing is sent and the read gives null.
        if (saveCmd == null) {
            return null
        }

        // An explicit command overrides the resource's read command.
        val bytes = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                saveCmd.write_method,
                saveCmd.uuid,
                command ?: saveCmd.cmd?.read
            )
        )
        // An empty or null response always maps to null. With indices, only that slice is
        // returned, through safeSlice.
        return if (indices == null) {
            if (bytes?.isNotEmpty() == true) {
                bytes
            } else {
                null
            }
        } else {
            if (bytes?.isNotEmpty() == true) {
                bytes.safeSlice(indices)
            } else {
                null
            }
        }
    }

    private suspend fun writeCmd(
        saveCmd: SaveCommand?,
        command: List<String>? = null
    ): Boolean {
        // A missing command config is treated as a successful write.
        if (saveCmd == null) {
            return true
        }

        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                saveCmd.write_method,
                saveCmd.uuid,
                command ?: saveCmd.cmd?.write
            )
        )
    }

    fun getLoadingState(): Boolean {
        // A null value counts as not loading.
        return _loadingEvent.value == true
    }

    fun setLoadingState(value: Boolean) {
        // postValue applies later on the main thread, so getLoadingState called right after may
        // still return the old value.
        _loadingEvent.postValue(value)
    }
}
