/*
 * Backs a settings screen for a Bluetooth device: it reads the device's current settings into
 * observable fields, lets the screen edit them, and writes them back through Faq202Repository.
 * initDevice must run first, because every repository call uses the device it stores. When the
 * device is connected, initDevice turns all functions off, loads the settings, starts connection
 * monitoring and then subscribes to battery notifications. treatmentData supplies the intensity
 * table, NIR value and LED colours used both when translating raw values and when sending
 * commands. initSettingJsonString holds a text snapshot of the settings, taken after loading and
 * again after each save.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings

import android.content.Context
import android.graphics.Color
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.hexStringToByte
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FaqSettingUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FAQ202SettingsControlViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val faqDevicesRepository: Faq202Repository,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    /**
     * Accessing this before initDevice throws UninitializedPropertyAccessException, and every
     * repository wrapper below reads it.
     */
    lateinit var device: Device

    //初始化数据json string
    var initSettingJsonString: String? = null

    var treatmentData: Luna3TreatmentDataBean? = null

    /**
     * Battery level starts as Unknown because refreshBatteryLevel only accepts a reading while the
     * level is still Unknown.
     */
    val viewState =
        MyMutableLiveData(FAQ202SettingsControlViewState(batteryLevel = BatteryLevel.Unknown))

    //ledLevelAvailableState  byteArray长度是7
    var ledLevelAvailableState = MyMutableLiveData(byteArrayOf(1, 1, 1, 1, 1, 1, 1))

    //经纬度信息
    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    //check 开关
    var tryStutus = MyMutableLiveData(false)

    //check 开关
    var switchNirIsChecked = MyMutableLiveData(true)

    //光强度级别 0,1,2
    var currentLightIntensityValue = MyMutableLiveData(0)

    //自动关机 min
    var autoOffTimeValue = MyMutableLiveData(5)

    //设备连接的状态
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    /**
     * Set by initDevice; when it is 3, only the first three colours can be enabled.
     */
    private var ledColorShowSize = 7

    /**
     * The screen starts as DeviceReady until the monitor started in initDevice posts a real state.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }

    //是否是连接中的状态
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady()!!

    //获取颜色是否开启的状态
    fun getLedAvailableList(): ByteArray {
        // With ledColorShowSize 3, [1,1,1,1,1,1,1] becomes [1,1,1,0,0,0,0], because fill(0, 3)
        // zeroes every index from 3 to the end.
        val value = ledLevelAvailableState.value ?: byteArrayOf(1, 1, 1, 1, 1, 1, 1)
        if (ledColorShowSize == 3) {
            value.fill(0, 3)
        }
        return value
    }

    fun setLedAvailableList(value: ByteArray) {
        // The same trimming as getLedAvailableList, so a 3-colour device never stores an enabled
        // colour past index 2.
        if (ledColorShowSize == 3) {
            value.fill(0, 3)
        }
        ledLevelAvailableState.value = value
    }

    /**
     * Init device.
     */
    fun initDevice(device: Device, treatmentData: Luna3TreatmentDataBean?, ledColorShowSize: Int) {
        // The fields are stored before the connection check, so later calls have a device even
        // when no reads happen.
        this.device = device
        this.treatmentData = treatmentData
        this.ledColorShowSize = ledColorShowSize
        if (!BleManager.getInstance().isConnected(device.mac)) {
            return
        }
        // Order matters: functions are switched off before reading, the settings are read before
        // monitoring begins, and battery notifications come last.
        viewModelScope.launch {
            //所有的功能设置为0 关闭
            this@FAQ202SettingsControlViewModel.allFunctionsOff()
            //从设备上读取配置信息
            readSetingsFromDevice(device)
            // Each connection-state change is copied into connectionStateEvent, keeping the other
            // view-state fields.
            val params = DevicesMonitorUseCase.Params(
                device,
            ) { connectionState ->
                connectionStateEvent.mutatePost { it.copy(connectionState = connectionState) }
            }

            devicesMonitorUseCase(params)

            this@FAQ202SettingsControlViewModel.readBatteryLevel()
        }
    }

    /**
     * Read setings from device.
     *
     * @param device
     */
    private suspend fun readSetingsFromDevice(device: Device) {
        //获取ledLevelAvailableState
        val readLevelAvailable = faqDevicesRepository.readLevelAvailable(device)
        // The check for more than 6 bytes guarantees that subBytes can copy 7 bytes without going
        // out of range.
        if (readLevelAvailable != null && readLevelAvailable.size > 6) {
            val onOfAllLevel = subBytes(readLevelAvailable, 0, 7)
            setLedAvailableList(onOfAllLevel)
        }

        val readLevelRgbSettingsResult = faqDevicesRepository.readLevelRgbSettings(device, 0)
        //读取红外线使用状况
        if (readLevelRgbSettingsResult != null && readLevelRgbSettingsResult.size >= 4) {
            // Byte 3 of the level-0 RGB settings answer is the NIR value; any nonzero value turns
            // the switch on.
            var isNirOpen: Byte = readLevelRgbSettingsResult[3]
            switchNirIsChecked.value = isNirOpen != 0.toByte()
        }

        //获取光强度级别
        val treatmentData = treatmentData
        val lightIntensityEnable = this.treatmentData?.LightIntensityEnable
        // When there is no treatment data, or LightIntensityEnable is not 1, the gear defaults to
        // 2 and the device is not queried.
        val readLightIntensityGearValueResult = if (treatmentData == null || lightIntensityEnable == null || lightIntensityEnable != 1) {
            currentLightIntensityValue.value = 2
            null
        } else {
            faqDevicesRepository.readLightIntensityGearValue(device, null)
        }
        if (readLightIntensityGearValueResult != null && readLightIntensityGearValueResult.isNotEmpty()) {
            val value = readLightIntensityGearValueResult[0]
            val intValue = value.toInt()
            val lightIntensityList = this.treatmentData?.lightIntensity
            if (lightIntensityList != null) {
                // A raw value is mapped to a gear using thresholds. For lightIntensity
                // [30,60,100], a raw 20 gives 0, 45 gives 1 and 80 gives 2. A raw 30 matches the
                // first range, so it gives 0.
                val result = when {
                    intValue in 0..lightIntensityList[0] -> {
                        0
                    }

                    intValue in lightIntensityList[0]..lightIntensityList[1] -> {
                        1
                    }

                    else -> {
                        2
                    }
                }
                currentLightIntensityValue.value = result

                // The chosen gear is also stored per MAC address, and getDeviceGear later reads it
                // back.
                FaqSettingUtil.saveFaqLightIntensityGearValue(device.mac!!, result)
            }
        }

        //获取自动关机时长
        val readAutoOffTimeResult = faqDevicesRepository.readAutoOffTime(device)
        if (readAutoOffTimeResult != null && readAutoOffTimeResult.size > 1) {
            // The first two bytes are treated as a big-endian count of seconds, so 0x01 0x2C
            // becomes 300 seconds, shown as 5 minutes.
            val substr = subBytes(readAutoOffTimeResult, 0, 2).joinToHexadecimalString()
            val second = Utils.hex2Decimal(substr)
            autoOffTimeValue.value = second / 60
        }

        // Records the just-loaded values as the baseline snapshot.
        initSettingJsonString = getCurrentSettingJsonString()
    }

    /**
     * System.arraycopy throws if src has fewer than begin + count bytes, so callers check the
     * length first.
     */
    fun subBytes(src: ByteArray, begin: Int, count: Int): ByteArray {
        val bs = ByteArray(count)
        System.arraycopy(src, begin, bs, 0, count)
        return bs
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Save.
     *
     * @param callback
     */
    fun save(callback: BleWriteCallback?) {
        // Writes are made in sequence: colour availability, NIR, intensity, then auto-off time.
        // Only the last write receives the caller's callback.
        viewModelScope.launch(Dispatchers.IO) {
            //保存颜色是否可用的配置
            val ledLevelAvailableList = getLedAvailableList()
            setupLevelAvailable(ledLevelAvailableList, null)
            //保存红外线是否开启的配置
            val nirAvailable = switchNirIsChecked.value
            if (nirAvailable != null) {
                // When the switch is on, the NIR byte comes from treatmentData.NIR, or "6F" if
                // that is missing; when it is off, the byte is 0.
                val nirValue = if (switchNirIsChecked.value == true) {
                    //获取nir，默认6F
                    val fullNir = treatmentData?.NIR ?: "6F"
                    fullNir.hexStringToByte()
                } else {
                    0.toByte()
                }
                setupNir(nirAvailable, byteArrayOf(nirValue).joinToHexadecimalString(), null)

            }
            //保存强度的配置
            val lightValue = currentLightIntensityValue.value
            if (lightValue != null) {
                val lightIntensityList = treatmentData?.lightIntensity
                if (lightIntensityList != null) {
                    // The gear index (0, 1 or 2) selects the raw intensity value that is sent. The
                    // gear itself is also saved per MAC address.
                    val currentLight = lightIntensityList[lightValue]
                    FaqSettingUtil.saveFaqLightIntensityGearValue(device.mac!!, lightValue)
                    setupFaqLightIntensityGearValue(null, currentLight.toByte(), null)
                }
            }
            //保存自动关机事件的配置
            val autoOffTimeMin = autoOffTimeValue.value
            if (autoOffTimeMin != null) {
                setupAutoOffTime(autoOffTimeMin, callback)
            }
            // 更新值
            initSettingJsonString = getCurrentSettingJsonString()
        }
    }

    //获取device连接的设备等级
    private fun getDeviceGear(): Int {
        val mac = device.mac
        // Returns 1 when no gear has been stored for this MAC address.
        return FaqSettingUtil.getFaqLightIntensityGearValue(mac!!, 1)
    }

    //UI等级比例转换为 设备等级的比例
    private fun calculationDataRatio(deviceGear: Int, uiGear: Int, lightIntensityList: List<Int>): Double {
        // Gives the UI gear's intensity as a percentage of the device gear's intensity. For
        // [30,60,100], device gear 2 and UI gear 1 give 100/100*60 = 60.0.
        return 100.0 / lightIntensityList[deviceGear] * lightIntensityList[uiGear]
    }

    /**
     * Set all level rgb settings.
     */
    suspend fun setAllLevelRgbSettings() {
        // Covers 8 levels, 0 through 7, with a 50 ms pause before each write. Level 7 falls back
        // to white unless treatmentData.LED has an entry for it.
        for (level in 0..7) {
            val rgbString = getRgbString(level)
            val nirStr = if (switchNirIsChecked.value == true) {
                treatmentData?.NIR ?: "6F"
            } else {
                "00"
            }
            delay(50)
            faqDevicesRepository.setLevelRgbSettings(device, level, rgbString, nirStr, null)
        }
    }

    /**
     * Get rgb string.
     *
     * @param position
     */
    private fun getRgbString(position: Int): String {

        // A colour string from the treatment data takes priority over the colour resources.
        val strResult = treatmentData?.LED?.get(position)
        if (strResult != null) {
            return strResult
        }
        val color = when (position) {
            0 -> context.getColor(R.color.faq_led_color_1)
            1 -> context.getColor(R.color.faq_led_color_2)
            2 -> context.getColor(R.color.faq_led_color_3)
            3 -> context.getColor(R.color.faq_led_color_4)
            4 -> context.getColor(R.color.faq_led_color_5)
            5 -> context.getColor(R.color.faq_led_color_6)
            6 -> context.getColor(R.color.faq_led_color_7)
            else -> context.getColor(R.color.white)
        }

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // Each channel is scaled from 0–255 to 0–100 (255→100, 128→50) and formatted with
        // toLength2Command. The three parts are joined in red, green, blue order.
        val redHex = (red * 100 / 255).toByte().toInt().toLength2Command()
        val greenHex = (green * 100 / 255).toByte().toInt().toLength2Command()
        val blueHex = (blue * 100 / 255).toByte().toInt().toLength2Command()
        return redHex + greenHex + blueHex

    }

    suspend fun allFunctionsOff() {
        faqDevicesRepository.allFunctionsOff(device)
    }

    suspend fun setupLevelAvailable(levelBytes: ByteArray, callback: BleWriteCallback?) {
        faqDevicesRepository.setupLevelAvailable(device, levelBytes, callback)
    }

    suspend fun setupNir(nirAvailable: Boolean, nirHexString: String, callback: BleWriteCallback?) {
        faqDevicesRepository.setupNir(device, nirAvailable, nirHexString, callback)
    }

    suspend fun setupFaqLightIntensityGearValue(autoAdjustParameters: String?, lightIntensityGearValue: Byte, callback: BleWriteCallback?) {
        faqDevicesRepository.setupLightIntensityGearValue(device, autoAdjustParameters, lightIntensityGearValue, callback)
    }

    suspend fun setupAutoOffTime(second: Int, callback: BleWriteCallback?) {
        // The argument holds minutes, since save passes autoOffTimeValue, and is sent as seconds:
        // 5 becomes 300.
        faqDevicesRepository.setupAutoOffTime(device, second * 60, callback)
    }

    fun getCurrentSettingJsonString(): String {
        // Concatenates the colour JSON, the NIR flag, the gear and the minutes, for example
        // "[1,1,1,0,0,0,0]true25".
        return (Gson().toJson(ledLevelAvailableState.value)) +
            (switchNirIsChecked.value) +
            currentLightIntensityValue.value +
            autoOffTimeValue.value
    }

    suspend fun readBatteryLevel() {

        // Only characteristic changes are acted on; success and failure of the subscription are
        // ignored.
        val bleNotifyCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException) {
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }
        }

        faqDevicesRepository.batteryLevelNotifications(device, bleNotifyCallback)
    }

    fun refreshBatteryLevel(data: ByteArray?) {
        // The first reading that decodes is kept. Once the level is known, later notifications no
        // longer change it.
        if (viewState.value?.batteryLevel == BatteryLevel.Unknown) {
            val batteryLevelV1 = BatteryLevel.from(data)
            if (batteryLevelV1 != BatteryLevel.Unknown) {
                viewState.mutatePost { it.copy(batteryLevel = batteryLevelV1) }
            } else {
                viewState.mutatePost { it.copy(batteryLevel = BatteryLevel.Unknown) }
            }
        }
    }

    //获取经纬度坐标信息
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                // Longitude is passed first, then latitude.
                locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
            }
        })
    }

    fun fbLogEvent(device: Device, eventName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The coordinates are null if no location has arrived yet.
            FbAnalyzeUtils.fbDeviceLogEvent(
                device,
                locationInfo.value?.longitude,
                locationInfo.value?.latitude,
                eventName,
                true
            )
        }
    }

    /**
     * Returns an empty string when no language interface is set.
     */
    fun getLanguageCode() = CommonEventDisposeUtils.languageInterface?.languageCode ?: ""

    // 远程控制 打开红光
    fun openRedLightLED() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without an intensity table, the remote red light command is not sent.
            val lightIntensityList = treatmentData?.lightIntensity
            // 如果没有强度，远程控制不能用
            if (lightIntensityList != null) {
                // Base colour red 0x6F, with green and blue at 0.
                val rrggbb = "6F0000".hexStringToByteArray()
                var nir: Byte = 0
                //nir原始数据
                val redData: Byte = rrggbb[0]//0x6F
                val greenData: Byte = rrggbb[1]//0x00
                val blueData: Byte = rrggbb[2]//0x0
                // Uses gear 1 when the UI gear is null. With ratio 0.6, red becomes 111*0.6, which
                // truncates to 66.
                val dataRatio = calculationDataRatio(getDeviceGear(), currentLightIntensityValue.value ?: 1, lightIntensityList)
                val ratio = dataRatio / 100.0
                //强度计算的颜色
                val strength = byteArrayOf(
                    (ratio * redData).toInt().toByte(),
                    (ratio * greenData).toInt().toByte(),
                    (ratio * blueData).toInt().toByte()
                )

                // NIR stays 0 while the switch is off.
                if (switchNirIsChecked.value == true) {
                    val nirValue = treatmentData?.NIR
                    val lightValue = treatmentData?.lightIntensity
                    val fQ202LightIntensity = currentLightIntensityValue.value
                    if (nirValue != null && lightValue != null && fQ202LightIntensity != null) {
                        // The treatment NIR is scaled by the same percentage as the colour.
                        val calculationNir = (((nirValue.hexStringToByte()).toInt() * dataRatio) / 100.0).toInt().toByte()
                        nir = calculationNir
                    } else {
                        //兜底nir的数值
                        nir = 0x6F.toByte()
                    }
                }

                faqDevicesRepository.setRGBColorModelOnModeControl(
                    device,
                    strength,
                    nir,
                    0,
                    null
                )
            }
        }
    }

    // 远程控制 关闭
    fun closeLedLight() {
        // Runs in GlobalScope, so it is not cancelled when the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            faqDevicesRepository.closeLedLightOnRemoteControl(device, null)
        }
    }

    // 展示消息
    val errorMessageEvent = SingleLiveEvent<String>()
}
