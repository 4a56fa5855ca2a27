/*
 * Declares operations for a device with stored motor level and time settings, a custom mode, a
 * boost setting, massage treatments and battery notifications. Stored motor settings travel as a
 * Boolean paired with a list of Int pairs, and boost settings travel as an Int pair. Motor start
 * and stop, custom mode, remote control and the default data write are plain functions, so callers
 * can invoke them without a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase

import kotlinx.coroutines.flow.StateFlow

interface Luna3Repository {

    suspend fun startTreatment(device: Device, luna3Treatment: Luna3Treatment)

    suspend fun stopTreatment(device: Device)

    /**
     * Returns a Boolean result. The matching query returns the Boolean alongside a
     * CleansingTreatment, not the list of Int pairs written here.
     */
    suspend fun saveMotorLevelTimeAndHeatSwitchState(
        device: Device,
        data: Pair<Boolean, List<Pair<Int, Int>>>
    ): Boolean

    suspend fun queryMotorLevelTimeAndHeatSwitchState(device: Device): Pair<Boolean, CleansingTreatment>
    fun getMotorLevelAndTimeRange(device: Device): List<Pair<Int, Int>>
    fun startOrStopDeviceMotor(device: Device, motorSpeedRate: Int)
    fun startOrStopCustomMode(device: Device, isStart: Boolean)
    suspend fun startMenMassageTreatment(device: Device, cleansingTreatment: CleansingTreatment)

    suspend fun stopMenMassageTreatment(device: Device)
    suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase>

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    fun startOrStopRemoteControl(device: Device, isOpen: Boolean)

    /**
     * Returns an Int pair, which saveBoostMotorSpeedAndTime takes back as separate motorSpeedRate
     * and time arguments.
     */
    suspend fun queryBoostMotorSpeedAndTime(device: Device): Pair<Int, Int>

    suspend fun saveBoostMotorSpeedAndTime(
        device: Device,
        motorSpeedRate: Int,
        time: Int
    ): Boolean

    /**
     * Reports completion through a no-argument callback instead of suspending.
     */
    fun writeDefaultDataToDevice(device: Device, callback: () -> Unit)

    /**
     * True for the LUNA 4 series, whose cleansing starts are counted per day.
     */
    fun needUseTime(device: Device): Boolean

    /**
     * Returns how many times the LUNA 4 was started today, the calling start included.
     */
    suspend fun queryLuna4TodayUseTimes(): Int
}
