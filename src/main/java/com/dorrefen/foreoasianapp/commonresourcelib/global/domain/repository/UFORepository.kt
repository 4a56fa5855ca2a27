/*
 * Declares a suspending Bluetooth command set for a Device that largely overlaps UFO3Repository
 * but has narrower signatures. writeTreatment requires a non-null write callback, while
 * writePtcControl and writeTemperatureSet take no callback at all. Through this interface, the
 * caller gets no report of when those two writes finish.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep

interface UFORepository {

    suspend fun startTreatment(device: Device, index: Int)

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun clearTreatment(device: Device, index: Int, callback: BleWriteCallback?)

    suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?)

    /**
     * callback is non-nullable here, so every caller must supply a BleWriteCallback.
     */
    suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback
    )

    suspend fun writeLedPower(device: Device, ptcValue: ByteArray, callback: BleWriteCallback?)

    suspend fun setLedControl(device: Device, lightValue: Byte)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)

    suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback)

    suspend fun stopTreatment(device: Device)

    suspend fun writePtcControl(device: Device, ptcValue: ByteArray)

    suspend fun stopPtcTemperatureNotify(device: Device)

    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun getSoftVersion(device: Device, callback: (String) -> Unit)

    /**
     * Takes only the two temperature limits, with no save flag and no result lambda.
     */
    suspend fun writeTemperatureSet(device: Device, temperatureHeatingMax: Int, temperatureCoolingMin: Int)

    suspend fun clearOrderFuncUtils(device: Device)
}
