/*
 * Provides the settings screen of a FlipPlay device: it reads the duration and LED pattern
 * settings from the device over Bluetooth, exposes them as view state, and writes the user's
 * choices back. init must run first, because it stores the device, picks the settings resource and
 * starts the battery read and connection monitor. read() fills _viewState from device replies, and
 * launchSave() sends the edited state back through the same SaveCommand definitions.
 * targetResource supplies the command templates, and _viewState holds the values that the UI edits
 * and save sends.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.flipplay.devicesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.findIndexOfValue
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.flipplay.FlipPlaySettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.model.isTesting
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlipPlayDeviceSettingsViewModel @Inject constructor(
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
     * Set only by init; read, save and the other helpers throw
     * UninitializedPropertyAccessException if they run before init.
     */
    private lateinit var device: Device
    var targetResource: FlipPlaySettingsTargetResource? = null
        private set
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    var saveResult = MyMutableLiveData<Boolean>(false)

    private val _viewState = MyMutableLiveData(DeviceSettingsViewState())
    var viewState = _viewState.asLiveData()

    /**
     * Falls back to 0 when there is no state. The setter assigns to the current state object
     * directly rather than going through mutate.
     */
    private var ledLightIntensityIndex
        get() = _viewState.value?.ledLightIntensityIndex ?: 0
        set(value) {
            _viewState.value?.ledLightIntensityIndex = value
        }
    /**
     * Public so the screen can store the chosen duration option, which save then turns into write
     * commands.
     */
    var durationIndex
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            _viewState.value?.durationIndex = value
        }

    private val freePatterns get() = _viewState.value?.freePatterns
    private val paidPatterns get() = _viewState.value?.paidPatterns

    private val duration get() = targetResource?.duration
    private val ledLight get() = targetResource?.led

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        val softwareVersion = readSoftwareVersion()
        val targetResources = GsonUtil.jsonToList(
            findTargetResourceUseCase(
                FindTargetResourceUseCase.Params(device, targetIndex)
            ), FlipPlaySettingsTargetResource::class.java
        )
        // Picks the first resource whose fwVersion list has an entry equal to the software
        // version, ignoring case. For example, version "1.2" matches fwVersion ["1.1","1.2"].
        // Otherwise it falls back to the first resource, or null when the list is empty.
        targetResource = targetResources.firstOrNull {
            it.fwVersion?.firstOrNull { fwVersion ->
                fwVersion.equals(softwareVersion, true)
            }.isNullOrBlank().not()
        } ?: targetResources.firstOrNull()
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun read() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // Subscription data is fetched only while unknown, because the availability check for paid
        // patterns below depends on it.
        if (device.isSubscription == null) {
            getNorverexList()
        }

        // Calls the IntRange overload of readCmd, so bytes 0..1 of the reply arrive as a hex
        // string, which findIndexOfValue turns into an option index.
        val duration = duration.findIndexOfValue(
            readCmd(
                duration?.save_cmd,
                0..1
            ),
            0
        )
        // Stays -1 when no level matches, and is turned into 0 when the state is built.
        var defaultLedPattern = -1
        val freePatterns = ledLight?.free_patterns?.mapIndexed { index, pattern ->
            val data = readCmd(
                ledLight?.save_cmd,
                pattern.slotIndex
            )

            // Byte 0 of each slot reply is compared with isEnable.on, ignoring case; when they
            // differ, the pattern is marked off.
            val isOff = data?.safeSlice(0..0)?.joinToHexadecimalString()
            // Only the first free pattern sets the shared intensity: bytes 1..5 as hex are matched
            // against each level's ledParameters. A match on the second level gives index 1.
            if (index == 0) {
                val values = data?.safeSlice(1..5)?.joinToHexadecimalString()
                val intensityIndex =
                    pattern.levels?.indexOfFirst { it.ledParameters.equals(values, true) } ?: -1
                defaultLedPattern = intensityIndex
            }

            LedLightPattern(
                pattern,
                isOff = !pattern.isEnable?.on.equals(
                    isOff,
                    ignoreCase = true
                )
            )
        }
        // Paid patterns use the same enable check, but they never affect the intensity index.
        val paidPatterns = ledLight?.paid_patterns?.map { pattern ->
            val data = readCmd(ledLight?.save_cmd, pattern.slotIndex)
            LedLightPattern(
                pattern,
                isOff = !pattern.isEnable?.on.equals(data?.safeSlice(0..0)?.joinToHexadecimalString(),true)
            )
        }
        // 0 or 1 means LED settings are always available, 2 needs an active subscription or a
        // testing device, and any other value, null included, means unavailable.
        val available = when (ledLight?.led_setting_available) {
            0, 1 -> true
            2 -> device.isSubscriptionActive() || device.isTesting()
            else -> false
        }
        var invalidPatternForUser = false
        // When settings are unavailable but a paid pattern is on, every paid pattern is switched
        // off in the state and written back below, so the device matches what the user may use.
        if (available.not()) {
            //When there is premium mode defined but the user has no subscriptions. writing premium mode is not supposed to happen
            if (paidPatterns?.firstOrNull { !it.isOff } != null) {
                paidPatterns?.onEach { it.isOff = true }
                invalidPatternForUser = true
            }
        }
        _viewState.mutate {
            copy(
                durationIndex = duration,
                ledLightIntensityIndex = defaultLedPattern.let { if (it == -1) 0 else it },
                freePatterns = freePatterns,
                paidPatterns = paidPatterns
            )
        }
        // Runs inside this coroutine before the loading dialog is dismissed; its result is not
        // used.
        if (invalidPatternForUser) {
            save()
        }
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    fun launchSave() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // The dialog is dismissed only after every write has finished, and saveResult carries the
        // combined outcome.
        saveResult.value = save()
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * Duration, free patterns and paid patterns are written in that order, and each write runs
     * even if an earlier one failed. Parts missing from targetResource count as success.
     */
    private suspend fun save(): Boolean {
        val writeDuration = writeCmd(
            duration?.save_cmd,
            duration?.getWriteCmdsOfIndex(
                durationIndex,
                "_value_"
            )
        )
        val writeFreePattern = writeLedLightCmd(freePatterns)
        val writePaidPattern = writeLedLightCmd(paidPatterns)
        return writeDuration && writeFreePattern && writePaidPattern
    }

    private suspend fun writeLedLightCmd(patterns: List<LedLightPattern>?): Boolean {
        // A missing pattern list writes nothing and counts as success.
        if (patterns == null) return true
        // map runs every write before all checks the results, so one failed pattern does not stop
        // the rest.
        return patterns.map {
            val pattern = it.pattern
            val intensity = pattern.levels?.let {
                // All patterns share one intensity index; an index outside the pattern's levels
                // falls back to the first level. For example, with 3 levels, index 5 uses level 0.
                if (ledLightIntensityIndex in 0..it.lastIndex) {
                    it.get(ledLightIntensityIndex)
                } else {
                    it.firstOrNull()
                }
            }
            val off = if (it.isOff) pattern.isEnable?.off else pattern.isEnable?.on
            // Fills the slot, enable token and LED parameters into each write template; any
            // missing value becomes an empty string.
            writeCmd(ledLight?.save_cmd,
                ledLight?.save_cmd?.cmd?.write?.map {
                    it.replace(
                        "_slotIndex_",
                        pattern.slotIndex ?: ""
                    )
                        .replace("_isEnable_", off ?: "")
                        .replace("_ledParameters_", intensity?.ledParameters ?: "")
                })
        }.all { it }
    }

    /**
     * Gives null when the repository has no common device or no revision value for this device.
     */
    fun readSoftwareVersion() = devicesRepository.getCommonDevice(device)?.softwareRevision?.value

    private fun readBatteryLevel() = viewModelScope.launch {
        val data = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
        batteryLevelValue.value = data
    }

    /**
     * The callback posts with postValue, so the monitor may report connection states from any
     * thread.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { state ->
            devicesMonitorState.postValue(state)
        })
    }

    /**
     * Only devices with a serial number are sent, and the method returns at once if none remain.
     * After the use case runs, the entry with this device's serial supplies its subscription
     * fields.
     */
    private suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val devices = deviceList ?: listOf(device)
        (devices.filter { it.serialNumber.isNullOrEmpty().not() }.takeIf { it.isNotEmpty() }
            ?: return).run {
            getNorverexListUseCase(
                GetNorverexListUseCase.Params(
                    userId = commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    deviceList = this,
                    mustDo = true
                )
            )
            val deviceNorverex = find { it.serialNumber == device.serialNumber }
            if (deviceNorverex != null) {
                device.isSubscription = deviceNorverex.isSubscription
                device.subscription = deviceNorverex.subscription
                device.plans = deviceNorverex.plans
            }
        }
    }

    /**
     * Writes nothing and reports success when there is no command definition or the command list
     * is null or empty.
     */
    private suspend fun writeCmd(
        saveCmd: SaveCommand?,
        command: List<String>? = null
    ): Boolean {
        return if (command.isNullOrEmpty() || saveCmd == null) {
            true
        } else {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = saveCmd.write_method,
                    uuid = saveCmd.uuid,
                    command = command
                )
            )
        }
    }

    /**
     * Sends the template's read commands unchanged. An empty or null reply gives null; otherwise
     * the optional byte range is sliced and hex-encoded. For example, 0..1 gives the first two
     * bytes as hex.
     */
    private suspend fun readCmd(
        saveCmd: SaveCommand?,
        readIndex: IntRange? = null
    ): String? {
        if (saveCmd == null) return null
        return writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = saveCmd.write_method,
                uuid = saveCmd.uuid,
                command = saveCmd.cmd?.read
            )
        )?.takeIf { it.isNotEmpty() }?.let {
            (if (readIndex != null) it.safeSlice(readIndex) else it)?.joinToHexadecimalString()
        }
    }

    /**
     * Same exchange, but each read template gets its "_slotIndex_" replaced so one characteristic
     * can be queried per slot, and the raw bytes are returned for the caller to slice.
     */
    private suspend fun readCmd(
        saveCmd: SaveCommand?,
        slotIndex: String? = null,
    ): ByteArray? {
        if (saveCmd == null) return null
        return writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = saveCmd.write_method,
                uuid = saveCmd.uuid,
                command = saveCmd.cmd?.read?.map {
                    it.replace("_slotIndex_", slotIndex ?: "")
                }
            )
        )?.takeIf { it.isNotEmpty() }
    }

    /**
     * Stops the connection monitor that init registered, so no callbacks arrive after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        devicesMonitorUseCase.unregisterMonitor()
    }
}
