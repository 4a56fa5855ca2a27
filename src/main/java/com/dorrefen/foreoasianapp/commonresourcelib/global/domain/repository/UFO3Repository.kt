/*
 * Declares the suspending Bluetooth operations for one device model. Each call names its target
 * Device, and most return results through FastBle read, write or notify callbacks or plain Kotlin
 * lambdas rather than through return values. Each notification subscription pairs with a stop
 * method that takes the same Device, one pair for temperature and one for battery. Only
 * getSetHotAndCoolTemperature is a plain synchronous call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity

interface UFO3Repository {

    suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray)

    suspend fun setLedControl(device: Device, lightValue: Byte)

    suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback)

    suspend fun findMyDevice(device: Device)

    suspend fun stopFindMyAction(device: Device)

    /**
     * callback defaults to null, so callers may leave it out. Kotlin makes overriding
     * implementations inherit this default and forbids them from declaring a different one.
     */
    suspend fun writePtcControl(
        device: Device,
        value: ByteArray,
        callback: BleWriteCallback? = null
    )

    suspend fun stopPtcTemperatureNotify(device: Device)

    suspend fun getSoftVersion(device: Device, callback: (String) -> Unit)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun clearTreatment(device: Device, index: Int, callback: BleWriteCallback?)

    suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?)

    suspend fun startTreatment(device: Device, index: Int)

    suspend fun writeLedControl(device: Device, value: ByteArray, callback: BleWriteCallback?)

    suspend fun stopTreatment(device: Device)

    suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback?
    )

    /**
     * saveSp is a nullable Boolean that defaults to true, and block defaults to a no-op. A caller
     * that passes only the device and the two temperatures still makes a valid call.
     */
    suspend fun writePtcTemperatureSet(device: Device, temperatureHeatingMax: Int, temperatureCoolingMin: Int, saveSp: Boolean? = true, block: (Boolean) -> Unit = {})

    suspend fun setupEasyModeLEDSettings(device: Device, list: List<EasyModeEntity>, callback: (Boolean) -> Unit)

    suspend fun readEasyModeSettings(device: Device, callback: (List<EasyModeEntity>) -> Unit)

    suspend fun setupEasyModeAutoOffTime(device: Device, secondTime: Int, callback: (Boolean) -> Unit)

    suspend fun setupOffLineStartGear(device: Device, index: Int, callback: (Boolean) -> Unit)

    suspend fun startEasyOnline(device: Device, index: Int, callback: (Boolean) -> Unit)

    suspend fun resetFactorySet(device: Device, callback: (Boolean) -> Unit)

    suspend fun readEasyModePowerOnParam(device: Device, callback: (String?) -> Unit)

    suspend fun clearOrderFuncUtils(device: Device)

    suspend fun allFunctionsOff(device: Device, callback: (Boolean) -> Unit)

    suspend fun readPtcTemperatureSet(device: Device, bleReadCallback: BleReadCallback)

    /**
     * This method does not suspend, so code outside a coroutine can call it directly.
     */
    fun getSetHotAndCoolTemperature(): Pair<Int, Int>
}
