/*
 * Holds the premium treatment settings for four sides (top, right, back, left), each with a red
 * LED, a T-sonic and a duration level, and keeps them in step with a connected device over
 * Bluetooth. setup must run first: it stores the device, resource and premium config that every
 * read and write uses, fills the state with minimum levels, then reads the real values from the
 * device. defaultViewState is a snapshot that reset restores; it is refreshed after setup, after a
 * successful read and after a save in which all four writes succeed. While the try-now flag is on,
 * changing a side's red LED or T-sonic level sends start-try commands; save ends try-now before
 * writing the four sides.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsPremium
import com.dorrefen.common.model.faq300.findDurationLevel
import com.dorrefen.common.model.faq300.findDurationLevelByShowLevel
import com.dorrefen.common.model.faq300.findDurationShowLevel
import com.dorrefen.common.model.faq300.findRedledLevel
import com.dorrefen.common.model.faq300.findTSonicLevel
import com.dorrefen.common.model.faq300.getBackWriteCmd
import com.dorrefen.common.model.faq300.getLeftWriteCmd
import com.dorrefen.common.model.faq300.getMinDurationLevel
import com.dorrefen.common.model.faq300.getMinRedLedLevel
import com.dorrefen.common.model.faq300.getMinTSonicLevel
import com.dorrefen.common.model.faq300.getRightWriteCmd
import com.dorrefen.common.model.faq300.getStartTryCmds
import com.dorrefen.common.model.faq300.getStopTryCmds
import com.dorrefen.common.model.faq300.getTopWriteCmd
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.CurrentMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairBaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairTreatmentsModeLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairTreatmentsModeValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.currentMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.currentTreatmentsModeValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Luna4HairPremiumModeViewModel @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : Luna4HairBaseViewModel(writeReadBluetoothCommandUseCase) {
    /**
     * Flipped only by switchTryNowRunningState and cleared by stopTryNow; while true, red LED and
     * T-sonic edits resend start-try commands for the edited side.
     */
    private var isTryNowRunning: Boolean = false
    /**
     * Taken from the resource in setup; when it or its treatments_mode is null, the read and the
     * writes return false and try commands are skipped.
     */
    var premium: SettingsPremium? = null

    /**
     * Snapshot that reset restores; always replaced with a copy so later edits to the live state
     * do not leak into it.
     */
    private var defaultViewState = Luna4HairPremiumModeViewState()

    var viewState =
        MyMutableLiveData(defaultViewState)
    /**
     * Emits the new running flag on each toggle.
     */
    var isTryNowState = MySingleLiveEvent<Boolean>()
    /**
     * Receives the stop-try write result, or true when no try command is configured.
     */
    var stopTryNowCmdState = MyMutableLiveData<Boolean>()

    /**
     * Order matters here: device, targetResource and premium must be assigned before
     * readTreatmentsMode, which reads from them. The return value is the read result.
     */
    suspend fun setup(device: Device, targetResource: Luna4HairSettingsResource): Boolean {
        this.device = device
        this.targetResource = targetResource
        this.premium = targetResource.premium
        // Every side starts at the minimum levels, so the state is filled even when the read below
        // returns false.
        viewState.mutate {
            copy(
                topRedledLevel = premium?.treatments_mode.getMinRedLedLevel(),
                topTSonicLevel = premium?.treatments_mode.getMinTSonicLevel(),
                topDurationLevel = premium?.treatments_mode.getMinDurationLevel(),
                leftRedledLevel = premium?.treatments_mode.getMinRedLedLevel(),
                leftTSonicLevel = premium?.treatments_mode.getMinTSonicLevel(),
                leftDurationLevel = premium?.treatments_mode.getMinDurationLevel(),
                rightRedledLevel = premium?.treatments_mode.getMinRedLedLevel(),
                rightTSonicLevel = premium?.treatments_mode.getMinTSonicLevel(),
                rightDurationLevel = premium?.treatments_mode.getMinDurationLevel(),
                backRedledLevel = premium?.treatments_mode.getMinRedLedLevel(),
                backTSonicLevel = premium?.treatments_mode.getMinTSonicLevel(),
                backDurationLevel = premium?.treatments_mode.getMinDurationLevel()
            )
        }
        // If the read returns false, this snapshot of the minimum levels is what reset restores.
        viewState.value?.let { defaultViewState = it.copy() }
        return readTreatmentsMode()
    }

    fun reset() {
        // Restores local state only; it neither stops try-now nor writes anything to the device.
        viewState.value = defaultViewState.copy()
    }

    /**
     * Changes only the local flag and the event; no command is written here, and stopping is done
     * through stopTryNow or launchStopTryNow.
     */
    fun switchTryNowRunningState() {
        isTryNowRunning = !isTryNowRunning
        isTryNowState.value = isTryNowRunning
    }

    // index: 0 = top, 1 = right, 2 = back, 3 = left
    fun modifyRedledLevel(index: Int, level: Int) {
        // An index outside 0..3 changes nothing, and writeStartTryNowCmd ignores it as well.
        when (index) {
            0 -> viewState.mutate { copy(topRedledLevel = level) }
            1 -> viewState.mutate { copy(rightRedledLevel = level) }
            2 -> viewState.mutate { copy(backRedledLevel = level) }
            3 -> viewState.mutate { copy(leftRedledLevel = level) }
        }
        // Runs after the mutate, so the command carries the side's freshly set red LED and T-sonic
        // levels.
        if (isTryNowRunning) writeStartTryNowCmd(index)
    }

    fun modifyTSonicLevel(index: Int, level: Int) {
        when (index) {
            0 -> viewState.mutate { copy(topTSonicLevel = level) }
            1 -> viewState.mutate { copy(rightTSonicLevel = level) }
            2 -> viewState.mutate { copy(backTSonicLevel = level) }
            3 -> viewState.mutate { copy(leftTSonicLevel = level) }
        }
        if (isTryNowRunning) writeStartTryNowCmd(index)
    }

    /**
     * Duration edits never resend try commands; they reach the device only through save.
     */
    fun modifyDurationLevel(index: Int, level: Int) {
        when (index) {
            0 -> viewState.mutate { copy(topDurationLevel = level) }
            1 -> viewState.mutate { copy(rightDurationLevel = level) }
            2 -> viewState.mutate { copy(backDurationLevel = level) }
            3 -> viewState.mutate { copy(leftDurationLevel = level) }
        }
    }

    /**
     * Try-now is ended before writing; the returned value reflects only the four treatment writes,
     * not the stop command.
     */
    suspend fun save(): Boolean {
        stopTryNow()
        return writeTreatmentsMode()
    }

    /**
     * The flag is cleared even when the stop write fails; that outcome goes to stopTryNowCmdState
     * instead.
     */
    suspend fun stopTryNow() {
        if (isTryNowRunning) writeStopTryNowCmd()
        isTryNowRunning = false
    }

    /**
     * Four reads run one after another in the order top, right, back, left, each with its side's
     * read command, and each result is split into LED, T-sonic and duration values.
     */
    private suspend fun readTreatmentsMode(): Boolean {
        val treatmentsMode = premium?.treatments_mode ?: return false
        val (topLed, topTSonic, topDuration) = readTreatmentsMode(
            treatmentsMode.write_method, treatmentsMode.uuid, treatmentsMode.top_cmd?.read
        )
        val (rightLed, rightTSonic, rightDuration) = readTreatmentsMode(
            treatmentsMode.write_method, treatmentsMode.uuid, treatmentsMode.right_cmd?.read
        )
        val (backLed, backTSonic, backDuration) = readTreatmentsMode(
            treatmentsMode.write_method, treatmentsMode.uuid, treatmentsMode.back_cmd?.read
        )
        val (leftLed, leftTSonic, leftDuration) = readTreatmentsMode(
            treatmentsMode.write_method, treatmentsMode.uuid, treatmentsMode.left_cmd?.read
        )
        // Only the duration levels depend on the mode; LED and T-sonic levels come from the device
        // values in both branches.
        val (top, left, right, back) = when (currentMode) {
            CurrentMode.Regular -> {
                // Regular mode spreads the regular duration across the four sides: a show level of
                // "8" gives 8 * 60 / 4 = 120, and "120" is then looked up for every side. A
                // missing value, missing regular config or non-numeric show level passes null to
                // the lookup.
                val value =
                    currentTreatmentsModeValue[CurrentMode.Regular]
                val regular = targetResource?.regular?.treatments_mode
                val durationShowLevel = if (value == null || regular == null) null else
                    regular.findDurationShowLevel(value.topDurationValue)
                val duration = durationShowLevel?.toIntOrNull()
                val newTopSec = duration?.let { it * 60 / 4 }
                val newDuration = newTopSec?.toString()
                Luna4HairTreatmentsModeLevel(
                    treatmentsMode.findDurationLevelByShowLevel(newDuration, 2),
                    treatmentsMode.findDurationLevelByShowLevel(newDuration, 2),
                    treatmentsMode.findDurationLevelByShowLevel(newDuration, 2),
                    treatmentsMode.findDurationLevelByShowLevel(newDuration, 2),
                )
            }
            CurrentMode.Premium -> {
                // Premium mode stores the raw device values in the shared map; note the
                // constructor takes them in top, left, right, back order, unlike the read order.
                currentTreatmentsModeValue[CurrentMode.Premium] =
                    Luna4HairTreatmentsModeValue(
                        topLed,
                        topTSonic,
                        topDuration,
                        leftLed,
                        leftTSonic,
                        leftDuration,
                        rightLed,
                        rightTSonic,
                        rightDuration,
                        backLed,
                        backTSonic,
                        backDuration,
                    )

                // Levels are built in top, left, right, back order to match the destructuring at
                // the start of this when.
                Luna4HairTreatmentsModeLevel(
                    treatmentsMode.findDurationLevel(topDuration),
                    treatmentsMode.findDurationLevel(leftDuration),
                    treatmentsMode.findDurationLevel(rightDuration),
                    treatmentsMode.findDurationLevel(backDuration),
                )
            }
        }
        viewState.mutate {
            copy(
                topRedledLevel = treatmentsMode.findRedledLevel(topLed),
                topTSonicLevel = treatmentsMode.findTSonicLevel(topTSonic),
                topDurationLevel = top,
                leftRedledLevel = treatmentsMode.findRedledLevel(leftLed),
                leftTSonicLevel = treatmentsMode.findTSonicLevel(leftTSonic),
                leftDurationLevel = left,
                rightRedledLevel = treatmentsMode.findRedledLevel(rightLed),
                rightTSonicLevel = treatmentsMode.findTSonicLevel(rightTSonic),
                rightDurationLevel = right,
                backRedledLevel = treatmentsMode.findRedledLevel(backLed),
                backTSonicLevel = treatmentsMode.findTSonicLevel(backTSonic),
                backDurationLevel = back
            )
        }
        // Refreshing the snapshot makes reset return to the values just read from the device.
        viewState.value?.let { defaultViewState = it.copy() }
        return true
    }

    private suspend fun writeTreatmentsMode(): Boolean {
        val treatmentsMode = premium?.treatments_mode ?: return false
        val viewState = viewState.value ?: return false
        val topCmds = viewState.run {
            treatmentsMode.getTopWriteCmd(
                topRedledLevel,
                topTSonicLevel,
                topDurationLevel
            )
        }
        // Each side's commands go out in a separate write, in the order top, right, back, left.
        var result = writeTreatmentsMode(topCmds)
        val rightCmds = viewState.run {
            treatmentsMode.getRightWriteCmd(
                rightRedledLevel,
                rightTSonicLevel,
                rightDurationLevel
            )
        }
        // The write call sits left of && so short-circuit evaluation never skips it after an
        // earlier failure.
        result = writeTreatmentsMode(rightCmds) && result
        val backCmds = viewState.run {
            treatmentsMode.getBackWriteCmd(
                backRedledLevel,
                backTSonicLevel,
                backDurationLevel
            )
        }
        result = writeTreatmentsMode(backCmds) && result
        //left 是最后一个
        val leftCmds = viewState.run {
            treatmentsMode.getLeftWriteCmd(
                leftRedledLevel,
                leftTSonicLevel,
                leftDurationLevel
            )
        }
        // Every side is still written, and the return value and the snapshot refresh depend on
        // all four writes.
        result = writeTreatmentsMode(leftCmds) && result
        // On any failed side the snapshot keeps its old values, so reset does not return to a
        // partly written state.
        if (result) defaultViewState = viewState.copy()
        return result
    }

    /**
     * Sends one batch over the treatments-mode characteristic; returns false when premium or its
     * treatments_mode is missing.
     */
    private suspend fun writeTreatmentsMode(cmds: List<String>? = null): Boolean {
        val treatmentMode = this.premium?.treatments_mode ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                treatmentMode.write_method, treatmentMode.uuid, cmds
            )
        )
    }

    /**
     * Only the edited side's red LED and T-sonic levels go into the try command; duration is not
     * part of it.
     */
    private fun writeStartTryNowCmd(index: Int) {
        val viewState = viewState.value ?: return
        when (index) {
            0 -> launchStartTryNow(viewState.topRedledLevel, viewState.topTSonicLevel)
            1 -> launchStartTryNow(viewState.rightRedledLevel, viewState.rightTSonicLevel)
            2 -> launchStartTryNow(viewState.backRedledLevel, viewState.backTSonicLevel)
            3 -> launchStartTryNow(viewState.leftRedledLevel, viewState.leftTSonicLevel)
        }
    }

    /**
     * Returns silently when premium or try_cmd is missing, and the write result is not used.
     */
    private suspend fun writeStartTryNowCmd(redLedLevel: Int?, tSonicLevel: Int?) {
        val premium = premium ?: return
        val tryCmd = premium.try_cmd ?: return
        writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                premium.getStartTryCmds(redLedLevel, tSonicLevel)
            )
        )
    }

    /**
     * Returns at once; the write runs in viewModelScope and is cancelled when the view model is
     * cleared.
     */
    fun launchStartTryNow(redLedLevel: Int?, tSonicLevel: Int?) {
        viewModelScope.launch {
            writeStartTryNowCmd(redLedLevel, tSonicLevel)
        }
    }

    private suspend fun writeStopTryNowCmd() {
        val premium = premium
        val tryCmd = premium?.try_cmd
        // A missing premium or try command is reported as true.
        val result = if (premium == null || tryCmd == null) true else
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    premium.getStopTryCmds()
                )
            )
        // Observers of stopTryNowCmdState see the outcome of every stop attempt.
        stopTryNowCmdState.value = result
    }

    /**
     * The Job lets a caller wait for or cancel the stop; unlike stopTryNow, this leaves
     * isTryNowRunning unchanged.
     */
    fun launchStopTryNow(): Job = viewModelScope.launch {
        writeStopTryNowCmd()
    }
}
