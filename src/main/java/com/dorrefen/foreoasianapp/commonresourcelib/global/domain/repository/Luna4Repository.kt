/*
 * Declares operations for a device with LED and NIR heating, NTC sample and duty intervals, EMS
 * parameter sets, motor level and time tables, massage motor patterns, queryAutoOfTime values and
 * temperature. Many settings are addressed by an Int index. Save and read pairs such as
 * writeEmsParams and readEmsParams, saveMotorLevelTime and queryMotorLevelTime, or
 * saveMassageModeMotorPattern and readMassageModeMotorPattern must use the same index to reach the
 * same entry. LED and NIR heating data travels as a pair of Int lists in the start, read and save
 * calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase

import kotlinx.coroutines.flow.StateFlow

interface Luna4Repository {

    suspend fun setRemoteControl(device: Device, isOpen: Boolean)

    suspend fun startLedNirControl(
        device: Device, ledNirHeatingData: Pair<List<Int>, List<Int>>
    )

    suspend fun readLedNirHeatingSet(device: Device)
            : Pair<List<Int>, List<Int>>

    suspend fun saveLedNirHeatingData(
        device: Device, ledNirHeatingData: Pair<List<Int>, List<Int>>
    ): Boolean

    suspend fun saveNtcDutyInterval(device: Device, ntcDuty: Int)

    suspend fun readNtcSampleInterval(device: Device): Int

    suspend fun readNtcDutyInterval(device: Device): Int

    suspend fun saveNtcSampleInterval(device: Device, ntcSampleInterval: Int)

    /**
     * Takes interval and duty together, unlike the single-value save and read calls for each.
     */
    suspend fun checkNtcSampleIntervalAndDutyData(device: Device, interval: Int, duty: Int)

    suspend fun closeLedHeating(device: Device)

    suspend fun closeNirHeating(device: Device)

    suspend fun startEmsControl(device: Device, emsParams: List<Int>)

    suspend fun writeEmsParams(device: Device, index: Int, emsParams: List<Int>)

    suspend fun readEmsParams(device: Device, index: Int): List<Int>

    suspend fun startOrStopLedNirCleanMode(device: Device, isStart: Boolean)

    suspend fun saveMotorLevelTime(
        device: Device,
        data: Pair<Boolean, List<Pair<Int, Int>>>,
        index: Int
    ): Boolean

    suspend fun queryMotorLevelTime(device: Device, index: Int)
            : Pair<Boolean, CleansingTreatment>

    suspend fun saveAutoOfTime(device: Device, time: Int): Boolean
    /**
     * The pattern fields are passed as separate Ints plus a mode String.
     * readMassageModeMotorPattern returns them as a list of Ints with the String.
     */
    suspend fun saveMassageModeMotorPattern(
        device: Device,
        highTime: Int,
        lowTime: Int,
        motor: Int,
        interval: Int,
        mode: String,
        index: Int
    ): Boolean

    fun getMotorLevelAndTimeRange(device: Device, index: Int): List<Pair<Int, Int>>

    suspend fun queryAutoOfTime(device: Device): Int

    fun startOrStopDeviceMotor(device: Device, motorSpeedRate: Int)

    fun startOrStopCustomMode(device: Device, isStart: Boolean)

    /**
     * Takes the same pattern parameters as saveMassageModeMotorPattern, but has no index and does
     * not suspend.
     */
    fun startOrStopDeviceMotorWithPattern(
        device: Device,
        highTime: Int,
        lowTime: Int,
        motor: Int,
        interval: Int,
        mode: String
    )

    suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase>

    suspend fun readTemperature(device: Device): Int

    suspend fun saveTemperature(device: Device, temp: Int)

    suspend fun readMassageModeMotorPattern(device: Device, index: Int): Pair<List<Int>, String>
    suspend fun startTreatment(device: Device, mLuna3Treatment: Luna3Treatment)

    suspend fun stopTreatment(device: Device)

    fun writeDefaultDataToDevice(device: Device, callback: () -> Unit)

    /**
     * The trailing comma after lowTime is allowed by Kotlin and adds no parameter.
     */
    suspend fun resetSettingsDataToDevice(
        device: Device, highTime: Int, lowTime: Int,
    )

    suspend fun treatmentEmsSwitchControl(device: Device, on: Boolean)
}
