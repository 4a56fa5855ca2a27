/*
 * Declares suspend operations for one device family: motor mode and speed as raw bytes, cleansing
 * phase and treatment control, battery reads and notifications, saving cleansing data, and skin
 * analysis. Each method targets the Device passed in. Reads, notifications and writes report
 * through FastBle callbacks rather than return values, except getCleansingTreatmentData, which
 * returns its model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device

/**
 * Repository description:
 *
 * switch mode
 * clean data
 *
 */
interface LUNAfofoRepository {

    /**
     * Takes the motor setting as a raw byte array, where LUNASmart4Repository takes an Int speed
     * level.
     */
    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun stopCleansingTreatment(device: Device)

    suspend fun startCleansingPhase(
        device: Device,
        duration: Long,
        pulsationIntensity: Int
    )

    suspend fun startCleansingTreatment(device: Device)

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    /**
     * The write callback is nullable here, so callers may pass null when they need no write
     * result.
     */
    suspend fun saveCleansingData(device: Device, cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?)

    suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback)

    suspend fun startSkinAnalysis(device: Device)

    suspend fun stopSkinAnalysis(device: Device)
}
