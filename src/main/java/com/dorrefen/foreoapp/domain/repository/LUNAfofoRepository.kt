/*
 * Declares Bluetooth commands for a cleansing device: skin analysis, battery monitoring, motor
 * settings and cleansing treatment control.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device

interface LUNAfofoRepository {

    suspend fun startSkinAnalysis(device: Device)

    /**
     * This overload takes a notify callback, which may be null, while the overload above takes
     * none.
     */
    suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback?)

    suspend fun stopSkinAnalysis(device: Device)

    /**
     * Pair this with stopBatteryLevelNotifications for the same device.
     */
    suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment?

    suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    )

    /**
     * The interface leaves the byte layout of motorValue to callers and implementations.
     */
    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun startCleansingTreatment(device: Device)

    suspend fun stopCleansingTreatment(device: Device)

    /**
     * The duration is given in seconds as a Long, and the pulsation intensity as an Int.
     */
    suspend fun startCleansingPhase(device: Device,
                                    durationSeconds: Long,
                                    pulsationIntensity: Int)
}
