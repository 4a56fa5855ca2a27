/*
 * Drives a teeth device's settings screen over Bluetooth. init picks the settings resource for the
 * device's firmware, then starts a battery read and connection monitoring. initDevice reads each
 * mode's stored bytes and turns byte ranges into level indices kept in the view state.
 * saveToDevice reverses this, putting the chosen levels into write templates and sending them.
 * init must run first: device is lateinit and targetResource is only set there, so the other calls
 * depend on it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.devicesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.issateeth.IssaTeethSettingsTargetResource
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

class TeethDeviceSettingsViewModel @Inject constructor(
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
     * Read from the current view state on each access, so saveToDevice writes whatever indices the
     * view state holds when it runs, and an empty list when none was loaded.
     */
    private val targetResourceList: List<TeethModeTargetResource>
        get() = _viewState.value?.targetResourceList.orEmpty()

    fun isLoading(): Boolean = _isLoadingEvent.value == true
    fun setLoading(isLoading: Boolean) = _isLoadingEvent.postValue(isLoading)
    private lateinit var device: Device
    /**
     * Passed with device to FindTargetResourceUseCase to choose which resource JSON is returned.
     */
    private var targetIndex: String? = null

    /**
     * Stays null when the resource JSON parses to nothing; initDevice then builds an empty mode
     * list.
     */
    var targetResource: IssaTeethSettingsTargetResource? = null
        private set
    /**
     * Set to false as well as true at the end of every saveToDevice run, so observers see a result
     * for each save.
     */
    var saveResult = MyMutableLiveData(false)

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    val devicesMonitorState: MyMutableLiveData<ConnectionState>
    var batteryLevelValue: MyMutableLiveData<BatteryLevel>

    private val _isLoadingEvent: MyMutableLiveData<Boolean> = MyMutableLiveData(false)
    var isLoadingEvent = _isLoadingEvent.asLiveData()

    private val _viewState = MyMutableLiveData(TeethDeviceSettingsViewState())
    var viewState = _viewState.asLiveData()

    /**
     * Starting values shown before the monitor and battery coroutines report anything.
     */
    init {
        devicesMonitorState = MyMutableLiveData(ConnectionState.DeviceReady)
        batteryLevelValue = MyMutableLiveData(BatteryLevel.Unknown)
    }

    fun init(
        device: Device,
        targetIndex: String? = null
    ) {
        this.device = device
        this.targetIndex = targetIndex
        // Read before resource selection because the match below compares against it; a null
        // version means no resource is likely to match, so the first one is used.
        val fwVersion = readSoftwareVersion()
        targetResource = findTargetResourceUseCase(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex
            )
        ).let {
            // A resource matches when one of its fwVersion entries equals the firmware version,
            // ignoring case; a matching entry that is blank does not count.
            val targetResources = GsonUtil.jsonToList(
                it,
                IssaTeethSettingsTargetResource::class.java
            )
            // Prefer the resource matching the firmware version, otherwise fall back to the first one
            targetResources?.find { teeth ->
                teeth.fwVersion?.find { version ->
                    version.equals(other = fwVersion, ignoreCase = true)
                }.isNullOrBlank().not()
            } ?: targetResources?.firstOrNull()
        }
        // Both calls launch coroutines and return at once, so init does not wait for the battery
        // value or the first connection state.
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun initDevice(): Job = viewModelScope.launch {
        setLoading(true)
        // Subscription data is fetched only while it is unknown; getNorverexList copies it onto
        // device.
        if (null == device.isSubscription) {
            getNorverexList()
        }
        // Missing modes are dropped, so a list position need not match the mode number, for
        // example mode1 and mode3 become positions 0 and 1.
        val list = arrayOf(
            targetResource?.mode1,
            targetResource?.mode2,
            targetResource?.mode3
        ).filterNotNull().map {
            // Modes are read one after another; a null result leaves every hex string below null.
            val byteArray = readCmd(it.save_cmd)
            // Bytes 1 to 3 hold the LED parameters, and only the first LED pattern's levels are
            // searched. When no level matches, indexOfFirst gives -1 and coerceAtLeast(0) turns it
            // into 0, so the first level is preselected.
            val ledParametersHex = byteArray?.safeSlice(IntRange(1, 3))?.joinToHexadecimalString()
            val ledPatternIndex = (
                it.led?.pattern?.firstOrNull()?.levels
                    ?.indexOfFirst { level ->
                        level.ledParameters.equals(
                            other = ledParametersHex,
                            ignoreCase = true
                        )
                    }
                    ?: -1
                ).coerceAtLeast(0)

            // Bytes 4 to 10 are matched against the first motor pattern's levels, with the same
            // fallback to 0.
            val motorParametersHex = byteArray?.safeSlice(IntRange(4, 10))?.joinToHexadecimalString()
            val motorPatternLevelIndex = (it.motor?.pattern?.firstOrNull()?.levels
                ?.indexOfFirst { level ->
                    level.motorParameters.equals(
                        other = motorParametersHex,
                        ignoreCase = true
                    )
                } ?: -1).coerceAtLeast(0)

            // Bytes 11 to 12 give the sonic pulse time; bytes 13 and 14 are not read here.
            val motorPulseTimeHex = byteArray?.safeSlice(IntRange(11, 12))?.joinToHexadecimalString()
            val motorPulseTimeLevelIndex = (it.motor?.sonicPulseTime?.levels
                ?.indexOfFirst { level ->
                    level.sonicPulseTimeValue.equals(
                        other = motorPulseTimeHex,
                        ignoreCase = true
                    )
                } ?: -1).coerceAtLeast(0)

            // Bytes 15 to 16 give the duration, matched against the duration levels' value field.
            val durationHex = byteArray?.safeSlice(IntRange(15, 16))?.joinToHexadecimalString()
            val durationIndex = (it.duration?.levels
                ?.indexOfFirst { level ->
                    level.value.equals(other = durationHex, ignoreCase = true)
                } ?: -1).coerceAtLeast(0)

            TeethModeTargetResource(
                mode = it,
                durationIndex = durationIndex,
                ledPatternLevelIndex = ledPatternIndex,
                motorPatternLevelIndex = motorPatternLevelIndex,
                motorPulseTimeLevelIndex = motorPulseTimeLevelIndex
            )
        }
        // Replaces the whole list, so any index edits made before this point are overwritten by
        // what the device reported.
        _viewState.mutate {
            it.copy(
                targetResourceList = list
            )
        }
        setLoading(false)
    }

    fun saveToDevice(): Job = viewModelScope.launch {
        setLoading(true)
        val listResult = targetResourceList.map {
            // getOrNull means an out-of-range index yields null, which becomes an empty string in
            // the template below.
            val value = it.mode.duration?.levels?.getOrNull(it.durationIndex)?.value
            val ledParameters = it.mode.led?.pattern?.firstOrNull()?.levels
                ?.getOrNull(it.ledPatternLevelIndex)?.ledParameters
            val motorParameters = it.mode.motor?.pattern?.firstOrNull()?.levels
                ?.getOrNull(it.motorPatternLevelIndex)?.motorParameters
            val sonicPulseTimeValue = it.mode.motor?.sonicPulseTime?.levels
                ?.getOrNull(it.motorPulseTimeLevelIndex)?.sonicPulseTimeValue

            // Each write template has its placeholders replaced with the chosen hex, for example a
            // template "AA_value_" with value "0005" becomes "AA0005".
            val commands = it.mode.save_cmd?.cmd?.write?.map {
                it.replace("_ledParameters_", ledParameters.orEmpty())
                    .replace("_motorParameters_", motorParameters.orEmpty())
                    .replace("_sonicPulseTimeValue_", sonicPulseTimeValue.orEmpty())
                    .replace("_value_", value.orEmpty())
            }
            // Modes are written one after another, and each yields a Boolean for the success check
            // below.
            writeCmd(it.mode.save_cmd, commands)
        }
        // Success means every mode reported true. An empty list reports false.
        if (listResult.isNotEmpty() && listResult.all { it }) {
            saveResult.value = true
        } else {
            saveResult.value = false
        }
        setLoading(false)
    }

    /**
     * Returns true without writing when there is no save command or nothing to send, so such a
     * mode does not fail the whole save.
     */
    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean =
        if (command.isNullOrEmpty().not() && saveCmd != null) {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    command
                )
            )
        } else {
            true
        }

    /**
     * A missing save command or a null or empty reply both give null, which makes the callers'
     * slicing steps return null.
     */
    private suspend fun readCmd(saveCmd: SaveCommand?): ByteArray? {
        saveCmd ?: return null
        return writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                saveCmd.write_method,
                saveCmd.uuid,
                saveCmd.cmd?.read
            )
        ).let {
            if (it == null || it.isEmpty()) null else it
        }
    }

    /**
     * The version comes from the repository's stored copy of the device, not from a new Bluetooth
     * read.
     */
    private fun readSoftwareVersion(): String? {
        val softwareRevision: SoftwareRevision? =
            devicesRepository.getCommonDevice(device)?.softwareRevision
        return softwareRevision?.value
    }

    /**
     * Assigned directly inside viewModelScope, whose default dispatcher is the main thread.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        batteryLevelValue.value = readBatteryLevelUseCase(
            ReadBatteryLevelUseCase.Params(
                device
            )
        )
    }

    /**
     * Each connection state delivered to the callback is posted to devicesMonitorState for the
     * screen to observe.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
            devicesMonitorState.postValue(it)
        })
    }

    /**
     * By default only the current device is checked; devices without a serial number are skipped,
     * and an empty result returns before any request.
     */
    private suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val devices = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (devices.isEmpty()) return

        // When no user id is available, clientId is null, and toString passes the text "null" as
        // the client id.
        val clientId = commonEventDisposeUtils.commonUserInterface?.userid
        val isSyncServer = true

        getNorverexListUseCase(
            GetNorverexListUseCase.Params(
                clientId.toString(),
                devices,
                isSyncServer
            )
        )
        // With the default argument the only candidate is device itself. When a list is passed,
        // the entry with the same serial number supplies the subscription fields, and no match
        // leaves device unchanged.
        when (val localDevice =
            devices.find { localDevice -> localDevice.serialNumber == device.serialNumber }) {
            null -> {
                return
            }

            else -> {
                device.isSubscription = localDevice.isSubscription
                device.subscription = localDevice.subscription
                device.plans = localDevice.plans
            }
        }
    }

}
