/*
 * Declares control for a device with motor, EMS, massage programs, heated cleansing and
 * microcurrent. It offers starters for each massage program and StateFlows for the massage phase
 * and the cleansing segment. It also covers temperature, remote control and MTU negotiation. Saves
 * report through a BleWriteCallback, while the getters return the stored heat treatment.
 */
package com.dorrefen.foreoapp.domain.repository

import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MicrocurrentTreatment
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import kotlinx.coroutines.flow.StateFlow

interface Luna3PlusRepository {
    /**
     * massageLunaBean defaults to null, so callers can start the motor with only the EMS level and
     * speed.
     */
    suspend fun startMotorControlVersion(device: Device, ems: Int, speed: Int,massageLunaBean: Luan3menMessageBean? = null)
    suspend fun stopMotorControl(device: Device)
    suspend fun stopMassageTreatment(device: Device)
    suspend fun stopLuna3PlusMotorControl(device: Device, ems: Int, speed: Int)
    /**
     * The five targeted programs below share one shape, a Device and an EMS level, and differ only
     * in which program they start.
     */
    suspend fun startFullFacialToningTreatment(device: Device, emsLevel: Int)
    suspend fun startTargetedEyeTreatment(device: Device, emsLevel: Int)
    suspend fun startForeheadSmoothingAndLiftingTreatment(device: Device, emsLevel: Int)
    suspend fun startLaughLineTreatment(device: Device, emsLevel: Int)
    suspend fun startNeckTreatment(device: Device, emsLevel: Int)
    /**
     * A StateFlow always holds a value, so a collector gets the current phase at once and then
     * each change while the program runs.
     */
    suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase>
    suspend fun stopCleansingPhase(device: Device)
    suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment>
    suspend fun startMicrocurrentTreatment(device: Device, microcurrentTreatment: MicrocurrentTreatment)
    suspend fun stopMicrocurrentTreatment(device: Device)
    suspend fun saveCleansingData(
        device: Device,
        cleansingHeatTreatment: CleansingHeatTreatment,
        callback: BleWriteCallback?
    )

    suspend fun startCleansing(device: Device)
    suspend fun getCleansingTreatmentData(device: Device): CleansingHeatTreatment
    suspend fun setPulsationIntensity(device: Device, pulsationIntensity: Int)
    suspend fun startCleansingPhase(device: Device, durationSeconds: Long,pulsationIntensity: Int)
    suspend fun changeTemperature(device: Device, temperature: Int)
    suspend fun setTemperature(device: Device, temperature: Int)
    suspend fun setRemoteControl(device: Device, isOpen: Boolean)
    suspend fun closeRemoteControlAndShutDown(device: Device)
    /**
     * The result of the MTU request reaches mtuChangedCallback, which may be null when the caller
     * does not need it.
     */
    suspend fun setMtu(device: Device, mtu: Int, mtuChangedCallback: BleMtuChangedCallback?)
    /**
     * The EMS level is passed separately from the Luna3Treatment rather than read from it.
     */
    suspend fun startTreatment(
        device: Device,
        luna3Treatment: Luna3Treatment,
        emsLevel: Int
    )

    suspend fun resetDefaultBleState(device: Device)
}
