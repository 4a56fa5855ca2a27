/*
 * Defines the operations for a Bear2 device. It keeps per-MAC first-use flags and a motor state
 * and EMS level pair that is not tied to any device. Suspend calls write settings, read them back
 * through callbacks or return values, and start or stop notifications, motor, EMS and treatment
 * runs. Every method that takes a Device suspends, so callers must run it from a coroutine, and
 * each start call has a matching stop call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device

interface Bear2Repository {

    fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean)
    fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean
    suspend fun openOrCloseRemoteControl(device: Device, isOpen: Boolean)
    /**
     * Unlike the first-use flags, this pair is saved and read with no MAC or Device. The Pair that
     * comes back has the same types in the same order as the save parameters: Boolean first, then
     * Int.
     */
    fun saveMotorStateAndEMSLevel(motorState: Boolean,emsLevel: Int)
    fun getMotorStateAndEMSLevel(): Pair<Boolean, Int>
    suspend fun writeMotorSettings(device: Device, isEnable: Boolean, motorPattern: Int, highTime: Int, lowTime: Int, highSpeed: Int, lowSpeed: Int)
    suspend fun writeWakeUp(device: Device, isOpen: Boolean)
    suspend fun writeAutoOffTime(device: Device, time: Int)
    suspend fun notifyTemperature(device: Device, onReceive: (temp: Int) -> Unit)
    suspend fun readAutoOffTime(device: Device, onReceive: (time: Int) -> Unit)
    /**
     * The callback has six slots with the same types and order as the writeMotorSettings
     * parameters after device.
     */
    suspend fun readMotorSettings(
        device: Device,
        onReceive: (Boolean, Int, Int, Int, Int, Int) -> Unit
    )

    /**
     * Returns a nullable Boolean, as readWakeUp does, so callers must handle null as a result
     * separate from false.
     */
    suspend fun readReboot(device: Device): Boolean?

    suspend fun readTemperature(device: Device, onReceive: (temp: Int) -> Unit)

    suspend fun readWakeUp(device: Device): Boolean?

    suspend fun readEMSSettings(
        index: Int,
        device: Device,
        onReceive: (Boolean, Int, Int, Int, Int) -> Unit
    )

    suspend fun findMyDevice(device: Device)
    suspend fun stopFindMyAction(device: Device)
    suspend fun allFunctionsOff(device: Device)
    suspend fun writeReboot(device: Device)
    suspend fun powerOff(device: Device)
    /**
     * index comes before device here, as it does in readEMSSettings. That callback's five slots
     * have the same types as the five parameters after device.
     */
    suspend fun writeEMSSettings(
        index: Int,
        device: Device,
        isEnable: Boolean,
        frequency: Int,
        pwmDuty: Int,
        level: Int,
        disctime: Int
    )

    /**
     * Hands a FastBle BleNotifyCallback to the implementation for the given device;
     * stopBatteryLevelNotifications is the matching call for that device.
     */
    suspend fun batteryLevelNotifications(device: Device,bleNotifyCallback: BleNotifyCallback)
    suspend fun stopBatteryLevelNotifications(
        device: Device,
    )

    /**
     * onReceive receives a raw ByteArray.
     */
    suspend fun notifyEMSTouch(
        device: Device,
        onReceive: ((data: ByteArray) -> Unit)
    )

    /**
     * Unlike readReboot and readWakeUp, this returns a non-null Boolean, so there is no separate
     * null case to handle.
     */
    suspend fun readEMSTouch(device: Device): Boolean

    suspend fun startMotorOnline(
        device: Device,
        motorPattern: Int,
        highTime: Int,
        lowTime: Int,
        highSpeed: Int,
        lowSpeed: Int
    )
    suspend fun stopMotorOnline(device: Device)

    /**
     * Takes the pattern frequency, level and pattern value as pre-formatted hex strings rather
     * than Ints. prefix defaults to null, so callers may leave it out.
     */
    suspend fun startEMSOnline(
        device: Device,
        hexEMSPatternFrequency: String,
        hexemsLevel: String,
        hexEMSPatternValue: String,
        prefix: String? = null
    )
    suspend fun stopEMSOnline(device: Device)

    suspend fun lightSwitch(device: Device, isOpen: Boolean)

    /**
     * BearRepository and BearMiniRepository declare the same startTreatment and stopTreatment
     * signatures, so all three repositories start and stop treatments with identical arguments.
     */
    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem,
    )

    suspend fun stopTreatment(device: Device)
}
