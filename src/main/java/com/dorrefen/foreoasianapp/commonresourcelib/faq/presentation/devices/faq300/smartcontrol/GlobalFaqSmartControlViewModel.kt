/*
 * Drives a device's smart-control screen: it turns a stored JSON resource into LED and motor
 * command definitions, tracks user-chosen levels and a running flag, and writes Bluetooth commands
 * to match. `setup` must be called first, because every command path reads `device`, and nothing
 * else starts until the resource parses. After a successful setup, a coroutine opens remote
 * control and then reads the battery, while a monitor keeps `devicesMonitorState` current. Level
 * changes are sent to the device at once only while running, and each write is skipped unless that
 * state reports the device ready or getting ready.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol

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

class GlobalFaqSmartControlViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,

    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
) : BaseViewModel() {

    /**
     * Set only by `setup`, so any command written before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Stays null when the JSON cannot be parsed into a resource, which makes every LED and motor
     * write a no-op.
     */
    var targetResource: SmartControlResource? = null
    private var targetIndex: String? = null

    val requestPermissionsEvent = SingleLiveEvent<Boolean>()
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /**
     * Starts as DeviceReady, so writes pass the readiness check before the monitor reports
     * anything.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * Has no initial value; `isStartState_2` reads that null as not running.
     */
    var isStartState = MyMutableLiveData<Boolean>()

    var viewState: MyMutableLiveData<GlobalFaqSmartControlViewState> =
        MyMutableLiveData(GlobalFaqSmartControlViewState())

    fun setup(
        device: Device,
        targetIndex: String? = null,
        onSetupResult: ((SmartControlResource?) -> Unit)? = null,
    ) {
        this.device = device
        this.targetIndex = targetIndex
        // The use case returns a JSON string for the device and index, which is parsed into the
        // resource below.
        val uuid = findTargetResourceUseCase.invoke(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex,
            )
        )
        targetResource = GsonUtil.jsonToBean(uuid, SmartControlResource::class.java)
        // The callback gets the parsed result even when it is null, so the caller can react to a
        // failed lookup.
        onSetupResult?.invoke(targetResource)
        if (targetResource != null) {
            afterSetup()
        }
    }

    /**
     * Toggles the running state
     */
    fun start() {
        // A null value counts as false, so the first call sets it to true and the next call sets
        // it back to false.
        isStartState.value = !(isStartState.value ?: false)

    }

    // Modify LED level
    fun modifyLedLevel(showLevel: String?) {
        viewState.mutate {
            // The shown label is mapped to a numeric level through the LED definition. If there is
            // no definition or no match, the current level is kept.
            val newLevel =
                targetResource?.smartControl?.let { it.findLevel(showLevel) } ?: ledLevel

            copy(
                ledLevel = newLevel
            )
        }
        // While stopped, only the stored level changes; `startRunCmd` sends it later.
        if (isStartState_2())
            writeRedLedCmd()
    }

    fun modifyLedLevel(level: Int) {
        viewState.mutate {
            copy(
                ledLevel = level
            )
        }
        if (isStartState_2())
            writeRedLedCmd()
    }

    // Modify motor level
    fun modifyMotorLevel(showLevel: String?) {
        viewState.mutate {
            // Falls back to the current motor level when this lookup yields null.
            val newLevel = targetResource?.TSonic.findLevel(showLevel)
                ?: motorLevel
            copy(
                motorLevel = newLevel
            )
        }
        if (isStartState_2())
            writeMotorCmd()
    }

    fun modifyMotorLevel(level: Int) {
        viewState.mutate {
            copy(
                motorLevel = level
            )
        }
        if (isStartState_2())
            writeMotorCmd()
    }

    /**
     * Sends both start commands at the stored levels; each is skipped on its own if its definition
     * is absent.
     */
    fun startRunCmd() {
        writeRedLedCmd()
        writeMotorCmd()
    }

    fun launchStopRunCmd(): Job = launch {
        stopRunCmd()
    }

    /**
     * The two stop writes run one after another, LED first, and each happens only if its
     * definition exists.
     */
    private suspend fun stopRunCmd() {
        if (!isReadyOrGettingReady()) {
            return
        }
        targetResource?.smartControl?.let {
            val (cmd, type) = it.getUuidStopCmd()
            writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(
                device, it.write_method, cmd, type
            )
            )
        }

        targetResource?.TSonic?.let {
            val (cmd, type) = it.getUuidStopCmd()
            writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(
                device, it.write_method, cmd, type
            )
            )
        }
    }

    fun launchClose() {
        // This runs in GlobalScope, so it is not tied to the view model's scope and keeps running
        // after that scope is cancelled. Stop commands are sent only if the run flag is set, and
        // the all-functions-off command is always written afterwards.
        GlobalScope.launch {
            if (isStartState_2())
                stopRunCmd()
            writeAllFunctionsOffCmd()
        }
    }

    private fun afterSetup() {
        // Levels left null by earlier state default to 1, so a fresh view state starts with LED 1
        // and motor 1.
        viewState.mutate {
            copy(
                ledLevel = ledLevel ?: 1,
                motorLevel = motorLevel ?: 1
            )
        }

        monitorDeviceState()

        // The battery is read only after the remote-control open command has returned, because
        // both run in order in one coroutine.
        launch {
            writRemoteControlCmd(true)
            readBatteryLevel()
        }
    }

    private fun monitorDeviceState() {
        launch {
            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(
                device = device,
                connectionStateblock = { state ->
                    devicesMonitorState.postValue(state)
                }
            ))
        }
    }

    private fun isReadyOrGettingReady(): Boolean {
        // A null state counts as not ready, which blocks writes.
        return devicesMonitorState.value?.isReadyOrGettingReady() ?: false
    }

    fun isStartState_2(): Boolean = isStartState.value == true

    private suspend fun readBatteryLevel() {
        val batteryLevel = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        batteryLevelValue.value = batteryLevel
    }

    private fun writeRedLedCmd() {
        // Readiness is checked before the coroutine starts, so a write already launched still runs
        // if the device drops later.
        if (!isReadyOrGettingReady()) {
            return
        }
        launch {
            val ledCmd = targetResource?.smartControl ?: return@launch
            // With no stored level, the command is built for level 1.
            val level = viewState.value?.ledLevel ?: 1
            // The pair's first element is passed as the uuid and its second as the command.
            val (cmd, type) = ledCmd.getUuidStartCmd(level)
            writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(
                device,
                writeMethod = ledCmd.write_method,
                uuid = cmd,
                command = type,
            )
            )
        }
    }

    private fun writeMotorCmd() {
        if (!isReadyOrGettingReady()) {
            return
        }

        launch {
            // Mirrors `writeRedLedCmd`, using the motor definition and the motor level.
            val motorCmd = targetResource?.TSonic ?: return@launch
            val level = viewState.value?.motorLevel ?: 1
            val (cmd, type) = motorCmd.getUuidStartCmd(level)
            writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(
                device,
                writeMethod = motorCmd.write_method,
                uuid = cmd,
                command = type,
            )
            )
        }
    }

    private suspend fun writRemoteControlCmd(isOpen: Boolean) {
        openCloseRemoteControlUseCase.invoke(OpenCloseRemoteControlUseCase.Params(device, isOpen))
    }

    private suspend fun writeAllFunctionsOffCmd() {
        allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))
    }

    fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = listOf(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null,
    ) {
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the user answers.
        viewModelScope.launch {
            val granted = requestPermissionUseCase.invoke(
                RequestPermissionUseCase.Params(
                    activity = activity,
                    launcher = launcher,
                    permissions = permissions,
                    introTitle = introTitle,
                    introMessage = introMessage,
                )
            )
            // The grant result is published as a one-shot event, so observers receive each
            // permission answer once.
            requestPermissionsEvent.apply { value = granted }
        }
    }
}
