/*
 * Declares the suspend operations for a UFO2 device through fastble callbacks. It offers battery
 * and PTC temperature notifications, each with a stop counterpart, plus LED, LED power, motor and
 * PTC control writes. Treatments are stored, started, stopped and cleared by slot index. Beyond
 * UFORepository, it also writes and reads PTC temperature limits and has a non-suspend getter
 * returning a pair of ints.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep

interface UFO2Repository {


    //data preparation
    suspend fun batteryLevelNotifications(
            device: Device,
            callback: BleNotifyCallback
    )

    suspend fun stopBatteryLevelNotifications(device: Device)


    suspend fun setLedControl(device: Device, lightValue: Byte)

    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun writeLedPower(device: Device, ptcValue: ByteArray, callback: BleWriteCallback?)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)

    /**
     * index picks the slot that treatmentSteps is written to. startTreatment and clearTreatment
     * take the same index, and a null callback leaves the write result unobserved.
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

    suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback)

    suspend fun stopPtcTemperatureNotify(device: Device)

    suspend fun writePtcControl(device: Device, ptcValue: ByteArray)

    /**
     * Takes the heating maximum and cooling minimum as plain Ints, unlike the raw byte array that
     * writePtcControl takes.
     */
    suspend fun writePtcTemperatureSet(device: Device, temperatureHeatingMax: Int, temperatureCoolingMin: Int)

    suspend fun readPtcTemperatureSet(device: Device, bleReadCallback: BleReadCallback)

    fun getSetHotAndCoolTemperature(): Pair<Int, Int>

    suspend fun clearOrderFuncUtils(device: Device)
}
