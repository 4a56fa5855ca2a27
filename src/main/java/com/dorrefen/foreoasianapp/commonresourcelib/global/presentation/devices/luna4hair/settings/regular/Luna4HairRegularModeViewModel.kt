/*
 * Drives a regular-mode settings screen: it loads the device's current red LED, T-Sonic and
 * auto-off levels, either read directly or derived from premium-mode values, lets the user change
 * them, and writes them back over Bluetooth. setup must run first, because it stores the device,
 * the resource and the regular config that every command builder reads. viewState holds the levels
 * being edited, and defaultViewState holds a snapshot taken after each read and each fully
 * successful write, which reset restores. Try-now previews start and stop the LED or T-Sonic on
 * the device, tracked in isTryNowState, and a level change resends the start command while its
 * preview is running.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsRegular
import com.dorrefen.common.model.faq300.findDurationLevel
import com.dorrefen.common.model.faq300.findDurationLevelByShowLevel
import com.dorrefen.common.model.faq300.findDurationShowLevel
import com.dorrefen.common.model.faq300.findDurationValueByShowLevel
import com.dorrefen.common.model.faq300.findRedledLevel
import com.dorrefen.common.model.faq300.findRedledLevelByShowLevel
import com.dorrefen.common.model.faq300.findTSonicLevel
import com.dorrefen.common.model.faq300.findTSonicLevelByShowLevel
import com.dorrefen.common.model.faq300.getBackWriteCmd
import com.dorrefen.common.model.faq300.getLeftWriteCmd
import com.dorrefen.common.model.faq300.getRightWriteCmd
import com.dorrefen.common.model.faq300.getStartTryRedledCmds
import com.dorrefen.common.model.faq300.getStartTryTsonicCmds
import com.dorrefen.common.model.faq300.getStopTryRedledCmds
import com.dorrefen.common.model.faq300.getStopTryTsonicCmds
import com.dorrefen.common.model.faq300.getTopWriteCmd
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.CurrentMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairBaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.Luna4HairTreatmentsModeValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.currentMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.currentTreatmentsModeValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uses the write-only use case for mode writes and stop commands, and the write-read use case for
 * start commands, whose reply decides success. The write-read use case is also handed to the base
 * class for its own reads.
 */
class Luna4HairRegularModeViewModel @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : Luna4HairBaseViewModel(writeReadBluetoothCommandUseCase = writeReadBluetoothCommandUseCase) {

    /**
     * Regular-mode part of the target resource, set in setup. While it or its treatments_mode is
     * null, every read, write and try-now command returns false.
     */
    var regular: SettingsRegular? = null
    /**
     * Baseline levels that reset restores. It is replaced after each read in setup and after a
     * write in which all four commands succeed, so unsaved edits are dropped on reset.
     */
    private var defaultViewState = Luna4HairRegularModeViewState()
    var viewState: MyMutableLiveData<Luna4HairRegularModeViewState> = MyMutableLiveData(
        defaultViewState
    )
    /**
     * Holds the running flags for the red LED and T-Sonic previews. A flag flips only after the
     * device command for it succeeds, so it tracks what the device was last told.
     */
    var isTryNowState: MyMutableLiveData<TryNowState> = MyMutableLiveData(TryNowState())

    suspend fun setup(
        device: Device,
        targetResource: Luna4HairSettingsResource?,
        resetData: Boolean
    ): Boolean {
        this.device = device
        this.targetResource = targetResource
        this.regular = targetResource?.regular
        viewState.mutate {
            copy(
                autoOffTimeLevel = autoOffTimeLevel,
                ledLevel = ledLevel,
                tSonicLevel = tSonicLevel
            )
        }
        // resetData chooses the path. With true, premium values are converted and written as the
        // regular mode, and the result is the write result. With false, the regular values are
        // only read into the state.
        return if (resetData) {
            readPremiumToWriteTreatmentsMode()
        } else {
            readTreatmentsMode()
        }
    }

    fun reset() {
        // Assigns a copy so that later edits to viewState can't alter the stored baseline.
        this.viewState.value = defaultViewState.copy()
    }

    fun setTryNowState(tryNow: TryNow) = viewModelScope.launch {
        // 进行redLed灯测试、轮盘马达测试、同时测试，需要管理对应状态(redLed灯、轮盘马达)
        // 测试状态变更(打开、关闭)
        if (tryNow == TryNow.Redled) {
            // Toggles the preview: a running LED gets the stop command and an idle one gets the
            // start command. When there is no state value, result is true and no command is sent.
            val result = when (isTryNowState.value?.isRedledRunning) {
                true -> stopTryNow(tryNow)
                false -> startTryNow(tryNow)
                else -> true
            }
            // Flips the flag only if the device accepted the command, so a failed write leaves the
            // switch in its old position.
            if (result) {
                isTryNowState.mutate {
                    copy(isRedledRunning = !isRedledRunning)
                }
            }
        } else if (tryNow == TryNow.Tsonic) {
            val result = when (isTryNowState.value?.isTsonicRunning) {
                true -> stopTryNow(tryNow)
                false -> startTryNow(tryNow)
                else -> true
            }
            if (result) {
                isTryNowState.mutate {
                    copy(isTsonicRunning = !isTsonicRunning)
                }
            }
        } else {
            // For any other TryNow value, this stops each running preview in turn. Both flags are
            // cleared only when both stops report success. When a stop fails, both flags are left
            // unchanged, even if the other stop succeeded.
            isTryNowState.value?.run {
                // 依次关闭Redled、Tsonic
                val redledStopped = when (isRedledRunning) {
                    true -> stopTryNow(TryNow.Redled)
                    else -> true
                }
                val tsonicStopped = when (isTsonicRunning) {
                    true -> stopTryNow(TryNow.Tsonic)
                    else -> true
                }
                if (redledStopped && tsonicStopped) {
                    isTryNowState.mutate {
                        copy(isRedledRunning = false, isTsonicRunning = false)
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget variant used by the level setters. It resends the start command with the
     * level now in viewState. The returned Job is not awaited, and the command result is ignored.
     */
    private fun launchStartTryNow(tryNow: TryNow): Job {
        return viewModelScope.launch {
            viewState.value?.let {
                if (tryNow == TryNow.Redled) {
                    writeStartTryNowRedledCmd(redledLevel = it.ledLevel)
                } else if (tryNow == TryNow.Tsonic) {
                    writeStartTryNowTsonicCmd(tSonicLevel = it.tSonicLevel)
                }
            }
        }
    }

    /**
     * Returns false when there is no view state. It returns true without sending anything for a
     * TryNow that is neither Redled nor Tsonic.
     */
    suspend fun startTryNow(tryNow: TryNow): Boolean {
        val params = viewState.value
        return if (params != null) {
            if (tryNow == TryNow.Redled) {
                writeStartTryNowRedledCmd(redledLevel = params.ledLevel)
            } else if (tryNow == TryNow.Tsonic) {
                writeStartTryNowTsonicCmd(tSonicLevel = params.tSonicLevel)
            } else true
        } else false
    }

    private fun launchStopTryNow(tryNow: TryNow): Job {
        return viewModelScope.launch {
            if (tryNow == TryNow.Redled) {
                writeStopTryNowRedledCmd()
            } else if (tryNow == TryNow.Tsonic) {
                writeStopTryNowTsonicCmd()
            }
        }
    }

    suspend fun stopTryNow(tryNow: TryNow): Boolean {
        return if (tryNow == TryNow.Redled) {
            writeStopTryNowRedledCmd()
        } else if (tryNow == TryNow.Tsonic) {
            writeStopTryNowTsonicCmd()
        } else true
    }

    /**
     * Maps the shown label to a level through the regular treatments_mode. When regular is null or
     * the label has no match, the current ledLevel is kept.
     */
    fun modifyLedLevel(showLevel: String?) {
        viewState.mutate {
            copy(
                ledLevel = regular?.treatments_mode.findRedledLevelByShowLevel(
                    showLevel = showLevel
                ) ?: ledLevel
            )
        }
        // While the LED preview runs, it sends start again so the device picks up the new level at
        // once.
        isTryNowState.value?.let {
            if (it.isRedledRunning) {
                launchStartTryNow(TryNow.Redled)
            }
        }
    }

    fun modifyTsonicLevel(showLevel: String?) {
        viewState.mutate {
            copy(
                tSonicLevel = regular?.treatments_mode.findTSonicLevelByShowLevel(
                    showLevel = showLevel
                ) ?: tSonicLevel
            )
        }
        isTryNowState.value?.let {
            if (it.isTsonicRunning) {
                launchStartTryNow(TryNow.Tsonic)
            }
        }
    }

    fun modifyLedLevel(level: Int) {
        viewState.mutate { copy(ledLevel = level) }
        isTryNowState.value?.let {
            if (it.isRedledRunning) {
                launchStartTryNow(TryNow.Redled)
            }
        }
    }

    /**
     * Only stores the level. The device receives it with the next writeTreatmentsMode, and no
     * preview is restarted.
     */
    fun modifyAutoOffTimeLevel(level: Int) {
        viewState.mutate {
            copy(autoOffTimeLevel = level)
        }
    }

    /**
     * 写模式数据
     */
    suspend fun writeTreatmentsMode(): Boolean {
        // Each early return reports failure without sending anything and without touching
        // defaultViewState.
        val regular = regular ?: return false
        val treatmentsMode = regular.treatments_mode ?: return false
        val viewState = viewState.value ?: return false
        // Builds one command per face, in the order top, right, back, left. Every command gets the
        // same three levels from viewState.
        val writeCmds = listOf(
            // top
            treatmentsMode.getTopWriteCmd(viewState.ledLevel,
                viewState.tSonicLevel,
                viewState.autoOffTimeLevel),
            // right
            treatmentsMode.getRightWriteCmd(viewState.ledLevel,
                viewState.tSonicLevel,
                viewState.autoOffTimeLevel),
            // back
            treatmentsMode.getBackWriteCmd(viewState.ledLevel,
                viewState.tSonicLevel,
                viewState.autoOffTimeLevel),
            // left
            treatmentsMode.getLeftWriteCmd(viewState.ledLevel,
                viewState.tSonicLevel,
                viewState.autoOffTimeLevel,)
        )
        // map sends all four commands even after one fails, so a partial write can reach the
        // device. Success requires every one to return true.
        val results = writeCmds.map { writeTreatmentsMode(it) }
        val result = results.all { it }
        if (result) {
            defaultViewState = viewState.copy()
        }
        return result
    }

    /**
     * Converts the premium setting into regular-mode values and writes them. Without premium data
     * it returns false and writes nothing.
     */
    private suspend fun readPremiumToWriteTreatmentsMode(): Boolean {
        val data = readPremiumTreatmentsModeValue() ?: return false
        val targetResource = targetResource
        val premiumTreatmentsMode = targetResource?.premium?.treatments_mode
        var durationModeLevel: String? = null
        // Adds the four durations' show levels as integers, counting a missing or non-numeric one
        // as 0, and divides by 60 with integer division. For example, show levels 120, 120, 60 and
        // 60 sum to 360, which gives "6". A sum of 359 gives "5". If the premium config is
        // missing, the level stays null.
        if (targetResource != null && premiumTreatmentsMode != null) {
            // 时长需要指定换算后的设置，通过duration 换算为time
            val totalTimeSpend = listOf(
                premiumTreatmentsMode.findDurationShowLevel(data.topDurationValue)?.toIntOrNull(),
                premiumTreatmentsMode.findDurationShowLevel(data.leftDurationValue)?.toIntOrNull(),
                premiumTreatmentsMode.findDurationShowLevel(data.rightDurationValue)?.toIntOrNull(),
                premiumTreatmentsMode.findDurationShowLevel(data.backDurationValue)?.toIntOrNull()
            ).sumOf { it ?: 0 }
            durationModeLevel = (totalTimeSpend / 60).toString()
        }
        // Records the top red LED and T-Sonic values from premium data, plus the converted
        // duration, as the cached regular-mode value. The state is then set using 3 and 1 as the
        // lookup helpers' second arguments, and that state is snapshotted as the baseline.
        regular?.treatments_mode?.let { treatmentsMode ->
            currentTreatmentsModeValue[CurrentMode.Regular] = Luna4HairTreatmentsModeValue(
                data.topRedledValue,
                data.topTsonicValue,
                treatmentsMode.findDurationValueByShowLevel(
                    durationModeLevel
                )
            )
            viewState.mutate {
                copy(
                    autoOffTimeLevel = treatmentsMode.findDurationLevelByShowLevel(durationModeLevel, 3),
                    ledLevel = treatmentsMode.findRedledLevel(data.topRedledValue, 1),
                    tSonicLevel = treatmentsMode.findTSonicLevel(data.topTsonicValue, 1)
                )
            }
            this.viewState.value?.let {
                defaultViewState = it.copy()
            }
        }
        // Runs even when regular's treatments_mode is null. In that case the write returns false.
        return writeTreatmentsMode()
    }

    /**
     * Reads the top face with the top read command and destructures the reply into red LED,
     * T-Sonic and duration values. After a successful lookup of regular and treatments_mode, the
     * method always returns true, whatever the read returned.
     */
    private suspend fun readTreatmentsMode(): Boolean {
        val regular = regular ?: return false
        val treatmentsMode = regular.treatments_mode ?: return false
        val writeMethod = treatmentsMode.write_method
        val uuid = treatmentsMode.uuid
        val readCmd = treatmentsMode.top_cmd?.read
        val (redledValue, tSonicValue, durationValue) = readTreatmentsMode(
            writeMethod = writeMethod,
            uuid = uuid,
            command = readCmd
        )
        var durationModeLevel: String? = null

        // 判断当前模式、转换
        when (currentMode) {
            // In premium mode the duration comes from the cached premium value, using the same
            // sum-and-divide-by-60 conversion as readPremiumToWriteTreatmentsMode. If no premium
            // value is cached, durationModeLevel stays null. The LED and T-Sonic levels always
            // come from this read.
            CurrentMode.Premium -> {
                currentTreatmentsModeValue[CurrentMode.Premium]?.let { data ->
                    val targetResource = targetResource
                    val premiumTreatmentsMode = targetResource?.premium?.treatments_mode
                    durationModeLevel =
                        if (targetResource != null && premiumTreatmentsMode != null) {
                            // 时长需要指定换算后的设置，通过duration 换算为time
                            val totalTimeSpend = listOf(
                                premiumTreatmentsMode.findDurationShowLevel(data.topDurationValue)?.toIntOrNull(),
                                premiumTreatmentsMode.findDurationShowLevel(data.leftDurationValue)?.toIntOrNull(),
                                premiumTreatmentsMode.findDurationShowLevel(data.rightDurationValue)?.toIntOrNull(),
                                premiumTreatmentsMode.findDurationShowLevel(data.backDurationValue)?.toIntOrNull()
                            ).sumOf { it ?: 0 }
                            (totalTimeSpend / 60).toString()
                        } else null
                }
                viewState.mutate {
                    copy(
                        autoOffTimeLevel = treatmentsMode.findDurationLevelByShowLevel(durationModeLevel,
                            3),
                        ledLevel = treatmentsMode.findRedledLevel(redledValue, 1),
                        tSonicLevel = treatmentsMode.findTSonicLevel(tSonicValue,
                            1)
                    )
                }
            }
            // In regular mode the read values are cached as the current regular value. The raw
            // duration is mapped straight to a level with findDurationLevel, without the
            // show-level conversion.
            CurrentMode.Regular -> {
                currentTreatmentsModeValue[CurrentMode.Regular] = Luna4HairTreatmentsModeValue(
                    redledValue,
                    tSonicValue,
                    durationValue
                )
                viewState.mutate {
                    copy(
                        autoOffTimeLevel = treatmentsMode.findDurationLevel(durationValue,
                            1),
                        ledLevel = treatmentsMode.findRedledLevel(redledValue, 1),
                        tSonicLevel = treatmentsMode.findTSonicLevel(tSonicValue,
                            1)
                    )
                }
            }
        }
        // Snapshots the loaded levels so that reset returns to what the device reported.
        viewState.value?.let {
            defaultViewState = it.copy()
        }
        return true
    }

    /**
     * Sends the given commands through the regular treatments_mode's write method and uuid. The
     * result is the write use case's boolean.
     */
    private suspend fun writeTreatmentsMode(cmds: List<String>? = null): Boolean {
        val regular = regular ?: return false
        val treatmentsMode = regular.treatments_mode ?: return false
        val writeMethod = treatmentsMode.write_method
        val uuid = treatmentsMode.uuid
        val params = WriteBluetoothCommandUseCase.Params(
            device = this.device,
            writeMethod = writeMethod,
            uuid = uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase.invoke(params)
    }

    private suspend fun writeStartTryNowRedledCmd(redledLevel: Int?): Boolean {
        val regular = this.regular ?: return false
        val redledTryCmd = regular.redLed_try_cmd ?: return false
        // The command list is built from the regular config for the requested level. Only the
        // write method and uuid are taken from redLed_try_cmd.
        val cmds = regular.getStartTryRedledCmds(redledLevel)
        val params = WriteReadBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = redledTryCmd.write_method,
            uuid = redledTryCmd.uuid,
            command = cmds
        )
        val useCaseResult = writeReadBluetoothCommandUseCase.invoke(params)
        // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) > 0.
        // A null or empty reply counts as failure.
        val result = useCaseResult?.size ?: 0 > 0
        if (!result) return false
        return true
    }

    private suspend fun writeStartTryNowTsonicCmd(tSonicLevel: Int?): Boolean {
        val regular = this.regular ?: return false
        val tSonicTryCmd = regular.tSonic_try_cmd ?: return false
        val cmds = regular.getStartTryTsonicCmds(tSonicLevel)
        val params = WriteReadBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = tSonicTryCmd.write_method,
            uuid = tSonicTryCmd.uuid,
            command = cmds
        )
        val useCaseResult = writeReadBluetoothCommandUseCase.invoke(params)
        // Success means the device sent back at least one response. A null reply counts as zero
        // responses.
        val result = useCaseResult?.size ?: 0 > 0
        if (!result) return false
        return true
    }

    /**
     * Stopping uses the write-only use case, so success is the write result and no reply is
     * needed.
     */
    private suspend fun writeStopTryNowRedledCmd(): Boolean {
        val regular = this.regular ?: return false
        val redledTryCmd = regular.redLed_try_cmd ?: return false
        val cmds = regular.getStopTryRedledCmds()
        val params = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = redledTryCmd.write_method,
            uuid = redledTryCmd.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase.invoke(params)
    }

    /**
     * Mirrors the red LED stop, using the T-Sonic try-command's write method and uuid.
     */
    private suspend fun writeStopTryNowTsonicCmd(): Boolean {
        val regular = this.regular ?: return false
        val tSonicTryCmd = regular.tSonic_try_cmd ?: return false
        val cmds = regular.getStopTryTsonicCmds()
        val params = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = tSonicTryCmd.write_method,
            uuid = tSonicTryCmd.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase.invoke(params)
    }
}
