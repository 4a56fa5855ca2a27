/*
 * Drives one connected device over BLE. After service discovery it stores the characteristic
 * handles it recognizes, then picks a per-firmware command set from the software revision, pairs
 * when needed, starts a two-minute wake-up ticker and reports DeviceReady. Most high-level
 * operations read deviceUUIDAndCommand and branch on whether its command is a
 * LunaSeriesFirstCommand or a LunaSeriesSecondCommand; that choice sets both the target
 * characteristic and the hex payload, and each operation returns early or gives a default while no
 * command set is chosen. Timed programs run as coroutines that write motor and mode commands, wait
 * with delay, and publish progress through cleansingSegmentState and massageProgramPhase.
 */
package com.dorrefen.bluetooth.luna3

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.device.AllVersionDeviceUUIDAndCommand
import com.dorrefen.bluetooth.device.DeviceUUIDAndCommand
import com.dorrefen.bluetooth.device.DeviceUUIDAndCommandFactory
import com.dorrefen.bluetooth.device.luna.LunaSeriesFirstCommand
import com.dorrefen.bluetooth.device.luna.LunaSeriesHandleDataHelper
import com.dorrefen.bluetooth.device.luna.LunaSeriesSecondCommand
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.toHexString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the discovered characteristics and the chosen command set for one device. Several methods
 * compare javaClass.simpleName with "Luna3Plus" and, for that runtime class, take a different path
 * instead of the one coded here.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class Luna3Common(context: Context, bleDevice: BleDevice) : CommonDevice(context, bleDevice) {
    /**
     * Every characteristic field starts null and is filled by onServicesDiscovered only when a
     * matching UUID is found. The helpers at the end call toString() on a null-safe uuid, so a
     * field that was never filled gives the string "null" as the target.
     */
    var antiAgingModeCharacteristic: DeviceCharacteristic? = null
    override var motorControlCharacteristic: DeviceCharacteristic? = null
    override var customModeCharacteristic: DeviceCharacteristic? = null
    override var modeCharacteristic: DeviceCharacteristic? = null
    private var speedLevelCharacteristic: DeviceCharacteristic? = null
    override var batteryVoltageCharacteristic: DeviceCharacteristic? = null
    override var wakeUpCharacteristic: DeviceCharacteristic? = null
    /**
     * onServicesDiscovered never assigns this field, so it stays null unless something outside
     * this method sets it.
     */
    var activationCharacteristic: DeviceCharacteristic? = null

    /**
     * UUID table and command object for the detected firmware, set in getSecurityAccessSuspend. It
     * is null until then, and the command methods below check it first and return early or give a
     * default.
     */
    private var deviceUUIDAndCommand: DeviceUUIDAndCommand? = null
    /**
     * Job of the running cleansing coroutine. startMenMassageTreatment and startCleansing set it,
     * the stop methods cancel it, and setCleansingPulsationIntensity checks isActive to decide
     * whether to write a new speed at once.
     */
    var cleansingJob: Job? = null

    // Note on vocabulary used in this class:
    //  - A cleansing treatment is composed of 4 segments
    //  - Each segment of a cleansing treatment runs at a given pulsation intensity
    //  - Each segment of a cleansing treatment is separated by a 1s pause
    var cleansingPulsationSpeed: Speed? = null

    /**
     * Cleansing progress: EMPTY before a run, then a segment number with its intensity before each
     * segment, and END after the last segment or after stopMenMassageTreatment.
     */
    open var cleansingSegmentState: MutableStateFlow<CleansingSegment> = MutableStateFlow(CleansingSegment.EMPTY)
    /**
     * Massage program progress: EMPTY when a program starts, then the zero-based index of the
     * current step, and END once the last step's wait has passed.
     */
    open var massageProgramPhase: MutableStateFlow<MassageProgramPhase> = MutableStateFlow(MassageProgramPhase.EMPTY)
    /**
     * Kept so notifyConnectionStateChange can cancel the wake-up loop on disconnect.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    /**
     * Matches each discovered characteristic's UUID against the companion constants and stores it
     * in the field for that UUID. Unknown UUIDs are ignored, and if two characteristics share a
     * UUID the last one seen wins. super runs only after all fields are assigned.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { s ->
            s.characteristics.forEach { c ->
                when (c.uuid) {
                    ANTIAGING_MODE_UUID -> antiAgingModeCharacteristic = c
                    MOTOR_CONTROL_UUID -> motorControlCharacteristic = c
                    CUSTOM_MODE_UUID -> customModeCharacteristic = c
                    MODE_UUID -> modeCharacteristic = c
                    SPEED_LEVEL_UUID -> speedLevelCharacteristic = c
                    BATTERY_VOLTAGE_UUID -> batteryVoltageCharacteristic = c
                    WAKE_UP_UUID -> wakeUpCharacteristic = c
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    private fun logDebug(message: String?) {
        Log.d(javaClass.simpleName, message)
    }

    /**
     * Keeps the device awake by writing the wake-up characteristic every two minutes
     */
    private suspend fun loopWriteWakeUp() {
        // The loop runs in a detached coroutine on the device scope, so this method returns after
        // the 200 ms delay and does not wait for the loop. Each tick writes "01" to the wake-up
        // UUID.
        scope.launch(Dispatchers.IO) {
            // delayMillis is 120,000 and initialDelay is 0, so the first wake-up write comes at
            // once and then one every two minutes until the channel is cancelled.
            tickerChannel = ticker(2 * 60_000L, 0L)
            for (event in tickerChannel!!) {
                openOrCloseWakeUp(true)
            }
        }
        // Suspends briefly after the launch so that the tick-zero wake-up write normally goes out
        // before the caller moves on to report the device ready.
        delay(200)
    }

    /**
     * The base class sees the new state first. Only Disconnected cancels the ticker, which ends
     * the for loop in loopWriteWakeUp; other states leave it running.
     */
    override fun notifyConnectionStateChange(newState: ConnectionState) {
        super.notifyConnectionStateChange(newState)
        if (newState is ConnectionState.Disconnected) {
            tickerChannel?.cancel()
        }
    }

    /**
     * Sends "01" for open and "00" for close to the wake-up UUID of the chosen command set,
     * without waiting for a result. It does nothing while no command set is chosen.
     */
    private fun openOrCloseWakeUp(open: Boolean) {
        if (deviceUUIDAndCommand == null) {
            return
        }
        writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.wakeUp, if (open) "01" else "00")
    }

    /**
     * The Luna3Plus runtime class uses the base implementation entirely. Other classes read the
     * software revision and ask the factory for a command set for it. A match is stored and starts
     * realConnectDevice. No match calls hintUserUpdateAppListener with the revision, and a failed
     * read calls it with an empty string.
     */
    override fun getSecurityAccessSuspend() {
        if (javaClass.simpleName == "Luna3Plus") {
            super.getSecurityAccessSuspend()
        } else {
            readSoftwareRevision(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // The lookup uses softwareRevision.value, not the data argument, so it relies
                    // on that value already holding the revision when onReadSuccess runs.
                    val bean = DeviceUUIDAndCommandFactory.createBeanFromVersion(
                        "command_type_luna3_series",
                        softwareRevision.value
                    )
                    if (bean == null) {
                        hintUserUpdateAppListener?.invoke(softwareRevision.value)
                    } else {
                        deviceUUIDAndCommand = bean
                        realConnectDevice()
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    hintUserUpdateAppListener?.invoke("")
                }
            })
        }
    }

    /**
     * Runs on IO. When pairing is needed and fails, the method does nothing more: no wake-up loop
     * and no state change.
     */
    private fun realConnectDevice() {
        scope.launch(Dispatchers.IO) {
            // Because of the short circuit, bluetoothPair is sent only to devices that are not
            // first-version.
            if (isSeriesFirstVersion() || bluetoothPair()) {
                loopWriteWakeUp()

                // Checked after the 200 ms wait in loopWriteWakeUp, so a disconnect during setup
                // does not lead to a DeviceReady report.
                if (isDisconnected) {
                    return@launch
                }
                updateConnectionState(ConnectionState.DeviceReady)
            }
        }
    }

    /**
     * False while no command set is chosen.
     */
    fun isTelinkVersion(): Boolean = deviceUUIDAndCommand?.command is LunaSeriesSecondCommand

    /**
     * Sends "01A1" followed by Utils.byte2String of bytes 3, 4 and 5 of the address after
     * hexStringToByteArray. The address must convert to at least six bytes, or the indexing
     * throws. Returns the write result.
     */
    private suspend fun bluetoothPair(): Boolean {
        if (deviceUUIDAndCommand == null) {
            return false
        }
        val bytes = address.hexStringToByteArray()

        return writeDataToDevice(
            deviceUUIDAndCommand!!.uuid.bluetoothPair,
            "01A1" + Utils.byte2String(
                byteArrayOf(
                    bytes[3], bytes[4], bytes[5]
                )
            )
        )
    }

    /**
     * A failed read counts as not activated. A successful read counts as activated unless the
     * string from Utils.byte2String starts with "00".
     */
    private suspend fun readActivateState(): Boolean {
        if (deviceUUIDAndCommand == null) {
            return false
        }
        val result = readDataFromDevice(deviceUUIDAndCommand!!.uuid.activate)
        return if (result is BaseResult.Success) {
            !Utils.byte2String((result.value as ByteArray)).startsWith("00")
        } else {
            false
        }
    }

    /**
     * Three steps run in order and each must succeed: write the serial, read the state back, then
     * open wake-up. The method returns false at the first failure, and wake-up is written only
     * after a confirmed activation.
     */
    private suspend fun activateDevice(serialNumber: String): Boolean {
        return if (activateDeviceWithSerialNumber(serialNumber)) {
            if (readActivateState()) {
                openOrCloseWakeUp(true)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Converts the serial with Utils.asciiToHex and puts the activatePrefix of the chosen command
     * class in front. isSeriesFirstVersion picks the cast, and every other command set is cast to
     * LunaSeriesSecondCommand.
     */
    private suspend fun activateDeviceWithSerialNumber(serialNumber: String): Boolean {
        if (deviceUUIDAndCommand == null) {
            return false
        }
        val serialMacAddressHex = Utils.asciiToHex(serialNumber)
        return writeDataToDevice(
            deviceUUIDAndCommand!!.uuid.activate,
            if (isSeriesFirstVersion()) {
                (deviceUUIDAndCommand!!.command as LunaSeriesFirstCommand).activatePrefix + serialMacAddressHex
            } else {
                (deviceUUIDAndCommand!!.command as LunaSeriesSecondCommand).activatePrefix + serialMacAddressHex
            }
        )
    }

    /**
     * Writes the default motor level, time and heat-switch data of the chosen command set through
     * saveMotorLevelTimeAndHeatSwitchState. Returns false when no command set is chosen or the
     * write fails.
     */
    suspend fun writeDefaultDataToDevice(): Boolean {
        var result = false

        if (deviceUUIDAndCommand != null) {
            val command = deviceUUIDAndCommand!!.command
            val defaultMotorLevelTimeAndHeatSwitchState =
                if (command is LunaSeriesFirstCommand) {
                    command.defaultMotorLevelTimeAndHeatSwitchState
                } else {
                    (command as LunaSeriesSecondCommand).defaultMotorLevelTimeAndHeatSwitchState
                }
            result = saveMotorLevelTimeAndHeatSwitchState(defaultMotorLevelTimeAndHeatSwitchState)
        }

        return result
    }

    /**
     * Find my device
     */
    override suspend fun findMyDevice() {
        if (deviceUUIDAndCommand == null) {
            return
        }

        // First-version payloads go to the motorControl UUID and the others to the mode UUID. Both
        // payloads are motorPrefixMode followed by findDeviceMode.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.motorControl,
                "${command.motorPrefixMode}${command.findDeviceMode}"
            )
        } else {
            command as LunaSeriesSecondCommand
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.mode,
                "${command.motorPrefixMode}${command.findDeviceMode}"
            )
        }
    }

    override suspend fun stopFindMyDevice() {
        if (deviceUUIDAndCommand == null) {
            return
        }

        // Uses the same characteristic choice as findMyDevice, so the stop reaches the
        // characteristic that received the start.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.motorControl,
                "${command.motorPrefixMode}${command.stopFindMode}"
            )
        } else {
            command as LunaSeriesSecondCommand
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.mode,
                "${command.motorPrefixMode}${command.stopFindMode}"
            )
        }
    }

    /**
     * Query motor level and time
     */
    suspend fun queryMotorLevelTimeAndHeatSwitchState(): Pair<Boolean, CleansingTreatment> {
        // These are returned when no command set is chosen or the reply has no data: heat off and
        // CleansingTreatment.ERROR.
        var openHeat = false
        var segmentDetail =
            CleansingTreatment.ERROR
        if (deviceUUIDAndCommand == null) {
            return Pair(openHeat, segmentDetail)
        }

        val command = deviceUUIDAndCommand!!.command
        // First-version devices are read directly. Second-version devices first get the get
        // command written and then their reply is read.
        val dataResult = if (command is LunaSeriesFirstCommand) {
            readDataFromDevice(deviceUUIDAndCommand!!.uuid.customMode)
        } else {
            command as LunaSeriesSecondCommand
            readDataWhitWriteFirstFromDevice(
                deviceUUIDAndCommand!!.uuid.customMode,
                command.motorLevelTimeAndHeatSwitchStateGetCommandCustom
            )
        }
        // A failed read is passed on as an empty array. ERROR is kept whenever the helper returns
        // an empty list.
        val dataBytes =
            if (dataResult is BaseResult.Success) dataResult.value as ByteArray else ByteArray(
                0
            )
        // Both command classes are cast to LunaSeriesHandleDataHelper. It returns the heat flag
        // and a list of integer pairs.
        val result =
            (command as LunaSeriesHandleDataHelper).formatMotorLevelTimeAndHeatSwitchStateFromDevice(
                dataBytes
            )

        // A non-empty list must hold at least four pairs. The second value of each pair fills the
        // first four constructor arguments as Long, and the first value fills the last four, in
        // list order.
        if (result.second.isNotEmpty()) {
            openHeat = result.first
            val list = result.second
            segmentDetail =
                CleansingTreatment(
                    list[0].second.toLong(),
                    list[1].second.toLong(),
                    list[2].second.toLong(),
                    list[3].second.toLong(),
                    list[0].first,
                    list[1].first,
                    list[2].first,
                    list[3].first
                )
        }

        return Pair(openHeat, segmentDetail)
    }

    /**
     * Save motor level and time
     */
    suspend fun saveMotorLevelTimeAndHeatSwitchState(data: Pair<Boolean, List<Pair<Int, Int>>>): Boolean {
        var result = false
        if (deviceUUIDAndCommand == null) {
            return result
        }

        // The payload is the set prefix of the chosen command class followed by the helper's hex
        // for data. It is written to the customMode UUID, and the method returns whether the write
        // succeeded.
        val command = deviceUUIDAndCommand!!.command
        val motorLevelTimeAndHeatSwitchStateSetPrefixCustom =
            if (command is LunaSeriesFirstCommand) {
                command.motorLevelTimeAndHeatSwitchStateSetPrefixCustom
            } else {
                (command as LunaSeriesSecondCommand).motorLevelTimeAndHeatSwitchStateSetPrefixCustom
            }
        val commandHex =
            motorLevelTimeAndHeatSwitchStateSetPrefixCustom + (command as LunaSeriesHandleDataHelper)
                .formatSaveMotorLevelTimeAndHeatSwitchStateToCommand(data)

        result = writeDataToDevice(deviceUUIDAndCommand!!.uuid.customMode, commandHex)

        return result
    }

    /**
     * Query temperature value
     */
    suspend fun queryTemperatureValue(): Int {
        // 40 is returned when no command set is chosen, for second-version commands, and when the
        // read fails. Only first-version commands read temperatureValue and decode it with
        // formatHeatValueFromDevice.
        var heatValue = 40
        if (deviceUUIDAndCommand == null) {
            return heatValue
        }
        val command = deviceUUIDAndCommand!!.command
        if (command !is LunaSeriesFirstCommand) {
            command as LunaSeriesSecondCommand
            return heatValue
        }

        val dataResult =
            readDataFromDevice(deviceUUIDAndCommand!!.uuid.temperatureValue)
        if (dataResult is BaseResult.Success) {
            heatValue =
                command.formatHeatValueFromDevice(dataResult.value as ByteArray)
        }

        return heatValue
    }

    /**
     * Save temperature value
     */
    suspend fun saveTemperatureValue(heatValue: Int): Boolean {
        if (deviceUUIDAndCommand == null) {
            return false
        }
        // Only first-version commands write to temperatureValue, with the value converted by
        // formatHeatValueToCommand. Second-version commands send nothing.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            writeDataToDevice(
                deviceUUIDAndCommand!!.uuid.temperatureValue,
                command.formatHeatValueToCommand(heatValue)
            )
        } else {
            command as LunaSeriesSecondCommand
        }

        return false
    }

    /**
     * Query boost motor speed
     */
    suspend fun queryBoostMotorSpeed(): Int {
        // 15 is returned unchanged when no command set is chosen and for first-version commands.
        // Second-version commands write the boost get command, read the reply and convert it.
        var speedLevel = 15
        if (deviceUUIDAndCommand == null) {
            return speedLevel
        }
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            return speedLevel
        }
        command as LunaSeriesSecondCommand

        val dataResult = readDataWhitWriteFirstFromDevice(
            deviceUUIDAndCommand!!.uuid.customMode,
            command.boostModelGetCommandCustom
        )
        // Only the first reply byte is used, read as unsigned, so it ranges from 0 to 255. If the
        // read fails or returns no bytes, the default 15 goes on to the conversion instead.
        if (dataResult is BaseResult.Success) {
            val dataBytes = dataResult.value as ByteArray
            if (dataBytes.isNotEmpty()) {
                val byte1 =
                    dataBytes[0].asUnsignedToInt()
                speedLevel = byte1
            }
        }
        // The min/max conversion runs for the read value and for the default alike.
        speedLevel = command.boosterSpeedDataToMinMaxIntFromDevice(speedLevel).toInt()

        return speedLevel
    }

    /**
     * Save boost motor speed
     */
    suspend fun saveBoostMotorSpeed(speedLevel: Int): Boolean {
        if (deviceUUIDAndCommand == null) {
            return false
        }
        // First-version: saveBoostMotorPrefixMode plus the formatted level goes to motorControl.
        // Second-version: boostModelSetPrefixCustom plus the formatted level goes to customMode.
        // Returns the write result.
        val command = deviceUUIDAndCommand!!.command
        return if (command is LunaSeriesFirstCommand) {
            writeDataToDevice(
                deviceUUIDAndCommand!!.uuid.motorControl,
                command.saveBoostMotorPrefixMode + command.formatSpeedLevelToCommand(
                    speedLevel
                )
            )
        } else {
            command as LunaSeriesSecondCommand

            writeDataToDevice(
                deviceUUIDAndCommand!!.uuid.customMode,
                command.boostModelSetPrefixCustom + command.formatSpeedLevelToCommand(
                    speedLevel
                )
            )
        }
    }

    /**
     * Uses equality against the first-series constant, so any other chosen set, or none, gives
     * false.
     */
    fun isSeriesFirstVersion(): Boolean =
        deviceUUIDAndCommand != null && deviceUUIDAndCommand == AllVersionDeviceUUIDAndCommand.LUNA_SERIES_FIRST

    /**
     * Start or stop device motor
     */
    fun startOrStopDeviceMotor(speedLevel: Int) {
        if (deviceUUIDAndCommand == null) {
            return
        }
        // First-version payloads put "00" between motorPrefixMode and the formatted level and go
        // to motorControl. Second-version payloads have no separator and go to mode. Whether the
        // motor starts or stops depends only on how formatSpeedLevelToCommand encodes speedLevel.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            val commandHex =
                "${command.motorPrefixMode}00${command.formatSpeedLevelToCommand(speedLevel)}"
            writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.motorControl, commandHex)
        } else {
            command as LunaSeriesSecondCommand

            val commandHex =
                command.motorPrefixMode + command.formatSpeedLevelToCommand(speedLevel)
            writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.mode, commandHex)
        }
    }

    /**
     * Falls back to a default range when no command is known or the command gives none
     */
    fun getMotorLevelAndTimeRange(): List<Pair<Int, Int>> {
        // A null range from the command set falls through to the default, just as a missing
        // command set does.
        if (deviceUUIDAndCommand != null) {
            val command = deviceUUIDAndCommand!!.command
            val motorLevelAndTimeRange = if (command is LunaSeriesFirstCommand) {
                command.motorLevelAndTimeRange
            } else {
                (command as LunaSeriesSecondCommand).motorLevelAndTimeRange
            }
            if (motorLevelAndTimeRange != null) {
                return motorLevelAndTimeRange
            }
        }
        return listOf(Pair(1, 16), Pair(10, 60))
    }

    fun startOrStopCustomMode(start: Boolean) {
        if (deviceUUIDAndCommand == null) {
            return
        }
        // First-version devices take the start command on customMode but the stop command on mode.
        // Second-version devices take both on mode.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            if (start) {
                writeDataToDeviceNoResult(
                    deviceUUIDAndCommand!!.uuid.customMode,
                    command.startCustomModeCommand
                )
            } else {
                writeDataToDeviceNoResult(
                    deviceUUIDAndCommand!!.uuid.mode,
                    command.stopCustomModeCommand
                )
            }
        } else {
            command as LunaSeriesSecondCommand
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.mode,
                if (start) command.startCustomModeMode else command.stopCustomModeMode
            )
        }
    }

    fun startOrStopRemoteControl(start: Boolean) {
        if (deviceUUIDAndCommand == null) {
            return
        }
        val command = deviceUUIDAndCommand!!.command
        // Only second-version commands send remote-control start or stop. First-version devices
        // get no write.
        if (command !is LunaSeriesFirstCommand && command is LunaSeriesSecondCommand) {
            writeDataToDeviceNoResult(
                deviceUUIDAndCommand!!.uuid.mode,
                if (start) command.startRemoteControlMode else command.stopRemoteControlMode
            )
        }
    }

    /**
     * The Luna3Plus runtime class goes through activateAndSetDefaultCleansing. Other classes run
     * activateDevice only when the device reports not activated. On that path the callback always
     * receives onWriteSuccess(1, 1, [0x00]).
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        when (javaClass.simpleName) {
            "Luna3Plus" -> activateAndSetDefaultCleansing(serialNumber, callback)
            else -> {
                if (readActivateState().not()) {
                    activateDevice(serialNumber)
                }
                callback?.onWriteSuccess(1, 1, byteArrayOf(0x00))
            }
        }
    }

    suspend fun startLuna3Treatment(luna3Treatment: Luna3Treatment) {

    }

    fun executeTreatmentStep(treatment: Treatment, step: StepX) {
        // Only steps of type 2 produce writes. Other types, and a missing command set, do nothing.
        when (step.type) {
            2 -> {
                if (deviceUUIDAndCommand == null) {
                    return
                }
                val command = deviceUUIDAndCommand!!.command
                // First-version: the step and its motor levels are turned into program data, which
                // is written to antiAgingControl first, and only then is "04" written to mode.
                if (command is LunaSeriesFirstCommand) {
                    val list = getMotorLevelValueByTreatment(treatment, step, true)
                    val commandHex =
                        AntiAgingMode.formatLuna3TreatmentData(step, list)
                    writeDataToDeviceNoResult(
                        deviceUUIDAndCommand!!.uuid.antiAgingControl,
                        commandHex,
                        false
                    )
                    writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.mode, "04")
                } else if (command is LunaSeriesSecondCommand) {
                    val result = getMotorLevelValueByTreatment(treatment, step, false)

                    // result.first is used as the boost value and result.second as an optional
                    // motor pattern.
                    val boost = result.first
                    var watchBoost = 0
                    var t1 = "0000"
                    var t2 = "0000"
                    var pump = 0

                    // The start prefix comes from the treatment's motor start code and falls back
                    // to "0A11" when any part of that chain is null.
                    val motorStartHex =
                        treatment.advanced?.motor?.uuid?.start ?: "0A11"
                    val motorPattern = result.second
                    // Without a pattern the values stay watchBoost 0, t1 and t2 "0000", and pump
                    // 0. With a pattern, value defaults to 1 and pump is boost minus interval; for
                    // example, boost 10 and interval 3 give pump 7.
                    if (motorPattern != null) {
                        watchBoost = motorPattern.value ?: 1
                        pump = boost - (motorPattern.interval ?: 0)
                        // Non-positive times fall back to "0000"
                        t1 = motorPattern.t1?.let { if (it > 0) it.toHexString() else "0000" } ?: "0000"
                        t2 = motorPattern.t2?.let { if (it > 0) it.toHexString() else "0000" } ?: "0000"
                    }
                    // The payload is the start prefix followed by the hex of watchBoost, t1, t2,
                    // boost and pump, in that order.
                    var commandHex = watchBoost.toHexString()
                    commandHex += t1
                    commandHex += t2
                    commandHex += boost.toHexString()
                    commandHex += pump.toHexString()
                    commandHex = motorStartHex + commandHex

                    writeDataToDeviceNoResult(
                        deviceUUIDAndCommand!!.uuid.mode,
                        commandHex
                    )
                }
            }
        }
    }

    /**
     * Stop Luna 3 treatment
     */
    suspend fun stopLuna3Treatment(treatment: Treatment?) {
        if (deviceUUIDAndCommand == null) {
            return
        }
        // With a treatment, its own stop code is written to mode: motorOld for first-version and
        // motor for second-version. Without one, first-version writes motorPrefixMode plus "ff"
        // and second-version writes stopAntiAgingControlMode.
        val command = deviceUUIDAndCommand!!.command
        if (command is LunaSeriesFirstCommand) {
            if (treatment != null) {
                val motorStopCode = treatment.advanced?.motorOld?.uuid?.stop.orEmpty()
                writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.mode, motorStopCode)
            } else {
                writeDataToDeviceNoResult(
                    deviceUUIDAndCommand!!.uuid.mode,
                    "${command.motorPrefixMode}ff"
                )
            }
        } else {
            command as LunaSeriesSecondCommand
            if (treatment != null) {
                val motorStopCode = treatment.advanced?.motor?.uuid?.stop.orEmpty()
                writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.mode, motorStopCode)
            } else {
                writeDataToDeviceNoResult(deviceUUIDAndCommand!!.uuid.mode, command.stopAntiAgingControlMode)
            }
        }
    }

    /**
     * The four start*Treatment methods share one order: reset the phase to EMPTY, parse the
     * program bytes with AntiAgingMode.from, write the program to antiAgingMode, switch mode to
     * CustomAntiAging, then stay suspended through the program's timing. The caller is suspended
     * for the whole program.
     */
    suspend fun startMagicMouthTreatment() {
        massageProgramPhase.value = MassageProgramPhase.EMPTY

        val mode = AntiAgingMode.from(MAGIC_MOUTH_TREATMENT_COMMAND)
        writeAntiAgingMode(mode.command, null)
        writeMode(Mode.CustomAntiAging().valueBytes, null)

        monitorMassageProgramPhase(mode.antiAgingCommands)
    }

    /**
     * Same sequence as startMagicMouthTreatment, with its own program bytes.
     */
    suspend fun startContourCrazyTreatment() {
        massageProgramPhase.value = MassageProgramPhase.EMPTY

        val mode = AntiAgingMode.from(CONTOUR_CRAZY_TREATMENT_COMMAND)
        writeAntiAgingMode(mode.command, null)
        writeMode(Mode.CustomAntiAging().valueBytes, null)

        monitorMassageProgramPhase(mode.antiAgingCommands)
    }

    /**
     * Same sequence as startMagicMouthTreatment, with its own program bytes.
     */
    suspend fun startNothingButNeckTreatment() {
        massageProgramPhase.value = MassageProgramPhase.EMPTY

        val mode = AntiAgingMode.from(NOTHING_BUT_NECK_TREATMENT_COMMAND)
        writeAntiAgingMode(mode.command, null)
        writeMode(Mode.CustomAntiAging().valueBytes, null)

        monitorMassageProgramPhase(mode.antiAgingCommands)
    }

    /**
     * Same sequence as startMagicMouthTreatment, with its own program bytes.
     */
    suspend fun startEyesOnThePrizeTreatment() {
        massageProgramPhase.value = MassageProgramPhase.EMPTY

        val mode = AntiAgingMode.from(EYES_ON_THE_PRIZE_TREATMENT_COMMAND)
        writeAntiAgingMode(mode.command, null)
        writeMode(Mode.CustomAntiAging().valueBytes, null)

        monitorMassageProgramPhase(mode.antiAgingCommands)
    }

    /**
     * Writes nothing to the device; it only times the phase flow from each command's time in
     * seconds. For example, times of 30 and 15 give phase 0 at once, phase 1 after 30 s and END
     * after 45 s. An empty collection publishes nothing, so the phase stays EMPTY.
     */
    private suspend fun monitorMassageProgramPhase(programCommands: Collection<AntiAgingCommand>) {
        // Starts at -1 so the first ++index gives phase 0.
        var index = -1
        programCommands.forEach { command ->
            val phase = MassageProgramPhase(++index)
            massageProgramPhase.value = phase

            val delayMillis = command.time * 1000L
            delay(delayMillis)

            if (index == programCommands.size - 1) {
                massageProgramPhase.value = MassageProgramPhase.END
            }
        }
    }

    suspend fun startMenMassageTreatment(cleansingTreatment: CleansingTreatment) {
        // coroutineScope does not return until the launched job finishes, so the caller stays
        // suspended for the whole treatment. Cancelling cleansingJob ends only that child, and the
        // scope then returns normally.
        coroutineScope {
            cleansingSegmentState.value = CleansingSegment.EMPTY

            cleansingJob = launch {
                executeCleansingTreatment(cleansingTreatment)
            }
        }
    }

    /**
     * Runs the four segments in order and publishes each segment number and intensity before
     * starting it. Each intensity is cut to a byte for Speed.from. Every segment adds a 1 s pause,
     * so durations of 60, 60, 60 and 60 reach END after about 244 s.
     */
    internal suspend fun executeCleansingTreatment(cleansingTreatment: CleansingTreatment) {
        cleansingSegmentState.value =
            CleansingSegment(1, cleansingTreatment.segment1Intensity)
        executeCleansingSegment(
            Speed.from(cleansingTreatment.segment1Intensity.toByte()), cleansingTreatment
                .segment1Duration
        )

        cleansingSegmentState.value =
            CleansingSegment(2, cleansingTreatment.segment2Intensity)
        executeCleansingSegment(
            Speed.from(cleansingTreatment.segment2Intensity.toByte()), cleansingTreatment
                .segment2Duration
        )

        cleansingSegmentState.value =
            CleansingSegment(3, cleansingTreatment.segment3Intensity)
        executeCleansingSegment(
            Speed.from(cleansingTreatment.segment3Intensity.toByte()), cleansingTreatment
                .segment3Duration
        )

        cleansingSegmentState.value =
            CleansingSegment(4, cleansingTreatment.segment4Intensity)
        executeCleansingSegment(
            Speed.from(cleansingTreatment.segment4Intensity.toByte()), cleansingTreatment
                .segment4Duration
        )

        // A stop is written even though each segment already stopped its motor, and it also clears
        // the anti-aging mode.
        stopMotorControl(null)

        cleansingSegmentState.value = CleansingSegment.END
    }

    suspend fun stopMenMassageTreatment() {
        // Publishes END and writes the stop commands even when no job is running.
        cleansingJob?.cancel()

        stopMotorControl(null)
        cleansingSegmentState.value = CleansingSegment.END
    }

    /**
     * The motor start callback is empty, so a failed write does not stop the segment. Both waits
     * can be cancelled, so cancelling the job at either wait skips the segment's own stop; the
     * caller's stop method sends it instead.
     */
    protected suspend fun executeCleansingSegment(
        speed: Speed,
        segmentDurationSeconds: Long
    ) {
        /**
         * Start Segment's motor
         */
        writeMotorControl(
            MotorControl(MotorControl.WorkMode.MODE_0, speed).command,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                }

                override fun onWriteFailure(exception: BleException?) {
                }
            }
        )

        /**
         * Wait for the segment's duration
         */
        delay(segmentDurationSeconds * 1000)

        /**
         * Stop Segment's motor
         */
        stopMotorControl(null)

        /**
         * Wait 1 second before starting the next segment
         */
        delay(CLEANSING_PAUSE_SECONDS * 1000)
    }

    /**
     * Stores the speed that later segments of startCleansing read. Only while a cleansing job is
     * active is the speed also written at once, changing the current segment. With a
     * CleansingTreatment, each later segment uses its own intensity instead.
     */
    open suspend fun setCleansingPulsationIntensity(pulsationIntensity: Int) {
        val newSpeed = Speed.from(pulsationIntensity.toByte())
        cleansingPulsationSpeed = newSpeed

        if (cleansingJob?.isActive == true) {
            writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, newSpeed).command, null)
        }
    }

    /**
     * Splits the total into four whole-second segments by integer division: 120 s gives four 30 s
     * segments, and 122 s also gives 30 s each, losing 2 s. Four 1 s pauses come on top.
     */
    suspend fun startCleansing(durationSeconds: Long, pulsationIntensity: Int) {
        coroutineScope {
            cleansingPulsationSpeed = Speed.from(pulsationIntensity.toByte())
            cleansingJob = launch {
                executeCleansingTreatment(durationSeconds / CLEANSING_SEGMENT_COUNT)
            }
        }
    }

    /**
     * Unlike stopMenMassageTreatment, this does not publish END to cleansingSegmentState.
     */
    open suspend fun stopCleansing() {
        cleansingJob?.cancel()

        stopMotorControl(null)
    }

    internal suspend fun executeCleansingTreatment(segmentDurationSeconds: Long) {
        // 1 until 5 covers i = 1 to 4, so four segments run. The speed is read again for each
        // segment, and null falls back to Speed.Zero.
        for (i in 1 until 5) {
            val speed = cleansingPulsationSpeed ?: Speed.Zero
            executeCleansingSegment(speed, segmentDurationSeconds)
        }

        stopMotorControl(null)
    }

    /**
     * Writes the motor stop command with Speed.Zero first, then clears the anti-aging mode with
     * AntiAgingMode.Empty.
     */
    open suspend fun stopMotorControl(cmd: String?) {
        writeMotorControl(
            MotorControl(
                MotorControl.WorkMode.MODE_0,
                Speed.Zero
            ).motorStopCommand,
            null
        )

        writeAntiAgingMode(AntiAgingMode.Empty.command, null)
    }

    open suspend fun startMotorControl(speed: Byte) {
        writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, Speed.Value(speed)).command, null)
    }

    /**
     * Each read, write and notify helper from here on passes its characteristic's UUID string to
     * the base class. A field not found during discovery gives "null".
     */
    override fun readMotorControl(callback: BleReadCallback) {
        val characteristic =
            motorControlCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic =
            motorControlCharacteristic?.uuid.toString()

        write(characteristic, data, callback)
    }

    open fun readAntiAgingMode(callback: BleReadCallback) {
        val characteristic =
            antiAgingModeCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    /**
     * Uses the four-argument write with false, unlike the other write helpers here.
     */
    open suspend fun writeAntiAgingMode(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic =
            antiAgingModeCharacteristic?.uuid.toString()

        write(characteristic, data, false, callback)
    }

    override fun readMode(callback: BleReadCallback) {
        val characteristic =
            modeCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    override fun writeMode(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic =
            modeCharacteristic?.uuid.toString()

        write(characteristic, data, callback)
    }

    fun readSpeedLevel(callback: BleReadCallback) {
        val characteristic =
            speedLevelCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    /**
     * Passes the characteristic object itself instead of its UUID string, unlike
     * batteryLevelNotifications.
     */
    fun speedLevelNotifications(callback: BleNotifyCallback) {
        notify(speedLevelCharacteristic, callback)
    }

    fun readBatteryVoltage(callback: BleReadCallback) {
        val characteristic =
            batteryVoltageCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    override fun readWakeUp(callback: BleReadCallback) {
        val characteristic = wakeUpCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    override fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic = wakeUpCharacteristic?.uuid.toString()

        write(characteristic, data, callback)
    }

    fun readActivation(callback: BleReadCallback) {
        val characteristic =
            activationCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    fun writeActivation(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic =
            activationCharacteristic?.uuid.toString()

        write(characteristic, data, callback)
    }

    override fun readCustomMode(callback: BleReadCallback) {
        val characteristic = customModeCharacteristic?.uuid.toString()
        read(characteristic, callback)
    }

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic = customModeCharacteristic?.uuid.toString()
        write(characteristic, data, callback)
    }

    fun enableCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic = modelNumberCharacteristic?.uuid.toString()
        write(characteristic, data, callback)
    }

    fun clearCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        val characteristic = modelNumberCharacteristic?.uuid.toString()
        write(characteristic, data, callback)
    }

    /**
     * batteryLevelCharacteristic is a base-class field; onServicesDiscovered here does not set it.
     */
    override fun readBatteryLevel(callback: BleReadCallback) {
        val characteristic = batteryLevelCharacteristic?.uuid.toString()

        read(characteristic, callback)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
        val characteristic = batteryLevelCharacteristic?.uuid.toString()

        notify(characteristic, callback)
    }

    override fun stopBatteryLevelNotifications() {
        val characteristic = batteryLevelCharacteristic?.uuid.toString()

        stopNotify(characteristic)
    }

    /**
     * Empty defaults that subclasses can override.
     */
    open fun activateWithSerialNumber(serialNumber: String) = Unit

    open suspend fun deactivateWithSerialNumber(callback: BleWriteCallback?) = Unit
    open suspend fun activateWithChipId() = Unit
    open suspend fun deactivateWithChipId() = Unit

    /**
     * Computed on each access by filtering the base class's monitors for Luna3CommonMonitor.
     */
    private val luna3CommonMonitors: List<Luna3CommonMonitor>
        get() = commonDeviceMonitors.filterIsInstance<Luna3CommonMonitor>()

    /**
     * The UUIDs are built from short ids by UUIDUtils.characteristicUuid and are compared in
     * onServicesDiscovered.
     */
    companion object {
        private val ANTIAGING_MODE_UUID = UUIDUtils.characteristicUuid("0a00")
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
        private val CUSTOM_MODE_UUID = UUIDUtils.characteristicUuid("fff2")
        private val MODE_UUID = UUIDUtils.characteristicUuid("0a0a")
        private val SPEED_LEVEL_UUID = UUIDUtils.characteristicUuid("0a0b")
        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a0c")
        private val WAKE_UP_UUID = UUIDUtils.characteristicUuid("0a0d")

        // The pause follows every segment, including the last one.
        private const val CLEANSING_PAUSE_SECONDS = 1L
        // Divisor used by startCleansing; the loop in executeCleansingTreatment uses its own range
        // of four.
        private const val CLEANSING_SEGMENT_COUNT = 4

        // Encoded massage programs, each passed to AntiAgingMode.from by its matching start
        // method. Each is converted from hex once, when the companion object is initialized.
        internal val EYES_ON_THE_PRIZE_TREATMENT_COMMAND: ByteArray =
            "0406060f08020000011e02000000010f02000000060f08020000011e02000000010f02000000".hexStringToByteArray()

        internal val NOTHING_BUT_NECK_TREATMENT_COMMAND: ByteArray =
            "0406011e05000000010f05000000010f05000000011e05000000010f05000000010f05000000".hexStringToByteArray()

        internal val CONTOUR_CRAZY_TREATMENT_COMMAND: ByteArray =
            "0406033c08020f0f011e08000000011e05000000033c08020f0f011e08000000011e05000000".hexStringToByteArray()

        internal val MAGIC_MOUTH_TREATMENT_COMMAND: ByteArray =
            "0406011e08000000040f08026464010f05000000011e08000000040f08026464010f05000000".hexStringToByteArray()
    }
}
