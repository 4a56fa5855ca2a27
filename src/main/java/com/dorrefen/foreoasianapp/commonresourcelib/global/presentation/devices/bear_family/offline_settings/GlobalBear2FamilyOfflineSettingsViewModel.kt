/*
 * Drives an offline settings screen for one device: it shows the motor pattern, motor level, EMS
 * mode and auto-off time, lets the user edit them and writes them back to the device. Call init
 * first, because it sets the lateinit device, parses the JSON action data and starts the
 * connection and battery monitors before reading the device's current settings. The mutable bean
 * is the shared working state that every read fills and every save reads. deviceSaveBean holds a
 * copy of the last loaded or saved state, and isSettingNoChanged compares against that copy.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.bear.BearSettingsActionData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalBear2FamilyOfflineSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val bear2Repository: Bear2Repository,
) : ViewModel() {
    /**
     * lateinit and set only in init, so any method that reads it before init throws.
     */
    private lateinit var device: Device
    var deviceSaveBean: Bear2FamilyOfflineSettingsBean? = null
    var settingsDataBean: BearSettingsActionData? = null
    val errorMessageEvent = SingleLiveEvent<String>()
    var batteryLevel: MyMutableLiveData<BatteryLevel> = MyMutableLiveData(BatteryLevel.Unknown)

    /**
     * The live, mutable settings that the screen edits. deviceDataShowLiveData posts this same
     * instance rather than a copy.
     */
    val bean = Bear2FamilyOfflineSettingsBean(
        true,
        false,
        true,
        1,
        0,
        (1..5).toList(),
        180
    )

    val deviceDataShowLiveData: MySingleLiveEvent<Bear2FamilyOfflineSettingsBean> =
        MySingleLiveEvent()

    val isTryNowMotor: MyMutableLiveData<Boolean> = MyMutableLiveData(false)

    fun init(
        device: Device, actionData: String
    ) {
        this.device = device
        // Any method that finds settingsDataBean null, because parsing gave no result, does
        // nothing.
        settingsDataBean = parseActionData(actionData)
        registerConnectMonitor()
        registerBatteryLevelMonitor()
        getDeviceData()
    }

    fun openOrCloseRemoteControl(
        device: Device, isOpen: Boolean
    ) {
        // Uses the device passed in as an argument, not the field set by init.
        viewModelScope.launch(Dispatchers.IO) {
            bear2Repository.openOrCloseRemoteControl(device, isOpen)
        }
    }

    private fun parseActionData(actionData: String) = GsonUtil.jsonToBean(
        actionData, BearSettingsActionData::class.java
    )

    override fun onCleared() {
        super.onCleared()
        // The connection monitor is unregistered when the ViewModel is cleared.
        unregisterConnectMonitor()
        unregisterBatteryLevelMonitor()
    }

    // 监听设备连接状态
    private fun registerConnectMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(params = DevicesMonitorUseCase.Params(this@GlobalBear2FamilyOfflineSettingsViewModel.device) { connectionState ->
                bean.isConnection = (connectionState == ConnectionState.DeviceReady)
                if (!bean.isConnection) {
                    // On disconnect, the snapshot is reset and the bean reposted only after the
                    // first load has posted data.
                    if (deviceDataShowLiveData.value != null) {
                        deviceSaveBean = bean.copy()
                        deviceDataShowLiveData.postValue(bean)
                    }
                }
            })
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun registerBatteryLevelMonitor() {
        viewModelScope.launch(Dispatchers.IO) {
            bear2Repository.batteryLevelNotifications(device = device,
                bleNotifyCallback = object : BleNotifyCallback() {
                    override fun onNotifySuccess() {

                    }

                    override fun onNotifyFailure(exception: BleException?) {

                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        // The first known battery reading after data is shown is posted, and then
                        // notifications are stopped. Unknown readings and readings before the
                        // first load are ignored.
                        val batteryChange = BatteryLevel.from(data)
                        if (batteryChange != BatteryLevel.Unknown) {
                            if (deviceDataShowLiveData.value != null) {
                                batteryLevel.postValue(batteryChange)
                                unregisterBatteryLevelMonitor()
                            }
                        }
                    }
                })
        }
    }

    internal fun unregisterBatteryLevelMonitor() {
        // Runs in GlobalScope, so the stop request still runs when it is called from onCleared
        // after viewModelScope has been cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            bear2Repository.stopBatteryLevelNotifications(device = device)
        }
    }

    private fun getDeviceData() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataBean?.run {
                // When the action data gives no level bounds, they fall back to 0..5.
                val motorMax = motor?.levels?.max ?: 5
                val motorMin = motor?.levels?.min ?: 0
                bean.motorLevelRange = (motorMin..motorMax).toList()

                // read motor setting from device
                bear2Repository.readMotorSettings(device = device) { _, patternStyle, _, _, intensities, _ ->
                    val patternX =
                        motor?.pattern?.firstOrNull { it.value == patternStyle }
                    patternX?.run {
                        bean.motorPatternId = patternId ?: 0
                        val intensitiesIndex =
                            patternMaxMotorLevel?.indexOf(intensities) ?: return@readMotorSettings
                        if (intensitiesIndex != -1) {
                            val arraySize = motorMax - motorMin + 1
                            val mSize = patternMaxMotorLevel?.size
                            if (arraySize == mSize) {
                                bean.motorLevel = intensitiesIndex + motorMin
                            } else {
                                bean.motorLevel = intensitiesIndex + 1
                            }
                        } else {
                            // An intensity that is not in the table falls back to the minimum
                            // level.
                            bean.motorLevel = motorMin
                        }
                    }

                }

                // read ems
                ProEmsLevel?.let { listsLevel ->
                    bear2Repository.readEMSSettings(
                        index = listsLevel.size - 1,
                        device = device
                    ) { _, frequency, pwmDuty, level, disctime ->
                        listsLevel[listsLevel.size - 1].run {
                            // Pro mode is on only when the device's EMS slot at the last index
                            // holds exactly the four values of the last ProEmsLevel entry.
                            bean.isBearSeriesProMode =
                                (this.size == 4 && frequency == this[0] && pwmDuty == this[1] &&
                                    level == this[2] && disctime == this[3])
                        }
                    }
                }

                // read autoOff
                bear2Repository.readAutoOffTime(
                    device = device,
                ) {
                    bean.autoCloseTime = it
                }

                // The snapshot and post happen after the three read calls return, so the screen
                // and isSettingNoChanged start from the values that were read.
                deviceSaveBean = bean.copy()
                deviceDataShowLiveData.postValue(bean)
            }
        }
    }

    fun isSettingNoChanged(): Boolean {
        // With no snapshot yet, the settings count as unchanged. Otherwise the two beans are
        // compared by their JSON form.
        return deviceSaveBean == null || GsonUtil.toJsonString(deviceSaveBean) == GsonUtil.toJsonString(
            bean
        )
    }

    fun saveSetToDevice(block: () -> Unit) {
        // Uses GlobalScope, so the write sequence is not cancelled when the ViewModel is cleared.
        // Writes run in this order: all functions off, then motor, then EMS, then auto-off. After
        // that the snapshot is updated and block runs on the main thread. If settingsDataBean is
        // null, block is never called.
        GlobalScope.launch(Dispatchers.IO) {
            settingsDataBean?.run {
                bear2Repository.allFunctionsOff(device = device)
                saveMotorSetting(this)
                saveEmsSettings(this)
                saveAutoOffTime()

                withContext(Dispatchers.Main) {
                    deviceSaveBean = bean.copy()
                    block()
                }
            }
        }
    }

    private suspend fun saveAutoOffTime() {
        bear2Repository.writeAutoOffTime(
            device = device, time = bean.autoCloseTime
        )
    }

    private suspend fun saveEmsSettings(settingsDataBean: BearSettingsActionData) {
        // The EMS table is Pro or Basic depending on the mode that was read or edited. If that
        // table is missing, nothing is written.
        val emsSettingsBean = if (bean.isBearSeriesProMode) {
            settingsDataBean.ProEmsLevel
        } else {
            settingsDataBean.BasicEmsLevel
        } ?: return

        // Each entry is written to the slot matching its list index. Entries with fewer than four
        // values are skipped.
        emsSettingsBean.forEachIndexed { index, ems ->
            if (ems.size >= 4) {
                bear2Repository.writeEMSSettings(
                    index = index,
                    device = device,
                    isEnable = true,
                    frequency = ems[0],
                    pwmDuty = ems[1],
                    level = ems[2],
                    disctime = ems[3]
                )
            }
        }
    }

    private suspend fun saveMotorSetting(actionDataBean: BearSettingsActionData) {
        val motorPatterns = actionDataBean.motor?.pattern ?: return
        // If the selected pattern id is not in the action data, no motor setting is written.
        val motorPatternX = motorPatterns.firstOrNull { it.patternId == bean.motorPatternId } ?: return
        val (currentMotorPatternMaxLevel, currentMotorPatternInterval) = getCurrentSpeedPair(
            actionDataBean = actionDataBean,
            motorPatternX = motorPatternX
        )

        bear2Repository.writeMotorSettings(
            device = device,
            isEnable = true,
            motorPattern = motorPatternX.value ?: 0,
            highTime = motorPatternX.t1 ?: 1000,
            lowTime = motorPatternX.t2 ?: 1000,
            highSpeed = currentMotorPatternMaxLevel,
            lowSpeed = currentMotorPatternInterval
        )
    }

    /**
     * Turns bean.motorLevel into the pair (high speed, low speed) for the selected pattern, which
     * is the reverse of the mapping used in getDeviceData.
     */
    private fun getCurrentSpeedPair(
        actionDataBean: BearSettingsActionData, motorPatternX: MotorPatternX?
    ): Pair<Int, Int> {
        val motorMax = actionDataBean.motor?.levels?.max ?: 5
        val motorMin = actionDataBean.motor?.levels?.min ?: 0
        val originalArraySize = motorMax - motorMin + 1
        val motorMaxLevelIndex = bean.motorLevel - motorMin
        val patternMaxMotorLevel = motorPatternX?.patternMaxMotorLevel
        // With levels 0..5: if the table has six entries, level 3 reads index 3. If it has five,
        // level 3 reads index 2, and level 0 gives speed 0.
        val currentMotorPatternMaxLevel = if (originalArraySize == patternMaxMotorLevel?.size) {
            motorPatternX?.patternMaxMotorLevel?.get(motorMaxLevelIndex) ?: 0
        } else {
            if (bean.motorLevel == motorMin) {
                0
            } else {
                patternMaxMotorLevel?.let { it[motorMaxLevelIndex - 1] } ?: 0
            }
        }
        // Low speed is the high speed minus the pattern interval, floored at zero. For example, 80
        // with an interval of 30 gives 50, and 80 with an interval of 100 gives 0.
        val patternInterval = (motorPatternX?.interval ?: 0).let {
            val tempInterval = currentMotorPatternMaxLevel - it
            if (tempInterval < 0) {
                0
            } else {
                tempInterval
            }
        }
        return Pair(currentMotorPatternMaxLevel, patternInterval)
    }

    /**
     * Tries out the edited pattern and level on the device without saving them. It uses the same
     * speed mapping as saveMotorSetting.
     */
    fun startMotorOnline() {
        viewModelScope.launch(Dispatchers.IO) {
            val actionDataBean = settingsDataBean ?: return@launch
            val motorPatterns = actionDataBean.motor?.pattern ?: return@launch
            val motorPatternX =
                motorPatterns.firstOrNull { it.patternId == bean.motorPatternId } ?: return@launch
            val (currentMotorPatternMaxLevel, currentMotorPatternInterval) = getCurrentSpeedPair(
                actionDataBean = actionDataBean,
                motorPatternX = motorPatternX
            )
            bear2Repository.startMotorOnline(
                device = device,
                motorPatternX.value ?: 0,
                motorPatternX.t1 ?: 0,
                motorPatternX.t2 ?: 0,
                currentMotorPatternMaxLevel,
                currentMotorPatternInterval
            )
        }
    }

    /**
     * Builds dialog items in action-data order using each pattern's unselected icon. It returns an
     * empty list when there are no settings or patterns.
     */
    fun getPatternList(): MutableList<PatternDialogBean> {
        val list = mutableListOf<PatternDialogBean>()
        settingsDataBean?.motor?.pattern?.forEach {
            list.add(
                PatternDialogBean(
                    patternId = it.patternId,
                    patternTitle = it.patternTitle,
                    patternDesc = it.patternDesc,
                    patternIcon = it.patternIconUnselected
                )
            )
        }
        return list
    }

    fun findPattern(patternId: Int): MotorPatternX? {
        // Returns the first pattern whose id matches, or null.
        return settingsDataBean?.motor?.pattern?.firstOrNull { it.patternId == patternId }
    }

    fun stopMotorOnline() {
        // Runs in GlobalScope so that the stop still reaches the device after the screen is
        // cleared. It sends nothing when the action data failed to parse.
        GlobalScope.launch(Dispatchers.IO) {
            settingsDataBean?.run {
                bear2Repository.stopMotorOnline(device = device)
            }
        }
    }
}
