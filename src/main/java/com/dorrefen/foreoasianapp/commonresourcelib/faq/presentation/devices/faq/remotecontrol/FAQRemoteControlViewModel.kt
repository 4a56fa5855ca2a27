/*
 * Drives the remote-control screen for one device. It loads saved gear levels keyed by the
 * device's MAC and parses the action-data JSON, which supplies per-feature level tables and
 * command identifiers. Each slider or switch change then becomes a repository write on a
 * coroutine. initDevice must run first, because it assigns the device and actionData that every
 * other method reads. It then starts connection monitoring, the firmware-version check and the LED
 * blink-interval read, switches remote mode on and later takes one battery reading. Location is
 * requested separately and attached to analytics events sent through fbLogEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.model.FAQ100SmartControlActionData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.toHexString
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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Exposes device state as LiveData fields for the screen to observe; gear levels are also written
 * through FaqRemoteUtil under the device's MAC, so they are restored by the next initDevice for
 * the same device.
 */
class FAQRemoteControlViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val faqDevicesRepository: FaqRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * Assigned only in initDevice; calling any device method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * B、C、D 版本的设备不允许 RF 与 EMS 同时开启
     */
    var NOT_ALLOW_RF_EMS_OPEN_TOGETHER: Boolean = false

    /**
     * Every lookup through this object uses safe calls, so when it is null the set and close
     * methods fall back to their built-in defaults, except setRGBControl, which then sends nothing
     * because its level list is empty.
     */
    var actionData: FAQ100SmartControlActionData? = null

    /**
     *闪烁频率
     */
    var ledBlinkingFrequency: Int? = 0

    /**
     *展示设备电量电池等级变量 控制该变量的变化
     */
    val viewState = MyMutableLiveData(FAQRemoteControlViewState(BatteryLevel.Unknown))

    /**
     * 设置滚轮值后的本地变量
     */
    var localRgbValue: Int = -1

    /**
     * 当前Rgb值
     */
    var currentRgbValue = MyMutableLiveData<Int>()

    /**
     * 当前Ems值
     */
    var currentEmsValueValue = MyMutableLiveData<Int>()

    /**
     * 当前Motor值
     */
    var currentMotorValue = MyMutableLiveData<Int>()

    /**
     * 当前Rf值
     */
    var currentRfValue = MyMutableLiveData<Int>()

    /**
     * Starts as DeviceReady, so isReadyOrGettingReady reports true until the monitor posts its
     * first real state.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }

    /**
     * 设备连接状态等
     */
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())

    /**
     * 错误信息事件
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * LED灯开启开关
     */
    var switchLedIsChecked = MyMutableLiveData<Boolean>()

    /**
     * RF开启开关
     */
    var switchRfIsChecked = MyMutableLiveData<Boolean>()

    /**
     * EMS开启开关
     */
    var switchEmsIsChecked = MyMutableLiveData<Boolean>()

    /**
     * TSonic开启开关
     */
    var switchTsonicIsChecked = MyMutableLiveData<Boolean>()

    /**
     * 获取当前语言
     */
    fun getLanguageCode(): String {
        // Yields an empty string when no language interface is registered or it has no code.
        return CommonEventDisposeUtils.languageInterface?.languageCode?:""
    }

    fun isReadyOrGettingReady(): Boolean {
        val connectionState = connectionStateEvent.value?.connectionState
        // connectionStateEvent is constructed with the value from createInitialViewState, and
        // later updates copy that value, so a state is present from construction on.
        return connectionState!!.isReadyOrGettingReady()
    }

    /**
     * 初始化设备及注册监听相关
     */
    fun initDevice(
        device: Device,
        actionData: String?,
        onReadSoftVersion: () -> Unit,
        onInitFinished: () -> Unit
    ) {
        // Both fields are stored before any read is started, because the helpers launched below
        // read them.
        this.device = device
        this.actionData = GsonUtil.jsonToBean(actionData, FAQ100SmartControlActionData::class.java)

        //读取LEDGear
        localRgbValue = FaqRemoteUtil.getFaqLEDGearValue(device.mac!!, 0)
        //读取EMS Gear
        currentEmsValueValue.value = FaqRemoteUtil.getFaqEMSGearValue(device.mac!!, 1)
        //读取Motor Gear
        currentMotorValue.value = FaqRemoteUtil.getFaqTsonicGearValue(device.mac!!, 1)
        //读取RF Gear
        currentRfValue.value = FaqRemoteUtil.getFaqRFGearValue(device.mac!!, 1)

        // The steps run in sequence inside this coroutine. The monitor is registered first so that
        // connection states reach connectionStateEvent. readSoftVersion launches its own coroutine
        // and returns at once, so the later steps do not wait for the version result. Remote mode
        // is switched on before the battery subscription.
        viewModelScope.launch {
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { deviceState ->
                connectionStateEvent.mutatePost { it.copy(connectionState = deviceState) }
            })

            //读取硬件固件版本，判断是否支持RF与EMS同时开启
            readSoftVersion(onReadSoftVersion)
            //读取LED等灯亮灭间隔时间
            readLEDBlinkingFrequency(onInitFinished)

            //打开远控的模式
            openRemoteControl()
            //读取设备电池电量
            delay(1000)
            // Runs only after the one-second delay, so viewState keeps BatteryLevel.Unknown at
            // least until then.
            readBatteryLevel()
        }
    }

    /**
     * 读取LED等灯亮灭间隔时间
     */
    private fun readLEDBlinkingFrequency(onInitFinished: () -> Unit) {
        // A null result leaves ledBlinkingFrequency at its previous value, 0 on the first call,
        // which setRGBControl then sends as the blink interval.
        faqDevicesRepository.readLEDBlinkingFrequency(
            device
        ) { result ->
            if (result != null) {
                ledBlinkingFrequency = result.toInt()
            }
            // The restored LED level is published only once this read answers, whether or not a
            // value came back, and before the screen is told that init finished.
            currentRgbValue.postValue(localRgbValue)
            onInitFinished.invoke()
        }
    }

    /**
     * 读取设备硬件版本
     */
    private fun readSoftVersion(onReadSoftVersion: () -> Unit): Job {
        // If any of the three version checks already passes, the flag is set directly. Otherwise
        // the firmware version is read and the same checks are repeated in onReadSuccess. On a
        // read failure the flag stays false. Each path calls onReadSoftVersion once.
        return viewModelScope.launch {
            //判断是否为B、C、D设备版本
            if (!faqDevicesRepository.isVersionBDeviceVersion(device) &&
                !faqDevicesRepository.isVersionCDeviceVersion(device) &&
                !faqDevicesRepository.isVersionDDeviceVersion(device)
            ) {
                //读取设备固件版本
                faqDevicesRepository.readSoftVersion(device, object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        //判断是否为B、C、D设备版本
                        NOT_ALLOW_RF_EMS_OPEN_TOGETHER =
                            faqDevicesRepository.isVersionBDeviceVersion(device) ||
                                    faqDevicesRepository.isVersionCDeviceVersion(device) ||
                                    faqDevicesRepository.isVersionDDeviceVersion(device)

                        onReadSoftVersion.invoke()
                    }

                    override fun onReadFailure(exception: BleException?) {
                        onReadSoftVersion.invoke()
                    }
                })
            } else {
                NOT_ALLOW_RF_EMS_OPEN_TOGETHER = true
                onReadSoftVersion.invoke()
            }
        }
    }

    /**
     * Asks the device for its status once the screen has restored its switches; the repository's
     * status query reads the remote-control characteristic and keeps no reply.
     */
    fun getSensorStatus() {
        viewModelScope.launch { faqDevicesRepository.queryLuna4StatusInfo(device) }
    }

    /**
     * 取消设备监听
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }


    /**
     * 关闭远控模式
     */
    fun closeRemoteControl() {
        // Launched on GlobalScope rather than viewModelScope, so this write is not cancelled when
        // the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            faqDevicesRepository.initConnectDefaultStatusOnModeControl(device, null)
        }
    }

    /**
     * 打开远控模式
     */
    fun openRemoteControl() {
        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.setRemoteControl(device, true)
        }
    }

    /**
     * 设置RGB模式
     */
    fun setRGBControl(level: Int) {
        // The level is shown and saved before the bounds check below, so a level with no matching
        // table entry still updates the UI and storage even though no command is sent.
        currentRgbValue.postValue(level)

        FaqRemoteUtil.saveFaqLEDGearValue(device.mac!!, level)

        viewModelScope.launch(Dispatchers.IO) {
            val levels = actionData?.ledLight?.level?: emptyList()
            // For example, with three entries in ledLight.level, levels 0 to 2 send levels[level],
            // while level 3 sends nothing.
            if(levels.size>level){
                faqDevicesRepository.setRGBColorModelOnModeControl(
                    device,level,
                    actionData?.ledLight?.uuid?.start ?: "0A70",
                    levels[level],
                    ledBlinkingFrequency ?: 0,
                    null
                )
            }
        }
    }

    /**
     * 设置EMS模式
     */
    fun setEmsModel(level: Int) {
        currentEmsValueValue.postValue(level)

        FaqRemoteUtil.saveFaqEMSGearValue(device.mac!!, level)

        viewModelScope.launch(Dispatchers.IO) {
            // Only the first pattern is used. Without one, only the level is sent. With one, the
            // frequency is encoded by toLength2Command and the current triple from getEmsLevel is
            // sent as hex.
            val emsPatternX = actionData?.ems?.pattern?.firstOrNull()
            if(null == emsPatternX) {
                faqDevicesRepository.setEmsModelOnModeControl(device,level)
            }else{
                faqDevicesRepository.setEmsModelOnModeControl(
                    device,
                    level,
                    (emsPatternX.frequency ?: 0).toLength2Command(),
                    getEmsLevel(level, emsPatternX).toHexString(),
                    (emsPatternX.value ?: 0).toString(),
                    actionData?.ems?.uuid?.start,
                    null
                )
            }
        }
    }

    /**
     * 设置Motor模式
     */
    fun setMotorModel(level: Int) {
        currentMotorValue.postValue(level)

        FaqRemoteUtil.saveFaqTsonicGearValue(device.mac!!, level)

        viewModelScope.launch(Dispatchers.IO) {
            val motorPatternX = actionData?.motor?.pattern?.firstOrNull()
            if(null==motorPatternX){
                faqDevicesRepository.setMotorModelOnModeControl(device,level)
            }else{
                // First is the pattern's level value and second is that value minus the interval,
                // floored at 0.
                val (uuidCommand,uuidContent) = getCurrentSpeedPair(level,motorPatternX.interval,motorPatternX.patternMaxMotorLevel)
                faqDevicesRepository.setMotorModelOnModeControl(
                    device,
                    level,
                    motorPatternX.value ?: 0,
                    motorPatternX.t1 ?: 0,
                    motorPatternX.t2 ?: 0,
                    uuidCommand,
                    uuidContent,
                    null
                )
            }
        }
    }

    /**
     * 设置Rf模式
     */
    fun setRfModel(level: Int) {
        currentRfValue.postValue(level)

        FaqRemoteUtil.saveFaqRFGearValue(device.mac!!, level)

        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.setRfModelOnModeControl(
                device,
                actionData?.rf?.uuid?.start ?: "0A71",
                level,
                actionData?.rf?.frequency ?: 1,
                getRFDuty(level),
                null
            )
        }
    }

    /**
     * 根据档位值获取当前的RF的占空比
     */
    private fun getRFDuty(level: Int): Int {
        // A return inside apply exits getRFDuty itself, because apply is inline. Every case not
        // matched below ends at the final 40, including a missing rf block.
        actionData?.rf?.apply {
            val rfMinLevel = levels?.min ?: 1
            val rfMaxLevel = levels?.max ?: 10
            val dutyLevels = this.level
            val totalLevel = rfMaxLevel - rfMinLevel + 1
            val dutyLevelSize = dutyLevels?.size ?: 0
            // Example with levels 1..10: if the duty table has 10 entries, level 3 reads index 2,
            // and a level below the minimum reads index 0.
            if (totalLevel == dutyLevelSize) {
                val newLevel = level - rfMinLevel
                return dutyLevels?.get(if (newLevel < 0) 0 else newLevel)
                    ?: 40
            } else {
                // If the table is shorter, for example 5 entries, level 0 gives duty 0, level 3
                // reads index 2 and level 6 matches no case and falls through to 40. A table
                // longer than the range always yields 40.
                if (totalLevel > dutyLevelSize) {
                    if (level == 0) {
                        return 0
                    } else {
                        val newLevel: Int = level - 1
                        if (dutyLevelSize > newLevel) {
                            return dutyLevels?.get(if (newLevel < 0) 0 else newLevel)
                                ?: 40
                        }
                    }
                }
            }
        }
        return 40
    }

    /**
     * 根据档位值获取当前的Motor的占空比
     */
    private fun getCurrentSpeedPair(speedValue: Int,interval:Int? ,patternMaxMotorLevel: List<Int>?): Pair<Int,Int> {
        // Missing min or max default to 0, so totalLevel becomes 1 and the direct-index branch
        // applies only to a one-entry pattern list.
        val motorMaxLevel = actionData?.motor?.levels?.max ?: 0
        val motorMinLevel = actionData?.motor?.levels?.min ?: 0
        // Motor总档位
        val totalLevel = motorMaxLevel - motorMinLevel + 1
        // 正常index校准
        val calibrationIndex = speedValue - motorMinLevel
        // 真实的档位值
        val patternMaxMotorLevelValue = if (null != patternMaxMotorLevel && totalLevel == patternMaxMotorLevel.size) {
            // Example: with min 1, max 5 and five pattern entries, speed 3 reads index 2. If that
            // entry is 60 and the interval is 20, the result is (60, 40). An interval of 80 gives
            // (60, 0).
            patternMaxMotorLevel[calibrationIndex]
        } else {
            // When the list size does not match the level range, speed 0 maps to 0, other speeds
            // read index speed-1, and an index out of range gives 0.
            if (speedValue == 0) 0 else patternMaxMotorLevel?.getOrNull(speedValue - 1) ?: 0
        }
        val interval = interval ?: 0
        val repeated = patternMaxMotorLevelValue - interval
        val newRepeated = if (repeated < 0) 0 else repeated
        return Pair(patternMaxMotorLevelValue , newRepeated)
    }

    /**
     * 根据档位值获取当前的Ems的电流
     */
    private fun getEmsLevel(speedValue: Int,emsPattern: EmsPatternX?): List<Int> {
        // Uses the same level-to-index mapping as getCurrentSpeedPair, but each entry is a list of
        // currents instead of a single value.
        val emsMaxLevel = actionData?.ems?.levels?.max ?: 0
        val emsMinLevel = actionData?.ems?.levels?.min ?: 0
        // EMS总档位
        val totalLevel = emsMaxLevel - emsMinLevel + 1
        // 正常index校准
        val calibrationIndex = speedValue - emsMinLevel
        val emsLevel = emsPattern?.patternEmsLevel
        if (null != emsLevel && totalLevel == emsLevel.size) {
            return emsLevel[calibrationIndex]
        } else {
            if (speedValue == 0) {
                // Speed 0 always yields three zero currents when the table size does not match the
                // range. A missing entry yields the same three zeros.
                return listOf(0,0,0)
            } else {
                return emsLevel?.getOrNull(speedValue - 1) ?: listOf(0,0,0)
            }
        }
    }

    /**
     * 关闭EMS模式
     */
    fun closeEmsModel() {
        // The disabled flag is saved before the stop command is launched, so it is stored even if
        // the write fails.
        FaqRemoteUtil.saveFaqEMSAvailableValue(device.mac!!, false)
        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.closeEmsModelOnModeControl(
                device,
                actionData?.ems?.uuid?.stop ?: "0A2200",
                null
            )
        }
    }

    /**
     * 关闭RF模式
     */
    fun closeRfModel() {
        FaqRemoteUtil.saveFaqRFAvailableValue(device.mac!!, false)
        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.closeRfModelOnModeControl(
                device,
                actionData?.rf?.uuid?.stop ?: "0A7100",
                null
            )
        }
    }

    /**
     * 关闭颜色模式
     */
    fun closeRGBColorModel() {
        FaqRemoteUtil.saveFaqLEDAvailableValue(device.mac!!, false)
        viewModelScope.launch(Dispatchers.IO) {
            // The LED stop identifier has no fallback, so null is passed when actionData lacks it.
            faqDevicesRepository.closeRGBColorModelOnModeControl(
                device,
                actionData?.ledLight?.uuid?.stop,
                null
            )
        }
    }

    /**
     * 关闭Tsonic模式
     */
    fun closeMotorModel() {
        FaqRemoteUtil.saveFaqTSonicAvailableValue(device.mac!!, false)
        viewModelScope.launch(Dispatchers.IO) {
            faqDevicesRepository.closeMotorModelOnModeControl(
                device,
                actionData?.motor?.uuid?.stop ?: "0A1200",
                null
            )
        }
    }

    /**
     * 读取设备Battery
     */
    suspend fun readBatteryLevel() {
        // Only the first characteristic change is used. Notifications are stopped right after it,
        // so each call yields a single reading. Notify failures are ignored and leave viewState
        // unchanged.
        faqDevicesRepository.batteryLevelNotifications(device, object : BleNotifyCallback() {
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

    fun refreshBatteryLevel(batteryLevelBytes: ByteArray?) {
        val batteryLevel = BatteryLevel.from(batteryLevelBytes)
        // Both branches post the parsed level, so an unreadable reading also replaces a previously
        // known level with Unknown.
        if (batteryLevel != BatteryLevel.Unknown) {
            viewState.mutatePost { it.copy(batteryLevel = batteryLevel) }
        } else {
            viewState.mutatePost { it.copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * 获取系统经纬度
     */
    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    /**
     * 请求获取系统经纬度
     */
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(context,
            object : DorrefenLocationListener() {
                override fun onLocationChanged(location: Location) {
                    // Stores longitude first and latitude second; fbLogEvent reads them back by
                    // name.
                    locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
                }
            })
    }

    /**
     * 记录设备打点事件
     */
    fun fbLogEvent(device: Device, eventName: String) {
        // Coordinates are read when the coroutine runs. They are null if requestSingleLocation has
        // not delivered a fix by then.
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
}
