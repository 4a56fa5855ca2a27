/*
 * Declares operations for a device that combines cleansing with heat, massage programs, EMS levels
 * and microcurrent treatments. Progress comes out as two StateFlows, one for cleansing segments
 * and one for massage program phases, and neither has a nullable element type. Writes report
 * through optional FastBle callbacks, and MTU changes report through a BleMtuChangedCallback.
 * getVersionType is the only non-suspending call, so it can be used outside a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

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
    suspend fun startTreatment(device: Device, luna3Treatment: Luna3Treatment, emsLevel: Int)

    suspend fun saveCleansingData(
        device: Device,
        data: CleansingHeatTreatment,
        callback: BleWriteCallback?
    )

    suspend fun getCleansingTreatmentData(device: Device): CleansingHeatTreatment

    suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment>

    suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase>

    suspend fun startCleansingPhase(
        device: Device,
        duration: Long,
        pulsationIntensity: Int
    )

    suspend fun stopCleansingPhase(device: Device)

    suspend fun startCleansing(device: Device)

    suspend fun setPulsationIntensity(device: Device, pulsationIntensity: Int)

    suspend fun changeTemperature(device: Device, temperature: Int)

    suspend fun stopMassageTreatment(device: Device)

    /**
     * massageLunaBean defaults to null, so callers may leave it out. ems and speed are passed as
     * plain Ints.
     */
    suspend fun startMotorControlVersion(
        device: Device,
        ems: Int,
        speed: Int,
        massageLunaBean: Luan3menMessageBean? = null
    )

    /**
     * Stopping also takes ems and speed, so callers need these values at stop time as well as at
     * start.
     */
    suspend fun stopLuna3PlusMotorControl(device: Device, ems: Int, speed: Int)

    suspend fun stopMotorControl(device: Device)

    fun getVersionType(device: Device): Int

    suspend fun setTemperature(device: Device, temperature: Int)

    suspend fun setRemoteControl(device: Device, isOpen: Boolean)

    suspend fun closeRemoteControlAndShutDown(device: Device)

    /**
     * These treatment starts share one signature, a Device plus an ems Int.
     * treatmentEmsSwitchControl turns EMS on or off as a separate call.
     */
    suspend fun startFullFacialToningTreatment(device: Device, ems: Int)
    suspend fun startForeheadSmoothingAndLiftingTreatment(device: Device, ems: Int)
    suspend fun startNeckTreatment(device: Device, ems: Int)
    suspend fun treatmentEmsSwitchControl(device: Device, open: Boolean)
    suspend fun startLaughLineTreatment(device: Device, ems: Int)
    suspend fun startTargetedEyeTreatment(device: Device, ems: Int)
    suspend fun startMicrocurrentTreatment(device: Device, microcurrentTreatment: MicrocurrentTreatment)
    suspend fun stopMicrocurrentTreatment(device: Device)
    suspend fun resetDefaultBleState(device: Device)
    /**
     * mtu is the requested size. The outcome arrives through mtuChangedCallback, not as a return
     * value.
     */
    suspend fun setMtu(device: Device, mtu: Int, mtuChangedCallback: BleMtuChangedCallback)
}
