/*
 * Defines the Bear device contract. It mixes non-suspending local lookups and version checks with
 * suspending device reads and writes for motor settings, custom mode, motor level, auto-close
 * time, pro-mode selection, battery notifications and combined motor and EMS runs.
 * saveCustomMotorLevel and saveCustomModeMotorMode return Boolean. saveCustomModeAutoCloseTime and
 * saveBearSeriesProModeSelected return Boolean?, so null is a third result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment
import com.dorrefen.common.model.bear.BearSettingsActionData

interface BearRepository {
    fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean)

    fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean
    suspend fun writeMotorSettings(device: Device,isEnable: Boolean,motorPattern: Int, highTime: Int,lowTime: Int,highSpeed: Int,lowSpeed: Int)
    /**
     * This call does not suspend here, unlike the call of the same name in Bear2Repository, so it
     * can be called outside a coroutine.
     */
    fun openOrCloseRemoteControl(device: Device, isOpen: Boolean)

    suspend fun readMotorSettings(
        device: Device,
        onReceive: (Boolean, Int, Int, Int, Int, Int) -> Unit
    )

    suspend fun allFunctionsOff(device: Device)

    fun saveMotorStateAndEMSLevel(motorState: Boolean,emsLevel: Int)
    fun getMotorStateAndEMSLevel(): Pair<Boolean, Int>

    suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int): Boolean
    suspend fun getCustomMotorLevel(device: Device): Int

    suspend fun saveCustomModeMotorMode(device: Device, isOpen: Boolean): Boolean

    suspend fun readCustomModeMotorMode(device: Device): Boolean
    suspend fun saveCustomModeAutoCloseTime(device: Device, value:Int):Boolean?
    suspend fun readCustomModeAutoCloseTime(device: Device): Int

    suspend fun saveBearSeriesProModeSelected(device: Device, selectProMode: Boolean,actionDataBean: BearSettingsActionData): Boolean?
    fun isFirstVersion(device: Device):Boolean
    fun isTelinkVersion(device: Device):Boolean

    /**
     * This suspends here, but the same-named check in BearMiniRepository does not.
     */
    suspend fun isBearSeriesProMode(device: Device):Boolean

    fun getCustomMotorLevelRange(device: Device): List<Int>

    suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    )
    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun stopBearMotorAndEms(device: Device)
    /**
     * Takes EMS data in two forms, a single Int and a List<Int>, together with the motor state,
     * motor level and a button index; stopBearMotorAndEms is its counterpart.
     */
    suspend fun startBearMotorAndEms(device: Device, emsBearData: Int,emsNewBearData: List<Int>, motorState: Boolean, motorLevel: Int, buttonIndex: Int)

    fun getBearTreatment(): BearCommonTreatment.BearTreatment

    fun isSecondVersion(device: Device): Boolean

    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem,
    )

    suspend fun stopTreatment(device: Device)

    /**
     * Signals completion through a callback with no arguments instead of suspending, so the caller
     * learns only that the call finished, not its outcome.
     */
    fun writeDefaultDataToDevice(device: Device, callback: () -> Unit)
}
