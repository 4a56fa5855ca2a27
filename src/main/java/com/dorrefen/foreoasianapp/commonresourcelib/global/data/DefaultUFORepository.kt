/*
 * Turns UFO treatment, LED, heater, motor and notification requests into BLE writes on the device
 * object that BluetoothProvider returns for a Device. Most calls cast that object to UfoCommon and
 * read its softwareRevision. The revision decides between the writeModeN path and the
 * clearCustomMode/writeCustomMode path: the first is used when the revision ends in A–E. If the
 * revision is still SoftwareRevision.Empty, the methods request a read and return without writing,
 * so the caller must retry later. Some methods switch to the injected io dispatcher through
 * withIoContext; the rest run in the caller's context.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.ufo.CustomMode
import com.dorrefen.bluetooth.ufo.LedColor
import com.dorrefen.bluetooth.ufo.MotorControl
import com.dorrefen.bluetooth.ufo.PtcControl
import com.dorrefen.bluetooth.ufo.UFOTemperature
import com.dorrefen.bluetooth.ufo.Ufo
import com.dorrefen.bluetooth.ufo.UfoCommon
import com.dorrefen.bluetooth.ufo.UfoSpeed
import com.dorrefen.bluetooth.ufo2.Mode
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * dispatchers supplies the io dispatcher used by withIoContext, and bluetoothProvider resolves
 * each Device to its BLE device object.
 */
class DefaultUFORepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : UFORepository {

    /**
     * Clears slots 2 to 7 in order. Only the last write gets the callback, so the caller hears
     * only the result for slot 7, and failures on earlier slots go unreported.
     */
    override suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?) {
        (getConnectedDevice(device)).run {
            val currentVersion = softwareRevision
            if (currentVersion == SoftwareRevision.Empty) {
                // Starts a revision read without a callback, so a later call can find the revision
                // set.
                readSoftwareRevision(null)
                // The callback gets a failure, since nothing was cleared.
                callback?.onWriteFailure(OtherException("Software revision not read yet"))
                return
            }
            // This branch writes the six mode characteristics directly. The else branch calls
            // clearTreatment six times, and each call looks up the device and checks the revision
            // again.
            if (isOldSoftVersion(currentVersion.value)) {
                writeMode3(CustomMode.Clear.command, null)
                writeMode4(CustomMode.Clear.command, null)
                writeMode5(CustomMode.Clear.command, null)
                writeMode6(CustomMode.Clear.command, null)
                writeMode7(CustomMode.Clear.command, null)
                writeMode8(CustomMode.Clear.command, callback)
            } else {
                clearTreatment(device, 2, null)
                clearTreatment(device, 3, null)
                clearTreatment(device, 4, null)
                clearTreatment(device, 5, null)
                clearTreatment(device, 6, null)
                clearTreatment(device, 7, callback)
            }

        }
    }

    /**
     * Index 2 to 7 selects mode 3 to 8 (index + 1). Any other index writes nothing, so the
     * callback is never called. When the revision is empty, this method also never calls the
     * callback, unlike clearAllTreatment.
     */
    override suspend fun clearTreatment(device: Device, index: Int, callback: BleWriteCallback?) {
        (getConnectedDevice(device)).let {
            val currentVersion = it.softwareRevision
            if (currentVersion == SoftwareRevision.Empty) {
                it.readSoftwareRevision(null)
                return
            }
            if (isOldSoftVersion(currentVersion.value)) {
                when (index) {
                    2 -> {
                        it.writeMode3(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                    3 -> {
                        it.writeMode4(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                    4 -> {
                        it.writeMode5(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                    5 -> {
                        it.writeMode6(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                    6 -> {
                        it.writeMode7(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                    7 -> {
                        it.writeMode8(com.dorrefen.bluetooth.ufo.CustomMode.Clear.command, callback)
                    }
                }
            } else {
                // getClearModeCommand builds the clear command for Mode.MODE_(index + 1), for
                // example MODE_3 for index 2, and clearCustomMode sends it.
                when (index) {
                    2 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_3),
                            callback
                        )
                    }
                    3 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_4),
                            callback
                        )
                    }
                    4 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_5),
                            callback
                        )
                    }
                    5 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_6),
                            callback
                        )
                    }
                    6 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_7),
                            callback
                        )
                    }
                    7 -> {
                        it.clearCustomMode(
                            com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(Mode.MODE_8),
                            callback
                        )
                    }
                }
            }
        }
    }

    /**
     * Packs the treatment steps into a 12-byte buffer, four bytes per step: time / 5, temperature
     * code, LED colour code and speed code. The buffer is then written to the slot chosen by
     * index. The whole body runs on the io dispatcher.
     */
    override suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback,
    ) = withIoContext {
        (getConnectedDevice(device)).run {
            val currentVersion = softwareRevision

            if (currentVersion == SoftwareRevision.Empty) {
                readSoftwareRevision(null)
                return@withIoContext
            }

            // Step slot k fills bytes 4k to 4k+3: slot 0 uses bytes 0–3, slot 1 uses 4–7 and slot
            // 2 uses 8–11. Bytes of unused slots stay 0. indexByte counts only the steps that were
            // written.
            val byteArray = ByteArray(12)
            var indexByte = 0

            for (i in treatmentSteps.indices) {
                //ignore empty treatment
                treatmentSteps[i].run {
                    // A header equal to "x" (ignoring case) skips the step without using up a
                    // slot, so later steps move down. For steps [A, x, B], A fills bytes 0–3 and B
                    // fills bytes 4–7. A fourth written step matches no branch and is dropped.
                    if ("x".equals(header, true)) {
                        Log.d("writeTreatment", "treatmentStep.header = x")
                    }else{
                        when (indexByte) {
                            0 -> {
                                // Integer division: a time of 30 gives 6, and a time of 7 gives 1.
                                // toByte keeps only the low 8 bits, so 1300 / 5 = 260 is stored as
                                // 4.
                                byteArray[indexByte] = (time / 5).toByte()
                                // Uppercasing with Locale.ENGLISH keeps the lookup strings the
                                // same whatever the phone's locale is. The device-type flag is
                                // passed through to UFOTemperature.from.
                                byteArray[indexByte + 1] =
                                    UFOTemperature.from(temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                                byteArray[indexByte + 2] = LedColor.from(color.uppercase(Locale.ENGLISH)).value
                                // The speed code depends on the revision. Revisions ending in A–E
                                // use fromValueFowLowVersion, and all others use fromValue.
                                if(isOldSoftVersion(currentVersion.value)){
                                    byteArray[indexByte + 3] = UfoSpeed.fromValueFowLowVersion(speed.uppercase(Locale.ENGLISH)).value
                                }else{
                                    byteArray[indexByte + 3] = UfoSpeed.fromValue(speed.uppercase(Locale.ENGLISH)).value
                                }
                            }
                            1 -> {
                                // Slot 1 starts at byte 4, which is indexByte 1 plus offset 3.
                                byteArray[indexByte + 3] = (time / 5).toByte()
                                byteArray[indexByte + 4] =
                                    UFOTemperature.from(temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                                byteArray[indexByte + 5] = LedColor.from(color.uppercase(Locale.ENGLISH)).value
                                if(isOldSoftVersion(currentVersion.value)){
                                    byteArray[indexByte + 6] = UfoSpeed.fromValueFowLowVersion(speed.uppercase(Locale.ENGLISH)).value

                                }else{
                                    byteArray[indexByte + 6] = UfoSpeed.fromValue(speed.uppercase(Locale.ENGLISH)).value
                                }

                            }
                            2 -> {
                                // Slot 2 starts at byte 8, which is indexByte 2 plus offset 6.
                                byteArray[indexByte + 6] = (time / 5).toByte()
                                byteArray[indexByte + 7] =
                                    UFOTemperature.from(temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                                byteArray[indexByte + 8] = LedColor.from(color.uppercase(Locale.ENGLISH)).value
                                if(isOldSoftVersion(currentVersion.value)){
                                    byteArray[indexByte + 9] = UfoSpeed.fromValueFowLowVersion(speed.uppercase(Locale.ENGLISH)).value
                                }else{
                                    byteArray[indexByte + 9] = UfoSpeed.fromValue(speed.uppercase(Locale.ENGLISH)).value
                                }
                            }
                        }
                        ++indexByte
                    }
                }
            }
            // Index 2 to 7 maps to writeMode3 to writeMode8. Any other index sends nothing, and
            // the callback is not called.
            if(isOldSoftVersion(currentVersion.value)){
                when (index) {
                    2 -> writeMode3(CustomMode.from(byteArray).command, callback)
                    3 -> writeMode4(CustomMode.from(byteArray).command, callback)
                    4 -> writeMode5(CustomMode.from(byteArray).command, callback)
                    5 -> writeMode6(CustomMode.from(byteArray).command, callback)
                    6 -> writeMode7(CustomMode.from(byteArray).command, callback)
                    7 -> writeMode8(CustomMode.from(byteArray).command, callback)
                }
            }else{
                // Byte 0 holds the mode number index + 1, so index 2 sends 3, and the CustomMode
                // command bytes follow it. Inside the lambda, index is the position in the command
                // and hides the function parameter. The command must be at most 12 bytes to fit.
                val customModeCommand = ByteArray(13)
                customModeCommand[0] = (index+1).toByte()

                CustomMode.from(byteArray).command.forEachIndexed { index, byte ->
                    customModeCommand[index+1] = byte
                }

                writeCustomMode(customModeCommand, callback)
            }
        }
    }

    /**
     * Returns true only when the last character is one of A, B, C, D or E, matched
     * case-sensitively. "1.0.3B" gives true, while "1.0.3F" and "1.0.3b" give false. A blank
     * string returns false before the substring call, which needs at least one character.
     */
    private fun isOldSoftVersion(currentVersion:String):Boolean{
        if (currentVersion.isNullOrBlank()) return false

        val endString  = currentVersion.substring(currentVersion.length -1, currentVersion.length)

        return "ABCDE".contains(endString)
    }

    /**
     * Writes index itself as the mode byte, whereas clearTreatment and writeCustomMode use index +
     * 1. The callback does nothing, so any write failure is lost.
     */
    override suspend fun startTreatment(device: Device, index: Int) = withIoContext {
        (getConnectedDevice(device)).writeMode(com.dorrefen.bluetooth.ufo.Mode.from(byteArrayOf(index.toByte())).command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
            override fun onWriteFailure(exception: BleException?) {}
        })
    }

    /**
     * Writes mode 0. Success and failure are both ignored.
     */
    override suspend fun stopTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device)).writeMode(com.dorrefen.bluetooth.ufo.Mode.from(byteArrayOf(0)).command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
            override fun onWriteFailure(exception: BleException?) {}
        })
    }

    /**
     * Sends the command that LedColor.from builds from the light byte. The result of the write is
     * discarded.
     */
    override suspend fun setLedControl(device: Device, light: Byte) = withIoContext {
        (getConnectedDevice(device)).writeLedControl(com.dorrefen.bluetooth.ufo.LedColor.from(light).command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
            override fun onWriteFailure(exception: BleException?) {}
        })
    }

    /**
     * Sends the value that PtcControl.from builds from the raw bytes. The result of the write is
     * discarded.
     */
    override suspend fun writePtcControl(device: Device, ptcValue: ByteArray) = withIoContext {
        (getConnectedDevice(device)).writePtcControl(PtcControl.from(ptcValue).value, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {}
            override fun onWriteFailure(exception: BleException?) {}
        })
    }

    /**
     * Only a Ufo receives the command. For any other UfoCommon, as? gives null and nothing is
     * written, without an error.
     */
    override suspend fun writeTemperatureSet(device: Device,temperatureHeatingMax:Int,temperatureCoolingMin:Int) = withIoContext {
        ((getConnectedDevice(device)) as? Ufo)?.writePtcTemperatureControl(PtcControl.buildPTCTemperatureControlCommand(temperatureHeatingMax,temperatureCoolingMin), null)
    }

    /**
     * Sends the bytes unchanged with the caller's callback, on the caller's coroutine context.
     */
    override suspend fun writeLedPower(device: Device, ptcValue: ByteArray, callback: BleWriteCallback?) {
        ((getConnectedDevice(device))).writeLedPower(ptcValue, callback)
    }

    /**
     * Wraps the bytes with MotorControl.from and writes them without a callback.
     */
    override suspend fun setMotorModeAndSpeed(device: Device, ptcValue: ByteArray) = withIoContext{
        ((getConnectedDevice(device))).writeMotorControl(MotorControl.from((ptcValue)).command, null)
    }

    /**
     * This method and the four below look up the device without the UfoCommon cast. Each throws
     * IllegalStateException when the lookup does not give a CommonDevice.
     */
    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(callback)
            ?: throw IllegalStateException("Failed to get device")
    }
    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
            ?: throw IllegalStateException("Failed to get device")
    }
    override suspend fun readSoftVersion(device: Device, callback: BleReadCallback) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.readSoftwareRevision(callback)
            ?: throw IllegalStateException("Failed to get device")
    }
    /**
     * Hands over the revision value stored on the device at this moment, without reading it again.
     * The value may belong to SoftwareRevision.Empty if no read has finished. The callback runs
     * synchronously.
     */
    override suspend fun getSoftVersion(device: Device, callback: (String) -> Unit) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        callback(commonDevice.softwareRevision.value)
    }
    override suspend fun clearOrderFuncUtils(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.clearOrderFuncUtils()
            ?: throw IllegalStateException("Failed to get device")
    }
    /**
     * Uses a hard cast, so a device that is not a Ufo throws ClassCastException here, whereas
     * writeTemperatureSet simply skips such a device.
     */
    override suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback) {
        (getConnectedDevice(device)).run { (this as Ufo).ptcTemperatureNotify(callback) }
    }

    override suspend fun stopPtcTemperatureNotify(device: Device) {
        (getConnectedDevice(device)).run { (this as Ufo).stopPtcTemperatureNotify() }
    }

    /**
     * Does no more than getBleDevice, which casts the lookup result to UfoCommon.
     */
    private fun getConnectedDevice(device: Device): UfoCommon = getBleDevice(device)

    /**
     * The hard cast throws if the provider returns null or a device that is not a UfoCommon.
     */
    private fun getBleDevice(device: Device) = bluetoothProvider.getDevice(device) as UfoCommon

    /**
     * Runs block on dispatchers.io and suspends until it finishes. This lets BLE calls be started
     * off the caller's thread.
     */
    private suspend fun withIoContext(block: suspend CoroutineScope.() -> Unit) = withContext(dispatchers.io, block)
}
