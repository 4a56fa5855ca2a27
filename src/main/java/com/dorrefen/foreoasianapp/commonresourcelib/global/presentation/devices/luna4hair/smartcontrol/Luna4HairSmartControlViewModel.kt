/*
 * Runs a smart-control screen. setup must be called first: it stores the device, parses a
 * SmartControlResource from the JSON that findTargetResourceUseCase returns, and, only if parsing
 * yields a resource, starts connection monitoring, opens remote control and reads the battery.
 * Level changes update viewState and resend that channel's start command, but only while the run
 * toggle is on. Every LED or motor write is skipped unless the monitored connection state is ready
 * or getting ready. Closing stops both channels if running, then sends the all-off command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SmartControlResource
import com.dorrefen.common.model.faq300.findLevel
import com.dorrefen.common.model.faq300.getUuidStartCmd
import com.dorrefen.common.model.faq300.getUuidStopCmd
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Luna4HairSmartControlViewModel @Inject constructor(
        private val findTargetResourceUseCase: FindTargetResourceUseCase,
        private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
        private val devicesMonitorUseCase: DevicesMonitorUseCase,
        private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
        private val requestPermissionUseCase: RequestPermissionUseCase,
        private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
        private val allFunctionsOffUseCase: AllFunctionsOffUseCase
) : BaseViewModel() {

    val requestPermissionsEvent = SingleLiveEvent<Boolean>()

    /**
     * Set only by setup; calling any command method before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    private var targetIndex: String? = null

    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Starts as DeviceReady, so writes pass the readiness check before the monitor posts its first
     * real state.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    /**
     * Has no initial value: isRunning treats null as not running, and start treats null as false,
     * so the first start call sets it to true.
     */
    var isStartState = MyMutableLiveData<Boolean>()

    var targetResource: SmartControlResource? = null

    var viewState = MyMutableLiveData(
            Luna4HairSmartControlViewState())

    /**
     * If parsing yields null, onSetupResult still gets null and afterSetup is not run, so no
     * monitoring, remote-control or battery read happens.
     */
    fun setup(device: Device, targetIndex: String? = null, onSetupResult: ((SmartControlResource?) -> Unit)? = null) {
        this.device = device
        this.targetIndex = targetIndex

        GsonUtil.jsonToBean(findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex)),
                SmartControlResource::class.java)
                .also {
                    targetResource = it
                }
                .also { onSetupResult?.invoke(it) }
                .run {
                    targetResource?.run {
                        afterSetup()
                    }
                }
    }

    fun start() {
        // Only flips the flag; the caller must send startRunCmd or launchStopRunCmd itself.
        isStartState.value = !(isStartState.value ?: false)
    }

    /**
     * 修改LED功率
     */
    fun modifyLedLevel(showLevel: String?) {
        viewState.mutate {
            // When findLevel finds no match for showLevel, the current ledLevel is kept instead of
            // being cleared.
            val ledLevel = targetResource?.smartControl?.findLevel(showLevel) ?: ledLevel
            copy(ledLevel = ledLevel)
        }
        // While stopped, only the stored level changes; the next startRunCmd picks it up from
        // viewState.
        if (isRunning()) {
            writeRedLedCmd()
        }
    }

    fun modifyLedLevel(level: Int) {
        viewState.mutate {
            copy(ledLevel = level)
        }
        if (isRunning()) {
            writeRedLedCmd()
        }
    }

    /**
     * 修改震动功率
     */
    fun modifyMotorLevel(level: Int) {
        viewState.mutate {
            copy(motorLevel = level)
        }
        if (isRunning()) {
            writeMotorCmd()
        }
    }

    fun modifyMotorLevel(showLevel: String?) {
        viewState.mutate {
            val motorLevel = targetResource?.TSonic.findLevel(showLevel) ?: motorLevel
            copy(motorLevel = motorLevel)
        }
        if (isRunning()) {
            writeMotorCmd()
        }
    }

    /**
     * Each write launches its own coroutine, so the LED and motor commands are not ordered
     * relative to each other.
     */
    fun startRunCmd() {
        writeRedLedCmd()
        writeMotorCmd()
    }

    fun launchStopRunCmd(): Job = viewModelScope.launch {
        stopRunCmd()
    }

    /**
     * Unlike the start path, both stop commands run in one coroutine and are awaited in order: LED
     * first, then motor.
     */
    private suspend fun stopRunCmd() {
        if (isReadyOrGettingReady().not()) {
            return
        }

        // 关闭LED功率
        targetResource?.smartControl?.run {
            val cmd = getUuidStopCmd()

            writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(
                    device,
                    write_method,
                    cmd.first,
                    cmd.second))
        }

        // 关闭震动功率
        targetResource?.TSonic?.run {
            val cmd = getUuidStopCmd()

            writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(
                    device,
                    write_method,
                    cmd.first,
                    cmd.second))
        }
    }

    fun launchClose() {
        // GlobalScope is not cancelled when the ViewModel is cleared, so this sequence keeps
        // running after the screen closes. The readiness check applies only to the stop commands,
        // not to the all-off write.
        GlobalScope.launch {
            if (isRunning()) {
                stopRunCmd()
            }

            writeAllFunctionsOffCmd()
        }
    }

    private fun afterSetup() {
        // No field changes; the current state is only passed back through mutate.
        viewState.mutate { copy() }
        monitorDeviceState()

        viewModelScope.launch {
            // The remote-control open is awaited before the battery read starts.
            writRemoteControlCmd(true)
            readBatteryLevel()
        }
    }

    private fun monitorDeviceState() {
        viewModelScope.launch {
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
                // postValue, unlike assigning value, may be called from a background thread; the
                // update reaches observers later, on the main thread.
                devicesMonitorState.postValue(it)
            })
        }
    }

    private fun isReadyOrGettingReady(): Boolean {
        // A null connection state counts as not ready.
        return devicesMonitorState.value?.run { isReadyOrGettingReady() } ?: false
    }

    fun isRunning() = isStartState.value == true

    private suspend fun readBatteryLevel() {
        batteryLevelValue.value = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
    }

    /**
     * 按当前档位启动LED
     */
    private fun writeRedLedCmd() {
        if (isReadyOrGettingReady().not()) {
            return
        }

        viewModelScope.launch {
            targetResource?.smartControl?.run {
                // If viewState or its ledLevel is null, level 1 is used. For example, with
                // ledLevel 3 the start command for level 3 is sent.
                val cmd = getUuidStartCmd(viewState.value?.ledLevel ?: 1)
                writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(device,
                        write_method,
                        cmd.first,
                        cmd.second))
            }
        }
    }

    private fun writeMotorCmd() {
        if (isReadyOrGettingReady().not()) {
            return
        }

        viewModelScope.launch {
            targetResource?.TSonic?.run {
                // Same fallback as the LED: a missing motorLevel sends the level-1 start command.
                val cmd = getUuidStartCmd(viewState.value?.motorLevel ?: 1)
                writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(
                        device,
                        write_method,
                        cmd.first,
                        cmd.second))
            }
        }
    }

    private suspend fun writRemoteControlCmd(isOpen: Boolean) {
        openCloseRemoteControlUseCase(OpenCloseRemoteControlUseCase.Params(device, isOpen))
    }

    private suspend fun writeAllFunctionsOffCmd() {
        allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    /**
     * The result reaches observers once through requestPermissionsEvent; it is not replayed to
     * later observers.
     */
    fun checkPermissions(
            activity: FragmentActivity? = null,
            launcher: RequestMultiplePermissionsLauncher,
            permissions: List<String> = emptyList(),
            introTitle: CharSequence? = null,
            introMessage: CharSequence? = null
    ) {
        viewModelScope.launch {
            val result = requestPermissionUseCase(RequestPermissionUseCase.Params(activity,
                    launcher,
                    permissions,
                    introTitle,
                    introMessage))

            requestPermissionsEvent.value = result
        }
    }

}
