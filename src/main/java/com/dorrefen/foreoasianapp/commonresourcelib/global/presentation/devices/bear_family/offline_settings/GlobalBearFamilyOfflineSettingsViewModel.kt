/*
 * Loads a Bear-family device's offline settings into one mutable bean, lets the screen edit that
 * bean, and writes it back to the device. init stores the device and parses the action JSON. It
 * then starts a connection monitor, a battery-level subscription and a device read, and all three
 * write into the same bean and repost it through deviceDataShowLiveData. init must run before any
 * other call, because device is lateinit. Reading and saving both branch on isTelinkVersion:
 * Telink devices map motor pattern and level through the pattern table in the action data, while
 * the others use the repository's custom motor level calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.bear.BearSettingsActionData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalBearFamilyOfflineSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val bearRepository: BearRepository,
) : ViewModel() {

    /**
     * Set only by init; any monitor, read or save that runs before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * When this is null, the Telink motor read and write are skipped and saveSetToDevice does not
     * save the pro-mode selection.
     */
    var actionDataBean: BearSettingsActionData? = null
    val errorMessageEvent = SingleLiveEvent<String>()
    private fun parseActionData(actionData: String?): BearSettingsActionData? {
        return GsonUtil.jsonToBean(actionData, BearSettingsActionData::class.java)
    }


    fun init(device: Device, actionData: String?) {
        this.device = device
        actionDataBean = parseActionData(actionData)
        registerConnectMonitor()
        registerBatteryLevelMonitor()
        getDeviceData()
    }

    /**
     * This single instance is shared by every coroutine and callback below, and each post sends
     * this same object rather than a copy.
     */
    val bean = BearFamilyOfflineSettingsBean(
        false,
        false,
        true,
        BatteryLevel.Unknown,
        false,
        true,
        1,
        0,
        listOf(1, 2, 3, 4, 5),
        120
    )

    /**
     * Its value stays null until getDeviceData posts, and the two monitors check for null so they
     * never post before the first full read.
     */
    val deviceDataShowLiveData = MySingleLiveEvent<BearFamilyOfflineSettingsBean>()

    override fun onCleared() {
        super.onCleared()
        unregisterConnectMonitor()
        unregisterBatteryLevelMonitor()
    }

    private fun registerConnectMonitor() {
        viewModelScope.launch {
            val params = DevicesMonitorUseCase.Params(device) { connectionState: ConnectionState ->
                bean.isConnection = connectionState == ConnectionState.DeviceReady
                // Only a lost connection reposts the bean; when the state returns to DeviceReady,
                // the flag is updated without notifying observers.
                if (!bean.isConnection) {
                    if (deviceDataShowLiveData.value != null) {
                        deviceDataShowLiveData.postValue(bean)
                    }
                }

            }
            devicesMonitorUseCase(params)
        }
    }

    private fun unregisterConnectMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun registerBatteryLevelMonitor() {
        viewModelScope.launch(Dispatchers.IO) {
            val callback = object : BleNotifyCallback() {
                override fun onNotifySuccess() {

                }

                override fun onNotifyFailure(exception: BleException) {


                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    val batteryValue = BatteryLevel.from(data)
                    // Unknown readings are ignored, and the subscription stays open until a known
                    // level arrives.
                    if (batteryValue != BatteryLevel.Unknown) {
                        if (deviceDataShowLiveData.value != null) {
                            bean.batteryLevel = batteryValue
                            deviceDataShowLiveData.postValue(bean)
                            // The subscription stops after the first known level is shown; a
                            // reading that arrives before the first post is dropped and the
                            // subscription stays open.
                            unregisterBatteryLevelMonitor()
                        }
                    }
                }
            }
            bearRepository.batteryLevelNotifications(device, callback)
        }
    }

    internal fun unregisterBatteryLevelMonitor() {
        // GlobalScope is used because onCleared calls this after viewModelScope has been
        // cancelled, so a launch there would not run.
        GlobalScope.launch(Dispatchers.IO) {
            bearRepository.stopBatteryLevelNotifications(device)
        }
    }

    private fun getDeviceData() {
        viewModelScope.launch(Dispatchers.IO) {
            bean.isBearSeriesProMode = bearRepository.isBearSeriesProMode(device)
            // The auto-close time is read only from devices that are not first versions; otherwise
            // the bean keeps its initial value.
            if (!bearRepository.isFirstVersion(device)) {
                bean.autoCloseTime = bearRepository.readCustomModeAutoCloseTime(device)
            }

            if (bearRepository.isTelinkVersion(device)) {
                actionDataBean?.let { actionContent ->
                    val max = actionContent.motor?.levels?.max ?: 5
                    val min = actionContent.motor?.levels?.min ?: 0
                    // For example, min 1 and max 5 give a range of [1, 2, 3, 4, 5].
                    bean.motorLevelRange = IntRange(start = min, endInclusive = max).toList()
                    bearRepository.readMotorSettings(
                        device
                    ) { motorMode, motorPattern, t1, t2, motorSpeedValue, strength ->
                        actionContent.motor?.pattern?.find { it.value == motorPattern }?.let {
                            bean.motorPatternId = it.patternId ?: 0
                            // This looks up the device's reported speed in the pattern's per-level
                            // speed table.
                            val indexOf = it.patternMaxMotorLevel?.indexOf(motorSpeedValue)
                            if (indexOf != null) {
                                // Map the device speed value back to a motor level in the action's range
                                if (indexOf != -1) {
                                    // When the table has one entry per level, the index is offset
                                    // by min; for example, with min 0, max 4, a five-entry table
                                    // and index 2, the level is 2. With a three-entry table, the
                                    // level is index + 1 = 3.
                                    if (max - min + 1 == it.patternMaxMotorLevel?.size) {
                                        bean.motorLevel = indexOf + min
                                    } else {
                                        bean.motorLevel = indexOf + 1
                                    }
                                } else {
                                    // A speed that is not in the table falls back to the lowest
                                    // level.
                                    bean.motorLevel = min
                                }
                            }
                        }
                    }
                }
                // This posts once readMotorSettings returns; the fields set inside its callback
                // show up only if that callback has already run.
                deviceDataShowLiveData.postValue(bean)
            } else {
                bean.motorLevel = bearRepository.getCustomMotorLevel(device)
                bean.motorLevelRange = bearRepository.getCustomMotorLevelRange(device)
                bean.isFirstVersion = bearRepository.isFirstVersion(device)
                bean.isSecondVersion = bearRepository.isSecondVersion(device)
                if (bean.isSecondVersion) {
                    bean.motorState = bearRepository.readCustomModeMotorMode(device)
                }
                deviceDataShowLiveData.postValue(bean)
            }
        }
    }

    fun saveSetToDevice(
        block: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (bearRepository.isTelinkVersion(device)) {
                // On Telink devices, all functions are switched off before the new settings are
                // written.
                bearRepository.allFunctionsOff(device)
            }
            val isSelected = bean.isBearSeriesProMode
            actionDataBean?.let { actionContent ->
                bearRepository.saveBearSeriesProModeSelected(
                    device,
                    isSelected,
                    actionContent
                )
            }

            if (bearRepository.isTelinkVersion(device)) {
                actionDataBean?.let { actionContent ->
                    actionContent.motor?.pattern?.find { it.patternId == bean.motorPatternId }?.let {
                        // The first value is the high speed for the chosen level, and the second
                        // is that speed minus the pattern interval.
                        val (motorSpeedValue, strength) = getCurrentSpeedPair(actionContent, it)
                        bearRepository.writeMotorSettings(
                            device,
                            isEnable = true,
                            motorPattern = it.value ?: 0,
                            highTime = it.t1 ?: 1000,
                            lowTime = it.t2 ?: 1000,
                            highSpeed = motorSpeedValue,
                            lowSpeed = strength
                        )
                    }
                }
            } else {
                bearRepository.saveCustomMotorLevel(device, bean.motorLevel)
            }
            // isSecondVersion is set only on the non-Telink read path; on Telink devices it keeps
            // its initial value.
            if (bean.isSecondVersion) {
                bearRepository.saveCustomModeMotorMode(device, bean.motorState)
            }
            if (!bearRepository.isFirstVersion(device)) {
                bearRepository.saveCustomModeAutoCloseTime(device, bean.autoCloseTime)
            }
            // The caller's block runs on the main thread only after every write above has
            // finished.
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }
    }

    // Returns the speed value for the current motor level and that value minus the pattern interval
    private fun getCurrentSpeedPair(
        actionContent: BearSettingsActionData,
        motorPattern: MotorPatternX?
    ): Pair<Int, Int> {
        val motorMax = actionContent.motor?.levels?.max ?: 5
        val motorMin = actionContent.motor?.levels?.min ?: 0

        // This is the number of levels in the action's range; for example, 1..5 gives 5.
        val thisMax = motorMax - motorMin + 1

        // This is the zero-based index of the current level in that range.
        val currentMotorLevel = bean.motorLevel - motorMin

        // The return value is not used.
        findPattern(bean.motorPatternId)
        val bearMode = motorPattern?.patternMaxMotorLevel?.size
        // When the table size matches the level count, the table is indexed by the offset level;
        // for example, with min 1 and level 3, the index is 2. Otherwise the index is level - 1,
        // and level 0 gives speed 0.
        val strengthValue = if (thisMax == bearMode) {
            motorPattern?.patternMaxMotorLevel?.get(currentMotorLevel) ?: 0
        } else {
            if (bean.motorLevel != 0 && motorPattern != null) {
                motorPattern.patternMaxMotorLevel?.get(bean.motorLevel - 1) ?: 0
            } else {
                0
            }
        }
        val strength = motorPattern?.interval ?: 0
        // The low speed is clamped at zero; for example, with interval 20, a speed of 60 gives 40
        // and a speed of 10 gives 0.
        val motorSpeedStrengthValue = (strengthValue - strength)
            .takeIf { it >= 0 } ?: 0
        return Pair(strengthValue, motorSpeedStrengthValue)
    }

    /**
     * Returns the first pattern with the given id, or null when there is no action data, no match,
     * or no pattern list.
     */
    fun findPattern(motorPatternId: Int): MotorPatternX? {
        return actionDataBean?.motor?.pattern?.find { it.patternId == motorPatternId }
    }
}
