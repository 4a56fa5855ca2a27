/*
 * Declares operations for a device with PTC temperature control, LED power and control, motor
 * settings, battery notifications, software version reads and stored treatments. Raw control
 * values go in as byte arrays or a single Byte. Outcomes come back through FastBle callbacks or
 * plain lambdas. Stored treatments are written, started and cleared by an Int index, and
 * clearAllTreatment takes no index.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep

interface UFO2Repository {
    /**
     * Non-suspending, takes no Device, and returns an Int pair.
     */
    fun getSetHotAndCoolTemperature(): Pair<Int, Int>
    suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback)
    suspend fun stopPtcTemperatureNotify(device: Device)
    suspend fun readPtcTemperatureSet(
        device: Device, bleReadCallback: BleReadCallback
    )

    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun writePtcControl(device: Device, ptcValue: ByteArray)
    suspend fun writeLedPower(device: Device, ptcValue: ByteArray, callback: BleWriteCallback?)
    suspend fun setLedControl(device: Device, lightValue: Byte)
    suspend fun stopTreatment(device: Device)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback?)
    /**
     * saveSp defaults to true and block defaults to a no-op, so callers may pass only the device
     * and the two temperature limits.
     */
    suspend fun writePtcTemperatureSet(
        device: Device,
        temperatureHeatingMax: Int,
        temperatureCoolingMin: Int,
        saveSp: Boolean? = true,
        block: (status: Boolean) -> Unit = {}
    )
    /**
     * Delivers the version as a String through a plain lambda rather than a BleReadCallback.
     */
    suspend fun getSoftVersion(device: Device, callback: (versionString: String) -> Unit)

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun writeTreatment(
        device: Device,
        index: Int,
        startUfoTreatmentStep: List<UfoTreatmentStep>,
        callback: BleWriteCallback?
    )

    suspend fun clearTreatment(device: Device, treatmentIndex: Int, callback: BleWriteCallback?)

    suspend fun startTreatment(device: Device, treatmentIndex: Int)
    suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?)
    suspend fun clearOrderFuncUtils(device: Device)
}
