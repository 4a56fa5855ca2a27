/*
 * Declares the suspend operations for a UFO device through fastble callbacks. It offers battery
 * and PTC temperature notifications with stop counterparts, plus LED, motor, LED power and PTC
 * control writes. Treatments are stored, started, stopped and cleared by slot index.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep

interface UFORepository {

    //data preparation
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun setLedControl(device: Device, lightValue: Byte)

    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)

    /**
     * index names the slot for treatmentSteps, and a null callback means the write result is not
     * observed.
     */
    suspend fun writeTreatment(
            device: Device,
            index: Int,
            treatmentSteps: List<UfoTreatmentStep>,
            callback: BleWriteCallback?
    )

    suspend fun startTreatment(device: Device, index: Int)

    suspend fun stopTreatment(device: Device)

    suspend fun clearTreatment(device: Device, index: Int, callback: BleWriteCallback?)

    suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?)

    suspend fun writeLedPower(device: Device, ptcValue: ByteArray, callback: BleWriteCallback?)

    /**
     * Unlike writeLedPower, this takes no callback, so callers get no write result.
     */
    suspend fun writePtcControl(device: Device, ptcValue: ByteArray)

    suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback)

    suspend fun stopPtcTemperatureNotify(device: Device)

    suspend fun clearOrderFuncUtils(device: Device)
}
