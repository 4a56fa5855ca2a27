/*
 * Serves the Bear Mini screens by combining per-device flags kept in SharedPreferencesManager with
 * commands sent to the device object returned by BluetoothProvider. Simple getters and setters
 * delegate straight to the preferences manager. Treatment start and stop look up the device, cast
 * it to BearMini and run on the IO dispatcher through withIoContext. Pro mode and the custom motor
 * level are written to preferences first and then to the device, so the stored value is already
 * saved if the device call throws.
 */
package com.dorrefen.foreoapp.data

import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.bear.BearMini
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment
import com.dorrefen.foreoapp.domain.repository.BearMiniRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultBearMiniRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BearMiniRepository {

    /**
     * Fixed treatment constant exposed to callers; it is the same for every device.
     */
    override val bearMiniTreatment = BearCommonTreatment.BearMiniTreatment

    /**
     * Keyed by MAC address, so each paired device keeps its own first-time flag.
     */
    override fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferencesManager.saveBearMiniIsFirstTimeUsingDevice(deviceMac, isFirstTime)
    }
    override fun getIsFirstTimeUsingDevice(deviceMac: String) = sharedPreferencesManager.getBearMiniIsFirstTimeUsingDevice(deviceMac)
    /**
     * Motor state and EMS level are stored as one pair and are not keyed by device.
     */
    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferencesManager.saveBearMiniMotorStateAndEMSLevel(motorState, emsLevel)
    }
    override fun getMotorStateAndEMSLevel() = sharedPreferencesManager.getBearMiniMotorStateAndEMSLevel()

    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: BearFamilyEmsData?,
        actionDataItem: BearFamilyActionDataItem
    ): Unit = withIoContext {
        // apply returns the device, but the declared Unit type discards it; the cast throws
        // ClassCastException if the provider returns another BearCommon type.
        getConnectedDevice(device).apply {
            (this as BearMini).startTreatment(
                pulsationEnabled,
                microcurrentIntensityLevel,
                preflightEMSLevels,
                actionDataItem
            )
        }
    }

    override suspend fun stopTreatment(device: Device): Unit = withIoContext {
        getConnectedDevice(device).run { (this as BearMini).stopTreatment() }
    }

    /**
     * Only delegates to getBleDevice; no connection state is checked here.
     */
    private fun getConnectedDevice(device: Device): BearCommon {
        return getBleDevice(device)
    }

    /**
     * Throws ClassCastException if the provider returns any object that is not a BearCommon.
     */
    private fun getBleDevice(device: Device): BearCommon = bluetoothProvider.getDevice(device) as BearCommon

    /**
     * Runs the block on dispatchers.io and returns the block's value.
     */
    private suspend fun <T> withIoContext(
        block: suspend CoroutineScope.() -> T
    ) = withContext(dispatchers.io, block)

    /**
     * Unlike start and stop, this runs in the caller's context; the cast happens before the
     * preference write, so a non-BearMini device fails before anything is stored.
     */
    override suspend fun setBearSeriesProModeSelected(device: Device, selectProMode: Boolean) {
        val bearMini = getConnectedDevice(device) as BearMini
        sharedPreferencesManager.setBearSeriesProModeSelected(device.mac, selectProMode)
        bearMini.saveBearSeriesProModeSelected(selectProMode)
    }

    override fun isBearSeriesProMode(device: Device): Boolean {
        return sharedPreferencesManager.isBearSeriesProMode(device.mac)
    }

    override suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int) {
        sharedPreferencesManager.setBearSeriesMotorLevel(device.mac, motorLevel)
        // saveCustomMotorLevel is called on BearCommon, so no BearMini cast is needed here.
        getConnectedDevice(device).apply {
            saveCustomMotorLevel(motorLevel)
        }
    }

    /**
     * Reads by MAC string alone, without a Bluetooth lookup.
     */
    override fun getCustomMotorLevel(mac: String): Int {
        return sharedPreferencesManager.getBearSeriesMotorLevel(mac)
    }

    /**
     * The answer comes from the device object on each call, not from preferences.
     */
    override fun isFirstVersion(device: Device): Boolean {
        return getBleDevice(device).isFirstVersion()
    }
}
