/*
 * Turns UFO treatment and device-control requests into BLE writes, reads and notification
 * subscriptions on the device object that bluetoothProvider returns for a given Device. Writing
 * and clearing treatments depends on the firmware software revision. A revision ending in A to E
 * uses the per-slot writeMode3..writeMode8 calls, and any other revision uses one clearCustomMode
 * or writeCustomMode command that names the target mode. While the revision is still empty, those
 * methods only start a revision read and return, so callers must let the read complete before
 * trying again. Several control writes run on the IO dispatcher and ignore their write result.
 */
package com.dorrefen.foreoapp.data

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
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.foreoapp.domain.repository.UFORepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no state beyond the injected dispatchers and provider, and looks the device up again on
 * every call, so each method acts on whatever object the provider currently holds for that Device.
 */
class DefaultUFORepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : UFORepository {

    /**
     * Clears the six custom slots, indexes 2 to 7. Only the last write receives the caller's
     * callback, so it reports the outcome of that final write alone; failures of the first five
     * are not passed on.
     */
    override suspend fun clearAllTreatment(
        device: Device,
        callback: BleWriteCallback?
    ) {
        val connectedDevice = device.getConnectedDevice()

        // With no revision known yet, this only starts a revision read and does not wait for it.
        // The callback then gets a failure, since nothing was cleared.
        if (connectedDevice.softwareRevision == SoftwareRevision.Empty) {
            connectedDevice.readSoftwareRevision(null)
            callback?.onWriteFailure(OtherException("Software revision not read yet"))
            return
        }

        val isLowVersion = isOldSoftVersion(connectedDevice.softwareRevision.value)

        // Old firmware has one characteristic per slot, so the same Clear command is written six
        // times, to modes 3 through 8.
        if (isLowVersion) {
            connectedDevice.writeMode3(
                CustomMode.Clear.command,
                null
            )
            connectedDevice.writeMode4(
                CustomMode.Clear.command,
                null
            )
            connectedDevice.writeMode5(
                CustomMode.Clear.command,
                null
            )
            connectedDevice.writeMode6(
                CustomMode.Clear.command,
                null
            )
            connectedDevice.writeMode7(
                CustomMode.Clear.command,
                null
            )
            connectedDevice.writeMode8(
                CustomMode.Clear.command,
                callback
            )
        } else {
            // These calls run one after another in this coroutine. Each one checks the revision
            // again and builds its own clear command for the slot.
            clearTreatment(device, 2, null)
            clearTreatment(device, 3, null)
            clearTreatment(device, 4, null)
            clearTreatment(device, 5, null)
            clearTreatment(device, 6, null)
            clearTreatment(device, 7, callback)
        }
    }

    /**
     * Maps slot index to mode index + 1, so index 5 clears mode 6. Any index outside 2..7 matches
     * no branch, writes nothing and never invokes the callback.
     */
    override suspend fun clearTreatment(
        device: Device,
        index: Int,
        callback: BleWriteCallback?
    ) {
        val connectedDevice = device.getConnectedDevice()

        // Unlike clearAllTreatment, this path returns without calling the callback, so a caller
        // waiting on it gets no answer until it retries after the revision read.
        if (connectedDevice.softwareRevision == SoftwareRevision.Empty) {
            connectedDevice.readSoftwareRevision(null)
            return
        }

        val isLowVersion =
            isOldSoftVersion(connectedDevice.softwareRevision.value)

        if (isLowVersion) {
            when (index) {
                2 -> connectedDevice.writeMode3(
                    CustomMode.Clear.command,
                    callback
                )

                3 -> connectedDevice.writeMode4(
                    CustomMode.Clear.command,
                    callback
                )

                4 -> connectedDevice.writeMode5(
                    CustomMode.Clear.command,
                    callback
                )

                5 -> connectedDevice.writeMode6(
                    CustomMode.Clear.command,
                    callback
                )

                6 -> connectedDevice.writeMode7(
                    CustomMode.Clear.command,
                    callback
                )

                7 -> connectedDevice.writeMode8(
                    CustomMode.Clear.command,
                    callback
                )
            }
        } else {
            // Newer firmware clears every slot through one clearCustomMode call, and the target
            // mode is encoded in the command built from the ufo2 Mode value.
            when (index) {
                2 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_3),
                    callback
                )

                3 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_4),
                    callback
                )

                4 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_5),
                    callback
                )

                5 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_6),
                    callback
                )

                6 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_7),
                    callback
                )

                7 -> connectedDevice.clearCustomMode(
                    com.dorrefen.bluetooth.ufo2.CustomMode.getClearModeCommand(com.dorrefen.bluetooth.ufo2.Mode.MODE_8),
                    callback
                )
            }
        }
    }

    /**
     * Packs up to three treatment steps into a 12-byte payload, four bytes per step in the order
     * time/5, temperature, LED color and speed. It then writes that payload to slot index in the
     * format the firmware revision expects.
     */
    override suspend fun writeTreatment(
        device: Device,
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        callback: BleWriteCallback?
    ) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()

            // As in clearTreatment, an empty revision returns without invoking the callback.
            if (connectedDevice.softwareRevision == SoftwareRevision.Empty) {
                connectedDevice.readSoftwareRevision(null)
                return@withIoContext
            }

            // Slots for missing steps stay zero, so a list with one usable step leaves bytes 4 to
            // 11 at 0.
            val bytes = ByteArray(12)

            // Counts only steps that were not skipped, so a skipped step does not use up a slot.
            // Steps after the third usable one reach count 3 or more, match no branch and are
            // dropped.
            var count = 0
            treatmentSteps.forEach { treatmentStep ->
                if (treatmentStep.header == "x") {
                    Log.d("writeTreatment", "treatmentStep.header = x")
                    // Acts like continue: the step is skipped before count++, and the next step
                    // fills the same slot.
                    return@forEach
                }

                when (count) {
                    0 -> {
                        // Time is stored in units of five, so a time of 60 becomes 12.
                        bytes[0] = ((treatmentStep.time / 5).toByte())
                        // Uppercasing with Locale.ENGLISH keeps the string-to-enum lookup
                        // independent of the phone's locale; under a Turkish locale, for example,
                        // a lowercase i would not become I.
                        bytes[1] =
                            UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                        bytes[2] = LedColor.from(treatmentStep.color.uppercase(Locale.ENGLISH)).value
                        // The speed table depends on the firmware: old revisions use
                        // fromValueFowLowVersion, and others use fromValue.
                        bytes[3] = if (isOldSoftVersion(connectedDevice.softwareRevision.value)) {
                            UfoSpeed.fromValueFowLowVersion(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        } else {
                            UfoSpeed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        }
                    }

                    // Second usable step, same layout at offsets 4 to 7.
                    1 -> {
                        bytes[4] = ((treatmentStep.time / 5).toByte())
                        bytes[5] =
                            UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                        bytes[6] = LedColor.from(treatmentStep.color.uppercase(Locale.ENGLISH)).value
                        bytes[7] = if (isOldSoftVersion(connectedDevice.softwareRevision.value)) {
                            UfoSpeed.fromValueFowLowVersion(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        } else {
                            UfoSpeed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        }
                    }

                    // Third usable step, same layout at offsets 8 to 11.
                    2 -> {
                        bytes[8] = ((treatmentStep.time / 5).toByte())
                        bytes[9] =
                            UFOTemperature.from(treatmentStep.temperature.uppercase(Locale.ENGLISH), device.isUfoOrUfo2OrUfo3()).value
                        bytes[10] =
                            LedColor.from(treatmentStep.color.uppercase(Locale.ENGLISH)).value
                        bytes[11] = if (isOldSoftVersion(connectedDevice.softwareRevision.value)) {
                            UfoSpeed.fromValueFowLowVersion(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        } else {
                            UfoSpeed.fromValue(treatmentStep.speed.uppercase(Locale.ENGLISH)).value
                        }
                    }
                }
                count++
            }

            val isLowVersion = isOldSoftVersion(connectedDevice.softwareRevision.value)

            // Old firmware gets the wrapped 12-byte payload on the per-slot characteristic, with
            // the same index-to-mode mapping as clearTreatment (index 2 writes mode 3).
            if (isLowVersion) {
                when (index) {
                    2 -> connectedDevice.writeMode3(CustomMode.from(bytes).command, callback)

                    3 -> connectedDevice.writeMode4(CustomMode.from(bytes).command, callback)

                    4 -> connectedDevice.writeMode5(CustomMode.from(bytes).command, callback)

                    5 -> connectedDevice.writeMode6(CustomMode.from(bytes).command, callback)

                    6 -> connectedDevice.writeMode7(CustomMode.from(bytes).command, callback)

                    7 -> connectedDevice.writeMode8(CustomMode.from(bytes).command, callback)
                }
            } else {
                // First byte is the target mode, followed by the custom mode command
                val command = ByteArray(13)
                // Index 4 gives command[0] = 5, the same mode number that clearTreatment uses with
                // MODE_5 for that index.
                command[0] = (index + 1).toByte()
                // Write position after the mode byte. The copy requires
                // CustomMode.from(bytes).command to be at most 12 bytes; a longer one throws
                // ArrayIndexOutOfBoundsException.
                var str = 1
                for (b in CustomMode.from(bytes).command) {
                    command[str] = b
                    str++
                }
                connectedDevice.writeCustomMode(command, callback)
            }
            // Makes the lambda's result Unit, which matches the bare return@withIoContext above,
            // so T is inferred as Unit.
            Unit
        }
    }

    /**
     * Sends index as a single byte to select the mode to run. Both callback methods are empty, so
     * a failed write is silent, and the function returns without waiting for the device.
     */
    override suspend fun startTreatment(
        device: Device,
        index: Int
    ) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()
            val mode = com.dorrefen.bluetooth.ufo.Mode.from(byteArrayOf(index.toByte())).command
            connectedDevice.writeMode(mode, object : BleWriteCallback() {
                override fun onWriteFailure(exception: BleException?) {
                    // no - op
                }

                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray?
                ) {
                    // no - op
                }
            })
        }
    }

    /**
     * Selects the mode built from byte 0. As with startTreatment, the result of the write is
     * discarded.
     */
    override suspend fun stopTreatment(device: Device) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()
            connectedDevice.writeMode(
                com.dorrefen.bluetooth.ufo.Mode.from(byteArrayOf(0)).command,
                object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                        // no - op
                    }

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        // no - op
                    }
                })
        }
    }

    /**
     * Converts the raw light byte through LedColor.from before writing; the write outcome is not
     * reported.
     */
    override suspend fun setLedControl(device: Device, light: Byte) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()
            connectedDevice.writeLedControl(
                LedColor.from(light).command,
                object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                        // no - op
                    }

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        // no - op
                    }
                }
            )
        }
    }

    /**
     * Sends the value produced by PtcControl.from, not the raw array; the result is ignored.
     */
    override suspend fun writePtcControl(
        device: Device,
        ptcValue: ByteArray
    ) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()
            connectedDevice.writePtcControl(
                PtcControl.from(ptcValue).value,
                object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                        // no - op
                    }

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                        // no - op
                    }
                }
            )
        }
    }

    /**
     * Passes the bytes to the device unchanged, on the caller's dispatcher rather than IO, and
     * forwards the caller's callback.
     */
    override suspend fun writeLedPower(
        device: Device,
        ptcValue: ByteArray,
        callback: BleWriteCallback?
    ) {
        val connectedDevice = device.getConnectedDevice()
        connectedDevice.writeLedPower(ptcValue, callback)
    }

    /**
     * With a null callback, the caller cannot learn whether the motor write succeeded.
     */
    override suspend fun setMotorModeAndSpeed(
        device: Device,
        ptcValue: ByteArray
    ) {
        withIoContext {
            val connectedDevice = device.getConnectedDevice()
            connectedDevice.writeMotorControl(MotorControl.from(ptcValue).command, null)
        }
    }

    /**
     * The safe cast turns both a null result and a non-CommonDevice result into
     * IllegalStateException. Notifications then arrive on the given callback until
     * stopBatteryLevelNotifications is called.
     */
    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.batteryLevelNotifications(callback)
    }

    /**
     * Uses the same lookup and the same exception as batteryLevelNotifications.
     */
    override suspend fun stopBatteryLevelNotifications(device: Device) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.stopBatteryLevelNotifications()
    }

    /**
     * Starts a software revision read whose result goes to callback; the treatment methods above
     * need that revision before they write anything.
     */
    override suspend fun readSoftVersion(device: Device, callback: BleReadCallback) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.readSoftwareRevision(callback)
    }

    /**
     * Uses the same CommonDevice lookup; the clearing itself is done by the device object.
     */
    override suspend fun clearOrderFuncUtils(device: Device) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.clearOrderFuncUtils()
    }

    /**
     * The hard cast throws ClassCastException when the device is a UfoCommon but not a Ufo.
     */
    override suspend fun ptcTemperatureNotify(device: Device, callback: BleNotifyCallback) {
        val connectedDevice = device.getConnectedDevice()
        (connectedDevice as Ufo).ptcTemperatureNotify(callback)
    }

    override suspend fun stopPtcTemperatureNotify(device: Device) {
        val connectedDevice = device.getConnectedDevice()
        (connectedDevice as Ufo).stopPtcTemperatureNotify()
    }

    // Old firmware revisions end with a letter from A to E
    private fun isOldSoftVersion(currentVersion: String?): Boolean {
        // Null or blank counts as new firmware. "1.0.3B" ends in B and is old, "1.0.3" ends in 3
        // and is new, and a lowercase "b" is not matched.
        if (!currentVersion.isNullOrBlank()) {
            val lastVersion =
                currentVersion.substring(currentVersion.length - 1, currentVersion.length)
            return "ABCDE".contains(lastVersion)
        }
        return false
    }

    /**
     * Throws on the cast inside getBleDevice when the provider returns no UfoCommon for this
     * Device.
     */
    private fun Device.getConnectedDevice(): UfoCommon = getBleDevice()

    private fun Device.getBleDevice(): UfoCommon =
        bluetoothProvider.getDevice(this) as UfoCommon

    /**
     * Runs block on the injected IO dispatcher and suspends until it finishes, returning its
     * result.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }
}
