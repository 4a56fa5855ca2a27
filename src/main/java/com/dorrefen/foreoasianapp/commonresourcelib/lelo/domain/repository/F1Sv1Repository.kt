/*
 * Declares the BLE operations for F1Sv1 devices, and every member takes the target Device.
 * Notifications come in start and stop pairs named alike; each start call takes a
 * BleNotifyCallback and its stop call takes none. Reads and writes report through BleReadCallback
 * or BleWriteCallback. The exceptions are getFirmwareRevision, getSoftwareRevision,
 * readMotorControl and readConfirmed, which suspend and return their value directly. Settings such
 * as wake-up, vibrator and motor-on-touch are written as raw ByteArray data, so callers encode the
 * payload before the call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.f1s.device.MotorSpeedData

/**
 * Motor control is not symmetric. startMotorControl takes the main and vibrator motor speeds as
 * Ints and takes no callback, while stopMotorControl reports through a BleWriteCallback. The
 * security group activates by serial number, chip id or MAC address, and each activation except
 * the MAC one has a matching deactivate call without arguments. readConfirmed returns a
 * Result<Boolean>. Its doc comment marks it as shared with F1Sv2, and F1Sv2Repository declares the
 * same signature.
 */
interface F1Sv1Repository {

    /** Notifications F1Sv1: */
    suspend fun accelerometerNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopAccelerometerNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun lengthNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopLengthNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopBatteryVoltageNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopBatteryLevelNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun pressureNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopPressureNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun buttonNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopButtonNotifications(device: Device)

    /** Notifications F1Sv1: */
    suspend fun hallNotifications(device: Device, callback: BleNotifyCallback)

    /** Notifications F1Sv1: */
    suspend fun stopHallNotifications(device: Device)



    /** Read F1Sv1: */
    suspend fun readWakeUp(device: Device, callback: BleReadCallback)

    /** Write F1Sv1: */
    suspend fun writeWakeUp(device: Device, data: ByteArray, callback: BleWriteCallback)

    /** Read F1Sv1: */
    suspend fun readVibratorSettings(device: Device, callback: BleReadCallback)

    /** Write F1Sv1: */
    suspend fun writeVibratorSettings(device: Device, data: ByteArray, callback: BleWriteCallback)

    /** Read F1Sv1: */
    suspend fun readMotorWorkOnTouch(device: Device, callback: BleReadCallback)

    /** Write F1Sv1: */
    suspend fun writeMotorWorkOnTouch(device: Device, data: ByteArray, callback: BleWriteCallback)

    /** Read F1Sv1: */
    suspend fun readPressure(device: Device, callback: BleReadCallback)

    /** Read F1Sv1: */
    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)


    /** Read F1Sv1: */
    suspend fun readButton(device: Device, callback: BleReadCallback)


    /** Read F1Sv1: */
    suspend fun getFirmwareRevision(device: Device): FirmwareRevision

    /** Read F1Sv1: */
    suspend fun getSoftwareRevision(device: Device): SoftwareRevision

    /** Write F1Sv1: */
    suspend fun deviceShutdown(device: Device, callback: BleWriteCallback)


    /** Security F1Sv1: */
    suspend fun activateWithSerialNumber(device: Device, serialNumber: String, callback: BleWriteCallback)

    /** Security F1Sv1: */
    suspend fun deactivateWithSerialNumber(device: Device, callback: BleWriteCallback)

    /** Security F1Sv1: */
    suspend fun activateWithChipId(device: Device, chipId: String, callback: BleWriteCallback)

    /** Security F1Sv1: */
    suspend fun deactivateWithChipId(device: Device, callback: BleWriteCallback)

    /** Security F1Sv1: */
    suspend fun verifyAccelerometer(device: Device, callback: BleWriteCallback)

    /** Security F1Sv1: */
    suspend fun activateWithMacAddress(device: Device, callback: BleWriteCallback)



    /** Motor F1Sv1: */
    suspend fun readMotorControl(device: Device): MotorSpeedData

    /** Motor F1Sv1: */
    suspend fun startMotorControl(device: Device, speedMainMotor: Int, speedVibratorMotor: Int)

    /** Motor F1Sv1: */
    suspend fun stopMotorControl(device: Device, callback: BleWriteCallback)

    /** Confirmation F1Sv1 & F1Sv2: */
    suspend fun readConfirmed(device: Device): Result<Boolean>
}
