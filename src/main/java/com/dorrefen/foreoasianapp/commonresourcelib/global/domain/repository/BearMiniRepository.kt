/*
 * Defines a smaller Bear-family contract. It covers first-use flags keyed by MAC, a motor state
 * and EMS level pair with no device key, a custom motor level, version and mode checks, and the
 * same treatment start and stop calls as the other repositories.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment

interface BearMiniRepository {

    fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean)
    fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean
    fun saveMotorStateAndEMSLevel(motorState: Boolean,emsLevel: Int)
    fun getMotorStateAndEMSLevel(): Pair<Boolean, Int>

    /**
     * Reads by MAC string and does not suspend, while saveCustomMotorLevel takes a whole Device
     * and suspends.
     */
    fun getCustomMotorLevel(mac: String): Int

    suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int)

    fun isFirstVersion(device: Device): Boolean

    fun isBearSeriesProMode(device: Device): Boolean

    fun getBearMiniTreatment(): BearCommonTreatment.BearMiniTreatment

    suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem,
    )

    suspend fun stopTreatment(device: Device)
}
