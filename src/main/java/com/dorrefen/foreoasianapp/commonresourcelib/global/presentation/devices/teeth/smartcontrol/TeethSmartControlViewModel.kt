/*
 * Runs the smart-control screen for a teeth device. init picks the target resource that matches
 * the device's firmware revision, then starts a battery read, a connection monitor and a
 * remote-control open command. initDevice turns each of up to three modes into a
 * TeethModeTargetResource and publishes the list through the view state; its indexes point at the
 * LED and motor levels encoded in that mode's reset command. start and stop look a mode up by
 * index, fill its level parameters into the try-command templates and write them over Bluetooth.
 * init must run first, because device is lateinit, and start or stop find nothing until initDevice
 * has run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.issateeth.IssaTeethSmartControlTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.TeethModeTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import kotlinx.coroutines.launch
import javax.inject.Inject

class TeethSmartControlViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
) : ViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Starts as DeviceReady until the monitor reports, and is then updated with postValue from the
     * monitor callback.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    var batteryLevelValue: MyMutableLiveData<BatteryLevel> = MyMutableLiveData(BatteryLevel.Unknown)

    private var _isLoadingEvent = MyMutableLiveData(false)
    var isLoadingEvent: LiveData<Boolean> = _isLoadingEvent.asLiveData()

    private var _isMirrorState = MyMutableLiveData(false)
    val isMirrorState: LiveData<Boolean> = _isMirrorState.asLiveData()

    private var _isRunningState = MyMutableLiveData(false)
    val isRunningState = _isRunningState.asLiveData()

    private var _viewState = MyMutableLiveData(TeethSmartControlViewState())
    var viewState: LiveData<TeethSmartControlViewState> = _viewState.asLiveData()

    /**
     * Reads the value synchronously, while setLoading posts it, so right after setLoading(true)
     * this can still return the old value.
     */
    val isLoading: Boolean
        get() = _isLoadingEvent.value == true

    fun setLoading(value: Boolean) {
        _isLoadingEvent.postValue(value)
    }

    /**
     * Unlike setLoading, the setter assigns value directly instead of posting it.
     */
    var isMirror: Boolean
        get() = _isMirrorState.value ?: false
        set(value) {
            _isMirrorState.value = value
        }

    var isRunning: Boolean
        get() = _isRunningState.value ?: false
        set(value) {
            _isRunningState.value = value
        }

    /**
     * Derived from the current view state, so it is empty until initDevice publishes a list, and
     * every getOrNull(index) below then yields null.
     */
    private val targetResourceList: List<TeethModeTargetResource>
        get() = _viewState.value?.targetResourceList.orEmpty()

    private lateinit var device: Device
    private var targetIndex: String? = null

    var targetResource: IssaTeethSmartControlTargetResource? = null
        private set

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        // device must be assigned first, because readSoftwareVersion looks it up in the
        // repository.
        val softwareRevision = this.readSoftwareVersion()
        val targetResourceList = GsonUtil.jsonToList(
            findTargetResourceUseCase.invoke(FindTargetResourceUseCase.Params(device, targetIndex)),
            IssaTeethSmartControlTargetResource::class.java
        )
        // Takes the first resource whose fwVersion list has a non-blank entry equal to the
        // revision, ignoring case, and otherwise falls back to the first resource. With revision
        // "1.2", A with ["1.0"] and B with ["1.2","1.3"] gives B, and a null revision gives A. An
        // empty list leaves targetResource null.
        targetResource = targetResourceList.firstOrNull { resource ->
            resource.fwVersion?.firstOrNull { fri -> fri.equals(softwareRevision, true) }.isNullOrBlank().not()
        } ?: targetResourceList.firstOrNull()
        // Each of these launches its own coroutine and returns at once, so they finish in no fixed
        // order.
        readBatteryLevel()
        registerConnectMonitor()
        openRemoteControl()
    }

    fun initDevice() {
        // listOfNotNull drops absent modes, which shifts the indexes: if mode2 is null, mode3 is
        // at index 1 for start and stop.
        val dataList: List<TeethModeTargetResource> = listOfNotNull(
            targetResource?.mode1,
            targetResource?.mode2,
            targetResource?.mode3,
        ).map { modeResource ->
            // The reset command carries the current LED parameters in bytes 1..3 and the motor parameters in bytes 4..10
            val ledParametersFiled = modeResource.reset_cmd?.cmd?.value?.hexStringToByteArray()
            val ledParameters = ledParametersFiled?.safeSlice(1..3)?.joinToHexadecimalString()
            // Only the first LED pattern is searched. Its level index is the first level whose
            // ledParameters equal the reset bytes, ignoring case, and it is 0 when there is no
            // match or no pattern.
            val ledPatternLevelIndex =
                modeResource.led?.pattern?.find { sp -> true }?.levels
                    ?.indexOfFirst { lp -> lp.ledParameters.equals(ledParameters, true) }
                    ?.takeIf { index -> index != -1 }
                    ?: 0

            val teethBrushSpeedFiled = ledParametersFiled?.safeSlice(4..10)?.joinToHexadecimalString()
            // Picks the first motor pattern that has any level whose motorParameters match the
            // reset bytes 4..10, and falls back to pattern 0.
            val motorPatternIndex =
                modeResource.motor?.pattern?.indexOfFirst { sp ->
                    (sp.levels?.indexOfFirst { lp ->
                        lp.motorParameters.equals(
                            teethBrushSpeedFiled,
                            true
                        )
                    } ?: -1) != -1
                }?.takeIf { it != -1 } ?: 0
            // Looks up the level inside the chosen pattern. If pattern 0 has levels [x,y], pattern
            // 1 has [z,w] and the bytes equal w, the result is pattern 1, level 1. When nothing
            // matches, both indexes stay 0.
            val motorPatternLevelIndex =
                modeResource.motor?.pattern?.getOrNull(motorPatternIndex)?.levels
                    ?.indexOfFirst { lp -> lp.motorParameters.equals(teethBrushSpeedFiled, true) }
                    ?.takeIf { it != -1 }
                    ?: 0

            TeethModeTargetResource(
                mode = modeResource,
                ledPatternLevelIndex = ledPatternLevelIndex,
                motorPatternIndex = motorPatternIndex,
                motorPatternLevelIndex = motorPatternLevelIndex,
            )
        }
        // Publishing here is what makes targetResourceList, and so start and stop, see these
        // entries.
        _viewState.mutate { it.copy(targetResourceList = dataList) }
    }

    suspend fun start(index: Int): Boolean {
        // Both commands are always sent
        val ledStarted = startLedPower(index)
        val sonicStarted = startSonicPulse(index)
        // Either write succeeding counts as started, while stop below needs both to succeed.
        return ledStarted || sonicStarted
    }

    /**
     * Fire-and-forget: the Boolean result of the write is discarded.
     */
    fun launchStartLedPower(index: Int) = viewModelScope.launch { startLedPower(index) }

    private suspend fun startLedPower(index: Int): Boolean {
        // An index with no entry yields true, so callers treat it as success without anything
        // being written.
        return targetResourceList.getOrNull(index)?.let { state ->
            state.mode.let { mode ->
                val start = mode.led?.pattern?.find { true }
                    ?.levels?.getOrNull(state.ledPatternLevelIndex)?.ledParameters
                val tryCommand = mode.led?.try_cmd
                val command = mode.led?.try_cmd?.cmd?.start?.map {
                    it.replace("_ledParameters_", start.orEmpty())
                }
                // When try_cmd or its start list is absent or empty, writeTryCmd returns true
                // without writing.
                writeTryCmd(tryCommand, command)
            }
        } ?: true
    }

    fun launchStartSonicPulse(index: Int) = viewModelScope.launch { startSonicPulse(index) }

    private suspend fun startSonicPulse(index: Int): Boolean {
        return targetResourceList.getOrNull(index)?.let { state ->
            state.mode.let { mode ->
                val start = mode.motor?.pattern?.getOrNull(state.motorPatternIndex)
                    ?.levels?.getOrNull(state.motorPatternLevelIndex)?.motorParameters
                val tryCommand = mode.motor?.try_cmd
                val command = mode.motor?.try_cmd?.cmd?.start?.map {
                    it.replace("_motorParameters_", start.orEmpty())
                }
                writeTryCmd(tryCommand, command)
            }
        } ?: true
    }

    suspend fun stop(index: Int): Boolean {
        // Both commands are always sent
        val ledStopped = stopLedPower(index)
        val sonicStopped = stopSonicPulse(index)
        return ledStopped && sonicStopped
    }

    private suspend fun stopLedPower(index: Int): Boolean {
        return targetResourceList.getOrNull(index)?.let { state ->
            state.mode.let { mode ->
                val tryCommand = mode.led?.try_cmd
                // Stop templates are sent as they are, without any placeholder substitution.
                val command = mode.led?.try_cmd?.cmd?.stop
                writeTryCmd(tryCommand, command)
            }
        } ?: true
    }

    private suspend fun stopSonicPulse(index: Int): Boolean {
        return targetResourceList.getOrNull(index)?.let { state ->
            state.mode?.let { mode ->
                val tryCommand = mode.motor?.try_cmd
                val command = mode.motor?.try_cmd?.cmd?.stop
                writeTryCmd(tryCommand, command)
            }
        } ?: true
    }

    /**
     * The whole command list goes in one use-case call, using the try command's write method and
     * uuid. Its result is returned unchanged, and a null or empty list counts as success.
     */
    private suspend fun writeTryCmd(tryCommand: TryCommand?, command: List<String>? = null): Boolean {
        return if (!command.isNullOrEmpty() && tryCommand != null) {
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCommand.write_method,
                    tryCommand.uuid,
                    command
                )
            )
        } else {
            true
        }
    }

    /**
     * Returns null when the repository has no common device or no software revision for it, and
     * then init falls back to the first resource.
     */
    private fun readSoftwareVersion(): String? = devicesRepository.getCommonDevice(device)?.softwareRevision?.value

    /**
     * The value is assigned inside a viewModelScope coroutine, which runs on the main dispatcher
     * by default.
     */
    private fun readBatteryLevel() = viewModelScope.launch { batteryLevelValue.value = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device)) }

    private fun registerConnectMonitor() = viewModelScope.launch {
        // The callback posts every connection state the monitor reports.
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { devicesMonitorState.postValue(it) })
    }

    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ): Boolean {
        // Returns whatever the permission use case returns for these arguments.
        return requestPermissionUseCase.invoke(
            RequestPermissionUseCase.Params(
                activity = activity,
                launcher = launcher,
                permissions = permissions,
                introTitle = introTitle,
                introMessage = introMessage,
            )
        )
    }

    /**
     * Called from init, so the open command is sent once for each init call.
     */
    private fun openRemoteControl() = viewModelScope.launch { writRemoteControlCmd(true) }

    private suspend fun writRemoteControlCmd(isOpen: Boolean): Boolean {
        return openCloseRemoteControlUseCase.invoke(
            OpenCloseRemoteControlUseCase.Params(
                device,
                isOpen
            )
        )
    }

    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        return allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))
    }

    /**
     * The monitor is unregistered before any command is written. stop runs only while isRunning is
     * true, but the all-functions-off command is sent in every case, and the results of both are
     * ignored.
     */
    suspend fun cleared(index: Int) {
        devicesMonitorUseCase.unregisterMonitor()
        if (isRunning) stop(index)
        writeAllFunctionsOffCmd()
    }
}
