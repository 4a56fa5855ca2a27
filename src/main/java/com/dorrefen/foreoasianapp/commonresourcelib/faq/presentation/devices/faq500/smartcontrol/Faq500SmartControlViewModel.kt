/*
 * Runs a device's smart-control screen, where a red LED and a pulsed light are started and stopped
 * over Bluetooth. init must come first: it sets the device, picks the target resource that matches
 * the firmware, then starts the battery read, the connection monitor and remote-control mode.
 * readDeviceValue resets the view state. launchStart and launchStop, and some property setters,
 * fill placeholders in the resource's command templates and write them. isRunning,
 * startedPulsedLightIndex and the view state are shared between these paths, and onDestroy stops
 * any running output before writing the all-off command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.PulsedLight
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.common.isNirSwitch
import com.dorrefen.common.model.faq500.Faq500SmartControlTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.RequestPermissionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.launch

class Faq500SmartControlViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {
    /**
     * Set only in init; any method that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Null when the resource list is empty; then redled and pulsedLight are null, so start and
     * stop write nothing and each part reports success.
     */
    var targetResource: Faq500SmartControlTargetResource? = null
        private set

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()

    //StateHolder
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * Holds Unknown until the coroutine started by readBatteryLevel assigns the read value.
     */
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    private val _isMirrorState = MyMutableLiveData(false)
    val isMirrorState = _isMirrorState.asLiveData()

    private val _isRunningState = MyMutableLiveData(false)
    val isRunningState = _isRunningState.asLiveData()

    /**
     * Only stores the flag for observers; no command in this class reads it.
     */
    var isMirror: Boolean
        get() = _isMirrorState.value ?: false
        set(value) {
            _isMirrorState.value = value
        }

    /**
     * Set from the write results in start and stop; the setters below use it to decide whether to
     * resend a start command.
     */
    var isRunning: Boolean
        get() = _isRunningState.value ?: false
        set(value) {
            _isRunningState.value = value
        }

    //ViewStateHolder
    private val _viewState = MyMutableLiveData(FaqLed500SmartControlViewState())
    val viewState = _viewState.asLiveData()

    var nirChecked: Boolean
        get() = _viewState.value?.nirChecked ?: false
        set(value) {
            // Assigns the field on the current state object without setting a new value on the
            // live data; if the value is null, nothing is stored.
            _viewState.value?.nirChecked = value
            // While running, the red LED start is resent so the new NIR choice takes effect; the
            // pulsed light is left alone.
            if (isRunning){
                launchStartRedled()
            }
        }

    /**
     * Indexes the first LED pattern's levels; an out-of-range index gives no level, so the
     * placeholder is replaced with an empty string.
     */
    var redledIntensityIndex: Int
        get() = _viewState.value?.redledIntensityIndex ?: 0
        set(value) {
            _viewState.value?.redledIntensityIndex = value
            if (isRunning){
                launchStartRedled()
            }
        }

    var pulsedLightIndex: Int
        get() = _viewState.value?.pulsedLightIndex ?: 0
        set(value) {
            // Unlike the level index, this does not restart the light. stop() reads the efficacy
            // that was last started, so changing it while running keeps the same stop command.
            _viewState.value?.pulsedLightIndex = value
        }

    /**
     * Chooses between basic and pro levels only when both exist (0 picks basic, anything else
     * picks pro); changing it does not resend a command.
     */
    var pulsedLightIntensityIndex: Int
        get() = _viewState.value?.pulsedLightIntensityIndex ?: 0
        set(value) {
            _viewState.value?.pulsedLightIntensityIndex = value
        }

    var pulsedLightLevelIndex: Int
        get() = _viewState.value?.pulsedLightLevelIndex ?: 0
        set(value) {
            _viewState.value?.pulsedLightLevelIndex = value
            if (isRunning) {
                launchStartPulsedLight()
            }
        }

    /**
     * Recorded on each pulsed-light start so stop sends the stop command of the efficacy that was
     * started; null until the first start.
     */
    private var startedPulsedLightIndex: Int? = null

    private val pulsedLight: PulsedLight?
        get() = targetResource?.fullSpectrumPulsedLight

    private val redled: Led?
        get() = targetResource?.faq500_led

    /**
     * The device must be assigned before readSoftwareVersion, which looks it up in the repository.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        val softwareRevision = readSoftwareVersion()
        // load the target resources of the device
        val faq500TargetResourceList = GsonUtil.jsonToList(
            findTargetResourceUseCase.invoke(
                FindTargetResourceUseCase.Params(device, targetIndex)
            ),
            Faq500SmartControlTargetResource::class.java
        )

        // Then match the target resource according to the firmware version
        targetResource = faq500TargetResourceList.firstOrNull { targetResource ->
            val currentFirm = targetResource.fwVersion?.firstOrNull {
                it.equals(softwareRevision, true)
            }
            // A resource matches when any fwVersion entry equals the revision, ignoring case.
            // Blank entries never match, and a null revision matches nothing. With no match the
            // first resource is used; with an empty list the result is null.
            !currentFirm.isNullOrBlank()
        } ?: faq500TargetResourceList.firstOrNull()

        // Each of these launches its own coroutine, so init returns before any of them finishes.
        readBatteryLevel()
        registerConnectMonitor()
        openRemoteControl()
    }

    fun readDeviceValue() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // load the subscription info when it is still unknown
        if(device.isSubscription == null) {
            // Subscription data is fetched only while isSubscription is still null, so later calls
            // skip the network step.
            getNorverexList()
        }

        // NIR support comes from the first LED pattern, and only when isNirSwitch holds for the
        // LED; otherwise it is false.
        val supportNir = if (redled.isNirSwitch()) {
            redled?.pattern?.firstOrNull().getSupportNir()
        } else {
            false
        }
        // copy is called with positional arguments, so what 1, 0, 0, 0 reset depends on the
        // parameter order of FaqLed500SmartControlViewState.
        _viewState.mutate { state ->
            state.copy(supportNir, 1, 0, 0, 0)
        }

        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    fun launchStart() = viewModelScope.launch {
        start()
    }

    /**
     * The two starts run one after the other. The light counts as running if either write reports
     * success, including a part that had nothing to write.
     */
    private suspend fun start() {
        val startRedled = startRedled()
        val startPulsedLight = startPulsedLight()
        isRunning = startRedled || startPulsedLight
    }

    private fun launchStartRedled() = viewModelScope.launch {
        startRedled()
    }

    /**
     * Each start template has its placeholders replaced. For example, a template
     * "A_ledParameters_B" with ledParameters "X" becomes "AXB".
     */
    private suspend fun startRedled(): Boolean {
        var startSuccess = true
        redled?.let { led ->
            val pattern = led.pattern?.firstOrNull() ?: return@let
            val levelParam = pattern.levels?.getOrNull(redledIntensityIndex)
            val nirParam = if (nirChecked) pattern.nirParameters?.on else pattern.nirParameters?.off
            val cmd = led.try_cmd
            val commandList = led.try_cmd?.cmd?.start?.map {
                it.replace("_ledParameters_", levelParam?.ledParameters ?: "")
                    .replace("_nirParameters_", nirParam ?: "")
            }
            startSuccess = writeTryCmd(cmd, commandList)
        }
        return startSuccess
    }


    private fun launchStartPulsedLight() = viewModelScope.launch {
        startPulsedLight()
    }

    private suspend fun startPulsedLight(): Boolean {
        var startSuccess = true
        // Stored before the efficacy lookup, so even an out-of-range index is recorded for stop.
        startedPulsedLightIndex = pulsedLightIndex
        pulsedLight?.efficacy?.getOrNull(pulsedLightIndex)?.let {
            val pattern = it.pattern?.firstOrNull()
            // If only one of basic and pro exists, it is used whatever the intensity index is. If
            // neither exists, levels is null and the placeholder becomes an empty string.
            val levels = if (pattern?.basic == null || pattern?.pro == null) {
                pattern?.basic ?: pattern?.pro
            } else if (pulsedLightIntensityIndex == 0) {
                pattern?.basic
            } else {
                pattern?.pro
            }
            val pulsedLightParam =
                levels?.levels?.getOrNull(pulsedLightLevelIndex)?.pulsedLightParameters
            val cmd = it.try_cmd
            val commandList = it.try_cmd?.cmd?.start?.map {
                it.replace("_pulsedLightParameters_", pulsedLightParam ?: "")
            }
            startSuccess = writeTryCmd(cmd, commandList)
        }
        return startSuccess
    }

    fun launchStop() = viewModelScope.launch {
        stop()
    }

    /**
     * Each part's stop list is written with writeTryCmd, so a part with nothing to write counts as
     * stopped.
     */
    private suspend fun stop() {
        val stopRedled = redled?.let {
            val cmd = it.try_cmd
            val stopCmd = it.try_cmd?.cmd?.stop
            writeTryCmd(cmd, stopCmd)
        } ?: true
        val stopPulsedLight = pulsedLight?.let {
            // Falls back to the current index when no pulsed light has been started yet; an index
            // that is out of range counts as a successful stop.
            val current = it.efficacy?.getOrNull(startedPulsedLightIndex ?: pulsedLightIndex) ?: return@let true
            val cmd = current.try_cmd
            val stopCmd = current.try_cmd?.cmd?.stop
            writeTryCmd(cmd, stopCmd)
        } ?: true
        // For example, a red LED stop that succeeds with a failed pulsed-light stop leaves
        // isRunning true.
        isRunning = !stopRedled || !stopPulsedLight
    }

    fun readSoftwareVersion(): String? {
        // Null when the repository has no common device or no revision for it; init then falls
        // back to the first resource.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        val batteryLevel = readBatteryLevelUseCase.invoke(
            ReadBatteryLevelUseCase.Params(device)
        )
        batteryLevelValue.value = batteryLevel
    }

    /**
     * postValue is used instead of assigning value, so the callback is not tied to the main
     * thread.
     */
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(device) { connectionState ->
                devicesMonitorState.postValue(connectionState)
            }
        )
    }

    /**
     * Empty or missing commands, or a missing TryCommand, report success without writing;
     * otherwise the use case's result is returned.
     */
    private suspend fun writeTryCmd(tryCommand: TryCommand?, command: List<String>? = null): Boolean {
        return if (command.isNullOrEmpty() || tryCommand == null) {
            true
        } else {
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device, tryCommand.write_method, tryCommand.uuid, command
                )
            )
        }
    }

    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ): Boolean {
        return requestPermissionUseCase.invoke(
            RequestPermissionUseCase.Params(
                activity, launcher, permissions, introTitle, introMessage
            )
        )
    }

    private fun openRemoteControl() = viewModelScope.launch {
        writRemoteControlCmd(true)
    }

    /**
     * Only called with true in this class, from openRemoteControl.
     */
    private suspend fun writRemoteControlCmd(isOpen: Boolean) = openCloseRemoteControlUseCase.invoke(
        OpenCloseRemoteControlUseCase.Params(device, isOpen)
    )


    /**
     * Devices without a serial number are dropped, and nothing happens if none remain. With no
     * list given, the matching entry is the device itself, so the copy below assigns its own
     * values back.
     */
    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val needOperateDeviceList =
            (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (needOperateDeviceList.isEmpty()) {
            return
        }

        getNorverexListUseCase.invoke(
            GetNorverexListUseCase.Params(
                commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                needOperateDeviceList, true
            )
        )

        // check plans
        val op = needOperateDeviceList.firstOrNull { item ->
            item.serialNumber == device.serialNumber
        }
        if (op != null) {
            device.isSubscription = op.isSubscription
            device.subscription = op.subscription
            device.plans = op.plans
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops connection-state callbacks started in registerConnectMonitor once the view model
        // is discarded.
        devicesMonitorUseCase.unregisterMonitor()
    }

    private suspend fun writeAllFunctionsOffCmd() = allFunctionsOffUseCase.invoke(
        AllFunctionsOffUseCase.Params(device)
    )

    /**
     * A stop is written only while running, but the all-off command is always written afterwards.
     */
    suspend fun onDestroy() {
        if (isRunning) {
            stop()
        }
        writeAllFunctionsOffCmd()
    }

}
