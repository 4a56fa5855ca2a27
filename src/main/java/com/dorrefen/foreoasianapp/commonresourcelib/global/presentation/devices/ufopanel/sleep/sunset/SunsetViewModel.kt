/*
 * Drives a sunset-light screen for a Bluetooth device. After init supplies the device and its
 * resource configuration, readDeviceValue reads the stored duration and light-intensity bytes,
 * maps them back to level indexes and publishes them through viewState, between loading-dialog
 * events. launchRunning toggles between start and stop. start first writes the chosen intensity
 * and duration levels, then the try command's start bytes, and runningState flips only when that
 * last write reports success. init must run before any member that touches device or
 * sunsetResource, because both are lateinit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.ufopanel.SunsetResource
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.launch

class SunsetViewModel @Inject constructor(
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

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var sunsetResource: SunsetResource

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    private var _viewState = MyMutableLiveData(SunsetViewState())
    val viewState: LiveData<SunsetViewState> = _viewState.asLiveData()

    private var _runningState = MyMutableLiveData<Boolean>(false)
    val runningState: LiveData<Boolean> = _runningState.asLiveData()

    /**
     * Backed by _runningState, so observers of runningState see each change; launchRunning changes
     * it only after a successful write.
     */
    var isRunning: Boolean
        get() = _runningState.value ?: false
        set(value) {
            _runningState.value = value
        }

    /**
     * The setter writes into the current state object instead of setting a new value, and stores
     * nothing when the state value is null.
     */
    var isEnable: Boolean
        get() = _viewState.value?.isEnable ?: false
        set(value) {
            _viewState.value?.isEnable = value
        }

    var durationIndex: Int
        get() = _viewState.value?.durationIndex ?: 0
        set(index) {
            _viewState.value?.durationIndex = index
        }

    /**
     * Looks up the level at durationIndex and parses its show_level; a missing level or
     * non-numeric text gives 0, e.g. "30" gives 30 and "abc" gives 0.
     */
    val duration: Int
        get() {
            val level = sunsetResource.sunset_duration.findLevel(durationIndex)
            return level?.show_level?.toIntOrNull() ?: 0
        }

    var lightIntensityIndex: Int
        get() = _viewState.value?.lightIntensityIndex ?: 0
        set(index) {
            _viewState.value?.lightIntensityIndex = index
        }

    /**
     * An availability of 1 always allows the mode, 2 requires an active subscription or a testing
     * device, and any other value denies it.
     */
    fun isSubscriptionActive() =
        when (sunsetResource.sunsetMode_available) {
            1 -> true
            2 -> device.isSubscriptionActive() || device.isTesting()
            else -> false
        }

    fun init(device: Device, sunsetResource: SunsetResource) {
        this.device = device
        this.sunsetResource = sunsetResource
    }

    fun readDeviceValue() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // The first duration level's save command is used only for its read bytes and uuid; the
        // reply holds the device's current duration setting.
        readCmdBytes(sunsetResource.sunset_duration?.levels?.firstOrNull()?.save_cmd).let { values ->
            val bytes = values?.safeSlice(0..5)?.joinToHexadecimalString()
            // If no level matches, the index falls back to 0, so the first duration level is
            // shown.
            var isEnableIndex = indexOfDuration(bytes)
            // Byte 0 equal to 01 means enabled; a null reply compares as not equal, so isEnable is
            // false.
            var isEnable = values?.safeSlice(0..0)?.joinToHexadecimalString().equals("01", true)
            // An enabled duration on a device without an active subscription is written back
            // disabled. replaceRange(1, 2, "0") replaces the second hex character, so
            // "011E0A000000" becomes "001E0A000000", and the prefix then gives "0A95001E0A000000".
            if (isEnable && !isSubscriptionActive() && !bytes.isNullOrBlank()) {
                // Without an active subscription, write the duration back with the enable flag cleared
                val bytesWithoutSubscription = bytes.replaceRange(1, 2, "0").let { byteText ->
                    "0A95${byteText}"
                }
                // Uses the matched level's method and uuid but sends the rebuilt payload; isEnable
                // becomes false only if this write succeeds.
                if (writeCmd(
                        sunsetResource.sunset_duration?.levels?.getOrNull(isEnableIndex)?.save_cmd,
                        listOf(bytesWithoutSubscription)
                    )
                ) {
                    isEnable = false
                }
            }
            // The intensity reply is sliced to bytes 0..5 and hex-joined inside readCmd, so it can
            // be matched directly by indexOfLightIntensity.
            readCmd(
                sunsetResource.sunset_light_intensity?.levels?.firstOrNull()?.save_cmd,
                0..5
            ).let { byte ->
                _viewState.mutate {
                    copy(
                        durationIndex = isEnableIndex,
                        lightIntensityIndex = indexOfLightIntensity(byte),
                        isEnable = isEnable
                    )
                }
            }
        }
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    fun launchRunning() = viewModelScope.launch {
        // The when yields the Boolean result of stop or start, and only success flips isRunning.
        when (isRunning) {
            true -> stop()
            false -> start()
        }.let { success ->
            if (success) {
                isRunning = !isRunning
            }
        }
    }

    suspend fun start(): Boolean {
        // Without a try command nothing is written and false is returned.
        sunsetResource.try_cmd?.let { tryCmd ->
            saveLightIntensity()
            // The results of saveLightIntensity and saveDuration are ignored; only the try
            // command's write decides success.
            saveDuration()
            return writeTryCmd(tryCmd, tryCmd.cmd?.start)
        }
        return false
    }

    suspend fun stop(): Boolean {
        sunsetResource.try_cmd?.let { tryCmd ->
            return writeTryCmd(tryCmd, tryCmd.cmd?.stop)
        }
        return false
    }

    /**
     * Returns the first level whose write strings contain the value, ignoring case. A null or
     * blank value, or no match, gives 0; e.g. with a key found only in the third level's writes,
     * the result is 2.
     */
    private fun indexOfDuration(value: String?): Int {
        sunsetResource.sunset_duration?.levels?.forEachIndexed { index, level ->
            if (!value.isNullOrBlank() && level.save_cmd?.cmd?.write?.any {
                    it.contains(
                        value, true
                    )
                } == true) {
                return index
            }
        }
        return 0
    }

    /**
     * Same matching as indexOfDuration, applied to the light-intensity levels.
     */
    private fun indexOfLightIntensity(value: String?): Int {
        sunsetResource.sunset_light_intensity?.levels?.forEachIndexed { index, level ->
            if (!value.isNullOrBlank() && level.save_cmd?.cmd?.write?.any {
                    it.contains(
                        value, true
                    )
                } == true) {
                return index
            }
        }
        return 0
    }

    /**
     * Returns false when the intensity config is absent, or when lightIntensityIndex is out of
     * range, since getOrNull then yields no command.
     */
    suspend fun saveLightIntensity(): Boolean {
        sunsetResource.sunset_light_intensity?.let {
            return writeCmd(
                saveCmd = it.levels?.getOrNull(lightIntensityIndex)?.save_cmd,
                command = it.levels?.getOrNull(lightIntensityIndex)?.save_cmd?.cmd?.write
            )
        }
        return false
    }

    /**
     * Returns null only when there is no duration config, which tells that case apart from a
     * failed write.
     */
    private suspend fun saveDuration(): Boolean? {
        sunsetResource.sunset_duration?.let {
            return writeCmd(
                saveCmd = it.levels?.getOrNull(durationIndex)?.save_cmd,
                command = it.levels?.getOrNull(durationIndex)?.save_cmd?.cmd?.write
            )
        }
        return null
    }

    /**
     * Without a non-empty command and a save command, no Bluetooth write happens and the result is
     * false.
     */
    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean {
        if (!command.isNullOrEmpty() && saveCmd != null) {
            return writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    writeMethod = saveCmd.write_method,
                    saveCmd.uuid,
                    command
                )
            )
        }
        return false
    }

    /**
     * Sends the save command's read bytes and returns the reply as hex, sliced to targetBitsIndex
     * when one is given. A null save command or an empty or null reply gives null.
     */
    private suspend fun readCmd(
        saveCmd: SaveCommand?,
        targetBitsIndex: IntRange? = null
    ): String? {
        return saveCmd?.let {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    writeMethod = it.write_method,
                    it.uuid,
                    it.cmd?.read
                )
            )?.takeIf { value -> value.isNotEmpty() }?.let { value ->
                if (targetBitsIndex != null) value.safeSlice(targetBitsIndex)
                    ?.joinToHexadecimalString()
                else value.joinToHexadecimalString()
            }
        }
    }

    /**
     * Same exchange as readCmd, but returns the raw reply bytes so callers can slice them more
     * than once.
     */
    private suspend fun readCmdBytes(saveCmd: SaveCommand?): ByteArray? {
        return saveCmd?.let {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    writeMethod = it.write_method,
                    it.uuid,
                    it.cmd?.read
                )
            )?.takeIf { value -> value.isNotEmpty() }
        }
    }

    /*
    * ############################################
    * Common function for calling Functional Commands.
    */

    private suspend fun writeTryCmd(
        tryCommand: TryCommand?,
        command: List<String>? = null
    ): Boolean {
        // Same guard as writeCmd, but the write method and uuid come from the try command instead
        // of a level's save command.
        if (!command.isNullOrEmpty() && tryCommand != null) {
            return writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    writeMethod = tryCommand.write_method,
                    tryCommand.uuid,
                    command
                )
            )
        }
        return false
    }

}
