/*
 * Implements the UFO3 repository by turning treatment, LED, heating and cooling, motor and
 * easy-mode requests into byte or hex commands, which it writes to characteristics of the device
 * that BluetoothProvider returns. Each call looks the device up again, either through
 * getConnectedDevice or through a takeIf chain that throws IllegalStateException. Many methods run
 * their body on the injected io dispatcher through withIoContext. Results come back through BLE
 * callbacks or Boolean lambdas, and the multi-write easy-mode methods keep a nullable callback
 * holder so that a failure is reported at most once. The heating and cooling pair is stored under
 * the HOT_AND_COOL preference key and read back by getSetHotAndCoolTemperature.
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
import com.dorrefen.bluetooth.ufo2.Ufo2Speed
import com.dorrefen.bluetooth.ufo3.Ufo3CommandConstants
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.common.utils.toHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Keeps no per-device state of its own, so every method resolves the device from bluetoothProvider
 * at call time.
 */
class DefaultUFO3Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : UFO3Repository {

    /**
     * Sends clear commands for indices 3 through 7 in that order, on the caller's dispatcher. Only
     * the last one gets the caller's callback, so the caller is notified once, when the final
     * write reports; the others pass null.
     */
    override suspend fun clearAllTreatment(
        device: Device,
        callback: BleWriteCallback?
    ) {
        // The returned device is discarded; the lookup is here so that a missing or wrong-typed
        // device throws before any clear command is sent.
        getConnectedDevice(device)
        clearTreatment(device, 3, null)
        clearTreatment(device, 4, null)
        clearTreatment(device, 5, null)
        clearTreatment(device, 6, null)
        clearTreatment(device, 7, callback)
    }

    /**
     * Maps index n (2 to 7) to Mode n+1 and writes that mode's clear command to the mode-config
     * characteristic; for example, index 4 clears MODE_5. Any other index writes nothing, and the
     * callback is never invoked.
     */
    override suspend fun clearTreatment(
        device: Device,
        index: Int,
        callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        when (index) {
            2 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_3
                ), callback
            )

            3 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_4
                ), callback
            )

            4 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_5
                ), callback
            )

            5 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_6
                ), callback
            )

            6 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_7
                ), callback
            )

            7 -> connectedDevice.write(
                Ufo3CommandConstants.UUID_MODE_CONFIG, CustomMode.getClearModeCommand(
                    com.dorrefen.bluetooth.ufo2.Mode.MODE_8
                ), callback
            )
        }
    }

    /**
     * Builds a 19-byte mode config on the io dispatcher. Byte 0 is the mode number, followed by
     * three 6-byte step slots at offsets 1, 7 and 13. Each slot holds time/5, temperature, red,
     * green, blue and speed. The whole config is sent in one write.
     */
    override suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback?
    ) = withIoContext {
        val connectedDevice = getConnectedDevice(device)
        // Slot bytes that no step fills stay zero, so a treatment with two usable steps leaves the
        // third slot all zeros.
        val modeConfigBytes = ByteArray(19).apply {
            this[0] = (index + 1).toByte() // set mode index 0x01~0x08(1~8:mode1~mode8)
        }
        // Counts only the steps actually placed in a slot, which can differ from i: steps of 60 s,
        // 0 s and 30 s fill slots 0 and 1.
        var stepIndex = 0
        val size = treatmentSteps.size
        for (i in 0 until size) {
            val treatmentStep = treatmentSteps[i]

            // A zero-duration step is skipped without using up a slot.
            if (treatmentStep.time == 0) {
                Log.d("writeTreatment", "treatmentStep.time ==0")
                continue
            }

            // A non-null rgb value takes precedence over color.
            var led = treatmentStep.color
            if (treatmentStep.rgb != null) {
                led = treatmentStep.rgb!!
            }
            // Only the first three kept steps have a slot. A fourth or later step still increments
            // stepIndex but matches no branch, so its data is dropped.
            when (stepIndex) {
                0 -> {
                    // Duration is stored in 5-second units: time 90 gives 18.
                    modeConfigBytes[1] = (treatmentStep.time / 5).toByte()
                    // Uppercasing with Locale.ENGLISH keeps the name lookup independent of the
                    // device locale, for example a Turkish dotless i.
                    val temperatureMode = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3())
                    modeConfigBytes[2] = temperatureMode.value
                    // Three colour formats are accepted. A "#"-prefixed hex string supplies its
                    // first three bytes. An "r,g,b" decimal string uses its first, second and last
                    // fields, so "255,128,0" gives 0xFF, 0x80, 0x00. Anything else is treated as a
                    // colour name, resolved through UFO2RGBColor to a colour int and split by
                    // getRgbByteArray.
                    val bytes = if (led.startsWith("#")) {
                        // Splitting "#FF8000" on "#" yields an empty first element and "FF8000",
                        // so index 1 holds the hex digits.
                        val strings = Regex("#").split(led)
                        Utils.hexStringToByteArray(strings[1])
                    } else if (led.contains(",")) {
                        val strings = Regex(",").split(led)
                        byteArrayOf(strings.first().toInt().toByte(), strings[1].toInt().toByte(), strings.last().toInt().toByte())
                    } else {
                        val ledMode = UFO2RGBColor.from(led.uppercase(Locale.ENGLISH))
                        getRgbByteArray(ledMode.value)
                    }
                    // When the conversion yields null, the slot's three colour bytes stay zero.
                    if (bytes != null) {
                        modeConfigBytes[3] = bytes[0]
                        modeConfigBytes[4] = bytes[1]
                        modeConfigBytes[5] = bytes[2]
                    }

                    // The speed name is uppercased the same way and mapped to its byte through
                    // Ufo2Speed.
                    modeConfigBytes[6] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                }

                // Same layout as slot 0, written to offsets 7 to 12.
                1 -> {
                    modeConfigBytes[7] = (treatmentStep.time / 5).toByte()
                    val temperatureMode = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3())
                    modeConfigBytes[8] = temperatureMode.value
                    val bytes = if (led.startsWith("#")) {
                        val strings = Regex("#").split(led)
                        Utils.hexStringToByteArray(strings[1])
                    } else if (led.contains(",")) {
                        val strings = Regex(",").split(led)
                        byteArrayOf(strings.first().toInt().toByte(), strings[1].toInt().toByte(), strings.last().toInt().toByte())
                    } else {
                        val ledMode = UFO2RGBColor.from(led.uppercase(Locale.ENGLISH))
                        getRgbByteArray(ledMode.value)
                    }
                    if (bytes != null) {
                        modeConfigBytes[9] = bytes[0]
                        modeConfigBytes[10] = bytes[1]
                        modeConfigBytes[11] = bytes[2]
                    }

                    modeConfigBytes[12] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                }

                // Same layout as slot 0, written to offsets 13 to 18.
                2 -> {
                    modeConfigBytes[13] = (treatmentStep.time / 5).toByte()
                    val temperatureMode = UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3())
                    modeConfigBytes[14] = temperatureMode.value
                    val bytes = if (led.startsWith("#")) {
                        val strings = Regex("#").split(led)
                        Utils.hexStringToByteArray(strings[1])
                    } else if (led.contains(",")) {
                        val strings = Regex(",").split(led)
                        byteArrayOf(strings.first().toInt().toByte(), strings[1].toInt().toByte(), strings.last().toInt().toByte())
                    } else {
                        val ledMode = UFO2RGBColor.from(led.uppercase(Locale.ENGLISH))
                        getRgbByteArray(ledMode.value)
                    }
                    if (bytes != null) {
                        modeConfigBytes[15] = bytes[0]
                        modeConfigBytes[16] = bytes[1]
                        modeConfigBytes[17] = bytes[2]
                    }

                    modeConfigBytes[18] = Ufo2Speed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                }
            }
            // Incremented for every kept step, including those past the third slot.
            stepIndex++
        }
        /**
         *  When a treatment contains only one step, its duration is split into three and the step is written to all three slots.
         */
        if (stepIndex == 1) {
            // Integer division spreads the single step over three slots. A 90 s step stores 18,
            // divided to 6 per slot, so each slot lasts 30 s. The remainder is dropped: 100 s
            // stores 20, which becomes 6 per slot, 90 s in total.
            modeConfigBytes[1] = (modeConfigBytes[1] / 3).toByte()

            // Copies slot 0's six bytes, after the division, into slots 1 and 2 so all three slots
            // are identical.
            modeConfigBytes[7] = modeConfigBytes[1]
            modeConfigBytes[8] = modeConfigBytes[2]
            modeConfigBytes[9] = modeConfigBytes[3]
            modeConfigBytes[10] = modeConfigBytes[4]
            modeConfigBytes[11] = modeConfigBytes[5]
            modeConfigBytes[12] = modeConfigBytes[6]

            modeConfigBytes[13] = modeConfigBytes[1]
            modeConfigBytes[14] = modeConfigBytes[2]
            modeConfigBytes[15] = modeConfigBytes[3]
            modeConfigBytes[16] = modeConfigBytes[4]
            modeConfigBytes[17] = modeConfigBytes[5]
            modeConfigBytes[18] = modeConfigBytes[6]
        }
        // CustomMode.from wraps the raw config into its command bytes, and the callback reports
        // the outcome of this single write.
        connectedDevice.write(
            Ufo3CommandConstants.UUID_MODE_CONFIG,
            CustomMode.from(modeConfigBytes).command,
            callback
        )
    }

    /**
     * Writes "FF02" followed by the hex of the Mode byte for index. The write has no callback, so
     * the caller gets no result.
     */
    override suspend fun startTreatment(
        device: Device,
        index: Int
    ) = withIoContext {
        val connectedDevice = getConnectedDevice(device)
        val hexString = "FF02${Mode.fromValue(index.toByte()).value.toHexadecimalString()}"
        connectedDevice.write(
            Ufo3CommandConstants.UUID_MODE, hexString.hexStringToByteArray(), null
        )
    }

    /**
     * Writes the same fixed "FF00" bytes as allFunctionsOff, but through write with no callback,
     * so no success flag is returned.
     */
    override suspend fun stopTreatment(device: Device) = withIoContext {
        getConnectedDevice(device).write(
            Ufo3CommandConstants.UUID_MODE, "FF00".hexStringToByteArray(), null
        )
    }

    /**
     * Wraps the single light byte in a LedColor command; the outcome is not reported.
     */
    override suspend fun setLedControl(device: Device, light: Byte) = withIoContext {
        getConnectedDevice(device).write(
            Ufo3CommandConstants.UUID_LED_CONTROL, LedColor.fromValue(byteArrayOf(light)).command, null
        )
    }

    /**
     * Passes the raw value through PtcControl.from and writes the resulting command on the io
     * dispatcher.
     */
    override suspend fun writePtcControl(
        device: Device,
        value: ByteArray,
        callback: BleWriteCallback?
    ) = withIoContext {
        getConnectedDevice(device)
            .write(Ufo3CommandConstants.UUID_PTC_CONTROL, PtcControl.from(value).command, callback)
    }

    /**
     * Reads the same characteristic that writePtcTemperatureSet writes; the value arrives through
     * callback.
     */
    override suspend fun readPtcTemperatureSet(
        device: Device,
        callback: BleReadCallback
    ) = withIoContext {
        getConnectedDevice(device)
            .read(Ufo3CommandConstants.UUID_PTC_TEMPERATURE_CONTROL, callback)
    }

    /**
     * block receives true when the write succeeds. It receives false when the write fails, or when
     * the software revision is not yet known and nothing is written.
     */
    override suspend fun writePtcTemperatureSet(
        device: Device,
        temperatureHeatingMax: Int,
        temperatureCoolingMin: Int,
        saveSp: Boolean?,
        block: (Boolean) -> Unit
    ) = withIoContext {
        // The pair is saved before the device lookup, so it is stored even if the lookup throws or
        // the write fails. A null or false saveSp skips saving. The stored format is "max,min",
        // for example "43,18".
        if (saveSp == true) {
            CommonPreferencesUtil.saveValue(HOT_AND_COOL, "$temperatureHeatingMax,$temperatureCoolingMin")
        }
        val connectedDevice = getConnectedDevice(device)

        //If there is a lack of software version information, a bluetooth read software version information request needs to be sent first.
        if (connectedDevice.softwareRevision == SoftwareRevision.Empty) {
            // The read is issued with a null callback, and this call reports false at once instead
            // of waiting for the revision.
            connectedDevice.readSoftwareRevision(null)
            block.invoke(false)
            return@withIoContext
        }

        // The command comes from the version-B builder whenever the revision is anything other
        // than SoftwareRevision.Empty; no other revision value is examined.
        val writeCommand = PtcControl.buildPTCTemperatureControlCommandForVersionB(temperatureHeatingMax, temperatureCoolingMin)
        connectedDevice.write(
            Ufo3CommandConstants.UUID_PTC_TEMPERATURE_CONTROL,
            writeCommand,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    block.invoke(true)
                }

                override fun onWriteFailure(exception: BleException?) {
                    block.invoke(false)
                }
            }
        )
    }

    /**
     * Parses the stored "max,min" string into Pair(max, min). With nothing saved, the default
     * "43,18" gives Pair(43, 18). Only the first and last fields are read, and a non-numeric field
     * throws NumberFormatException.
     */
    override fun getSetHotAndCoolTemperature(): Pair<Int, Int> {
        val split = CommonPreferencesUtil.getString(HOT_AND_COOL, "43,18").split(",")
        return Pair(split.first().toInt(), split.last().toInt())
    }

    /**
     * Subscribes to PTC temperature notifications on the caller's dispatcher;
     * stopPtcTemperatureNotify ends the subscription.
     */
    override suspend fun ptcTemperatureNotify(
        device: Device,
        callback: BleNotifyCallback
    ) {
        getConnectedDevice(device)
            .notify(Ufo3CommandConstants.UUID_PTC_TEMPERATURE, callback)
    }

    /**
     * Expects 4 bytes, where bytes 1 to 3 are percentages from 0 to 100 scaled to 0 to 255. For
     * example, 50 becomes 127 (127.5 truncated) and 100 becomes 255, stored as 0xFF; byte 0 is
     * left as given. Scaling mutates the caller's array in place, so passing the same array twice
     * scales it twice. Any other size writes nothing and never fires callback.
     */
    override suspend fun writeLedControl(
        device: Device,
        value: ByteArray,
        callback: BleWriteCallback?
    ) {
        val connectedDevice = getConnectedDevice(device)
        if (value.size == 4) {
            val h = value[1].div(100f).times(255).toInt().toByte()
            val s = value[2].div(100f).times(255).toInt().toByte()
            val v = value[3].div(100f).times(255).toInt().toByte()
            value[1] = h
            value[2] = s
            value[3] = v
            connectedDevice.write(Ufo3CommandConstants.UUID_LED_CONTROL, value, callback)
        }
    }

    /**
     * Converts value through MotorControl.from and writes it with no callback. findMyDevice and
     * stopFindMyAction both go through this method.
     */
    override suspend fun setMotorModeAndSpeed(device: Device, value: ByteArray) =
        withIoContext {
            getConnectedDevice(device)
                .write(
                    Ufo3CommandConstants.UUID_MOTOR_CONTROL,
                    MotorControl.from(value).value,
                    null
                )
        }

    /**
     * Unlike getConnectedDevice, this takeIf chain throws IllegalStateException when the provider
     * returns no CommonDevice; the methods below follow the same pattern.
     */
    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).batteryLevelNotifications(callback)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Counterpart of batteryLevelNotifications.
     */
    override suspend fun stopBatteryLevelNotifications(device: Device) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).stopBatteryLevelNotifications()
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Ends the subscription started by ptcTemperatureNotify.
     */
    override suspend fun stopPtcTemperatureNotify(device: Device) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).stopNotify(Ufo3CommandConstants.UUID_PTC_TEMPERATURE)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Issues a Bluetooth read of the software revision; the result arrives through callback.
     */
    override suspend fun readSoftVersion(device: Device, callback: BleReadCallback) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).readSoftwareRevision(callback)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Invokes callback immediately with the revision the device object already holds. No Bluetooth
     * read is made, so the value can reflect SoftwareRevision.Empty until a revision read has
     * completed.
     */
    override suspend fun getSoftVersion(device: Device, callback: (String) -> Unit) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                callback.invoke((it as CommonDevice).softwareRevision.value)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Delegates to the device and reports no result.
     */
    override suspend fun clearOrderFuncUtils(device: Device) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).clearOrderFuncUtils()
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * writeDataToDevice returns a Boolean for the fixed "1FAA" write, which is passed straight to
     * callback.
     */
    override suspend fun resetFactorySet(device: Device, callback: (Boolean) -> Unit) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                val writeDataToDevice =
                    (it as CommonDevice).writeDataToDevice(
                        Ufo3CommandConstants.UUID_MODE,
                        "1FAA"
                    )
                callback.invoke(writeDataToDevice)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Sends "BFA0" through the verifying write. On success callback gets the returned bytes as
     * hex, or null when no bytes come back; on failure it gets null.
     */
    override suspend fun readEasyModePowerOnParam(device: Device, callback: (String?) -> Unit) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                (it as CommonDevice).writeDataToDeviceAndVerify(
                    Ufo3CommandConstants.UUID_MODE,
                    "BFA0",
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            callback.invoke(justWrite?.joinToHexadecimalString())
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            callback.invoke(null)
                        }
                    }
                )
            } ?: throw IllegalStateException("Failed to get device")


    }

    /**
     * The command is "AFA0" followed by the hex of index, and the write's Boolean result goes to
     * callback.
     */
    override suspend fun setupOffLineStartGear(
        device: Device,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                val commitLv: String = "AFA0" + index.toHexString()
                val writeDataToDevice =
                    (it as CommonDevice).writeDataToDevice(
                        Ufo3CommandConstants.UUID_MODE,
                        commitLv
                    )
                callback.invoke(writeDataToDevice)
            } ?: throw IllegalStateException("Failed to get device")

    }

    /**
     * Seconds are sent in 5-second units after "1FA0": 60 gives 12, and 62 also gives 12 because
     * the remainder is dropped.
     */
    override suspend fun setupEasyModeAutoOffTime(
        device: Device,
        secondTime: Int,
        callback: (Boolean) -> Unit
    ) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                val commitLv: String = "1FA0" + (secondTime / 5).toHexString()
                val writeDataToDevice =
                    (it as CommonDevice).writeDataToDevice(
                        Ufo3CommandConstants.UUID_MODE,
                        commitLv
                    )
                callback.invoke(writeDataToDevice)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * The command is "FF01" followed by the raw index hex, unlike startTreatment, which sends
     * "FF02" with the index mapped through Mode.
     */
    override suspend fun startEasyOnline(
        device: Device,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                val commitLv = "FF01" + index.toHexString()
                val writeDataToDevice =
                    (it as CommonDevice).writeDataToDevice(
                        Ufo3CommandConstants.UUID_MODE,
                        commitLv
                    )
                callback.invoke(writeDataToDevice)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Issues eight verifying reads, for indices 0 to 7, and collects each parsed reply into one
     * list, which callback receives.
     */
    override suspend fun readEasyModeSettings(device: Device, callback: (List<EasyModeEntity>) -> Unit) {
        // Nullable so that the failure paths can switch off any later delivery.
        var mCallback: ((List<EasyModeEntity>) -> Unit)? = callback
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {

                val list = ArrayList<EasyModeEntity>()

                // All eight requests are issued inside this loop, without waiting for earlier
                // replies.
                for (i in 0..7) {
                    val commitLv: String = "1FB0" + i.toHexString()
                    (it as CommonDevice).writeDataToDeviceAndVerify(
                        Ufo3CommandConstants.UUID_MODE, commitLv,
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                                try {
                                    // Each entity is built from its own loop index i and the reply
                                    // bytes.
                                    val easyModeEntity = EasyModeEntity.easyModeSettingsReadDatasToEasyModeEntity(i, justWrite)
                                    list.add(easyModeEntity)
                                    // Completion depends on the reply for index 7, not on the list
                                    // size, so the list holds whichever replies have been added by
                                    // then.
                                    if (i == 7) {
                                        mCallback?.invoke(list)
                                    }
                                } catch (e: Exception) {
                                    // A parse error delivers an empty list once, then clears the
                                    // holder, so later replies, including index 7, deliver
                                    // nothing.
                                    mCallback?.invoke(ArrayList())
                                    mCallback = null
                                }
                            }

                            // A failed write is handled the same way: one empty list, then
                            // silence.
                            override fun onWriteFailure(exception: BleException?) {
                                mCallback?.invoke(ArrayList())
                                mCallback = null
                            }

                        })
                }
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Each entity is converted to bytes, appended as hex to "1FA1", and written synchronously;
     * every write returns a Boolean.
     */
    override suspend fun setupEasyModeLEDSettings(
        device: Device,
        list: List<EasyModeEntity>,
        callback: (Boolean) -> Unit
    ) {
        var mCallback: ((Boolean) -> Unit)? = callback
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {

                for (i in list.indices) {
                    val commitLv: String = "1FA1" +
                            EasyModeEntity.easyModeEntityToEasyModeSettingsWriteDatas(list[i]).joinToHexadecimalString()
                    val writeDataToDevice = (it as CommonDevice).writeDataToDevice(Ufo3CommandConstants.UUID_MODE, commitLv)
                    // true is reported only when the last write succeeds and no earlier write has
                    // failed. After a failure the loop keeps writing the remaining entities, but
                    // callback stays silent. An empty list writes nothing and never invokes
                    // callback.
                    if (writeDataToDevice) {
                        if (i == list.size - 1) {
                            mCallback?.invoke(true)
                        }
                    } else {
                        mCallback?.invoke(false)
                        mCallback = null
                    }
                }

            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Motor bytes 01 01 64; stopFindMyAction sends the same first two bytes with a last byte of
     * 00.
     */
    override suspend fun findMyDevice(device: Device) {
        setMotorModeAndSpeed(device, "010164".hexStringToByteArray())
    }

    override suspend fun stopFindMyAction(device: Device) {
        setMotorModeAndSpeed(device, "010100".hexStringToByteArray())
    }

    /**
     * Writes the same "FF00" as stopTreatment, but reports the Boolean result of
     * writeDataToDevice.
     */
    override suspend fun allFunctionsOff(device: Device, callback: (Boolean) -> Unit) {
        bluetoothProvider.getDevice(device)
            .takeIf { it != null && it is CommonDevice }?.let {
                val writeDataToDevice = (it as CommonDevice).writeDataToDevice(Ufo3CommandConstants.UUID_MODE, "FF00")
                callback.invoke(writeDataToDevice)
            } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * Does not check connection state. The !! throws NullPointerException when the provider has no
     * device, and the cast throws ClassCastException for any other type.
     */
    private fun getConnectedDevice(device: Device): CommonDevice = getBleDevice(device)
    private fun getBleDevice(device: Device) =
        bluetoothProvider.getDevice(device)!! as CommonDevice

    /**
     * Runs block on dispatchers.io and returns its value to the suspended caller.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) =
        withContext(dispatchers.io, block)

    /**
     * Splits an ARGB colour int into red, green and blue bytes and drops the alpha: 0xFF336699
     * gives 0x33, 0x66, 0x99.
     */
    fun getRgbByteArray(colorInt: Int): ByteArray {
        val ledBytes = byteArrayOf(0x00, 0x00, 0x00)
        val r = Color.red(colorInt)
        val g = Color.green(colorInt)
        val b = Color.blue(colorInt)
        ledBytes[0] = r.toByte()
        ledBytes[1] = g.toByte()
        ledBytes[2] = b.toByte()
        return ledBytes
    }

    companion object {
        /**
         * Preference key written by writePtcTemperatureSet and read by
         * getSetHotAndCoolTemperature.
         */
        const val HOT_AND_COOL = "HotAndCool"
    }
}
