/*
 * Forwards domain requests to a UFO2-family Bluetooth device. Each operation gets the device from
 * the BluetoothProvider, casts it to the type it needs, and sends a command built by the protocol
 * helper classes such as CustomMode, Mode, PtcControl and MotorControl. Many operations run on the
 * injected IO dispatcher through withIoContext. Others, such as clearTreatment, writeLedPower and
 * the notification calls, run on the caller's context. writeTreatment packs up to three treatment
 * steps into a 19-byte custom-mode payload, and the hot and cool limits are stored in preferences
 * so getSetHotAndCoolTemperature can read them back.
 */
package com.dorrefen.foreoapp.data

import android.graphics.Color
import android.util.Log

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.ufo.UFOTemperature
import com.dorrefen.bluetooth.ufo2.CustomMode
import com.dorrefen.bluetooth.ufo2.LedColor
import com.dorrefen.bluetooth.ufo2.Mode
import com.dorrefen.bluetooth.ufo2.MotorControl
import com.dorrefen.bluetooth.ufo2.PtcControl
import com.dorrefen.bluetooth.ufo2.UFO2RGBColor
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.bluetooth.ufo2.Ufo2Common
import com.dorrefen.bluetooth.ufo2.Ufo2Speed
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoapp.domain.repository.UFO2Repository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import unnamed.PreferencesUtil

/**
 * Holds no state of its own beyond the injected dispatchers and Bluetooth provider, so every call
 * looks the device up again.
 */
class DefaultUFO2Repository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : UFO2Repository {

    companion object {
        /**
         * Preferences key whose value is stored as "heatingMax,coolingMin", for example "43,18".
         */
        const val HOT_AND_COOL = "HotAndCool"
    }

    override suspend fun clearTreatment(
        device: Device,
        index: Int,
        callback: BleWriteCallback?
    ) {
        // The lookup and cast happen before the index is checked, so an unsupported index still
        // fails if the device is not a Ufo2Common.
        val bluetoothDevice = getConnectedDevice(device)

        // Each index from 2 to 7 clears the mode numbered index + 1, so index 2 clears MODE_3 and
        // index 7 clears MODE_8. Any other index sends nothing.
        when (index) {
            2 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_3), callback)
            }
            3 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_4), callback)
            }
            4 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_5), callback)
            }
            5 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_6), callback)
            }
            6 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_7), callback)
            }
            7 -> {
                bluetoothDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_8), callback)
            }
        }
    }

    override suspend fun clearAllTreatment(
        device: Device,
        callback: BleWriteCallback?
    ) {
        // The result is discarded, so a device of the wrong type fails here before any clear
        // command goes out.
        getConnectedDevice(device)
        // Clears indices 3 to 7, which are MODE_4 to MODE_8. Only the last call gets the caller's
        // callback, so the caller hears back only about the MODE_8 write.
        clearTreatment(device, 7 - 4, null)
        clearTreatment(device, 7 - 3, null)
        clearTreatment(device, 7 - 2, null)
        clearTreatment(device, 7 - 1, null)
        clearTreatment(device, 7, callback)
    }

    override suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback?
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // Layout: byte 0 is the slot number, then three 6-byte blocks start at offsets 1, 7 and
        // 13. Each block holds time/5, temperature, red, green, blue and speed. Bytes in unused
        // blocks stay zero.
        val data = ByteArray(19)
        // The slot byte is one above the index, so index 2 is written as 3.
        data[0] = (index + 1).toByte()
        // number of steps with a non-zero time; each fills its own 6-byte block
        var stepIndex = 0
        // A step with zero time is skipped and does not advance stepIndex, so later steps move
        // into the earlier blocks. Any step after the third non-zero one is counted, but no branch
        // writes it.
        treatmentSteps.onEach { treatmentStep ->
            if (treatmentStep.time == 0) {
                Log.d("writeTreatment", "treatmentStep.time ==0")
            } else {
                // The rgb value takes priority over color whenever it is non-null.
                val rgbValue = treatmentStep.rgb ?: treatmentStep.color
                when (stepIndex) {
                    // Time is stored in units of 5, so 300 becomes 60. toByte keeps only the low 8
                    // bits, so 700/5 = 140 is stored as the byte -116.
                    0 -> {
                        // time
                        data[1] = (treatmentStep.time / 5).toByte()
                        // temperature
                        data[2] = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                        // Accepts three color formats. "#FF0080" is split on "#" to ["", "FF0080"]
                        // and hex-decoded. "255,0,128" is parsed as decimal, giving the bytes -1,
                        // 0 and -128. Anything else is looked up by its uppercased name in
                        // UFO2RGBColor and split into channels.
                        val rgb :ByteArray? =
                            if (rgbValue.startsWith("#")) {
                                val hex = rgbValue.split("#").toTypedArray()
                                Utils.hexStringToByteArray(hex[1])
                            } else if (rgbValue.contains(",")) {
                                val rgbSplit = rgbValue.split(",".toRegex())
                                byteArrayOf(
                                    rgbSplit.first().toInt().toByte(),
                                    rgbSplit[1].toInt().toByte(),
                                    rgbSplit.last().toInt().toByte()
                                )
                            } else {
                                getRgbByteArray(UFO2RGBColor.from(rgbValue.uppercase(Locale.ENGLISH)).value)
                            }
                        //RGB
                        rgb?.let { it ->
                            data[3] = it[0]
                            data[4] = it[1]
                            data[5] = it[2]
                        }

                        // The speed name is uppercased before the lookup, the same as temperature
                        // and color.
                        data[6] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }
                    1 -> {
                        // The second block uses the same encoding as the first, shifted by 6
                        // bytes.
                        data[7] = (treatmentStep.time / 5).toByte()
                        data[8] = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value

                        val rgb  :ByteArray? =
                            if (rgbValue.startsWith("#")) {
                                val hex = rgbValue.split("#").toTypedArray()
                                Utils.hexStringToByteArray(hex[1])
                            } else if (rgbValue.contains(",")) {
                                val rgbSplit = rgbValue.split(",".toRegex())
                                byteArrayOf(
                                    rgbSplit.first().toInt().toByte(),
                                    rgbSplit[1].toInt().toByte(),
                                    rgbSplit.last().toInt().toByte()
                                )
                            } else {
                                getRgbByteArray(UFO2RGBColor.from(rgbValue.uppercase(Locale.ENGLISH)).value)
                            }
                        rgb?.let {
                            data[9] = it[0]
                            data[10] = it[1]
                            data[11] = it[2]
                        }

                        data[12] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }

                    2 -> {
                        // The third block starts at offset 13 and ends on the last byte of the
                        // array.
                        data[13] = (treatmentStep.time / 5).toByte()
                        data[14] = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                        val rgb = if (rgbValue.startsWith("#")) {
                            val hex = rgbValue.split("#").toTypedArray()
                            Utils.hexStringToByteArray(hex[1])
                        } else if (rgbValue.contains(",")) {
                            val rgbSplit = rgbValue.split(",".toRegex())
                            byteArrayOf(
                                rgbSplit.first().toInt().toByte(),
                                rgbSplit[1].toInt().toByte(),
                                rgbSplit.last().toInt().toByte()
                            )
                        } else {
                            getRgbByteArray(UFO2RGBColor.from(rgbValue.uppercase(Locale.ENGLISH)).value)
                        }
                        rgb?.let {
                            data[15] = it[0]
                            data[16] = it[1]
                            data[17] = it[2]
                        }
                        data[18] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }
                }
                // Counts only steps with a non-zero time, which is why the single-step check below
                // looks at this value and not at treatmentSteps.size.
                stepIndex++
            }
        }
        // a single step is split into three equal steps
        if (stepIndex == 1) {
            // With one step, its time units are split three ways, so 90 seconds gives 18 units and
            // 6 per block. Integer division drops any remainder, so 20 units becomes 6 per block.
            data[1] = (data[1] / 3).toByte()
            // Copies block 1 into blocks 2 and 3 so the device runs three identical steps.
            data[7] = data[1]
            data[8] = data[2]
            data[9] = data[3]
            data[10] = data[4]
            data[11] = data[5]
            data[12] = data[6]
            data[13] = data[1]
            data[14] = data[2]
            data[15] = data[3]
            data[16] = data[4]
            data[17] = data[5]
            data[18] = data[6]
        }
        val customMode = CustomMode.from(data)
        customMode.toString()
        // The caller's callback reports the result of this single custom-mode write.
        bluetoothDevice.writeCustomMode(customMode.command, callback)
    }

    override suspend fun startTreatment(
        device: Device,
        index: Int
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // The index is narrowed to a byte and resolved through Mode.fromValue, and no result
        // callback is passed.
        bluetoothDevice.writeMode(byteArrayOf(Mode.fromValue(index.toByte()).value), null)
    }

    override suspend fun stopTreatment(device: Device) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // MODE_0 is written to stop the running treatment.
        bluetoothDevice.writeMode(byteArrayOf(Mode.MODE_0.value), null)
    }

    override suspend fun setLedControl(
        device: Device,
        light: Byte
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // The single light byte is wrapped in a one-element array because LedColor.fromValue takes
        // a ByteArray.
        bluetoothDevice.writeLedControl(
            LedColor.fromValue(byteArrayOf(light)).command,null)
    }

    override suspend fun writePtcControl(
        device: Device,
        ptcValue: ByteArray
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        bluetoothDevice.writePtcControl(
            PtcControl.from(ptcValue).command, null)
    }

    override suspend fun readPtcTemperatureSet(
        device: Device,
        callback: BleReadCallback
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // This unchecked cast throws ClassCastException for any device that is not a Ufo2, and it
        // smart-casts so the Ufo2-only read can be called.
        bluetoothDevice as Ufo2
        bluetoothDevice.readPtcTemperatureSet(
            callback)
    }

    override suspend fun writePtcTemperatureSet(
        device: Device,
        temperatureHeatingMax: Int,
        temperatureCoolingMin: Int
    )= withIoContext {
        // The values are saved before the device lookup, so they persist even when no command is
        // sent.
        PreferencesUtil.saveValue(HOT_AND_COOL, "$temperatureHeatingMax,$temperatureCoolingMin")
        val bluetoothDevice = getConnectedDevice(device)

        // If the revision is not known yet, this only starts a read and writes nothing. The caller
        // has to call again once the revision has been filled in.
        if (bluetoothDevice.softwareRevision == SoftwareRevision.Empty) {
            bluetoothDevice.readSoftwareRevision(null)
        } else {
            val revisionString = bluetoothDevice.softwareRevision.value
            // The last character of the revision chooses the command format, so "1.0.3A" gives
            // "A". The index guard keeps substring from failing on an empty revision, and anything
            // other than "A" uses the version B builder.
            val index = revisionString.length-1
            val softVersion = revisionString.substring(if (index < 0) 0 else index)
            bluetoothDevice as Ufo2
            if (softVersion == "A") {
                bluetoothDevice.writePtcTemperatureSet(
                    PtcControl.buildPTCTemperatureControlCommandForVersionA(
                        temperatureHeatingMax,
                        temperatureCoolingMin
                    ),null
                )
            }
            else {
                bluetoothDevice.writePtcTemperatureSet(
                    PtcControl.buildPTCTemperatureControlCommandForVersionB(
                        temperatureHeatingMax,
                        temperatureCoolingMin
                    ),null
                )
            }
        }
    }

    override fun getSetHotAndCoolTemperature(): Pair<Int, Int> {
        // When nothing is stored, the default "43,18" yields Pair(43, 18). first and last are
        // used, so a stored value with no comma gives the same number twice.
        val temperatureHeatingMaxAndTemperatureCoolingMin =  PreferencesUtil.getString(HOT_AND_COOL,"43,18").split(",")
        return Pair(temperatureHeatingMaxAndTemperatureCoolingMin.first().toInt(), temperatureHeatingMaxAndTemperatureCoolingMin.last().toInt())
    }

    override suspend fun ptcTemperatureNotify(
        device: Device,
        callback: BleNotifyCallback
    ) {
        val bluetoothDevice = getConnectedDevice(device)
        // Runs on the caller's context. The callback receives the temperature notifications.
        bluetoothDevice.ptcTemperatureNotify(callback)
    }

    override suspend fun writeLedPower(
        device: Device,
        ptcValue: ByteArray,
        callback: BleWriteCallback?
    ) {
        val bluetoothDevice = getConnectedDevice(device)
        // The bytes are passed through unchanged, with no command wrapper, unlike writePtcControl.
        bluetoothDevice.writeLedPowerControl(ptcValue,
            callback)
    }

    override suspend fun setMotorModeAndSpeed(
        device: Device,
        ptcValue: ByteArray
    ) = withIoContext {
        val bluetoothDevice = getConnectedDevice(device)
        // The raw bytes are turned into a motor command by MotorControl.from and sent without a
        // callback.
        bluetoothDevice.writeMotorControl(MotorControl.from(ptcValue).value, null)
    }

    override suspend fun batteryLevelNotifications(
        device: Device,
        callback: BleNotifyCallback
    ) {
        // The safe cast turns a wrong device type into an IllegalStateException with a message,
        // where getConnectedDevice would throw a ClassCastException.
        val bluetoothDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        bluetoothDevice.batteryLevelNotifications(callback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device)
     {
         val bluetoothDevice = bluetoothProvider.getDevice(device) as? CommonDevice
             ?: throw IllegalStateException("Failed to get device")
         bluetoothDevice.stopBatteryLevelNotifications()
    }

    override suspend fun stopPtcTemperatureNotify(device: Device) {
        // This requires the full Ufo2 type, because stopping PTC notifications is not called
        // through CommonDevice here.
        val bluetoothDevice = bluetoothProvider.getDevice(device) as? Ufo2
            ?: throw IllegalStateException("Failed to get device")
        bluetoothDevice.stopPtcTemperatureNotify()
    }

    override suspend fun readSoftVersion(
        device: Device,
        callback: BleReadCallback
    ) {
        val bluetoothDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        bluetoothDevice.readSoftwareRevision(callback)
    }

    override suspend fun clearOrderFuncUtils(device: Device) {
        val bluetoothDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        bluetoothDevice.clearOrderFuncUtils()
    }

    /**
     * Delegates to getBleDevice and does not check the connection state itself.
     */
    private fun getConnectedDevice(device: Device): Ufo2Common {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): Ufo2Common {
        // This unchecked cast throws if the provider returns anything that is not a Ufo2Common.
        return bluetoothProvider.getDevice(device) as Ufo2Common
    }
    /**
     * Runs the block on the injected IO dispatcher and returns its result to the suspended caller.
     */
    private suspend fun <T> withIoContext(
        block: suspend CoroutineScope.() -> T
    ): T {
        return withContext(dispatchers.io, block)
    }

    /**
     * Takes the red, green and blue channels from a packed color int and drops alpha. For example,
     * 0xFFFF8000 gives the bytes -1, -128 and 0.
     */
    fun getRgbByteArray(colorInt: Int) : ByteArray{
        val bytes = byteArrayOf(0,0,0)
        val red = Color.red(colorInt)
        val green = Color.green(colorInt)
        val blue = Color.blue(colorInt)
        bytes[0] = red.toByte()
        bytes[1] = green.toByte()
        bytes[2] = blue.toByte()
        return bytes
    }
}
