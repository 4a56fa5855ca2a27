/*
 * Connects domain requests for a Luna 3 mini device to the Bluetooth layer, and keeps the last
 * glow settings in shared preferences. Each device operation resolves the Device through
 * bluetoothProvider, casts it to LunaMini3 and forwards the call. Only startCleansingPhase,
 * saveGlowData and startGlowTreatment switch to the IO dispatcher first. The glow methods write
 * duration and intensity to preferences before the Bluetooth call, so getGlowData can return them
 * later without touching the device.
 */
package com.dorrefen.foreoapp.data

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna3mini.LunaMini3
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class DefaultLuna3MiniRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    private val sharedPreferencesManager: SharedPreferencesManager
) : Luna3MiniRepository {

    /**
     * Returns the flow held by the LunaMini3 object itself. A device that is not a LunaMini3 fails
     * the cast with a ClassCastException, as in every other method here.
     */
    override suspend fun getCleansingSegmentStateFlow(device: Device): StateFlow<CleansingSegment?> {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        return bleDevice.cleansingSegmentState
    }

    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        return bleDevice.getCleansingTreatmentData()
    }

    /**
     * Runs the device call on dispatchers.io and returns whatever startCleansingPhase returns.
     */
    override suspend fun startCleansingPhase(
        device: Device,
        durationSeconds: Long,
        pulsationIntensity: Int
    ) = withIoContext {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.startCleansingPhase(durationSeconds, pulsationIntensity)
    }

    override suspend fun startCleansingTreatment(device: Device) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        // Every cleansing-treatment start in this repository goes through the version-specific
        // 3.0.2 method.
        bleDevice.startCleansingForVersion3_0_2()
    }

    override suspend fun setCleansingPulsationIntensity(device: Device, pulsationIntensity: Int) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.setCleansingPulsationIntensity(pulsationIntensity)
    }

    override suspend fun resetDefaultBleState(device: Device) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.resetDefaultBleState()
    }

    override suspend fun saveGlowData(
        device: Device,
        glowTreatment: GlowTreatment,
        bleWriteCallback: BleWriteCallback
    ) = withIoContext {
        // Both values are stored as decimal strings before the Bluetooth write, so preferences
        // change even if the write later reports failure through bleWriteCallback.
        sharedPreferencesManager.putString(
            PREFERENCES_GLOW_DURATION,
            glowTreatment.duration.toString()
        )
        sharedPreferencesManager.putString(
            PREFERENCES_GLOW_SPEED,
            glowTreatment.intensity.toString()
        )

        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.saveGlowData(glowTreatment, bleWriteCallback)
    }

    override suspend fun startGlowTreatment(device: Device, glowTreatment: GlowTreatment) =
        withIoContext {
            // Preferences are updated first here as well, so getGlowData reflects these values
            // even if startGlowTreatment throws.
            sharedPreferencesManager.putString(
                PREFERENCES_GLOW_DURATION,
                glowTreatment.duration.toString()
            )
            sharedPreferencesManager.putString(
                PREFERENCES_GLOW_SPEED,
                glowTreatment.intensity.toString()
            )
            val bleDevice = getConnectedDevice(device) as LunaMini3
            bleDevice.startGlowTreatment(glowTreatment)
        }

    override suspend fun stopGlowTreatment(device: Device) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.stopGlowTreatment()
    }
    override suspend fun getGlowData(): GlowTreatment {
        val duration = sharedPreferencesManager.getString(PREFERENCES_GLOW_DURATION)
        val speed = sharedPreferencesManager.getString(PREFERENCES_GLOW_SPEED)

        // Falls back to DEFAULT when either key is missing, for example before any glow treatment
        // was saved or started. Otherwise, duration "120" and speed "2" become GlowTreatment(2,
        // 120L): speed is parsed to Int and passed first, and duration is parsed to Long and
        // passed second.
        return if (duration == null || speed == null) {
            GlowTreatment.DEFAULT
        } else {
            GlowTreatment(Integer.parseInt(speed), java.lang.Long.parseLong(duration))
        }
    }

    override suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback
    ) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.saveCleansingData(cleansingTreatment, callback)
    }

    override suspend fun stopCleansingPhase(device: Device) {
        val bleDevice = getConnectedDevice(device) as LunaMini3
        bleDevice.stopCleansing()
    }

    override suspend fun startMotorControl(device: Device, speed: Byte) {
        (getConnectedDevice(device) as LunaMini3).startMotorControl(speed)
    }

    /**
     * Only delegates to getBleDevice. It performs no connection check of its own.
     */
    private fun getConnectedDevice(device: Device) = getBleDevice(device)

    /**
     * Narrows the provider's result to Luna3Common. Each caller then casts it further to
     * LunaMini3.
     */
    private fun getBleDevice(device: Device) = bluetoothProvider.getDevice(device) as Luna3Common

    /**
     * Runs block on dispatchers.io through withContext and returns its result. The caller resumes
     * on its own context afterwards.
     */
    private suspend fun <T> withIoContext(
        block: suspend CoroutineScope.() -> T
    ): T {
        return withContext(dispatchers.io, block)
    }

    /**
     * These keys are shared by saveGlowData, startGlowTreatment and getGlowData. Renaming them
     * orphans saved values, and getGlowData then returns DEFAULT.
     */
    companion object{
        const val PREFERENCES_GLOW_DURATION = "luna.mini.3.glow.duration"
        const val PREFERENCES_GLOW_SPEED = "luna.mini.3.glow.speed"

    }
}
