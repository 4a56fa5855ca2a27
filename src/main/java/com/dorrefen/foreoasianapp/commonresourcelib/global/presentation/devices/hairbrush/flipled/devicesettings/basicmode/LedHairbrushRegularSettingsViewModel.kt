/*
 * Holds the LED light and auto-off settings screen for a hairbrush and keeps it in step with the
 * device over Bluetooth. `init` must run first, because it supplies the lateinit device and the
 * resource whose command templates every read and write uses. `readDeviceValue` reads the duration
 * and each LED slot, turns the reply bytes back into list indices and flags, and publishes them as
 * one view state. The screen then edits that state, and `save` rebuilds write commands from the
 * state by filling in template placeholders. Each save reports success only if all of its writes
 * succeed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.basicmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.findIndexOfValue
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.hairbrush.HairbrushSettingsTargetResource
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.SaveType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.LedColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

import javax.inject.Inject

import kotlinx.coroutines.launch

class LedHairbrushRegularSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils
) :
    ViewModel() {
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Set only by init; reads, writes and readSoftwareVersion throw if it is still uninitialised.
     */
    private lateinit var device: Device
    /**
     * Supplies the duration and LED command templates and pattern tables; while it is null, reads
     * return null and writes are skipped as successes.
     */
    var targetResource: HairbrushSettingsTargetResource? = null
        private set

    var saveResult: MyMutableLiveData<Boolean> = MyMutableLiveData(false)

    private var _viewState: MyMutableLiveData<DeviceSettingsViewState> =
        MyMutableLiveData(DeviceSettingsViewState())
    var viewState: LiveData<DeviceSettingsViewState> = _viewState.asLiveData()
    /**
     * Changes the current state object in place instead of assigning a new value, so observers are
     * not notified by this alone, and the change is dropped while the state value is null.
     */
    var durationIndex: Int
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            _viewState.value?.durationIndex = value
        }
    var nirChecked: Boolean
        get() = _viewState.value?.nirChecked ?: false
        set(value) {
            _viewState.value?.nirChecked = value
        }
    /**
     * Derived views of the current state and resource, so save always works from whatever the
     * screen last stored.
     */
    private val freeColors: List<LedColor>?
        get() = _viewState.value?.freeColors
    private val paidColors: List<LedColor>?
        get() = _viewState.value?.paidColors
    private val duration
        get() = targetResource?.duration
    private val ledLight
        get() = targetResource?.led


    fun init(
        device: Device,
        targetResource: HairbrushSettingsTargetResource? = null
    ) {
        this.device = device
        this.targetResource = targetResource
    }

    /**
     * Must run after init. Each read is a separate Bluetooth round trip, made one after another:
     * first the duration, then one per free slot, then one per paid slot.
     */
    suspend fun readDeviceValue() {
        // Only the first two reply bytes carry the duration value; that hex text is then looked up
        // in the duration table to get the selected index.
        val readValue = readCmd(saveCmd = duration?.save_cmd, cmdIndexRange = 0..1)
        val currentDurationIndex =
            duration.findIndexOfValue(value = readValue)

        // Slot reply layout: byte 0 enable flag, bytes 1..3 and 4..6 LED groups, byte 7 NIR flag
        val freeLeds = ledLight?.free_patterns?.map { pattern ->
            val readBytes = readCmd(saveCmd = ledLight?.save_cmd, slotIndex = pattern.slotIndex)
            // A slot counts as on only when byte 0, as hex text, matches the pattern's enable
            // value ignoring case; any other byte value means off.
            val isOff = !pattern.isEnable?.on.equals(
                other = readBytes?.safeSlice(0..0)?.joinToHexadecimalString(),
                ignoreCase = true
            )

            val group1Parameters = readBytes?.safeSlice(1..3)?.joinToHexadecimalString()
            val group2Parameters = readBytes?.safeSlice(4..6)?.joinToHexadecimalString()
            // The level is the first entry whose two group strings both match bytes 1..3 and 4..6.
            // A miss gives -1 and a null table gives null, and both fall back to 0, so the first
            // level is shown.
            val levelIndex =
                pattern.levels?.indexOfFirst { it.group1LedParameters.equals(other = group1Parameters, ignoreCase = true) && it.group2LedParameters.equals(other = group2Parameters, ignoreCase = true) }
                    ?.takeIf { it >= 0 }
                    ?: 0
            val nirSelectedOn = readBytes?.safeSlice(7..7)?.joinToHexadecimalString()
            // NIR counts as open when byte 7 matches the NIR on value of the level chosen above,
            // not of any other level.
            val nirOpen = pattern.levels?.getOrNull(levelIndex)?.nirParameters?.on.equals(other = nirSelectedOn, ignoreCase = true)

            LedColor(
                pattern = pattern,
                isOff = isOff,
                levelIndex = levelIndex,
                nirOpen = nirOpen
            )
        }
        // Paid slots use the same reply layout and decoding as free slots.
        val paidLeds = ledLight?.paid_patterns?.map { pattern ->
            val readBytes = readCmd(saveCmd = ledLight?.save_cmd, slotIndex = pattern.slotIndex)
            val isOff = !pattern.isEnable?.on.equals(
                other = readBytes?.safeSlice(0..0)?.joinToHexadecimalString(),
                ignoreCase = true
            )

            val group1Parameters = readBytes?.safeSlice(1..3)?.joinToHexadecimalString()
            val group2Parameters = readBytes?.safeSlice(4..6)?.joinToHexadecimalString()
            val levelIndex =
                pattern.levels?.indexOfFirst { it.group1LedParameters.equals(other = group1Parameters, ignoreCase = true) && it.group2LedParameters.equals(other = group2Parameters, ignoreCase = true) }
                    ?.takeIf { it >= 0 }
                    ?: 0
            val nirSelectedOn = readBytes?.safeSlice(7..7)?.joinToHexadecimalString()
            val nirOpen = pattern.levels?.getOrNull(levelIndex)?.nirParameters?.on.equals(other = nirSelectedOn, ignoreCase = true)

            LedColor(
                pattern = pattern,
                isOff = isOff,
                levelIndex = levelIndex,
                nirOpen = nirOpen
            )
        }

        // For example, a value of 2 allows paid patterns only with an active subscription or on a
        // testing device; null or any value other than 0, 1 or 2 disallows them.
        val isPaidPatternEnable = when (ledLight?.led_setting_available) {
            0, 1 -> true
            2 -> device.isSubscriptionActive() || device.isTesting()
            else -> false
        }
        // Paid patterns that are not available must be switched off on the device
        val needSave = if (!isPaidPatternEnable && paidLeds != null && paidLeds.any { !it.isOff }) {
            // Flags the decoded paid colours as off in memory; needSave becomes true only when at
            // least one paid slot was on.
            paidLeds.forEach { it.isOff = true }
            true
        } else {
            false
        }


        // Must come before the save below, because save reads the free colours and duration index
        // from this state. One NIR switch is shown for all slots, taken from the first free slot,
        // else the first paid slot, else false.
        _viewState.mutate {
            copy(
                durationIndex = currentDurationIndex,
                freeColors = freeLeds,
                paidColors = paidLeds,
                nirChecked = freeLeds?.firstOrNull()?.nirOpen ?: paidLeds?.firstOrNull()?.nirOpen ?: false,
                hasNir = ledLight?.hasNir == 1
            )
        }

        // Runs the combined save so that the duration and free slot settings in the state just
        // published are written to the device.
        if (needSave) {
            save(SaveType.All)
        }
    }

    /**
     * Runs save in viewModelScope and discards its result, so the write is cancelled if the view
     * model is cleared.
     */
    fun launchSave(saveType: SaveType) = viewModelScope.launch {
        save(saveType)
    }

    /**
     * With a patternId, LedLight writes only the free colours with that pattern id, and without
     * one it writes all of them. Nir rewrites every free slot, because each slot command carries
     * the NIR value. Any other save type returns false.
     */
    suspend fun save(saveType: SaveType): Boolean {
        return when (saveType) {
            is SaveType.LedLight -> writeLedLightCmd(
                ledColors = saveType.patternId?.let { patternId -> freeColors?.filter { it.pattern.pattern_id == patternId } } ?: freeColors
            )
            is SaveType.Nir -> writeLedLightCmd(ledColors = freeColors)
            is SaveType.AutoOffTime -> writeCmd(saveCmd = duration?.save_cmd, command = duration.getWriteCmdsOfIndex(index = durationIndex, placeholder = "_value_"))
            is SaveType.All -> {
                // Both writes are run before the results are combined, so the LED write still
                // happens when the duration write fails.
                listOf(
                    writeCmd(saveCmd = duration?.save_cmd, command = duration.getWriteCmdsOfIndex(index = durationIndex, placeholder = "_value_")),
                    writeLedLightCmd(ledColors = freeColors)
                ).all { it }
            }
            else -> false
        }
    }

    /**
     * A null list has nothing to send and counts as success, and so does an empty one, since all()
     * of no results is true. Slots are written one at a time in list order.
     */
    private suspend fun writeLedLightCmd(ledColors: List<LedColor>?): Boolean {
        if (ledColors == null) return true
        val results: List<Boolean> = ledColors.map { ledColor ->
            val pattern = ledColor.pattern
            // An out-of-range level index falls back to the first level rather than skipping the
            // slot.
            val levelParameter = pattern.levels?.getOrNull(ledColor.levelIndex) ?: pattern.levels?.firstOrNull()
            val slotIndex = pattern.slotIndex
            val group1LedParameters = levelParameter?.group1LedParameters
            val group2LedParameters = levelParameter?.group2LedParameters
            val isEnable = if (ledColor.isOff) {
                pattern.isEnable?.off
            } else {
                pattern.isEnable?.on
            }
            // Uses the single screen-wide NIR switch for every slot, not each colour's own nirOpen
            // value.
            val nirParameters = if (nirChecked) {
                levelParameter?.nirParameters?.on
            } else {
                levelParameter?.nirParameters?.off
            }
            // Fills each write template from the slot's values. A null value turns its placeholder
            // into an empty string instead of leaving the placeholder text in the command.
            val command = ledLight?.save_cmd?.cmd?.write?.map { cmd ->
                cmd
                    .replace(
                        oldValue = "_slotIndex_",
                        newValue = slotIndex.orEmpty(),
                        ignoreCase = false
                    )
                    .replace(
                        oldValue = "_isEnable_",
                        newValue = isEnable.orEmpty(),
                        ignoreCase = false
                    )
                    .replace(
                        oldValue = "_group1LedParameters_",
                        newValue = group1LedParameters.orEmpty(),
                        ignoreCase = false
                    )
                    .replace(
                        oldValue = "_group2LedParameters_",
                        newValue = group2LedParameters.orEmpty(),
                        ignoreCase = false
                    )
                    .replace(
                        oldValue = "_nirParameters_",
                        newValue = nirParameters.orEmpty(),
                        ignoreCase = false
                    )
            }
            // With no write template the command is null, and writeCmd reports success without
            // sending anything.
            writeCmd(saveCmd = ledLight?.save_cmd, command = command)
        }

        return results.all { it }
    }

    /**
     * Returns null when the repository has no matching device or the device reports no software
     * revision.
     */
    fun readSoftwareVersion(): String? {
        var deviceVersion: String? = null
        devicesRepository.getCommonDevice(device)?.let { commonDevice ->
            deviceVersion = commonDevice.softwareRevision?.value
        }
        return deviceVersion
    }
    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean {
        // A null or empty command list, or no command description, counts as success without a
        // write.
        if (command.isNullOrEmpty() || saveCmd == null) return true
        return writeBluetoothCommandUseCase(
            params = WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = saveCmd.write_method,
                uuid = saveCmd.uuid,
                command = command
            )
        )
    }

    /**
     * Sends the read templates unchanged and hex-encodes the reply; an empty reply becomes null.
     * With a range, only those bytes are kept, so 0..1 keeps bytes 0 and 1.
     */
    private suspend fun readCmd(saveCmd: SaveCommand?, cmdIndexRange: IntRange? = null): String? {
        if (saveCmd == null) return null
        return writeReadBluetoothCommandUseCase(
            params = WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = saveCmd.write_method,
                uuid = saveCmd.uuid,
                command = saveCmd.cmd?.read,
            )
        )
            ?.takeIf { it.isNotEmpty() }
            ?.let { readBytes: ByteArray ->
                if (cmdIndexRange == null) readBytes else readBytes.safeSlice(cmdIndexRange)
            }
            ?.joinToHexadecimalString()
    }

    /**
     * Fills the slot placeholder in each read template so that one template reads any slot, and
     * returns the raw reply bytes; an empty reply becomes null.
     */
    private suspend fun readCmd(saveCmd: SaveCommand?, slotIndex: String? = null): ByteArray? {
        if (saveCmd == null) return null
        return writeReadBluetoothCommandUseCase(
            params = WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = saveCmd.write_method,
                uuid = saveCmd.uuid,
                command = saveCmd.cmd?.read?.map { cmd ->
                    cmd
                        .replace(
                            oldValue = "_slotIndex_",
                            newValue = slotIndex.orEmpty(),
                            ignoreCase = false
                        )
                },
            )
        )
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Unregisters the device monitor when the screen's view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        devicesMonitorUseCase.unregisterMonitor()
    }
}
