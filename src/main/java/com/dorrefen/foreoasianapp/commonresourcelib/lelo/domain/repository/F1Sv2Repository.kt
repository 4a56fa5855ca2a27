/*
 * Declares the BLE operations for F1Sv2 devices. It keeps the F1Sv1 notification pairs and adds
 * security access, lock status, LED brightness and RGB, power level, remote control, usage log,
 * offline mode slots and online mode control. Values are passed as single bytes or byte arrays, so
 * callers encode them before the call. Most reads and writes report through fastble callbacks.
 * getFirmwareRevision, getSoftwareRevision, readMotorControl, readCapSensor, getMotorMode,
 * readConfirmed and readSecurityAccessData return their values directly, and
 * readSecurityAccessData is the only member that does not suspend.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.f1s.NewOnlineMode
import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.f1s.device.MotorSpeedData

/**
 * onlineSetMode is overloaded. One form takes a NewOnlineMode and a nullable write callback. The
 * other takes raw motor, mode, t1 and t2 byte arrays and pMax and pMin bytes, with no callback.
 * offlineMotorModeParametersForPowerLevel writes T1, T2, PMax and PMin for both the main and small
 * motor at one power level. readOfflineMotorModeParametersForPowerLevel reads them back for a
 * given level. getMotorMode returns the offline settings for a mode number as a Result<Slot>.
 * writeCapSensor, the onlineModeTurn calls and the stop-notification calls take no callback.
 */
interface F1Sv2Repository {

    /** Notifications F1Sv2: */
    suspend fun accelerometerNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopAccelerometerNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun lengthNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopLengthNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopBatteryVoltageNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopBatteryLevelNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun pressureNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopPressureNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun buttonNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopButtonNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun hallNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopHallNotifications(device: Device)

    /** Notifications F1Sv2: */
    suspend fun securityAccessNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv2: */
    suspend fun stopSecurityAccessNotifications(device: Device)



    /** Read F1Sv2: */
    suspend fun readMacAddress(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readSecurityAccess(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    fun readSecurityAccessData(device: Device): String

    /** Read F1Sv2: */
    suspend fun readDeviceLockStatus(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writeDeviceLockStatus(device: Device, on: Boolean, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readMotorControl(device: Device): MotorSpeedData

    /** Read F1Sv2: */
    suspend fun readNotifySensorInterval(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writeNotifySensorInterval(device: Device, time: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun read8LEDBrightness(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun write8LEDBrightness(device: Device, brightness: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readChipId(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readSerialNumber(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readPowerLevel(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writePowerLevel(device: Device, powerLevel: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readRemoteControl(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writeRemoteControl(device: Device, command: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readPressure(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readButton(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun readUsageLog(device: Device, callback: BleReadCallback)

    /** Read F1Sv2: */
    suspend fun getFirmwareRevision(device: Device): FirmwareRevision

    /** Read F1Sv2: */
    suspend fun getSoftwareRevision(device: Device): SoftwareRevision

    /** Read F1Sv2: */
    suspend fun readRGB(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writeRGB(device: Device, red: Byte, green: Byte, blue: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readOfflineMotorModeParametersForPowerLevel(device: Device, powerLevel: Byte, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun offlineMotorModeParametersForPowerLevel(
        device: Device,
        powerLevel: Byte,
        mainMotorT1: Byte,
        mainMotorT2: Byte,
        mainMotorPMax: Byte,
        mainMotorPMin: Byte,
        smallMotorT1: Byte,
        smallMotorT2: Byte,
        smallMotorPMax: Byte,
        smallMotorPMin: Byte,
        callback: BleWriteCallback
    )

    /** Write F1Sv2: */
    suspend fun offlineSetModeFlag(device: Device, modeNumber: Byte, flag: Byte, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readOfflineModeFlag(device: Device, callback: BleReadCallback)

     /**
      * Read F1Sv2: pairs with writeOfflineUseTime, which takes the time as a ByteArray rather than
      * the single Byte that writeNotifySensorInterval uses, so the caller sets the byte length and
      * order.
      */
     suspend fun readOfflineUseTime(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun writeOfflineUseTime(device: Device, time: ByteArray, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun offlineSetMode(
        device: Device,
        slot: Byte,
        mainMotorMode: Byte,
        smallMotorMode: Byte,
        callback: BleWriteCallback?
    )

    /** Read F1Sv2: */
    suspend fun readMotorContinueModeParameters(device: Device, callback: BleReadCallback)

    /** Write F1Sv2: */
    suspend fun motorContinueModeParameters(
        device: Device,
        mainMotorParA: Byte,
        mainMotorParB: Byte,
        smallMotorParA: Byte,
        smallMotorParB: Byte,
        callback: BleWriteCallback
    )

    /** Write F1Sv2: */
    suspend fun deviceShutdown(device: Device, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun writeSystemControlFactoryReset(device: Device, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun writeSystemControlSystemOff(device: Device, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun writeCapSensor(device: Device, on: Boolean)

    /** Read F1Sv2: */
    suspend fun readCapSensor(device: Device): Result<Boolean>

    /** Write F1Sv2: */
    suspend fun writeModeNumber(device: Device, mode: Byte, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun writeSecurityAccess(device: Device, securityAccess: ByteArray, callback: BleWriteCallback)

    /** Write F1Sv2: */
    suspend fun writeDeviceName(device: Device, name: ByteArray, callback: BleWriteCallback)

    /** Read F1Sv2: */
    suspend fun readModeNumber(device: Device, callback: BleReadCallback)

    /** Security F1Sv2: */
    suspend fun verifyAccelerometer(device: Device, callback: BleWriteCallback)


    /** Motor F1Sv2: */
    suspend fun startMotorControl(device: Device, speedMainMotor: Int, speedVibratorMotor: Int, callback: BleWriteCallback)

    /** Motor F1Sv2: */
    suspend fun stopMotorControl(device: Device, callback: BleWriteCallback)

    /** Offline Motor F1Sv2: */
    suspend fun getMotorMode(device: Device, mode: Int): Result<Slot>

    /** Online Motor F1Sv2: */
    suspend fun onlineSetMode(device: Device, onlineMode: NewOnlineMode, callback: BleWriteCallback?)

    /** Online Motor F1Sv2: */
    suspend fun onlineSetLEDBrightness(device: Device, brightness: Byte, callback: BleWriteCallback)

    /** Online Motor F1Sv2: */
    suspend fun onlineSetLEDOn(device: Device, led8: Byte, callback: BleWriteCallback)

    /** Online Motor F1Sv2: */
    suspend fun onlineSetLEDRGB(device: Device, red: Byte, green: Byte, blue: Byte, callback: BleWriteCallback)

    /** Online Motor F1Sv2: */
    suspend fun onlineModeTurnMainMotor(device: Device)

    /** Online Motor F1Sv2: */
    suspend fun onlineModeTurnSmallMotor(device: Device)

    /** Online Motor F1Sv2: */
    suspend fun onlineModeTurnOffAllMotor(device: Device)

    /** Online Motor F1Sv2: */
    suspend fun onlineModeTurnOffAllFunctions(device: Device)

    /** Online Motor F1Sv2: */
    suspend fun onlineSetMode(
        device: Device,
        motor: Byte,
        motorMode: Byte,
        t1: ByteArray,
        t2: ByteArray,
        pMax: Byte,
        pMin: Byte
    )

    /** Confirmation F1Sv1 & F1Sv2: */
    suspend fun readConfirmed(device: Device): Result<Boolean>
}
