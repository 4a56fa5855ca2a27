/*
 * Drives an LED panel's smart-control screen over Bluetooth. init stores the device and reads its
 * software version. It then parses the target resource JSON and picks the resource whose firmware
 * list matches. Finally it starts, in parallel, a battery read, connection monitoring and
 * remote-control opening. readDeviceValue and setLedLightPatternId fill the shared _viewState, and
 * start turns that state into command strings written through writeBluetoothCommandUseCase. stop
 * and clearOutput write the stop and all-off commands. init must run first, because every other
 * method reads the lateinit device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSmartControlTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Every coroutine here runs in viewModelScope, so launched jobs are cancelled when the view model
 * is cleared.
 */
class FaqLedPanelSmartControlV2ViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * Set only by init; any earlier call that reads it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Stays null when the parsed list is empty; ledLight is then null, so start and stop write
     * nothing and return false.
     */
    var targetResource: FaqLedPanelSmartControlTargetResource? = null
        private set
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * Starts as DeviceReady, so isReadyOrGettingReady reports ready until the monitor posts its
     * first state.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * A null state counts as ready.
     */
    val isReadyOrGettingReady: Boolean get() = devicesMonitorState.value?.isReadyOrGettingReady() ?: true

    // running
    var isRunning: Boolean = false
        get() = _isRunningState.value ?: false
        set(value) {
            field = value
            // The getter reads this LiveData rather than the backing field, so isRunning and
            // isRunningState always report the same value.
            _isRunningState.value = value
        }
    private val _isRunningState = MyMutableLiveData(false)
    val isRunningState = _isRunningState.asLiveData()

    // view state
    private val _viewState = MyMutableLiveData(SmartControlViewState())
    val viewState = _viewState.asLiveData()

    // led 部分
    var ledLightIntensityIndex
        get() = _viewState.value?.ledLightIntensityIndex ?: 0
        set(value) {
            // Writes into the current state object in place instead of setting a new value on
            // _viewState; when _viewState holds null, the value is dropped.
            _viewState.value?.ledLightIntensityIndex = value
        }

    var nirChecked
        get() = _viewState.value?.nirChecked ?: false
        set(value) {
            _viewState.value?.nirChecked = value
        }

    /**
     * Null means no pattern is selected; findPattern then gets null and start builds its command
     * without that wavelength's parameters.
     */
    private var ledWavelength1PatternId
        get() = _viewState.value?.ledWavelength1PatternId
        set(value) {
            _viewState.value?.ledWavelength1PatternId = value
        }

    private var ledWavelength2PatternId
        get() = _viewState.value?.ledWavelength2PatternId
        set(value) {
            _viewState.value?.ledWavelength2PatternId = value
        }

    /**
     * Shortcut to the chosen resource's LED section; every command path starts from it.
     */
    private val ledLight get() = targetResource?.led

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        // Read before parsing because the version is the key for picking a resource.
        val softwareVersion: String? = readSoftwareVersion()

        // The match is case-insensitive: version "V1.2" selects a resource whose fwVersion holds
        // "v1.2". Resources with a null fwVersion, or with no matching entry, are skipped. If
        // nothing matches, the first resource is used.
        val targetResourceJson = findTargetResourceUseCase(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex,
            )
        )

        //find exactMatch fw version or first resource
        targetResource = GsonUtil.jsonToList(
            targetResourceJson,
            FaqLedPanelSmartControlTargetResource::class.java
        ).let { list ->
            list.find { it.fwVersion?.find { it.equals(softwareVersion, ignoreCase = true) }.isNullOrBlank().not() }
                ?: list.firstOrNull()
        }

        // All three calls launch coroutines and none is awaited, so init returns before any of
        // them finishes.
        readBatteryLevel()
        registerConnectMonitor()
        openRemoteControl()
    }

    /**
     * Subscription data is fetched only while device.isSubscription is still null, so later calls
     * skip the network step.
     */
    fun readDeviceValue() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        if (device.isSubscription == null) {
            getNorverexList()
        }

        // Both wavelengths start on the same first free pattern; both ids are null when
        // free_patterns is missing or empty.
        val wavelength1PatternId = ledLight?.free_patterns?.firstOrNull()?.pattern_id
        val wavelength2PatternId = ledLight?.free_patterns?.firstOrNull()?.pattern_id
        // Unlike the property setters, this builds a new state object with copy and resets
        // intensity to index 0 with NIR on.
        _viewState.mutate {
            copy(
                ledLightIntensityIndex = 0,
                nirChecked = true,
                ledWavelength1PatternId = wavelength1PatternId,
                ledWavelength2PatternId = wavelength2PatternId,
            )
        }
        // Runs only after getNorverexList has returned, because that call suspends in this same
        // coroutine.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * Index 0 selects wavelength 1 and index 1 selects wavelength 2; other indexes are ignored. An
     * unchanged id does nothing. While output is running, the command is resent so the device uses
     * the new pattern.
     */
    fun setLedLightPatternId(index: Int, patternId: Int?) {
        when (index) {
            0 -> {
                if (ledWavelength1PatternId != patternId) {
                    ledWavelength1PatternId = patternId

                    if (isRunning) {
                        launchStart()
                    }
                }
            }
            1 -> {
                if (ledWavelength2PatternId != patternId) {
                    ledWavelength2PatternId = patternId

                    if (isRunning) {
                        launchStart()
                    }
                }
            }
        }
    }

    fun launchStart() = viewModelScope.launch { start() }

    suspend fun start(): Boolean {
        // The intensity index picks one level of the pattern; an index past the end yields null
        // through getOrNull instead of throwing.
        val ledLevel1 = ledLight.findPattern(ledWavelength1PatternId)?.levels?.getOrNull(ledLightIntensityIndex)

        // Wavelength 1's level supplies the group1 LED and group3 NIR parameters; wavelength 2
        // supplies only group2.
        val ledParameters1 = ledLevel1?.group1
        val nirParameters1 = ledLevel1?.group3

        val ledLevel2 = ledLight.findPattern(ledWavelength2PatternId)?.levels?.getOrNull(ledLightIntensityIndex)

        val ledParameters2 = ledLevel2?.group2

        // nirChecked selects the on or the off NIR string from the same group3 entry.
        val nirParameters = if (nirChecked) nirParameters1?.group3NirParameters?.on else nirParameters1?.group3NirParameters?.off

        return writeTryCmd(
            tryCmd = ledLight?.try_cmd,
            command = ledLight?.try_cmd?.cmd?.start?.map {
                // Example: template "AA_group1LedParameters_BB" with group1 value "0102" becomes
                // "AA0102BB". A missing value replaces its placeholder with an empty string, so no
                // placeholder text is sent.
                it.replace("_group1LedParameters_", ledParameters1?.group1LedParameters ?: "")
                    .replace("_group2LedParameters_", ledParameters2?.group2LedParameters ?: "")
                    .replace("_group3NirParameters_", nirParameters ?: "")
            }
        )
    }

    /**
     * Sends the resource's stop strings as they are; this call leaves isRunning unchanged.
     */
    suspend fun stop(): Boolean {
        return writeTryCmd(
            tryCmd = ledLight?.try_cmd,
            command = ledLight?.try_cmd?.cmd?.stop
        )
    }

    /**
     * Returns null when the repository has no common device or no software revision for this
     * device.
     */
    fun readSoftwareVersion(): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        return commonDevice?.softwareRevision?.value
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        batteryLevelValue.value = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device = device))
    }

    /**
     * The callback uses postValue, so state updates may arrive from any thread.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
            devicesMonitorState.postValue(it)
        })
    }

    /**
     * @return true: success; false: cmd null,failed
     */
    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean {
        // A null or empty command, or a null saveCmd, returns false without touching Bluetooth.
        return if (command?.isNotEmpty() == true && saveCmd != null) {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    command
                )
            )
        } else {
            false
        }
    }

    /**
     * @return true: success; false: cmd null,failed
     */
    private suspend fun writeTryCmd(tryCmd: TryCommand?, command: List<String>? = null): Boolean {
        // Same guard as writeCmd, but the write method and uuid come from the try command.
        return if (command?.isNotEmpty() == true && tryCmd != null) {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    command
                )
            )
        } else {
            false
        }
    }

    /**
     * 打开远程控制
     */
    private fun openRemoteControl() = viewModelScope.launch {
        // The result is discarded; a failed open is not reported to the view.
        writRemoteControlCmd(true)
    }

    private suspend fun writRemoteControlCmd(isOpen: Boolean): Boolean {
        return openCloseRemoteControlUseCase(OpenCloseRemoteControlUseCase.Params(device, isOpen))
    }

    /**
     * Defaults to checking only the current device.
     */
    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val targetDevices: List<Device> = deviceList ?: listOf(device)

        val filterDevices = targetDevices.filter { !it.serialNumber.isNullOrEmpty() }

        // Devices without a serial number are dropped first; with none left, nothing is requested.
        if (filterDevices.isEmpty()) return

        // input：devices 所有设备，用于校验订阅情况
        getNorverexListUseCase(
            GetNorverexListUseCase.Params(
                userId = commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                deviceList = filterDevices,
                mustDo = true,
            )
        )

        // The subscription fields are copied onto device from the list entry with the same serial;
        // when deviceList is null, that entry is device itself.
        filterDevices.find { it.serialNumber == device.serialNumber }?.let {
            device.isSubscription = it.isSubscription
            device.subscription = it.subscription
            device.plans = it.plans
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the connection callbacks registered in registerConnectMonitor.
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * 关闭所有功能
     */
    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        return allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    /**
     * Stop is sent only while running, but the all-off command is always written. Both results are
     * ignored, and isRunning is not reset here.
     */
    suspend fun clearOutput() {
        if (isRunning) {
            stop()
        }
        writeAllFunctionsOffCmd()
    }
}
