/*
 * Declares suspend operations for a device with glow and cleansing treatments: starting and
 * stopping each, saving their settings through FastBle write callbacks, reading stored cleansing
 * data, motor and pulsation control, and resetting BLE state. Cleansing segment progress is
 * exposed as a StateFlow that callers collect. Its element type is nullable, so collectors must
 * handle null values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment

import kotlinx.coroutines.flow.StateFlow

interface Luna3MiniRepository {
    suspend fun startGlowTreatment(
        device: Device,
        glowTreatment: GlowTreatment
    )

    suspend fun stopGlowTreatment(device: Device)

    suspend fun saveCleansingData(
        device: Device,
        data: CleansingTreatment,
        callback: BleWriteCallback
    )

    suspend fun saveGlowData(
        device: Device,
        glowTreatment: GlowTreatment,
        bleWriteCallback: BleWriteCallback
    )

    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment

    /**
     * Unlike the other methods, this takes no Device and may return null, so callers must handle a
     * null result.
     */
    suspend fun getGlowData(): GlowTreatment?

    suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment?>

    suspend fun startCleansingPhase(
        device: Device,
        duration: Long,
        pulsationIntensity: Int
    )

    suspend fun stopCleansingPhase(device: Device)

    suspend fun startCleansingTreatment(device: Device)

    suspend fun setCleansingPulsationIntensity(device: Device, pulsationIntensity: Int)

    /**
     * The speed is a single signed Byte, so only values from -128 to 127 can be passed.
     */
    suspend fun startMotorControl(device: Device, speed: Byte)

    suspend fun resetDefaultBleState(device: Device)

}
