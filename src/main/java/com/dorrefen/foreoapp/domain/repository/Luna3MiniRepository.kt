/*
 * Declares motor, cleansing and glow treatment control for one device. Cleansing progress is
 * exposed as a StateFlow of CleansingSegment, which callers observe instead of polling. Save calls
 * report through a BleWriteCallback, while the getters return the stored treatment.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import kotlinx.coroutines.flow.StateFlow

interface Luna3MiniRepository {
    /**
     * speed is a raw Byte, unlike the Int levels taken by the other methods.
     */
    suspend fun startMotorControl(device: Device, speed: Byte)
    suspend fun startCleansingTreatment(device: Device)
    suspend fun startCleansingPhase(device: Device, durationSeconds: Long, pulsationIntensity: Int)
    suspend fun stopCleansingPhase(device: Device)
    /**
     * A StateFlow always holds a current value, so a new collector sees the latest segment at
     * once.
     */
    suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment>
    suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    )

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment

    suspend fun startGlowTreatment(device: Device, glowTreatment: GlowTreatment)
    suspend fun setCleansingPulsationIntensity(device: Device, pulsationIntensity: Int)
    suspend fun stopGlowTreatment(device: Device)
    suspend fun saveGlowData(
        device: Device,
        glowTreatment: GlowTreatment,
        bleWriteCallback: BleWriteCallback
    )

    /**
     * Takes no Device, unlike getCleansingTreatmentData, so this signature does not look glow data
     * up per device.
     */
    suspend fun getGlowData(): GlowTreatment

    suspend fun resetDefaultBleState(device: Device)
}
