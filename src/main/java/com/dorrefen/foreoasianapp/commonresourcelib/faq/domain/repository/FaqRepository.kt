/*
 * Declares the device control operations for another device family over FastBLE. They fall into
 * custom-control configuration of EMS, RF, motor and RGB LED settings, mode-control start and
 * close commands, version checks and status reads. Start and close commands take their command
 * strings from the caller, and results arrive through FastBLE callbacks or plain callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Writes report through nullable BleWriteCallback parameters, so callers can pass null when they
 * do not need the result.
 */
interface FaqRepository {

    suspend fun setRemoteControl(device: Device, enable: Boolean)

    suspend fun queryLuna4StatusInfo(device: Device)

    /**
     * Notifications continue until stopBatteryLevelNotifications is called for the same device.
     */
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)
    suspend fun disconnect(device: Device)
    /**
     * Returns a MutableStateFlow, so callers can both observe and set the reset state for that
     * device.
     */
    fun getFaqResetState(device: Device): MutableStateFlow<Boolean>

    fun getDeviceVersion(device: Device): String
    /**
     * These two reads do not suspend; results come only through their callbacks, and the LED
     * frequency may be null.
     */
    fun readDeviceChargingState(device: Device, callback: BleReadCallback)
    fun readLEDBlinkingFrequency(device: Device, callback: (Int?) -> Unit)

    suspend fun readSoftVersion(
        device: Device,
        callback: BleReadCallback
    )

    /**
     * Four separate boolean checks classify the device version, each taking the Device.
     */
    fun isVersionBDeviceVersion(device: Device): Boolean
    fun isVersionCDeviceVersion(device: Device): Boolean
    fun isVersionDDeviceVersion(device: Device): Boolean
    fun isVersionADeviceVersion(device: Device): Boolean


    // CUSTOM CONTROL
    suspend fun configEmsModelOnCustomControl(
        device: Device,
        isBasic: Boolean,
        basic: List<List<Int>>?,
        pro: List<List<Int>>?,
        callback: BleWriteCallback?
    )

    /**
     * Takes an isBasic flag together with separate nullable basic and pro lists; RF uses flat
     * lists, whereas EMS uses lists of lists.
     */
    suspend fun configRfModelOnCustomControl(
        device: Device,
        isBasic: Boolean,
        basic: List<Int>?,
        pro: List<Int>?,
        callback: BleWriteCallback?
    )

    /**
     * Every motor timing and speed argument defaults to null, so a caller can pass only level and
     * isEnable.
     */
    suspend fun configMotorModelLeveOnCustomControl(
        device: Device,
        level: Int,
        isEnable: Boolean,
        motorPattern: Int? = null,
        highTime: Int? = null,
        lowTime: Int? = null,
        highSpeed: Int? = null,
        lowSpeed: Int? = null,
        callback: BleWriteCallback? = null
    )

    /**
     * Same optional motor arguments as the level variant, but driven by a motorStatus Int instead
     * of an isEnable flag.
     */
    suspend fun configMotorModelStateOnCustomControl(
        device: Device,
        motorStatus: Int,
        level: Int,
        motorPattern: Int? = null,
        highTime: Int? = null,
        lowTime: Int? = null,
        highSpeed: Int? = null,
        lowSpeed: Int? = null,
        callback: BleWriteCallback? = null
    )

    suspend fun configRGBLEDLightModelOnCustomControl(
        device: Device,
        levelBytes: ByteArray,
        callback: BleWriteCallback?
    )

    /**
     * The pulse values are a nullable list applied to the given level.
     */
    suspend fun configRGBLEDPulseModelOnCustomControl(
        device: Device, level: Int,
        ledPulse: List<Int>?,
        callback: BleWriteCallback?
    )

    //COMMUNICATE WITH DEVICE
    suspend fun initConnectDefaultStatusOnModeControl(
        device: Device,
        callback: BleWriteCallback? = null
    )

    /**
     * The frequency, level, pattern and prefix are passed as optional hex strings, all defaulting
     * to null.
     */
    suspend fun setEmsModelOnModeControl(
        device: Device,
        level: Int,
        hexEMSPatternFrequency: String? = null,
        hexemsLevel: String? = null,
        hexEMSPatternValue: String? = null,
        prefix: String? = null,
        callback: BleWriteCallback? = null
    )

    /**
     * The start command comes from the caller as a string, with level, frequency and duty as Ints.
     */
    suspend fun setRfModelOnModeControl(
        device: Device,
        startCMD: String,
        level: Int,
        frequency: Int,
        duty: Int,
        callback: BleWriteCallback?
    )

    suspend fun setMotorModelOnModeControl(
        device: Device,
        level: Int,
        motorPattern: Int? = null,
        highTime: Int? = null,
        lowTime: Int? = null,
        highSpeed: Int? = null,
        lowSpeed: Int? = null,
        callback: BleWriteCallback? = null
    )

    suspend fun setRGBColorModelOnModeControl(
        device: Device,
        level: Int,
        startCMD: String,
        colorHexString: String,
        ledBlinkingFrequency: Int,
        callback: BleWriteCallback?
    )

    /**
     * Each close call takes the stop command from the caller, matching the start command given to
     * the corresponding set call.
     */
    suspend fun closeEmsModelOnModeControl(
        device: Device, stopCMD: String,
        callback: BleWriteCallback?
    )

    suspend fun closeRfModelOnModeControl(
        device: Device, stopCMD: String,
        callback: BleWriteCallback?
    )

    suspend fun closeMotorModelOnModeControl(
        device: Device, stopCMD: String,
        callback: BleWriteCallback?
    )

    /**
     * Unlike the other close calls, the RGB stop command is nullable.
     */
    suspend fun closeRGBColorModelOnModeControl(
        device: Device, stopCMD: String?,
        callback: BleWriteCallback?
    )
}
