/*
 * Declares the suspend operations for driving a Luna3 device through fastble callbacks. They cover
 * battery notifications, cleansing phases with a duration and pulsation intensity, treatments,
 * motor speed and men's massage. Callers also get per-device StateFlows to observe the massage
 * phase and the cleansing segment. Each of the four named treatments pairs a start call with a
 * duration getter.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import kotlinx.coroutines.flow.StateFlow

/**
 *  Device Use.
 */
interface Luna3Repository {

    //data preparation
    suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback)

    /**
     * Takes only the device, so the callback registered through batteryLevelNotifications is not
     * handed back here.
     */
    suspend fun stopBatteryLevelNotifications(device: Device)

    //基础按摩处理器
    suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase>
    /**
     * Each StateFlow is fetched per device, and collectors can read its current value at once,
     * without waiting for a new emission.
     */
    suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment>

    /**
     * durationSeconds is a Long count of seconds. The intensity can be changed later with
     * setCleansingPulsationIntensity, and stopCleansingPhase ends the phase.
     */
    suspend fun startCleansingPhase(
            device: Device,
            durationSeconds: Long,
            pulsationIntensity: Int
    )

    suspend fun stopCleansingPhase(device: Device)

    suspend fun setCleansingPulsationIntensity(device: Device, pulsationIntensity: Int)

    suspend fun startTreatment(device: Device, mLuna3Treatment: Luna3Treatment)

    suspend fun stopTreatment(device: Device)

    /**
     * The callback is nullable, so a caller may save without observing the write result.
     */
    suspend fun saveCleansingData(device: Device, cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?)

    /**
     * The result is nullable, so callers must handle the case where the device yields no cleansing
     * treatment.
     */
    suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment?

    suspend fun startMotorControl(device: Device, speed: Byte)

    /*支持多时段处理器*/
    suspend fun startCleansingTreatment(device: Device)

    /*男士清洁*/
    suspend fun startMenMassageTreatment(device: Device, cleansingTreatment: CleansingTreatment)

    //停止男士清洗
    suspend fun stopMenMassageTreatment(device: Device)

    suspend fun resetDefaultBleState(device: Device)

    //获取cleansing的实际时常
    fun getContourCrazyTreatmentDuration(): Int
    /**
     * These getters are neither suspend nor given a device, so they can be called outside a
     * coroutine.
     */
    fun getNothingButNeckTreatmentDuration(): Int
    fun getMagicMouthTreatmentDuration(): Int
    fun getEyesOnThePrizeTreatmentDuration(): Int

    suspend fun startContourCrazyTreatment(device: Device)
    suspend fun startNothingButNeckTreatment(device: Device)
    suspend fun startMagicMouthTreatment(device: Device)
    suspend fun startEyesOnThePrizeTreatment(device: Device)
}
