/*
 * Holds the state for a device's sleep screen. init stores the device, reads its firmware version,
 * parses the target resource JSON, and picks the relax and sunset entries that match that
 * firmware. It then launches a battery read and a connection monitor, whose results reach the UI
 * through LiveData. init must run before any other member is used, because every method reads the
 * lateinit device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufopanel.RelaxResource
import com.dorrefen.common.model.ufopanel.SunsetResource
import com.dorrefen.common.model.ufopanel.UfoPanelSleepTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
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

import javax.inject.Inject

import kotlinx.coroutines.launch

class UfoPanelSleepViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase
) : ViewModel() {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    var relaxResource: RelaxResource? = null
        private set
    var sunsetResource: SunsetResource? = null
        private set

    private var targetIndex: String? = null

    /**
     * 动作/事件类
     */
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * 状态类
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * Stays Unknown until the coroutine launched by readBatteryLevel finishes.
     */
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    private val _loadingEvent = MyMutableLiveData<Boolean>(false)
    /**
     * The setter uses postValue, which applies the value later on the main thread, so a read right
     * after a set can still return the old value.
     */
    var loadingState: Boolean
        get() = _loadingEvent.value?.let { it } ?: false
        set(value) {
            _loadingEvent.postValue(value)
        }
    var loadingEvent = _loadingEvent.asLiveData()

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        // Read before the resources are chosen because the version decides which entries match; a
        // null version matches nothing, so the first entries are used.
        val fwVersion = readSoftwareVersion()
        val targetData = findTargetResourceUseCase.invoke(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex
            )
        )
        // If parsing yields null, both relaxResource and sunsetResource stay null.
        val target: UfoPanelSleepTargetResource? =
            GsonUtil.jsonToBean(targetData, UfoPanelSleepTargetResource::class.java)
        // Prefer the resource listing the current firmware version, otherwise fall back to the first one
        relaxResource = target?.relaxMode?.firstOrNull { item ->
            item.fwVersion?.firstOrNull { it.equals(fwVersion, true) }?.isNotBlank() == true
        } ?: target?.relaxMode?.firstOrNull()
        // Same rule as relax: with fwVersion ["V1.2"] and firmware "v1.2", the entry matches
        // ignoring case; if no entry matches, the first sunset entry is taken, and an empty list
        // gives null.
        sunsetResource = target?.sunsetMode?.firstOrNull { item ->
            item.fwVersion?.firstOrNull { it.equals(fwVersion, true) }?.isNotBlank() == true
        } ?: target?.sunsetMode?.firstOrNull()
        // Both calls launch in viewModelScope, so they run side by side and are cancelled when the
        // ViewModel is cleared.
        readBatteryLevel()
        registerConnectMonitor()
    }

    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // Defaults to the held device; entries without a serial number are dropped, and an empty
        // result returns before any request.
        val norverexDevices = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (norverexDevices.isEmpty()) return
        getNorverexListUseCase.invoke(GetNorverexListUseCase.Params(commonEventDisposeUtils.commonUserInterface?.userid.toString(), norverexDevices, true))
        // filter keeps the same objects, so in the default case the match is the held device
        // itself and the copy below changes nothing.
        val norverexDevice = norverexDevices.find { it.serialNumber == device.serialNumber }
        if (norverexDevice != null) {
            device.isSubscription = norverexDevice.isSubscription
            device.subscription = norverexDevice.subscription
            device.plans = norverexDevice.plans
        }
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        batteryLevelValue.value =
            readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
    }

    private fun registerConnectMonitor() = viewModelScope.launch {
        // The callback may fire from another thread, so postValue is used instead of assigning
        // value.
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { connectionState ->
            devicesMonitorState.postValue(connectionState)
        })
    }

    fun readSoftwareVersion(): String? {
        // Looks up the repository's copy of this device; the result is null when the repository
        // returns no device or no revision.
        val device = devicesRepository.getCommonDevice(device)
        return device?.softwareRevision?.value
    }

    /**
     * Returns the use case's Boolean result for the held device.
     */
    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        return allFunctionsOffUseCase.invoke(
            AllFunctionsOffUseCase.Params(
                device
            )
        )
    }
}
