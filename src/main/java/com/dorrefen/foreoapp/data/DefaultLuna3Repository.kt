/*
 * Bridges the domain Luna3Repository interface to the Bluetooth layer. Each device operation asks
 * BluetoothProvider for the object behind a Device, casts it to Luna3 and forwards the call with
 * its arguments unchanged. The cleansing-segment and massage-phase flows are handed out directly
 * from that device object, so callers observe the same flow the device holds. Only the cleansing
 * phase start, the four timed programs and stopTreatment are moved onto the injected io
 * dispatcher; the rest run on the caller's dispatcher. The battery calls alone tolerate a
 * non-matching device by doing nothing.
 */
package com.dorrefen.foreoapp.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna3.Luna3
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class DefaultLuna3Repository @Inject constructor(
    private val dispatchers: ExecutionDispatchers, private val bluetoothProvider: BluetoothProvider
) : Luna3Repository {

    /**
     * The four program durations are read from Luna3 once, when this repository is constructed.
     * The getters below return these stored Int values without touching any device.
     */
    private val eyesOnThePrizeTreatmentDuration = Luna3.eyesOnThePrizeTreatmentDuration
    private val nothingButNeckTreatmentDuration = Luna3.nothingButNeckTreatmentDuration
    private val contourCrazyTreatmentDuration = Luna3.contourCrazyTreatmentDuration
    private val magicMouthTreatmentDuration = Luna3.magicMouthTreatmentDuration

    /*
        Battery Level
      */
    override suspend fun batteryLevelNotifications(
        device: Device, bleNotifyCallback: BleNotifyCallback
    ) {
        // Uses an is-check instead of a cast, so a device that is null or not a CommonDevice makes
        // this a silent no-op rather than an exception.
        val commonDevice = bluetoothProvider.getDevice(device)
        if (commonDevice is CommonDevice) {
            commonDevice.batteryLevelNotifications(bleNotifyCallback)
        }
    }

    override suspend fun stopBatteryLevelNotifications(
        device: Device
    ) {
        // Same guard as above: stopping is skipped when the provider yields no CommonDevice.
        val commonDevice = bluetoothProvider.getDevice(device)
        if (commonDevice is CommonDevice) {
            commonDevice.stopBatteryLevelNotifications()
        }
    }

    /**
     * Returns the device's own StateFlow, so every caller shares one stream. A device that is not
     * a Luna3 makes the cast throw ClassCastException.
     */
    override suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment> {
        return (getConnectedDevice(device) as Luna3).cleansingSegmentState
    }

    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment {
        return (getConnectedDevice(device) as Luna3).getCleansingTreatmentData()
    }

    override suspend fun saveCleansingData(
        device: Device, cleansingTreatment: CleansingTreatment, callback: BleWriteCallback
    ) {
        (getConnectedDevice(device) as Luna3).saveCleansingData(cleansingTreatment, callback)
    }

    /**
     * Runs on dispatchers.io, and the expression body makes this function return whatever the
     * device call returns.
     */
    override suspend fun startCleansingPhase(
        device: Device,
        durationSeconds: Long,
        pulsationIntensity: Int
    ) = withIoContext {
        (getConnectedDevice(device) as Luna3).startCleansingPhase(durationSeconds, pulsationIntensity)
    }

    /**
     * Delegates to the device's startCleansingForVersion3_0_2 call with no extra arguments.
     */
    override suspend fun startCleansingTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3).startCleansingForVersion3_0_2()
    }

    override suspend fun startMenMassageTreatment(
        device: Device, cleansingTreatment: CleansingTreatment
    ) {
        (getConnectedDevice(device) as Luna3).startMenMassageTreatment(cleansingTreatment)
    }

    override suspend fun stopMenMassageTreatment(device: Device) {
        (getConnectedDevice(device) as Luna3).stopMenMassageTreatment()
    }

    override suspend fun startTreatment(
        device: Device, mLuna3Treatment: Luna3Treatment
    ) {
        (getConnectedDevice(device) as Luna3).startTreatment(mLuna3Treatment)
    }

    override suspend fun resetDefaultBleState(device: Device) {
        (getConnectedDevice(device) as Luna3).resetDefaultBleState()
    }

    override suspend fun stopCleansingPhase(device: Device) {
        (getConnectedDevice(device) as Luna3).stopCleansing()
    }

    override suspend fun startMotorControl(device: Device, speed: Byte) {
        (getConnectedDevice(device) as Luna3).startMotorControl(speed)
    }

    override suspend fun setCleansingPulsationIntensity(
        device: Device, pulsationIntensity: Int
    ) {
        (getConnectedDevice(device) as Luna3).setCleansingPulsationIntensity(pulsationIntensity)
    }

    override suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase> {
        return (getConnectedDevice(device) as Luna3).massageProgramPhase
    }

    /**
     * Each programmed treatment starts on the io dispatcher, while its duration comes from the
     * stored fields rather than from the device.
     */
    override suspend fun startEyesOnThePrizeTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device) as Luna3).startEyesOnThePrizeTreatment()
    }

    override fun getEyesOnThePrizeTreatmentDuration(): Int {
        return eyesOnThePrizeTreatmentDuration
    }

    override suspend fun startNothingButNeckTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device) as Luna3).startNothingButNeckTreatment()
    }

    override fun getNothingButNeckTreatmentDuration(): Int {
        return nothingButNeckTreatmentDuration
    }

    override suspend fun startContourCrazyTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device) as Luna3).startContourCrazyTreatment()
    }

    override fun getContourCrazyTreatmentDuration(): Int {
        return contourCrazyTreatmentDuration
    }

    override suspend fun startMagicMouthTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device) as Luna3).startMagicMouthTreatment()
    }

    override fun getMagicMouthTreatmentDuration(): Int {
        return magicMouthTreatmentDuration
    }

    /**
     * Uses with so that both steps act on the single Luna3 instance fetched here.
     */
    override suspend fun stopTreatment(device: Device) = withIoContext {
        with(getConnectedDevice(device) as Luna3) {
            // Publishes END on the shared massage phase flow before asking the device to stop, so
            // collectors of getMassagePhaseStateFlow see END even if stopTreatment then throws.
            massageProgramPhase.value =
                MassageProgramPhase.END
            stopTreatment()
        }
    }

    /**
     * Returns exactly what getBleDevice returns.
     */
    private fun getConnectedDevice(device: Device): Luna3Common {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): Luna3Common {
        // A null or non-Luna3Common result from the provider makes this cast throw, so every
        // cast-based method above fails immediately for an unknown device.
        return bluetoothProvider.getDevice(device) as Luna3Common
    }

    /**
     * Switches to dispatchers.io for the block, resumes the caller on its original dispatcher
     * afterwards, and returns the block's result of type T.
     */
    private suspend fun <T> withIoContext(
        block: suspend CoroutineScope.() -> T
    ): T {
        return withContext(dispatchers.io, block)
    }
}
