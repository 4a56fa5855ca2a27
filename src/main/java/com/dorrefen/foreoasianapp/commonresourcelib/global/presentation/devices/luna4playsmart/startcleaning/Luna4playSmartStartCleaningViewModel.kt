/*
 * Drives a device's start-cleaning screen. init parses the JSON target resource for the device,
 * starts a connection monitor that feeds devicesMonitorState, and reads the battery once.
 * readCleansingValue sends four Bluetooth read commands (forehead, jaw, left cheek, right cheek),
 * takes hex fields from each reply, and maps them to levels in viewState. Start and stop commands
 * are written from the same resource, and the run and mirror flags are simple LiveData switches.
 * init must be called before anything else, and doClear removes the monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findDurationLevel
import com.dorrefen.common.model.common.findTSonicLevel
import com.dorrefen.common.model.luna4playsmart.Luna4PlaySmartCleansingTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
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

class Luna4playSmartStartCleaningViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase
) : BaseViewModel() {

    /**
     * Every Bluetooth call and the monitor registration read this, so any of them run before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    private var targetIndex: String? = null

    /**
     * While this is null, readCleansingValue and readValue return early and both write commands
     * yield false.
     */
    var targetResource: Luna4PlaySmartCleansingTargetResource? = null

    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    fun init(device: Device, targetIndex: String? = null) {
        // device and targetIndex are set before the resource lookup and before the monitor and
        // battery calls, because all of those read device.
        this.device = device
        this.targetIndex = targetIndex
        targetResource = GsonUtil.jsonToBean(
            findTargetResourceUseCase(
                FindTargetResourceUseCase.Params(
                    device = device, targetIndex = targetIndex
                )
            ), Luna4PlaySmartCleansingTargetResource::class.java
        )

        registerConnectMonitor()
        readBatteryLevel()
    }

    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Seeds viewState, so any level the device reply cannot resolve keeps its value from here.
     */
    var defaultViewState = CleansingModeViewState()
    var loadingEvent = MyMutableLiveData<Boolean>(false)
    var viewState = MyMutableLiveData<CleansingModeViewState>(defaultViewState)

    var isMirrorState = MyMutableLiveData<Boolean>(false)
    private val _isRunState = MyMutableLiveData<Boolean>(false)
    val isRunState = _isRunState.asLiveData()

    fun setRunState(isRun: Boolean) {
        // Writes only on a real change, so observers are not notified again when the same state is
        // set twice.
        if (isRun != _isRunState.value) {
            _isRunState.value = isRun
        }
    }

    fun isRunning() = _isRunState.value == true

    /**
     * A null argument flips the current value, with an unset value counted as false, so false
     * becomes true; a non-null argument is stored as given.
     */
    fun setMirrorState(isMirror: Boolean? = null) {
        (isMirror ?: !(isMirrorState.value ?: false)).run {
            isMirrorState.value = this
        }
    }

    fun isMirror() = isMirrorState.value == true

    /**
     * The four reads run one after another, and each suspends until its reply comes back.
     * loadingEvent is reset on both the early return and normal completion.
     */
    suspend fun readCleansingValue() {
        loadingEvent.value = true

        val cleansingMode = targetResource?.cleansing_mode
        if (cleansingMode == null) {
            loadingEvent.value = false
            return
        }

        val foreheadValue = readValue(cleansingMode.forehead_cmd?.read)
        val jawValue = readValue(cleansingMode.jaw_cmd?.read)
        val leftCheekValue = readValue(cleansingMode.leftCheek_cmd?.read)
        val rightCheekValue = readValue(cleansingMode.rightCheek_cmd?.read)

        // findTSonicLevel and findDurationLevel give null when a hex value has no match, and the
        // elvis then keeps the level already in the state. For example, a null forehead reply
        // leaves both forehead levels unchanged.
        viewState.mutate {
            copy(
                foreheadTsonicLevel = cleansingMode.findTSonicLevel(foreheadValue.first)
                    ?: foreheadTsonicLevel,
                foreheadDurationLevel = cleansingMode.findDurationLevel(foreheadValue.second)
                    ?: foreheadDurationLevel,
                jawTsonicLevel = cleansingMode.findTSonicLevel(jawValue.first)
                    ?: jawTsonicLevel,
                jawDurationLevel = cleansingMode.findDurationLevel(jawValue.second)
                    ?: jawDurationLevel,
                leftCheekTsonicLevel = cleansingMode.findTSonicLevel(leftCheekValue.first)
                    ?: leftCheekTsonicLevel,
                leftCheekDurationLevel = cleansingMode.findDurationLevel(leftCheekValue.second)
                    ?: leftCheekDurationLevel,
                rightCheekTsonicLevel = cleansingMode.findTSonicLevel(rightCheekValue.first)
                    ?: rightCheekTsonicLevel,
                rightCheekDurationLevel = cleansingMode.findDurationLevel(rightCheekValue.second)
                    ?: rightCheekDurationLevel
            )
        }
        loadingEvent.value = false
    }

    /**
     * Runs the resource check again itself. A null or empty reply gives Pair(null, null).
     * Otherwise the pair is the hex string of index 7 and the joined hex of indices 9 and 10.
     */
    private suspend fun readValue(command: List<String>? = null): Pair<String?, String?> {
        val cleansingMode = targetResource?.cleansing_mode ?: return Pair(null, null)
        // The command is sent with the resource's write_method and uuid, and the raw reply bytes
        // come back.
        val response: ByteArray? = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                cleansingMode.write_method,
                cleansingMode.uuid,
                command
            )
        )
        // Byte 7 of the response holds the T-Sonic value, bytes 9..10 the duration
        val tSonic = response?.takeIf {
            it.isNotEmpty()
        }?.safeSlice(IntRange(7, 7))?.joinToHexadecimalString()

        val duration = response?.takeIf {
            it.isNotEmpty()
        }?.safeSlice(IntRange(9, 10))?.joinToHexadecimalString()

        return Pair(tSonic, duration)
    }

    suspend fun writeStartCmd() =
        targetResource?.cleansing_mode?.cleansing_mode_cmd?.run {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device, write_method, uuid, start?.filterNotNull()
                )
            )
        } ?: false

    suspend fun writeStopCmd() =
        targetResource?.cleansing_mode?.cleansing_mode_cmd?.run {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device, write_method, uuid, stop?.filterNotNull()
                )
            )
        } ?: false

    private fun registerConnectMonitor() {
        // Runs in viewModelScope, so the collection ends when the ViewModel is cleared. postValue
        // lets the callback deliver states from any thread.
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { state -> devicesMonitorState.postValue(state) })
            )
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Called once from init, and its result replaces the Unknown starting value.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device)).run {
            batteryLevelValue.value = this
        }
    }

    /**
     * Passes all arguments straight to the permission use case and returns its result.
     */
    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ) = requestPermissionUseCase(
        RequestPermissionUseCase.Params(
            activity, launcher, permissions, introTitle, introMessage
        )
    )

    /**
     * Call this on teardown so the device monitor registered in init is released.
     */
    fun doClear() {
        unregisterConnectMonitor()
    }
}
