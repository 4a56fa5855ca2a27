/*
 * Declares treatment, motor and EMS, battery notification and custom-mode settings for one device
 * family. The save methods return Boolean and the read methods return the stored value.
 * setBearMotorAndEms, the only method with a body, is a default implementation built on
 * startBearMotorAndEms.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment

interface BearRepository {

    //Treatment
    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: BearFamilyEmsData,
        actionDataItem: BearFamilyActionDataItem

    )

    suspend fun stopTreatment(device: Device)
    fun openOrCloseRemoteControl(device: Device, isOpen: Boolean)
    /**
     * emsBearData carries a single EMS level and emsNewBearData a list of levels.
     * setBearMotorAndEms passes an empty list, motorLevel 0 and buttonIndex 2, so implementations
     * have to accept those values.
     */
    suspend fun startBearMotorAndEms(device: Device, emsBearData: Int, emsNewBearData: List<Int>, motorState: Boolean,motorLevel: Int, buttonIndex: Int)
    suspend fun stopBearMotorAndEms(device: Device)
    /**
     * The first series' frame: one EMS level and the motor on or off.
     */
    suspend fun setBearMotorAndEms(device: Device, ems: Int, motor: Boolean) =
        startBearMotorAndEms(device, ems, listOf(), motor, 0, 2)
    fun getBearTreatment(): BearCommonTreatment.BearTreatment

    /**
     * Events go to bleNotifyCallback until stopBatteryLevelNotifications is called for the same
     * device.
     */
    suspend fun batteryLevelNotifications(device: Device,bleNotifyCallback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun saveBearSeriesProModeSelected(
        device: Device,
        selectProMode: Boolean
    ): Boolean

    suspend fun isBearSeriesProMode(device: Device): Boolean
    /**
     * Returns the allowed custom motor levels as a list rather than as a minimum and maximum.
     */
    fun getCustomMotorLevelRange(device: Device): List<Int>
    suspend fun saveCustomModeMotorMode(device: Device, isOpen: Boolean): Boolean
    suspend fun readCustomModeMotorMode(device: Device): Boolean
    suspend fun saveCustomModeAutoCloseTime(device: Device, value: Int): Boolean
    /**
     * The only nullable read in this interface, so callers have to handle null.
     */
    suspend fun readCustomModeAutoCloseTime(device: Device): Int?
    suspend fun saveCustomMotorLevel(
        device: Device,
        motorLevel: Int
    ): Boolean

    suspend fun getCustomMotorLevel(device: Device): Int
    fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean)
    fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean
    fun isFirstVersion(device: Device): Boolean
    /**
     * Takes no device argument, so the stored pair is not per device. The Pair holds the motor
     * state first and the EMS level second, in the same order as the save.
     */
    fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int)
    fun getMotorStateAndEMSLevel(): Pair<Boolean, Int>
}
