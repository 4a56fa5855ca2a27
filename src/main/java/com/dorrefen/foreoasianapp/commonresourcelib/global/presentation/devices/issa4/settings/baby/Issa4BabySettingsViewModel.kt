/*
 * Backs a device's baby settings screen: it picks a JSON-described command resource for the
 * device, reads the device's current motor and duration values over Bluetooth, and turns them into
 * selected indices in viewState. Later it turns those indices back into save, try-now, stop and
 * reset writes. init must run before anything else, because it sets the lateinit device that every
 * command uses. init also starts connection monitoring and a battery read, and doClear unregisters
 * that monitor. The screen observes the MyMutableLiveData fields, while the suspend methods run
 * the Bluetooth exchanges one after another.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.ResetCommand
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findLevelIndex
import com.dorrefen.common.model.common.findMotorCmd
import com.dorrefen.common.model.common.getStartTryCmdOfMode
import com.dorrefen.common.model.common.getWriteCmd
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.issa4.Issa4BabySettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Issa4BabySettingsViewModel @Inject constructor(
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val devicesRepository: DevicesRepository,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase
) : ViewModel() {

    /**
     * Set only by init; any command or read before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Stays null when the resource list is empty; with no resource, save returns false and reset
     * writes nothing.
     */
    var targetResource: Issa4BabySettingsTargetResource? = null

    /**
     * Reads DeviceReady until the monitor started in init posts its first state.
     */
    val devicesMonitorState: MyMutableLiveData<ConnectionState> = MyMutableLiveData(
        value = ConnectionState.DeviceReady
    )

    var batteryLevelValue: MyMutableLiveData<BatteryLevel> = MyMutableLiveData(
        value = BatteryLevel.Unknown
    )

    var loadingEvent : MyMutableLiveData<Boolean> = MyMutableLiveData(
        value = false
    )

    var viewState : MyMutableLiveData<SettingsViewState> = MyMutableLiveData(SettingsViewState())

    var isTryNowState: MyMutableLiveData<Boolean> = MyMutableLiveData(
        value = false
    )

    /**
     * Backed by loadingEvent, so setting it notifies observers; a null LiveData value reads as
     * false.
     */
    var loadingState: Boolean
        set(value) {
            loadingEvent.value = value
        }
        get() = loadingEvent.value == true

    /**
     * Backed by isTryNowState; setTsonicIndex checks it to decide whether to restart the live
     * preview.
     */
    var isTryNowRunning: Boolean
        set(value) {
            isTryNowState.value = value
        }
        get() = isTryNowState.value == true

    fun init(
        device: Device,
        targetIndex: String? = null
    ) {
        this.device = device
        // Read before parsing so the version is ready for the match below; it is null when the
        // repository has no software revision.
        val firmwareVersion = readSoftwareVersion()
        val targetResources = GsonUtil.jsonToList(
            findTargetResourceUseCase(
                FindTargetResourceUseCase.Params(
                    device = device,
                    targetIndex = targetIndex
                )
            ),
            Issa4BabySettingsTargetResource::class.java
        )
        // Prefer the resource matching the device firmware, otherwise the first one
        targetResource = targetResources.find {
            // find returns the first listed version equal to the firmware string ignoring case,
            // for example "v1.2" against "V1.2". A blank or missing match counts as no match. When
            // firmwareVersion is null, equals never matches, so the first resource is used.
            it.fwVersion?.find { version ->
                version.equals(
                    other = firmwareVersion,
                    ignoreCase = true
                )
            }.isNullOrBlank().not()
        } ?: targetResources.firstOrNull()

        // Both launch in viewModelScope and rely on device having just been set.
        registerConnectMonitor()
        readBatteryLevel()
    }

    suspend fun readCommandValue() {
        // Must be called after init, since both reads go through device.
        val motor = targetResource?.motor

        val motorValue = readMotorCommandValue(motor)
        // indexOfFirst gives -1 when no mode has a level matching the read value; the ?: 0 only
        // applies when motor or its mode list is null.
        val tsonicModeIndex = motor?.mode?.indexOfFirst { item ->
            item.findLevelIndex(
                command = motorValue,
                fallback = -1
            ) > -1
        } ?: 0
        // The level within the chosen mode that matches the read value, with 0 as the fallback.
        val tsonicIndex = motor?.mode?.getOrNull(tsonicModeIndex).findLevelIndex(
            command = motorValue,
            fallback = 0
        )

        val durationValue = readDurationCommandValue(targetResource?.duration)
        // A level matches when its uppercased durationParameters appear inside the uppercased read
        // hex string. A level with null parameters compares against "", which every non-null read
        // contains.
        val duration = targetResource?.duration?.levels?.indexOfFirst { item ->
            durationValue?.uppercase()?.contains(item.durationParameters?.uppercase() ?: "") == true
        } ?: -1

        viewState.mutate {
            // A duration with no matching level (-1) selects the first level.
            copy(
                durationIndex = if (duration == -1) 0 else duration,
                tsonicModeIndex = tsonicModeIndex,
                tsonicIndex = tsonicIndex
            )
        }
    }

    /**
     * Sends only the first entry of the read command list. It returns the response as a hex
     * string, or null when there is no save_cmd or the response is null or empty.
     */
    private suspend fun readDurationCommandValue(duration: Duration?): String? {
        return duration?.save_cmd?.run {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = write_method,
                    uuid = uuid,
                    command = cmd?.read?.take(1)
                )
            )?.takeIf { it.isNotEmpty() }?.joinToHexadecimalString()
        }
    }

    /**
     * Unlike the duration read, this sends the whole read list and keeps only the first element of
     * the response before hex conversion.
     */
    private suspend fun readMotorCommandValue(motor: Motor?): String? {
        return motor?.save_cmd?.run {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = write_method,
                    uuid = uuid,
                    command = cmd?.read
                )
            )?.takeIf { it.isNotEmpty() }?.safeSlice(0..0)?.joinToHexadecimalString()
        }
    }

    fun setTsonicIndex(levelIndex: Int = 0) {
        // While try-now runs, changing the level restarts the preview with the current mode and
        // the new level, skipping all-functions-off. The launch is asynchronous, so the index
        // below is stored before the write finishes.
        if (isTryNowRunning) startTryNow(
            modeIndex = viewState.value?.tsonicModeIndex ?: 0,
            index = levelIndex,
            isWriteAllFunctionsOff = false
        )
        // Changes the held state object directly instead of going through mutate.
        viewState.value?.tsonicIndex = levelIndex
    }

    fun setTsonicModeIndex(modeIndex: Int = 0) {
        viewState.value?.tsonicModeIndex = modeIndex
    }

    fun getTsonicIndex(): Int {
        return viewState.value?.tsonicIndex ?: 0
    }

    fun setDurationIndex(command: String?) {
        val durationIndex = viewState.value?.durationIndex
        // Passes the current durationIndex along with the command to findLevelIndex.
        viewState.value?.durationIndex = targetResource?.duration.findLevelIndex(command, durationIndex)
    }

    private fun readSoftwareVersion(): String? {
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    suspend fun save(): Boolean {
        // Writes the motor command, then the duration command, in sequence. Only the duration
        // write's result is returned, and the motor write's result is discarded. The result is
        // false when viewState is null.
        return viewState.value?.run {
            val saveCmdOfMode = targetResource?.motor?.mode?.getOrNull(tsonicModeIndex)
            // Looks up the motor command for the stored level within the stored mode.
            val saveCmdOfIndex = saveCmdOfMode.findMotorCmd(index = getTsonicIndex())
            writeSaveCommandValue(
                saveCmd = targetResource?.motor?.save_cmd,
                command = targetResource?.motor.getWriteCmd(
                    saveCmdOfIndex
                )
            )

            writeSaveCommandValue(
                saveCmd = targetResource?.duration?.save_cmd, command = targetResource?.duration.getWriteCmdsOfIndex(
                    durationIndex
                )
            )
        } ?: false
    }

    private suspend fun writeSaveCommandValue(
        saveCmd: SaveCommand?, command: List<String>?
    ): Boolean {
        // Returns false without writing when the resource has no save command.
        return saveCmd?.run {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = write_method,
                    uuid = uuid,
                    command = command
                )
            )
        } ?: false
    }

    fun stopTryNow(): Job = viewModelScope.launch {
        // Uses the stop command of the motor's try_cmd; nothing is written when try_cmd is null.
        writeStopTryNowCommandValue(targetResource?.motor?.try_cmd)
    }

    fun startTryNow(
        modeIndex: Int,
        index: Int,
        isWriteAllFunctionsOff: Boolean = false,
    ): Job = viewModelScope.launch {
        // The all-off write is awaited before the start command, so other functions are off before
        // the preview begins.
        if (isWriteAllFunctionsOff) {
            writeAllFunctionsOffCmd()
        }

        val motor = targetResource?.motor

        writeStartTryNowMotorCommandValue(motor, modeIndex, index)
    }

    private suspend fun writeStartTryNowMotorCommandValue(
        motor: Motor?, modeIndex: Int, index: Int
    ): Boolean? {
        return motor?.try_cmd?.run {
            // Negative indices write nothing and return false; a missing motor or try_cmd gives
            // null.
            if (modeIndex >= 0 && index >= 0) {
                writeBluetoothCommandUseCase(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = write_method,
                        uuid = uuid,
                        command = motor.getStartTryCmdOfMode(
                            modeIndex = modeIndex, levelIndex = index
                        )
                    )
                )
            } else {
                false
            }
        }
    }

    private suspend fun writeStopTryNowCommandValue(tryCmd: TryCommand?): Boolean? {
        return tryCmd?.run {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device, writeMethod = write_method, uuid = uuid, command = cmd?.stop
                )
            )
        }
    }

    suspend fun reset() {
        // Writes each reset command in list order, waiting for each one; their results are
        // ignored.
        return targetResource?.reset?.forEach { resetCommand ->
            writeResetCommandValue(
                resetCommand
            )
        } ?: Unit
    }

    private suspend fun writeResetCommandValue(resetCommand: ResetCommand?): Boolean {
        return resetCommand?.run {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = write_method,
                    uuid = uuid,
                    command = cmd?.write
                )
            )
        } ?: false
    }

    // 关闭所有功能指令
    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        return allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    /**
     * postValue is used because it can be called from any thread the monitor callback runs on.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                device = device,
                connectionStateblock = {
                    devicesMonitorState.postValue(it)
                }
            )
        )
    }

    /**
     * Stops the monitor registered in registerConnectMonitor.
     */
    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        // Assigned directly inside viewModelScope once the use case returns.
        batteryLevelValue.value = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
    }

    /**
     * Not tied to onCleared; the owner has to call it to unregister the monitor.
     */
    fun doClear() {
        unregisterConnectMonitor()
    }

}
