/*
 * Drives one Bluetooth LE device of the Faq family: it binds the GATT characteristics found at
 * service discovery, settles the device's connection state after security access, and turns
 * treatment steps into hex commands written to it. The software revision read from the device
 * selects the branch everywhere. A revision ending in REV.A, B or C takes the older paths, while
 * any other revision counts as version D, also called Telink here. Version D sends through the
 * custom-mode characteristic, and the older revisions send through mode control. Before reporting
 * DeviceReady, B and C revisions may be reset. The reset sets resetState so that the disconnect it
 * causes is swallowed, and the device then reconnects.
 */
package com.dorrefen.faq

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FaqCommon(context: Context, bleDevice: BleDevice) : CommonDevice(context, bleDevice) {

    /**
     * Some short ids repeat: fff1 serves both motor control and settings, and fff2 serves both
     * custom mode and the version D remote control. One discovered characteristic can therefore
     * fill two fields.
     */
    companion object {
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")

        private val SETTING_UUID_100_D_VERSION = UUIDUtils.characteristicUuid("fff1")

        private val PTC_CONTROL_UUID = UUIDUtils.characteristicUuid("0a0b")

        private val LED_CONTROL_UUID = UUIDUtils.characteristicUuid("0a0c")

        private val LED_POWER_UUID = UUIDUtils.characteristicUuid("0a09")

        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("2a19")

        private val MODE_CONTROL_UUID = UUIDUtils.characteristicUuid("0a0a")

        private val REMOTE_CONTROL_UUID = UUIDUtils.characteristicUuid("0a11")

        private val REMOTE_CONTROL_UUID_100_D_VERSION = UUIDUtils.characteristicUuid("fff2")

        private val CUSTOMMODE_UUID = UUIDUtils.characteristicUuid("fff2")

        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("0a0e")

        private val ACTIVATE_UUID_100_D_VERSION = UUIDUtils.characteristicUuid("0a20")

        private val WAKE_UUID = UUIDUtils.characteristicUuid("0a0d")

        private val WAKE_UUID_100_D_VERSION = UUIDUtils.characteristicUuid("0a30")
    }

    override var delayTime: Long = 10
    override var motorControlCharacteristic: DeviceCharacteristic? = null
    /**
     * Each characteristic field stays null until onServicesDiscovered finds a matching uuid.
     */
    var ptcControlCharacteristic: DeviceCharacteristic? = null
    var ledControlCharacteristic: DeviceCharacteristic? = null
    var ledPowerCharacteristic: DeviceCharacteristic? = null
    protected var modeControlCharacteristic: DeviceCharacteristic? = null
    override var remoteControlCharacteristic: DeviceCharacteristic? = null
    override var customModeCharacteristic: DeviceCharacteristic? = null
    override var wakeUpCharacteristic: DeviceCharacteristic? = null
    override var activateCharacteristic: DeviceCharacteristic? = null
    /**
     * Holds the same characteristic as motorControlCharacteristic, because both are assigned in a
     * single branch of onServicesDiscovered.
     */
    var settingControlCharacteristic: DeviceCharacteristic? = null
    /**
     * True only while a reset started by afterReset is in progress, so that updateConnectionState
     * can drop the Disconnected event that the reset causes.
     */
    var resetState = MutableStateFlow(false)

    /**
     * Clears any leftover reset flag, then reads the revision to pick the path. A or D reports
     * DeviceReady straight away. Any other result goes through the RF register check, which either
     * resets the device or also ends in DeviceReady.
     */
    override fun securityAccessSuccess() {
        super.securityAccessSuccess()

        resetState.value = false

        readSoftwareRevision(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                // If the revision is still Empty, both checks return false and fire a fresh read.
                // That case falls to the RF check with the else register.
                if (isVersionADeviceVersion() || isVersionDDeviceVersion()) {
                    if (!isDisconnected) {
                        updateConnectionState(ConnectionState.DeviceReady)
                    }
                } else {
                    // Check the RF register to decide whether the device has to be reset
                    readRfValueOfVersionB()
                }
            }

            // A failed revision read does not block the connection. The device is still reported
            // ready unless it has already disconnected.
            override fun onReadFailure(exception: BleException?) {
                if (!isDisconnected) {
                    updateConnectionState(ConnectionState.DeviceReady)
                }
            }
        })
    }

    /**
     * Drops exactly one Disconnected while resetState is true and clears the flag. A later
     * disconnect is reported normally, and every other state always passes through.
     */
    override fun updateConnectionState(newState: ConnectionState) {
        // Intercept this disconnection information, we don't want to handle device disconnection under reset
        if (resetState.value && newState == ConnectionState.Disconnected) {
            resetState.value = false
            return
        }
        super.updateConnectionState(newState)
    }


    /**
     * Reads the activation characteristic. When its string form starts with 00, a serial-number
     * activation is started. The wake-up write runs in either case and receives the caller's
     * callback, so the callback reports the wake-up write and not the activation.
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        readActivateControl(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val activeData = Utils.byte2String(data)
                logDebug("FaqCommon = $activeData")
                if (activeData.startsWith("00")) {
                    // Not active, perform activation
                    activateWithSerialNumber(serialNumber)
                }

                // activateWithSerialNumber only queues its write and returns, so this wake-up
                // write is issued without waiting for the activation to finish.
                writeWakeUp(byteArrayOf(WakeUp.Enabled.value), callback)
            }

            override fun onReadFailure(exception: BleException?) {
                exception?.run {
                    description?.run {
                        logDebug(this)
                    }
                }
                // A read failure is passed to the caller as a write failure carrying the same
                // description, and no wake-up is sent.
                callback?.onWriteFailure(OtherException(exception?.description))
            }
        })
    }

    override fun readMotorControl(callback: BleReadCallback) {
        read(motorControlCharacteristic?.uuid.toString(), callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * @return verify result, <true,desc>
     */
    suspend fun writeSettingControl(data: String, callback: BleWriteCallback?): Pair<Boolean, String> {
        // Writes to the shared fff1 characteristic and returns the verify pair from
        // writeDataToDeviceAndVerify unchanged, with true meaning verified and a text description.
        val result =
            writeDataToDeviceAndVerify(settingControlCharacteristic?.uuid.toString(), data, callback)
        return result
    }

    fun readPtcControl(callback: BleReadCallback) {
        read(ptcControlCharacteristic?.uuid.toString(), callback)
    }

    fun writePtcControl(data: ByteArray, callback: BleWriteCallback?) {
        write(ptcControlCharacteristic?.uuid.toString(), data, callback)
    }

    fun readLedControl(callback: BleReadCallback) {
        read(ledControlCharacteristic?.uuid.toString(), callback)
    }

    fun writeLedControl(data: ByteArray, callback: BleWriteCallback?) {
        write(ledControlCharacteristic?.uuid.toString(), data, callback)
    }

    fun readLedPower(callback: BleReadCallback) {
        read(ledPowerCharacteristic?.uuid.toString(), callback)
    }

    fun writeLedPower(data: ByteArray, callback: BleWriteCallback?) {
        write(ledPowerCharacteristic?.uuid.toString(), data, callback)
    }


    fun writeModeControlMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modeControlCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Hex-string overload: the string goes through hexStringToByteArray before the same write as
     * the byte-array version.
     */
    fun writeModeControlMode(data: String, callback: BleWriteCallback?) {
        write(modeControlCharacteristic?.uuid.toString(), data.hexStringToByteArray(), callback)
    }

    override fun writeRemoteControl(data: ByteArray, callback: BleWriteCallback?) {
        write(remoteControlCharacteristic?.uuid.toString(), data, callback)
    }

    override fun readCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Hex-string overload of writeCustomMode. writeCommand uses it for every Telink command, and
     * the reset and default-setting routines also send their hex strings through this
     * characteristic.
     */
    override fun writeCustomMode(data: String, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data.hexStringToByteArray(), callback)
    }

    override fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) {
        write(wakeUpCharacteristic?.uuid.toString(), data, callback)
    }

    fun readActivateControl(callback: BleReadCallback) {
        read(activateCharacteristic?.uuid.toString(), callback)
    }

    /**
     * A blank serial number does nothing. Otherwise the ASCII text becomes hex, then bytes, and
     * Activation wraps the bytes into the command that goes to the activation characteristic.
     */
    fun activateWithSerialNumber(serialNumber: String) {
        if (serialNumber.isNotBlank()) {
            val serialNumberHex = Utils.asciiToHex(serialNumber)
            val serialNumberBytes: ByteArray = Utils.parseHexBinary(serialNumberHex)
            val command = Activation.getActivateWithSerialNumberCommand(serialNumberBytes)
            write(activateCharacteristic?.uuid.toString(), command,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        Log.d(
                            "serialNumber",
                            "activateWithSerialNumber  onWriteSuccess isActivate=$isActivate"
                        )
                        // After the activation write succeeds, the revision is read again and
                        // stored. Only a REV.A device then receives the default settings. A failed
                        // read is ignored.
                        readSoftwareRevision(object : BleReadCallback() {
                            override fun onReadSuccess(data: ByteArray?) {
                                softwareRevision = SoftwareRevision.from(data)
                                // Activate the Faq101 02 03 three models and configure the default settings
                                if (softwareRevision.value.endsWith("REV.A", true)) {
                                    updateFaqActiviteDefaultData()
                                }
                            }

                            override fun onReadFailure(exception: BleException?) {
                            }
                        })
                    }

                    override fun onWriteFailure(exception: BleException) {
                        Log.d("serialNumber", "activateWithSerialNumber  onWriteFailure$exception")
                    }
                })
        }
    }

    /**
     * Faq102 and Faq103 receive the longer default set. Every other name, including one that maps
     * to neither type, receives the Faq101 set.
     */
    fun updateFaqActiviteDefaultData() {
        if (DeviceType.fromName(name) == DeviceType.Faq102 || DeviceType.fromName(name) == DeviceType.Faq103) {
            updateFaqActiviteDefaultMode102Or103()
        } else {
            updateFaqActiviteDefaultMode101()
        }
    }

    override fun readBatteryLevel(callback: BleReadCallback) {
        read(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
        notify(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun stopBatteryLevelNotifications() {
        stopNotify(batteryLevelCharacteristic?.uuid.toString(), true)
    }

    /**
     * While the revision is Empty, this starts a read with no callback and returns false. The same
     * call can therefore return true later, once the read has filled softwareRevision. The suffix
     * match ignores case.
     */
    fun isVersionADeviceVersion(): Boolean {
        if (softwareRevision == SoftwareRevision.Empty) {
            readSoftwareRevision(null)
            return false
        }
        return softwareRevision.value.endsWith("REV.A", true)
    }

    fun isVersionBDeviceVersion(): Boolean {
        if (softwareRevision == SoftwareRevision.Empty) {
            readSoftwareRevision(null)
            return false
        }
        return softwareRevision.value.endsWith("REV.B", true)
    }

    fun isVersionCDeviceVersion(): Boolean {
        if (softwareRevision == SoftwareRevision.Empty) {
            readSoftwareRevision(null)
            return false
        }
        return softwareRevision.value.endsWith("REV.C", true)
    }

    /**
     * Version D is defined by exclusion: a known revision that ends in none of REV.A, REV.B or
     * REV.C. For example, a revision ending REV.B gives false here, and a non-Empty one ending
     * REV.E gives true.
     */
    fun isVersionDDeviceVersion(): Boolean {
        if (softwareRevision == SoftwareRevision.Empty) {
            readSoftwareRevision(null)
            return false
        }
        return !isVersionADeviceVersion() && !isVersionBDeviceVersion() && !isVersionCDeviceVersion()
    }

    /**
     * Reads the RF register and resets the device when its value starts with the expected prefix
     */
    private fun readRfValueOfVersionB() {
        // Chooses which register to query and which reply prefix triggers a reset. Version C uses
        // BFEE with expected 01, and every other revision that reaches here uses BFFB00 with
        // expected 0000.
        val rfRegister: String
        val rfSuccessValue: String
        if (isVersionCDeviceVersion()) {
            rfRegister = "BFEE"
            rfSuccessValue = "01"
        } else {
            rfRegister = "BFFB00"
            rfSuccessValue = "0000"
        }

        // The register id is written first and the custom-mode characteristic read afterwards. The
        // reply is taken only after the write succeeds, so the order must stay write then read.
        writeCustomMode(rfRegister.hexStringToByteArray(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                readCustomMode(object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        val rfid = data?.joinToHexadecimalString()
                        // The reply bytes are joined as hex and only their prefix is compared.
                        // Null data, a different prefix, and a failed write or read all end in
                        // DeviceReady while still connected.
                        if (rfid?.startsWith(rfSuccessValue) == true) {
                            resetDevice()
                        } else {
                            if (!isDisconnected) {
                                updateConnectionState(ConnectionState.DeviceReady)
                            }
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        if (!isDisconnected) {
                            updateConnectionState(ConnectionState.DeviceReady)
                        }
                    }
                })
            }

            override fun onWriteFailure(exception: BleException?) {
                if (!isDisconnected) {
                    updateConnectionState(ConnectionState.DeviceReady)
                }
            }
        })
    }

    /**
     * Reset the device.
     * Set the value of afab, then wait for the device to actively disconnect.
     */
    internal fun resetDevice() {
        // afterReset runs whether the write succeeds or fails, so the reconnect cycle always
        // follows a reset attempt.
        writeCustomMode("AFAB".hexStringToByteArray(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                logDebug("resetDevice  onWriteSuccess")
                afterReset()

            }

            override fun onWriteFailure(exception: BleException?) {
                logDebug("resetDevice  onWriteFailure")
                afterReset()

            }
        })
    }

    /**
     * resetState must be set before disconnect so that updateConnectionState swallows the
     * resulting Disconnected. Reversing these two lines would report a normal disconnection.
     */
    fun afterReset() {
        logDebug("resetDevice $  The device will actively disconnect after reset, so go here")
        resetState.value = true
        disconnect()

        // Reconnects after 5000 ms on the class scope. The new connection passes through
        // securityAccessSuccess again, which clears resetState.
        scope.launch {
            delay(5000)
            connect()

        }
    }

    /**
     * The base behaviour runs first. Version D then sends two remote-control commands, and the
     * older revisions set RGB pattern 0 and motor pattern 4 through mode control.
     */
    override suspend fun findMyDevice() {
        super.findMyDevice()
        if (isVersionDDeviceVersion()) {
            writeRemoteControl(ModeControl.build100VersionDRGBData("0A7001", "3C0000", 2).value, null)
            writeRemoteControl("0A120103e803e85f4b".hexStringToByteArray(), null)
        } else {
            //define the function of find my device
            writeModeControlMode(ModeControl.buildRGBData(0).value, null)
            writeModeControlMode(ModeControl.buildMotorData(4).value, null)
        }
    }

    /**
     * Version D sends the same stop for every model. The older path differs from
     * stopFindMyDeviceOf101 only in the RGB value, 8 here against 3 there.
     */
    fun stopFindMyDeviceOf102And103() {
        if (isVersionDDeviceVersion()) {
            writeRemoteControl("0A01".hexStringToByteArray(), null)
        } else {
            writeModeControlMode(ModeControl.buildRGBData(8).value, null)
            writeModeControlMode(ModeControl.buildMotorData(0).value, null)
        }
    }

    /**
     * Same as the 102/103 stop, except that the older path restores RGB value 3.
     */
    fun stopFindMyDeviceOf101() {
        if (isVersionDDeviceVersion()) {
            writeRemoteControl("0A01".hexStringToByteArray(), null)
        } else {
            writeModeControlMode(ModeControl.buildRGBData(3).value, null)
            writeModeControlMode(ModeControl.buildMotorData(0).value, null)
        }
    }

    // ---------------- TREATMENT COMMAND FUNCTIONS ----------------

    fun isTelinkVersion(): Boolean = isVersionDDeviceVersion()

    /**
     * Telink devices take step.led and older ones step.led_old. A null or empty command is skipped
     * by writeCommand.
     */
    fun runLedCommand(step: StepX) {
        val cmd = if (isTelinkVersion()) step.led else step.led_old
        writeCommand(cmd)
    }

    /**
     * Builds prefix plus level. It returns without writing when the RF definition, its start
     * prefix, or the pattern matching the step is missing. Version A reads a pair of values from
     * patternRfLevelVersionA and encodes it with toHexString. Other revisions read one Int from
     * patternRfLevel and encode it with toLength2Command.
     */
    fun runRfCommand(treatment: Treatment, step: StepX) {
        val telinkVersion = isTelinkVersion()
        val rfCmd = if (telinkVersion) treatment.advanced?.rf else treatment.advanced?.rfOld
        if (rfCmd == null) return

        val versionA = isVersionADeviceVersion()
        // Version A devices use a separate uuidVersionA start prefix. Every other revision uses
        // uuid.
        val prefix = (if (versionA) rfCmd.uuidVersionA?.start else rfCmd.uuid?.start) ?: return

        // The step's execute value wins over defaultValue, and 0 is used when both are absent. For
        // example, execute null with defaultValue pattern 2 gives pattern 2.
        val pattern = step.rf?.execute?.pattern ?: step.rf?.defaultValue?.pattern ?: 0
        val intensity = step.rf?.execute?.intensity ?: step.rf?.defaultValue?.intensity ?: 0
        val patternData = rfCmd.pattern?.firstOrNull { it.patternId == pattern } ?: return

        // Levels default to 1..10, giving ten slots when the treatment defines none.
        val maxLevel = rfCmd.levels?.max ?: 10
        val minLevel = rfCmd.levels?.min ?: 1

        val commandValue = when (versionA) {
            true -> run {
                // maxIndex counts the level slots. When the list covers all of them, intensity is
                // offset by minLevel. When the list is shorter, intensity minus 1 is used, and 0
                // means off.
                val maxIndex = maxLevel - minLevel + 1
                val available = patternData.patternRfLevelVersionA?.size ?: 0

                when {
                    // Full list, example: min 1, max 10, ten pairs, intensity 3 gives index 2. An
                    // intensity below min clamps to index 0. An index past the end gives the pair
                    // 20, 20.
                    maxIndex == available -> {
                        var calculatedIntensity = intensity - minLevel
                        if (calculatedIntensity < 0) calculatedIntensity = 0
                        patternData.patternRfLevelVersionA?.getOrElse(calculatedIntensity) { listOf(20, 20) }
                    }
                    // Short list, example: five pairs for ten slots. Intensity 3 gives index 2,
                    // because 5 > 2. Intensity 7 fails 5 > 6 and falls back to 20, 20.
                    maxIndex > available -> {
                        when (intensity) {
                            0 -> listOf(0, 0)
                            else -> when {
                                available > intensity - 1 -> {
                                    var calculatedIntensity = intensity - 1
                                    if (calculatedIntensity < 0) calculatedIntensity = 0
                                    patternData.patternRfLevelVersionA?.getOrElse(calculatedIntensity) { listOf(20, 20) }
                                }
                                else -> listOf(20, 20)
                            }
                        }
                    }
                    else -> listOf(20, 20)

                }
            }
            false -> run {
                val maxIndex = maxLevel - minLevel + 1
                val available = patternData.patternRfLevel?.size ?: 0
                // The fallback level is 40 on Telink and 60 on the older revisions. It covers a
                // missing list, an index out of range, and a list longer than maxIndex.
                val defaultLevel = if (telinkVersion) 40 else 60
                when {
                    maxIndex == available -> {
                        var calculatedIntensity = intensity - minLevel
                        if (calculatedIntensity < 0) calculatedIntensity = 0
                        patternData.patternRfLevel?.getOrElse(calculatedIntensity) { defaultLevel }
                    }
                    maxIndex > available -> {
                        when (intensity) {
                            0 -> 0
                            else -> when {
                                available > intensity - 1 -> {
                                    var calculatedIntensity = intensity - 1
                                    if (calculatedIntensity < 0) calculatedIntensity = 0
                                    patternData.patternRfLevel?.getOrElse(calculatedIntensity) { defaultLevel }
                                }
                                else -> defaultLevel
                            }
                        }
                    }
                    else -> defaultLevel
                }
            }
        }

        // commandValue is a List for version A and an Int otherwise, matching the when above. The
        // casts rely on both whens branching on the same versionA value.
        @Suppress("UNCHECKED_CAST")
        val cmd = when (versionA) {
            true -> (commandValue as List<Int>?).toHexString()
            false -> (commandValue as Int).toLength2Command()
        }


        writeCommand(prefix + cmd)
    }

    /**
     * Returns without writing when the motor definition, its start prefix or the matching pattern
     * is missing. Telink appends value, t1, t2, start and end points. Older revisions append only
     * the level.
     */
    fun runMotorCommand(treatment: Treatment, step: StepX) {
        val telinkVersion = isTelinkVersion()
        val motorCmd = if (telinkVersion) treatment.advanced?.motor else treatment.advanced?.motorOld
        if (motorCmd == null) return
        val prefix = motorCmd.uuid?.start ?: return

        val pattern = step.motor?.execute?.pattern ?: step.motor?.defaultValue?.pattern ?: 0
        val intensity = step.motor?.execute?.intensity ?: step.motor?.defaultValue?.intensity ?: 0
        val patternData = motorCmd.pattern?.firstOrNull { it.patternId == pattern } ?: return

        val maxLevel = motorCmd.levels?.max ?: 5
        val minLevel = motorCmd.levels?.min ?: 0

        // Levels default to 0..5, six slots. For example, with six entries and intensity 3 the
        // index is 3. With fewer entries the index is intensity minus min minus 1, which is 2.
        val maxIndex = maxLevel - minLevel + 1
        var calculatedIntensity = intensity - minLevel
        // available stays nullable. When the pattern has no level list, the equality check fails
        // and the later lookups give 0.
        val available = patternData.patternMaxMotorLevel?.size

        val level = when {
            maxIndex == available -> patternData.patternMaxMotorLevel?.getOrNull(calculatedIntensity) ?: 0
            intensity == 0 -> 0
            else -> {
                calculatedIntensity -= 1
                patternData.patternMaxMotorLevel?.getOrNull(calculatedIntensity) ?: 0
            }
        }

        val interval = patternData.interval ?: 0
        // Intensity 0 forces both points to 0. Otherwise the end point is the level minus
        // interval, for example 50 and 10 give 40.
        val startPoint = if (intensity == 0) 0 else level
        val endPoint = if (intensity == 0) 0 else level - interval

        val motorValue = patternData.value ?: 0
        val t1 = patternData.t1 ?: 0
        val t2 = patternData.t2 ?: 0

        // Telink command: prefix, value with toLength2Command, t1 and t2 with toLength4Command,
        // then start and end points with toLength2Command, in that order.
        val cmd = when (telinkVersion) {
            true -> prefix + motorValue.toLength2Command() + t1.toLength4Command() + t2.toLength4Command() +
                    startPoint.toLength2Command() + endPoint.toLength2Command()

            false -> prefix + level.toLength2Command()
        }

        writeCommand(cmd)
    }

    /**
     * Returns without writing when the EMS definition, its prefix or the matching pattern is
     * missing. Both level forms are always computed, and the version chooses which one is sent.
     */
    fun runEmsCommand(treatment: Treatment, step: StepX) {
        val telinkVersion = isTelinkVersion()
        val emsCmd = if (telinkVersion) treatment.advanced?.ems else treatment.advanced?.emsOld
        if (emsCmd == null) return
        val prefix = emsCmd.uuid?.start ?: return

        val pattern = step.ems?.execute?.pattern ?: step.ems?.defaultValue?.pattern ?: 0
        val intensity = step.ems?.execute?.intensity ?: step.ems?.defaultValue?.intensity ?: 0
        val patternData = emsCmd.pattern?.firstOrNull { it?.patternId == pattern } ?: return

        val maxLevel = emsCmd.levels?.max ?: 5
        val minLevel = emsCmd.levels?.min ?: 0

        // Levels default to 0..5, six slots. A full list is indexed by intensity minus min. A
        // shorter list is indexed one lower, and 0 means off.
        val maxIndex = maxLevel - minLevel + 1
        val calculatedIntensity = intensity - minLevel

        // Level list for Telink devices
        val level = when {
            // Telink levels are triples. Any miss, including a null list or an index out of range,
            // falls back to 0, 0, 0.
            maxIndex == patternData.patternEmsLevel?.size -> patternData.patternEmsLevel?.getOrNull(calculatedIntensity)
            intensity == 0 -> listOf(0, 0, 0)
            else -> patternData.patternEmsLevel?.getOrNull(calculatedIntensity - 1)
        } ?: listOf(0, 0, 0)

        // Level for older devices
        val level2 = when {
            // Older devices use a single Int, which falls back to 0 on any miss.
            maxIndex == patternData.patternEmsLevelOld?.size -> patternData.patternEmsLevelOld?.getOrNull(calculatedIntensity)
            intensity == 0 -> 0
            else -> patternData.patternEmsLevelOld?.getOrNull(calculatedIntensity - 1)
        } ?: 0

        val frequency = patternData.frequency
        val value = patternData.value

        // Telink sends prefix, frequency with toLength2Command, the level triple in hex, then the
        // pattern's value text as is. Older revisions send the prefix and one level.
        val cmd = when (telinkVersion) {
            true -> prefix + frequency!!.toLength2Command() + level.toHexString() + value
            false -> prefix + level2.toLength2Command()
        }

        writeCommand(cmd)
    }

    /**
     * A null treatment does nothing. A missing stop string is dropped inside writeCommand.
     */
    fun stopMotorCommand(treatment: Treatment?) {
        treatment?.let {
            val cmd = when (isTelinkVersion()) {
                true -> it.advanced?.motor?.uuid?.stop
                else -> it.advanced?.motorOld?.uuid?.stop
            }
            writeCommand(cmd)
        }
    }

    fun stopEmsCommand(treatment: Treatment?) {
        treatment?.let {
            val cmd = when (isTelinkVersion()) {
                true -> it.advanced?.ems?.uuid?.stop
                else -> it.advanced?.emsOld?.uuid?.stop
            }
            writeCommand(cmd)
        }
    }

    /**
     * RF stop follows the same split as runRfCommand. Telink uses rf. Older revisions use rfOld,
     * with uuidVersionA when the revision is A.
     */
    fun stopRfCommand(treatment: Treatment?) {
        treatment?.let {
            val cmd = when (isTelinkVersion()) {
                true -> it.advanced?.rf?.uuid?.stop
                else -> if (isVersionADeviceVersion()) {
                    it.advanced?.rfOld?.uuidVersionA?.stop
                } else {
                    it.advanced?.rfOld?.uuid?.stop
                }
            }
            writeCommand(cmd)
        }
    }

    /**
     * Telink always sends the same stop. Older revisions send a different value for Faq101, chosen
     * by the caller through isFaq101.
     */
    fun stopLedCommand(isFaq101:Boolean = false) {
        val cmd = when (isTelinkVersion()) {
            true -> "0A7000"
            else -> {
                if(isFaq101){
                    "040403"
                }else{
                    "040408"
                }
            }
        }
        writeCommand(cmd)
    }

    /**
     * Single sink for the treatment commands. Null or empty strings are skipped. Telink commands
     * go to the custom-mode characteristic, and older ones to mode control. Every write here
     * passes a null callback, so failures are not reported.
     */
    private fun writeCommand(command: String?) {
        if (command.isNullOrEmpty()) return
        when (isTelinkVersion()) {
            true -> writeCustomMode(command, null)
            else -> writeModeControlMode(command, null)
        }
    }

    /**
     * Default settings written after a REV.A activation on Faq102 or Faq103. Each write is queued
     * separately with no callback, and none waits for the one before it.
     */
    fun updateFaqActiviteDefaultMode102Or103() {
        writeCustomMode("AFFC03FF005A".hexStringToByteArray(), null)
        writeCustomMode("AFFC04808000".hexStringToByteArray(), null)
        writeCustomMode("AFFD0101010101010101".hexStringToByteArray(), null)

        writeCustomMode("AFAC01".hexStringToByteArray(), null)
        writeCustomMode("AFA10450".hexStringToByteArray(), null)

        writeCustomMode("AFAF08AE01".hexStringToByteArray(), null)

        writeCustomMode("AFFA02070C1116".hexStringToByteArray(), null)
        writeCustomMode("AFFF2D2D2D2D2D".hexStringToByteArray(), null)
        //init facial mode values of afb
        writeCustomMode("AFFB0000001414".hexStringToByteArray(), null)
        writeCustomMode("AFFB0100001E14".hexStringToByteArray(), null)
        writeCustomMode("AFFB0200002814".hexStringToByteArray(), null)
        writeCustomMode("AFFB0300003214".hexStringToByteArray(), null)
        writeCustomMode("AFFB0400003C14".hexStringToByteArray(), null)
    }

    /**
     * Faq101 defaults. These share the AFA1, AFFF and AFFB writes with the 102/103 set, but use a
     * different AFAF value and omit the other writes.
     */
    fun updateFaqActiviteDefaultMode101() {
        writeCustomMode("AFA10450".hexStringToByteArray(), null)
        writeCustomMode("AFAF08AE32".hexStringToByteArray(), null)
        writeCustomMode("AFFF2D2D2D2D2D".hexStringToByteArray(), null)
        //init facial mode values of afb
        writeCustomMode("AFFB0000001414".hexStringToByteArray(), null)
        writeCustomMode("AFFB0100001E14".hexStringToByteArray(), null)
        writeCustomMode("AFFB0200002814".hexStringToByteArray(), null)
        writeCustomMode("AFFB0300003214".hexStringToByteArray(), null)

        writeCustomMode("AFFB0400003C14".hexStringToByteArray(), null)
    }

    /**
     * Fields are assigned before the base class is told about the services, so they are already
     * filled when it reacts. Every characteristic of every service is checked, and a later match
     * replaces an earlier one.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { service ->
            service.characteristics.forEach { characteristic ->
                when (characteristic.uuid) {
                    // Whichever of these ids matches, motor control and settings point to the same
                    // characteristic.
                    MOTOR_CONTROL_UUID, SETTING_UUID_100_D_VERSION -> {
                        motorControlCharacteristic = characteristic
                        settingControlCharacteristic = characteristic
                    }
                    PTC_CONTROL_UUID -> {
                        ptcControlCharacteristic = characteristic
                    }
                    LED_CONTROL_UUID -> {
                        ledControlCharacteristic = characteristic
                    }
                    LED_POWER_UUID -> {
                        ledPowerCharacteristic = characteristic
                    }
                    BATTERY_VOLTAGE_UUID -> {
                        batteryLevelCharacteristic = characteristic
                    }
                    MODE_CONTROL_UUID -> {
                        modeControlCharacteristic = characteristic
                    }
                    REMOTE_CONTROL_UUID -> {
                        // The 0a11 characteristic sets only remoteControlCharacteristic. A later
                        // fff2 match will replace it.
                        remoteControlCharacteristic = characteristic
                    }
                    // One fff2 characteristic serves as both custom mode and remote control. On
                    // version D, remote-control writes and custom-mode writes therefore reach the
                    // same characteristic.
                    CUSTOMMODE_UUID, REMOTE_CONTROL_UUID_100_D_VERSION -> {
                        customModeCharacteristic = characteristic
                        remoteControlCharacteristic = characteristic
                    }
                    ACTIVATE_UUID, ACTIVATE_UUID_100_D_VERSION -> {
                        activateCharacteristic = characteristic
                    }
                    WAKE_UUID, WAKE_UUID_100_D_VERSION -> {
                        wakeUpCharacteristic = characteristic
                    }
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    /**
     * Tags log lines with the runtime class's simple name, so a subclass logs under its own name.
     */
    private fun logDebug(message: String) {
        Log.d(this::class.java.simpleName, message)
    }

}
