/*
 * A view model for the cleansing screen of a Luna 4 Play device. It reads a JSON target resource
 * for the device and optional index, then starts a connection monitor, a battery read and a
 * remote-control start write. The command methods take their write method, uuid and payload from
 * that resource, and return false or null when the needed section is absent. LiveData fields hold
 * the run, mirror, battery, connection and per-area duration state that the screen observes.
 * doClear reverses init by unregistering the monitor and writing the remote-control stop command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4play.Luna4PlayCleansingTargetResource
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

class Luna4PlayStartCleaningViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase
) : BaseViewModel() {

    private var targetIndex: String? = null
    /**
     * Set only by init, so init must run before any command or battery read that touches device.
     */
    lateinit var device: Device
    var targetResource: Luna4PlayCleansingTargetResource? = null
    /**
     * Starts as DeviceReady and changes only when the monitor callback posts a new state.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    var batteryLevelValue: MyMutableLiveData<BatteryLevel> =
        MyMutableLiveData(BatteryLevel.Unknown)

    var viewState: MyMutableLiveData<CleansingModeViewState> = MyMutableLiveData(
        CleansingModeViewState()
    )

    var isRunState: MyMutableLiveData<RunState> = MyMutableLiveData(RunState())
    var isMirrorState: MyMutableLiveData<Boolean> = MyMutableLiveData(false)

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        // The use case returns JSON for this device and index, which is parsed into the resource
        // that every command method below reads.
        this.targetResource = GsonUtil.jsonToBean(
            findTargetResourceUseCase.invoke(
                FindTargetResourceUseCase.Params(
                    device,
                    targetIndex
                )
            ), Luna4PlayCleansingTargetResource::class.java
        )

        // The resource is assigned above before these calls, so the launched remote-control start
        // write can already read remote_control_cmd.
        registerConnectMonitor()
        readBatteryLevel()
        launchStartRemoteControlCmd()
    }

    /**
     * A null isRun toggles the current flag, so true becomes false. writeStopCmd is stored with it
     * so observers can tell whether a stop command should follow.
     */
    fun setRunState(isRun: Boolean? = null, writeStopCmd: Boolean = true) {
        this.isRunState.mutate {
            copy(
                isRun = isRun ?: !this.isRun,
                writeStopCmd = writeStopCmd
            )
        }
    }

    /**
     * Reads false while the LiveData holds no value.
     */
    fun isRunning(): Boolean = isRunState.value?.isRun ?: false

    fun setMirrorState(isMirror: Boolean? = null) {
        val isMirrorState = this.isMirrorState.value ?: false
        // A null argument flips the current value, and a missing value counts as false.
        this.isMirrorState.value = isMirror ?: !isMirrorState
    }

    fun isMirror(): Boolean = isMirrorState.value ?: false

    /**
     * Returns null when cleansing_mode is missing, when the device gives no reply, or when the
     * reply is empty.
     */
    suspend fun readDurationValueCmd(): String? {
        val cleansingTargetResource = targetResource?.cleansing_mode ?: return null

        val readData = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                cleansingTargetResource.write_method,
                cleansingTargetResource.uuid,
                cleansingTargetResource.forehead_cmd?.read
            )
        ) ?: return null
        // An empty reply is treated the same as no reply.
        if (readData.isEmpty()) return null

        // Keeps the bytes at indexes 2 and 3 and joins them as hex. A reply of five bytes yields a
        // string built from its third and fourth bytes.
        return readData.safeSlice(2..3)?.joinToHexadecimalString()
    }

    /**
     * Sends the start payload of cleansing_mode_cmd and returns the write result, or false when
     * that section is absent.
     */
    suspend fun startCmd(): Boolean {
        val cleansingModeCmd = targetResource?.cleansing_mode?.cleansing_mode_cmd ?: return false

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                cleansingModeCmd.write_method,
                cleansingModeCmd.uuid,
                cleansingModeCmd.start
            )
        )
    }

    /**
     * Mirrors startCmd, using the stop payload of the same section.
     */
    suspend fun stopCmd(): Boolean {
        val cleansingModeCmd = targetResource?.cleansing_mode?.cleansing_mode_cmd ?: return false

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                cleansingModeCmd.write_method,
                cleansingModeCmd.uuid,
                cleansingModeCmd.stop
            )
        )
    }

    private fun launchStartRemoteControlCmd() = viewModelScope.launch {
        writeRemoteControlCmd(true)
    }

    private fun launchStopRemoteControlCmd() = viewModelScope.launch {
        writeRemoteControlCmd(false)
    }

    /**
     * A single helper serves both directions; isStart only chooses which payload is written.
     */
    private suspend fun writeRemoteControlCmd(isStart: Boolean): Boolean {
        val remoteControlCmd = targetResource?.remote_control_cmd ?: return false

        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                remoteControlCmd.write_method,
                remoteControlCmd.uuid,
                if (isStart) remoteControlCmd.start else remoteControlCmd.stop
            )
        )
    }

    /**
     * Writes stop only while the run state says running. The write result is discarded.
     */
    fun launchStopCmd() = viewModelScope.launch {
        if (isRunning()) {
            stopCmd()
        }
    }

    /**
     * A null level leaves all four areas unchanged. A level of 2 sets forehead, jaw and both
     * cheeks to 2.
     */
    fun setDurationLevel(level: Int?) {
        viewState.mutate {
            copy(
                foreheadDurationLevel = level ?: this.foreheadDurationLevel,
                jawDurationLevel = level ?: this.jawDurationLevel,
                leftCheekDurationLevel = level ?: this.leftCheekDurationLevel,
                rightCheekDurationLevel = level ?: this.rightCheekDurationLevel
            )
        }
    }

    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device
                ) {
                    // postValue lets the callback deliver a state from any thread.
                    devicesMonitorState.postValue(it)
                })
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        // The read suspends inside viewModelScope, and the result is then assigned straight to the
        // LiveData value.
        batteryLevelValue.value = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
    }

    /**
     * Passes every argument unchanged to the permission use case and returns its result.
     */
    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = listOf(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ): Boolean {
        return requestPermissionUseCase.invoke(
            RequestPermissionUseCase.Params(
                activity,
                launcher,
                permissions,
                introTitle,
                introMessage,
            )
        )
    }

    /**
     * Unregisters the monitor first, then launches the remote-control stop write as a coroutine in
     * viewModelScope.
     */
    fun doClear() {
        unregisterConnectMonitor()
        launchStopRemoteControlCmd()
    }
}
