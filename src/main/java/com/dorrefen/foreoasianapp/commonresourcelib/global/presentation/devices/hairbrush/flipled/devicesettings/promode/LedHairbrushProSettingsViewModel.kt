/*
 * Holds the pro-mode settings screen of an LED hairbrush: it reads the device's current auto-off
 * duration, two LED group settings and NIR state over Bluetooth, and writes them back.
 * `readDeviceValue` matches the reply bytes against the lists in the target resource and stores
 * the matching indices in the view state. The UI then changes those indices through the index
 * properties. `save` fills placeholders in the resource's write templates and sends them. `init`
 * must run first, because `device` is lateinit and every Bluetooth call and `isSubscriptionActive`
 * use it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.LiveEvents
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate

import javax.inject.Inject

import kotlinx.coroutines.launch

class LedHairbrushProSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    //config data
    private lateinit var device: Device
    /**
     * Only `init` can assign this. While it is null, every read yields null or a default and every
     * save of a setting writes nothing.
     */
    var targetResource: HairbrushSettingsTargetResource? = null
        private set

    //view events
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    //save success status
    var saveResult = MyMutableLiveData(false)

    //view state
    private val _viewState = MyMutableLiveData(DeviceSettingsViewState())
    var viewState = _viewState.asLiveData()

    //based on the target resource, e.g. this is the list of auto off time available
    private val duration get() = targetResource?.duration
    private val ledLight get() = targetResource?.led

    //utils
    var durationIndex: Int
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            // Changes the field on the state object the live data already holds and does not set a
            // new value. If the state were null, the assignment would be dropped and the getter
            // would return 0.
            _viewState.value?.durationIndex = value
        }

    var nirChecked: Boolean
        get() = _viewState.value?.nirChecked ?: false
        set(value) {
            _viewState.value?.nirChecked = value
        }

    var group1ledIndex: Int
        get() = _viewState.value?.group1ledIndex ?: 0
        set(value) {
            _viewState.value?.group1ledIndex = value
        }

    var group2ledIndex: Int
        get() = _viewState.value?.group2ledIndex ?: 0
        set(value) {
            _viewState.value?.group2ledIndex = value
        }

    /**
     * A value of 1 always unlocks premium settings. A value of 2 unlocks them only for a device
     * with an active subscription or in testing. Any other value, including a missing resource,
     * locks them.
     */
    fun isSubscriptionActive(): Boolean = when (targetResource?.premium_setting_available) {
        1 -> true
        2 -> device.isSubscriptionActive() || device.isTesting()
        else -> false
    }

    /**
     * Must be called before any other method that touches `device`. A later call replaces both the
     * device and the resource.
     */
    fun init(
        device: Device,
        targetResource: HairbrushSettingsTargetResource? = null
    ) {
        this.device = device
        this.targetResource = targetResource
    }

    suspend fun readDeviceValue() {
        // The positional range selects the String overload of `readCmd`: bytes 0 and 1 of the
        // reply, as hex. An unmatched or null value maps to index 0.
        val durationValue = duration?.save_cmd?.readCmd(0..1)
        val currentDurationIndex = duration.findIndexOfValue(durationValue, 0)

        // bytes 1..3: group 1 LED, 4..6: group 2 LED, 7: NIR
        val ledLightString = ledLight?.save_cmd?.readCmd(writeCmdsOfIndex = null)
        val group1Led = ledLightString?.safeSlice(1..3)?.joinToHexadecimalString()
        // Finds the first free pattern that has any level whose group 1 parameters equal the hex
        // of bytes 1 to 3, ignoring case. If bytes 1 to 3 match a level in the third pattern, the
        // result is 2. No match, or no patterns, gives -1.
        val group1Index = ledLight?.group1?.free_patterns?.indexOfFirst { pattern ->
            (pattern.levels?.indexOfFirst { level ->
                level.group1LedParameters.equals(group1Led, ignoreCase = true)
            } ?: -1) != -1
        } ?: -1
        val group2Led = ledLightString?.safeSlice(4..6)?.joinToHexadecimalString()
        val group2Index = ledLight?.group2?.free_patterns?.indexOfFirst { pattern ->
            (pattern.levels?.indexOfFirst { level ->
                level.group2LedParameters.equals(group2Led, ignoreCase = true)
            } ?: -1) != -1
        } ?: -1
        val currentNirSetting = ledLightString?.safeSlice(7..7)?.joinToHexadecimalString()
        // NIR counts as on only when byte 7, as hex, equals the resource's `on` string.
        val nirOn = ledLight?.nirParameters?.on.equals(currentNirSetting, ignoreCase = true)

        // Builds a new state with `copy` and sets it. Each unmatched group index (-1) falls back
        // to the first pattern, 0.
        _viewState.mutate {
            copy(
                durationIndex = currentDurationIndex,
                nirChecked = nirOn,
                hasNir = ledLight?.hasNir == 1,
                group1ledIndex = group1Index.takeIf { index -> index != -1 } ?: 0,
                group2ledIndex = group2Index.takeIf { index -> index != -1 } ?: 0
            )
        }
    }

    /**
     * Runs the save in `viewModelScope` and drops its Boolean result. Callers that need the
     * outcome must call `save` directly.
     */
    fun launchSave(saveType: SaveType) = viewModelScope.launch {
        save(saveType)
    }

    suspend fun save(saveType: SaveType): Boolean {
        // LED and NIR share one write, because the same command carries both group parameters and
        // the NIR byte. Any other save type returns false without writing.
        return when (saveType) {
            is SaveType.AutoOffTime -> {
                writeCmd(
                    duration?.save_cmd,
                    writeCmdsOfIndex = duration.getWriteCmdsOfIndex(durationIndex, "_value_")
                )
            }
            is SaveType.LedLight, SaveType.Nir -> writeLedLightCmd()
            is SaveType.All -> {
                val autoOffWritten = writeCmd(
                    duration?.save_cmd,
                    writeCmdsOfIndex = duration.getWriteCmdsOfIndex(durationIndex, "_value_")
                )
                // Runs even when the auto-off write failed, because both results are stored before
                // being combined. A failure of either one makes the result false.
                val ledWritten = writeLedLightCmd()
                autoOffWritten && ledWritten
            }
            else -> false
        }
    }

    /**
     * With no LED resource nothing is sent and the result stays true.
     */
    private suspend fun writeLedLightCmd(): Boolean {
        var written = true
        ledLight?.let {
            // Always takes the first level of the selected pattern. An index outside the list
            // gives null, which becomes an empty string in the template.
            val group1Result =
                it.group1?.free_patterns?.getOrNull(group1ledIndex)?.levels?.firstOrNull()?.group1LedParameters
            val group2Result =
                it.group2?.free_patterns?.getOrNull(group2ledIndex)?.levels?.firstOrNull()?.group2LedParameters
            val nirResult = if (nirChecked) {
                it.nirParameters?.on
            } else {
                it.nirParameters?.off
            }
            // Each write template gets all three placeholders replaced. With no write templates,
            // `writeCmd` sends nothing and returns true.
            written = writeCmd(
                it.save_cmd,
                writeCmdsOfIndex = it.save_cmd?.cmd?.write?.map { cmd ->
                    cmd.replace("_group1LedParameters_", group1Result ?: "")
                        .replace("_group2LedParameters_", group2Result ?: "")
                        .replace("_nirParameters_", nirResult ?: "")
                }
            )
        }
        return written
    }

    fun readSoftwareVersion(): String? {
        // Returns null when the repository knows no common device for `device`.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    private suspend fun SaveCommand.readCmd(
        intRange: IntRange? = null
    ): String? {
        val resultList = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                write_method,
                uuid,
                cmd?.read
            )
        )?.takeIf { it.isNotEmpty() }

        return if (intRange == null) {
            resultList?.joinToHexadecimalString()
        } else {
            // `safeSlice` is used so that a reply shorter than the range does not throw.
            resultList?.safeSlice(intRange)?.joinToHexadecimalString()
        }
    }

    private suspend fun SaveCommand.readCmd(
        writeCmdsOfIndex: String? = null
    ): ByteArray? {
        val resultList = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                write_method,
                uuid,
                cmd?.read?.map { cmd ->
                    cmd.replace("_slotIndex_", writeCmdsOfIndex ?: "")
                }
            )
        )
        return resultList?.takeIf { it.isNotEmpty() }
    }

    private suspend fun writeCmd(
        saveCmd: SaveCommand?,
        writeCmdsOfIndex: List<String>? = null
    ): Boolean {
        // Sending requires both a command and at least one write string. Otherwise the call counts
        // as success, so saving a setting the resource does not define returns true.
        return if (writeCmdsOfIndex?.isNotEmpty() == true && saveCmd != null) {
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    writeCmdsOfIndex
                )
            )
        } else {
            true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the device monitor when the ViewModel is discarded.
        devicesMonitorUseCase.unregisterMonitor()
    }
}
