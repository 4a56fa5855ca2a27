/*
 * Declares the Bluetooth operations for a cleansing device: motor speed, remote control on and
 * off, skin analysis, cleansing phases and treatments, and loading and saving cleansing and glow
 * data. Several calls pass FastBle callbacks through, so read, write and notify results arrive on
 * those callbacks rather than as return values.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment

interface LUNASmart2Repository {
    suspend fun setMotorModeAndSpeed(device: Device, speedLevel: Int)
    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)
    suspend fun openRemoteControl(device: Device)
    suspend fun closeRemoteControl(device: Device)
    suspend fun startSkinAnalysis(device: Device)
    suspend fun stopSkinAnalysis(device: Device)
    suspend fun startCleansingPhase(device: Device, durationSeconds: Long, pulsationIntensity: Int)
    /**
     * Returns Unit; whether the write succeeded is reported only to callback, which may be null.
     */
    suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    )

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment
    suspend fun startCleansingTreatment(device: Device)
    suspend fun stopCleansingTreatment(device: Device)
    suspend fun getGlowData(device: Device): GlowTreatment
    /**
     * An overload of startSkinAnalysis: the earlier form takes no callback, while this one
     * delivers the analysis data to a BleNotifyCallback.
     */
    suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback)
    suspend fun saveGlowData(device: Device, glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback)

    /**
     * Pairs with stopBatteryLevelNotifications, which ends the events sent to bleNotifyCallback.
     */
    suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback)
    suspend fun stopBatteryLevelNotifications(device: Device)

}
