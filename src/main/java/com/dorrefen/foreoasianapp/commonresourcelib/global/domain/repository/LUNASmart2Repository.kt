/*
 * Declares the operations for this device: starting, speed-setting and stopping cleansing, remote
 * control, saving and reading cleansing and glow data, skin analysis, and battery reads or
 * notifications. Every member is suspend and takes the target Device as its first argument, so
 * each call needs a coroutine and a device chosen beforehand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment

interface LUNASmart2Repository {

    suspend fun startCleansingTreatment(device: Device)

    suspend fun setMotorModeAndSpeed(device: Device, speed: Int)

    suspend fun stopCleansingTreatment(device: Device)

    suspend fun openRemoteControl(device: Device)

    suspend fun closeRemoteControl(device: Device)

    suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        writeCallback: BleWriteCallback?,
    )

    /**
     * Reads return a non-null model directly, while saves report through a BleWriteCallback, which
     * is nullable for cleansing data but required for glow data.
     */
    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment

    /**
     * The duration is a Long counted in seconds, and the intensity is a plain Int with no range
     * given here.
     */
    suspend fun startCleansingPhase(device: Device, durationSeconds: Long, pulsationIntensity: Int)

    suspend fun saveGlowData(
        device: Device,
        glowTreatment: GlowTreatment,
        bleWriteCallback: BleWriteCallback
    )

    suspend fun getGlowData(device: Device): GlowTreatment

    suspend fun startSkinAnalysis(device: Device, guideCallback: BleNotifyCallback)

    suspend fun startSkinAnalysis(device: Device)

    suspend fun stopSkinAnalysis(device: Device)

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    )

    suspend fun stopBatteryLevelNotifications(
        device: Device,
    )
}
