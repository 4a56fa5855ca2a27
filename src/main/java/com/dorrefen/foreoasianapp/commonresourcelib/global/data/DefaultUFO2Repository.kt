/*
 * Sends commands to a UFO2 Bluetooth device for modes, custom treatments, LED, PTC heating and
 * cooling, motor and notifications. Each method looks up the device through BluetoothProvider and
 * casts it to Ufo2Common, Ufo2 or CommonDevice, so a device of another type throws instead of
 * being skipped. Results come back through fastble callbacks or the given block, not through
 * return values, and many writes run on the injected io dispatcher. Heating and cooling limits are
 * stored under HOT_AND_COOL, and writing them needs the firmware revision to have been read first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.graphics.Color
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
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
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultUFO2Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers, private val bluetoothProvider: BluetoothProvider
) :
    UFO2Repository {

    /**
     * Clears indices 3 to 7, which are MODE_4 to MODE_8, but not index 2. Only the last clear gets
     * the callback, so it reports the MODE_8 write alone. The first lookup fails early if the
     * device is not Ufo2Common.
     */
    override suspend fun clearAllTreatment(device: Device, callback: BleWriteCallback?) {
        getConnectedDevice(device)
        clearTreatment(device, 3, null)
        clearTreatment(device, 4, null)
        clearTreatment(device, 5, null)
        clearTreatment(device, 6, null)
        clearTreatment(device, 7, callback)
    }

    /**
     * Index n clears Mode n+1, for example index 4 clears MODE_5. An index outside 2 to 7 sends
     * nothing, and the callback is never called.
     */
    override suspend fun clearTreatment(device: Device, index: Int, callback: BleWriteCallback?) {
        val bleDevice = getConnectedDevice(device)
        when (index) {
            2 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_3), callback)
            }
            3 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_4), callback)
            }
            4 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_5), callback)
            }
            5 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_6), callback)
            }
            6 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_7), callback)
            }
            7 -> {
                bleDevice.clearCustomMode(CustomMode.getClearModeCommand(Mode.MODE_8), callback)
            }
        }
    }

    override suspend fun writeTreatment(
        device: Device, index: Int, treatmentSteps: List<UfoTreatmentStep>, callback: BleWriteCallback?
    ) = withIoContext {
        val bleDevice = getConnectedDevice(device)

        // Byte 0 is the slot. The three 6-byte segments start at bytes 1, 7 and 13, each holding
        // time/5, temperature, red, green, blue and speed. Any segment that is not filled stays
        // all zero.
        val bytes = ByteArray(19)
        // The slot byte is the index plus one, so index 3 is written as 4.
        bytes[0] = (index + 1).toByte()

        var segmentCount = 0
        // Steps with time 0 are skipped and take no segment. Only the first three non-zero steps
        // are written, and later ones are ignored: no branch matches a segmentCount of 3 or more.
        treatmentSteps.forEach { treatmentStep ->

            if (treatmentStep.time == 0) {
                Log.d("writeTreatment", "treatmentStep.time ==0")
            } else {
                // A non-null rgb takes priority over the color name.
                val colorStr = treatmentStep.rgb ?: treatmentStep.color

                when (segmentCount) {
                    0 -> {
                        // Integer division, so a time of 60 gives 12 and a time of 7 gives 1.
                        // toByte keeps only the low 8 bits, so a quotient above 255 wraps around.
                        bytes[1] = (treatmentStep.time / 5).toByte()
                        bytes[2] = UFOTemperature.from(
                            treatmentStep.temperature.uppercase(Locale.ENGLISH),
                            device.isUfoOrUfo2OrUfo3()
                        ).value
                        // Three color formats are accepted: "#RRGGBB" (the text after '#' goes to
                        // the hex parser), "r,g,b" (the first, second and last entries are parsed
                        // as decimal), or a color name resolved through UFO2RGBColor and
                        // getRgbByteArray. The rgb.let below needs at least three bytes, and a
                        // null result leaves the color bytes at zero.
                        val rgb: ByteArray? = when {
                            colorStr.startsWith("#") -> {
                                Utils.hexStringToByteArray(colorStr.split("#")[1])
                            }
                            colorStr.contains(",") -> {
                                val indexArr = colorStr.split(",")
                                // With "255,128,0", toByte gives -1, -128 and 0, which are the raw
                                // bits 0xFF, 0x80 and 0x00.
                                byteArrayOf(indexArr.first().toInt().toByte(), indexArr[1].toInt().toByte(), indexArr.last().toInt().toByte())
                            }
                            else -> {
                                getRgbByteArray(UFO2RGBColor.from(colorStr.uppercase(Locale.ENGLISH)).value)
                            }
                        }
                        rgb?.let {
                            bytes[3] = it[0]
                            bytes[4] = it[1]
                            bytes[5] = it[2]
                        }
                        bytes[6] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }
                    1 -> {
                        bytes[7] = (treatmentStep.time / 5).toByte()
                        bytes[8] = UFOTemperature.from(
                            treatmentStep.temperature.uppercase(Locale.ENGLISH),
                            device.isUfoOrUfo2OrUfo3()
                        ).value
                        val rgb: ByteArray? = when {
                            colorStr.startsWith("#") -> {
                                Utils.hexStringToByteArray(colorStr.split("#")[1])
                            }
                            colorStr.contains(",") -> {
                                val indexArr = colorStr.split(",")
                                byteArrayOf(indexArr.first().toInt().toByte(), indexArr[1].toInt().toByte(), indexArr.last().toInt().toByte())
                            }
                            else -> {
                                getRgbByteArray(UFO2RGBColor.from(colorStr.uppercase(Locale.ENGLISH)).value)
                            }
                        }
                        rgb?.let {
                            bytes[9] = it[0]
                            bytes[10] = it[1]
                            bytes[11] = it[2]
                        }
                        bytes[12] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }
                    2 -> {
                        bytes[13] = (treatmentStep.time / 5).toByte()
                        bytes[14] = UFOTemperature.from(
                            treatmentStep.temperature.uppercase(Locale.ENGLISH),
                            device.isUfoOrUfo2OrUfo3()
                        ).value

                        val rgb: ByteArray? = when {
                            colorStr.startsWith("#") -> {
                                Utils.hexStringToByteArray(colorStr.split("#")[1])
                            }
                            colorStr.contains(",") -> {
                                val indexArr = colorStr.split(",")
                                byteArrayOf(indexArr.first().toInt().toByte(), indexArr[1].toInt().toByte(), indexArr.last().toInt().toByte())
                            }
                            else -> {
                                getRgbByteArray(UFO2RGBColor.from(colorStr.uppercase(Locale.ENGLISH)).value)
                            }
                        }
                        rgb?.let {
                            bytes[15] = it[0]
                            bytes[16] = it[1]
                            bytes[17] = it[2]
                        }
                        bytes[18] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                    }
                }
                // Counts only steps that were written, because steps with time 0 never reach this
                // line.
                ++segmentCount
            }
        }
        // A single step is split into three identical segments of a third of the time each
        if (segmentCount == 1) {
            // The division is done on the signed byte value. A time of 90 gives a stored 18, which
            // becomes 6 per segment. The later segments then copy segment one byte by byte.
            bytes[1] = (bytes[1] / 3).toByte()
            bytes[7] = bytes[1]
            bytes[8] = bytes[2]
            bytes[9] = bytes[3]
            bytes[10] = bytes[4]
            bytes[11] = bytes[5]
            bytes[12] = bytes[6]
            bytes[13] = bytes[1]
            bytes[14] = bytes[2]
            bytes[15] = bytes[3]
            bytes[16] = bytes[4]
            bytes[17] = bytes[5]
            bytes[18] = bytes[6]
        }

        CustomMode.from(bytes).toString()
        // The 19 bytes are wrapped by CustomMode.from and sent as its command. No command is sent
        // to start the mode, which is what startTreatment does.
        bleDevice.writeCustomMode(CustomMode.from(bytes).command, callback)
    }

    /**
     * The index is turned into a byte and resolved through Mode.fromValue. A single mode byte is
     * written, with no callback.
     */
    override suspend fun startTreatment(device: Device, index: Int) = withIoContext {
        getConnectedDevice(device).writeMode(
            byteArrayOf(Mode.fromValue(index.toByte()).value),
            null
        )
    }

    override suspend fun stopTreatment(device: Device) = withIoContext {
        // Writing MODE_0 is how a running treatment is stopped.
        getConnectedDevice(device).writeMode(byteArrayOf(Mode.MODE_0.value), null)
    }

    override suspend fun setLedControl(device: Device, light: Byte) = withIoContext {
        // The single light byte is resolved through LedColor, and its command is written.
        getConnectedDevice(device).writeLedControl(
            LedColor.fromValue(
                byteArrayOf(
                    light
                )
            ).command,
            null
        )
    }

    override suspend fun writePtcControl(device: Device, ptcValue: ByteArray) = withIoContext {
        getConnectedDevice(device).writePtcControl(
            PtcControl.from(ptcValue).command,
            null
        )
    }

    /**
     * This is a hard cast to Ufo2. A Ufo2Common that is not a Ufo2 throws ClassCastException here
     * instead of being skipped.
     */
    override suspend fun readPtcTemperatureSet(
        device: Device,
        callback: BleReadCallback
    ) = withIoContext {
        (getConnectedDevice(device) as Ufo2).readPtcTemperatureSet(callback)
    }

    override suspend fun writePtcTemperatureSet(
        device: Device,
        temperatureHeatingMax: Int,
        temperatureCoolingMin: Int,
        saveSp: Boolean?,
        block: (Boolean) -> Unit
    ): Unit = withIoContext {
        // The values are saved before any device check, for example "45,15". So the preference
        // changes even when the write is put off or fails.
        if (saveSp == true) {
            CommonPreferencesUtil.saveValue(
                HOT_AND_COOL, "$temperatureHeatingMax,$temperatureCoolingMin"
            )
        }

        val connectedDevice = getConnectedDevice(device)
        // While the revision is unknown, this call only requests it. Nothing is written and block
        // gets false, so the caller has to call again once the revision has been read.
        if (connectedDevice.softwareRevision == SoftwareRevision.Empty) {
            connectedDevice.readSoftwareRevision(null)
            block(false)
        } else {
            // The last character of the firmware revision selects the command format
            val revisionValue = connectedDevice.softwareRevision.value
            // For "1.2A" this takes "A". On an empty string the start index is coerced to 0, which
            // gives "" and falls through to the version B command.
            val version =
                revisionValue.substring((revisionValue.length - 1).coerceAtLeast(0))
            val bleWriteCallback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    block(true)
                }

                override fun onWriteFailure(exception: BleException) {
                    block(false)
                }
            }
            // If the device is not a Ufo2, the safe casts skip the write, and block is never
            // called.
            if (version == "A") {
                (connectedDevice as? Ufo2)?.writePtcTemperatureSet(
                    PtcControl.buildPTCTemperatureControlCommandForVersionA(
                        temperatureHeatingMax, temperatureCoolingMin
                    ), bleWriteCallback
                )
            } else {
                (connectedDevice as? Ufo2)?.writePtcTemperatureSet(
                    PtcControl.buildPTCTemperatureControlCommandForVersionB(
                        temperatureHeatingMax, temperatureCoolingMin
                    ), bleWriteCallback
                )
            }
        }
    }

    /**
     * Returns the stored heating and cooling pair, or 43 and 18 when nothing has been saved. Only
     * the first and last comma parts are parsed, and non-numeric text throws
     * NumberFormatException.
     */
    override fun getSetHotAndCoolTemperature(): Pair<Int, Int> {
        val setTemperatureStr = CommonPreferencesUtil.getString(
            HOT_AND_COOL, "43,18"
        ).split(",")
        return setTemperatureStr.first().toInt() to setTemperatureStr.last().toInt()
    }

    override suspend fun ptcTemperatureNotify(
        device: Device,
        callback: BleNotifyCallback
    ) {
        // This does not switch to withIoContext, so it runs on the caller's dispatcher, as
        // writeLedPower does.
        getConnectedDevice(device).ptcTemperatureNotify(callback)
    }

    override suspend fun writeLedPower(
        device: Device,
        ptcValue: ByteArray,
        callback: BleWriteCallback?
    ) {
        // The bytes are passed through as they are, without a wrapper like PtcControl or LedColor.
        getConnectedDevice(device).writeLedPowerControl(ptcValue, callback)
    }

    override suspend fun setMotorModeAndSpeed(device: Device, ptcValue: ByteArray) =
        withIoContext {
            // The raw bytes are resolved through MotorControl.from, and its value is written with
            // no callback.
            getConnectedDevice(device).writeMotorControl(MotorControl.from(ptcValue).value, null)
        }

    /**
     * The elvis throw fires when the safe cast gives null, meaning the device is not a
     * CommonDevice, or when the call itself returns null. The same pattern is used by the stop,
     * read and clear methods below.
     */
    override suspend fun batteryLevelNotifications(
        device: Device,
        callback: BleNotifyCallback
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(callback)
            ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
            ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun stopPtcTemperatureNotify(device: Device) {
        (bluetoothProvider.getDevice(device) as? Ufo2)?.stopPtcTemperatureNotify()
            ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun readSoftVersion(device: Device,  callback: BleReadCallback?) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.readSoftwareRevision(callback) ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Reports the cached revision and does not query the device. It can therefore return the value
     * of SoftwareRevision.Empty until a readSoftVersion has completed.
     */
    override suspend fun getSoftVersion(device: Device,callback: (String) -> Unit) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice ?: throw IllegalStateException("Failed to get device")
        callback(commonDevice.softwareRevision.value)
    }

    override suspend fun clearOrderFuncUtils(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.clearOrderFuncUtils() ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Delegates to getBleDevice, whose hard cast throws ClassCastException for any device that is
     * not Ufo2Common.
     */
    private fun getConnectedDevice(device: Device) = getBleDevice(device)

    private fun getBleDevice(device: Device) =
        bluetoothProvider.getDevice(device) as Ufo2Common

    /**
     * Runs block on dispatchers.io, suspends until it finishes and returns its result.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) =
        withContext(dispatchers.io, block)

    companion object {
        // This is the preference key for the "heating,cooling" string written by
        // writePtcTemperatureSet.
        const val HOT_AND_COOL = "HotAndCool"
    }

    /**
     * Color.red, Color.green and Color.blue take the 8-bit channels from an ARGB int, and alpha is
     * dropped. For 0xFF8000 this gives 255, 128 and 0, stored as -1, -128 and 0, which are the
     * same bits.
     */
    fun getRgbByteArray(colorInt: Int): ByteArray {
        val rgb = byteArrayOf(0, 0, 0)
        val r = Color.red(colorInt)
        val g = Color.green(colorInt)
        val b = Color.blue(colorInt)
        rgb[0] = r.toByte()
        rgb[1] = g.toByte()
        rgb[2] = b.toByte()
        return rgb
    }
}
