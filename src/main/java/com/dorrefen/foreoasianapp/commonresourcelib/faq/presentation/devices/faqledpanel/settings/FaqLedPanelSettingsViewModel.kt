/*
 * Reads an LED panel's settings from a connected Bluetooth device into view state and writes them
 * back as filled-in command templates. init must run first. It stores the device, picks the
 * resource entry that matches the firmware version, and starts a battery read and connection
 * monitoring. read() queries the duration and every free and paid pattern slot, then maps the
 * returned bytes back to level indices by comparing hex strings with the resource's values. save()
 * rebuilds write commands from the current state, and the loading-dialog events bracket both
 * read() and launchSave().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.findIndexOfValue
import com.dorrefen.common.model.common.getWriteCmdsOfIndex
import com.dorrefen.common.model.faqledpanel.FaqLedPanelSettingsTargetResource
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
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
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All Bluetooth traffic goes through the injected use cases, always with the device stored by
 * init.
 */
class FaqLedPanelSettingsViewModel @Inject constructor(
        private val devicesMonitorUseCase: DevicesMonitorUseCase,
        private val findTargetResourceUseCase: FindTargetResourceUseCase,
        private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
        private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
        private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
        private val devicesRepository: DevicesRepository,
        private val getNorverexListUseCase: GetNorverexListUseCase,
        private var commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    /**
     * Calling read, save or readSoftwareVersion before init throws, because this property is still
     * uninitialized.
     */
    private lateinit var device: Device
    /**
     * Besides selecting the resource, this decides the byte layout in read:
     * "page_settings_UFOLedPanel" uses bytes 1..6 for LED and byte 7 for NIR, and any other value
     * uses bytes 1..9 and byte 10.
     */
    private var targetIndex: String? = null
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /**
     * Only launchSave sets this; the save that read triggers itself leaves it unchanged.
     */
    var saveResult = MyMutableLiveData<Boolean>(false)

    private val _viewState = MyMutableLiveData(SettingsViewState())
    var viewState = _viewState.asLiveData()
    /**
     * These setters change a field of the current state object in place rather than setting a new
     * state, and save reads them back through the getters; with no state, the getters fall back to
     * 0 or false.
     */
    var ledLightIntensityIndex
        get() = _viewState.value?.ledLightIntensityIndex ?: 0
        set(value) { _viewState.value?.ledLightIntensityIndex = value }
    var nirChecked
        get() = _viewState.value?.nirChecked ?: false
        set(value) { _viewState.value?.nirChecked = value }
    var durationIndex
        get() = _viewState.value?.durationIndex ?: 0
        set(value) { _viewState.value?.durationIndex = value }
    /**
     * These come from view state, so save writes whatever read stored, including any isOff flags
     * changed later.
     */
    private val freePatterns get() = _viewState.value?.freePatterns
    private val paidPatterns get() = _viewState.value?.paidPatterns

    var targetResource: FaqLedPanelSettingsTargetResource? = null
        private set
    /**
     * Both are null until init finds a resource, and then readCmd returns null and writeCmd
     * returns false.
     */
    private val duration get() = targetResource?.duration
    private val ledLight get() = targetResource?.led

    fun init(
            device: Device,
            targetIndex: String? = null
    ) {
        this.device = device
        this.targetIndex = targetIndex
        val fwVersion = readSoftwareVersion()
        val deviceFaqList = GsonUtil.jsonToList(
                findTargetResourceUseCase.invoke(
                        FindTargetResourceUseCase.Params(
                                device,
                                targetIndex
                        )
                ),
                FaqLedPanelSettingsTargetResource::class.java)
        // 找符合韌體版本的faq文件
        targetResource = deviceFaqList.firstOrNull {
            // An entry matches when its fwVersion list holds a non-blank value equal to the device
            // version, ignoring case. For example, device "1.2.0" against entries [["1.1.0"],
            // ["1.2.0"]] picks the second. With no match, or with a null version, the first entry
            // is used.
            !it.fwVersion?.filter { fw -> fw.equals(fwVersion, true) }?.firstOrNull().isNullOrBlank()
        } ?: deviceFaqList.firstOrNull()

        // Both run as separate coroutines in viewModelScope, so they are cancelled when the model
        // is cleared.
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun read() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // Subscription data is fetched only while it is unknown, and the visibility check below
        // depends on it.
        if (device.isSubscription == null) getNorverexList()

        // 時間(time)
        val timeRawData = readCmd(duration?.save_cmd, 0..1)
        val durationIndex = duration.findIndexOfValue(timeRawData, 0)

        // 光譜(intensity)
        var ledLightIntensityIndex = -1
        var nirChedcked = false

        // 光譜(free)
        val freePatterns = ledLight?.free_patterns?.mapIndexed { i, pattern ->
            val ledLightRawData = readCmd(ledLight?.save_cmd, pattern.slotIndex)
            // Byte 0 is the enable flag. A pattern counts as off unless this equals isEnable.on
            // ignoring case, so a missing reply also means off.
            val isEnableValue = ledLightRawData?.safeSlice(0..0)?.joinToHexadecimalString()

            // 第一個光譜
            if (i == 0) {
                val ledParameters = ledLightRawData?.safeSlice(
                        if (targetIndex == "page_settings_UFOLedPanel") 1..6 else 1..9
                )?.joinToHexadecimalString()
                val nirParameters = ledLightRawData?.safeSlice(
                        if (targetIndex == "page_settings_UFOLedPanel") 7..7 else 10..10
                )?.joinToHexadecimalString()
                ledLightIntensityIndex = pattern.levels?.indexOfFirst { it.ledParameters.equals(ledParameters, true) } ?: -1
                // This is false whenever the index is -1, because getOrNull then yields null.
                nirChedcked = pattern.levels?.getOrNull(ledLightIntensityIndex)?.nirParameters?.on.equals(nirParameters, true)
            }

            LedLightPattern(pattern, !pattern.isEnable?.on.equals(isEnableValue, true))
        }

        // 光譜(paid)
        val paidPatterns = ledLight?.paid_patterns?.map { pattern ->
            val ledLightRawData = readCmd(ledLight?.save_cmd, pattern.slotIndex)
            val isEnableValue = ledLightRawData?.safeSlice(0..0)?.joinToHexadecimalString()
            LedLightPattern(pattern, !pattern.isEnable?.on.equals(isEnableValue, true))
        }

        // 是否開放客戶自由設定(可開可關)
        val visible = when (ledLight?.led_setting_available) {
            0 -> true  // 對全部人開放
            1 -> true  // 管理者使用的
            2 -> device.isSubscriptionActive() || device.isTesting() // 特定訂閱人
            else -> false
        }
        var remove = false
        // When the controls are hidden, any paid pattern that reads as on is flagged off. The
        // state is then saved so the device gets the same flags.
        if (!visible) {
            // 有開但是狀態是on
            if (paidPatterns?.find { !it.isOff } != null) {
                // 改off且送出出去
                paidPatterns.forEach { it.isOff = true }
                remove = true
            }
        }

        // View 狀態
        _viewState.mutate {
            // copy keeps every other field of the current state.
            it.copy(
                    durationIndex = durationIndex,
                    ledLightIntensityIndex = ledLightIntensityIndex,
                    nirChecked = nirChedcked,
                    freePatterns = freePatterns,
                    paidPatterns = paidPatterns,
                    hasNir = ledLight?.hasNir == 1
            )
        }
        // This runs inside the same coroutine, so the dialog closes only after the writes finish;
        // its result is discarded.
        if (remove) save()
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    suspend fun save(): Boolean {
        // Each write is assigned before the && check, so the LED writes still run when the
        // duration write fails. A null pattern list counts as success, but a missing duration
        // command gives false.
        val time = writeCmd(
                duration?.save_cmd,
                duration.getWriteCmdsOfIndex(durationIndex, "_value_")
        )
        val free = writeLedLightCmd(freePatterns)
        val paid = writeLedLightCmd(paidPatterns)
        return (time && free && paid)
    }

    fun launchSave() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        saveResult.value = save()
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    private suspend fun writeLedLightCmd(list: List<LedLightPattern>?): Boolean {
        if (list == null) return true
        // map is eager, so every pattern is written even after one fails, and the result is true
        // only if all succeed.
        return list.map {
            val pattern = it.pattern
            // The same intensity index and NIR flag apply to every pattern in the list.
            val level = pattern.levels?.getOrNull(ledLightIntensityIndex)
            val nirParameters =
                    if (nirChecked) level?.nirParameters?.on
                    else level?.nirParameters?.off
            val isEnable =
                    if (it.isOff) pattern.isEnable?.off
                    else pattern.isEnable?.on
            // The inner it is a template string. Each placeholder is replaced, and a missing value
            // becomes an empty string.
            val writeCmd = ledLight?.save_cmd?.cmd?.write?.map {
                it.replace("_slotIndex_", pattern.slotIndex ?: "")
                        .replace("_isEnable_", isEnable ?: "")
                        .replace("_ledParameters_", level?.ledParameters ?: "")
                        .replace("_nirParameters_", nirParameters ?: "")
                        .replace("_expectationLedParameters_", level?.expectationLedParameters ?: "")
                        .replace("_switchingTime_", level?.switchingTime ?: "")
            }

            // This returns false without sending when the resource has no write templates.
            writeCmd(
                    saveCmd = ledLight?.save_cmd,
                    writeCmdList = writeCmd
            )
        }.all { it == true }
    }

    /**
     * 讀取當前連接的裝置式韌體版本
     */
    fun readSoftwareVersion(): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        return commonDevice?.softwareRevision?.value
    }

    /**
     * The result is written with value, since viewModelScope launches on the main thread.
     */
    private fun readBatteryLevel() = viewModelScope.launch {
        val level = readBatteryLevelUseCase.invoke(ReadBatteryLevelUseCase.Params(device))
        batteryLevelValue.value = level
    }

    private fun registerConnectMonitor() = viewModelScope.launch {
        val params = DevicesMonitorUseCase.Params(device) { connectionState ->
            devicesMonitorState.postValue(connectionState)
        }
        devicesMonitorUseCase.invoke(params)
    }

    private suspend fun writeCmd(saveCmd: SaveCommand?, writeCmdList: List<String>? = null): Boolean {
        // Nothing is sent when the command or its templates are missing; the caller just sees
        // false.
        if (writeCmdList.isNullOrEmpty() || saveCmd == null) return false
        return writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                        device, saveCmd.write_method, saveCmd.uuid, writeCmdList)
        )
    }

    private suspend fun readCmd(saveCmd: SaveCommand?, index: IntRange? = null): String? {
        if (saveCmd == null) return null
        val value = writeReadBluetoothCommandUseCase.invoke(
                WriteReadBluetoothCommandUseCase.Params(device, saveCmd.write_method, saveCmd.uuid, saveCmd.cmd?.read)
        )?.takeIf { it.isNotEmpty() }
        return if (index == null) value?.joinToHexadecimalString()
        else value?.safeSlice(index)?.joinToHexadecimalString()
    }

    /**
     * Unlike the IntRange overload, this one fills in slotIndex and returns raw bytes for the
     * caller to slice.
     */
    private suspend fun readCmd(saveCmd: SaveCommand?, key: String? = null): ByteArray? {
        if (saveCmd == null) return null
        val cmd = saveCmd.cmd?.read?.map { it.replace("_slotIndex_", key ?: "") }
        val value = writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(device, saveCmd.write_method, saveCmd.uuid, cmd))
            ?.takeIf { it.isNotEmpty() }
        return value
    }

    /**
     * Norverex 有購買
     */
    private suspend fun getNorverexList(deviceList: List<Device>? = null) {
        // With no argument, the list holds only the current device.
        val list = deviceList ?: listOf(device)
        val noneEmptyList = list.filter { !it.serialNumber.isNullOrEmpty() }
        // Devices without a serial number are dropped, and the use case is skipped entirely if
        // none remain.
        if(noneEmptyList .isEmpty()) return
        getNorverexListUseCase.invoke(
            GetNorverexListUseCase.Params(
                commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                noneEmptyList,
                true
            )
        )
        // After the call, the subscription fields of the entry with the same serial number are
        // copied onto device; with the default list, that entry is device itself.
        noneEmptyList.find { it.serialNumber == device.serialNumber }?.let {
            device.isSubscription = it.isSubscription
            device.subscription = it.subscription
            device.plans = it.plans
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the monitor registered in init so it no longer posts connection states.
        devicesMonitorUseCase.unregisterMonitor()
    }
}
