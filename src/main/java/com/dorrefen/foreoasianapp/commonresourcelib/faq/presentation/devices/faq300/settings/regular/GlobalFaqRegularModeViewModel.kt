/*
 * Holds the state of a device's regular-mode settings screen: the LED level, the auto-off time
 * level, and whether the Redled and Tsonic try-now previews are running. setup must be called
 * first. It stores the device and settings, reads the current values over Bluetooth, and keeps
 * them as a baseline. Edits change viewState. writeRegularMode sends both values, and only when
 * that succeeds does it make them the new baseline. The try-now toggles send start or stop
 * commands and flip their running flag only when the command reports success.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsRegular
import com.dorrefen.common.model.faq300.findLevel
import com.dorrefen.common.model.faq300.findLevelByShowLevel
import com.dorrefen.common.model.faq300.getMinLevel
import com.dorrefen.common.model.faq300.getStartTryCmds
import com.dorrefen.common.model.faq300.getStopTryCmds
import com.dorrefen.common.model.faq300.getUuidWriteCmd
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject

class GlobalFaqRegularModeViewModel @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
) : BaseViewModel() {


    /**
     * Baseline of the last values that were read or saved. reset restores a copy of it, and
     * hasChangedSettingValue compares it with viewState through equals.
     */
    private var defaultViewState: GlobalFaqRegularModeViewState = GlobalFaqRegularModeViewState()
    /**
     * Every read and write passes this, so calling any of them before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    var regular: SettingsRegular? = null


    var viewState: MyMutableLiveData<GlobalFaqRegularModeViewState> =
        MyMutableLiveData(defaultViewState)

    var isTryNowState: MyMutableLiveData<TryNowState> =
        MyMutableLiveData(TryNowState())


    //region init/reset
    suspend fun setup(_device: Device, _regular: SettingsRegular): Boolean {
        device = _device
        regular = _regular

        viewState.mutate {
            // Sets starting values before the read: the lowest auto-off level and LED level 1.
            // readSettingCmd replaces them with the values it reads.
            copy(autoOffTimeLevel = _regular.auto_off_time.getMinLevel(), ledLevel = 1)
        }
        viewState.value?.let {
            defaultViewState = it.copy()
        }
        // Returns true only when every command that exists in the settings returned a long enough
        // response.
        return readSettingCmd()
    }

    fun reset() {
        viewState.value = defaultViewState.copy()
    }
    //endregion


    //region trynow
    fun setTryNowState(tryNow: TryNow) = launch {
        // If isTryNowState has no value, isSuccess falls back to false and nothing changes.
        if (tryNow == TryNow.Redled) {
            val isSuccess = isTryNowState.value?.isRedledRunning?.let { isRunning ->
                when (isRunning) {
                    true -> {
                        stopTryNow(TryNow.Redled)
                    }

                    false -> {
                        startTryNow(TryNow.Redled)
                    }
                }
            } ?: false
            // The flag is flipped only after the command succeeds, so a failed start or stop
            // leaves the shown state unchanged.
            if (isSuccess) {
                isTryNowState.mutate {
                    copy(isRedledRunning = !isRedledRunning)
                }
            }
        } else if (tryNow == TryNow.Tsonic) {
            val isSuccess: Boolean = isTryNowState.value?.isTsonicRunning?.let { isRunning ->
                when (isRunning) {
                    true -> {
                        stopTryNow(TryNow.Tsonic)
                    }

                    false -> {
                        startTryNow(TryNow.Tsonic)
                    }

                }
            } ?: false
            if (isSuccess) {
                isTryNowState.mutate {
                    copy(isTsonicRunning = !isTsonicRunning)
                }
            }
        } else {
            // Any other TryNow value stops whatever is running. A preview that is not running
            // counts as already stopped. Both flags are cleared only when every stop that was
            // needed succeeded.
            isTryNowState.value?.let { state ->
                val isRedledSuccess = if (state.isRedledRunning)
                    stopTryNow(TryNow.Redled) else true
                val isTSonicSuccess = if (state.isTsonicRunning)
                    stopTryNow(TryNow.Tsonic) else true
                val isSuccess = isRedledSuccess && isTSonicSuccess
                if (isSuccess) {
                    isTryNowState.mutate {
                        copy(isRedledRunning = false, isTsonicRunning = false)
                    }
                }
            }
        }

    }
    //endregion


    fun modifyLedLevel(showLevel: String?) {
        viewState.mutate {
            // Maps the displayed level text to a level. When there is no match, or regular is
            // null, the current ledLevel is kept.
            val ledLevel = regular?.settingsModeCmd.findLevelByShowLevel(showLevel)
                ?: ledLevel
            copy(ledLevel = ledLevel)
        }
        // While the red LED preview runs, the start command is sent again so the device shows the
        // new level.
        isTryNowState.value?.let {
            if (it.isRedledRunning) {
                launchStartTryNow(tryNow = TryNow.Redled)
            }
        }
    }

    fun modifyLedLevel(level: Int) {
        viewState.mutate {
            copy(ledLevel = level)
        }
        isTryNowState.value?.let {
            if (it.isRedledRunning) {
                launchStartTryNow(tryNow = TryNow.Redled)
            }
        }
    }

    fun modifyAutoOffTimeLevel(level: Int) {
        viewState.mutate {
            copy(autoOffTimeLevel = level)
        }
    }

    /**
     * Runs without waiting and ignores the result. Only Redled sends a command.
     */
    fun launchStartTryNow(tryNow: TryNow) = launch {
        viewState.value?.let {
            if (tryNow == TryNow.Redled) {
                writeStartTryNowRedledCmd(it.ledLevel)
            }
        }
    }

    /**
     * Returns false only when viewState has no value or the Redled write fails. Any other value,
     * including null, returns true without sending anything.
     */
    suspend fun startTryNow(tryNow: TryNow?): Boolean {
        return viewState.value?.let {
            when (tryNow) {
                TryNow.Redled -> writeStartTryNowRedledCmd(it.ledLevel)
                else -> true
            }
        } ?: false
    }

    fun launchStopTryNow(tryNow: TryNow) = launch {
        if (tryNow == TryNow.Redled) {
            writeStopTryNowRedledCmd()
        }
    }

    /**
     * Only Redled sends a stop command. Any other value, including null, reports success without
     * writing.
     */
    suspend fun stopTryNow(tryNow: TryNow?): Boolean {

        return when (tryNow) {
            TryNow.Redled -> {
                writeStopTryNowRedledCmd()
            }

            else -> true
        }

    }


    suspend fun writeRegularMode(): Boolean {
        Log.d("save()", "writeRegularMode")
        // The auto-off write keeps a failure of the LED write, so when both commands exist, both
        // must succeed.
        var isSuccess = false
        // Without a view state the LED level falls back to 1, and below the auto-off level falls
        // back to 2.
        regular?.settingsModeCmd?.let { settingsModeCmd ->
            val (cmdWriteUuid, cmdWriteData) =
                settingsModeCmd.getUuidWriteCmd(
                    level = viewState.value?.ledLevel ?: 1
                )
            isSuccess = writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = settingsModeCmd.write_method,
                    uuid = cmdWriteUuid,
                    command = cmdWriteData
                )
            )
        }
        // auto off time
        regular?.auto_off_time?.let { autoOffTime ->
            val (cmdWriteUuid, cmdWriteData) =
                autoOffTime.getUuidWriteCmd(
                    level = viewState.value?.autoOffTimeLevel ?: 2
                )
            // When settingsModeCmd is null, only this write decides the result. When both settings
            // are null, the result stays false.
            isSuccess = writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = autoOffTime.write_method,
                    uuid = cmdWriteUuid,
                    command = cmdWriteData
                )
            ) && (isSuccess || regular?.settingsModeCmd == null)
        }
        // The baseline moves only on success, so after a failed save hasChangedSettingValue still
        // reports the unsaved edits.
        if (isSuccess) {
            viewState.value?.let {
                defaultViewState = it.copy()
            }
        }
        Log.d("save()", "writeRegularMode result" + isSuccess)
        return isSuccess
    }


    fun hasChangedSettingValue(): Boolean {
        return defaultViewState != viewState.value
    }


    private suspend fun readSettingCmd(): Boolean {
        var success = false
        var hex: String?
        // regular mode
        regular?.let {

            // A failure here, or an LED value found in a later response, both depend on this read
            // running first. The auto-off read below reads success to combine the two results.
            it.settingsModeCmd?.let { modeCmd ->
                // responses shorter than 5 bytes are treated as missing
                val bytes = writeReadBluetoothCommandUseCase.invoke(
                    WriteReadBluetoothCommandUseCase.Params(
                        device,
                        modeCmd.write_method,
                        modeCmd.uuid,
                        modeCmd.cmd?.read
                    )
                )?.takeIf { bytes -> bytes.size >= 5 }
                // The auto-off read below keeps a failure of this read, so the returned result is
                // false if either read fails.
                success = bytes != null
                // Only the fifth byte is used. For example, a 6-byte response gives a single byte
                // as a hex string, and findLevel maps that string to a level.
                hex = bytes?.safeSlice(
                    IntRange(
                        4, 4
                    )
                )
                    ?.joinToHexadecimalString()

                // The LED level changes only when the response was long enough. Otherwise the
                // starting value from setup remains.
                if (bytes != null) {
                    viewState.mutate {
                        copy(ledLevel = modeCmd.findLevel(hex))
                    }
                }

            }

            it.auto_off_time?.let { autoOff ->
                // responses shorter than 2 bytes are treated as missing
                val bytes: ByteArray? = writeReadBluetoothCommandUseCase.invoke(
                    WriteReadBluetoothCommandUseCase.Params(
                        device, autoOff.write_method,
                        autoOff.uuid, autoOff.cmd?.read
                    )
                )?.takeIf { bytes -> bytes.size >= 2 }
                success = bytes != null && (success || it.settingsModeCmd == null)
                // Takes the first two bytes as one hex string, for example bytes 0x00 and 0x1E
                // give the hex string of both, which findLevel matches.
                hex = bytes?.safeSlice(
                    IntRange(
                        0, 1
                    )
                )
                    ?.joinToHexadecimalString()
                viewState.mutate {
                    copy(
                        autoOffTimeLevel = autoOff.findLevel(hex)
                    )
                }
            }
        }

        // Whether or not the reads succeeded, the current state becomes the baseline, so the
        // screen starts with no unsaved changes.
        viewState.value?.let {
            defaultViewState = it.copy()
        }
        // Stays false when regular is null or neither command exists.
        return success
    }

    /**
     * Starting uses a write-read. Success means a response came back and was not empty. It is
     * false when there is no settingsModeCmd or try_cmd, or when the response is null.
     */
    private suspend fun writeStartTryNowRedledCmd(redledLevel: Int?): Boolean {
        regular?.settingsModeCmd?.let { ledModeSettings ->
            ledModeSettings.try_cmd?.let { tryNow ->

                return writeReadBluetoothCommandUseCase.invoke(
                    WriteReadBluetoothCommandUseCase.Params(
                        device, tryNow.write_method, tryNow.uuid,
                        ledModeSettings.getStartTryCmds(
                            redledLevel
                        )
                    )
                )?.let {
                    // let is inline, so this return leaves writeStartTryNowRedledCmd itself.
                    return it.isNotEmpty()
                } ?: false

            }
        }
        return false
    }

    /**
     * Stopping only writes, with no response to check, and returns the write result directly.
     * Without a settingsModeCmd or try_cmd it reports false.
     */
    private suspend fun writeStopTryNowRedledCmd(): Boolean {
        regular?.settingsModeCmd?.let { ledModeSettings ->
            ledModeSettings.try_cmd?.let { tryNow ->

                return writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device, tryNow.write_method, tryNow.uuid,
                        command = ledModeSettings.getStopTryCmds()
                    )
                )

            }
        }
        return false
    }

}
