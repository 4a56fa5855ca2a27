/*
 * Declares the treatment and settings operations for one device family. Suspending calls take a
 * Device to start or stop a treatment or to save the pro mode and motor level. Plain calls read
 * stored values keyed by a MAC string or a Device.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment

interface BearMiniRepository {
    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: BearFamilyEmsData,
        actionDataItem: BearFamilyActionDataItem
    )

    suspend fun stopTreatment(device: Device)
    fun getBearMiniTreatment(): BearCommonTreatment.BearMiniTreatment
    suspend fun setBearSeriesProModeSelected(
        device: Device,
        selectProMode: Boolean
    )

    suspend fun saveCustomMotorLevel(
        device: Device,
        motorLevel: Int
    )

    fun getCustomMotorLevel(mac: String): Int
    fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean)
    fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean
    fun isFirstVersion(device: Device): Boolean
    fun isBearSeriesProMode(device: Device): Boolean
    /**
     * Takes no device or MAC, so this signature does not keep the saved pair per device.
     * getMotorStateAndEMSLevel returns the pair in the same order: motor state first, then EMS
     * level.
     */
    fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int)
    fun getMotorStateAndEMSLevel(): Pair<Boolean, Int>
}
