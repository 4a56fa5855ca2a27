/*
 * Drives a smart-control screen for a connected device: init stores the device, resolves its
 * control resource from JSON and then, in viewModelScope, reads the battery level, starts
 * connection monitoring and opens remote control. The mirror and running flags are UI state that
 * the view toggles, and the running flag decides whether restart and clear send anything. startCmd
 * and stopCmd act only while the monitored connection state is ready or getting ready, and go
 * through the three TryNow kinds in a fixed order, stopping at the first false. onCleared
 * unregisters the monitor that init registered.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findTryCmd
import com.dorrefen.common.model.common.getStartTryCmds
import com.dorrefen.common.model.common.getStopTryCmds
import com.dorrefen.common.model.common.getStopTryTsonicCmds
import com.dorrefen.common.model.faq411.Faq411SmartControlTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TryNow
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Issa4SmartControlViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val devicesRepository: DevicesRepository,
) : ViewModel() {
    /**
     * Set only by init; every method that touches device before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * After init this is never null: when the JSON yields no element, an all-null resource is
     * used, so the motor, led and microcurrent lookups below find nothing and return false.
     */
    var targetResource: Faq411SmartControlTargetResource? = null
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    //基础设置项，镜像模式
    var isMirrorState = MyMutableLiveData(false)
    //发送指令，判断是否是开还是关
    var isRunningState = MyMutableLiveData(false)

    /**
     * device must be assigned first, because every following call and every coroutine launched
     * here reads it.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        //读取固件版本号
        readSoftwareVersion()

        val targetStr =
            findTargetResourceUseCase.invoke(FindTargetResourceUseCase.Params(device, targetIndex))
        // Only the first element of the parsed list is used; a null parse result or an empty list
        // both fall back to the all-null resource.
        targetResource =
            GsonUtil.jsonToList(targetStr, Faq411SmartControlTargetResource::class.java)
                ?.firstOrNull() ?: Faq411SmartControlTargetResource(
                null,
                null,
                null,
                null,
            )

        // These three launches run concurrently in viewModelScope, so the battery value, the
        // monitor state and the remote-control open finish in no fixed order, and all are
        // cancelled when the ViewModel is cleared.
        readBatteryLevel()
        registerConnectMonitor()
        openRemoteControl()

    }


    var viewState = SmartControlViewState()

    //读取固件版本号
    fun readSoftwareVersion(): String? {
        // Returns null when the repository has no common device for this device or when it has no
        // software revision.
        val commonDevice = device.let {
            devicesRepository.getCommonDevice(it)
        }
        return commonDevice?.softwareRevision?.value
    }

    /**
     * 设置运行状态
     */
    fun setRunningState(isStart: Boolean? = null) {
        // A null argument toggles the current value, with an unset value counting as false; for
        // example, false becomes true, and an explicit true or false is stored as given.
        val start = isStart ?: !(isRunningState.value ?: false)
        isRunningState.value = start
    }

    /**
     * 判断UI是否是开启状态
     */
    private fun isRunning(): Boolean = isRunningState.value == true

    /**
     * 设置镜像模式状态
     */
    fun setMirrorState(isMirror: Boolean? = null) {
        // Same rule as setRunningState: null flips the flag, and any explicit value overwrites it.
        isMirrorState.value = isMirror ?: !(isMirrorState.value ?: false)
    }

    /**
     * 打开远程控制
     */
    private fun openRemoteControl(): Job = viewModelScope.launch { writRemoteControlCmd(true) }
    /**
     * The Boolean result of the use case is ignored by openRemoteControl, which only launches it.
     */
    private suspend fun writRemoteControlCmd(isOpen: Boolean): Boolean {
        return openCloseRemoteControlUseCase.invoke(
            OpenCloseRemoteControlUseCase.Params(
                device, isOpen
            )
        )
    }

    /**
     * 发送All functions off命令
     */
    private suspend fun writeAllFunctionsOffCmd() = allFunctionsOffUseCase.invoke(
        AllFunctionsOffUseCase.Params(
            device
        )
    )

    /**
     * The callback posts each new connection state, and isReadyOrGettingReady reads the latest
     * one, so the start and stop guards follow this monitor.
     */
    private fun registerConnectMonitor(): Job = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(
                device
            ) {
                devicesMonitorState.postValue(it)
            }
        )
    }

    /**
     * Replaces the initial Unknown value once the read returns; if the coroutine is cancelled
     * first, Unknown stays.
     */
    private fun readBatteryLevel(): Job = viewModelScope.launch {
        val batteryLevel = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        batteryLevelValue.value = batteryLevel
    }

    suspend fun stopTryNow(tryNow: TryNow): Boolean = false
    /**
     * Does nothing while the UI is not running; otherwise it starts the given kind in a
     * fire-and-forget coroutine whose result is dropped.
     */
    fun restartTryNow(tryNow: TryNow) {
        if (isRunning()) launchStartTryNow(tryNow)
    }

    private fun launchStartTryNow(tryNow: TryNow): Job = viewModelScope.launch { startTryNow(tryNow) }

    suspend fun startTryNow(tryNow: TryNow): Boolean = true

    private suspend fun writeStartTryNowTsonicCmd(
        patternId: Int?,
        levelKey: String?,
    ): Boolean {
        // A missing motor or motor try command returns false before any write; success means the
        // device replied with a non-empty list, and a null reply counts as size 0.
        val motor = targetResource?.motor ?: return false
        val tryCmd = motor.try_cmd ?: return false
        val cmds =
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device, tryCmd.write_method, tryCmd.uuid,
                    targetResource?.motor.getStartTryCmds(patternId, levelKey)
                )
            )
        return (cmds?.size ?: 0) > 0
    }

    private suspend fun writeStartTryNowMicrocurrentCmd(
        efficacyIndex: Int,
        patternId: Int?,
        isPro: Boolean = false,
        levelKey: String?,
    ): Boolean {
        // The try command and efficacy are chosen by efficacyIndex; with no matching try command
        // nothing is written and the result is false.
        val tryCmd = targetResource?.microcurrent.findTryCmd(efficacyIndex) ?: return false
        val efficacy = targetResource?.microcurrent.findEfficacy(efficacyIndex)
        val cmds =
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    efficacy.getStartTryCmds(patternId, isPro, levelKey)
                )
            )
        return (cmds?.size ?: 0) > 0
    }

    private suspend fun writeStartTryLedCmd(
        patternId: Int?,
        levelKey: String?,
        nirParametersValue: String?,
    ): Boolean {
        // Like the motor case, but the start commands also carry nirParametersValue.
        val led = targetResource?.led ?: return false
        val tryCmd = led.try_cmd ?: return false
        val cmds =
            writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    tryCmd.write_method,
                    tryCmd.uuid,
                    targetResource?.led.getStartTryCmds(patternId, levelKey, nirParametersValue)
                )
            )
        return (cmds?.size ?: 0) > 0
    }

    /**
     * Stop writes use the write-only use case and return its Boolean directly, unlike start
     * writes, which check the size of the reply.
     */
    private suspend fun writeStopTryNowTsonicCmd(): Boolean {
        val motor = targetResource?.motor ?: return false
        val tryCmd = motor.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device,
                tryCmd.write_method,
                tryCmd.uuid,
                targetResource?.motor?.getStopTryTsonicCmds()
            )
        )
    }

    /**
     * The stop payload is taken from the try command's own cmd.stop, not from a stop-command
     * helper as in the motor and LED cases.
     */
    private suspend fun writeStopTryNowMicrocurrentCmd(efficacyIndex: Int): Boolean {
        val tryCmd = targetResource?.microcurrent.findTryCmd(efficacyIndex) ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device, tryCmd.write_method, tryCmd.uuid, tryCmd.cmd?.stop
            )
        )
    }

    private suspend fun writeStopTryNowLedCmd(): Boolean {
        val led = targetResource?.led ?: return false
        val tryCmd = led.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device, tryCmd.write_method, tryCmd.uuid, targetResource?.led?.getStopTryCmds()
            )
        )
    }

    /**
     * Returns false at once if the connection is not ready; the kinds then start in the order
     * Tsonic, Microcurrent, Redled, and a false from any one skips the rest.
     */
    suspend fun startCmd(): Boolean {
        if (!isReadyOrGettingReady()) return false
        if (!startTryNow(TryNow.Tsonic)) return false
        if (!startTryNow(TryNow.Microcurrent)) return false
        return startTryNow(TryNow.Redled)
    }

    /**
     * Mirrors startCmd, with the same readiness guard, the same order and the same stop at the
     * first false.
     */
    suspend fun stopCmd(): Boolean {
        if (!isReadyOrGettingReady()) return false
        if (!stopTryNow(TryNow.Tsonic)) return false
        if (!stopTryNow(TryNow.Microcurrent)) return false
        return stopTryNow(TryNow.Redled)
    }

    /**
     * Runs in GlobalScope, so it is not cancelled when viewModelScope is, and can still send
     * commands after onCleared; all functions off is sent whatever stopCmd returns.
     */
    fun launchClear(): Job = GlobalScope.launch {
        if (isRunning()) stopCmd()
        writeAllFunctionsOffCmd()
    }

    /**
     * A null connection state counts as not ready.
     */
    private fun isReadyOrGettingReady() = devicesMonitorState.value?.isReadyOrGettingReady() ?: false

    /**
     * Passes every argument unchanged to the permission use case and returns its result.
     */
    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null,
    ): Boolean = requestPermissionUseCase.invoke(
        RequestPermissionUseCase.Params(
            activity, launcher, permissions, introTitle, introMessage
        )
    )

    /**
     * Unregisters the monitor that registerConnectMonitor started, since only coroutines launched
     * in viewModelScope are cancelled with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        devicesMonitorUseCase.unregisterMonitor()
    }
}
