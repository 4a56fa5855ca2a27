/*
 * Declares the device operations for one device family over FastBLE. Each call takes the target
 * Device, and results arrive either as nullable raw byte arrays returned from suspend reads or
 * through BleWriteCallback, BleReadCallback or BleNotifyCallback. Several calls come in start and
 * stop pairs, such as battery notifications and the find-my action, so a caller that starts one is
 * expected to stop it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device

interface Faq202Repository {

    /**
     * Not suspending, it reports completion through a plain no-argument callback rather than a
     * FastBLE callback.
     */
    fun writeDefaultDataToDevice(device: Device, callback: () -> Unit)

    suspend fun findMyDevice(device: Device)

    /**
     * The caller supplies the raw command bytes, and a null result means no bytes were returned.
     */
    suspend fun readSetting(device: Device, command: ByteArray): ByteArray?

    suspend fun writeSetting(device: Device, command: ByteArray, callback: BleWriteCallback?)

    /**
     * Notifications keep arriving on the callback until stopBatteryLevelNotifications is called
     * for the same device.
     */
    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)
    suspend fun stopBatteryLevelNotifications(device: Device)

    /**
     * Not suspending, it returns the version as a String straight away.
     */
    fun getDeviceVersion(device: Device): String

    suspend fun powerOff(device: Device)

    suspend fun readSoftVersion(
        device: Device,
        callback: BleReadCallback
    )

    suspend fun closeLedLightOnRemoteControl(device: Device, callback: BleWriteCallback?)

    /**
     * Like the other raw reads, it returns the device reply as bytes or null, leaving parsing to
     * the caller.
     */
    suspend fun readLevelAvailable(device: Device): ByteArray?

    suspend fun writeRemoteControl(device: Device, command: ByteArray, callback: BleWriteCallback?)
    suspend fun readRemoteControl(device: Device, command: ByteArray): ByteArray?

    suspend fun setRemoteControl(device: Device, enable: Boolean)


    suspend fun setupLevelAvailable(
        device: Device,
        levelBytes: ByteArray,
        callback: BleWriteCallback?
    )

    suspend fun setupNir(
        device: Device,
        nirAvailable: Boolean,
        nirHexString: String,
        callback: BleWriteCallback?
    )

    /**
     * Counterpart to findMyDevice.
     */
    suspend fun stopFindMyAction(device: Device)

    /**
     * The NIR value and slot index are passed as single bytes, separate from the RGB bytes.
     */
    suspend fun setRGBColorModelOnModeControl(
        device: Device,
        rgbBytes: ByteArray,
        nir: Byte,
        slotIndex: Byte,
        callback: BleWriteCallback?
    )

    /**
     * These reads return raw bytes or null; a caller must handle null before parsing.
     */
    suspend fun readNTCVoltage(device: Device): ByteArray?
    suspend fun readAutoOffTime(device: Device): ByteArray?
    suspend fun readLevelRgbSettings(device: Device, index: Int): ByteArray?

    suspend fun readAndCheckSlotPercentageSet(device: Device, slot: String): ByteArray?

    suspend fun setupLightIntensityGearValue(
        device: Device,
        autoAdjustParameters: String?,
        lightIntensityGearValue: Byte,
        callback: BleWriteCallback?
    )

    /**
     * Takes RGB and NIR values as hex strings for the level at index, the same index
     * readLevelRgbSettings reads back.
     */
    suspend fun setLevelRgbSettings(
        device: Device,
        index: Int,
        rgbHexString: String,
        nirHexString: String,
        callback: BleWriteCallback?
    )

    suspend fun readLightIntensityGearValue(
        device: Device,
        autoAdjustParameters: String?
    ): ByteArray?

    suspend fun allFunctionsOff(device: Device)
    suspend fun disconnect(device: Device)
    /**
     * The auto-off time is given in seconds as an Int.
     */
    suspend fun setupAutoOffTime(device: Device, second: Int, callback: BleWriteCallback?)
}
