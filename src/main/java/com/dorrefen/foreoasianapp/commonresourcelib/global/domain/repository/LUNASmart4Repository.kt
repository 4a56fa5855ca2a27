/*
 * Declares the suspend operations a client uses to drive one connected Device: remote-control
 * mode, motor speed, cleansing phases and treatments, battery level, stored cleansing and glow
 * settings, and skin analysis. Reads of stored settings return model objects directly. Battery
 * reads, notifications and saves report through FastBle callbacks that the caller passes in. Every
 * method takes the target Device, so one implementation can serve several connected units.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment

interface LUNASmart4Repository {
    suspend fun closeRemoteControl(device: Device)

    suspend fun openRemoteControl(device: Device)

    suspend fun setMotorModeAndSpeed(device: Device, speedLevel: Int)

    suspend fun stopCleansingTreatment(device: Device)

    suspend fun startCleansingPhase(
        device: Device, duration: Long, pulsationIntensity: Int
    )

    suspend fun startCleansingTreatment(device: Device)

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun batteryLevelNotifications(
        device: Device, callback: BleNotifyCallback
    )

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun saveCleansingData(
        device: Device,
        data: CleansingTreatment,
        callback: BleWriteCallback
    )

    suspend fun getGlowData(device: Device): GlowTreatment

    suspend fun saveGlowData(
        device: Device, glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback
    )

    /**
     * There are two startSkinAnalysis overloads: this one also takes a notify callback for
     * incoming data, and the other takes only the device.
     */
    suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback)

    suspend fun startSkinAnalysis(device: Device)

    suspend fun stopSkinAnalysis(device: Device)
}
