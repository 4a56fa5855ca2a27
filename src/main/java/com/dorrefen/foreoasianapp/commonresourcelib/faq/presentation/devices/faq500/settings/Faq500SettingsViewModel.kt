/*
 * ViewModel for a device settings screen that loads a settings resource matched to the device's
 * software version, reads the current settings from the device over Bluetooth and writes edited
 * settings back. `init` must run first, because it sets the lateinit device and picks
 * `targetResource`, which every read, write and preview relies on. `readDeviceValue` turns device
 * responses into selection indices and posts them in `SettingsViewState`, and `save` turns those
 * indices back into command strings. Red LED and pulsed light previews ("try now") are tracked in
 * `TryNowState`, and changing a relevant index while a preview runs restarts it. Connection state
 * and battery level are published as separate LiveData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.common.model.common.Parameter
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findIndexOfValue
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.common.nirChecked
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.faq500.Faq500SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.utils.toHexString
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

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Faq500SettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * These defaults stand in for the three calibration bytes whenever the calibration read
     * returns nothing; `save` uses its own fallback of 50 when no calibration level exists.
     */
    companion object {
        val defaultDeviceCalibrationValue = 60

        /** 触碰校准值 */
        val defaultCalibrationTouchValue = 50

        /** 未触碰校准值 */
        val defaultCalibrationNoTouchValue = 170
    }

    /**
     * Assigned only in `init`, so calling any other method that touches device before `init`
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var device: Device
    /**
     * Null when the resource list is empty; then the four getters below return null and every
     * read, write and preview for them is skipped as a no-op success.
     */
    var targetResource: Faq500SettingsTargetResource? = null
        private set

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    var saveResult = MyMutableLiveData(false)

    private val _tryNowState = MyMutableLiveData(
        TryNowState()
    )
    var tryNowState = _tryNowState.asLiveData()

    private val _viewState = MyMutableLiveData(
        SettingsViewState()
    )
    var viewState = _viewState.asLiveData()

    //region Field接口
    /** 处理中的模型, 红光 */
    var isRedledRunning: Boolean
        get() = (_tryNowState.value?.isRedledRunning) ?: false
        set(value) {
            // The copy replaces the whole `TryNowState` with only this flag changed, so the other
            // preview flag is kept.
            _tryNowState.mutate { it.copy(isRedledRunning = value) }
        }

    /** 处理中的模型, 保留光 */
    var isPulsedLightRunning: Boolean
        get() = (_tryNowState.value?.isPulsedLightRunning) ?: false
        set(value) {
            _tryNowState.mutate { it.copy(isPulsedLightRunning = value) }
        }

    /** 维持时间选中的index */
    var durationIndex: Int
        get() = (_viewState.value?.durationIndex) ?: 0
        set(value) {
            // Writes into the held state object instead of setting a new LiveData value, so
            // observers are not notified; if the value is null the write is dropped and the getter
            // keeps returning 0.
            _viewState.value?.durationIndex = value
        }

    /** nir */
    var nirChecked: Boolean
        get() = (_viewState.value?.nirChecked) ?: false
        set(value) {
            // The NIR choice is part of the red LED start command, so a running preview is
            // restarted to send the new parameters.
            _viewState.value?.nirChecked = value
            if(isRedledRunning) {
                launchStartRedledTryNow()
            }
        }

    /** 光强度index */
    var redledIntensityIndex: Int
        get() = (_viewState.value?.redledIntensityIndex) ?: 0
        set(value) {
            // A new intensity index changes the `_ledParameters_` substitution, hence the restart
            // while the red preview runs.
            _viewState.value?.redledIntensityIndex = value
            if(isRedledRunning) {
                launchStartRedledTryNow()
            }
        }

    /** 保留光 */
    var pulsedLightIndex: Int
        get() = (_viewState.value?.pulsedLightIndex) ?: 0
        set(value) {
            _viewState.value?.pulsedLightIndex = value
        }

    /** 保留光强度 */
    var pulsedLightIntensityIndex: Int
        get() = (_viewState.value?.pulsedLightIntensityIndex) ?: 0
        set(value) {
            // A new intensity can select a different Parameter (basic or pro), so a running pulsed
            // preview is restarted with it.
            _viewState.value?.pulsedLightIntensityIndex = value
            if(isPulsedLightRunning) {
                launchStartPulsedLightTryNow()
            }
        }

    /** 校准值 */
    var calibrationIndex: Int
        get() = (_viewState.value?.calibrationIndex) ?: 0
        set(value) {
            _viewState.value?.calibrationIndex = value
        }
    //endregion

    //region 全局对象
    /** 维持时间 */
    private val duration get() = targetResource?.duration

    /** 红光 */
    private val redled get() = targetResource?.faq500_led

    /** 保留光 */
    private val pulsedLight get() = targetResource?.fullSpectrumPulsedLight

    /** 校准 */
    private val calibration get() = targetResource?.calibration
    //endregion

    /**
     * 初始化
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        // 读取deviceSoftware
        val softwareVersion = readSoftwareVersion()

        // 获取对应的固件
        val targetList = GsonUtil.jsonToList<Faq500SettingsTargetResource>(
            findTargetResourceUseCase(
                FindTargetResourceUseCase.Params(
                    device = device,
                    targetIndex = targetIndex
                )
            ),
            Faq500SettingsTargetResource::class.java
        )
        // Picks the first resource whose `fwVersion` list holds a non-blank entry equal, ignoring
        // case, to the software version; with version "1.0.2", a resource listing "1.0.2" wins. A
        // null version matches nothing, and when nothing matches the first resource is used.
        targetResource = targetList.firstOrNull { resource ->
            (resource.fwVersion?.find { version ->
                version.equals(softwareVersion, true)
            }?.isNotBlank()) ?: false
        } ?: targetList.firstOrNull()

        // 电池电量
        readBatteryLevel()
        // 开始监控连接状态
        registerConnectMonitor()
    }

    /**
     * 获取设备数据
     */
    fun readDeviceValue() = viewModelScope.launch {
        // The loading dialog stays up across all the sequential Bluetooth reads below and is
        // dismissed once the new state is posted.
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // Subscription info is fetched only while unknown, because the pro intensity check further
        // down depends on `device.isSubscriptionActive()`.
        if (device.isSubscription == null) getNorverexList()

        //region 维持时间
        val durationIndex = duration.findIndexOfValue(
            readCmd(
                saveCommand = duration?.save_cmd,
                takeRange = 0..1
            ),
            0
        )
        //endregion

        //region 红光模型
        val ledAndNirParameters = readCmdBytes(redled?.save_cmd)?.run {
            // Byte 0 of the response carries the LED parameter and byte 1 the NIR parameter; each
            // is handled as a hex string.
            val ledParameters = safeSlice(0..0)?.joinToHexadecimalString()
            val nirParameters = safeSlice(1..1)?.joinToHexadecimalString()
            ledParameters to nirParameters
        }
        var nirChecked = false
        var redledIntensityIndex = -1
        redled?.pattern?.firstOrNull()?.apply {
            // Only the first pattern is consulted; the index is the first level whose
            // `ledParameters` equals byte 0 ignoring case, and -1 when nothing matches or there
            // are no levels.
            redledIntensityIndex = levels?.indexOfFirst {
                it.ledParameters.equals(ledAndNirParameters?.first, true)
            } ?: -1
            nirChecked = this.nirChecked(ledAndNirParameters?.second)
        }
        //endregion

        //region 保留光
        val pulsedLightValue = readCmd(
            saveCommand = pulsedLight?.efficacy?.firstOrNull()?.efficacy_save_cmd,
            takeRange = 0..0
        )
        // An efficacy is selected when any of its write commands ends with the byte just read;
        // with commands ending "01" and "02" and a read of "02", the index is 1. A null read
        // becomes "", which every command ends with, and no match gives -1, not 0.
        val pulsedLightIndex = pulsedLight?.efficacy?.indexOfFirst {
            it.efficacy_save_cmd?.cmd?.write?.any { cmd ->
                cmd.endsWith(pulsedLightValue ?: "")
            } ?: false
        } ?: 0
        var pulsedLightIntensityIndex = 0
        var needResetPulsedLightIntensity = false
        pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.apply {
            pattern?.firstOrNull()?.run {
                // With both basic and pro present, byte 0 of the basic read is compared with the
                // pro write commands: a pro command ending with it means pro is active (index 1),
                // otherwise basic (0). If the pro plan is unavailable (no active subscription and
                // not testing) but pro is active, the index stays 0 and a reset to basic is
                // flagged.
                if (basic != null && pro != null) {
                    val writeBasic = readCmd(basic?.save_cmd, 0..0) ?: ""
                    val writePro =
                        pro?.save_cmd?.cmd?.write?.firstOrNull { cmd -> cmd.endsWith(writeBasic) }
                    val tmpPulsedLightIntensityIndex = if (writePro != null) 1 else 0
                    when (pro.planAvailable(
                        isSubscriptionActive = device.isSubscriptionActive() || device.isTesting()
                    )) {
                        true -> pulsedLightIntensityIndex = tmpPulsedLightIntensityIndex
                        else -> if (tmpPulsedLightIntensityIndex != 0) needResetPulsedLightIntensity =
                            true
                    }
                }
            }
        }

        //endregion

        //region 校准值
        val calibrationLevels = readCmd(
            saveCommand = calibration?.save_cmd,
            takeRange = 0..2
        )
        // Three bytes hold touch, no-touch and device calibration values, two hex characters each;
        // "32AA3C" gives 50, 170 and 60.
        val calibrationTouchValue = calibrationLevels?.substring(0, 2)?.toInt(16)
            ?: defaultCalibrationTouchValue
        val calibrationNoTouchValue = calibrationLevels?.substring(2, 4)?.toInt(16)
            ?: defaultCalibrationNoTouchValue
        val deviceCalibrationValue = calibrationLevels?.substring(4, 6)?.toInt(16)
            ?: defaultDeviceCalibrationValue
        val deviceCalibrationInfo = DeviceCalibrationInfo(
            deviceCalibrationValue = deviceCalibrationValue,
            calibrationTouchValue = calibrationTouchValue,
            calibrationNoTouchValue = calibrationNoTouchValue
        )
        // Maps the device calibration value read from the device back to a selectable level index.
        val calibrationIndex =
            calibration.findIndexOfValue(deviceCalibrationValue)
        //endregion

        _viewState.mutate {
            // All derived fields go into one copy, so observers receive a single consistent state.
            it.copy(
                durationIndex = durationIndex,
                nirChecked = nirChecked,
                redledIntensityIndex = redledIntensityIndex,
                pulsedLightIndex = pulsedLightIndex,
                pulsedLightIntensityIndex = pulsedLightIntensityIndex,
                calibrationIndex = calibrationIndex,
                deviceCalibrationInfo = deviceCalibrationInfo
            )
        }
        // Placed after the state update so that the `pulsedLightIndex` the reset reads is the
        // efficacy just derived; the view already shows index 0 (basic).
        if (needResetPulsedLightIntensity) resetPulsedLightIntensity()

        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * 保存
     */
    fun save() = viewModelScope.launch {
        // 保存需要进行中
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // Stops any running preview before the settings writes go out.
        stopTryNow()

        //region 维持时间
        val durationWrite = writeCmd(
            saveCommand = duration?.save_cmd,
            command = duration.getWriteCmdsOfIndex(
                index = durationIndex,
                placeholder = "_value_"
            )
        )
        //endregion

        //region 红光
        val ledWrite = (redled?.pattern?.firstOrNull()?.let { pattern ->
            val ledParameters: LevelsParameter? = pattern.levels?.getOrNull(redledIntensityIndex)
            // Builds the same substitutions as the red preview, but into the save templates; an
            // index of -1 finds no level and inserts "".
            val nirParameters = if (nirChecked) {
                pattern.nirParameters?.on
            }  else {
                pattern.nirParameters?.off
            }
            val list = redled?.save_cmd?.cmd?.write?.map { cmd ->
                cmd.replace("_ledParameters_", ledParameters?.ledParameters ?: "")
                    .replace("_nirParameters_", nirParameters ?: "")
            }
            // `writeCmd` reports success when there is nothing to send, and `ledWrite` is also
            // true when no pattern exists, so missing configuration never fails the save.
            writeCmd(
                saveCommand = redled?.save_cmd,
                command = list
            )
        }) ?: true
        //endregion

        //region 保留光
        val pulsedLightWrite = pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.let { efficacy ->
            val efficacyWrite = writeCmd(
                saveCommand = efficacy.efficacy_save_cmd,
                command = efficacy.efficacy_save_cmd?.cmd?.write
            )
            // The intensity write is attempted only after the efficacy write succeeded, and a
            // failed efficacy write makes `pulsedLightWrite` false.
            when (efficacyWrite) {
                // 上一步成功才能执行下一步
                true -> efficacy.run {
                        // With both basic and pro, index 0 selects basic and any other index pro;
                        // with only one of them, that one is used.
                        val parameter: Parameter? = pattern?.firstOrNull()?.run {
                            if (basic != null && pro != null) {
                                when (pulsedLightIntensityIndex) {
                                    0 -> basic
                                    else -> pro
                                }
                            } else basic ?: pro
                        }
                        writeCmd(
                            saveCommand = parameter?.save_cmd,
                            command = parameter?.save_cmd?.cmd?.write
                        )
                    }
                else -> false
            }
        } ?: true
        //endregion

        //region 校准值
        val calibrationTargetResource = calibration
        // Takes the level at `calibrationIndex`, else the first level, else 50.
        val deviceCalibrationValue =
            calibrationTargetResource?.levels?.getOrNull(calibrationIndex)?.value?.toInt()
                ?: calibrationTargetResource?.levels?.firstOrNull()?.value?.toInt() ?: 50
        // Updates the held calibration info in place, so it reflects the value being saved.
        viewState.value?.deviceCalibrationInfo?.deviceCalibrationValue = deviceCalibrationValue
        /** 校准值 */
        val calibrationTouchValue = viewState.value?.deviceCalibrationInfo?.calibrationTouchValue
            ?: defaultCalibrationTouchValue
        // These feed the average sent as `_avgValue_`: touch + |noTouch − touch| × value / 100;
        // the defaults give 50 + 120 × 60 / 100 = 122, truncated to Int before hex conversion.
        val calibrationNoTouchValue = viewState.value?.deviceCalibrationInfo?.calibrationNoTouchValue
            ?: defaultCalibrationNoTouchValue
        /** 校准值计算 */
        val calibrationSafeValue: Double =
            calibrationTouchValue + abs(calibrationNoTouchValue - calibrationTouchValue) * deviceCalibrationValue / 100.0
        /** 写入 */
        val calibrationWrite = writeCmd(
            saveCommand = calibrationTargetResource?.save_cmd,
            command = calibrationTargetResource?.save_cmd?.cmd?.write?.map { cmd ->
                cmd.replace("_avgValue_", calibrationSafeValue.toInt().toHexString())
                    .replace("_touch_", calibrationTouchValue.toHexString())
                    .replace("_noTouch_", calibrationNoTouchValue.toHexString())
                    .replace("_value_", deviceCalibrationValue.toHexString())
            }
        )
        //endregion

        this@Faq500SettingsViewModel.saveResult.value =
            durationWrite && ledWrite && pulsedLightWrite && calibrationWrite

        // `saveResult` was just set to the AND of the four groups, each of which is also true when
        // skipped.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    /**
     * 恢复保留光强度为basic
     */
    private fun resetPulsedLightIntensity() = viewModelScope.launch {
        // Writes the basic save commands of the current efficacy's first pattern; the result is
        // not checked and the view state is not changed here.
        pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.pattern?.firstOrNull()?.apply {
            writeCmd(
                saveCommand = basic?.save_cmd,
                command = basic?.save_cmd?.cmd?.write
            )
        }
    }

    /**
     * Wrapper for callers outside a coroutine.
     */
    fun launchStartRedledTryNow() = viewModelScope.launch { startRedledTryNow() }

    /**
     * 启动, 红光
     */
    private suspend fun startRedledTryNow() {
        // Substitutes the current intensity and NIR choice into the try start templates. The
        // result is true when no pattern exists, so the running flag can be set without anything
        // being sent.
        val bool: Boolean = redled?.pattern?.firstOrNull()?.let { pattern ->
            val ledParameters: LevelsParameter? = pattern.levels?.getOrNull(redledIntensityIndex)
            val nirParameters = if (nirChecked) {
                pattern.nirParameters?.on
            } else {
                pattern.nirParameters?.off
            }
            val list = redled?.try_cmd?.cmd?.start?.map {  cmd ->
                cmd.replace("_ledParameters_", ledParameters?.ledParameters ?: "")
                    .replace("_nirParameters_", nirParameters ?: "")
            }
            writeTryCmd(
                tryCommand = redled?.try_cmd,
                command = list
            )
        } ?: true

        // The flag is set only on success, and setting it triggers no command, so a repeated start
        // simply resends.
        if (bool) isRedledRunning = true
    }

    fun launchStopRedledTryNow() = viewModelScope.launch { stopRedledTryNow() }

    /**
     * 停止, 红光
     */
    private suspend fun stopRedledTryNow() {
        // The running flag is cleared only when the stop write succeeds or there is nothing to
        // send.
        if(writeTryCmd(
            tryCommand = redled?.try_cmd,
            command = redled?.try_cmd?.cmd?.stop
        )) isRedledRunning = false
    }

    /**
     * Wrapper for callers outside a coroutine.
     */
    fun launchStartPulsedLightTryNow() = viewModelScope.launch { startPulsedLightTryNow() }

    /** 最近一次启动的脉冲参数 */
    private var runningPulsedLightParameter: Parameter? = null

    /**
     * 启动, 脉冲
     */
    private suspend fun startPulsedLightTryNow() {
        pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.pattern?.firstOrNull()?.run {
            // Same basic or pro choice as in `save`, driven by the current intensity index.
            val parameter: Parameter? = if (basic != null && pro != null) {
                when (pulsedLightIntensityIndex) {
                    0 -> basic
                    else -> pro
                }
            } else basic ?: pro
            if (
                writeTryCmd(
                    tryCommand = parameter?.try_cmd,
                    command = parameter?.try_cmd?.cmd?.start
                )
            ) {
                // The started Parameter is remembered so that `stopPulsedLightTryNow` sends its
                // stop command even if the efficacy or intensity selection changes later.
                runningPulsedLightParameter = parameter
                isPulsedLightRunning = true
            }
        }
    }

    /**
     * 停止, 脉冲
     */
    private suspend fun stopPulsedLightTryNow() {
        // While a preview runs, stops the parameter that was last started; otherwise stops the
        // parameter for the current efficacy and intensity index.
        if (isPulsedLightRunning) {
            // If nothing was ever started this is null, so `writeTryCmd` returns true and the flag
            // is cleared without sending a command.
            val started = runningPulsedLightParameter
            if (
                writeTryCmd(
                    tryCommand = started?.try_cmd,
                    command = started?.try_cmd?.cmd?.stop
                )
            ) isPulsedLightRunning = false
            return
        }
        // This path runs only when no preview is flagged as running, and then uses the current
        // selection.
        pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.pattern?.firstOrNull()?.run {
            val parameter: Parameter? = if (basic != null && pro != null) {
                when (pulsedLightIntensityIndex) {
                    0 -> basic
                    else -> pro
                }
            } else basic ?: pro
            if (
                writeTryCmd(
                    tryCommand = parameter?.try_cmd,
                    command = parameter?.try_cmd?.cmd?.stop
                )
            ) isPulsedLightRunning = false
        }
    }

    /**
     * Wrapper for callers outside a coroutine.
     */
    fun launchsStopPulsedLightTryNow() = viewModelScope.launch { stopPulsedLightTryNow() }

    /**
     * 停止所有Try now
     */
    suspend fun stopTryNow() {
        // Stops run in sequence, red first, and each only when its flag is set, so a failed stop
        // leaves its flag true.
        if (isRedledRunning) stopRedledTryNow()
        if (isPulsedLightRunning) stopPulsedLightTryNow()
    }

    /**
     * A null result here makes `init` fall back to the first resource.
     */
    fun readSoftwareVersion() =
        devicesRepository.getCommonDevice(device)?.softwareRevision?.value

    /**
     * 读取电池电量
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        // Runs asynchronously; `batteryLevelValue` stays Unknown until the use case returns.
        batteryLevelValue.value = readBatteryLevelUseCase(
            ReadBatteryLevelUseCase.Params(
                device = device
            )
        )
    }

    private fun registerConnectMonitor() = viewModelScope.launch {
        // `postValue` lets the monitor callback deliver state changes from any thread.
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { connectState ->
            devicesMonitorState.postValue(connectState)
        })
    }

    /**
     * 读取配置值
     */
    private suspend fun readCmd(saveCommand: SaveCommand?, takeRange: IntRange? = null): String? {
        // Sends the read command through the write-read use case and treats an empty response as
        // null. With a range, only those byte positions are hex-joined, so 0..1 keeps the first
        // two bytes.
        val bytes = saveCommand?.run {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = write_method,
                    uuid = uuid,
                    command = cmd?.read
                )
            )
        }?.takeIf { it.isNotEmpty() }
        return if (bytes == null) null
        else if (takeRange == null) bytes.joinToHexadecimalString()
        else bytes.safeSlice(takeRange)?.joinToHexadecimalString()
    }
    /**
     * Returns the raw bytes, for callers that split one response into several fields.
     */
    private suspend fun readCmdBytes(saveCommand: SaveCommand?): ByteArray? =  saveCommand?.run {
        writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = write_method,
                uuid = uuid,
                command = cmd?.read
            )
        )
    }?.takeIf { it.isNotEmpty() }

    /**
     * 配置
     */
    private suspend fun writeCmd(saveCommand: SaveCommand?, command: List<String>?): Boolean {
        // 没有配置, 后续直接跳过
        return if (command.isNullOrEmpty() || saveCommand == null) true
        else {
            // Sends every command string with the config's write method and UUID; a missing
            // command list or config counts as success, so absent features are skipped.
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = saveCommand.write_method,
                    uuid = saveCommand.uuid,
                    command = command
                )
            )
        }
    }

    /**
     * 启停, TryNow
     */
    private suspend fun writeTryCmd(tryCommand: TryCommand?, command: List<String>?) =
        if (command.isNullOrEmpty() || tryCommand == null) true
        else {
            // Same skip-as-success rule as `writeCmd`, but for try (preview) commands.
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = tryCommand.write_method,
                    uuid = tryCommand.uuid,
                    command = command
                )
            )
        }

    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // With no argument, only the current device is queried.
        val deviceList = deviceList ?: listOf(device)
        val norverexList = deviceList.filter { !it.serialNumber.isNullOrEmpty() }
        // Devices without a serial number cannot be matched afterwards, so they are dropped, and
        // the call is skipped if none remain.
        if (norverexList.isNullOrEmpty()) return
        // `mustDo` is passed as true, and the user id comes from the common user interface.
        getNorverexListUseCase(
            GetNorverexListUseCase.Params(
                // 用户id
                userId = commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                // 获取订阅列表
                deviceList = norverexList,
                mustDo = true
            )
        )
        // The subscription fields of the entry matching this device's serial are copied onto
        // device, where `readDeviceValue` reads them; with the default list, the match is device
        // itself.
        norverexList.find {
            it.serialNumber == device.serialNumber
        }?.let {
            // 赋值订阅信息
            device.isSubscription =  it.isSubscription
            device.subscription = it.subscription
            device.plans =  it.plans
        }
    }

    /**
     * Unregisters the connection monitor so that no callbacks reach this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()

        // 断开信号监听
        devicesMonitorUseCase.unregisterMonitor()
    }
}
