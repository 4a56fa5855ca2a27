/*
 * Drives an offline settings screen for one device: init parses a JSON configuration, registers
 * connection and battery listeners, reads slot number, auto-off time and the levels of slots 0 and
 * 1, then posts the shared bean to the UI and stores a copy in deviceSaveBean as the baseline. The
 * UI edits bean directly, and isSettingNoChanged compares it against that baseline by JSON.
 * saveSetToDevice turns all functions off, writes every configured slot one after another, then
 * writes the auto-off time, refreshes the baseline and calls back. init must run before any other
 * method, since device is lateinit and most methods read it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BlueLight
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.KiwiSettingActionData
import com.dorrefen.common.model.KiwiSlot
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds one mutable bean shared by the UI and the device callbacks; deviceSaveBean is the last
 * copy taken after a read, a disconnect or a save.
 */
class GlobalKiwiFamilyOfflineSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val kiwiRepository: KiwiRepository,

    ) : ViewModel() {


    //设备
    private lateinit var device: Device

    //设置项的预存备份数据(用来判断返回时 是否需要弹窗提醒退出)
    var deviceSaveBean: KiwiFamilyOfflineSettingsBean? = null

    //配置表数据解析结果
    var settingsDataBean: KiwiSettingActionData? = null

    //一些错误提示
    val errorMessageEvent = SingleLiveEvent<String>()

    //电量
    var batteryLevel = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    //设置项数据
    val bean = KiwiFamilyOfflineSettingsBean(true, 0, 1, listOf(1, 2, 3, 4, 5), 0, 180, null, null)

    //设置项的数据显示
    val deviceDataShowLiveData = MySingleLiveEvent<KiwiFamilyOfflineSettingsBean>()

    //模式选择 试用标记
    val isTryNowMotor = MyMutableLiveData(false)

    //是否为默认强度模式
    val isDefaultIntensityMode = MyMutableLiveData(false)


    /**
     * 初始化
     */
    fun init(device: Device, actionData: String) {
        // Every later method reads device, so calling any of them before this line throws
        // UninitializedPropertyAccessException.
        this.device = device
        //配置数据解析
        settingsDataBean = parseActionData(actionData)
        //回显给Ui 默认蓝光和电机的profile
        bean.defaultBlueLight = settingsDataBean?.defaultBlueLight
        // If the JSON fails to parse, both defaults stay null, and getDeviceData and
        // saveSetToDevice then return early.
        bean.defaultMotor = settingsDataBean?.defaultMotor

        //注册监听设备连接状态
        registerConnectMonitor()
        //注册蓝牙电量变化监听
        registerBatteryLevelMonitor()
        //获取设备数据
        getDeviceData()
    }

    /**
     * 开启或关闭远程控制
     */
    fun openOrCloseRemoteControl(device: Device, isOpen: Boolean) {
        // Fire-and-forget on the IO dispatcher; no result or error is reported back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            kiwiRepository.openOrCloseRemoteControl(device, isOpen)
        }
    }

    /**
     * 配置数据解析
     */
    private fun parseActionData(actionData: String): KiwiSettingActionData? =
        GsonUtil.jsonToBean(
            actionData,
            KiwiSettingActionData::class.java
        )

    /**
     * 销毁
     */
    override fun onCleared() {
        super.onCleared()
        // Both listeners are released when the ViewModel is cleared so the repository stops
        // calling back into a dead instance.
        unregisterConnectMonitor()
        // This stop request is launched on GlobalScope, because viewModelScope has already been
        // cancelled by the time onCleared runs.
        unregisterBatteryLevelMonitor()
    }

    /**
     * 注册监听设备连接状态
     */
    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) {
                    // Only DeviceReady counts as connected; every other state, including
                    // intermediate ones, sets the flag false.
                    bean.isConnection = it == ConnectionState.DeviceReady
                    if (!bean.isConnection) {
                        // Before the first data post nothing happens; afterwards a disconnect
                        // refreshes the baseline and reposts, so the flag change alone never makes
                        // isSettingNoChanged report an edit.
                        if (deviceDataShowLiveData.value != null) {
                            deviceSaveBean = bean.copy()
                            deviceDataShowLiveData.postValue(bean)
                        }
                    }
                }
            )
        }
    }

    /**
     * 注销设备状态监听器
     */
    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }


    /**
     * 注册蓝牙电量变化监听
     */
    private fun registerBatteryLevelMonitor() {
        viewModelScope.launch(Dispatchers.IO) {
            kiwiRepository.batteryLevelNotifications(
                device, object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        // Unknown readings are dropped, and so is every reading that arrives
                        // before the settings data was posted.
                        val level = BatteryLevel.from(data)
                        //过滤无效电量 且此时已拿到了设置项的数据显示 才停止监听
                        if (level == BatteryLevel.Unknown || deviceDataShowLiveData.value == null) return
                        batteryLevel.postValue(level)
                        // The first valid level after the data is shown is posted once, then
                        // notifications are turned off, so battery is a one-shot reading.
                        unregisterBatteryLevelMonitor()
                    }

                }
            )
        }
    }

    /**
     * 注销蓝牙电量变化监听
     */
    private fun unregisterBatteryLevelMonitor() {
        GlobalScope.launch(Dispatchers.IO) {
            kiwiRepository.stopBatteryLevelNotifications(device)
        }
    }

    /**
     * 获取设备数据
     */
    private fun getDeviceData() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no parsed configuration the screen never receives data, because
            // deviceDataShowLiveData is only posted further down.
            val actionData = settingsDataBean ?: return@launch
            //KIWI Derma 根据配置表生成电机档位范围
            if (device.isKIWIDerma()) {
                val motor = actionData.motor
                val levelRange =
                    ((motor?.levels?.min ?: 0)..(motor?.levels?.max ?: 5)).toList()
                bean.motorLevelRange = levelRange
            }
            kiwiRepository.readCurrentSlotNumberAndAutoOffTime(device) { slotNumber, autoOffTime ->
                bean.slotNumber = slotNumber
                // These fields are only written into bean here; they reach the UI with the post
                // made after the slot reads.
                bean.autoOffTime = autoOffTime
            }

            //读取slot 0的档位和微调
            kiwiRepository.readSlot(device, 0) { motorOrBlueLevel, pulse ->
                val targetPulse = findPulse(pulse)
                // Slot 1 is read from inside slot 0's callback, so both levels are known when the
                // mode is decided.
                viewModelScope.launch {
                    //再读取slot 1的档位 与slot 0不同时为默认强度模式
                    kiwiRepository.readSlot(device, 1) { level, _ ->
                        isDefaultIntensityMode.postValue(motorOrBlueLevel != level)
                        // The displayed level is slot 0's; e.g. slot 0 at 3 and slot 1 at 5 set
                        // default intensity mode true.
                        bean.motorOrBlueLevel = motorOrBlueLevel
                        // targetPulse is already either a configured pulse or 0, so passing it
                        // through findPulse again yields the same value.
                        bean.motorOrBluePulse = findPulse(targetPulse)

                        // The baseline is copied before posting, so the values first shown count
                        // as unchanged.
                        deviceSaveBean = bean.copy()
                        deviceDataShowLiveData.postValue(bean)
                    }
                }
            }
        }
    }

    /**
     * Returns the pulse only if it appears in the configured pulse list (blue light for isKIWI,
     * motor otherwise), else 0; e.g. list [0, 2, 1] keeps 2 but turns 3 into 0, and a missing list
     * always gives 0.
     */
    private fun findPulse(blueOrMotorPulse: Int): Int {
        val blueOrMotorPulseList =
            if (device.isKIWI()) settingsDataBean?.blueLight?.pulse else settingsDataBean?.motor?.pulse

        blueOrMotorPulseList?.forEach {
            if (it == blueOrMotorPulse) return blueOrMotorPulse
        }

        return 0
    }

    /**
     * 根据档位值获取蓝光或电机对应按钮的radioId
     */
    fun getMotorOrBlueBtnId(motorOrBlueLevel: Int): Int {
        // Position of the level in the device's newLevel table, or -1 when the table is missing,
        // the level is absent or the device is neither type.
        val blueOrMotorLevelIndex = when {
            device.isKIWI() -> settingsDataBean?.blueLight?.newLevel?.indexOf(motorOrBlueLevel)
                ?: -1
            device.isKIWIDerma() -> settingsDataBean?.motor?.newLevel?.indexOf(motorOrBlueLevel)
                ?: -1
            else -> -1
        }

        // E.g. table [50, 75, 100] and level 75 give index 1 and radio_button_1; -1 and indices of
        // 3 or more all fall back to radio_button_0.
        return when (blueOrMotorLevelIndex) {
            1 -> R.id.radio_button_1
            2 -> R.id.radio_button_2
            else -> R.id.radio_button_0
        }
    }


    /**
     * 判断设置项是否有修改(用来判断返回时 是否需要弹窗提醒退出)
     */
    fun isSettingNoChanged(): Boolean {
        //未设置 说明未进行过setting
        if (deviceSaveBean == null)
            // No baseline means no read or save has completed yet, so there is nothing to compare.
            return true
        //json比较 判断数据没有改变
        if (GsonUtil.toJsonString(deviceSaveBean) == GsonUtil.toJsonString(bean))
            // Compares every serialized field of bean, including the connection flag and the
            // default profiles.
            return true
        return false
    }


    /**
     * 保存档位和自动关机配置到设备
     * @param block 保存完的回调
     */
    fun saveSetToDevice(block: () -> Unit) {
        // Not tied to viewModelScope; if the configuration has no slot list, nothing is written
        // and block is never invoked.
        GlobalScope.launch(Dispatchers.IO) {
            val slots = settingsDataBean?.slot
                ?: return@launch

            //先关闭设备全部功能
            kiwiRepository.allFunctionsOff(device)
            //全部档位赋值
            recursionSaveMotorOrBlue(slots, 0) {
                //全部档位赋值完成后 最后赋值自动关机时间
                saveAutoOffTime {
                    //这里切回主线程 保存标记数据 回调外部
                    viewModelScope.launch(Dispatchers.Main) {
                        // The baseline is refreshed on the main thread after the last write, so
                        // isSettingNoChanged returns true until the next edit.
                        deviceSaveBean = bean.copy()
                        block.invoke()
                    }
                }

            }


        }
    }

    /**
     * 赋值 关机时间
     */
    private fun saveAutoOffTime(block: () -> Unit): Job =
        viewModelScope.launch {
            //设置并确认自动关机时间
            kiwiRepository.writeAutoOffTime(device, bean.autoOffTime) {
                // block runs from the repository's completion callback, after the auto-off write
                // has been confirmed.
                block.invoke()
            }
        }


    /**
     * 递归存储
     */
    private fun recursionSaveMotorOrBlue(
        list: List<KiwiSlot?>,
        index: Int,
        callback: () -> Unit
    ) {
        // Ends the chain after the last slot, or at once for an empty list; each next write starts
        // only from the previous write's callback, so writes never overlap.
        if (index >= list.size) {
            callback.invoke()
            return
        }
        val slot = list[index]
        // A null slot entry is still written, using fixed defaults for flag, colour and pump duty.
        val enableFlag = slot?.enableFlag ?: 1
        val rgb = slot?.rGB ?: "646464"
        val pumpDuty = slot?.pumpDuty ?: 50

        // In default intensity mode, each slot takes its own level from the default profile by
        // slot index; a slot without an entry in that level list takes 0. Otherwise all slots share
        // bean.motorOrBlueLevel.
        if (isDefaultIntensityMode.value == true) {
            val motorOrBlueLevel = if (device.isKIWI()) {
                bean.defaultBlueLight?.level?.getOrNull(index) ?: 0
            } else {
                bean.defaultMotor?.level?.getOrNull(index) ?: 0
            }

            kiwiRepository.writeSlot(
                device,
                index,
                enableFlag,
                rgb,
                motorOrBlueLevel,
                pumpDuty,
                bean.motorOrBluePulse
            ) {
                //当前档位写入完成 继续下一个
                recursionSaveMotorOrBlue(list, index + 1, callback)
            }

        } else {
            // Outside default intensity mode, every slot gets the same level and pulse from bean.
            kiwiRepository.writeSlot(
                device,
                index,
                enableFlag,
                rgb,
                bean.motorOrBlueLevel,
                pumpDuty,
                bean.motorOrBluePulse
            ) {
                //当前档位写入完成 继续下一个
                recursionSaveMotorOrBlue(list, index + 1, callback)
            }
        }


    }

    /**
     * 启动蓝光或电机
     */
    fun startBlueOrMotorOnline() {
        // In default intensity mode the last entry of the default profile is used, e.g. levels
        // [30, 60, 90] start at 90; a missing or empty list gives 0.
        val motorOrBlueLevel = if (isDefaultIntensityMode.value == true) {
            if (device.isKIWI()) {
                settingsDataBean?.defaultBlueLight?.level?.lastOrNull() ?: 0
            } else {
                settingsDataBean?.defaultMotor?.level?.lastOrNull() ?: 0
            }
        } else {
            bean.motorOrBlueLevel
        }

        viewModelScope.launch(Dispatchers.IO) {
            kiwiRepository.startBlueOrMotor(device, motorOrBlueLevel, bean.motorOrBluePulse)
        }
    }

    /**
     * 停止蓝光或电机
     */
    fun stopBlueOrMotorOnline() {
        // Launched on GlobalScope, so the stop request is still sent when viewModelScope has
        // already been cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            kiwiRepository.stopBlueOrMotor(device)
        }
    }


    /**
     * 优先根据配置表获取对应的蓝光档位 3个正常数值
     */
    fun getFixedBlueLevel(): List<Int> {
        // Pads the blue light table to three entries, e.g. [40] becomes [40, 75, 100]; tables of
        // three or more entries are returned unchanged.
        var levels = settingsDataBean?.blueLight?.newLevel
        when {
            //错误时使用默认数据 防止使用这份作为参数时 异常退出
            levels == null -> levels = listOf(50, 75, 100)
            //给默认三档
            levels.isEmpty() -> levels = listOf(50, 75, 100)
            //只有一档时 后两档用默认值补齐
            levels.size == 1 -> levels = listOf(levels.first(), 75, 100)
            //只有两档时 第三档用默认值补齐
            levels.size == 2 -> levels = listOf(levels.first(), levels[1], 100)
        }

        return levels
    }

    /**
     * Same padding as getFixedBlueLevel, but applied to the default blue light profile's level
     * list.
     */
    fun getFixedDefaultBlueLevel(): List<Int> {
        var levels = settingsDataBean?.defaultBlueLight?.level
        when {
            //错误时使用默认数据 防止使用这份作为参数时 异常退出
            levels == null -> levels = listOf(50, 75, 100)
            //给默认三档
            levels.isEmpty() -> levels = listOf(50, 75, 100)
            //只有一档时 后两档用默认值补齐
            levels.size == 1 -> levels = listOf(levels.first(), 75, 100)
            //只有两档时 第三档用默认值补齐
            levels.size == 2 -> levels = listOf(levels.first(), levels[1], 100)
        }

        return levels
    }

    /**
     * 优先根据配置表获取对应的蓝光或电机的pulse 3个微调数值
     */
    fun getFixedPulse(): List<Int> {
        // Picks the blue light pulse list for isKIWI and the motor list otherwise, then pads to
        // three, e.g. [3] becomes [3, 2, 1].
        var pulse =
            if (device.isKIWI()) settingsDataBean?.blueLight?.pulse else settingsDataBean?.motor?.pulse
        when {
            //错误时使用默认数据 防止使用这份作为参数时 异常退出
            pulse == null -> pulse = listOf(0, 2, 1)
            //给默认三档微调
            pulse.isEmpty() -> pulse = listOf(0, 2, 1)
            //只有一档微调时 后两档用默认值补齐
            pulse.size == 1 -> pulse = listOf(pulse.first(), 2, 1)
            //只有两档微调时 第三档用默认值补齐
            pulse.size == 2 -> pulse = listOf(pulse.first(), pulse[1], 1)
        }

        return pulse
    }

    /**
     * 优先根据配置表获取对应的默认蓝光或电机的pulse 3个微调数值
     */
    fun getFixedDefaultPulse(): List<Int> {
        // Same padding as getFixedPulse, but read from the default blue light or default motor
        // profile.
        var pulse =
            if (device.isKIWI()) settingsDataBean?.defaultBlueLight?.pulse else settingsDataBean?.defaultMotor?.pulse
        when {
            //错误时使用默认数据 防止使用这份作为参数时 异常退出
            pulse == null -> pulse = listOf(0, 2, 1)
            //给默认三档微调
            pulse.isEmpty() -> pulse = listOf(0, 2, 1)
            //只有一档微调时 后两档用默认值补齐
            pulse.size == 1 -> pulse = listOf(pulse.first(), 2, 1)
            //只有两档微调时 第三档用默认值补齐
            pulse.size == 2 -> pulse = listOf(pulse.first(), pulse[1], 1)
        }

        return pulse
    }


    /**
     * 根据档位 获取对应的亮度
     */
    fun getLevel(
        actionDataItem: BlueLight?,
        intensity: Int
    ): Int {
        // A missing configuration item maps every intensity to 85.
        actionDataItem ?: return 85

        // Adjustable step count from inclusive bounds, e.g. min 1 and max 5 give 5.
        val levels =
            (actionDataItem.levels?.max ?: 0) - (actionDataItem.levels?.min
                ?: 0) + 1//配置表中可调档位的总数
        val newLevels = actionDataItem.newLevel?.size ?: 0//实际档位表的个数

        // When counts match, intensity indexes the table directly; otherwise any intensity at or
        // past the last index maps to the last entry, e.g. 10 steps over a table [20, 50, 80] turn
        // intensity 7 into 80.
        val level = when {
            //可调档位数与档位表个数一致时 直接按角标取值
            levels == newLevels -> {
                actionDataItem.newLevel?.get(intensity) ?: 85
            }
            else -> {
                //档位超出档位表时 取最后一档
                if (intensity >= newLevels - 1) {
                    actionDataItem.newLevel?.lastOrNull() ?: 85
                }
                //除上述之外
                else {
                    actionDataItem.newLevel?.get(intensity) ?: 85
                }
            }
        }
        return level
    }


    /**
     * KIWI与KIWI Dermal 电机档位分级预设
     */
    fun getMotorIntensityByLevel(): Int {
        // Stays 0 when there is no motor configuration or no newLevel table.
        var motorIntensity = 0
        settingsDataBean?.motor?.let { motor ->
            val newLevel = motor.newLevel ?: return motorIntensity
            //当前档位在档位表中的角标
            val actuallySelectIndex = newLevel.indexOf(
                bean.motorOrBlueLevel
            )
            //未匹配到时 默认为1
            motorIntensity = 1
            // A level missing from the table leaves the result at 1.
            if (actuallySelectIndex > -1) {
                //电机档位可增减的最小值
                val actionDataMin = (motor.levels?.min) ?: 0
                //电机档位可增减的个数
                val actionDatalevels =
                    (motor.levels?.max ?: 0) - (motor.levels?.min ?: 0) + 1
                //实际档位表的个数
                val actionDatanewLevels = motor.newLevel?.size ?: 0

                //可调档位数与档位表个数一致
                if (actionDatalevels == actionDatanewLevels) {
                    // E.g. table [20, 40, 60], bounds 1..3 and level 40 give index 1 plus min 1,
                    // so 2.
                    motorIntensity = actuallySelectIndex + actionDataMin
                }
                //可调档位数多于档位表个数
                else if (actionDatalevels > actionDatanewLevels) {
                    // When the bounds allow more steps than the table holds, the result is the
                    // 1-based table position; with fewer steps it stays 1.
                    motorIntensity = actuallySelectIndex + 1
                }
            }
        }
        return motorIntensity
    }

}
