/*
 * Backs a settings screen for one device. `init` parses a JSON target resource for the device,
 * keeps its premium section, starts a connection monitor and starts a battery read.
 * `readSettingValue` sends four face-zone read commands over Bluetooth, takes level bytes from
 * each reply as hex, and maps them into `viewState`. The modify methods edit those levels, and
 * `save` writes them back zone by zone. While the Try Now flag is set, each T-Sonic change resends
 * a start-try command. `init` must run first, because `device` is lateinit and every command path
 * reads `premium`.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findDurationLevel
import com.dorrefen.common.model.common.findTSonicLevel
import com.dorrefen.common.model.common.foreheadCmd
import com.dorrefen.common.model.common.jawCmd
import com.dorrefen.common.model.common.leftCheekCmd
import com.dorrefen.common.model.common.rightCheekCmd
import com.dorrefen.common.model.luna4playsmart.Luna4playSmartSettingTargetResource
import com.dorrefen.common.model.luna4playsmart.PremiumSettingTargetResource
import com.dorrefen.common.model.luna4playsmart.getStartTryCmds
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.launch

class Luna4playSmartSettingViewModel @Inject constructor(
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
) : BaseViewModel() {


    /**
     * Set only by `init`. Reading it earlier throws `UninitializedPropertyAccessException`, and
     * the monitor, battery and command calls all read it.
     */
    lateinit var device: Device

    /**
     * Null when the resource is missing or has no premium section. Every read and write path then
     * stops early: reads leave levels unchanged and writes return false.
     */
    var premium: PremiumSettingTargetResource? = null

    private var targetIndex: String? = null
    private var targetResource: Luna4playSmartSettingTargetResource? = null

    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Holds the starting levels. `reset` and `writeSettingValue` fall back to it, so it must not
     * be mutated.
     */
    var defaultViewState = Luna4playSmartSettingViewState()
    var loadingEvent = MyMutableLiveData(false)
    var viewState = MyMutableLiveData(defaultViewState)

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        // The use case returns the resource as a JSON string for this device and index, and Gson
        // turns it into the typed resource. A failed parse leaves `targetResource` and `premium`
        // null.
        targetResource = GsonUtil.jsonToBean(
            findTargetResourceUseCase.invoke(
                FindTargetResourceUseCase.Params(
                    device,
                    this.targetIndex
                )
            ),
            Luna4playSmartSettingTargetResource::class.java
        )
        premium = targetResource?.premium
        registerConnectMonitor()
        readBatteryLevel()
    }

    /**
     * Shows loading around four sequential Bluetooth round trips, then merges all results in one
     * `viewState` update. If `premium` or its cleansing mode is missing, it only toggles loading.
     */
    suspend fun readSettingValue() {
        loadingEvent.value = true
        val cleansingMode = premium?.cleansing_mode
        if (premium == null || cleansingMode == null) {
            loadingEvent.value = false
            return
        }
        // Each `readValue` suspends until its reply arrives, so the zones are read strictly in
        // order: forehead, jaw, left cheek, right cheek.
        val (foreheadTsonic, foreheadDuration) = readValue(cleansingMode.forehead_cmd?.read)
        val (jawTsonic, jawDuration) = readValue(cleansingMode.jaw_cmd?.read)
        val (leftTsonic, leftDuration) = readValue(cleansingMode.leftCheek_cmd?.read)
        val (rightTsonic, rightDuration) = readValue(cleansingMode.rightCheek_cmd?.read)
        viewState.mutate {
            // When a level lookup returns null, for example because a reply was empty, the level
            // already shown for that zone is kept.
            copy(
                foreheadTsonicLevel = cleansingMode.findTSonicLevel(foreheadTsonic)
                    ?: foreheadTsonicLevel,
                foreheadDurationLevel = cleansingMode.findDurationLevel(foreheadDuration)
                    ?: foreheadDurationLevel,
                jawTsonicLevel = cleansingMode.findTSonicLevel(jawTsonic) ?: jawTsonicLevel,
                jawDurationLevel = cleansingMode.findDurationLevel(jawDuration)
                    ?: jawDurationLevel,
                leftCheekTsonicLevel = cleansingMode.findTSonicLevel(leftTsonic)
                    ?: leftCheekTsonicLevel,
                leftCheekDurationLevel = cleansingMode.findDurationLevel(leftDuration)
                    ?: leftCheekDurationLevel,
                rightCheekTsonicLevel = cleansingMode.findTSonicLevel(rightTsonic)
                    ?: rightCheekTsonicLevel,
                rightCheekDurationLevel = cleansingMode.findDurationLevel(rightDuration)
                    ?: rightCheekDurationLevel,
            )
        }
        loadingEvent.value = false
    }

    private suspend fun readValue(
        command: List<String>? = null,
    ): Pair<String?, String?> {
        // Repeats the cleansing-mode check so this helper stays callable on its own.
        val cleansingMode = premium?.cleansing_mode ?: return null to null
        val result = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = cleansingMode.write_method,
                uuid = cleansingMode.uuid,
                command = command
            )
        )
        // An empty or null reply yields null for both values. Otherwise the byte at index 7
        // becomes the T-Sonic hex string, and bytes 9 and 10 are joined into one duration hex
        // string. For a 12-byte reply, indices 7, 9 and 10 are used and index 8 is skipped.
        val tSonicResult = result?.takeIf { it.isNotEmpty() }?.safeSlice(7..7)?.joinToHexadecimalString()
        val durationResult = result?.takeIf { it.isNotEmpty() }?.safeSlice(9..10)?.joinToHexadecimalString()
        return tSonicResult to durationResult
    }

    private fun registerConnectMonitor() {
        // The monitor runs in `viewModelScope` and reports through `postValue`, which `LiveData`
        // accepts from any thread.
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device,
                    devicesMonitorState::postValue
                )
            )
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Unregisters the monitor inside the use case. The launched coroutine itself belongs to
     * `viewModelScope`.
     */
    fun doClear() {
        unregisterConnectMonitor()
    }

    /**
     * Starts as `Unknown` and is replaced by the single value the use case returns.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        batteryLevelValue.value = readBatteryLevelUseCase.invoke(
            ReadBatteryLevelUseCase.Params(device)
        )
    }

    /**
     * Restores the default levels on screen only. Nothing is written to the device until `save`.
     */
    fun reset() {
        viewState.value = defaultViewState.copy()
    }

    // region TryNow相关
    private val _isTryNowState = MyMutableLiveData(false)
    val isTryNowState = _isTryNowState.asLiveData()

    val isTryNowRunning get() = _isTryNowState.value == true

    /**
     * Null toggles the flag, so false or unset becomes true and true becomes false. A non-null
     * argument sets the flag directly.
     */
    fun setTryNowState(isTryNow: Boolean? = null) {
        _isTryNowState.value = isTryNow ?: !(_isTryNowState.value ?: false)
    }

    /**
     * The zone index order is 0 forehead, 1 right cheek, 2 jaw, 3 left cheek. This differs from
     * the read order. Any other index changes nothing.
     */
    fun modifyTsonicLevel(index: Int, level: Int) {
        when (index) {
            0 -> {
                viewState.mutate {
                    copy(foreheadTsonicLevel = level)
                }
            }
            1 -> {
                viewState.mutate {
                    copy(rightCheekTsonicLevel = level)
                }
            }
            2 -> {
                viewState.mutate {
                    copy(jawTsonicLevel = level)
                }
            }
            3 -> {
                viewState.mutate {
                    copy(leftCheekTsonicLevel = level)
                }
            }
        }
        // 如果正在执行【Try Now】则Modify后再次发起执行
        if (isTryNowRunning) {
            // Runs after the `viewState` update, so the resend picks up the new level for that
            // zone.
            writeStartTryNowCmd(index)
        }
    }

    /**
     * Uses the same index mapping as `modifyTsonicLevel`. Duration changes never resend the Try
     * Now command.
     */
    fun modifyDurationLevel(index: Int, level: Int) {
        when (index) {
            0 -> {
                viewState.mutate {
                    copy(foreheadDurationLevel = level)
                }
            }
            1 -> {
                viewState.mutate {
                    copy(rightCheekDurationLevel = level)
                }
            }
            2 -> {
                viewState.mutate {
                    copy(jawDurationLevel = level)
                }
            }
            3 -> {
                viewState.mutate {
                    copy(leftCheekDurationLevel = level)
                }
            }
        }
    }

    private fun writeStartTryNowCmd(index: Int) {
        // Reads the just-updated state and maps the index to the same zones as the modify methods.
        // An index outside 0..3 sends nothing.
        val value = viewState.value ?: return
        when (index) {
            0 -> launchStartTryNow(value.foreheadTsonicLevel)
            1 -> launchStartTryNow(value.rightCheekTsonicLevel)
            2 -> launchStartTryNow(value.jawTsonicLevel)
            3 -> launchStartTryNow(value.leftCheekTsonicLevel)
        }
    }

    /**
     * Returns false without writing when there is no `try_cmd`. Otherwise it returns the write
     * result for the start commands built from the given level.
     */
    suspend fun writeStartTryNowCmd(tsonicLevel: Int?): Boolean {
        val tryCmd = premium?.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                premium?.getStartTryCmds(tsonicLevel)
            )
        )

    }

    /**
     * Fire-and-forget: the boolean result of the start write is dropped.
     */
    private fun launchStartTryNow(tsonicLevel: Int?) = viewModelScope.launch {
        writeStartTryNowCmd(tsonicLevel)
    }

    /**
     * Writes the stop command from the same `try_cmd` characteristic. Returns false when `try_cmd`
     * is absent.
     */
    suspend fun writeStopTryNowCmd(): Boolean {
        val tryCmd = premium?.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                tryCmd.stop
            )
        )
    }
    // endregion TryNow相关

    //region SAVE
    suspend fun save(): Boolean {
        // Loading is cleared only after all four writes finish.
        loadingEvent.value = true
        val result = writeSettingValue()
        loadingEvent.value = false
        return result
    }

    /**
     * Writes forehead, jaw, left cheek, then right cheek, each awaited in turn. The returned value
     * is the result of the right-cheek write alone.
     */
    private suspend fun writeSettingValue(): Boolean {
        val cleansingMode = premium?.cleansing_mode ?: return false
        // A null `viewState` falls back to the default levels.
        val vs = viewState.value ?: defaultViewState
        writeValue(
            cleansingMode.foreheadCmd(
                vs.foreheadTsonicLevel,
                vs.foreheadDurationLevel
            )
        )
        writeValue(
            cleansingMode.jawCmd(
                vs.jawTsonicLevel,
                vs.jawDurationLevel
            )
        )
        writeValue(
            cleansingMode.leftCheekCmd(
                vs.leftCheekTsonicLevel,
                vs.leftCheekDurationLevel
            )
        )
        return writeValue(
            cleansingMode.rightCheekCmd(
                vs.rightCheekTsonicLevel,
                vs.rightCheekDurationLevel
            )
        )
    }

    /**
     * Shares the cleansing mode's write method and UUID for every zone. Only the command list
     * differs.
     */
    private suspend fun writeValue(
        command: List<String>? = null
    ): Boolean {
        val cleansingMode = premium?.cleansing_mode ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                cleansingMode.write_method,
                cleansingMode.uuid,
                command
            )
        )
    }
    //endregion SAVE
}
