/*
 * Backs a device's offline settings screen by reading motor level, cooling level, removal mode and
 * IPL speed mode from the device and folding them into one shared mutable bean. `init` must run
 * first because it fills the two lateinit fields, starts the connection monitor and starts the
 * read chain; reads go through nested repository callbacks and end in `setAndPostValue`, which
 * posts the bean. `saveSetToDevice` writes the same values back in a fixed order and reports one
 * Boolean, stopping early when the speed-mode write fails. `getNorverexList` refreshes the
 * device's subscription fields, which `setAndPostValue` checks before it shows Pro mode on non-Duo
 * devices.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.peach2.IPLSpeed
import com.dorrefen.common.model.peach2.Peach2SettingsBean
import com.dorrefen.common.model.peach2.findIPLSpeedModeSaveCommandOrFirst
import com.dorrefen.common.model.peach2.findIPLSpeedOrFirst
import com.dorrefen.common.model.peach2.showMotor
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalPeachOfflineSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val peachRepository: PeachRepository,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : BaseViewModel() {

    val errorMessageEvent = SingleLiveEvent<String>()
    val showLoadingEvent = MutableLiveData(false)
    val iplSpeedEvent: MutableLiveData<IPLSpeed> = MutableLiveData<IPLSpeed>()
    /**
     * A single instance that is mutated in place and posted again each time, so observers always
     * receive this same object; these starting values stand until the first read chain completes.
     */
    val bean = PeachOfflineSettingsViewBean(true, 1, listOf(0, 1, 2, 3, 4, 5), 1, null, RemovalMode.Basic)
    val deviceDataShowLiveData: MySingleLiveEvent<PeachOfflineSettingsViewBean> =
        MySingleLiveEvent<PeachOfflineSettingsViewBean>()
    /**
     * Both lateinit fields are set only by init; calling any other method that touches them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var peach2SettingsBean: Peach2SettingsBean

    /**
     * Order matters: the fields must be assigned before the monitor and the repository calls use
     * them, and device data is read only after the repository reports that the auto-cooling reset
     * is done.
     */
    fun init(device: Device, peach2SettingsBean: Peach2SettingsBean) {
        this.device = device
        this.peach2SettingsBean = peach2SettingsBean
        registerConnectMonitor()
        peachRepository.resetNewVersionAutoCoolingSettings(device) {
            getDeviceData()
        }
        // The speed options depend on the device's software revision, so an unknown revision
        // (empty string) gives the settings bean's first entry.
        this.iplSpeedEvent.value = peach2SettingsBean.findIPLSpeedOrFirst(getDeviceSoftwareRevision())
    }

    fun getShowPeachModeResult(callback: (Boolean?) -> Unit) {
        peachRepository.getShowPeachModeResult(device, callback)
    }

    override fun onCleared() {
        super.onCleared()
        unregisterConnectMonitor()
    }

    /**
     * Returns an empty string when the repository has no BLE device or no revision value for it.
     */
    fun getDeviceSoftwareRevision(): String {
        return peachRepository.getBleDevice(device)?.softwareRevision?.value.orEmpty()
    }

    /**
     * isConnection is true only in the DeviceReady state. The bean is reposted on loss of
     * connection only after a first post exists, so an unloaded screen is never pushed just
     * because the device is offline.
     */
    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device,
                    connectionStateblock = { it ->
                        bean.isConnection = it == ConnectionState.DeviceReady
                        if (!bean.isConnection && deviceDataShowLiveData.value != null) {
                            deviceDataShowLiveData.postValue(bean)
                        }
                    },
                )
            )
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * The JSON round trip turns each auto-fan entry into a string map; this path keeps the first
     * value, while setAndPostValue keeps the first key. For an entry serialising to {"2":"A"}, "A"
     * is matched here and 2 is stored for display.
     */
    private fun getDeviceData() {
        val autoFanSet =
            peach2SettingsBean.getAutoFanSet(getDeviceSoftwareRevision())
        val coolingLevelRange = autoFanSet?.map {
            GsonUtil.jsonToMap(
                GsonUtil.toJsonString(it),
                String::class.java,
                String::class.java
            ).values.first().toString()
        }
        // Chooses one of three branches. Duo devices read the removal mode. Other devices read the
        // new-version mode when the cooling read flags it (second.first). Otherwise no mode is
        // read and the cooling value is parsed directly.
        var readRemovalMode: Int?
        peachRepository.readMotorLevel(device, peach2SettingsBean.showMotor) { level ->
            peachRepository.readCoolingLevel(device, peach2SettingsBean) { second ->
                if (device.isPeach2Duo()) {
                    peachRepository.readRemovalMode(device) {
                        readRemovalMode = it
                        val value =
                            coolingLevelRange?.firstOrNull { it1 -> second.second.toString().contains(it1) }
                        if (value != null) {
                            val index = coolingLevelRange!!.indexOf(value)
                            setAndPostValue(level, index, readRemovalMode)
                        } else {
                            setAndPostValue(level, 0, readRemovalMode)
                        }
                    }
                } else if (second.first) {
                    peachRepository.readPeach2NewVersionMode(device) {
                        readRemovalMode = it
                        val value =
                            coolingLevelRange?.firstOrNull { it1 -> second.second.toString().contains(it1) }
                        if (value != null) {
                            val index = coolingLevelRange!!.indexOf(value)
                            setAndPostValue(level, index, readRemovalMode)
                        } else {
                            setAndPostValue(level, 0, readRemovalMode)
                        }
                    }
                } else {
                    readRemovalMode = null
                    // A null value yields null (shown later as level 0); a non-numeric string
                    // makes toInt throw NumberFormatException.
                    setAndPostValue(level, (second.second as String?)?.toInt(), readRemovalMode)
                }
            }
        }
    }

    /**
     * Returns null for a missing command and for a null or empty reply; otherwise the reply bytes
     * are returned as a hexadecimal string.
     */
    private suspend fun readCommandValue(saveCmd: SaveCommand?): String? =
        if (saveCmd == null) {
            null
        } else {
            val bytes = writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    saveCmd.cmd?.read
                )
            )

            if (bytes == null || bytes.isEmpty()) {
                null
            } else {
                bytes.joinToHexadecimalString()
            }
        }

    /**
     * The parameter `it` is the raw mode read from the device, or null when none was read. A null
     * mode leaves the bean's previous removalMode unchanged.
     */
    private fun setAndPostValue(level: Int?, index: Int?, it: Int?) {
        val autoFanSet =
            peach2SettingsBean.getAutoFanSet(getDeviceSoftwareRevision())
        val coolingLevelRange = autoFanSet?.map {
            GsonUtil.jsonToMap(
                GsonUtil.toJsonString(it),
                String::class.java,
                String::class.java
            ).keys.first().toInt()
        }
        bean.coolingLevelRange = coolingLevelRange
        bean.motorLevel = level ?: 0
        bean.coolingLevel = index ?: 0
        /**
         * mode： 1，2，3，6
         */
        if (device.isPeach2Duo()) {
            if (it != null) {
                val removalMode = when (it) {
                    // Duo mapping: 2 is Basic, 3 is Pro, 1 is Face, and any other value falls back
                    // to Basic.
                    2 -> RemovalMode.Basic
                    3 -> RemovalMode.Pro
                    1 -> RemovalMode.Face
                    else -> RemovalMode.Basic
                }
                bean.removalMode = removalMode
            }
        } else {
            if (it != null) {
                // Any value of 6 or more counts as Pro, so 6 and 7 both map to Pro, while 1 to 5
                // map to Basic.
                val removalMode =
                    if (it >= 6) RemovalMode.Pro else RemovalMode.Basic
                // 展示的是Pro模式，并且設備還是Pro模式
                if (removalMode == RemovalMode.Pro) {
                    // 如果用戶設備沒有訂閱
                    if (!device.isSubscriptionActive()) {
                        // 用戶沒有訂閱，則預設修改用戶設備模式為Basic,再展示Basic
                        peachRepository.savePeach2NewVersionMode(device, RemovalMode.Basic) {
                            // The field changes only when the save callback fires, which may
                            // happen after the bean is posted below; the shared bean then carries
                            // Basic on the next post.
                            bean.removalMode = RemovalMode.Basic
                        }
                    } else {
                        bean.removalMode = removalMode
                    }
                } else {
                    bean.removalMode = removalMode
                }
            }
        }

        /**
         * readMode
         */
        viewModelScope.launch {
            // Reads the current speed mode with the default speed-mode command, then picks the
            // first speed mode whose write commands contain the trimmed hex reply. If none
            // matches, the title of the first listed mode is used.
            val command = iplSpeedEvent.value?.findIPLSpeedModeSaveCommandOrFirst()
            val readCommandValue = readCommandValue(command)?.trimTrailingZeroPairs()
            val value =
                iplSpeedEvent.value?.speedMode?.firstOrNull { it -> it.save_cmd?.cmd?.write?.firstOrNull { it.contains(readCommandValue.toString()) } != null }

            if (value != null) {
                bean.iplSpeedModeTitleKey = value.title_key
            } else {
                val title_key = iplSpeedEvent.value?.speedMode?.firstOrNull()?.title_key
                bean.iplSpeedModeTitleKey = title_key
            }
            deviceDataShowLiveData.postValue(bean)
        }
    }

    /**
     * Walks back two characters at a time and drops "00" pairs aligned to the end. "0A0000"
     * becomes "0A", "A00" becomes "A", and "0000" becomes an empty string.
     */
    fun String.trimTrailingZeroPairs(): String {
        var end = length - 2
        while (end >= 0 && this[end] == '0' && this[end + 1] == '0') {
            end -= 2
        }
        end += 2
        return substring(0, end)
    }

    /**
     * Runs on the IO dispatcher, so `block` can be invoked off the main thread. The speed-mode
     * command is written first; if that write fails, nothing else is written. After that the
     * motor, cooling and mode saves follow one another through nested callbacks.
     */
    fun saveSetToDevice(
        needSaveModeData: Boolean,
        block: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingEvent.postValue(true)
            val command =
                iplSpeedEvent.value?.findIPLSpeedModeSaveCommandOrFirst(bean.iplSpeedModeTitleKey)
            if (!writeSaveCommandValue(command)) {
                block.invoke(false)
                return@launch
            }
            peachRepository.saveMotorLevel(
                device,
                bean.motorLevel,
                peach2SettingsBean.showMotor
            ) {
                peachRepository.saveCoolingLevel(
                    device,
                    bean.coolingLevel,
                    peach2SettingsBean
                ) {
                    // On Duo devices the removal mode is always written, and a missing mode
                    // reports failure without writing it.
                    if (device.isPeach2Duo()) {
                        val removalMode = bean.removalMode
                        if (removalMode != null) {
                            peachRepository.saveRemovalMode(device, removalMode) {
                                block.invoke(it)
                            }
                        } else {
                            block.invoke(false)
                        }
                    } else {
                        // Non-Duo devices write the mode only when the caller asks for it and the
                        // repository answers true. A false or null answer counts as nothing to
                        // save and reports success.
                        if (needSaveModeData) {
                            getShowPeachModeResult {
                                if (it == true) {
                                    val removalMode = bean.removalMode
                                    if (removalMode != null) {
                                        peachRepository.savePeach2NewVersionMode(
                                            device,
                                            removalMode
                                        ) {
                                            block.invoke(it)
                                        }
                                    } else {
                                        block.invoke(false)
                                    }
                                } else {
                                    block.invoke(true)
                                }
                            }
                        } else {
                            block.invoke(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing command counts as success. Otherwise only an explicit true from the use case is
     * success, so false and null both fail.
     */
    private suspend fun writeSaveCommandValue(saveCmd: SaveCommand?): Boolean {
        var save = true
        if (saveCmd != null) {
            val written = writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    saveCmd.cmd?.write
                )
            )
            save = written == true
        }
        return save
    }

    /**
     * When no list is given, only the current device is queried. Devices without a serial number
     * are dropped, and if none remain the method returns without calling either loading callback.
     */
    fun getNorverexList(
        deviceList: List<Device>?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        val devices: List<Device> = deviceList ?: listOf(device)
        val getDevices = devices.filter {
            !it.serialNumber.isNullOrEmpty()
        }
        if (getDevices.isEmpty()) return
        showLoading.invoke()
        viewModelScope.launch(Dispatchers.IO) {
            getNorverexListUseCase.invoke(
                GetNorverexListUseCase.Params(
                    userId = commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    deviceList = getDevices,
                    mustDo = true
                )
            )
            // The subscription fields are copied onto the view model's device from the list entry
            // with the same serial number, which `setAndPostValue` later consults. When no list is
            // passed, that entry is the device itself.
            val getDevice = getDevices.firstOrNull {
                it.serialNumber == device.serialNumber
            }
            if (getDevice != null) {
                device.isSubscription = getDevice.isSubscription
                device.subscription = getDevice.subscription
                device.plans = getDevice.plans
            }
            // hideLoading runs on the main dispatcher, and only after the use case call has
            // returned.
            launch(Dispatchers.Main) {
                hideLoading()
            }
        }
    }
}
