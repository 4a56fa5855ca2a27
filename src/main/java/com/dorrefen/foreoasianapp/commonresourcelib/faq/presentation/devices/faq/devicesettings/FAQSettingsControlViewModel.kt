/*
 * Keeps a device's editable settings as LiveData: RF and EMS mode, LED pulse and colour bytes,
 * motor mode and motor level. initDevice fills them from values stored per MAC address and must be
 * called first, because it sets the lateinit device and takes a snapshot string of all six values.
 * save sends a reset write, then in that write's callback writes each setting over BLE through
 * FaqRepository in a fixed order, stores it again and refreshes the snapshot. The class also posts
 * connection state from DevicesMonitorUseCase, reads one battery notification, and caches one
 * location fix for analytics events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FAQ100SettingActionData
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FAQSettingsControlViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val faqDevicesRepository: FaqRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    /**
     * Set only by initDevice; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * Concatenated JSON of the six setting values (see getCurrentSettingJsonString), taken after
     * loading and again after each save.
     */
    lateinit var initSettingJsonString: String
    /**
     * Stays null when the JSON passed to initDevice is null or unparsable; the RF, EMS and pulse
     * calls then pass null levels, and the motor calls take their branch without a pattern.
     */
    var actionData: FAQ100SettingActionData? = null

    val viewState = MyMutableLiveData(FAQSettingsControlViewState(batteryLevel = BatteryLevel.Unknown))

    var rfIsBasicState = MyMutableLiveData(true)       //第一个option是否选中基本模式
    var emsIsBasicState = MyMutableLiveData(true)
    var ledPulseState = MyMutableLiveData(0)               //led闪烁
    var ledLightState = MyMutableLiveData<ByteArray>()
    /**
     * Default colour bytes for Faq101: the first three entries are 1 and the last five are 0.
     */
    var ledLightState101 = MyMutableLiveData(byteArrayOf(0x01,0x01,0x01,0,0,0,0,0))                 //101的LED状态
    /**
     * Default colour bytes for every other device type: all eight entries are 1.
     */
    var ledLightState102_103 = MyMutableLiveData(byteArrayOf(0x01,0x01,0x01,0x01,0x01,0x01,0x01,0x01))          //102,103的LED状态
    /**
     * Stored mode index; save maps 0 to the byte 0x01 and 1 to 0x00 before writing.
     */
    var motorState = MyMutableLiveData<Int>()                 //马达定时模式
    var motorState101 = MyMutableLiveData(0)             //高中低档
    var motorState102_103 = MyMutableLiveData(0)            //高中低档
    var tsonictLevelState = MyMutableLiveData(1)      //Tsonictg级数

    val locationInfo = MyMutableLiveData<DorrefenLocation>()


    /**
     * 接收设备监听返回的状态，如加载中、没连接、准备就绪……
     */
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    /**
     * 返回错误信息
     */
    val errorMessageEvent = SingleLiveEvent<String?>()

    private fun createInitialViewState(): ConnectionViewState {
        // Starts as DeviceReady, so isReadyOrGettingReady has a state to read before the monitor
        // reports anything.
        return ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
    }

    fun isReadyOrGettingReady(): Boolean {
        // Reads whatever state the monitor callback posted last, or the initial DeviceReady state.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady()!!
    }


    fun initDevice(device: Device, actionData: String?) {
        this.device = device
        this.actionData = GsonUtil.jsonToBean(actionData, FAQ100SettingActionData::class.java)
        // Picks the type-specific defaults first, because the stored-value lookups below receive
        // these values as their defaults.
        if (device.deviceType == DeviceType.Faq101){
            ledLightState.value = ledLightState101.value
            motorState.value = motorState101.value
        }else{
            ledLightState.value = ledLightState102_103.value
            motorState.value = motorState102_103.value
        }

        // Each stored value is keyed by the device MAC, and the second argument is the default
        // handed to the lookup.
        rfIsBasicState.value = FaqSettingUtil.getFaqRFValue(device.mac!!,true)
        emsIsBasicState.value = FaqSettingUtil.getFaqEMSValue(device.mac!!,true)
        ledPulseState.value = FaqSettingUtil.getFaqLEDPulseValue(device.mac!!, 0)
        // The colour is stored as Gson JSON of the byte array; the current type default is
        // serialised as the lookup default and the result is parsed back into a ByteArray.
        ledLightState.value = Gson().fromJson(
            FaqSettingUtil.getFaqLEDLightValue(device.mac!!,Gson().toJson(ledLightState.value)),
            ByteArray::class.java
        )
        // The default here is 0, which matches both type-specific motor defaults set above.
        motorState.value = FaqSettingUtil.getFaqMotorValue(device.mac!!, 0)            //马达定时模式
        tsonictLevelState.value = FaqSettingUtil.getFaqTsonictValue(device.mac!!, 1) //Tsonictg级数

        // Taken after every value is loaded, so it matches the state the screen starts from.
        initSettingJsonString = getCurrentSettingJsonString()

        viewModelScope.launch {
            // Each connection state reported by the monitor replaces only the connectionState
            // field of the posted view state.
            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device, { connectionState ->
                connectionStateEvent.mutatePost {
                    copy(connectionState = connectionState)
                }
            }))
            // Waits one second after the monitor call returns before subscribing to battery
            // notifications.
            delay(1000L)
            readBatteryLevel()
        }

    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun openRemoteControl(){
        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.setRemoteControl(device, true)
        }
    }

    /**
     * BLE——save按钮配置信息
     */
    fun save(callback: BleWriteCallback?){
        // The callback given to allFunctionOff is a plain lambda, so the suspend config calls
        // inside it need their own coroutine.
        viewModelScope.launch (Dispatchers.IO){
            allFunctionOff() {
                viewModelScope.launch(Dispatchers.IO) {
                    //rf配置
                    rfIsBasicState.value?.let { rfIsBasicState ->
                        configRfModelOnCustomControl(rfIsBasicState)
                        // The value is stored right after its write is issued; the config call
                        // passes a null callback, so storing does not depend on the write result.
                        FaqSettingUtil.saveFaqRFValue(device.mac!!, rfIsBasicState)
                    }

                    //ems配置
                    if (device.deviceType != DeviceType.Faq101){
                        emsIsBasicState.value?.let { emsIsBasicState ->
                            configEmsModelOnCustomControl(emsIsBasicState)
                            FaqSettingUtil.saveFaqEMSValue(device.mac!!, emsIsBasicState)
                        }
                    }

                    //led flash配置
                    ledPulseState.value?.let { ledPulseState ->
                        configRGBLEDPulseModelOnCustomControl(ledPulseState)
                        FaqSettingUtil.saveFaqLEDPulseValue(device.mac!!, ledPulseState)
                    }

                    //RGB LED配置
                    ledLightState.value?.let { ledLightState ->
                        configRGBColorModelOnCustomControl(ledLightState)
                        FaqSettingUtil.saveFaqLEDLightValue(device.mac!!, Gson().toJson(ledLightState))
                    }

                    //motor配置
                    motorState.value?.let { level ->
                        when {
                            // Devices that are not D version always get a mode write. For example,
                            // level 0 sends 0x01, level 1 sends 0x00, and any other value is sent
                            // unchanged.
                            !faqDevicesRepository.isVersionDDeviceVersion(device) -> {                     //非D版本设备就这样设置
                                configMotorModelStateOnCustomControl(
                                    when (level) {
                                        0 -> 0x01       //打开模式
                                        1 -> 0x00       //定时模式
                                        else -> level
                                    },
                                    tsonictLevelState.value ?: 1, callback
                                )
                            }

                            // A D version device gets a mode write only when level is 1; with
                            // level 0 no mode write is sent, but the value is still stored below.
                            faqDevicesRepository.isVersionDDeviceVersion(device) && level == 1 -> {         //D版本设备当LEVEL为1时，只设置定时模式
                                configMotorModelStateOnCustomControl(
                                    0x00, tsonictLevelState.value ?: 1,
                                    callback
                                )
                            }
                        }

                        // Stored in every branch, including the one with no write.
                        FaqSettingUtil.saveFaqMotorValue(device.mac!!, level)
                    }

                    //motor Level配置
                    tsonictLevelState.value?.let { tsonictLevelState ->
                        if (faqDevicesRepository.isVersionDDeviceVersion(device) && motorState.value == 0) {
                            configMotorModelLeveOnCustomControl(
                                tsonictLevelState,
                                callback
                            )
                        } else if (!faqDevicesRepository.isVersionDDeviceVersion(device)) {
                            configMotorModelLeveOnCustomControl(
                                tsonictLevelState,
                                callback
                            )
                        }
                        FaqSettingUtil.saveFaqTsonictValue(device.mac!!, tsonictLevelState)
                    }

                    // After this, getCurrentSettingJsonString equals the snapshot until a setting
                    // changes again.
                    initSettingJsonString = getCurrentSettingJsonString()
                }
            }
        }
    }


    /**
     * 先把所有功能关闭，写入完成（成功或失败）后再按顺序写入参数。
     */
    private suspend fun allFunctionOff(function: () -> Unit) {
        // Both outcomes run the same function, so the settings are written in order even when the
        // reset write fails.
        faqDevicesRepository.initConnectDefaultStatusOnModeControl(device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                function()
            }

            override fun onWriteFailure(exception: BleException?) {
                function()
            }

        })
    }

    /**
     * RF: Normal/Basic
     */
    suspend fun configRfModelOnCustomControl(isBasic: Boolean){
        faqDevicesRepository.configRfModelOnCustomControl(device, isBasic, actionData?.basicRFLevel, actionData?.proRFLevel, null)
    }

    /**
     * EMS: Normal/Basic
     */
    suspend fun configEmsModelOnCustomControl(isBasic: Boolean){
        faqDevicesRepository.configEmsModelOnCustomControl(device, isBasic, actionData?.basicEmsLevel, actionData?.proEmsLevel, null)
    }

    /**
     * LIGHT: RGB LED pulse
     */
    suspend fun configRGBLEDPulseModelOnCustomControl(level: Int){
        faqDevicesRepository.configRGBLEDPulseModelOnCustomControl(device, level, actionData?.ledPulse, null)
    }

    /**
     * LIGHT: RGB LED Control
     */
    suspend fun configRGBColorModelOnCustomControl(levelBytes: ByteArray){
        faqDevicesRepository.configRGBLEDLightModelOnCustomControl(device, levelBytes, null)
    }

    /**
     * MOTOR: 模式配置
     */
    suspend fun configMotorModelStateOnCustomControl(motorStatus: Int, level: Int, callback: BleWriteCallback?){
        // Only the first motor pattern in actionData is used.
        val motorPatternX = actionData?.motor?.pattern?.getOrNull(0)
        if (motorPatternX != null){
            val pair = getCurrentSpeedPair(motorPatternX)
            // Falls back to value 0 and 1000 for both t1 and t2 when the pattern leaves them null.
            faqDevicesRepository.configMotorModelStateOnCustomControl(device, motorStatus, level, motorPatternX.value?:0, motorPatternX.t1?: 1000, motorPatternX.t2?: 1000, pair.first, pair.second, callback)
        }else{
            faqDevicesRepository.configMotorModelStateOnCustomControl(device, motorStatus, level, callback = callback)
        }

    }

    /**
     * Gives the motor speed range for the current level. Example: min 0 and max 5 give 6 levels.
     * If patternMaxMotorLevel has 6 entries, level 3 reads index 3. If it holds 5 entries such as
     * [10,20,30,40,50], level 3 reads index 2, giving 30, and level 0 gives 0. With interval 35,
     * the lower bound 30-35=-5 is clamped to 0, giving Pair(30, 0).
     */
    private fun getCurrentSpeedPair(motorPatternX: MotorPatternX?): Pair<Int, Int> {
        val maxLevel = actionData?.motor?.levels?.max?:5
        val minLevel = actionData?.motor?.levels?.min?:0
        val levels = maxLevel - minLevel + 1

        // An unset level is treated as the minimum level.
        val tonictLevel = tsonictLevelState.value?: minLevel

        val expectMaxLevel = if ((motorPatternX?.patternMaxMotorLevel?.size)?:0 == levels){
            motorPatternX?.patternMaxMotorLevel?.get((tonictLevel - minLevel))?: 0
        }else{
            if (tonictLevel == 0){
                0
            }else{
                motorPatternX?.patternMaxMotorLevel?.get((tonictLevel - minLevel - 1)) ?: 0
            }
        }

        val expectMinLevel = expectMaxLevel - (motorPatternX?.interval ?: 0)

        return Pair(expectMaxLevel, expectMinLevel.takeIf { it >= 0 }?:0)
    }

    /**
     * MOTOR: Level
     */
    suspend fun configMotorModelLeveOnCustomControl(level: Int, callback: BleWriteCallback?){
        val motorPatternX = actionData?.motor?.pattern?.getOrNull(0)
        if (motorPatternX != null){
            val pair = getCurrentSpeedPair(motorPatternX)
            // The boolean tells the repository whether pattern values follow: true with the
            // pattern's fields, false with none.
            faqDevicesRepository.configMotorModelLeveOnCustomControl(device, level, true, motorPatternX.value?:0, motorPatternX.t1?: 1000, motorPatternX.t2?: 1000, pair.first, pair.second, callback)
        }else{
            faqDevicesRepository.configMotorModelLeveOnCustomControl(device, level, false, callback = callback)
        }
    }

    /**
     * 获取当前界面状态，返回格式化字符串。
     *
     */
    fun getCurrentSettingJsonString(): String {
        // The six JSON fragments are joined with no separator. For example, true, true, 0, eight
        // 1s, 0 and 1 give "truetrue0[1,1,1,1,1,1,1,1]01".
        return Gson().toJson(rfIsBasicState.value) +
                Gson().toJson(emsIsBasicState.value) +
                Gson().toJson(ledPulseState.value) +
                Gson().toJson(ledLightState.value) +
                Gson().toJson(motorState.value) +
                Gson().toJson(tsonictLevelState.value)
    }

    /**
     * 读取电量信息
     */
    suspend fun readBatteryLevel(){
        // Each call yields at most one reading: the first changed value updates the view state,
        // then notifications are stopped.
        faqDevicesRepository.batteryLevelNotifications(device, object : BleNotifyCallback(){
            override fun onNotifySuccess() {}

            override fun onNotifyFailure(exception: BleException?) {}
            override fun onCharacteristicChanged(data: ByteArray?) {
                refreshBatteryLevel(data)
                viewModelScope.launch {
                    faqDevicesRepository.stopBatteryLevelNotifications(device)
                }
            }
        })
    }



    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        // Both branches post a value, so a reading that parses as Unknown also replaces any
        // earlier level.
        if (batteryLevel != BatteryLevel.Unknown){
            viewState.mutatePost {
                copy(batteryLevel = batteryLevel)
            }
        }else{
            viewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }



    fun requestSingleLocation() {
        // Requests one location update; the fix is kept in locationInfo for fbLogEvent to read
        // later.
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
            }
        })
    }



    fun fbLogEvent(device:Device, eventName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Coordinates are passed as null if no location fix has arrived yet.
            FbAnalyzeUtils.fbDeviceLogEvent(device, locationInfo.value?.longitude, locationInfo.value?.latitude,
                eventName, true )
        }
    }

    fun getLanguageCode(): String {
        // Returns an empty string when no language interface is set.
        return CommonEventDisposeUtils.languageInterface?.languageCode ?:""
    }

    fun getFAQVersion(): Boolean {
        // Reads the lateinit device, so initDevice must have run.
        return faqDevicesRepository.isVersionDDeviceVersion(device)
    }

}
