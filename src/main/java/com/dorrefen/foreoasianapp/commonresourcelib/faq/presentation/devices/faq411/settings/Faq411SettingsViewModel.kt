/*
 * Drives a device settings screen over Bluetooth: init picks a target resource, parsed from JSON,
 * that fits the device's software version. readSettingValue reads the device's current duration,
 * microcurrent, motor and LED values and maps them onto SettingsViewState, and save writes the
 * edited state back. Every feature's read, try and save commands come from targetResource, so init
 * must run before any other call. The setters edit the current view state and, when the matching
 * try-now mode is running, resend its start command so the device follows the change.
 * isTryNowState tracks the running try-now mode; setTryNowState stops the others first, and save
 * stops all of them before writing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.getMinLevel
import com.dorrefen.common.model.common.getStartTryCmds
import com.dorrefen.common.model.common.getWriteCmds
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.faq411.Faq411SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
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
 * Holds one device and its chosen target resource for the ViewModel's lifetime; the injected use
 * cases supply the JSON lookup, Bluetooth reads and writes, connection monitoring and the
 * subscription refresh.
 */
class Faq411SettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    /**
     * Set only by init; any read, write or getNorverexList call before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Chosen in init; stays null when the JSON yields no entries, and then every read returns null
     * and the duration, motor and LED writes return false.
     */
    var targetResource: Faq411SettingsTargetResource? = null
        private set

    /**
     * Editable settings snapshot; readSettingValue and setDurationLevel replace it through mutate
     * with copy, while the other setters assign fields of the current instance directly.
     */
    var viewState: MyMutableLiveData<SettingsViewState> =
        MyMutableLiveData(SettingsViewState())
    var loadingEvent: MyMutableLiveData<Boolean> = MyMutableLiveData(false)
    /**
     * Starts as DeviceReady until the monitor started in init reports a state; postValue lets the
     * monitor callback report from any thread.
     */
    val devicesMonitorState: MyMutableLiveData<ConnectionState> =
        MyMutableLiveData(ConnectionState.DeviceReady)
    /**
     * Unknown until the read launched by init completes.
     */
    var batteryLevelValue: MyMutableLiveData<BatteryLevel> = MyMutableLiveData(BatteryLevel.Unknown)
    /**
     * Flags for the try-now mode running on the device; setTryNowState sets at most one of them.
     */
    var isTryNowState: MyMutableLiveData<TryNowState> = MyMutableLiveData(TryNowState())

    fun isReadyOrGettingReady(): Boolean {
        // A null state counts as ready.
        return devicesMonitorState.value?.isReadyOrGettingReady() ?: true
    }

    /**
     * Must be called before any other method. The device is assigned first because
     * readSoftwareVersion reads it. readBatteryLevel and registerConnectMonitor only launch
     * coroutines, so init returns before they finish.
     */
    fun init(device: Device, targetIndex: String? = null) {
        // 1. Init params
        this@Faq411SettingsViewModel.device = device

        // 2. Read software version
        val softwareVersion = readSoftwareVersion()

        // 3. Read target from json
        val findTarget = findTargetResourceUseCase.invoke(
            FindTargetResourceUseCase.Params(device, targetIndex)
        )
        val targetResourceList = GsonUtil.jsonToList(findTarget, Faq411SettingsTargetResource::class.java)

        // 4. The target resource is the one whose firmware versions match the software version,
        // otherwise the first resource
        this@Faq411SettingsViewModel.targetResource = targetResourceList.find { faq411SettingsTargetResource ->
            val fwVersion =
                faq411SettingsTargetResource.fwVersion.orEmpty().find { it.equals(softwareVersion, true) }
            // A resource matches when any of its fwVersion entries equals the software version
            // ignoring case, e.g. "ab" matches "AB"; with no match, or no fwVersion list, the
            // first resource is used.
            !fwVersion.isNullOrBlank()
        } ?: targetResourceList.firstOrNull()

        // 5. Read battery level and register connect monitor
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun readSoftwareVersion(): String? {
        // Null when the repository has no common device for this device or no revision value is
        // known.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    private fun registerConnectMonitor() {
        // Runs in viewModelScope, so the monitor coroutine is cancelled when the ViewModel is
        // cleared; onCleared also unregisters the monitor.
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { devicesMonitorState.postValue(it) }))
        }
    }

    private fun readBatteryLevel() {
        // viewModelScope runs on the main dispatcher, so value can be set directly instead of
        // posted.
        viewModelScope.launch {
            batteryLevelValue.value =
                readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        }
    }

    /**
     * Must run after init. Issues four Bluetooth reads one after another (duration, microcurrent,
     * motor, LED), matches each reply against the commands and parameters in targetResource, and
     * publishes everything in one viewState update. A failed or empty read leaves its value null,
     * which selects the defaults described below.
     */
    suspend fun readSettingValue() {
        // 1. [Read] duration value
        val durationHex = readDurationValueCmd()
        val duration = targetResource?.duration

        // 2 .[Read] Microcurrent value
        val microcurrentHex = readMicrocurrentValueCmd()
        // Only the first two efficacies are considered, both for matching and for the list placed
        // in the view state.
        val efficacyList = targetResource?.microcurrent?.efficacy?.take(2)

        // An efficacy matches when some pattern's basic or pro save write command contains the
        // read hex ignoring case; a null read matches nothing. Example: reply hex "0a0b" matches a
        // write command "FF0A0BEE". The 0 fallback applies only when efficacyList itself is null.
        val efficacyIndex = efficacyList
            ?.indexOfFirst { efficacy ->
                // A basic intensity of this efficacy matches the read value
                val isBasic = efficacy.pattern?.any { pattern ->
                    !pattern.basic?.save_cmd?.cmd?.write
                        ?.find { cmd -> microcurrentHex != null && cmd.contains(microcurrentHex, true) }.isNullOrBlank()
                } ?: false

                // A pro intensity of this efficacy matches the read value
                val isPro = efficacy.pattern?.any { pattern ->
                    !pattern.pro?.save_cmd?.cmd?.write
                        ?.find { cmd -> microcurrentHex != null && cmd.contains(microcurrentHex, true) }.isNullOrBlank()
                } ?: false

                isBasic || isPro
            } ?: 0

        // indexOfFirst gives -1 when nothing matches; getOrNull returns null for it, so an
        // unmatched read falls back to the first efficacy.
        val efficacy = efficacyList?.getOrNull(efficacyIndex) ?: efficacyList?.firstOrNull()
        // The pattern whose pro command matched; selectedBasic prefers a basic match and otherwise
        // reuses this one, so the published patternId may come from either intensity.
        val selectedPro = efficacy?.pattern?.find { pattern ->
            !pattern.pro?.save_cmd?.cmd?.write
                ?.find { cmd -> microcurrentHex != null && cmd.contains(microcurrentHex, true) }.isNullOrBlank()
        }
        val selectedBasic = efficacy?.pattern?.find { pattern ->
            !pattern.basic?.save_cmd?.cmd?.write
                ?.find { cmd -> microcurrentHex != null && cmd.contains(microcurrentHex, true) }.isNullOrBlank()
        } ?: selectedPro
        // Pro wins when both a basic and a pro command of the efficacy match the read value.
        val isPro = selectedPro != null

        // 3. [Read] Motor value
        val motorHex = readMotorValueCmd()
        val defaultMotorPatternId = targetResource?.motor?.pattern?.firstOrNull()?.pattern_id
        // A motor pattern matches when one of its levels' motorParameters occurs inside the read
        // hex; the isNotBlank check stops a blank parameter, which every string contains, from
        // selecting a pattern by itself.
        val motorPattern = targetResource?.motor?.pattern?.find { pattern ->
            val params = pattern.levels?.mapNotNull { it.motorParameters }
            params?.find { motorHex != null && motorHex.contains(it) }?.isNotBlank() == true
        }
        // Within the matched pattern, the first level whose parameters occur in the reply gives
        // the stepper key; null when no pattern matched.
        val motorLevel = motorPattern?.levels?.find { pattern ->
            pattern.motorParameters?.let { motorHex?.contains(it) } == true
        }

        // 4. [Read] LED value
        val ledHex = readLedValueCmd()
        // NIR byte from the LED read; it may be replaced below.
        var nirParameters = ledHex.second
        val defaultLedPatternId =
            targetResource?.led?.free_patterns?.firstOrNull()?.pattern_id
        // LED levels match by whole-string equality with the first three reply bytes, ignoring
        // case; free patterns are searched before paid ones, so a value found in both resolves to
        // the free pattern.
        val freeLedPattern = targetResource?.led?.free_patterns?.find { pattern ->
            val params = pattern.levels?.mapNotNull { it.ledParameters }
            params?.any { ledHex.first.equals(it, true) } == true
        }
        val paidLedPattern = targetResource?.led?.paid_patterns?.find { pattern ->
            val params = pattern.levels?.mapNotNull { it.ledParameters }
            params?.any { ledHex.first.equals(it, true) } == true
        }
        val ledPattern = freeLedPattern ?: paidLedPattern
        // When nirChecked rejects the read NIR value for the chosen pattern, that pattern's off
        // value is stored instead; with no matched pattern this gives null.
        if (!ledPattern.nirChecked(nirParameters)) nirParameters = ledPattern?.nirParameters?.off
        val ledLevel = ledPattern?.levels?.find { it.ledParameters.equals(ledHex.first, true) }

        // 5. Mutate view state
        viewState.mutate {
            // A duration reply with no matching level, or no reply, falls back to the minimum
            // level. Pattern ids fall back to the first motor pattern and the first free LED
            // pattern, while level keys stay null. Only the selected efficacy carries the matched
            // pattern id and pro flag; the others get their first pattern and basic.
            copy(durationLevel = duration?.findLevel(durationHex) ?: duration.getMinLevel(),
                motorPatternId = motorPattern?.pattern_id ?: defaultMotorPatternId,
                motorStepperLevelKey = motorLevel?.key,
                ledPatternId = ledPattern?.pattern_id ?: defaultLedPatternId,
                ledSegmentLevelKey = ledLevel?.key,
                nirParametersValue = nirParameters,
                efficacyIndex = efficacyIndex,
                efficacyList = efficacyList
                    ?.map { faq411Efficacy ->
                        Efficacy(
                            nameKey = faq411Efficacy.efficacy_name_key,
                            patternId = if (faq411Efficacy.efficacy_name_key == efficacy?.efficacy_name_key) selectedBasic?.pattern_id
                            else faq411Efficacy.pattern?.firstOrNull()?.pattern_id,
                            isPro = (faq411Efficacy.efficacy_name_key == efficacy?.efficacy_name_key && isPro)
                        )
                    }.orEmpty())
        }
    }

    // 1. [Read] duration value
    private suspend fun readDurationValueCmd(): String? {
        // Sends the duration save command's read bytes; returns null without a duration save
        // command or on an empty reply.
        val data = targetResource?.duration?.save_cmd?.let {
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = it.write_method,
                    uuid = it.uuid,
                    command = it.cmd?.read
                )
            )
        }
        if (data == null || data.isEmpty()) return null

        // Only reply bytes 0..1 are kept, as hex, for findLevel.
        return data.safeSlice(0..1)?.joinToHexadecimalString()
    }

    // 2. [Read] Microcurrent value
    private suspend fun readMicrocurrentValueCmd(): String? {
        // Every microcurrent read uses the basic save command of the first pattern of the first
        // efficacy, whichever efficacy is active.
        val data = targetResource?.microcurrent?.efficacy?.firstOrNull()?.pattern?.firstOrNull()?.basic?.save_cmd?.let {
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = it.write_method,
                    uuid = it.uuid,
                    command = it.cmd?.read
                )
            )
        }
        if (data == null || data.isEmpty()) return null

        // Keeps reply bytes 0..14; matching searches the write commands for this hex as a
        // substring, so it must appear whole in one of them.
        return data.safeSlice(0..14)?.joinToHexadecimalString()
    }

    // 3. [Read] Motor value
    private suspend fun readMotorValueCmd(): String? {
        val data = targetResource?.motor?.save_cmd?.let {
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = it.write_method,
                    uuid = it.uuid,
                    command = it.cmd?.read
                )
            )
        }
        if (data == null || data.isEmpty()) return null

        // The whole motor reply is converted, because motor parameters are searched for inside it.
        return data.joinToHexadecimalString()
    }

    // 4. [Read] LED/NIR value
    private suspend fun readLedValueCmd(): Pair<String?, String?> {
        val data = targetResource?.led?.save_cmd?.let {
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = it.write_method,
                    uuid = it.uuid,
                    command = it.cmd?.read
                )
            )
        }
        // Both halves are null when there is no LED save command or the reply is empty.
        if (data == null || data.isEmpty()) return Pair(null, null)

        // Bytes 0..2 hold the LED parameters and byte 3 the NIR value, both as hex.
        val ledValue = data.safeSlice(0..2)?.joinToHexadecimalString()
        val nirValue = data.safeSlice(3..3)?.joinToHexadecimalString()
        return Pair(ledValue, nirValue)
    }

    /**
     * Returns the launched Job so save can join it. Running modes are stopped first, then the new
     * one is started, and only then are the flags rewritten so that at most the chosen mode is
     * marked running. TryNow.Nothing stops everything and starts nothing, because startTryNow
     * writes nothing for it.
     */
    fun setTryNowState(tryNow: TryNow) = viewModelScope.launch {
        // Stop whatever is running before starting the new one
        isTryNowState.value?.let { state ->
            if (state.isTsonicRunning) stopTryNow(TryNow.Tsonic)
            if (state.isMicrocurrentRunning) stopTryNow(TryNow.Microcurrent)
            if (state.isRedledRunning) stopTryNow(TryNow.Redled)
        }
        startTryNow(tryNow)
        with(isTryNowState.value?.copy(
            isMicrocurrentRunning = tryNow == TryNow.Microcurrent,
            isRedledRunning = tryNow == TryNow.Redled,
            isTsonicRunning = tryNow == TryNow.Tsonic
        )) {
            isTryNowState.value = this
        }
    }

    /**
     * Returns the write result. The microcurrent stop needs the current view state to find the
     * running pattern, so it returns false without one; a null or Nothing mode also returns false.
     */
    suspend fun stopTryNow(tryNow: TryNow?): Boolean {
        return when (tryNow) {
            TryNow.Tsonic -> {
                writeStopTryNowTsonicCmd()
            }

            TryNow.Redled -> {
                writeStopTryNowLedCmd()
            }

            TryNow.Microcurrent -> {
                with(viewState.value ?: return false) {
                    writeStopTryNowMicrocurrentCmd(
                        efficacyIndex = efficacyIndex,
                        patternId = this.microcurrentPatternId,
                        isPro = this.isMicrocurrentPro
                    )
                }
            }

            else -> false
        }
    }

    /**
     * Sends the start command built from the current view state; returns false without a view
     * state, and true without writing for Nothing or null.
     */
    suspend fun startTryNow(tryNow: TryNow?): Boolean {
        return with(viewState.value ?: return false) {
            when (tryNow) {
                TryNow.Tsonic -> {
                    writeStartTryNowTsonicCmd(motorPatternId, motorStepperLevelKey)
                }

                TryNow.Redled -> {
                    writeStartTryLedCmd(ledPatternId, ledSegmentLevelKey, nirParametersValue)
                }

                TryNow.Microcurrent -> {
                    writeStartTryNowMicrocurrentCmd(
                        efficacyIndex = efficacyIndex,
                        patternId = this.microcurrentPatternId,
                        isPro = this.isMicrocurrentPro
                    )
                }

                else -> true
            }
        }
    }

    private suspend fun writeStartTryLedCmd(
        patternId: Int?,
        levelKey: String?,
        nirParametersValue: String?
    ): Boolean {
        // Start commands go through the write-and-read use case and count as sent only when the
        // device replies with non-empty data; false when there is no LED resource or try command.
        // The channel comes from try_cmd, the bytes from getStartTryCmds.
        return targetResource?.led?.let { led ->
            led.try_cmd?.let {
                val writeCmdList = led.getStartTryCmds(patternId, levelKey, nirParametersValue)
                writeReadBluetoothCommandUseCase.invoke(
                    WriteReadBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = writeCmdList
                    )
                )
            }
        }?.isNotEmpty() ?: false
    }

    private suspend fun writeStartTryNowTsonicCmd(patternId: Int?, levelKey: String?): Boolean {
        // Same scheme as the LED start: the channel comes from try_cmd, the commands are built for
        // the pattern and level key, and success means a non-empty reply.
        return targetResource?.motor?.let { motor ->
            motor.try_cmd?.let {
                val writeCmdList = motor.getStartTryCmds(patternId, levelKey)
                writeReadBluetoothCommandUseCase.invoke(
                    WriteReadBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = writeCmdList
                    )
                )
            }
        }?.isNotEmpty() ?: false
    }

    private suspend fun writeStartTryNowMicrocurrentCmd(
        efficacyIndex: Int, patternId: Int?, isPro: Boolean = false
    ): Boolean {
        // findPattern picks the pattern by efficacy index and pattern id; the pro or basic
        // intensity then supplies its own try command, whose start bytes are sent as stored.
        return targetResource?.microcurrent.findPattern(efficacyIndex, patternId).let {
            val intensity = if (isPro) it?.pro else it?.basic
            intensity?.let { faq411Intensity ->
                faq411Intensity.try_cmd?.let {
                    val writeCmdList = it.cmd?.start
                    writeReadBluetoothCommandUseCase.invoke(
                        WriteReadBluetoothCommandUseCase.Params(
                            device = device,
                            writeMethod = it.write_method,
                            uuid = it.uuid,
                            command = writeCmdList
                        )
                    )
                }
            }
        }?.isNotEmpty() ?: false
    }

    private suspend fun writeStopTryNowTsonicCmd(): Boolean {
        // Stop commands go through the write-only use case and return its result directly, so no
        // reply is needed.
        return targetResource?.motor?.let { motor ->
            motor.try_cmd?.let {
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = it.cmd?.stop
                    )
                )
            }
        } ?: false
    }

    private suspend fun writeStopTryNowMicrocurrentCmd(
        efficacyIndex: Int, patternId: Int?, isPro: Boolean
    ): Boolean {
        // Resolves the pattern and intensity from the current view state the same way the start
        // does, then sends that intensity's stop bytes.
        return targetResource?.microcurrent.findPattern(efficacyIndex, patternId).let {
            val intensity = if (isPro) it?.pro else it?.basic
            intensity?.let { faq411Intensity ->
                faq411Intensity.try_cmd?.let {
                    val writeCmdList = it.cmd?.stop
                    writeBluetoothCommandUseCase.invoke(
                        WriteBluetoothCommandUseCase.Params(
                            device = device,
                            writeMethod = it.write_method,
                            uuid = it.uuid,
                            command = writeCmdList
                        )
                    )
                }
            }
        } ?: false
    }

    private suspend fun writeStopTryNowLedCmd(): Boolean {
        return targetResource?.led?.let { led ->
            led.try_cmd?.let {
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = it.cmd?.stop
                    )
                )
            }
        } ?: false
    }

    /**
     * Fire-and-forget start used by the setters; the Boolean result of startTryNow is dropped.
     */
    private fun launchStartTryNow(tryNow: TryNow?) = viewModelScope.launch {
        startTryNow(tryNow)
    }

    fun setDurationLevel(level: Int?) {
        // Unlike the other setters this goes through mutate and never touches a running try-now; a
        // null level keeps the current one.
        viewState.mutate {
            copy(durationLevel = level ?: durationLevel)
        }
    }

    fun setMotorStepperLevelKey(levelKey: String?) {
        // Ignores null and unchanged keys. The new key is written into the current state object,
        // and a running Tsonic try-now is started again so the device uses it; nothing is stored
        // when the view state is null.
        if (levelKey == null || viewState.value?.motorStepperLevelKey == levelKey) return
        viewState.value?.motorStepperLevelKey = levelKey

        if (isTryNowState.value?.isTsonicRunning == true) launchStartTryNow(TryNow.Tsonic)
    }

    fun setMotorPatternId(patternId: Int?) {
        // Same rules as the stepper key, applied to the motor pattern.
        if (patternId == null || viewState.value?.motorPatternId == patternId) return
        viewState.value?.motorPatternId = patternId

        if (isTryNowState.value?.isTsonicRunning == true) launchStartTryNow(TryNow.Tsonic)
    }

    fun restartTryNow(tryNow: TryNow) = viewModelScope.launch {
        // Resends the start command only for a mode that is already running; a stopped mode stays
        // stopped, and Nothing is ignored.
        isTryNowState.value?.apply {
            when (tryNow) {
                TryNow.Tsonic -> if (isTsonicRunning) startTryNow(tryNow) else null
                TryNow.Microcurrent -> if (isMicrocurrentRunning) startTryNow(tryNow) else null
                TryNow.Redled -> if (isRedledRunning) startTryNow(tryNow) else null
                else -> Unit
            }
        }
    }

    fun setMicrocurrentIntensityMode(isPro: Boolean) {
        // A new intensity mode restarts a running microcurrent try-now with that mode.
        if (viewState.value?.isMicrocurrentPro == isPro) return
        viewState.value?.isMicrocurrentPro = isPro

        restartTryNow(TryNow.Microcurrent)
    }

    fun setMicrocurrentPatternId(patternId: Int?) {
        // Ignores null or unchanged ids; a running microcurrent try-now is restarted with the new
        // pattern.
        if (patternId == null || viewState.value?.microcurrentPatternId == patternId) return
        viewState.value?.microcurrentPatternId = patternId

        restartTryNow(TryNow.Microcurrent)
    }

    fun setLedPatternId(patternId: Int?, nirParametersValue: String?) {
        // && binds tighter than ||, so this returns on a null id, or when both the id and the NIR
        // value are unchanged. Example: same id with NIR going from "01" to "02" goes on. A null
        // NIR value is then stored as "00".
        if (patternId == null
            || viewState.value?.ledPatternId == patternId
            && viewState.value?.nirParametersValue == nirParametersValue
        ) return
        viewState.value?.ledPatternId = patternId
        viewState.value?.nirParametersValue = nirParametersValue ?: "00"
        if (isTryNowState.value?.isRedledRunning == true) launchStartTryNow(TryNow.Redled)
    }

    fun setNirParametersValue(nirParametersValue: String?) {
        // A null or unchanged NIR value is ignored; otherwise a running LED try-now is restarted
        // with the new value.
        if (nirParametersValue == null || viewState.value?.nirParametersValue == nirParametersValue) return
        viewState.value?.nirParametersValue = nirParametersValue
        if (isTryNowState.value?.isRedledRunning == true) launchStartTryNow(TryNow.Redled)
    }

    fun setLedSegmentLevelKey(levelKey: String?) {
        // Ignores null or unchanged keys; a running LED try-now is restarted with the new level.
        if (levelKey == null || viewState.value?.ledSegmentLevelKey == levelKey) return
        viewState.value?.ledSegmentLevelKey = levelKey
        if (isTryNowState.value?.isRedledRunning == true) launchStartTryNow(TryNow.Redled)
    }

    suspend fun save(): Boolean {
        // Returns false without a view state. Otherwise it first stops any try-now and waits for
        // that, then writes the duration, microcurrent, motor and LED settings in that order; only
        // the LED write's result is returned.
        return with(viewState.value ?: return false) {
            setTryNowState(TryNow.Nothing).join()

            // 1. write duration cmd
            writeDurationCmd(durationLevel)

            // 2. write microcurrent cmd
            writeMicrocurrentCmd(
                efficacyIndex = efficacyIndex,
                patternId = this.microcurrentPatternId,
                isPro = this.isMicrocurrentPro
            )

            // 3. write motor cmd
            writeMotorCmd(motorPatternId, motorStepperLevelKey)

            // 4. write led cmd
            writeLedCmd(ledPatternId, ledSegmentLevelKey, nirParametersValue)
        }
    }

    private suspend fun writeDurationCmd(level: Int? = null): Boolean {
        // getWriteCmds builds the commands for the given level, sent over the duration save
        // channel; false without a duration resource or save command.
        return targetResource?.duration?.let { duration ->
            duration.save_cmd?.let {
                val writeCmdList = duration.getWriteCmds(level)
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = writeCmdList
                    )
                )
            }
        } ?: false
    }

    private suspend fun writeMicrocurrentCmd(
        efficacyIndex: Int, patternId: Int?, isPro: Boolean = false
    ): Boolean {
        // The intensity's save command already holds the write bytes, so they are sent as stored
        // with no building step.
        return targetResource?.microcurrent.findPattern(efficacyIndex, patternId).let {
            val intensity = if (isPro) it?.pro else it?.basic
            intensity?.let { faq411Intensity ->
                faq411Intensity.save_cmd?.let {
                    val writeCmdList = it.cmd?.write
                    writeBluetoothCommandUseCase.invoke(
                        WriteBluetoothCommandUseCase.Params(
                            device = device,
                            writeMethod = it.write_method,
                            uuid = it.uuid,
                            command = writeCmdList
                        )
                    )
                }
            }
        } ?: false
    }

    private suspend fun writeMotorCmd(patternId: Int?, levelKey: String?): Boolean {
        // Commands are built from the pattern id and level key by getWriteCmds.
        return targetResource?.motor?.let { motor ->
            motor.save_cmd?.let {
                val writeCmdList = motor.getWriteCmds(patternId, levelKey)
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = writeCmdList
                    )
                )
            }
        } ?: false

    }

    private suspend fun writeLedCmd(
        patternId: Int?, levelKey: String?, nirParametersValue: String?
    ): Boolean {
        // LED save commands also carry the NIR value.
        return targetResource?.led?.let { led ->
            led.save_cmd?.let {
                val writeCmdList = led.getWriteCmds(patternId, levelKey, nirParametersValue)
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = it.write_method,
                        uuid = it.uuid,
                        command = writeCmdList
                    )
                )
            }
        } ?: false
    }

    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // Only devices with a serial number are sent; with no deviceList the current device is
        // used, and nothing is requested when none qualifies.
        val filterDevices = deviceList?.filterNot {
            it.serialNumber.isNullOrEmpty()
        } ?: listOf(device).filterNot { it.serialNumber.isNullOrEmpty() }
        if (filterDevices.isEmpty()) return
        // The user id comes from commonEventDisposeUtils and is passed as a string.
        getNorverexListUseCase.invoke(
            GetNorverexListUseCase.Params(
                commonEventDisposeUtils.commonUserInterface?.userid.toString(), filterDevices, true
            )
        )
        // Copies subscription state from the list entry with the current device's serial number
        // onto device; when deviceList was null, that entry is device itself.
        filterDevices.find { it.serialNumber == device.serialNumber }?.let { newDevice ->
            device.isSubscription = newDevice.isSubscription
            device.subscription = newDevice.subscription
            device.plans = newDevice.plans
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the connection monitor registered in init; coroutines in viewModelScope are
        // cancelled by the ViewModel itself.
        devicesMonitorUseCase.unregisterMonitor()
    }
}
