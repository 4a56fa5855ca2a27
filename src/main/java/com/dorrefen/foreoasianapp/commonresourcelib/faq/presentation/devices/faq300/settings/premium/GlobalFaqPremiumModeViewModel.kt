/*
 * Holds the editable premium treatment levels for four positions of a device (top, right, back,
 * left), each with a redled, T-sonic and duration level, and moves them to and from the device
 * over Bluetooth. setup stores the device and settings, fills every level with its minimum, then
 * reads each position's codes from the device and maps them back to levels; that read-back state
 * becomes the baseline kept in defaultViewState. Edits go into viewState, and while try-now is on,
 * redled and T-sonic changes are sent at once as a try command for that position. save stops any
 * running try first, then writes all four positions, and makes the saved state the new baseline
 * only if every write succeeds; reset and hasChangedTreatmentsValue both work against that
 * baseline.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsPremium
import com.dorrefen.common.model.faq300.findDurationLevel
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
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject

/**
 * Both use cases take the same Params of device, write method, UUID and command; the write-read
 * one returns a reply whose elements readTreatmentsMode slices by position, and the write one
 * returns a Boolean success.
 */
class GlobalFaqPremiumModeViewModel @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase
) : BaseViewModel() {
    /**
     * Set only by setup; any Bluetooth call that gets past its premium check before setup has run
     * throws, because this lateinit property is read by every call.
     */
    lateinit var device: Device
    /**
     * Null means no settings: reads return true without touching the device, writes return false,
     * and try commands are skipped.
     */
    var premium: SettingsPremium? = null

    /**
     * Baseline that edits are measured against; it is replaced after setup's minimum fill, after a
     * successful read and after a fully successful save, each time with a copy.
     */
    private var defaultViewState: GlobalFaqPremiumModeViewState = GlobalFaqPremiumModeViewState()
    /**
     * Current edited levels for the UI; the index 0..3 taken by the modify methods maps to top,
     * right, back and left.
     */
    var viewState: MyMutableLiveData<GlobalFaqPremiumModeViewState> =
        MyMutableLiveData(defaultViewState)

    /**
     * This local flag, not the LiveData, decides whether level changes are sent as try commands.
     */
    private var isTryNowRunning: Boolean = false
    /**
     * Carries the new flag value as a single event after each toggle.
     */
    var isTryNowState: MySingleLiveEvent<Boolean> = MySingleLiveEvent()
    /**
     * Posts the stop command's outcome; it is also true when no try_cmd exists, because the result
     * starts as true.
     */
    var stopTryNowCmdState: MyMutableLiveData<Boolean> = MyMutableLiveData()

    suspend fun setup(
        device: Device,
        premium: SettingsPremium
    ): Boolean {
        this.device = device
        this.premium = premium
        // The minimum fill comes before the read so that, if the read returns early, this state is
        // both shown and kept as the baseline by the next line.
        viewState.mutate {
            copy(
                topRedledLevel = premium.treatments_mode.getMinRedLedLevel(),
                topTSonicLevel = premium.treatments_mode.getMinTSonicLevel(),
                topDurationLevel = premium.treatments_mode.getMinDurationLevel(),
                rightRedledLevel = premium.treatments_mode.getMinRedLedLevel(),
                rightTSonicLevel = premium.treatments_mode.getMinTSonicLevel(),
                rightDurationLevel = premium.treatments_mode.getMinDurationLevel(),
                backRedledLevel = premium.treatments_mode.getMinRedLedLevel(),
                backTSonicLevel = premium.treatments_mode.getMinTSonicLevel(),
                backDurationLevel = premium.treatments_mode.getMinDurationLevel(),
                leftRedledLevel = premium.treatments_mode.getMinRedLedLevel(),
                leftTSonicLevel = premium.treatments_mode.getMinTSonicLevel(),
                leftDurationLevel = premium.treatments_mode.getMinDurationLevel(),
            )
        }
        viewState.value?.let { defaultViewState = it.copy() }

        // The read overwrites both the state and the baseline with the device's values; as written
        // it yields true whenever it returns.
        return readTreatmentsMode()
    }

    fun reset() {
        // Drops all unsaved edits; the device and the try-now flag are untouched, so a running try
        // keeps the levels last sent until the next change.
        viewState.value = defaultViewState.copy()
    }

    fun hasChangedTreatmentsValue(): Boolean {
        // Compares by equals against the baseline, so moving a level away and back again counts as
        // unchanged; a null current value counts as changed.
        return defaultViewState != viewState.value
    }

    fun switchTryNowRunningState() {
        // Only the flag and the event change here; no command is written, so the device gets a try
        // command only on the next redled or T-sonic change.
        isTryNowRunning = !isTryNowRunning
        isTryNowState.value = isTryNowRunning
    }

    fun modifyRedledLevel(
        index: Int,
        level: Int
    ) {
        // Indices outside 0..3 leave the state unchanged, and writeStartTryNowCmd then sends
        // nothing either.
        when (index) {
            0 -> viewState.mutate {
                // top
                copy(topRedledLevel = level)
            }
            1 -> viewState.mutate {
                //right
                copy(rightRedledLevel = level)
            }
            2 -> viewState.mutate {
                //back
                copy(backRedledLevel = level)
            }
            3 -> viewState.mutate {
                //left
                copy(leftRedledLevel = level)
            }
        }
        // Comes after the mutate because writeStartTryNowCmd takes both levels from viewState, not
        // from the arguments; moving right (index 1) to level 3 sends right's redled 3 with
        // right's current T-sonic level.
        if (isTryNowRunning) {
            writeStartTryNowCmd(index)
        }
    }

    fun modifyTSonicLevel(
        index: Int,
        level: Int
    ) {
        when (index) {
            0 -> viewState.mutate {
                // top
                copy(topTSonicLevel = level)
            }
            1 -> viewState.mutate {
                //right
                copy(rightTSonicLevel = level)
            }
            2 -> viewState.mutate {
                //back
                copy(backTSonicLevel = level)
            }
            3 -> viewState.mutate {
                //left
                copy(leftTSonicLevel = level)
            }
        }
        // As with redled, the try command pairs the new T-sonic level with that position's current
        // redled level.
        if (isTryNowRunning) {
            writeStartTryNowCmd(index)
        }
    }

    fun modifyDurationLevel(
        index: Int,
        level: Int
    ) {
        // Unlike the other two, duration changes send no try command, because the start-try
        // command is built from the redled and T-sonic levels only.
        when (index) {
            0 -> viewState.mutate {
                // top
                copy(topDurationLevel = level)
            }
            1 -> viewState.mutate {
                //right
                copy(rightDurationLevel = level)
            }
            2 -> viewState.mutate {
                //back
                copy(backDurationLevel = level)
            }
            3 -> viewState.mutate {
                //left
                copy(leftDurationLevel = level)
            }
        }
    }

    private suspend fun readTreatmentsMode(): Boolean {
        // Without treatments_mode nothing is read, and both the state and the baseline stay as
        // they were.
        val treatmentMode = premium?.treatments_mode ?: return true
        // The four positions are read one after another, each awaited before the next, all with
        // the same write method and UUID; a position with no read command still passes null to the
        // use case.
        val (topRedledCode, topTSonicCode, topDurationCode) = readTreatmentsMode(
            writeMethod = treatmentMode.write_method,
            uuid = treatmentMode.uuid,
            command = treatmentMode.top_cmd?.read
        )
        val (rightRedledCode, rightTSonicCode, rightDurationCode) = readTreatmentsMode(
            writeMethod = treatmentMode.write_method,
            uuid = treatmentMode.uuid,
            command = treatmentMode.right_cmd?.read
        )
        val (backRedledCode, backTSonicCode, backDurationCode) = readTreatmentsMode(
            writeMethod = treatmentMode.write_method,
            uuid = treatmentMode.uuid,
            command = treatmentMode.back_cmd?.read
        )
        val (leftRedledCode, leftTSonicCode, leftDurationCode) = readTreatmentsMode(
            writeMethod = treatmentMode.write_method,
            uuid = treatmentMode.uuid,
            command = treatmentMode.left_cmd?.read
        )

        // Each code is mapped back to a level; a missing or short reply gives null codes, and the
        // level that yields is left to the find functions.
        viewState.mutate {
            copy(
                topRedledLevel = treatmentMode.findRedledLevel(topRedledCode),
                topTSonicLevel = treatmentMode.findTSonicLevel(topTSonicCode),
                topDurationLevel = treatmentMode.findDurationLevel(topDurationCode),
                rightRedledLevel = treatmentMode.findRedledLevel(rightRedledCode),
                rightTSonicLevel = treatmentMode.findTSonicLevel(rightTSonicCode),
                rightDurationLevel = treatmentMode.findDurationLevel(rightDurationCode),
                backRedledLevel = treatmentMode.findRedledLevel(backRedledCode),
                backTSonicLevel = treatmentMode.findTSonicLevel(backTSonicCode),
                backDurationLevel = treatmentMode.findDurationLevel(backDurationCode),
                leftRedledLevel = treatmentMode.findRedledLevel(leftRedledCode),
                leftTSonicLevel = treatmentMode.findTSonicLevel(leftTSonicCode),
                leftDurationLevel = treatmentMode.findDurationLevel(leftDurationCode),
            )
        }
        // The read-back values become the baseline, so hasChangedTreatmentsValue is false right
        // after setup.
        viewState.value?.let { defaultViewState = it.copy() }

        return true
    }

    /**
     * Extracts three codes by position from the reply, each null when the reply is null or too
     * short for it; a 7-element reply, for example, gives codes from elements 5 and 6 but a null
     * duration code, since elements 10 and 11 need at least 12.
     */
    private suspend fun readTreatmentsMode(
        writeMethod: String? = null,
        uuid: String? = null,
        command: List<String>? = null
    ): Triple<String?, String?, String?> {
        val params = WriteReadBluetoothCommandUseCase.Params(this.device, writeMethod, uuid, command)
        val result = writeReadBluetoothCommandUseCase.invoke(params)
        val redledCode = result?.takeIf { it.size >= 6 }?.safeSlice(IntRange(5, 5))?.joinToHexadecimalString() // 红灯始终出现在index=5的位置
        val tSonicCode = result?.takeIf { it.size >= 7 }?.safeSlice(IntRange(6, 6))?.joinToHexadecimalString() // 巩膜始终出现在index=6的位置
        // Duration spans two elements, 10 and 11, which are joined into one string.
        val durationCode = result?.takeIf { it.size >= 12 }?.safeSlice(IntRange(10, 11))?.joinToHexadecimalString()

        return Triple(redledCode, tSonicCode, durationCode)
    }

    /**
     * Returns false when treatments_mode or the current state is null, since no write happens
     * then.
     */
    private suspend fun writeTreatmentsMode(): Boolean {
        Log.d("save()", "writeTreatmentsMode")
        var result: Boolean = false
        premium?.treatments_mode?.apply mode@{
            viewState.value?.apply {
                // Each position's levels become its own command list; they are sent in the order
                // top, right, back, left, each awaited before the next.
                val topCmds = this@mode.getTopWriteCmd(
                    topRedledLevel, topTSonicLevel, topDurationLevel
                )
                result = writeTreatmentsMode(topCmds)
                val rightCmds = this@mode.getRightWriteCmd(
                    rightRedledLevel, rightTSonicLevel, rightDurationLevel
                )
                result = writeTreatmentsMode(rightCmds) && result
                val backCmds = this@mode.getBackWriteCmd(
                    backRedledLevel, backTSonicLevel, backDurationLevel
                )
                result = writeTreatmentsMode(backCmds) && result
                val leftCmds = this@mode.getLeftWriteCmd(
                    leftRedledLevel, leftTSonicLevel, leftDurationLevel
                )
                // Every side is still written, and result stays true only if all four writes
                // succeed, so the return value and the baseline refresh depend on all of them.
                result = writeTreatmentsMode(leftCmds) && result

                // Any failed write keeps the old baseline, so hasChangedTreatmentsValue stays true
                // and the user can save again.
                if (result) {
                    defaultViewState = this.copy()
                }
            }
        }
        Log.d("save()", "writeTreatmentsMode result" + result)
        return result
    }

    /**
     * Sends one command list with treatments_mode's write method and UUID, returning the use
     * case's Boolean as is, or false when there is no treatments_mode.
     */
    private suspend fun writeTreatmentsMode(
        value: List<String>? = null
    ): Boolean {
        var result = false
        premium?.treatments_mode?.apply {
            val params =
                WriteBluetoothCommandUseCase.Params(this@GlobalFaqPremiumModeViewModel.device, write_method, uuid, value)
            result = writeBluetoothCommandUseCase.invoke(params)
        }
        return result
    }

    private fun writeStartTryNowCmd(index: Int) {
        // The lambda parameter shadows the viewState property here; only the chosen position's
        // redled and T-sonic levels are sent.
        viewState.value?.let { viewState ->
            when (index) {
                0 -> {
                    launchStartTryNow(viewState.topRedledLevel, viewState.topTSonicLevel)
                }
                1 -> {
                    launchStartTryNow(viewState.rightRedledLevel, viewState.rightTSonicLevel)
                }
                2 -> {
                    launchStartTryNow(viewState.backRedledLevel, viewState.backTSonicLevel)
                }
                3 -> {
                    launchStartTryNow(viewState.leftRedledLevel, viewState.leftTSonicLevel)
                }
                else -> {
                    return
                }
            }

        }
    }

    /**
     * Builds the start-try command from the two levels and writes it with try_cmd's write method
     * and UUID; nothing is sent when try_cmd is null, and the write's outcome is not reported.
     */
    private suspend fun writeStartTryNowCmd(
        redLedLevel: Int?,
        tSonicLevel: Int?
    ) {
        premium?.try_cmd?.apply {
            val redLedTSonicCode = premium.getStartTryCmds(redLedLevel, tSonicLevel)
            val params = WriteBluetoothCommandUseCase.Params(
                device = this@GlobalFaqPremiumModeViewModel.device,
                writeMethod = write_method,
                uuid = uuid,
                command = redLedTSonicCode
            )
            val result = writeBluetoothCommandUseCase.invoke(params)
        }
    }

    fun launchStartTryNow(redLedLevel: Int?, tSonicLevel: Int?) {
        // Each call starts its own coroutine, so the modify methods do not wait for the write.
        launch {
            writeStartTryNowCmd(redLedLevel, tSonicLevel)
        }
    }

    private suspend fun writeStopTryNowCmd() {
        var result = true
        // The stop command needs no levels; its Boolean outcome replaces the default true.
        premium?.try_cmd?.apply {
            val redLedTSonicCode = premium.getStopTryCmds()
            val params = WriteBluetoothCommandUseCase.Params(
                device = this@GlobalFaqPremiumModeViewModel.device,
                writeMethod = write_method,
                uuid = uuid,
                command = redLedTSonicCode
            )
            result = writeBluetoothCommandUseCase.invoke(params)
        }
        stopTryNowCmdState.value = result
    }

    /**
     * Writes only the stop command and posts its outcome; unlike stopTryNow, it leaves
     * isTryNowRunning as it is.
     */
    fun launchStopTryNow() = launch {
        writeStopTryNowCmd()
    }

    suspend fun save(): Boolean {
        // Stopping is awaited first, so the stop command is written before any settings command.
        stopTryNow()
        return writeTreatmentsMode()
    }

    suspend fun stopTryNow() {
        // Writes stop only when a try is running; the flag is cleared either way, so later level
        // changes send no try commands.
        if (isTryNowRunning) {
            // 如果正在TryNow， 则先stop
            writeStopTryNowCmd()
        }
        isTryNowRunning = false
    }
}
