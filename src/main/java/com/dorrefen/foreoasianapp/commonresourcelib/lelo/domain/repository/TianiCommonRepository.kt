/*
 * Defines the Bluetooth operations the app runs against a device: reading, writing and subscribing
 * to battery, mode, motor, security-access, setting and log data, plus power, wake-up,
 * offline-mode, shutdown and reboot commands. Most operations are suspend functions that take the
 * Device and a fastble callback, and return Unit. Their outcome therefore reaches the caller only
 * through BleReadCallback, BleWriteCallback or BleNotifyCallback. getBleDevice,
 * getFirmwareRevision, readSecurityAccessData and readConfirmed instead return their result
 * directly. setModesAndLevels and setMotorParametersMap take configuration objects rather than a
 * Device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ModeMotorEntity
import com.dorrefen.common.model.ModesAndLevelsEntity
import com.dorrefen.common.model.MotorParameters

interface TianiCommonRepository {

    /**
     * Retrieve bluetooth device based on base device
     * @return [CommonDevice]
     */
    fun getBleDevice(device: Device): CommonDevice?

    /**
     * Reads the firmware revision of the device, so callers can check whether
     * the device's firmware supports a specific functionality.
     * @param [device]
     * @return [FirmwareRevision]
     */
    suspend fun getFirmwareRevision(device: Device): FirmwareRevision?

    /**
     * Get stored security access data of the device
     */
    fun readSecurityAccessData(device: Device): String?

    /**
     * @param [modesAndLevelsEntity][ModesAndLevelsEntity] object which contains all necessary
     * mode names and available mode levels
     */
    fun setModesAndLevels(modesAndLevelsEntity: ModesAndLevelsEntity?)

    /**
     * Returns its outcome wrapped in the project's Result type rather than reporting through a
     * callback.
     */
    suspend fun readConfirmed(device: Device): Result<Boolean>

    /**
     * @param [motorParameters][MotorParameters] data class which holds reference of motor parameters hash map
     */
    fun setMotorParametersMap(motorParameters: MotorParameters)

    /**
     * Paired with openRemoteControl. Like every write method here, it accepts a nullable
     * BleWriteCallback, so null is allowed and its handling is left to the implementation.
     */
    suspend fun closeRemoteControl(device: Device, callback: BleWriteCallback?)

    suspend fun openRemoteControl(device: Device, callback: BleWriteCallback?)

    /**
     * Unlike the write methods, reads require a non-null BleReadCallback, because the read returns
     * Unit and the callback is where its data arrives.
     */
    suspend fun readRemoteControl(device: Device, callback: BleReadCallback)

    /**
     * Takes raw command bytes, so the caller builds the byte layout; writeSetting follows the same
     * pattern.
     */
    suspend fun writeRemoteControl(device: Device, command: ByteArray, callback: BleWriteCallback?)

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun readValidModes(device: Device, callback: BleReadCallback)

    /**
     * Turns one mode, chosen by modeNumber, on or off according to enable.
     */
    suspend fun setValidModes(device: Device, modeNumber: Int, enable: Boolean, callback: BleWriteCallback?)

    suspend fun readDefaultModes(device: Device, modeNumber: Int, callback: BleReadCallback)

    /**
     * Assigns a main-motor mode and a small-motor mode to the mode slot given by modeNumber;
     * readDefaultModes reads one slot back.
     */
    suspend fun setDefaultModes(device: Device, modeNumber: Int,  mainMotroMode: Int, smallMotroMode: Int, callback: BleWriteCallback?)

    suspend fun readSetting(device: Device, callback: BleReadCallback)

    suspend fun writeSetting(device: Device, command: ByteArray, callback: BleWriteCallback?)

    /**
     * Subscription ended by stopSecurityAccessNotifications. writeSecurityAccess and
     * readSecurityAccess work on the same security-access data.
     */
    suspend fun securityAccessNotifications(device: Device, callback: BleNotifyCallback)

    /**
     * Ended by stopBatteryLevelNotifications, and batteryVoltageNotifications by
     * stopBatteryVoltageNotifications. The stop methods take no callback.
     */
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun stopBatteryVoltageNotifications(device: Device)

    suspend fun readOfflineUseTime(device: Device, callback: BleReadCallback)

    suspend fun setOfflineUseTime(device: Device, time: Int, callback: BleWriteCallback?)

    /**
     * Pairs with readMotorModeNumber, which reports the value through its read callback.
     */
    suspend fun setMotorModeNumber(device: Device, number: Int, callback: BleWriteCallback?)

    suspend fun readMotorModeNumber(device: Device, callback: BleReadCallback)

    suspend fun readChipId(device: Device, callback: BleReadCallback)

    suspend fun readSerialNumber(device: Device, callback: BleReadCallback)

    suspend fun readMacAddress(device: Device, callback: BleReadCallback)

    suspend fun writeSecurityAccess(device: Device, securityAccess: ByteArray, callback: BleWriteCallback?)

    suspend fun readSecurityAccess(device: Device, callback: BleReadCallback)

    suspend fun stopSecurityAccessNotifications(device: Device)

    /**
     * One overload takes level plus two parameters; the other, taking only parameterMax, is
     * declared further down. trySmallMotor has the same two forms.
     */
    suspend fun tryMainMotor(device: Device, level: Int, parameterA: Int, parameterB: Int, callback: BleWriteCallback?)

    /**
     * Overloaded: this form takes the mode as a plain Int, and the form below takes a
     * ModeMotorEntity. The main-motor method has the same pair.
     */
    suspend fun controlSmallMotorModeAndSpeed(device: Device,  mode: Int, level: Int, callback: BleWriteCallback?)

    /**
     * Counterpart of readPowerLevel; the written level is an Int.
     */
    suspend fun setPowerLevel(
        device: Device,
        powerLevel: Int,
        callback: BleWriteCallback?
    )
    suspend fun readPowerLevel(
        device: Device,
        callback: BleReadCallback
    )
    suspend fun readUsageLog(
        device: Device,
        callback: BleReadCallback
    )

    /**
     * Paired with closeWakeUp, as openOfflineMode is with closeOfflineMode.
     */
    suspend fun openWakeUp(device: Device, callback: BleWriteCallback?)

    suspend fun closeWakeUp(device: Device, callback: BleWriteCallback?)

    suspend fun readChargingRecordLog(device: Device, callback: BleReadCallback)

    suspend fun controlMainMotorModeAndSpeed(device: Device,  mode: Int, level: Int, callback: BleWriteCallback?)

    /**
     * Same operation as the Int-mode overload above, but the mode is described by a
     * ModeMotorEntity.
     */
    suspend fun controlMainMotorModeAndSpeed(device: Device, modeMotorEntity: ModeMotorEntity, level: Int, callback: BleWriteCallback?)

    suspend fun controlSmallMotorModeAndSpeed(device: Device, modeMotorEntity: ModeMotorEntity, level: Int, callback: BleWriteCallback?)

    /**
     * Sets the device to work at the given speed level.
     */
    suspend fun onlineControlMotorSpeed(
        device: Device,
        level: Int,
        callback: BleWriteCallback?
    )

    suspend fun deviceShutdown(device: Device, callback: BleWriteCallback?)

    suspend fun trySmallMotor(device: Device, level: Int, parameterA: Int, parameterB: Int, callback: BleWriteCallback?)

    /**
     * Single-parameter form of tryMainMotor; the small-motor method has a matching overload.
     */
    suspend fun tryMainMotor(device: Device, parameterMax: Int, callback: BleWriteCallback?)

    suspend fun trySmallMotor(device: Device, parameterMax: Int, callback: BleWriteCallback?)

    /**
     * Stops the current motor vibration.
     */
    suspend fun stopAllMotor(
        device: Device,
        callback: BleWriteCallback?,
        has2Motors: Boolean = true,
    )

    suspend fun openOfflineMode(device: Device, callback: BleWriteCallback?)

    suspend fun closeOfflineMode(device: Device, callback: BleWriteCallback?)

    /**
     * Unlike stopAllMotor, it takes no motor-count flag.
     */
    suspend fun deviceAllFunctionsOFF(device: Device, callback: BleWriteCallback?)

    suspend fun getMotorContinueModeParameters(device: Device, callback: BleReadCallback)

    /**
     * Like deviceShutdown, it is a write command with a nullable callback.
     */
    suspend fun reboot(device: Device, callback: BleWriteCallback?)
}
