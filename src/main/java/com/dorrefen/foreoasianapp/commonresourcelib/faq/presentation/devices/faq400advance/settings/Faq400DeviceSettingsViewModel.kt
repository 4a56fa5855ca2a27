/*
 * Reads a connected device's current settings over Bluetooth, matches the raw reply bytes against
 * a regular or an advanced settings resource, publishes the result as view state, lets the user
 * preview ("try now") microcurrent, motor and LED patterns, and writes the chosen settings back.
 * init must run first: it stores the device, picks both resource variants by firmware version,
 * reads the battery and starts the connection monitor. readDeviceValue then sets targetResource,
 * which every later read, preview and save uses. The property setters update _viewState and
 * restart a running preview when a value changes, and saveCmd stops all previews before writing
 * each save command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Efficacy
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findIndexOfValue
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.getStartTryCmds
import com.dorrefen.common.model.common.getWriteCmds
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.common.isSelectMode
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.faq400.Faq400SettingsMode
import com.dorrefen.common.model.faq400.Faq400SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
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
 * Every Bluetooth read and write goes through the two command use cases with the device stored by
 * init, so no suspending method here may run before init.
 */
class Faq400DeviceSettingsViewModel @Inject constructor(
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
     * Set by init; reading it earlier throws UninitializedPropertyAccessException, and this
     * includes readDeviceValue, saveCmd and every preview function.
     */
    private lateinit var device: Device

    // Device's information
    private var regularResource: Faq400SettingsMode? = null
    /**
     * Stays null when the resource has no extentedMode entries; in that case readDeviceValue
     * always picks regularResource.
     */
    private var advanceResource: Faq400SettingsMode? = null
    /**
     * Null until readDeviceValue or the isRegularMode setter picks a variant. While it is null,
     * previews return false, saveModeCmd returns null, and the duration, microcurrent, motor and
     * LED saves report success without writing.
     */
    var targetResource: Faq400SettingsMode? = null
        private set

    /**
     * A missing monitor value counts as ready. The LiveData starts at DeviceReady and changes only
     * when the monitor callback posts a new state.
     */
    fun isReadyOrGettingReady(): Boolean {
        val currentStatus = devicesMonitorState.value
        return currentStatus?.isReadyOrGettingReady() ?: true
    }

    /**
     * False when the preview LiveData holds no value.
     */
    private fun isMicrocurrentRunning(): Boolean {
        return _isMicrocurrentTryNowState.value?.isRunning ?: false
    }

    /**
     * Prefers the first efficacy whose isSelectMode is true and falls back to the first efficacy
     * in the list; null when there is no microcurrent section or the list is empty.
     */
    private fun getMicrocurrentSelectModeEfficacy(): Efficacy? {
        return targetResource?.microcurrent?.efficacy?.firstOrNull {
            it.isSelectMode()
        } ?: targetResource?.microcurrent?.efficacy?.firstOrNull()
    }

    /**
     * The firmware version is read first because both resource variants and mustUpdateOTA depend
     * on it. The flags and titles set below are written through the setters or straight onto the
     * current view state object, not through mutate.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        // get Device's information data
        val deviceVersion = readSoftwareVersion()


        // get Faq400 Mode type
        val faq400ModelResources = GsonUtil.jsonToBean(
            findTargetResourceUseCase.invoke(FindTargetResourceUseCase.Params(device, targetIndex)),
            Faq400SettingsTargetResource::class.java
        )

        // Takes the first easyMode entry whose fwVersion list holds the device version, compared
        // ignoring case, with blank entries skipped; with no match, or a null version, the first
        // entry is used. Example: entries A ["1.0"] and B ["2.1"] with version "2.1" give B, and
        // version "3.0" gives A.
        regularResource = faq400ModelResources?.easyMode?.let { faq400ModelMode ->
            faq400ModelMode.firstOrNull {
                it.fwVersion?.any { fwVersion ->
                    fwVersion.equals(deviceVersion, true) && fwVersion.isNotBlank()
                } == true
            }
                ?: faq400ModelMode.firstOrNull()
        }

        // Same firmware match as for easyMode, applied to extentedMode.
        advanceResource = faq400ModelResources?.extentedMode?.let { faq400ModelMode ->
            faq400ModelMode.firstOrNull {
                it.fwVersion?.any { fwVersion ->
                    fwVersion.equals(deviceVersion, true) && fwVersion.isNotBlank()
                } == true
            } ?: faq400ModelMode.firstOrNull()
        }

        // True when the device version appears in excludeFwVersion, compared ignoring case, and
        // the matched entry is not blank. A null version never matches.
        mustUpdateOTA =
            !faq400ModelResources?.excludeFwVersion?.firstOrNull { it.equals(deviceVersion, true) }
                .isNullOrBlank()
        // Advanced mode counts as supported when extentedMode has at least one entry, even if none
        // of its firmware lists match.
        isSupportAdvanceMode = !faq400ModelResources?.extentedMode.isNullOrEmpty()
        // Assigned on the current state object directly rather than through mutate.
        _viewState.value?.regularText = regularResource?.title_key
        _viewState.value?.advanceText = advanceResource?.title_key

        // read data
        readBatteryLevel()

        // subscribe device event
        registerConnectMonitor()
    }

    /**
     * Reads mode, duration, motor, LED with NIR, and microcurrent one after another in a single
     * coroutine, then publishes them together. The loading dialog events come before and after the
     * reads. The mode must be resolved first because every later read uses targetResource.
     */
    fun readDeviceValue() = viewModelScope.launch {

        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // update device info
        if (device.isSubscription == null) {
            getNorverexList()
        }

        // The mode read is skipped when an update is required or there is no advanced mode.
        // Otherwise the first byte of the reply to regularResource's change_mode_cmd decides: "01"
        // selects advanced, and any other value, including no reply (null), selects regular.
        val isRegularMode = if (mustUpdateOTA || !isSupportAdvanceMode) {
            true
        } else {
            val modeCmd = readCmd(regularResource?.change_mode_cmd, 0..0)
            !modeCmd.equals("01")
        }
        targetResource = if (isRegularMode) regularResource else advanceResource

        // The first two bytes of the duration reply become a hex string, which findIndexOfValue
        // matches against the duration options.
        val durationCmd = readCmd(targetResource?.duration?.save_cmd, 0..1)
        val durationIndex = targetResource?.duration.findIndexOfValue(durationCmd, 0)

        // The whole motor reply is kept because the pattern search below looks for each level's
        // parameters as a substring of it.
        val motorCmd = readCmd(targetResource?.motor?.save_cmd)
        // Used as the pattern id when no pattern's parameters occur in the reply.
        val motorPatternId = targetResource?.motor?.pattern?.firstOrNull()?.pattern_id
        // a motor pattern matches when one of its level parameters is part of the value read
        val motorPattern = targetResource?.motor?.pattern?.firstOrNull { pattern ->
            val motorParameters = pattern.levels?.mapNotNull { it.motorParameters }
                ?.firstOrNull { motorCmd?.contains(it) == true }
            !motorParameters.isNullOrBlank()
        }
        // Within the matched pattern, the first level whose motorParameters occur in the reply
        // gives the intensity key; the key is null when no pattern matched.
        val motorIntensityKey = motorPattern?.levels?.firstOrNull {
            val motorParameters = it.motorParameters
            motorParameters != null && motorCmd?.contains(motorParameters) == true
        }?.key

        // The LED pattern is chosen in this order: a free pattern with a level equal to the LED
        // value, then a paid pattern with such a level, then the first free pattern. The
        // comparison ignores case but must be exact, unlike the substring match used for the
        // motor.
        val (ledCmd, nirCmd) = readLedValueCmd()
        val ledPattern1 = targetResource?.led?.free_patterns?.firstOrNull()
        val ledPattern2 = targetResource?.led?.free_patterns?.firstOrNull { pattern ->
            pattern.levels?.mapNotNull { it.ledParameters }
                ?.firstOrNull { ledCmd.equals(it, true) } != null
        }
        val ledPattern3 = targetResource?.led?.paid_patterns?.firstOrNull { pattern ->
            pattern.levels?.mapNotNull { it.ledParameters }
                ?.firstOrNull { ledCmd.equals(it, true) } != null
        }
        val ledPattern = ledPattern2 ?: ledPattern3 ?: ledPattern1
        // The NIR byte read is kept only when nirChecked accepts it for the chosen pattern;
        // otherwise the pattern's off value is used.
        val nirParametersValue =
            if (ledPattern.nirChecked(nirCmd)) nirCmd else ledPattern?.nirParameters?.off
        // When no level matches, the key falls back to the first level of the first free pattern,
        // even if ledPattern came from the paid list.
        val ledIntensityKey =
            ledPattern?.levels?.firstOrNull { it.ledParameters.equals(ledCmd, true) }?.key
                ?: ledPattern1?.levels?.firstOrNull()?.key

        val efficacy = getMicrocurrentSelectModeEfficacy()
        val efficacyPatterns = efficacy?.pattern
        // Only the first pattern's basic save command is read, and bytes 0 to 14 are kept. No
        // reply becomes an empty string so the contains checks below still run.
        val efficacyCmd = efficacyPatterns?.firstOrNull()?.basic?.save_cmd
        val efficacyValue = readCmd(efficacyCmd, 0..14) ?: ""
        // A pattern matches when one of its basic write commands contains the value read, ignoring
        // case. With an empty value, contains is true for any command, so the first pattern that
        // has a non-blank basic write command matches.
        val basicPattern = efficacyPatterns?.firstOrNull { pattern ->
            !pattern.basic?.save_cmd?.cmd?.write
                ?.firstOrNull { it.contains(efficacyValue, true) }
                .isNullOrBlank()
        }
        // The takeIf guard skips the pro search for an empty value. Without it, contains would
        // match every pro command and mark the microcurrent as pro.
        val proPattern = efficacyPatterns?.takeIf { efficacyValue.isNotEmpty() }?.firstOrNull { pattern ->
            !pattern.pro?.save_cmd?.cmd?.write
                ?.firstOrNull { it.contains(efficacyValue, true) }
                .isNullOrBlank()
        }
        val efficacyPattern = basicPattern ?: proPattern ?: efficacyPatterns?.firstOrNull()
        // Pro is reported whenever some pro write command contains a non-empty value read, even if
        // a basic pattern also matched.
        val isMicrocurrentPro = proPattern != null

        // All values read are replaced together in one copy through mutate.
        _viewState.mutate {
            copy(
                isRegularMode = isRegularMode,
                durationIndex = durationIndex,
                motorPatternId = motorPattern?.pattern_id ?: motorPatternId,
                motorIntensityKey = motorIntensityKey,
                ledPatternId = ledPattern?.pattern_id,
                ledIntensityKey = ledIntensityKey,
                nirParametersValue = nirParametersValue,
                microcurrentPatternId = efficacyPattern?.pattern_id,
                isMicrocurrentPro = isMicrocurrentPro,
            )
        }

        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * Sends cmd's read command and turns the reply bytes into a hex string. A null command, or a
     * null or empty reply, gives null. With a slice, only those byte indices are kept; safeSlice
     * returns a nullable list, and null there also gives null.
     */
    private suspend fun readCmd(cmd: SaveCommand?, slice: IntRange? = null): String? {
        if (cmd == null) return null

        return writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device, cmd.write_method, cmd.uuid, cmd.cmd?.read
            )
        )
            .run {
                if (this?.isEmpty() == true) null
                else this
            }
            ?.run {
                if (slice != null) safeSlice(slice)?.joinToHexadecimalString()
                else joinToHexadecimalString()
            }
    }

    /**
     * A missing try command or an empty command list counts as success without writing. A toggle
     * with nothing to send therefore still flips its running flag.
     */
    private suspend fun writeTryCmd(
        tryCmd: TryCommand?,
        cmd: List<String>? = null
    ): Boolean {

        if (cmd.isNullOrEmpty() || tryCmd == null) return true

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device, tryCmd.write_method, tryCmd.uuid, cmd
            )
        )
    }

    /**
     * Reads the LED save command once and splits the reply into the LED value and the NIR byte. If
     * no read command starts with "0B79" (ignoring case), bytes 0..2 are the LED value and byte 3
     * is the NIR byte. If one does, both ranges shift by one, to 1..3 and 4.
     */
    private suspend fun readLedValueCmd(): Pair<String?, String?> {
        val saveCommand = targetResource?.led?.save_cmd
        // With no save command, both values are null, so readDeviceValue falls back to the first
        // free LED pattern.
        if (saveCommand == null) return Pair<String?, String?>(null, null)
        val cmd = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                saveCommand.write_method,
                saveCommand.uuid,
                saveCommand.cmd?.read
            )
        )
            .run {
                if (this?.isEmpty() == true) null
                else this
            }

        val readCmd = saveCommand.cmd?.read
            ?.firstOrNull { it.startsWith("0B79", ignoreCase = true) }

        return if (readCmd.isNullOrBlank()) {
            Pair(
                cmd?.safeSlice(0..2)?.joinToHexadecimalString(),
                cmd?.safeSlice(3..3)?.joinToHexadecimalString()
            )
        } else {
            Pair(
                cmd?.safeSlice(1..3)?.joinToHexadecimalString(),
                cmd?.safeSlice(4..4)?.joinToHexadecimalString()
            )
        }
    }

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * Updated from the monitor callback with postValue, so the callback may run on any thread.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /**
     * Set once per saveCmd to whether the duration, microcurrent, motor and LED writes all
     * returned true.
     */
    var saveResult = MyMutableLiveData(false)
    /**
     * Records which index and pattern started the microcurrent preview and whether it is running.
     */
    private var _isMicrocurrentTryNowState = MyMutableLiveData(MicrocurrentTryNowState())
    var isMicrocurrentTryNowState = _isMicrocurrentTryNowState.asLiveData()

    /**
     * The setter changes the pattern on the current state object without going through mutate.
     */
    var microcurrentTryNowPattern: Pattern?
        get() = _isMicrocurrentTryNowState.value?.pattern
        set(value) {
            _isMicrocurrentTryNowState.value?.pattern = value
        }

    /**
     * Running flags for the LED and motor previews; the two properties below replace the whole
     * state through mutate.
     */
    private var _isTryNowState = MyMutableLiveData(TryNowState())
    var isTryNowState = _isTryNowState.asLiveData()
    var isRedledRunning: Boolean
        get() = _isTryNowState.value?.isRedledRunning ?: false
        set(value) {
            _isTryNowState.mutate {
                copy(isRedledRunning = value)
            }
        }
    var isTsonicRunning: Boolean
        get() = _isTryNowState.value?.isTsonicRunning ?: false
        set(value) {
            _isTryNowState.mutate {
                copy(isTsonicRunning = value)
            }
        }

    /**
     * Holds every user selection; the save and preview functions read it back through the
     * properties below.
     */
    private var _viewState = MyMutableLiveData(SettingsViewState())
    val viewState = _viewState.asLiveData()

    /**
     * Switching mode also switches targetResource, so later previews and saves use that variant's
     * commands. A variant that is null leaves targetResource null.
     */
    var isRegularMode: Boolean
        get() = _viewState.value?.isRegularMode ?: true
        set(value) {
            if (value) {
                targetResource = regularResource
            } else {
                targetResource = advanceResource
            }
            _viewState.mutate {
                copy(isRegularMode = value)
            }
        }
    /**
     * The setter writes into the current state object in place; init uses it.
     */
    var mustUpdateOTA: Boolean
        get() = _viewState.value?.mustUpdateOTA ?: false
        set(value) {
            _viewState.value?.mustUpdateOTA = value
        }

    private var isSupportAdvanceMode: Boolean
        get() = _viewState.value?.isSupportAdvanceMode ?: false
        set(value) {
            _viewState.value?.isSupportAdvanceMode = value
        }

    /**
     * Passed with the "_value_" token to getWriteCmdsOfIndex when the duration is saved; reads as
     * 0 when there is no state.
     */
    var durationIndex: Int
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            _viewState.value?.durationIndex = value
        }
    /**
     * A new id restarts a running microcurrent preview, using the pattern stored in the preview
     * state rather than one looked up from the id. Setting the same id only stores it.
     */
    var microcurrentPatternId: Int?
        get() = _viewState.value?.microcurrentPatternId
        set(value) {
            val isPatternIdDiff = _viewState.value?.microcurrentPatternId != value
            _viewState.value?.microcurrentPatternId = value
            if (isPatternIdDiff && isMicrocurrentRunning()) {
                launchStartTryNowMicrocurrent(microcurrentTryNowPattern)
            }
        }
    /**
     * A change of this flag restarts a running preview, because startTryNowMicrocurrent picks the
     * pro or basic try command from it.
     */
    var isMicrocurrentPro: Boolean
        get() = _viewState.value?.isMicrocurrentPro ?: false
        set(value) {
            val isProDiff = _viewState.value?.isMicrocurrentPro != value
            _viewState.value?.isMicrocurrentPro = value
            if (isProDiff && isMicrocurrentRunning()) {
                launchStartTryNowMicrocurrent(microcurrentTryNowPattern)
            }
        }
    /**
     * The motor preview restarts only when the id actually changes while the motor preview is on.
     */
    var motorPatternId: Int?
        get() = _viewState.value?.motorPatternId
        set(value) {
            val isPatternIdDiff = _viewState.value?.motorPatternId != value
            _viewState.value?.motorPatternId = value
            if (isPatternIdDiff && _isTryNowState.value?.isTsonicRunning == true) {
                launchStartTryNowTsonic()
            }
        }
    /**
     * Same restart rule as motorPatternId, applied to the motor intensity.
     */
    var motorIntensityKey: String?
        get() = _viewState.value?.motorIntensityKey
        set(value) {
            val isPatternIdDiff = _viewState.value?.motorIntensityKey != value
            _viewState.value?.motorIntensityKey = value
            if (isPatternIdDiff && _isTryNowState.value?.isTsonicRunning == true) {
                launchStartTryNowTsonic()
            }
        }
    /**
     * A changed intensity restarts the LED preview only while it is on.
     */
    var ledIntensityKey: String?
        get() = _viewState.value?.ledIntensityKey
        set(value) {
            val isPatternIdDiff = _viewState.value?.ledIntensityKey != value
            _viewState.value?.ledIntensityKey = value
            if (isPatternIdDiff && _isTryNowState.value?.isRedledRunning == true) {
                launchStartTryNowLed()
            }
        }

    // <editor-fold desc="Microcurrent">

    private fun launchStartTryNowMicrocurrent(pattern: Pattern?) = viewModelScope.launch {
        startTryNowMicrocurrent(pattern)
    }

    /**
     * Toggles the microcurrent preview for the item at index. If a different index is running,
     * that preview is stopped and cleared first, so the toggle below starts the new item instead
     * of stopping it. Example: index 0 is running and index 1 is tapped. Index 0 is stopped,
     * isMicrocurrentRunning is now false, and 1 starts and is recorded as running. A second tap on
     * 1 stops it.
     */
    fun tryNowMicrocurrent(pattern: Pattern?, index: Int = 0) = viewModelScope.launch {
        _isMicrocurrentTryNowState.value?.let { isMicrocurrentTryNowState ->
            if (index != isMicrocurrentTryNowState.index &&
                isMicrocurrentTryNowState.isRunning
            ) {
                if (stopTryNowMicrocurrent(isMicrocurrentTryNowState.pattern)) {
                    _isMicrocurrentTryNowState.mutate {
                        copy(pattern = null, isRunning = false)
                    }
                }
            }
        }

        val success =
            if (isMicrocurrentRunning().not()) startTryNowMicrocurrent(pattern)
            else stopTryNowMicrocurrent(pattern)

        // The state changes only on success. isRunning is the inverse of the value before this
        // copy, and index and pattern are recorded when stopping too.
        if (success) {
            _isMicrocurrentTryNowState.mutate {
                copy(
                    index = index,
                    pattern = pattern,
                    isRunning = isMicrocurrentRunning().not()
                )
            }
        }
    }

    /**
     * With no pattern nothing starts, and false leaves the preview state unchanged.
     */
    private suspend fun startTryNowMicrocurrent(pattern: Pattern?): Boolean {
        if (pattern == null) return false
        val cmd = if (isMicrocurrentPro) pattern.pro?.try_cmd else pattern.basic?.try_cmd
        return writeTryCmd(cmd, cmd?.cmd?.start)
    }

    /**
     * With no pattern there is nothing to stop, and true lets callers clear the state.
     */
    private suspend fun stopTryNowMicrocurrent(pattern: Pattern?): Boolean {
        if (pattern == null) return true
        val cmd = if (isMicrocurrentPro) pattern.pro?.try_cmd else pattern.basic?.try_cmd
        return writeTryCmd(cmd, cmd?.cmd?.stop)
    }
    // </editor-fold>

    // <editor-fold desc="Tsonic">
    fun tryNowTsonic() = viewModelScope.launch {
        // The flag flips only when the write returns true, so a failed write leaves the preview
        // state as it was.
        val success = if (isTsonicRunning) stopTryNowTsonic()
        else startTryNowTsonic()

        if (success) {
            isTsonicRunning = !isTsonicRunning
        }
    }

    private fun launchStartTryNowTsonic() = viewModelScope.launch {
        startTryNowTsonic()
    }

    /**
     * Builds start commands from the current motor pattern id and intensity key; returns false
     * when the variant has no motor section.
     */
    private suspend fun startTryNowTsonic(): Boolean {
        val motorTryNowCmd = targetResource?.motor ?: return false
        val cmd = motorTryNowCmd.getStartTryCmds(motorPatternId, motorIntensityKey)

        return writeTryCmd(motorTryNowCmd.try_cmd, cmd)
    }

    /**
     * When there are no stop commands, writeTryCmd returns true and the caller clears the running
     * flag.
     */
    private suspend fun stopTryNowTsonic(): Boolean {
        val cmd = targetResource?.motor
        return writeTryCmd(cmd?.try_cmd, cmd?.try_cmd?.cmd?.stop)
    }
    // </editor-fold>

    // <editor-fold desc="Led">
    fun tryNowLed() = viewModelScope.launch {
        val success = if (isRedledRunning) stopTryNowLed()
        else startTryNowLed()

        if (success) {
            isRedledRunning = !isRedledRunning
        }
    }

    private fun launchStartTryNowLed() = viewModelScope.launch {
        startTryNowLed()
    }

    /**
     * The LED start commands combine the selected pattern id, intensity key and NIR value from the
     * view state.
     */
    private suspend fun startTryNowLed(): Boolean {
        val ledTryNowCmd = targetResource?.led ?: return false
        val cmd = ledTryNowCmd.getStartTryCmds(
            _viewState.value?.ledPatternId,
            ledIntensityKey,
            _viewState.value?.nirParametersValue
        )
        return writeTryCmd(ledTryNowCmd.try_cmd, cmd)
    }

    private suspend fun stopTryNowLed(): Boolean {
        val cmd = targetResource?.led
        return writeTryCmd(cmd?.try_cmd, cmd?.try_cmd?.cmd?.stop)
    }

    /**
     * A null id is ignored. A missing NIR value is stored as "00". A running LED preview restarts
     * with the new values.
     */
    fun setLedPatternId(patternId: Int?, nirParametersValue: String?) {
        if (patternId != null) {
            _viewState.value?.ledPatternId = patternId
            _viewState.value?.nirParametersValue = nirParametersValue ?: "00"

            if (isRedledRunning) launchStartTryNowLed()
        }
    }

    /**
     * Only a non-null value is stored, and a running LED preview restarts to apply it.
     */
    fun setNirParametersValue(nirParametersValue: String?) {
        if (nirParametersValue != null) {
            _viewState.value?.nirParametersValue = nirParametersValue

            if (isRedledRunning) launchStartTryNowLed()
        }
    }
    // </editor-fold>


    // region Save device cmd
    fun saveCmd() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // Previews are stopped before any save write. The mode is written first, and its result is
        // not part of saveResult.
        stopTryNow()
        saveModeCmd()
        val isSaveDurationCmd = saveDurationCmd()
        val isSaveMicrocurrentCmd = saveMicrocurrentCmd()
        val isSaveMotorCmd = saveMotorCmd()
        val isSaveLedCmd = saveLedCmd()

        saveResult.value =
            isSaveDurationCmd && isSaveMicrocurrentCmd && isSaveMotorCmd && isSaveLedCmd

        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * Returns null when the variant has no mode command.
     */
    private suspend fun saveModeCmd(): Boolean? {
        val saveCmd = targetResource?.change_mode_cmd ?: return null
        return writeCmd(saveCmd, saveCmd.cmd?.write)
    }

    /**
     * A missing duration section counts as saved.
     */
    private suspend fun saveDurationCmd(): Boolean {
        val saveCmd = targetResource?.duration ?: return true
        val cmd = saveCmd.getWriteCmdsOfIndex(durationIndex, "_value_")
        return writeCmd(saveCmd.save_cmd, cmd)
    }

    /**
     * Writes one save command for each efficacy. It uses the pattern matching the selected id, or
     * else the first pattern, in its pro or basic form. The result is true when at least one write
     * returns true; an efficacy without a command counts as true.
     */
    private suspend fun saveMicrocurrentCmd(): Boolean {
        val saveCmd = targetResource?.microcurrent?.efficacy ?: return true
        return saveCmd.map { efficacy ->
            val pattern = efficacy.findPattern(microcurrentPatternId)
                ?: efficacy.pattern?.firstOrNull()

            val cmd =
                if (isMicrocurrentPro) pattern?.pro?.save_cmd
                else pattern?.basic?.save_cmd
            return@map writeCmd(cmd, cmd?.cmd?.write)
        }.any { it }
    }

    private suspend fun saveMotorCmd(): Boolean {
        val saveCommand = targetResource?.motor ?: return true
        // The motor write commands come from the selected pattern id and intensity key; a missing
        // motor section counts as saved.
        val cmd = saveCommand.getWriteCmds(motorPatternId, motorIntensityKey)

        return writeCmd(saveCommand.save_cmd, cmd)
    }

    private suspend fun saveLedCmd(): Boolean {
        val saveCommand = targetResource?.led ?: return true
        // Uses the same pattern, intensity and NIR values that the LED preview sends.
        val cmd = saveCommand.getWriteCmds(
            _viewState.value?.ledPatternId,
            ledIntensityKey,
            _viewState.value?.nirParametersValue
        )

        return writeCmd(saveCommand.save_cmd, cmd)
    }

    /**
     * Stops each running preview in turn and clears its flag only when its stop write returned
     * true. It suspends until every stop write has finished.
     */
    suspend fun stopTryNow() {
        if (isMicrocurrentRunning()) {
            if (stopTryNowMicrocurrent(microcurrentTryNowPattern)) {
                _isMicrocurrentTryNowState.mutate {
                    copy(pattern = null, isRunning = false)
                }
            }
        }
        if (isRedledRunning) {
            if (stopTryNowLed()) isRedledRunning = false
        }
        if (isTsonicRunning) {
            if (stopTryNowTsonic()) {
                isTsonicRunning = false
            }
        }
    }

    /**
     * Same rule as writeTryCmd: nothing to write counts as success.
     */
    private suspend fun writeCmd(saveCommand: SaveCommand?, cmd: List<String>? = null): Boolean {
        if (saveCommand == null || cmd.isNullOrEmpty()) return true

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device, saveCommand.write_method, saveCommand.uuid, cmd
            )
        )
    }
    // endregion

    //<editor-fold desc="Base Function">
    private suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // Defaults to the device stored by init. Devices without a serial number are dropped, and
        // an empty list returns early.
        val targetList = deviceList ?: listOf(device)
        targetList.filter { it.serialNumber.isNullOrEmpty().not() }.let { validList ->
            if (validList.isEmpty()) return

            // The user id is passed through toString, so a missing user interface or id is sent as
            // the text "null".
            getNorverexListUseCase.invoke(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    validList,
                    true
                )
            )

            // The use case's return value is not used. The fields are copied from the entry in
            // validList with the same serial number, and for the default list that entry is the
            // device itself.
            validList.firstOrNull { it.serialNumber == device.serialNumber }?.let { newTarget ->
                device.isSubscription = newTarget.isSubscription
                device.subscription = newTarget.subscription
                device.plans = newTarget.plans
            }
        }
    }

    /**
     * Started from init; every state the monitor reports is posted to devicesMonitorState, and
     * onCleared unregisters the monitor.
     */
    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) {
                devicesMonitorState.postValue(it)
            })
        }
    }

    /**
     * viewModelScope coroutines are cancelled when the ViewModel is cleared, but the monitor
     * registration has to be removed explicitly.
     */
    override fun onCleared() {
        super.onCleared()

        // remove connect monitor
        devicesMonitorUseCase.unregisterMonitor()
    }
    //</editor-fold>

    // <editor-fold desc="Device informs">
    private fun readSoftwareVersion(): String? {
        // Null when the repository has no entry or no software revision. In that case init uses
        // the first resource entries and never matches excludeFwVersion.
        return devicesRepository.getCommonDevice(device)
            ?.softwareRevision
            ?.value
    }


    private fun readBatteryLevel() {
        viewModelScope.launch {
            // Assigned with value because viewModelScope runs on the main dispatcher.
            batteryLevelValue.value =
                readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        }
    }
    // </editor-fold>
}
