/*
 * Declares the device operations treatment features rely on. These cover saved preferences (motor
 * state with EMS level, first-time flags keyed by a device string), lookups of the BLE device
 * object and firmware traits of a Device, and suspend calls that start, step through and stop
 * treatments and battery notifications.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment

interface CommonDeviceRepository {
    /**
     * Has a default body that returns null, so implementations with no saved level need not
     * override it.
     */
    fun getSavedFirstVersionBearMotorLevel(device: Device): Int? = null
    fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int)
    /**
     * The defaults are given EMS level first, but the returned Pair is ordered motor state first,
     * then EMS level.
     */
    fun getMotorStateAndEMSLevel(defaultEmsLevel: Int, defaultMotorLevel: Boolean): Pair<Boolean, Int>
    fun getBleDevice(device: Device): CommonDevice
    fun saveIsFirstTimeUsingDevice(deviceKey: String, isFirstTime: Boolean)
    fun getIsFirstTimeUsingDevice(deviceKey: String): Boolean
    fun isTelinkVersion(device: Device): Boolean
    fun isNeedUpdateMotorIntensity(device: Device): Boolean
    /**
     * startTime falls back to 0L when the caller gives none.
     */
    suspend fun startCommonTreatment(device: Device, treatment: Treatment, startTime: Long = 0L)
    suspend fun stopCommonTreatment(device: Device, treatment: Treatment)
    suspend fun executeTreatmentStep(device: Device, treatment: Treatment, step: StepX)
    /**
     * The EMS data, action item and both stop commands are nullable; what a null does is left to
     * the implementation.
     */
    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData?,
        actionDataItem: CommonTreatmentActionDataItem?,
        emsStopCMD: String?,
        motorStopCMD: String?
    )

    suspend fun stopTreatment(
        device: Device,
        emsStopCMD: String?,
        motorStopCMD: String?
    )

    fun registerDeviceDescriptionAndType(deviceName: String, bluetoothName: String)
    /**
     * stopBatteryLevelNotifications is the matching call that ends the subscription started here.
     */
    suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback)
    suspend fun stopBatteryLevelNotifications(device: Device)
}
