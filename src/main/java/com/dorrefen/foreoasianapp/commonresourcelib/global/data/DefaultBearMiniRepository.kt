/*
 * Serves BearMini data by splitting the work between a preferences store and the Bluetooth device
 * from the provider. Treatment start and stop run on the io dispatcher and cast that device to
 * BearMini. Settings such as first-use flags and motor levels are kept in preferences, either
 * keyed by MAC or held globally.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.bear.BearMini
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultBearMiniRepository @Inject constructor(
    @Named("Common")
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global")
    private val sharedPreferencesManager: SharedPreferencesManager
) : BearMiniRepository {

    /**
     * Returns a fixed value; nothing is read from storage or from the device.
     */
    override fun getBearMiniTreatment(): BearCommonTreatment.BearMiniTreatment =
        BearCommonTreatment.BearMiniTreatment

    override fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferencesManager.saveBearMiniIsFirstTimeUsingDevice(deviceMac, isFirstTime)
    }

    override fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferencesManager.getBearMiniIsFirstTimeUsingDevice(deviceMac)
    }

    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferencesManager.saveBearMiniMotorStateAndEMSLevel(motorState, emsLevel)
    }

    /**
     * The Pair holds the motor flag first and the EMS level second.
     */
    override fun getMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        return sharedPreferencesManager.getBearMiniMotorStateAndEMSLevel()
    }

    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem
    ) {
        withIoContext {
            getConnectedDevice(device).apply {
                // A provider device that is not a BearMini throws ClassCastException here.
                this as BearMini
                this.startTreatment(
                    pulsationEnabled,
                    microcurrentIntensityLevel,
                    preflightEMSLevels,
                    actionDataItem
                )
            }
            // Without this Unit, the block would return the device from apply.
            Unit
        }
    }


    override suspend fun stopTreatment(device: Device) {
        withIoContext {
            getConnectedDevice(device).apply {
                this as BearMini
                // The apply receiver is the closer implicit receiver, so this calls the device's
                // stopTreatment and not the repository's own.
                stopTreatment(null)
            }
            Unit
        }
    }

    private fun getConnectedDevice(device: Device): BearCommon {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): BearCommon {
        return bluetoothProvider.getDevice(device) as BearCommon
    }

    /**
     * Marking the function inline and the lambda crossinline lets the lambda be called inside
     * withContext's own lambda.
     */
    private suspend inline fun <T> withIoContext(crossinline block: suspend CoroutineScope.() -> T) =
        withContext(dispatchers.io) {
            block()
        }

    /**
     * Pro mode comes from preferences keyed by MAC, not from the device.
     */
    override fun isBearSeriesProMode(device: Device): Boolean {
        return sharedPreferencesManager.isBearSeriesProMode(device.mac)
    }

    override suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int) {
        // Preferences are written first, so the stored level stays set even if the device call
        // throws. No dispatcher switch happens here.
        sharedPreferencesManager.setBearSeriesMotorLevel(device.mac, motorLevel)
        getConnectedDevice(device).saveCustomMotorLevel(motorLevel)
    }

    override fun getCustomMotorLevel(mac: String): Int {
        return sharedPreferencesManager.getBearSeriesMotorLevel(mac)
    }

    override fun isFirstVersion(device: Device): Boolean {
        // This read asks the Bluetooth device object, not preferences.
        return getBleDevice(device).isFirstVersion()
    }
}
