/*
 * Routes each Luna3PlusRepository operation to the Bluetooth device object for a given Device.
 * Every override looks the device up through getConnectedDevice, which asks bluetoothProvider for
 * it, then casts the result to Luna3Plus and forwards the call. The start methods for facial
 * toning, eye, laugh line, forehead, neck and cleansing phase run on the io dispatcher via
 * withIoContext, while the other suspend calls run in the caller's coroutine context. No state is
 * kept here, so each call does a fresh lookup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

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
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The two dependencies are vals set at injection: the dispatchers qualified as "Common", and the
 * provider that hands out device objects.
 */
class DefaultLuna3PlusRepository @Inject constructor(
    @Named("Common")
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : Luna3PlusRepository {

    override suspend fun resetDefaultBleState(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).resetDefaultBleState()
    }

    override suspend fun startMicrocurrentTreatment(
        device: Device,
        microcurrentTreatment: MicrocurrentTreatment
    ) {
        (getConnectedDevice(device) as Luna3Plus).startMicrocurrentTreatment(microcurrentTreatment)
    }

    /**
     * The device method takes one argument, and this repository always passes null for it.
     * stopMotorControl follows the same pattern.
     */
    override suspend fun stopMicrocurrentTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).stopMicrocurrentTreatment(null)
    }

    /**
     * withIoContext runs the device call on dispatchers.io. The expression body then returns
     * whatever startFullFacialToningTreatment returns.
     */
    override suspend fun startFullFacialToningTreatment(
        device: Device,
        emsLevel: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startFullFacialToningTreatment(emsLevel)
        }

    override suspend fun startTargetedEyeTreatment(
        device: Device,
        emsLevel: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startTargetedEyeTreatment(emsLevel)
        }

    override suspend fun startLaughLineTreatment(
        device: Device,
        emsLevel: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startLaughLineTreatment(emsLevel)
        }

    override suspend fun startForeheadSmoothingAndLiftingTreatment(
        device: Device,
        emsLevel: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startForeheadSmoothingAndLiftingTreatment(emsLevel)
        }

    override suspend fun startNeckTreatment(
        device: Device,
        emsLevel: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startNeckTreatment(emsLevel)
        }

    override suspend fun stopMassageTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3Plus).stopMassageTreatment()
    }

    /**
     * Returns the massageProgramPhase flow exposed by the device that was looked up, so collectors
     * follow that device's updates. getCleansingSegmentStateFlow below works the same way.
     */
    override suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase> {
        return (getConnectedDevice(device) as Luna3Plus).massageProgramPhase
    }

    override suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment> {
        return (getConnectedDevice(device) as Luna3Plus).cleansingSegmentState
    }

    override suspend fun getCleansingTreatmentData(device: Device): CleansingHeatTreatment {
        return (getConnectedDevice(device) as Luna3Plus).getCleansingTreatmentData()
    }

    /**
     * The optional write callback goes straight to the device, and a null is forwarded as is.
     */
    override suspend fun saveCleansingData(
        device: Device,
        cleansingHeatTreatment: CleansingHeatTreatment,
        callback: BleWriteCallback?
    ) {
        (getConnectedDevice(device) as Luna3Plus).saveCleansingData(cleansingHeatTreatment, callback)
    }

    /**
     * Neither the duration in seconds nor the pulsation intensity is range-checked here before it
     * reaches the device on the io dispatcher.
     */
    override suspend fun startCleansingPhase(
        device: Device,
        durationSeconds: Long,
        pulsationIntensity: Int
    ) =
        withIoContext {
            (getConnectedDevice(device) as Luna3Plus).startCleansingPhase(
                durationSeconds,
                pulsationIntensity
            )
        }

    /**
     * Forwards to the device method startMotorControl, whose name differs from this override's
     * name. The nullable message bean is passed unchanged.
     */
    override suspend fun startMotorControlVersion(
        device: Device,
        ems: Int,
        speed: Int,
        massageLunaBean: Luan3menMessageBean?
    ) {
        (getConnectedDevice(device) as Luna3Plus).startMotorControl(ems, speed, massageLunaBean)
    }

    override suspend fun stopLuna3PlusMotorControl(
        device: Device,
        ems: Int,
        speed: Int
    ) {
        (getConnectedDevice(device) as Luna3Plus).stopLuna3PlusMotorControl(ems, speed)
    }

    override suspend fun stopMotorControl(device: Device) =
        (getConnectedDevice(device) as Luna3Plus).stopMotorControl(null)

    override suspend fun setMtu(
        device: Device,
        mtu: Int,
        mtuChangedCallback: BleMtuChangedCallback
    ) {
        (getConnectedDevice(device) as Luna3Plus).setMtu(mtu, mtuChangedCallback)
    }

    /**
     * Always calls startCleansingForVersion3_0_2, whatever getVersionType reports for the device.
     */
    override suspend fun startCleansing(device: Device) =
        (getConnectedDevice(device) as Luna3Plus).startCleansingForVersion3_0_2()

    override suspend fun stopCleansingPhase(device: Device) =
        (getConnectedDevice(device) as Luna3Plus).stopCleansing()

    /**
     * Makes the same device call as setTemperature below. The difference is that this expression
     * body returns the device method's result, while setTemperature discards it.
     */
    override suspend fun changeTemperature(
        device: Device,
        temperature: Int
    ) =
        (getConnectedDevice(device) as Luna3Plus).setTemperature(temperature)

    override suspend fun startTreatment(
        device: Device,
        luna3Treatment: Luna3Treatment,
        emsLevel: Int
    ) {
        (getConnectedDevice(device) as Luna3Plus).startTreatment(luna3Treatment, emsLevel)
    }

    /**
     * Picks one of two fixed hex strings by isOpen, converts it with hexStringToByteArray and
     * writes it through writeRemoteControl without a callback.
     */
    override suspend fun setRemoteControl(device: Device, isOpen: Boolean) {
        (getConnectedDevice(device) as Luna3Plus).apply {
            if (isOpen) writeRemoteControl("0af001".hexStringToByteArray(), null)
            else writeRemoteControl("0a01".hexStringToByteArray(), null)
        }

    }

    /**
     * Writes a third fixed hex string through the same writeRemoteControl path, with no callback.
     */
    override suspend fun closeRemoteControlAndShutDown(device: Device) =
        (getConnectedDevice(device) as Luna3Plus).writeRemoteControl("0af000".hexStringToByteArray(), null)

    override suspend fun setPulsationIntensity(device: Device, pulsationIntensity: Int) {
        (getConnectedDevice(device) as Luna3Plus).setCleansingPulsationIntensity(pulsationIntensity)
    }

    override suspend fun setTemperature(device: Device, temperature: Int) {
        (getConnectedDevice(device) as Luna3Plus).setTemperature(temperature)
    }

    override suspend fun treatmentEmsSwitchControl(device: Device, isOpen: Boolean) {
        (getConnectedDevice(device) as Luna3Plus).treatmentEmsControl(isOpen)
    }

    /**
     * Every device operation in this class goes through this alias over getBleDevice, so a change
     * to the lookup affects all of them.
     */
    private fun getConnectedDevice(device: Device): Luna3Common {
        return getBleDevice(device)
    }

    /**
     * This method is not suspend, so the lookup and the version check run on the caller's thread.
     * A null firmware becomes an empty string before judgeSoftVersion receives it.
     */
    override fun getVersionType(device: Device): Int {
        return (getConnectedDevice(device) as Luna3Plus).judgeSoftVersion(device.firmware ?: "")
    }

    /**
     * Unchecked cast of the provider's result: it throws if the result is not a Luna3Common. The
     * callers' later Luna3Plus casts throw in the same way for any other Luna3Common type.
     */
    private fun getBleDevice(device: Device): Luna3Common {
        return bluetoothProvider.getDevice(device) as Luna3Common
    }

    /**
     * Moves block onto dispatchers.io and returns its result, suspending the caller until the
     * block finishes.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }
}
