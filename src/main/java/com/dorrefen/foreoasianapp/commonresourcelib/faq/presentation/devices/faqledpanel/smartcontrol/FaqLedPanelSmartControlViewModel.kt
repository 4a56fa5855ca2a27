/*
 * Backs a LED panel smart-control screen. `init` stores the device and picks the target resource
 * whose firmware list matches the device's software revision. It then starts reading the battery
 * level, monitoring the connection and opening remote control. `read` turns that resource's free
 * and paid patterns into the view state; `start` and `stop` write try commands built from the
 * selected pattern, intensity level and NIR choice. `init` must run before any other call that
 * touches the device, and `read` must run before `start` can find a pattern.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.getSupportNir
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSmartControlTargetResource
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaqLedPanelSmartControlViewModel @Inject constructor(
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
    private var commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    /**
     * Set only by `init`; any method reaching it earlier throws. `getNorverexList` updates
     * subscription fields on this same object.
     */
    private lateinit var device: Device

    private var isMirror = false
    private var isRunning = false//操作“开始”/“停止”

    /**
     * Stays null until `init`, and after it too when the resource JSON yields no entries, so every
     * LED getter then returns null.
     */
    internal var targetResource: FaqLedPanelSmartControlTargetResource? = null

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Starts as `DeviceReady`, so the screen counts the device as ready until the monitor reports
     * otherwise.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    // 是否Mirror
    private var _isMirrorState = MyMutableLiveData(false)
    val isMirrorState = _isMirrorState.asLiveData()

    // 是否已操作“开始”/“停止”
    private var _isRunningState = MyMutableLiveData(false)
    val isRunningState = _isRunningState.asLiveData()

    private var _viewState = MyMutableLiveData(SmartControlViewState())
    val viewState = _viewState.asLiveData()

    fun isReadyOrGettingReady(): Boolean {
        // A null state is also treated as ready.
        return devicesMonitorState.value?.isReadyOrGettingReady() ?: true
    }

    fun isMirror(): Boolean {
        // Reads the LiveData, not the `isMirror` field, so only `setMirror` keeps the two in step.
        return _isMirrorState.value ?: false
    }

    fun setMirror(value: Boolean) {
        isMirror = value
        _isMirrorState.setValue(value)
    }

    fun isRunning(): Boolean {
        return _isRunningState.value ?: false
    }

    fun setRunning(value: Boolean) {
        isRunning = value
        _isRunningState.setValue(value)
    }

    fun getLedLightIntensityIndex(): Int {
        return _viewState.value?.ledLightIntensityIndex ?: 0
    }

    fun setLedLightIntensityIndex(value: Int) {
        // Changes a field of the object already held instead of assigning a new value, so no new
        // value is set on `_viewState`.
        _viewState.value?.ledLightIntensityIndex = value
    }

    fun getNirChecked(): Boolean {
        return getLedLightPattern()?.nirChecked ?: false
    }

    fun setNirChecked(value: Boolean) {
        // Writes into the pattern object inside the view state; does nothing when no pattern
        // matches the selected id.
        getLedLightPattern()?.nirChecked = value
    }

    fun getLedLightPatternId(): Int? {
        return _viewState.value?.ledLightPatternId
    }

    fun setLedLightPatternId(value: Int?) {
        _viewState.value?.ledLightPatternId = value
    }

    fun getLedLightPattern(): LedLightPattern? {
        val patternId = getLedLightPatternId()
        (_viewState.value?.freePatterns?.firstOrNull { patternId != null && it.pattern.pattern_id == patternId })?.let {
            return it
        }
        (_viewState.value?.paidPatterns?.firstOrNull { patternId != null && it.pattern.pattern_id == patternId })?.let {
            return it
        }
        return null
    }

    fun getTargetResource(): FaqLedPanelSmartControlTargetResource? {
        return targetResource
    }

    private fun getLedLight(): Led? {
        return targetResource?.led
    }

    fun init(device: Device, targetIndex: String? = null) {
        this.device = device

        // 读取软件version对应的资源
        val softwareVersion = readSoftwareVersion()

        // `targetIndex` is passed through unchanged to the lookup, together with the device.
        val targetResourceStr = findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex))
        val targetResources = GsonUtil.jsonToList(targetResourceStr, FaqLedPanelSmartControlTargetResource::class.java)

        // 筛选有效的目标资源文件
        targetResource = targetResources.firstOrNull { !it.fwVersion?.firstOrNull { it.equals(softwareVersion, true) }.isNullOrBlank() }
            ?: targetResources.firstOrNull()

        // The three launches below run concurrently; `init` returns without waiting for any of
        // them.
        readBatteryLevel()

        registerConnectMonitor()

        openRemoteControl()
    }

    fun read() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)

        // Subscription data is fetched only when still unknown, and before the paid-pattern check
        // below uses it.
        if (device.isSubscription == null) {
            getNorverexList()
        }

        // free patterns
        val free =
            getLedLight()?.free_patterns?.map { pattern ->
                val isSupportNir = pattern.levels?.firstOrNull()?.nirParameters.getSupportNir()
                // NIR support is taken from the first level only. `nirChecked` starts equal to it,
                // so NIR is preselected wherever supported.
                LedLightPattern(pattern = pattern, isOff = false, hasNir = isSupportNir, nirChecked = isSupportNir)
            }
        // paid patterns
        val enable =
            when (getLedLight()?.led_setting_available) {
                // Values 0 and 1 unlock paid patterns. 2 needs an active subscription or a testing
                // device. Any other value, including null, locks them.
                0 -> true
                1 -> true
                2 -> device.isSubscriptionActive() || device.isTesting()// premium
                else -> false
            }
        val paid =
            getLedLight()?.paid_patterns?.map { pattern ->
                val isSupportNir = pattern.levels?.firstOrNull()?.nirParameters.getSupportNir()
                // Locked paid patterns stay listed but carry `isOff = true`; free patterns are
                // never locked.
                LedLightPattern(pattern = pattern, isOff = !enable, hasNir = isSupportNir, nirChecked = isSupportNir)
            }
        // Resets the intensity to the first level and selects the first free pattern; the
        // selection is null when there are no free patterns.
        _viewState.mutate {
            copy(
                ledLightIntensityIndex = 0,
                ledLightPatternId = getLedLight()?.free_patterns?.firstOrNull()?.pattern_id,
                freePatterns = free,
                paidPatterns = paid
            )
        }

        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    fun launchStart() = viewModelScope.launch {
        start()
    }

    suspend fun start(): Boolean {
        // The intensity index picks the level. An index outside the levels list gives null, and
        // both placeholders are then replaced with empty strings.
        var pattern = getLedLightPattern()?.pattern?.levels?.getOrNull(getLedLightIntensityIndex())

        // The NIR checkbox chooses between the level's on and off NIR parameter strings.
        val nirOnCommand = if (getNirChecked()) pattern?.nirParameters?.on else pattern?.nirParameters?.off

        // Each start template has its placeholders substituted. For example, "AA_ledParameters_BB"
        // with ledParameters "0102" becomes "AA0102BB".
        val writeResult = writeTryCmd(getLedLight()?.try_cmd, getLedLight()?.try_cmd?.cmd?.start?.map { s ->
            s.replace("_ledParameters_", pattern?.ledParameters ?: "")
                .replace("_nirParameters_", nirOnCommand ?: "")
        })
        return writeResult
    }

    suspend fun stop(): Boolean {
        // Sends the stop commands from the same try-command channel used by `start`.
        val writeResult = writeTryCmd(getLedLight()?.try_cmd, getLedLight()?.try_cmd?.cmd?.stop)
        return writeResult
    }

    fun readSoftwareVersion(): String? {
        // Needs `device` set, which `init` does just before calling it; returns null when the
        // repository has no matching device or revision.
        val commonDevice = devicesRepository.getCommonDevice(device)

        return commonDevice?.softwareRevision?.value
    }

    private fun readBatteryLevel() = viewModelScope.launch {
        // The battery level is read once per `init`; nothing here refreshes it later.
        batteryLevelValue.setValue(readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device)))
    }

    private fun registerConnectMonitor() = viewModelScope.launch {
        // Every connection change reported by the monitor is posted to `devicesMonitorState`; the
        // registration is undone in `onCleared`.
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { connectionState ->
            devicesMonitorState.postValue(connectionState)
        })
    }

    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean {
        var result = false
        // Returns false without writing when there is no command channel or the command list is
        // null or empty.
        if (command.isNullOrEmpty() || saveCmd == null) return result
        result = writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(device, saveCmd.write_method, saveCmd.uuid, command))

        return result
    }

    private suspend fun writeTryCmd(tryCmd: TryCommand?, command: List<String>? = null): Boolean {
        var result = false
        // Same guard as `writeCmd`: false, and no write, for a missing try command or an empty
        // command list.
        if (command.isNullOrEmpty() || tryCmd == null) return result
        result = writeBluetoothCommandUseCase.invoke(WriteBluetoothCommandUseCase.Params(device, tryCmd.write_method, tryCmd.uuid, command))

        return result
    }

    suspend fun checkPermissions(
        activity: FragmentActivity? = null,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String> = emptyList(),
        introTitle: CharSequence? = null,
        introMessage: CharSequence? = null
    ): Boolean {
        // Passes every argument straight to the permission use case and returns its result.
        return requestPermissionUseCase.invoke(RequestPermissionUseCase.Params(activity, launcher, permissions, introTitle, introMessage))
    }

    private fun openRemoteControl() = viewModelScope.launch {
        // Launched by `init` without waiting; the boolean result is dropped.
        writRemoteControlCmd(true)
    }

    private suspend fun writRemoteControlCmd(isOpen: Boolean): Boolean {
        var result = false
        result = openCloseRemoteControlUseCase.invoke(OpenCloseRemoteControlUseCase.Params(device, isOpen))

        return result
    }

    suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // Defaults to the current device and drops entries without a serial number, returning
        // early if none remain.
        val devices = (deviceList ?: listOf(device)).filterNot { it.serialNumber.isNullOrEmpty() }
        if (devices.isEmpty()) return
        getNorverexListUseCase.invoke(GetNorverexListUseCase.Params(commonEventDisposeUtils.commonUserInterface?.userid.toString(), devices, true))
        // When no list is given, the only entry is `device` itself. Otherwise the entry with the
        // same serial number has its subscription fields copied onto `device`.
        val targetDevice = devices.firstOrNull { it.serialNumber == device.serialNumber } ?: return

        device.isSubscription = targetDevice.isSubscription
        device.subscription = targetDevice.subscription
        device.plans = targetDevice.plans
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the connection monitoring started by `registerConnectMonitor`.
        devicesMonitorUseCase.unregisterMonitor()
    }

    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        var result = false
        // Asks the use case to switch every output of the device off.
        result = allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))

        return result
    }

    suspend fun clearOutput() {
        // Stops the try output only when the running flag is set, then always sends
        // all-functions-off. The results of both writes are ignored.
        if (isRunning()) stop()
        writeAllFunctionsOffCmd()
    }
}
