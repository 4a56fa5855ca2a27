/*
 * Implements Bear2Repository by building hex command strings and sending them over BLE to the
 * CommonDevice that BluetoothProvider returns for a Device, and stores a few values through
 * SharedPreferencesManager. Immediate actions write to REMOTE_CONTROL_UUID. Stored settings and
 * temperature go to SETTING_CONTROL_UUID through writeDataToDeviceAndVerify. Reads either call
 * readDataFromDevice or decode the bytes handed to a BleWriteCallback, and fall back to fixed
 * defaults when the reply is short or the write fails. Treatment playback runs the sorted steps
 * inside a coroutine kept in treatmentJob. stopTreatment cancels that job, then sends the motor
 * and EMS stop commands.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Step
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.common.utils.toHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2CommandConstants
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every BLE method looks up the device again on each call, so it uses whatever BluetoothProvider
 * returns for that Device at that moment.
 */
class DefaultBear2Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager,
) : Bear2Repository {

    /**
     * Set by the latest startTreatment and cancelled by stopTreatment. It is never cleared when a
     * run ends, so cancelling a finished job does nothing, and starting again replaces the
     * reference.
     */
    private var treatmentJob: Job? = null

    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }

    /**
     * Only delegates to getBleDevice and does no connection check of its own.
     */
    private fun getConnectedDevice(device: Device): CommonDevice {
        return getBleDevice(device)
    }

    /**
     * Hard cast: this throws when the provider returns anything other than a CommonDevice,
     * including null. The battery methods use a safe cast that turns this case into an
     * IllegalStateException instead.
     */
    private fun getBleDevice(device: Device): CommonDevice {
        return bluetoothProvider.getDevice(device) as CommonDevice
    }

    /**
     * No device or MAC reaches the manager here, so one motor state and EMS level pair is stored,
     * not one per device.
     */
    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferencesManager.saveBearMotorStateAndEMSLevel(motorState, emsLevel)
    }

    override fun getMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        return sharedPreferencesManager.getBearMotorStateAndEMSLevel()
    }

    /**
     * Keyed by MAC, so each device keeps its own first-use flag.
     */
    override fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferencesManager.saveBearIsFirstTimeUsingDevice(deviceMac, isFirstTime)
    }

    override fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferencesManager.getBearIsFirstTimeUsingDevice(deviceMac)
    }

    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback,
    ) {
        // The safe cast turns a missing or wrongly typed device into an IllegalStateException
        // before any subscription is made.
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.batteryLevelNotifications(bleNotifyCallback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.stopBatteryLevelNotifications()
    }

    /**
     * Closing does not send a mirror of the open command. It delegates to allFunctionsOff, so
     * closing sends the same 0A01 write as that method.
     */
    override suspend fun openOrCloseRemoteControl(device: Device, isOpen: Boolean) {
        if (isOpen) {
            getConnectedDevice(device).writeDataToDevice(
                uuid = Bear2CommandConstants.REMOTE_CONTROL_UUID,
                hexData = Bear2CommandConstants.getCMD("0AF0", "01")
            )
        } else {
            allFunctionsOff(device)
        }
    }

    /**
     * Uses the same 0A11 code as stopFindMyAction; only the payload differs, 64 here and 00 there.
     */
    override suspend fun findMyDevice(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0A11", "64")
        )
    }

    override suspend fun stopFindMyAction(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0A11", "00")
        )
    }

    /**
     * Sent as raw hex without getCMD wrapping, as powerOff is.
     */
    override suspend fun allFunctionsOff(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            uuid = Bear2CommandConstants.REMOTE_CONTROL_UUID,
            hexData = "0A01"
        )
    }

    override suspend fun powerOff(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            uuid = Bear2CommandConstants.REMOTE_CONTROL_UUID,
            hexData = "0A00"
        )
    }

    override suspend fun lightSwitch(device: Device, isOpen: Boolean) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0AC0", if (isOpen) "01" else "00")
        )
    }

    /**
     * The payload is concatenated as pattern, high time, low time, high speed, low speed.
     * writeMotorSettings reuses 0A12 with an extra enable flag in front, on the settings
     * characteristic.
     */
    override suspend fun startMotorOnline(
        device: Device,
        motorPattern: Int,
        highTime: Int,
        lowTime: Int,
        highSpeed: Int,
        lowSpeed: Int,
    ) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD(
                "0A12",
                motorPattern.toLength2Command() + highTime.toLength4Command() +
                        lowTime.toLength4Command() + highSpeed.toLength2Command() +
                        lowSpeed.toLength2Command()
            )
        )
    }

    /**
     * Reuses the 0A12 code of startMotorOnline with a single 00 payload.
     */
    override suspend fun stopMotorOnline(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0A12", "00")
        )
    }

    /**
     * A null or blank prefix falls back to 0A2201, so executeTreatmentStep can pass
     * step.routineEms through without checking it. The three hex parameters are concatenated as
     * given, frequency then level then pattern, so callers must pass them already encoded.
     */
    override suspend fun startEMSOnline(
        device: Device,
        hexEMSPatternFrequency: String,
        hexemsLevel: String,
        hexEMSPatternValue: String,
        prefix: String?,
    ) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            Bear2CommandConstants.getCMD(
                prefix?.takeIf { it.isNotBlank() } ?: "0A2201",
                hexEMSPatternFrequency + hexemsLevel + hexEMSPatternValue
            )
        )
    }

    /**
     * Written raw without getCMD. It matches the default start prefix with 00 in place of 01.
     */
    override suspend fun stopEMSOnline(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID,
            "0A2200"
        )
    }

    /**
     * Returns true only for a Success whose hex begins with 01. Any other result, and data whose
     * hex does not begin with 01, gives false.
     */
    override suspend fun readEMSTouch(device: Device): Boolean {
        return when (
            val responseData =
                getConnectedDevice(device).readDataFromDevice(Bear2CommandConstants.REMOTE_CONTROL_UUID)
        ) {
            is BaseResult.Success -> responseData.value.joinToHexadecimalString().startsWith("01")
            else -> false
        }
    }

    /**
     * The notify API takes the UUID as a string. onReceive gets the raw bytes of each notification
     * without any parsing.
     */
    override suspend fun notifyEMSTouch(device: Device, onReceive: (ByteArray) -> Unit) {
        getConnectedDevice(device).notifyDataFromDevice(
            Bear2CommandConstants.REMOTE_CONTROL_UUID.toString(),
            onReceive
        )
    }

    /**
     * Same rule as readEMSTouch, applied to ADVERTISEMENT_UUID.
     */
    override suspend fun readWakeUp(device: Device): Boolean {
        return when (
            val responseData =
                getConnectedDevice(device).readDataFromDevice(Bear2CommandConstants.ADVERTISEMENT_UUID)
        ) {
            is BaseResult.Success -> responseData.value.joinToHexadecimalString().startsWith("01")
            else -> false
        }
    }

    /**
     * Writes a bare 01 or 00 with no command header.
     */
    override suspend fun writeWakeUp(device: Device, isOpen: Boolean) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.ADVERTISEMENT_UUID,
            if (isOpen) "01" else "00"
        )
    }

    /**
     * The value is read by sending the 0BD0 query with verification and decoding the bytes passed
     * to onWriteSuccess. Every path ends in exactly one onReceive call: either the decoded value
     * or the default.
     */
    override suspend fun readAutoOffTime(device: Device, onReceive: (Int) -> Unit) {
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            "0BD0",
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray,
                ) {
                    // The first two bytes form one big-endian number. Assuming two hex characters
                    // per byte, bytes 00 B4 give "00B4", which converts to 180. Any bytes after
                    // the first two are ignored.
                    if (justWrite.size >= 2) {
                        val hexString =
                            justWrite.joinToHexadecimalString().substring(0, 4)
                        val decimal = Utils.hex2Decimal(hexString)
                        onReceive(decimal)
                    } else {
                        returnDefaultAutoOffTime(onReceive)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    returnDefaultAutoOffTime(onReceive)
                }
            }
        )
    }

    /**
     * Shared fallback for a reply shorter than two bytes and for a failed write.
     */
    private fun returnDefaultAutoOffTime(onReceive: (Int) -> Unit) {
        val defaultAutoOffTime = 180
        onReceive(defaultAutoOffTime)
    }

    /**
     * Writes use 0AD0 while reads use 0BD0. The time is encoded with toLength4Command.
     */
    override suspend fun writeAutoOffTime(device: Device, time: Int) {
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            Bear2CommandConstants.getCMD(
                "0AD0", time.toLength4Command()
            )
        )
    }

    /**
     * Sends the 0B12 query and decodes the returned bytes. A reply shorter than eight bytes or a
     * failed write yields the fixed defaults instead.
     */
    override suspend fun readMotorSettings(
        device: Device,
        onReceive: (Boolean, Int, Int, Int, Int, Int) -> Unit,
    ) {
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            "0B12",
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray,
                ) {
                    if (justWrite.size >= 8) {
                        // Only a byte equal to exactly 1 counts as enabled; any other value gives
                        // false.
                        val isEnable = justWrite[0].toInt() == 1
                        val motorPattern = justWrite[1]
                        // Bytes 2 and 3 are joined high byte first. For example, 03 E8 becomes
                        // "03E8", which is 1000. Bytes 4 and 5 give the low time the same way.
                        val hightTime =
                            Utils.hex2Decimal("${justWrite[2].toHexadecimalString()}${justWrite[3].toHexadecimalString()}")
                        val lowTime =
                            Utils.hex2Decimal("${justWrite[4].toHexadecimalString()}${justWrite[5].toHexadecimalString()}")
                        // Each speed is a single byte. Bytes 6 and 7 give the high and low speeds.
                        val highSpeed =
                            Utils.hex2Decimal(justWrite[6].toHexadecimalString())
                        val lowSpeed =
                            Utils.hex2Decimal(justWrite[7].toHexadecimalString())
                        onReceive(
                            isEnable,
                            motorPattern.toInt(),
                            hightTime,
                            lowTime,
                            highSpeed,
                            lowSpeed
                        )
                    } else {
                        returnDefaultMotorSettings(onReceive)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    returnDefaultMotorSettings(onReceive)
                }
            }
        )
    }

    /**
     * Reported as enabled, pattern 1, 1000 for both times, and speeds 60 and 40.
     */
    private fun returnDefaultMotorSettings(onReceive: (Boolean, Int, Int, Int, Int, Int) -> Unit) {
        val defaultIsEnable = true
        val defaultMotorPattern = 1
        val defaultHightTime = 1000
        val defaultLowTime = 1000
        val defaultHighSpeed = 60
        val defaultLowSpeed = 40
        onReceive(
            defaultIsEnable,
            defaultMotorPattern,
            defaultHightTime,
            defaultLowTime,
            defaultHighSpeed,
            defaultLowSpeed
        )
    }

    override suspend fun writeMotorSettings(
        device: Device,
        isEnable: Boolean,
        motorPattern: Int,
        highTime: Int,
        lowTime: Int,
        highSpeed: Int,
        lowSpeed: Int,
    ) {
        // Fields are sent in the same order readMotorSettings decodes them, with the enable flag
        // first.
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            Bear2CommandConstants.getCMD(
                "0A12",
                (if (isEnable) "01" else "00") +
                        motorPattern.toLength2Command() + highTime.toLength4Command() +
                        lowTime.toLength4Command() + highSpeed.toLength2Command() +
                        lowSpeed.toLength2Command()
            )
        )
    }

    /**
     * index is sent as the 0B20 payload to choose which EMS entry is queried. It also picks the
     * fallback row in returnDefaultEMSSettings.
     */
    override suspend fun readEMSSettings(
        index: Int,
        device: Device,
        onReceive: (Boolean, Int, Int, Int, Int) -> Unit,
    ) {
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            Bear2CommandConstants.getCMD("0B20", index.toLength2Command()),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // Five single-byte fields: enable, frequency, pwmDuty, level, disctime. Only 1
                    // in byte 0 counts as enabled.
                    if (justWrite.size >= 5) {
                        val isEnable = justWrite[0].toInt() == 1
                        val frequency = Utils.hex2Decimal(justWrite[1].toHexadecimalString())
                        val pwmDuty = Utils.hex2Decimal(justWrite[2].toHexadecimalString())
                        val level = Utils.hex2Decimal(justWrite[3].toHexadecimalString())
                        val disctime = Utils.hex2Decimal(justWrite[4].toHexadecimalString())
                        onReceive(
                            isEnable,
                            frequency,
                            pwmDuty,
                            level,
                            disctime
                        )
                    } else {
                        returnDefaultEMSSettings(index, onReceive)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    returnDefaultEMSSettings(index, onReceive)
                }
            }
        )
    }

    /**
     * Defaults exist only for index 0 to 4. Any other index matches no branch, so onReceive is
     * never called after a short reply or a failure. The rows differ only in pwmDuty and level;
     * for example, index 3 gives duty 45 and level 2.
     */
    private fun returnDefaultEMSSettings(
        index: Int, onReceive: (Boolean, Int, Int, Int, Int) -> Unit
    ) {
        val defaultEnabled = true
        val defaultFrequency = 100
        val defaultDisctime = 128
        when (index) {
            0 -> onReceive(defaultEnabled, defaultFrequency, 23, 1, defaultDisctime)
            1 -> onReceive(defaultEnabled, defaultFrequency, 41, 1, defaultDisctime)
            2 -> onReceive(defaultEnabled, defaultFrequency, 23, 2, defaultDisctime)
            3 -> onReceive(defaultEnabled, defaultFrequency, 45, 2, defaultDisctime)
            4 -> onReceive(defaultEnabled, defaultFrequency, 55, 2, defaultDisctime)
        }
    }

    override suspend fun writeEMSSettings(
        index: Int,
        device: Device,
        isEnable: Boolean,
        frequency: Int,
        pwmDuty: Int,
        level: Int,
        disctime: Int,
    ) {
        // The payload begins with index and then follows the same field order that readEMSSettings
        // decodes.
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            Bear2CommandConstants.getCMD(
                "0A20",
                index.toLength2Command() +
                        (if (isEnable) "01" else "00") +
                        frequency.toLength2Command() +
                        pwmDuty.toLength2Command() +
                        level.toLength2Command() +
                        disctime.toLength2Command()
            )
        )
    }

    override suspend fun readTemperature(
        device: Device, onReceive: (Int) -> Unit
    ) {
        // Sends 0A0D on the settings characteristic and decodes the reply. A reply shorter than
        // two bytes or a failed write yields -1.
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            "0A0D",
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // At least two bytes are required, but only the first byte's two hex
                    // characters are converted. A first byte of 24 gives 36.
                    if (justWrite.size >= 2) {
                        val hexString = justWrite.joinToHexadecimalString().substring(0, 2)
                        val decimal = Utils.hex2Decimal(hexString)
                        onReceive(decimal)
                    } else {
                        returnDefaultTemperature(onReceive)
                    }
                }

                override fun onWriteFailure(exception: BleException) {
                    returnDefaultTemperature(onReceive)
                }
            }
        )
    }

    /**
     * -1 is passed to onReceive when there is no usable reading.
     */
    private fun returnDefaultTemperature(onReceive: (Int) -> Unit) {
        val defaultTemperature = -1
        onReceive(defaultTemperature)
    }

    /**
     * Sends the same 0A0D query as readTemperature, then subscribes only after that write call
     * returns. Each notification's first byte is decoded as in readTemperature. There is no length
     * check, so an empty notification makes substring throw inside the callback.
     */
    override suspend fun notifyTemperature(device: Device, onReceive: (Int) -> Unit) {
        val connectedDevice = getConnectedDevice(device)
        connectedDevice.writeDataToDeviceAndVerify(
            Bear2CommandConstants.SETTING_CONTROL_UUID,
            "0A0D"
        )
        connectedDevice.notifyDataFromDevice(
            Bear2CommandConstants.SETTING_CONTROL_UUID.toString()
        ) {
            val hexString = it.joinToHexadecimalString().substring(0, 2)
            onReceive(Utils.hex2Decimal(hexString))
        }
    }

    /**
     * Same rule as readEMSTouch: true only for a Success whose hex starts with 01.
     */
    override suspend fun readReboot(device: Device): Boolean {
        return when (
            val responseData =
                getConnectedDevice(device).readDataFromDevice(Bear2CommandConstants.REBOOT_UUID)
        ) {
            is BaseResult.Success -> responseData.value.joinToHexadecimalString()
                .startsWith("01")

            else -> false
        }
    }

    /**
     * Sends the single byte EE raw, without a command header.
     */
    override suspend fun writeReboot(device: Device) {
        getConnectedDevice(device).writeDataToDevice(
            Bear2CommandConstants.REBOOT_UUID,
            "EE"
        )
    }

    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem,
    ) {
        // coroutineScope waits for its children, so startTreatment suspends until every step has
        // run or treatmentJob is cancelled. stopTreatment must therefore be called from another
        // coroutine. Cancelling the child alone lets coroutineScope return normally.
        coroutineScope {
            treatmentJob = launch {
                // Steps run in ascending order of no, whatever their order in the list. sortedBy
                // is stable, so steps with equal numbers keep their list order.
                val sortedSteps = actionDataItem.steps.sortedBy { it.no }

                for (step in sortedSteps) {
                    executeTreatmentStep(
                        device,
                        pulsationEnabled,
                        microcurrentIntensityLevel,
                        preflightEMSLevels,
                        step
                    )
                }
            }
        }
    }

    /**
     * Sends at most two commands for one step, then waits out the step's duration so the next step
     * begins only afterwards.
     */
    internal suspend fun executeTreatmentStep(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        step: Step,
    ) {
        val connectedDevice = getConnectedDevice(device)
        val routineParameters = step.routineParametets

        // Routine parameters are written raw, and only when pulsation is enabled and the step has
        // them.
        if (pulsationEnabled && routineParameters != null) {
            connectedDevice.writeDataToDevice(
                uuid = Bear2CommandConstants.REMOTE_CONTROL_UUID,
                hexData = routineParameters
            )
        }

        val frequency = step.Frequency
        val emsPattern = step.EMSPattern
        // EMS is started only when the step has both a frequency and a pattern. Otherwise the step
        // only writes its routine parameters, if any, and waits.
        if (frequency != null && emsPattern != null) {
            val frequencyValue = frequency.toInt()
            // microcurrentIntensityLevel is 1-based: level 1 reads entry 0, and level 3 reads
            // entry 2. A level of 0, or one above the number of entries, throws an
            // index-out-of-bounds exception. A null newEmslevel leaves newEMSLevel null.
            val newEMSLevel =
                preflightEMSLevels.newEmslevel?.get(microcurrentIntensityLevel - 1)
            val emsHexValue = newEMSLevel.toHexString()
            // step.routineEms becomes the prefix, and startEMSOnline replaces a null or blank
            // value with 0A2201.
            startEMSOnline(
                device = device,
                hexEMSPatternFrequency = frequencyValue.toLength2Command(),
                hexemsLevel = emsHexValue,
                hexEMSPatternValue = emsPattern,
                step.routineEms
            )
        }

        // step.time is in seconds; 30 becomes 30000 ms. delay is cancellable, so stopTreatment
        // ends the wait early.
        val timeInMillis = step.time.toLong() * 1000L
        delay(timeInMillis)
    }

    override suspend fun stopTreatment(device: Device) {
        // Cancelling first ends the step loop at its next suspension point, so no further step
        // begins after the stop commands. cancel does not wait for the job to finish. The stop
        // commands are sent even when no treatment was started, because a null job is simply
        // skipped.
        treatmentJob?.cancel() // Cancel the treatment job
        stopMotorOnline(device)
        stopEMSOnline(device)
    }
}
