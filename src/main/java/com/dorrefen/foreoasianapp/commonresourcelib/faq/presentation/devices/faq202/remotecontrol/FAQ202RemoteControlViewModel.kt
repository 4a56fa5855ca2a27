/*
 * Drives the remote-control screen for a connected BLE light device: it turns the screen's LED
 * gear, NIR switch and light-intensity gear into scaled RGB and NIR command bytes and sends them
 * through the repository. initDevice must run first, because it sets the lateinit device and then,
 * in one coroutine, registers the connection monitor, loads the switch states, subscribes to
 * battery notifications, resets the device into remote-control mode and stores the device's own
 * intensity gear. lastValueString is a snapshot of the screen values; it lets setRGBControl skip
 * repeated input and lets openRemoteControl send its command only after a reset. When a command
 * finds the device not ready, a retry lambda is posted to connectEvent; it reruns setupInitOptions
 * and then the same action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexStringToByte
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FaqSettingUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FaqRemoteUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen values live in MyMutableLiveData fields; the gear and switch values are also saved per
 * device MAC through FaqRemoteUtil, so they are restored the next time initDevice runs.
 */
class FAQ202RemoteControlViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val faqDevicesRepository: Faq202Repository,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val contentRepository: ContentRepository
) : ViewModel() {

    /**
     * Set only by initDevice; any method that reads device before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * Null means no snapshot has been recorded since the last setupInitOptions; in that state
     * openRemoteControl sends the enter-remote-control command, and the next setRGBControl cannot
     * count as a repeat.
     */
    var lastValueString: String? = null
    /**
     * Supplies the lightIntensity list, the LED hex entries, the NIR hex value and the
     * LightIntensityEnable flag; when it is null, setRGBControl sends nothing and the device gear
     * is stored as 2.
     */
    var treatmentData: Luna3TreatmentDataBean? = null
    /**
     * batteryLevel starts as Unknown, and refreshBatteryLevel writes only while it is still
     * Unknown, so the first known reading stays.
     */
    val viewState =
        MyMutableLiveData(
            FAQ202RemoteControlViewState(
                batteryLevel = BatteryLevel.Unknown,
            )
        )

    /**
     * Starts as DeviceReady with no device; the callbacks in devicesMonitor and connectDevice copy
     * each new connection state into it.
     */
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())

    /**
     * LED亮度
     */
    var currentRgbValue = MyMutableLiveData(0)

    /**
     * Both switches default to on until initSwitchChecked loads the stored values after its delay.
     */
    var switchLedIsChecked = MyMutableLiveData(true)
    var switchNirIsChecked = MyMutableLiveData(true)

    /**
     * 光照强度档位
     */
    var currentLightIntensityValue = MyMutableLiveData(1)
    /**
     * Filled by requestSingleLocation; until a fix arrives, fbLogEvent passes null coordinates.
     */
    val locationInfo = MyMutableLiveData<DorrefenLocation>()
    /**
     * setRGBControl sends a command only in STATE_RUN, and this value is also part of the snapshot
     * string.
     */
    val runState =
        MyMutableLiveData<FAQRemoteControlStatus>(FAQRemoteControlStatus.STATE_IDLE)
    /**
     * Holds a lambda that first reruns setupInitOptions and then repeats the failed command; it is
     * posted for observers whenever isReadyOrGettingReady returns false.
     */
    val connectEvent = MyMutableLiveData<(() -> Unit)?>(null)
    val errorMessageEvent = SingleLiveEvent<String?>()

    /**
     * Starting at DeviceReady means that, before the monitor reports, readiness depends only on
     * the BLE connection check.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            device = null,
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false,
            showRetryOption = false
        )
    }

    /**
     * Both conditions must hold: the last reported state is DeviceReady or ConnectedNeedOTA, and
     * BleManager reports the device's MAC as connected.
     */
    fun isReadyOrGettingReady(): Boolean {
        return (connectionStateEvent.value?.connectionState == ConnectionState.DeviceReady
                || connectionStateEvent.value?.connectionState == ConnectionState.ConnectedNeedOTA)
                && BleManager.getInstance().isConnected(device.mac)
    }

    /**
     * Example: with no saved values, the LED gear is 0, and the intensity gear is the saved value
     * or 2 when LightIntensityEnable is 1; for any other flag value it is fixed at 2.
     */
    fun initDevice(device: Device, treatmentData: Luna3TreatmentDataBean?) {
        this.device = device
        this.treatmentData = treatmentData
        currentRgbValue.value = FaqRemoteUtil.getFaqLEDGearValue(device.mac!!, 0)
        currentLightIntensityValue.value = if (treatmentData != null && treatmentData.LightIntensityEnable == 1) {
            FaqRemoteUtil.getFaqLightIntensityGearValue(device.mac!!, 2)
        } else {
            2
        }
        // Each step is suspending and runs in this order, so the monitor is registered before any
        // command goes out, and the device gear is read only after the reset; initSwitchChecked
        // only launches its own coroutine and does not hold up the chain.
        viewModelScope.launch {
            devicesMonitor()
            initSwitchChecked()
            readBatteryLevel()
            setupInitOptions()
            readLightIntensityGearValue()
        }
    }

    /**
     * Clearing the snapshot must come first: then openRemoteControl sends its command, and a later
     * setRGBControl with unchanged values is still sent.
     */
    suspend fun setupInitOptions() {
        lastValueString = null
        allFunctionsOff()
        openRemoteControl()
    }

    private suspend fun devicesMonitor() {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(
                device
            ) { newState ->
                connectionStateEvent.mutatePost { copy(connectionState = newState) }
            })
    }

    /**
     * 读取远程控制模式下的强度档位
     */
    private suspend fun readLightIntensityGearValue() {
        // When the flag is missing or not 1, gear 2 is stored without asking the device.
        val enable = treatmentData?.LightIntensityEnable
        if (treatmentData == null || enable == null || enable != 1) {
            FaqSettingUtil.saveFaqLightIntensityGearValue(device.mac!!, 2)
            return
        }
        // A null or empty reply leaves the stored gear as it was.
        val gearByte = faqDevicesRepository.readLightIntensityGearValue(device, null)
        if (gearByte == null || gearByte.isEmpty()) {
            return
        }
        // The raw byte is mapped to a gear by the first two intensity entries, so the list needs
        // at least two. Example: with [30, 60, 100], the value 45 gives gear 1, and 30 matches the
        // first branch and gives gear 0. Bytes that read as negative fall to gear 2.
        val bluetoothGear = gearByte[0]
        val intensityList = treatmentData?.lightIntensity
        if (intensityList != null) {
            val gearToSave = when {
                bluetoothGear >= 0 && bluetoothGear <= intensityList[0] -> 0
                bluetoothGear >= intensityList[0] && bluetoothGear <= intensityList[1] -> 1
                else -> 2
            }
            FaqSettingUtil.saveFaqLightIntensityGearValue(device.mac!!, gearToSave)
        }
    }

    /**
     * Runs on Main after 500 ms and reads the stored LED and NIR availability for this MAC, with
     * on as the default.
     */
    fun initSwitchChecked() {
        viewModelScope.launch(Dispatchers.Main) {
            delay(500)
            switchLedIsChecked.value = FaqRemoteUtil.getFaqLEDAvailableValue(device.mac!!, true)
            switchNirIsChecked.value = FaqRemoteUtil.getFaqNirAvailableValue(device.mac!!, true)
        }
    }

    /**
     * Every characteristic change goes to refreshBatteryLevel; notify success and failure are
     * ignored.
     */
    suspend fun readBatteryLevel() {
        faqDevicesRepository.batteryLevelNotifications(device, object : BleNotifyCallback() {
            override fun onNotifySuccess() {}
            override fun onNotifyFailure(exception: BleException?) {}
            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }
        })
    }

    /**
     * Once a known level is stored, later notifications return here without changes; both branches
     * store the computed level.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        if (viewState.value?.batteryLevel != BatteryLevel.Unknown) {
            return
        }
        val calculateLevel = BatteryLevel.from(data)
        if (calculateLevel == BatteryLevel.Unknown) {
            viewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        } else {
            viewState.mutatePost { copy(batteryLevel = calculateLevel) }
        }
    }

    /**
     * Stops both the connection-state monitor and the monitor kept by the connect use case.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        connectDevicesUseCase.unregisterMonitor()
    }

    /**
     * 关闭所有功能
     */
    suspend fun allFunctionsOff() {
        faqDevicesRepository.allFunctionsOff(device)
    }

    /**
     * 进入远程控制模式
     */
    suspend fun openRemoteControl() {
        // The command is skipped while a snapshot exists, so only the first call after
        // setupInitOptions sends it, before setRGBControl or closeLedLight records a snapshot.
        if (lastValueString == null) {
            faqDevicesRepository.setRemoteControl(device, true)
        }
    }

    /**
     * 拼接当前界面值的字符串
     */
    fun getCurrentDataStringValue(): String {
        // Joins the LED gear, NIR switch, intensity gear and run state with no separators; the LED
        // switch is not part of it.
        return "" +
                currentRgbValue.value +
                switchNirIsChecked.value +
                currentLightIntensityValue.value +
                runState.value
    }

    /**
     * LED设置远程控制参数
     */
    fun setRGBControl(level: Int) {
        // The new level is set before the snapshot is taken, so a changed level always makes the
        // snapshot differ. Gear values are saved whatever the run state, but a command is sent
        // only in STATE_RUN.
        currentRgbValue.value = level
        val currentDataStringValue = getCurrentDataStringValue()
        if (lastValueString != currentDataStringValue) {
            lastValueString = currentDataStringValue
            FaqRemoteUtil.saveFaqLEDGearValue(device.mac!!, level)
            FaqRemoteUtil.saveFaqNirAvailableValue(device.mac!!, switchNirIsChecked.value == true)
            FaqRemoteUtil.saveFaqLightIntensityGearValue(device.mac!!, currentLightIntensityValue.value ?: 2)
            if (runState.value == FAQRemoteControlStatus.STATE_RUN) {
                // Runs on IO and returns without sending if the treatment data, intensity list,
                // LED list, LED entry or decoded bytes are missing.
                viewModelScope.launch(Dispatchers.IO) {
                    /**
                     * RGB数据参数列表
                     */
                    val rgbBleDataList: ByteArray?
                    /**
                     * NIR百分比值
                     */
                    val currentNir: Byte
                    if (treatmentData == null) {
                        return@launch
                    }
                    /**
                     * 可执行强度档位值数集合
                     */
                    val intensityList = treatmentData?.lightIntensity
                    if (intensityList == null) {
                        return@launch
                    }
                    /**
                     * 当前界面强度档位对应的强度值
                     */
                    val currentLightIntensity = intensityList[currentLightIntensityValue.value ?: 2]
                    /**
                     * RGB光谱参数数据集合
                     */
                    val ledParameterList = treatmentData?.LED
                    if (ledParameterList == null) {
                        return@launch
                    }
                    /**
                     * 通过当前RGB档位值获取当前指令发送的RGB光谱参数对应的集合下标index
                     */
                    val currentColorParameterIndex = level
                    /**
                     * 当前对应的RGB光谱参数String值
                     */
                    var rgbColor = ledParameterList[currentColorParameterIndex]
                    if (rgbColor == null) {
                        return@launch
                    }
                    /**
                     * 当前对应的RGB颜色
                     */
                    rgbBleDataList = rgbColor.hexStringToByteArray()
                    if (rgbBleDataList == null) {
                        return@launch
                    }
                    // level is used directly as the LED list index, and the decoded entry must
                    // give at least three bytes, read as red, green and blue.
                    val red = rgbBleDataList[0]
                    val green = rgbBleDataList[1]
                    val blue = rgbBleDataList[2]
                    // The ratio is the screen gear's intensity as a percent of the device gear's.
                    // Example: with [30, 60, 100], device gear 2 and screen gear 1, it is 100 /
                    // 100 * 60 = 60.0.
                    val ratio = calculationDataRatio(
                        deviceGear, currentLightIntensityValue.value ?: 2, intensityList
                    )
                    // Each channel is read unsigned, scaled by ratio / 100 and truncated. Example:
                    // red 200 at ratio 60.0 becomes 120.
                    val translateToRgbData = byteArrayOf(
                        (red.asUnsignedToInt() * (ratio / 100)).toInt().toByte(),
                        (green.asUnsignedToInt() * (ratio / 100)).toInt().toByte(),
                        (blue.asUnsignedToInt() * (ratio / 100)).toInt().toByte()
                    )
                    // NIR is scaled only when both switches are on. Example: a NIR byte of 80 at
                    // ratio 60.0 gives 48; if any input is null, the fixed 111 is sent instead.
                    if (switchLedIsChecked.value == true
                        && switchNirIsChecked.value == true
                    ) {
                        val nirString = treatmentData?.NIR
                        val nirIntensityList = treatmentData?.lightIntensity
                        val nirIntensityValue = currentLightIntensityValue.value
                        var nirByte: Byte? = null
                        if (nirString != null && nirIntensityList != null && nirIntensityValue != null) {
                            nirByte = (nirString.hexStringToByte() * ratio / 100.0).toInt().toByte()
                        }
                        currentNir = nirByte ?: 111
                    } else {
                        /**
                         * LED关闭，或LED开启NIR关闭，则传0
                         */

                        currentNir = 0
                    }
                    // When the device is not ready, nothing is sent and a retry is posted. Because
                    // setupInitOptions clears the snapshot, the repeated setRGBControl(level) is
                    // not skipped as a duplicate.
                    if (isReadyOrGettingReady()) {
                        // The LED list index goes along as a byte next to the scaled RGB and NIR
                        // values.
                        faqDevicesRepository.setRGBColorModelOnModeControl(
                            device,
                            translateToRgbData,
                            currentNir,
                            currentColorParameterIndex.toByte(),
                            null
                        )
                    } else {
                        connectEvent.postValue {
                            viewModelScope.launch {
                                setupInitOptions()
                                setRGBControl(level)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 获取设备档位
     */
    private val deviceGear
        get() = FaqSettingUtil.getFaqLightIntensityGearValue(device.mac!!, 1)

    /**
     * 设备档位与界面档位对应输出值的百分比
     */
    private fun calculationDataRatio(
        deviceGear: Int,
        uiGear: Int,
        lightIntensityList: List<Int>
    ): Double {
        return 100.0 / lightIntensityList[deviceGear] * lightIntensityList[uiGear]
    }

    /**
     * LED关闭
     */
    fun closeLedLight() {
        // Recording the snapshot here means a later setRGBControl with the same values is skipped,
        // and openRemoteControl will not resend until the next setupInitOptions. The LED switch
        // field itself is not changed.
        lastValueString = getCurrentDataStringValue()
        FaqRemoteUtil.saveFaqLEDAvailableValue(device.mac!!, false)
        viewModelScope.launch(Dispatchers.IO) {
            if (isReadyOrGettingReady()) {
                faqDevicesRepository.closeLedLightOnRemoteControl(device, null)
            } else {
                // Same retry as in setRGBControl: reset the device, then close the LED again.
                connectEvent.postValue {
                    viewModelScope.launch {
                        setupInitOptions()
                        closeLedLight()
                    }
                }
            }
        }
    }

    /**
     * 获取定位
     */
    fun requestSingleLocation() {
        // Asks for one location update and stores its longitude and latitude for fbLogEvent.
        LocationUtils.requestSingleLocationListen(context, object :
            DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
            }
        })
    }

    /**
     * 上传Fb Log
     */
    fun fbLogEvent(device: Device, eventName: String) {
        // Logs on IO with whatever coordinates are stored at the time the log runs.
        viewModelScope.launch(Dispatchers.IO) {
            FbAnalyzeUtils.fbDeviceLogEvent(
                device,
                locationInfo.value?.longitude,
                locationInfo.value?.latitude,
                eventName,
                true
            )
        }
    }

    fun getLanguageCode(): String {
        // Falls back to an empty string when no language interface is set.
        return CommonEventDisposeUtils.languageInterface?.languageCode ?: ""
    }

    fun connectDevice(
        functionNameKey: String?,
        device: Device
    ): Job {
        // Connects from SmartControlSearchPage and copies each state into connectionStateEvent the
        // same way as devicesMonitor; the returned Job lets the caller cancel the connection
        // attempt.
        return viewModelScope.launch {
            connectDevicesUseCase.invoke(
                ConnectDevicesUseCase.Params(
                    connectPage = ConnectPage.SmartControlSearchPage,
                    functionName = functionNameKey,
                    device = device
                ) { newState ->
                    connectionStateEvent.mutatePost { copy(connectionState = newState) }
                }
            )
        }
    }

    /**
     * 如果本地相应文件存在，则返回本地文件，若不存在，返回null
     */
    fun getDeviceConnectingAnimFile(animUrl: String): File? {
        // Requires getFileName to return non-null for this URL, or the assertion throws.
        val fileName = FileUtil.getFileName(animUrl)
        val file: File = contentRepository.getDestinationFile(fileName!!, true)
        // Returns the file only when it exists and is a regular file; in every other case it
        // returns null.
        if (file.exists() && file.isFile) {
            return file
        }
        return null
    }

    fun cancelScan() {
        BleManager.getInstance().cancelScan()
    }

}
