/*
 * Backs a device settings screen: it loads stored motor and duration level indexes into viewState,
 * lets the UI change them per phase, and writes them back over Bluetooth through the injected use
 * cases. init must run first, because every Bluetooth call reads the lateinit device. The stored
 * cleaning decides through toType whether one pair of indexes (Linear) or four quadrant pairs
 * (Circular) is edited and saved. While isTryNowState is true, each motor level change also
 * launches a try-now start write, and stopTryNow sends the matching stop payload. The loading and
 * try-now flags are exposed both as LiveData and as plain Boolean properties.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Cleaning
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.PageType
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findLevelIndex
import com.dorrefen.common.model.common.getStartTryCmdsOfIndex
import com.dorrefen.common.model.common.toType
import com.dorrefen.common.model.common.saveCommand
import com.dorrefen.common.model.common.upperLeftSaveCommand
import com.dorrefen.common.model.common.upperRightSaveCommand
import com.dorrefen.common.model.common.lowerRightSaveCommand
import com.dorrefen.common.model.common.lowerLeftSaveCommand
import com.dorrefen.foreoasianapp.commonresourcelib.bean.Phase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.launch

class Issa4SettingsCommonViewModel @Inject constructor(
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val getIssa4SettingsUseCase: GetIssa4SettingsUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase
) : ViewModel() {
    /**
     * Observed loading flag; loadingState reads it as a Boolean and posts new values into it.
     */
    var loadingEvent = MyMutableLiveData(false)

    /**
     * Holds the current level indexes; each setter below replaces the whole state with a copy
     * instead of changing fields in place.
     */
    var viewState = MyMutableLiveData(SettingsViewState())

    /**
     * Assigned only by init; reading it earlier throws UninitializedPropertyAccessException, so
     * every Bluetooth write depends on init having run.
     */
    private lateinit var device: Device

    /**
     * Supplies the level tables and the save and try commands; when it is null, the ?. calls hand
     * null on to the lookup and write helpers.
     */
    private var cleaning: Cleaning? = null

    /**
     * When true, motor level changes also start a try-now write; isTryNowRunning is the Boolean
     * view of this flag.
     */
    var isTryNowState = MyMutableLiveData(false)

    /**
     * Must be called before any other method; it stores device and cleaning for all later calls.
     */
    fun init(device:Device, targetIndex:String? = null, cleaning: Cleaning? = null){
        this.device = device
        this.cleaning = cleaning
    }

    /**
     * Suspends on the settings use case and replaces the index in viewState only for a non-null
     * result; a null result leaves the previous indexes in place.
     */
    suspend fun readSettingsCommandValue() {
        getIssa4SettingsUseCase.invoke(
            GetIssa4SettingsUseCase.Params(device, cleaning)
        )?.let {
            viewState.mutatePost { state -> state.copy(index = it) }
        }
    }

    /**
     * Maps a motor level command to its index and stores it in the field chosen by page type and
     * phase.
     */
    fun setTsonicIndex(phase: Phase?, command: String?) {
        viewState.mutate {
            // The try-now write is launched in viewModelScope before the new index is computed, so
            // it runs on its own and does its own lookup of command.
            if (isTryNowState.value == true) {
                startTryNow(phase, command)
            }

            // For a Circular cleaning and Phase.Third, only lowerRightTsonicIndex changes, and the
            // other three quadrant indexes and tsonicIndex keep their values; any other phase,
            // including null, returns it.index unchanged.
            val newIndex = when (cleaning.toType) {
                PageType.Circular -> {
                    when (phase) {
                        Phase.First ->
                            it.index.copy(
                                upperLeftTsonicIndex = cleaning?.motor.findLevelIndex(
                                    command = command, fallback = it.index.upperLeftTsonicIndex
                                )
                            )

                        Phase.Second ->
                            it.index.copy(
                                upperRightTsonicIndex = cleaning?.motor.findLevelIndex(
                                    command = command, fallback = it.index.upperRightTsonicIndex
                                )
                            )

                        Phase.Third ->
                            it.index.copy(
                                lowerRightTsonicIndex = cleaning?.motor.findLevelIndex(
                                    command = command, fallback = it.index.lowerRightTsonicIndex
                                )
                            )

                        Phase.Fourth ->
                            it.index.copy(
                                lowerLeftTsonicIndex = cleaning?.motor.findLevelIndex(
                                    command = command, fallback = it.index.lowerLeftTsonicIndex
                                )
                            )
                        else -> it.index
                    }
                }

                PageType.Linear -> {
                    it.index.copy(
                        tsonicIndex = cleaning?.motor.findLevelIndex(
                            command = command, fallback = it.index.tsonicIndex
                        )
                    )
                }

                else -> {
                    // Neither Circular nor Linear: the state is copied back with the same index.
                    it.index
                }
            }
            it.copy(index = newIndex)
        }
    }

    /**
     * Uses the same selection as setTsonicIndex, but looks up duration levels in cleaning.duration
     * with the current value as default; unlike the motor setter, it never starts a try-now write.
     */
    fun setDurationIndex(phase: Phase?, command: String?) {
        viewState.mutate {
            val newIndex = when (cleaning.toType) {
                PageType.Circular -> {
                    when (phase) {
                        Phase.First ->
                            it.index.copy(
                                upperLeftDurationIndex = cleaning?.duration.findLevelIndex(
                                    command = command, default = it.index.upperLeftDurationIndex
                                )
                            )

                        Phase.Second ->
                            it.index.copy(
                                upperRightDurationIndex = cleaning?.duration.findLevelIndex(
                                    command = command, default = it.index.upperRightDurationIndex
                                )
                            )

                        Phase.Third ->
                            it.index.copy(
                                lowerRightDurationIndex = cleaning?.duration.findLevelIndex(
                                    command = command, default = it.index.lowerRightDurationIndex
                                )
                            )

                        Phase.Fourth ->
                            it.index.copy(
                                lowerLeftDurationIndex = cleaning?.duration.findLevelIndex(
                                    command = command, default = it.index.lowerLeftDurationIndex
                                )
                            )
                        else -> it.index
                    }
                }

                PageType.Linear -> {
                    it.index.copy(
                        durationIndex = cleaning?.duration.findLevelIndex(
                            command = command, default = it.index.durationIndex
                        )
                    )
                }

                else -> {
                    it.index
                }
            }
            it.copy(index = newIndex)
        }
    }

    /**
     * Writes the edited indexes to the device and returns true only if every write it needs
     * returns true; it also returns false when there is no state yet or the page type is neither
     * Circular nor Linear.
     */
    suspend fun saveCommandValue(): Boolean {
        // Copied to a local val so the same cleaning is used across all the suspending writes,
        // even if init replaces the field while they run.
        val cleaning = cleaning
        val commandIndex = viewState.value?.index ?: return false

        return when (cleaning.toType) {
            PageType.Circular -> {
                // The four writes run one after another, each awaited before the next, and all
                // four are attempted even when an earlier one fails, because their results are
                // combined only afterwards.
                val upperLeftSaved = writeSaveCommandValue(
                    saveCmd = cleaning?.save_upperLeft_cmd,
                    command = cleaning.upperLeftSaveCommand(
                        motorIndex = commandIndex.upperLeftTsonicIndex,
                        durationIndex = commandIndex.upperLeftDurationIndex
                    )
                )

                val upperRightSaved = writeSaveCommandValue(
                    saveCmd = cleaning?.save_upperRight_cmd,
                    command = cleaning.upperRightSaveCommand(
                        motorIndex = commandIndex.upperRightTsonicIndex,
                        durationIndex = commandIndex.upperRightDurationIndex
                    )
                )

                val lowerRightSaved = writeSaveCommandValue(
                    saveCmd = cleaning?.save_lowerRight_cmd,
                    command = cleaning.lowerRightSaveCommand(
                        motorIndex = commandIndex.lowerRightTsonicIndex,
                        durationIndex = commandIndex.lowerRightDurationIndex
                    )
                )

                val lowerLeftSaved = writeSaveCommandValue(
                    saveCmd = cleaning?.save_lowerLeft_cmd,
                    command = cleaning.lowerLeftSaveCommand(
                        motorIndex = commandIndex.lowerLeftTsonicIndex,
                        durationIndex = commandIndex.lowerLeftDurationIndex
                    )
                )

                // The save succeeds only if every quadrant write succeeds
                upperLeftSaved && upperRightSaved && lowerRightSaved && lowerLeftSaved
            }

            PageType.Linear -> {
                writeSaveCommandValue(
                    saveCmd = cleaning?.save_cmd,
                    command = cleaning.saveCommand(
                        motorIndex = commandIndex.tsonicIndex,
                        durationIndex = commandIndex.durationIndex
                    )
                )
            }

            else -> {
                false
            }
        }
    }

    /**
     * Sends one save payload through the given characteristic and returns the use case's result; a
     * missing save command returns false without writing, which also makes a Circular save fail.
     */
    private suspend fun writeSaveCommandValue(saveCmd: SaveCommand?, command: List<String>?): Boolean {
        return if (saveCmd != null) {
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device, saveCmd.write_method, saveCmd.uuid, command
                )
            )
        } else {
            false
        }
    }

    /**
     * Returns the launched Job and drops the write result; when there is no motor or try command,
     * nothing is sent.
     */
    fun stopTryNow() = viewModelScope.launch {
        writeStopTryNowCommandValue(cleaning?.motor?.try_cmd)
    }

    /**
     * Turns every function off and only then sends the start command; both run in order inside one
     * coroutine, so the off write finishes before the start write begins.
     */
    fun startTryNow(tsonicIndex: Int) = viewModelScope.launch {
        writeAllFunctionsOffCmd()

        writeStartTryNowCommandValue(cleaning?.motor, tsonicIndex)
    }

    /**
     * Resolves command to a level index with no fallback; all four Circular phases look in the
     * same motor table, so the phase only decides between a lookup and -1.
     */
    fun startTryNow(phase: Phase?, command: String?) = viewModelScope.launch {
        val tsonicIndex = when (cleaning.toType) {
            PageType.Circular -> {
                when (phase) {
                    Phase.First ->
                        cleaning?.motor.findLevelIndex(command = command)

                    Phase.Second ->
                        cleaning?.motor.findLevelIndex(command = command)

                    Phase.Third ->
                        cleaning?.motor.findLevelIndex(command = command)

                    Phase.Fourth ->
                        cleaning?.motor.findLevelIndex(command = command)

                    else -> -1
                }
            }

            PageType.Linear -> {
                cleaning?.motor.findLevelIndex(command = command)
            }

            else -> {
                -1
            }
        }

        // A -1 from the branches above reaches the negative-index check and sends nothing.
        writeStartTryNowCommandValue(cleaning?.motor, tsonicIndex)
    }

    /**
     * Returns null when the motor has no try command, false for a negative index, and otherwise
     * the write result; for example, tsonicIndex 2 builds the start commands for level 2 and
     * writes them to the try command's uuid.
     */
    private suspend fun writeStartTryNowCommandValue(motor: Motor?, tsonicIndex: Int): Boolean? {
        val tryCmd = motor?.try_cmd ?: return null
        return if (tsonicIndex >= 0) {
            val tryOnCommand = motor.getStartTryCmdsOfIndex(
                levelIndex = tsonicIndex
            )
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device, tryCmd.write_method, tryCmd.uuid, tryOnCommand
                )
            )
        } else {
            false
        }
    }

    /**
     * Sends tryCmd.cmd?.stop as the payload, which may itself be null; when tryCmd is null, it
     * returns null without writing.
     */
    private suspend fun writeStopTryNowCommandValue(tryCmd: TryCommand?): Boolean? {
        var state = if (tryCmd != null) {
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device, tryCmd.write_method, tryCmd.uuid, tryCmd.cmd?.stop
                )
            )
        } else {
            null
        }

        return state
    }

    /**
     * Returns whatever the all-functions-off use case reports for the current device.
     */
    private suspend fun writeAllFunctionsOffCmd(): Boolean? {
        return allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))
    }

    var loadingState: Boolean
        get() = loadingEvent.value ?: false
        set(newValue) {
            // postValue queues the update for the main thread, so this setter can also be used
            // from background coroutines.
            loadingEvent.postValue(newValue)
        }

    var isTryNowRunning: Boolean
        get() = isTryNowState.value ?: false
        set(newValue) {
            // Assigns value directly, so unlike loadingState this setter has to be called on the
            // main thread.
            isTryNowState.value = newValue
        }
}
