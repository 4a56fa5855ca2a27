/*
 * Issa4SettingsViewModel backs a device settings screen. init stores the device, picks the
 * settings resource that matches the device's firmware version, starts a connection monitor and
 * reads the battery level. Connection state and battery level reach observers through
 * MyMutableLiveData fields, and loadingState wraps loadingEvent. init must run before any other
 * call, because device is lateinit and every command uses it. doClear unregisters the monitor that
 * init registered.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.ResetCommand
import com.dorrefen.common.model.issa4.Issa4SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class Issa4SettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val devicesRepository: DevicesRepository,
) : ViewModel() {

    /**
     * Only init sets this, so any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Null until init runs, and still null if the resource list is empty; in that case
     * resetCommandValue writes nothing.
     */
    var targetResource: Issa4SettingsTargetResource? = null

    //当前设备连接状态
    val devicesMonitorState =
        MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    //电池电量
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    //是否正在处理
    var loadingEvent = MyMutableLiveData<Boolean>(false)
    /**
     * Reads true only when loadingEvent holds true, so null reads as false. The setter posts the
     * value, so a read made right after a set may still return the old value.
     */
    var loadingState: Boolean
        get() = loadingEvent.value == true
        set(value) {
            this@Issa4SettingsViewModel.loadingEvent.postValue(value)
        }

    /**
     * The device must be assigned first, because the version lookup, the monitor and the battery
     * read all use it.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        val softwareVersion = readSoftwareVersion()
        val allTargetSource = findTargetResourceUseCase
            .invoke(FindTargetResourceUseCase.Params(device, targetIndex))
        val allResource =
            GsonUtil.jsonToList(allTargetSource, Issa4SettingsTargetResource::class.java)
        // Picks the first resource whose fwVersion list has an entry equal to the software
        // version, ignoring case. With resources A ["1.0"] and B ["2.0"] and version "2.0", B is
        // chosen. With no match, A is used.
        targetResource = allResource.firstOrNull { resource ->
            val fwVersion = resource.fwVersion?.firstOrNull {
                it.equals(softwareVersion, true)
            }
            !fwVersion.isNullOrBlank()
        } ?: allResource.firstOrNull()

        registerConnectMonitor()
        readBatteryLevel()
    }

    /**
     * Writes each reset command in list order and waits for each write before starting the next.
     * Null entries are skipped and the write results are ignored.
     */
    suspend fun resetCommandValue() {
        if (targetResource == null) return

        targetResource?.let {
            it.reset?.forEach { resource ->
                writeResetCommandValue(resource)
            }
        }
    }

    /**
     * Returns false for a null command without writing anything; otherwise it returns the result
     * of the write use case.
     */
    private suspend fun writeResetCommandValue(resource: ResetCommand?): Boolean {
        if (resource == null) return false

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = resource.write_method,
                uuid = resource.uuid,
                command = resource.cmd?.write,
            )
        )
    }

    //获取版本号
    private fun readSoftwareVersion(): String? {
        // Null when the repository has no common device or no software revision; init then falls
        // back to the first resource.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    /**
     * The callback posts every connection state change to devicesMonitorState, and the coroutine
     * ends with viewModelScope.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) {
            devicesMonitorState.postValue(it)
        })
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }


    /**
     * Sets value directly instead of posting, which relies on viewModelScope resuming on the main
     * thread.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        val batteryLevelResult = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        batteryLevelValue.value = batteryLevelResult
    }

    /**
     * The owner must call this itself, because nothing here ties unregistering to onCleared.
     */
    fun doClear() {
        unregisterConnectMonitor()
    }


}
