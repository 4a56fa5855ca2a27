/*
 * Serves the Luna3PlusRepository interface by looking up the device through BluetoothProvider,
 * casting it to Luna3Plus and forwarding each call with its arguments. Every method repeats that
 * lookup, so this class keeps no device reference between calls. State such as the cleansing
 * segment and the massage phase comes from StateFlows held by the device object.
 * startCleansingPhase and the five EMS treatment starters run on the injected IO dispatcher, while
 * the other methods run on the caller's context.
 */
package com.dorrefen.foreoapp.data

import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MicrocurrentTreatment
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds only the injected dispatchers and the provider; all device state lives in the object the
 * provider returns.
 */
class DefaultLuna3PlusRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : Luna3PlusRepository {
    /**
     * Hands back the device's own cleansingSegmentState property, so collectors see whatever the
     * device object publishes to it.
     */
    override suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment> =
        (getConnectedDevice(device) as Luna3Plus).cleansingSegmentState


    override suspend fun getCleansingTreatmentData(device: Device): CleansingHeatTreatment {
        return (getConnectedDevice(device) as Luna3Plus).getCleansingTreatmentData()
    }

    override suspend fun saveCleansingData(
        device: Device,
        cleansingHeatTreatment: CleansingHeatTreatment,
        callback: BleWriteCallback?
    ) {
        (getConnectedDevice(device) as Luna3Plus).saveCleansingData(
            cleansingHeatTreatment,
            callback
        )
    }

    /**
     * withIoContext suspends the caller until startCleansingPhase finishes on dispatchers.io, and
     * then returns its result.
     */
    override suspend fun startCleansingPhase(
        device: Device,
        durationSeconds: Long,
        pulsationIntensity: Int
    ) = withIoContext {
        (getConnectedDevice(device) as Luna3Plus).startCleansingPhase(
            durationSeconds,
            pulsationIntensity
        )
    }

    /**
     * Here run only scopes the expression and does not switch threads; massageLunaBean may be null
     * and is passed through unchanged.
     */
    override suspend fun startMotorControlVersion(
        device: Device,
        ems: Int,
        speed: Int,
        massageLunaBean: Luan3menMessageBean?
    ) = run {
        (getConnectedDevice(device) as Luna3Plus).startMotorControl(
            ems,
            speed,
            massageLunaBean
        )
    }

    override suspend fun stopLuna3PlusMotorControl(device: Device, ems: Int, speed: Int) =
        (getConnectedDevice(device) as Luna3Plus).stopLuna3PlusMotorControl(ems, speed)


    /**
     * Passes null to stopMotorControl, so this caller gets no result reported back.
     */
    override suspend fun stopMotorControl(device: Device) = run {
        (getConnectedDevice(device) as Luna3Plus).stopMotorControl(null)
    }

    override suspend fun setMtu(device: Device, mtu: Int, mtuChangedCallback: BleMtuChangedCallback?) {
        (getConnectedDevice(device) as Luna3Plus).setMtu(mtu,mtuChangedCallback)
    }

    override suspend fun startCleansing(device: Device) = run {
        (getConnectedDevice(device) as Luna3Plus).startCleansingForVersion3_0_2()
    }

    override suspend fun stopCleansingPhase(device: Device) = run {
        (getConnectedDevice(device) as Luna3Plus).stopCleansing()
    }

    /**
     * Calls the same device method as setTemperature below, but this one returns the device call's
     * result, while setTemperature discards it and returns Unit.
     */
    override suspend fun changeTemperature(device: Device, temperature: Int) =
        (getConnectedDevice(device) as Luna3Plus).setTemperature(temperature)

    override suspend fun startTreatment(
        device: Device,
        luna3Treatment: Luna3Treatment,
        emsLevel: Int
    ) = run { (getConnectedDevice(device) as Luna3Plus).startTreatment(luna3Treatment, emsLevel) }

    override suspend fun setRemoteControl(device: Device, isOpen: Boolean) = run {
        // Picks one of two fixed hex payloads: "0af001" when isOpen is true and "0a01" when it is
        // false. Both writes pass a null callback, so no write outcome reaches this method.
        if (isOpen)
            (getConnectedDevice(device) as Luna3Plus).writeRemoteControl(
                "0af001".hexStringToByteArray(),
                null
            )
        else
            (getConnectedDevice(device) as Luna3Plus).writeRemoteControl(
                "0a01".hexStringToByteArray(),
                null
            )
    }

    /**
     * Writes "0af000", which is neither of the payloads that setRemoteControl writes; the callback
     * is again null.
     */
    override suspend fun closeRemoteControlAndShutDown(device: Device) =
        (getConnectedDevice(device) as Luna3Plus).writeRemoteControl(
            "0af000".hexStringToByteArray(),
            null
        )


    override suspend fun setPulsationIntensity(device: Device, pulsationIntensity: Int) {
        (getConnectedDevice(device) as Luna3Plus).setCleansingPulsationIntensity(
            pulsationIntensity
        )
    }

    override suspend fun setTemperature(device: Device, temperature: Int) {
        (getConnectedDevice(device) as Luna3Plus).setTemperature(
            temperature
        )
    }

    override suspend fun resetDefaultBleState(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).resetDefaultBleState()
    }

    override suspend fun startMicrocurrentTreatment(
        device: Device,
        microcurrentTreatment: MicrocurrentTreatment
    ) {
        (getConnectedDevice(device) as Luna3Plus).startMicrocurrentTreatment(microcurrentTreatment)
    }

    override suspend fun stopMicrocurrentTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).stopMicrocurrentTreatment()
    }


    /**
     * Like the cleansing segment flow, this returns the device's massageProgramPhase property
     * directly.
     */
    override suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase> {
        return (getConnectedDevice(device) as Luna3Plus).massageProgramPhase
    }

    /**
     * This starter and the four after it all wrap the device call in withIoContext and pass
     * emsLevel through unchanged.
     */
    override suspend fun startFullFacialToningTreatment(device: Device, emsLevel: Int) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startFullFacialToningTreatment(emsLevel)
        }

    override suspend fun startTargetedEyeTreatment(device: Device, emsLevel: Int) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startTargetedEyeTreatment(emsLevel)
        }

    override suspend fun startLaughLineTreatment(device: Device, emsLevel: Int) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startLaughLineTreatment(emsLevel)
        }

    override suspend fun startForeheadSmoothingAndLiftingTreatment(device: Device, emsLevel: Int) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startForeheadSmoothingAndLiftingTreatment(
                emsLevel
            )
        }

    override suspend fun startNeckTreatment(device: Device, emsLevel: Int) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startNeckTreatment(
                emsLevel
            )
        }

    override suspend fun stopMassageTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).stopMassageTreatment()
    }

    /**
     * Adds nothing to getBleDevice; every public method goes through it, so the device is resolved
     * again on each call.
     */
    private fun getConnectedDevice(device: Device) = getBleDevice(device)

    /**
     * The as-cast throws ClassCastException when the provider returns something other than a
     * Luna3Common. Each caller's second cast to Luna3Plus fails the same way for other Luna3Common
     * types.
     */
    private fun getBleDevice(device: Device) = bluetoothProvider.getDevice(device) as Luna3Common

    /**
     * withContext runs the block on dispatchers.io and resumes the caller with its value. Any
     * exception thrown by the block reaches the caller.
     */
    private suspend fun <T> withIoContext(
        block: suspend CoroutineScope.() -> T
    ) = withContext(dispatchers.io, block)
}
