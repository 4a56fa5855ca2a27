/*
 * Backs a cleaning screen for a Bluetooth device: `init` binds the device, parses its target
 * resource from JSON, then starts a connection monitor and a battery read, each publishing into
 * its own observable field. `readCleansingValue` runs one write-read round trip for each of four
 * face regions, turns the raw bytes into hex strings and maps them to levels in `viewState`.
 * `writeStartCmd` and `writeStopCmd` send the resource's start and stop commands. Run and mirror
 * flags are local UI state only. `doClear` must be called to unregister the monitor, because
 * nothing else here does.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findDurationLevel
import com.dorrefen.common.model.common.findTSonicLevel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.model.luna4playsmart.Luna4PlaySmartCleansingTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.launch

class Issa4StartCleaningViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase
) : BaseViewModel() {

    /**
     * Must be assigned by `init` before anything reads it; the monitor and battery coroutines read
     * it right away.
     */
    lateinit var device: Device
    private var targetIndex: String? = null
    var targetResource: Luna4PlaySmartCleansingTargetResource? = null
    /**
     * Fed from the monitor callback with `postValue`, so updates may come from any thread.
     */
    val devicesMonitorState: MyMutableLiveData<ConnectionState> =
        MyMutableLiveData(ConnectionState.DeviceReady)
    var batteryLevelValue: MyMutableLiveData<BatteryLevel> =
        MyMutableLiveData(BatteryLevel.Unknown)
    /**
     * `viewState` starts from this instance, so assigning a new `defaultViewState` later does not
     * reset `viewState`.
     */
    var defaultViewState = StartCleaningViewState()
    var loadingEvent = MyMutableLiveData(false)
    var viewState = MyMutableLiveData(defaultViewState)

    var isMirrorState = MyMutableLiveData(false)
    private val _isRunState = MyMutableLiveData(false)
    /**
     * Read-only view of the run flag; writes go only through `setRunState`.
     */
    val isRunState: LiveData<Boolean> = _isRunState.asLiveData()

    /**
     * Order matters here: `device` and `targetResource` are set before the two launches below that
     * depend on `device`.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        targetResource = GsonUtil.jsonToBean(
            findTargetResourceUseCase.invoke(
                FindTargetResourceUseCase.Params(device, targetIndex)
            ),
            Luna4PlaySmartCleansingTargetResource::class.java
        )

        registerConnectMonitor()
        readBatteryLevel()
    }

    // Only updates the value when it differs; returns null when nothing changed
    fun setRunState(isRun: Boolean) = isRun.takeIf { it != _isRunState.value }?.let { _isRunState.value = it }

    fun isRunning() = _isRunState.value == true

    // A null argument toggles the current mirror state
    fun setMirrorState(isMirror: Boolean? = null) = isMirrorState.setValue(isMirror ?: !(isMirrorState.value ?: false))

    fun isMirror() = isMirrorState.value == true

    /**
     * Keeps `loadingEvent` true for the whole sequence of four reads, which run one after another
     * and not in parallel.
     */
    suspend fun readCleansingValue() {
        loadingEvent.value = true
        // If `init` was never called or the resource lacks `cleansing_mode`, the flag is cleared
        // and `viewState` stays untouched.
        targetResource ?: run {
            loadingEvent.value = false
            return
        }
        targetResource?.cleansing_mode ?: run {
            loadingEvent.value = false
            return
        }
        targetResource?.cleansing_mode?.run {
            val (foreheadTsonic, foreheadDuration) = readValue(forehead_cmd?.read)
            val (jawTsonic, jawDuration) = readValue(jaw_cmd?.read)
            val (leftCheekTsonic, leftCheekDuration) = readValue(leftCheek_cmd?.read)
            val (rightCheekTsonic, rightCheekDuration) = readValue(rightCheek_cmd?.read)

            // Each `?:` fallback names a property of the current state, not the local being
            // declared, because a local `val` is not in scope in its own initializer. When a
            // lookup returns null, that region keeps its previous level.
            viewState.mutate {
                val foreheadTsonicLevel = this@run.findTSonicLevel(foreheadTsonic)
                    ?: foreheadTsonicLevel
                val foreheadDurationLevel = this@run.findDurationLevel(foreheadDuration)
                    ?: foreheadDurationLevel

                val jawTsonicLevel = this@run.findTSonicLevel(jawTsonic)
                    ?: jawTsonicLevel
                val jawDurationLevel = this@run.findDurationLevel(jawDuration)
                    ?: jawDurationLevel

                val leftCheekTsonicLevel = this@run.findTSonicLevel(leftCheekTsonic)
                    ?: leftCheekTsonicLevel
                val leftCheekDurationLevel = this@run.findDurationLevel(leftCheekDuration)
                    ?: leftCheekDurationLevel

                val rightCheekTsonicLevel = this@run.findTSonicLevel(rightCheekTsonic)
                    ?: rightCheekTsonicLevel
                val rightCheekDurationLevel = this@run.findDurationLevel(rightCheekDuration)
                    ?: rightCheekDurationLevel
                // All eight levels are replaced in a single copy, so observers see one update
                // rather than eight.
                copy(
                    foreheadTsonicLevel = foreheadTsonicLevel,
                    foreheadDurationLevel = foreheadDurationLevel,
                    jawTsonicLevel = jawTsonicLevel,
                    jawDurationLevel = jawDurationLevel,
                    leftCheekTsonicLevel = leftCheekTsonicLevel,
                    leftCheekDurationLevel = leftCheekDurationLevel,
                    rightCheekTsonicLevel = rightCheekTsonicLevel,
                    rightCheekDurationLevel = rightCheekDurationLevel
                )
            }
        }
        // Cleared only on normal completion of the reads.
        loadingEvent.value = false
    }

    // Byte 7 holds the T-Sonic value, bytes 9..10 the duration value
    private suspend fun readValue(command: List<String>? = null): Pair<String?, String?> {
        var foreheadTsonic: String? = null
        var foreheadDuration: String? = null
        targetResource?.cleansing_mode?.run {
            val params = WriteReadBluetoothCommandUseCase.Params(device, write_method, uuid, command)
            val value = writeReadBluetoothCommandUseCase.invoke(params)
            // For an 11-byte reply, index 7 becomes the first string and indices 9 and 10 are
            // joined into the second.
            foreheadTsonic = value?.takeIf { it.isNotEmpty() }?.safeSlice(7..7)?.joinToHexadecimalString()
            foreheadDuration = value?.takeIf { it.isNotEmpty() }?.safeSlice(9..10)?.joinToHexadecimalString()
        }
        return foreheadTsonic to foreheadDuration
    }

    /**
     * Returns false when any link in the resource chain is null, and also when the use case itself
     * yields null.
     */
    suspend fun writeStartCmd(): Boolean {
        return targetResource?.cleansing_mode?.cleansing_mode_cmd?.run {
            // Null entries are dropped from `start` before it is sent.
            val params = WriteBluetoothCommandUseCase.Params(device, write_method, uuid, start?.filterNotNull())
            writeBluetoothCommandUseCase.invoke(params)
        } ?: false
    }

    suspend fun writeStopCmd(): Boolean {
        return targetResource?.cleansing_mode?.cleansing_mode_cmd?.run {
            val params = WriteBluetoothCommandUseCase.Params(device, write_method, uuid, stop?.filterNotNull())
            writeBluetoothCommandUseCase.invoke(params)
        } ?: false
    }

    /**
     * Runs in `viewModelScope`, so it is cancelled when the view model is cleared. The use case's
     * own registration is undone only by `unregisterConnectMonitor`.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        DevicesMonitorUseCase.Params(device) { devicesMonitorState.postValue(it) }
            .run { devicesMonitorUseCase.invoke(this) }
    }

    private fun unregisterConnectMonitor() = devicesMonitorUseCase.unregisterMonitor()

    /**
     * Assigns with `.value`, which depends on `viewModelScope` running on the main dispatcher.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        ReadBatteryLevelUseCase.Params(device)
            .run { readBatteryLevelUseCase.invoke(this) }
            .apply { batteryLevelValue.value = this }
    }

    /**
     * Forwards all arguments unchanged to the permission use case and returns its result.
     * `activity` may be null, and `permissions` defaults to an empty list.
     */
    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null,

        ) = requestPermissionUseCase.invoke(
        RequestPermissionUseCase.Params(
            activity, launcher, permissions, introTitle, introMessage
        )
    )

    /**
     * The owning screen must call this when it closes; otherwise the device monitor stays
     * registered.
     */
    fun doClear() {
        unregisterConnectMonitor()
    }
}
