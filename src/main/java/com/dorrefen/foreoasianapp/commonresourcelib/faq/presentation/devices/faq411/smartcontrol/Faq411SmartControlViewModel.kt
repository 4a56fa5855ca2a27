/*
 * Drives a device-control screen over Bluetooth for three try-now channels: Tsonic (motor),
 * Microcurrent and Redled. init parses the device's resource JSON and picks the entry whose
 * fwVersion matches the firmware. It seeds viewState with default patterns and levels, then starts
 * the battery read, the connection monitor and the remote-control open. Start and stop build
 * command lists from targetResource plus viewState and write them through the Bluetooth use cases.
 * The setters change viewState and, while isRunningState is true, resend the start for the
 * affected channel. init must run before anything else, because every command reads device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.findTryCmd
import com.dorrefen.common.model.common.getLedParametersValueByLevelKey
import com.dorrefen.common.model.common.getStartTryCmds
import com.dorrefen.common.model.common.getStopTryCmds
import com.dorrefen.common.model.common.getStopTryTsonicCmds
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.isStepper
import com.dorrefen.common.model.faq411.Faq411SmartControlTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Faq411SmartControlViewModel @Inject constructor(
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
     * Assigned only in init, so calling any command, monitor or getNorverexList first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Stays null when the parsed resource list is empty; every start and stop writer then returns
     * false without touching Bluetooth.
     */
    var targetResource: Faq411SmartControlTargetResource? = null
    /**
     * Starts as DeviceReady, so startCmd and stopCmd pass the readiness check before the monitor
     * posts its first real state.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    var isMirrorState =
        MyMutableLiveData<Boolean>(false) // flag state - false = normal; true = mirror.
    var isRunningState =
        MyMutableLiveData<Boolean>(false) // flag state - false = stop; true = running.
    /**
     * Holds the current selections that start commands read; it is mutated in place and is not
     * observable, so UI refresh must come from the caller.
     */
    var viewState: SmartControlViewState = SmartControlViewState()

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        val sv: String? = readSoftwareVersion()

        // The parsed list may be empty, in which case targetResource ends up null. The firmware
        // match is case-insensitive, and a null sv matches nothing, so the first entry is used.
        val targetResources =
            GsonUtil.jsonToList(
                findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex)),
                Faq411SmartControlTargetResource::class.java
            )
        // Prefer the resource matching the device firmware, otherwise fall back to the first one
        targetResource = targetResources.find { targetResourceData ->
            !targetResourceData.fwVersion?.find { it.equals(sv, true) }.isNullOrBlank()
        } ?: targetResources.firstOrNull()
        // Redled defaults to the first free pattern and that pattern's first level key.
        viewState.ledPatternId = targetResource?.led?.free_patterns?.firstOrNull()?.pattern_id
        viewState.ledSegmentLevelKey =
            targetResource?.led?.free_patterns?.firstOrNull()?.levels?.firstOrNull()?.key
        viewState.motorPatternId = targetResource?.motor?.pattern?.firstOrNull()?.pattern_id
        // The motor default takes the second level (index 1), not the first. For example, levels
        // [a, b, c] give b, and a single-level pattern leaves the key null.
        viewState.motorStepperLevelKey =
            targetResource?.motor?.pattern?.firstOrNull()?.levels?.getOrNull(1)?.key
        // Only the first two efficacies become tabs. A stepper efficacy gets its first basic level
        // as the stepper key, a segment one gets it as the segment key, and an efficacy that is
        // neither gets both null.
        viewState.efficacyList = targetResource?.microcurrent?.efficacy?.take(2)?.map { efficacy ->
            val pattern = efficacy.pattern?.firstOrNull()
            Efficacy(
                efficacy.efficacy_name_key,
                pattern?.pattern_id,
                false,
                if (efficacy.isStepper()) {
                    pattern?.basic?.levels?.firstOrNull()?.key
                } else null,
                if (efficacy.isSegment()) {
                    pattern?.basic?.levels?.firstOrNull()?.key
                } else null,
                efficacy.intensityType
            )
        } ?: listOf()
        // Selects the first efficacy; Microcurrent start, stop and LED lookups all read this
        // index.
        viewState.efficacyIndex = 0
        // All three launch separate coroutines, so their completion order is not fixed and the
        // battery value may arrive after the monitor's first state.
        readBatteryLevel()
        registerConnectMonitor()
        openRemoteControl()
    }

    /**
     * Null when the repository has no common device for this device or it has no software revision
     * yet.
     */
    fun readSoftwareVersion(): String? = devicesRepository.getCommonDevice(device)?.softwareRevision?.value

    /**
     * A null argument toggles the current value, treating an unset value as false. For example,
     * false becomes true, and another null call turns it back to false.
     */
    fun setRunningState(isStart: Boolean? = null) {
        val isStartR = isStart ?: !(isRunningState.value ?: false)
        this.isRunningState.value = isStartR
    }

    private fun isRunning() = isRunningState.value == true

    /**
     * Same toggle rule as setRunningState: null flips the flag, and a concrete value is stored as
     * given.
     */
    fun setMirrorState(isMirror: Boolean? = null) {
        val isMirrorR = isMirror ?: !(isMirrorState.value ?: false)
        this.isMirrorState.value = isMirrorR
    }

    /**
     * Fire-and-forget in viewModelScope; the write is cancelled if the ViewModel is cleared first.
     */
    private fun openRemoteControl() = viewModelScope.launch {
        writRemoteControlCmd(true)
    }

    private suspend fun writRemoteControlCmd(isOpen: Boolean) {
        openCloseRemoteControlUseCase(OpenCloseRemoteControlUseCase.Params(device, isOpen))
    }

    private suspend fun writeAllFunctionsOffCmd() {
        allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    /**
     * postValue lets the monitor callback run on any thread; the state reaches observers on the
     * main thread afterwards.
     */
    private fun registerConnectMonitor() {
        viewModelScope.launch {
            val param = DevicesMonitorUseCase.Params(device) { connectionState ->
                devicesMonitorState.postValue(connectionState)
            }
            devicesMonitorUseCase(param)
        }
    }

    /**
     * Stores the level with value, so it relies on viewModelScope's main dispatcher to resume on
     * the main thread.
     */
    private fun readBatteryLevel() {
        viewModelScope.launch {
            val batteryLevel = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
            batteryLevelValue.value = batteryLevel
        }
    }

    /**
     * Routes to the channel's stop writer; any other TryNow value reports false.
     */
    suspend fun stopTryNow(tryNow: TryNow): Boolean {
        return if (tryNow == TryNow.Tsonic) writeStopTryNowTsonicCmd()
        else if (tryNow == TryNow.Microcurrent) writeStopTryNowMicrocurrentCmd(viewState.efficacyIndex)
        else if (tryNow == TryNow.Redled) writeStopTryNowLedCmd()
        else false
    }

    /**
     * Used after a setting changes elsewhere: it resends the start only while running, and does
     * nothing when stopped.
     */
    fun restartTryNow(tryNow: TryNow) {
        if (isRunning()) launchStartTryNow(tryNow)
    }

    private fun launchStartTryNow(tryNow: TryNow) = viewModelScope.launch {
        startTryNow(tryNow)
    }

    /**
     * Each branch reads its parameters from viewState at call time; any other TryNow value counts
     * as success here, so startCmd keeps going.
     */
    suspend fun startTryNow(tryNow: TryNow): Boolean {
        return if (tryNow == TryNow.Tsonic) writeStartTryNowTsonicCmd(
            viewState.motorPatternId,
            viewState.motorStepperLevelKey
        )
        else if (tryNow == TryNow.Microcurrent) writeStartTryNowMicrocurrentCmd(
            viewState.efficacyIndex,
            viewState.getMicrocurrentPatternId(),
            viewState.isMicrocurrentPro(),
            viewState.getEfficacy().getLevelKey()
        )
        else if (tryNow == TryNow.Redled) writeStartTryLedCmd(
            viewState.ledPatternId,
            viewState.ledSegmentLevelKey,
            viewState.nirParametersValue
        )
        else true
    }

    /**
     * Success means the write-read returned at least one response. A null response counts as size
     * 0, so it gives false.
     */
    private suspend fun writeStartTryNowTsonicCmd(
        patternId: Int?,
        levelKey: String?
    ): Boolean {
        val motor = targetResource?.motor ?: return false
        val tryCmd = motor.try_cmd ?: return false
        return (writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                motor.getStartTryCmds(patternId, levelKey),
            )
        )?.size ?: 0) > 0
    }

    /**
     * The write target and the command template both come from the efficacy at efficacyIndex; a
     * missing try command aborts with false before anything is written.
     */
    private suspend fun writeStartTryNowMicrocurrentCmd(
        efficacyIndex: Int,
        patternId: Int?,
        isPro: Boolean = false,
        levelKey: String?
    ): Boolean {
        val tryCmd = targetResource?.microcurrent.findTryCmd(efficacyIndex) ?: return false
        val efficacy = targetResource?.microcurrent.findEfficacy(efficacyIndex)

        return (writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                efficacy.getStartTryCmds(patternId, isPro, levelKey)
            )
        )?.size ?: 0) > 0
    }

    /**
     * The command list is built before the null check, but it is only sent through led.try_cmd,
     * even when the templates came from a microcurrent pattern's led_try_cmd.
     */
    private suspend fun writeStartTryLedCmd(
        patternId: Int?,
        levelKey: String?,
        nirParametersValue: String?
    ): Boolean {
        val led = targetResource?.led
        val cmds = getLedStartCommands(patternId, levelKey, nirParametersValue)

        if (led != null) {
            val tryCmd = led.try_cmd ?: return false
            return (writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    cmds
                )
            )?.size ?: 0) > 0
        } else {
            return false
        }
    }

    /**
     * Scans every efficacy, not only the two shown in efficacyList, and is true if any pattern has
     * an LED try command.
     */
    fun hasMicrocurrentLedTryCmd(): Boolean {
        return targetResource?.microcurrent?.efficacy?.any {
            it.pattern?.any { pattern -> pattern.led_try_cmd != null } == true
        } == true
    }

    /**
     * Resolves the pattern from the current efficacy index and its pattern id, so the result
     * changes whenever the user switches efficacy.
     */
    fun getMicrocurrentLedTryCmd(): TryCommand? {
        val p = targetResource?.microcurrent.findPattern(
            viewState.efficacyIndex,
            viewState.getMicrocurrentPatternId(),
        )
        return p?.led_try_cmd
    }

    /**
     * A microcurrent pattern's LED try command takes precedence over the plain LED commands. Its
     * start strings are templates with both placeholders filled in. For example, with
     * ledParameters "01", "X_ledParameters_Y" becomes "X01Y", and a missing value inserts an empty
     * string.
     */
    private fun getLedStartCommands(
        patternId: Int?,
        levelKey: String?,
        nirParametersValue: String?
    ): List<String>? {
        val led = targetResource?.led
        getMicrocurrentLedTryCmd()?.let { tryCmd ->
            val ledParameters = led.getLedParametersValueByLevelKey(patternId, levelKey)
            return tryCmd.cmd?.start?.map {
                it.replace(
                    "_ledParameters_",
                    ledParameters ?: ""
                ).replace(
                    "_nirParameters_",
                    nirParametersValue ?: ""
                )
            }
        }
        return led.getStartTryCmds(patternId, levelKey, nirParametersValue)
    }

    /**
     * Stop uses the write-only use case, so success is that use case's Boolean rather than a
     * non-empty response.
     */
    private suspend fun writeStopTryNowTsonicCmd(): Boolean {
        val motor = targetResource?.motor ?: return false
        val tryCmd = motor.try_cmd ?: return false
        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                motor.getStopTryTsonicCmds()
            )
        )
    }

    /**
     * Sends the efficacy's raw stop list unchanged; a null list is passed through as-is.
     */
    private suspend fun writeStopTryNowMicrocurrentCmd(efficacyIndex: Int): Boolean {
        val tryCmd = targetResource?.microcurrent.findTryCmd(efficacyIndex) ?: return false
        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                tryCmd.cmd?.stop
            )
        )
    }

    /**
     * Writes to led.try_cmd's characteristic whichever source getLedStopCommands picks, mirroring
     * the start path.
     */
    private suspend fun writeStopTryNowLedCmd(): Boolean {
        val led = targetResource?.led
        if (led != null) {
            val tryCmd = led.try_cmd ?: return false
            return writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    getLedStopCommands()
                )
            )
        }

        return false
    }

    /**
     * Chooses stop commands by the same precedence as getLedStartCommands, so a start and its stop
     * come from the same source.
     */
    private fun getLedStopCommands(): List<String>? {
        val led = targetResource?.led

        val p = targetResource?.microcurrent.findPattern(
            viewState.efficacyIndex,
            viewState.getMicrocurrentPatternId(),
        )

        p?.led_try_cmd?.let { tryCmd ->
            return tryCmd.cmd?.stop
        }
        return led?.getStopTryCmds()
    }

    /**
     * Null and unchanged keys are ignored, so repeated UI callbacks do not resend the start
     * command.
     */
    fun setMotorStepperLevelKey(levelKey: String?) {
        if (levelKey != null && viewState.motorStepperLevelKey != levelKey) {
            viewState.motorStepperLevelKey = levelKey
            if (isRunning()) launchStartTryNow(TryNow.Tsonic)
        }
    }

    fun setMotorPatternId(patternId: Int?) {
        if (patternId != null) {
            if (viewState.motorPatternId != patternId) {
                viewState.motorPatternId = patternId
                if (isRunning()) launchStartTryNow(TryNow.Tsonic)
            }
        }
    }

    /**
     * A change in either the pattern or the NIR value triggers the update. A null NIR value is
     * stored as "00", and a running Redled is restarted with the new values.
     */
    fun setLedPatternId(patternId: Int?, nirParametersValue: String?) {
        if (patternId != null) {
            if (viewState.ledPatternId != patternId
                || viewState.nirParametersValue != nirParametersValue
            ) {
                viewState.ledPatternId = patternId
                viewState.nirParametersValue = nirParametersValue ?: "00"
                if (isRunning()) launchStartTryNow(TryNow.Redled)
            }
        }
    }

    /**
     * Null and unchanged values are ignored; otherwise a running Redled channel is restarted.
     */
    fun setNirParametersValue(nirParametersValue: String?) {
        if (nirParametersValue != null
            && this.viewState.nirParametersValue != nirParametersValue
        ) {
            this.viewState.nirParametersValue = nirParametersValue
            if (isRunning()) launchStartTryNow(TryNow.Redled)
        }
    }

    /**
     * Segment level changes follow the same rule and restart only the Redled channel.
     */
    fun setLedSegmentLevelKey(levelKey: String?) {
        if (levelKey != null && this.viewState.ledSegmentLevelKey != levelKey) {
            this.viewState.ledSegmentLevelKey = levelKey
            if (isRunning()) launchStartTryNow(TryNow.Redled)
        }
    }

    /**
     * The && chain short-circuits: if Tsonic fails, Microcurrent and Redled are never started.
     */
    suspend fun startCmd(): Boolean {
        if (!isReadyOrGettingReady()) return false
        return startTryNow(TryNow.Tsonic)
            && startTryNow(TryNow.Microcurrent)
            && startTryNow(TryNow.Redled)
    }

    /**
     * A disconnected or unknown state reports false without sending any stop command.
     */
    suspend fun stopCmd(): Boolean {
        if (!isReadyOrGettingReady()) return false
        // Unlike startCmd, every channel is sent its stop even when an earlier one fails.
        val tsonicStopped = stopTryNow(TryNow.Tsonic)
        val microcurrentStopped = stopTryNow(TryNow.Microcurrent)
        val redledStopped = stopTryNow(TryNow.Redled)
        return tsonicStopped && microcurrentStopped && redledStopped
    }

    /**
     * GlobalScope keeps this work alive after viewModelScope is cancelled in onCleared. The stops
     * are sent only if running, but all-functions-off is always written afterwards.
     */
    fun launchClear() {
        GlobalScope.launch {
            if (isRunning()) {
                stopCmd()
            }
            writeAllFunctionsOffCmd()
        }
    }

    /**
     * A null monitor state counts as not ready.
     */
    private fun isReadyOrGettingReady(): Boolean {
        return devicesMonitorState.value?.let { it.isReadyOrGettingReady() } == true
    }

    /**
     * Passes straight through to the permission use case; the result is that use case's answer.
     */
    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ): Boolean {
        val params = RequestPermissionUseCase.Params(
            activity,
            launcher,
            permissions,
            introTitle,
            introMessage
        )
        return requestPermissionUseCase(params)
    }

    /**
     * Devices without a serial number are dropped, and the call is skipped if none remain. When
     * deviceList is null, the only entry is device itself, so the copy below does not change it.
     */
    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val devices = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (devices.isEmpty()) return
        getNorverexListUseCase(
            GetNorverexListUseCase.Params(
                commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                devices,
                true
            )
        )
        // Copies subscription data from the entry whose serial matches this device, so the
        // screen's device picks up what the use case filled in.
        devices.firstOrNull { it.serialNumber == device.serialNumber }?.let { d ->
            device.isSubscription = d.isSubscription
            device.subscription = d.subscription
            device.plans = d.plans
        }
    }

    /**
     * Stops the connection monitor registered in init; the launched coroutines are cancelled with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        devicesMonitorUseCase.unregisterMonitor()
    }
}
