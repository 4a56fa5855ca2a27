/*
 * Drives one kind of Bluetooth skin-care device: cleansing sessions with pulsation and heat, EMS
 * and microcurrent anti-aging programs, temperature, activation and a periodic wake-up. The
 * controller first picks a firmware type from the last character of the software revision, then
 * sends each action as different bytes to different characteristics for each type. Type 2 sends
 * most commands as hex strings on a fixed remote-control characteristic, while types 0 and 1 use
 * the mode, custom-mode, motor-control and anti-aging characteristics. Long-running sessions run
 * as cancellable coroutine jobs and report progress through state flows. Characteristic fields are
 * filled during service discovery and must be set before any read or write can reach the device.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.luna3.Activation
import com.dorrefen.bluetooth.luna3.AntiAgingCommand
import com.dorrefen.bluetooth.luna3.CustomMode
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.Mode
import com.dorrefen.bluetooth.luna3.MotorControl
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingSegment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MicrocurrentTreatment
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.toHexString
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.timer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Device controller built on Luna3Common; every read and write goes through the base class read,
 * write and notify helpers, using the characteristic fields that setupUUID fills in.
 */
class Luna3Plus(
    val context: Context,
    bleDevice: BleDevice,
) : Luna3Common(context, bleDevice) {

    companion object {

        /**
         * Each characteristic UUID below is built by UUIDUtils from a short id and matched against
         * discovered characteristics in setupUUID.
         */
        private val REMOTE_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("0a10")
        private val DEVICE_STATUS_UUID: UUID = UUIDUtils.characteristicUuid("0a11")

        /**
         * Both activation UUIDs map to the same activationCharacteristic field in setupUUID.
         */
        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("0a0f")
        private val ACTIVATE_UUID_TELINK = UUIDUtils.characteristicUuid("0a20")
        private val WAKE_UP_UUID_TYPE2 = UUIDUtils.characteristicUuid("0a30")
        private val EMS_TOUCH_UUID: UUID = UUIDUtils.characteristicUuid("fff3")
        private val TEMPERATURE_SETTING_UUID: UUID = UUIDUtils.characteristicUuid("0a09")
        private val TEMPERATURE_UUID: UUID = UUIDUtils.characteristicUuid("0a0e")

        /**
         * Number of times executeLuna3PlusCleansingTreatment runs a segment.
         */
        private const val CLEANSING_SEGMENT_COUNT = 4

        /**
         * Pause after each segment's stop, so a 30 s segment takes 31 s and four segments take 124
         * s.
         */
        private const val CLEANSING_PAUSE_SECONDS = 1L

        /**
         * Each preset program pairs a command table with an EMS percentage table; both go to
         * Luna3PlusAntiAgingMode.from together with the user's EMS level.
         */
        val FULL_FACIAL_TONING_TREATMENT_COMMAND = hexStringToByteArray("040801120000000000011D420000000004204227646401000A0000000000011F230000000001180000000000061E4227000001041E4227646400")
        val FULL_FACIAL_TONING_TREATMENT_EMS_PERCENTAGE: ByteArray = hexStringToByteArray("00503C0014005A5A")

        val TARGETED_EYE_TREATMENT_COMMAND = hexStringToByteArray("040802120000000000011F2700000000011E2700000000041E2E23646400020C0000000000011F2700000000011E2700000000041E2E23646400")
        val TARGETED_EYE_TREATMENT_EMS_PERCENTAGE: ByteArray = hexStringToByteArray("0014141400141414")

        val LAUGH_LINE_TREATMENT_COMMAND = hexStringToByteArray("040602120000000000011E2E00000001020C0000000000011E2E00000001020C0000000000023C362A646401")
        val LAUGH_LINE_TREATMENT_EMS_PERCENTAGE: ByteArray = hexStringToByteArray("005000500050")

        val FOREHEAD_SMOOTHING_AND_LIFTING_COMMAND = hexStringToByteArray("040802120000000000031F4227646400011E4200000000020D0000000000031E4227646400011E4200000000020C0000000000043C4227646400")
        val FOREHEAD_SMOOTHING_AND_LIFTING_EMS_PERCENTAGE = hexStringToByteArray("005A5A005A5A005A")

        val NECK_TREATMENT_COMMAND = hexStringToByteArray("040602100000000000041A422764640001100000000000011C3200000000020C0000000000031E4227646400")
        val NECK_TREATMENT_EMS_PERCENTAGE = hexStringToByteArray("005A005A005A")

    }

    /**
     * Repeating wake-up timer owned by loopWriteWakeUp; it is cancelled before each restart and
     * when the device disconnects.
     */
    private var timer: Timer? = null

    /**
     * Heat used by a running cleansing session; null is read as Heat.Off by
     * setCleansingPulsationIntensity and executeLuna3PlusCleansingTreatment.
     */
    private var cleansingHeat: Heat? = null

    /**
     * Filled from discovered services by setupUUID; a null field means that characteristic was not
     * found.
     */
    override var remoteControlCharacteristic: DeviceCharacteristic? = null
    var deviceStatusCharacteristic: DeviceCharacteristic? = null
    var emsTouchCharacteristic: DeviceCharacteristic? = null
    var temperatureSettingCharacteristic: DeviceCharacteristic? = null
    var temperatureCharacteristic: DeviceCharacteristic? = null

    /**
     * Type 2 writes cmd on the remote-control path, or the default hex string when cmd is null;
     * stopLuna3PlusTreatment passes stop strings taken from the treatment. Other types write a
     * motor-control frame with heat off, mode 0 and zero speed.
     */
    override suspend fun stopMotorControl(cmd: String?) {
        if (getSoftVersionType() == 2) {//2代
            writeRemoteControl(
                data = hexStringToByteArray(cmd ?: "0a1100"),
                callback = null
            )
        } else {
            val luna3PlusMotorControl = Luna3PlusMotorControl(
                heat = Heat.Off,
                workMode = MotorControl.WorkMode.MODE_0,
                speed = Speed.Zero
            )
            writeLuna3PlusMotorControl(
                data = luna3PlusMotorControl.command,
                callback = null
            )
        }

    }

    /**
     * Types 0 and 1 write to the mode characteristic: type 0 sends one combined command, and type
     * 1 sends a motor command and then an EMS command only when massageLunaBean is non-null.
     */
    suspend fun startMotorControl(ems: Int, speed: Int, massageLunaBean: Luan3menMessageBean?) {
        if (getSoftVersionType() == 0) {//ABCDEF
            val command = Luna3PlusCommand.buildMotorCommandMotorSpeedOldVersion(ems, speed, massageLunaBean)
            writeMode(command, null)
        } else if (getSoftVersionType() == 1) {//GHI
            val buildMotorCommandNewVersion = Luna3PlusCommand.buildMotorCommandMotorSpeedNewVersion(speed)
            writeMode(buildMotorCommandNewVersion, null)
            massageLunaBean?.let {
                val buildEmsCommandNewVersion = Luna3PlusCommand.buildEmsCommandMotorSpeedNewVersion(ems, it)
                writeMode(buildEmsCommandNewVersion, null)
            }
        } else {//2代
            // For type 2 the motor bytes are turned into hex and prefixed with "0a11", and the EMS
            // part is prefixed with "0a20".
            val motorCommandMotorSpeedSoftVersionType2 = Luna3PlusCommand.buildMotorCommandMotorSpeedSoftVersionType2(speed = speed)

            val motorCmd = "0a11" + motorCommandMotorSpeedSoftVersionType2.toHexString()
            writeRemoteControl(hexStringToByteArray(motorCmd), null)
            // writeRemoteControl only launches its write in a coroutine and returns at once, so
            // this delay spaces the motor and EMS writes apart.
            delay(50L)

            // With no bean, "00" is sent as the EMS part, giving the string "0a2000".
            val emsCmd = massageLunaBean?.let {
                Luna3PlusCommand.buildEmsCommandMotorSpeedSoftVersionType2(ems, it)
            } ?: "00"
            writeRemoteControl(hexStringToByteArray("0a20$emsCmd"), null)
        }
    }

    suspend fun stopLuna3PlusMotorControl(ems: Int, speed: Int) {
        val buildMotorCommandMotorSpeed = stopBuildMotorCommandMotorSpeed(ems, speed)
        writeMode(buildMotorCommandMotorSpeed, null)
    }

    /**
     * Builds a three-byte frame [0x05, ems, speed]; for example ems 3 and speed 10 give 05 03 0A.
     * toByte keeps only the low 8 bits, so 300 becomes 0x2C.
     */
    private fun stopBuildMotorCommandMotorSpeed(ems: Int, speed: Int): ByteArray {
        val arr = ByteArray(3)
        arr[0] = 0x05
        arr[1] = ems.toByte()
        arr[2] = speed.toByte()
        return arr
    }

    /**
     * Published progress of a cleansing session: EMPTY at start, then segment numbers 1 to 4, then
     * END on completion or stop.
     */
    override var cleansingSegmentState: MutableStateFlow<CleansingSegment> = MutableStateFlow(CleansingSegment.EMPTY)
    /**
     * The new speed is always stored, so the next segment in executeLuna3PlusCleansingTreatment
     * picks it up. It is only written straight to the motor when a cleansing job is running, and
     * then it keeps the session's current heat.
     */
    override suspend fun setCleansingPulsationIntensity(pulsationIntensity: Int) {
        val pulsationSpeed = Speed.from(pulsationIntensity.toByte())
        cleansingPulsationSpeed = pulsationSpeed
        if (cleansingJob?.isActive == true) {
            val luna3PlusMotorControl = Luna3PlusMotorControl(
                heat = cleansingHeat ?: Heat.Off,
                workMode = MotorControl.WorkMode.MODE_0,
                speed = pulsationSpeed,
            )
            writeLuna3PlusMotorControl(luna3PlusMotorControl.command)
        }
    }

    /**
     * Type 0 sends the temperature as a single raw byte. Other types look it up in
     * TemperatureSetting.temperatureMap, and nothing is written when the value has no entry.
     */
    suspend fun setTemperature(temperature: Int) {
        if (getSoftVersionType() == 0) {
            val luna3PlusTemperatureSetting = TemperatureSetting(temperature.toByte())
            writeTemperatureSetting(byteArrayOf(luna3PlusTemperatureSetting.value))
        } else {
            val temperatureValue = TemperatureSetting.temperatureMap[temperature]
            temperatureValue?.toHexString()?.let {
                writeTemperatureSetting(hexStringToByteArray(it))
            }
        }

    }

    /**
     * Buffered hand-off between the custom-mode read callback and getCleansingTreatmentData.
     */
    val cleansingHeatTreatmentResultChannel = Channel<CleansingHeatTreatment>(Channel.BUFFERED)

    /**
     * Type 2 gets ERROR at once. Otherwise a custom-mode read is started, and the call suspends on
     * receive until a value arrives in the channel. If customModeCharacteristic is null no read is
     * issued, and the call waits for a send from elsewhere.
     */
    suspend fun getCleansingTreatmentData(): CleansingHeatTreatment {
        if (getSoftVersionType() == 2) {
            cleansingHeatTreatmentResultChannel.trySend(CleansingHeatTreatment.ERROR)
        } else {
            customModeCharacteristic?.let { readLuna3PlusCustomMode(CleansingTreatmentReadCallback(this)) }
        }
        return cleansingHeatTreatmentResultChannel.receive()
    }

    /**
     * Any heat above 0 turns heat on. Segment intensities are mapped with Speed.fromMinMax for
     * type 0 and with fromMinMaxNewVersion for type 1. Type 2 builds no command, so the callback
     * gets a write failure.
     */
    suspend fun saveCleansingData(cleansingHeatTreatment: CleansingHeatTreatment, callback: BleWriteCallback?) {
        val heat = cleansingHeatTreatment.heat > 0
        val command = if (getSoftVersionType() == 0) {
            Luna3PlusCustomMode(
                heat = Heat.from(heat),
                firstSegmentIntensity = Speed.fromMinMax(cleansingHeatTreatment.segment1Intensity.toByte()),
                firstSegmentDuration = cleansingHeatTreatment.segment1Duration.toByte(),
                secondSegmentIntensity = Speed.fromMinMax(cleansingHeatTreatment.segment2Intensity.toByte()),
                secondSegmentDuration = cleansingHeatTreatment.segment2Duration.toByte(),
                thirdSegmentIntensity = Speed.fromMinMax(cleansingHeatTreatment.segment3Intensity.toByte()),
                thirdSegmentDuration = cleansingHeatTreatment.segment3Duration.toByte(),
                fourthSegmentIntensity = Speed.fromMinMax(cleansingHeatTreatment.segment4Intensity.toByte()),
                fourthSegmentDuration = cleansingHeatTreatment.segment4Duration.toByte(),
            )
        } else if (getSoftVersionType() == 1) {
            Luna3PlusCustomMode(
                heat = Heat.from(heat),
                firstSegmentIntensity = Speed.fromMinMaxNewVersion(cleansingHeatTreatment.segment1Intensity.toByte()),
                firstSegmentDuration = cleansingHeatTreatment.segment1Duration.toByte(),
                secondSegmentIntensity = Speed.fromMinMaxNewVersion(cleansingHeatTreatment.segment2Intensity.toByte()),
                secondSegmentDuration = cleansingHeatTreatment.segment2Duration.toByte(),
                thirdSegmentIntensity = Speed.fromMinMaxNewVersion(cleansingHeatTreatment.segment3Intensity.toByte()),
                thirdSegmentDuration = cleansingHeatTreatment.segment3Duration.toByte(),
                fourthSegmentIntensity = Speed.fromMinMaxNewVersion(cleansingHeatTreatment.segment4Intensity.toByte()),
                fourthSegmentDuration = cleansingHeatTreatment.segment4Duration.toByte(),
            )
        } else {
            null
        }
        // The temperature is written before the custom-mode frame, and only when heat is on.
        if (heat) {
            setTemperature(cleansingHeatTreatment.heat)
        }
        command?.command?.let {
            writeLuna3PlusCustomMode(
                data = it,
                callback = callback
            )
        } ?: run { callback?.onWriteFailure(OtherException("customMode command is Null")) }
    }

    suspend fun startCleansingForVersion3_0_2() {
        // Sends the custom-mode enable command; no children are launched, so the scope returns
        // right after the write.
        coroutineScope {
            writeLuna3PlusCustomMode(data = CustomMode.getEnableCommand(), callback = null)
        }
    }

    /**
     * Writes a custom-mode frame holding only the first segment, then the temperature (also when
     * heat is 0), then stores speed and heat for later segments. Because the job is launched
     * inside coroutineScope, this call returns only when the session job finishes or is cancelled.
     */
    suspend fun startCleansingTreatment(cleansingHeatTreatment: CleansingHeatTreatment) {
        coroutineScope {

            cleansingSegmentState.value = CleansingSegment.EMPTY

            val heat = Heat.from(cleansingHeatTreatment.heat > 0)
            val temperature = cleansingHeatTreatment.heat

            val pulsationSpeed = Speed.fromMinMax(cleansingHeatTreatment.segment1Intensity.toByte())

            val luna3PlusCustomMode = Luna3PlusCustomMode(
                heat = heat,
                firstSegmentIntensity = pulsationSpeed,
                firstSegmentDuration = cleansingHeatTreatment.segment1Duration.toByte(),
            )
            writeLuna3PlusCustomMode(luna3PlusCustomMode.command)

            setTemperature(temperature)

            cleansingPulsationSpeed = pulsationSpeed

            cleansingHeat = heat

            // Kept in cleansingJob so that stopCleansing can cancel it and
            // setCleansingPulsationIntensity can tell that a session is running.
            cleansingJob = launch {
                executeCleansingSegment1(cleansingHeatTreatment)
            }
        }
    }

    /**
     * Each of the four segments reads speed and heat afresh, so a speed change made mid-session
     * applies from the next segment. The published segment intensity is always Speed.Zero's value.
     * If the job is cancelled, delay throws and the final stop and END are skipped here;
     * stopCleansing does both itself.
     */
    internal suspend fun executeLuna3PlusCleansingTreatment(segmentDurationSeconds: Long) {
        repeat(CLEANSING_SEGMENT_COUNT) { index ->
            val pulsationSpeed = cleansingPulsationSpeed ?: Speed.Zero
            val heat = cleansingHeat ?: Heat.Off
            cleansingSegmentState.value = CleansingSegment(
                segmentNumber = index + 1,
                segmentIntensity = Speed.Zero.value.toInt(),
            )
            executeLuna3PlusCleansingSegment(
                heat = heat,
                pulsationSpeed = pulsationSpeed,
                segmentDurationSeconds = segmentDurationSeconds
            )
        }
        stopMotorControl(null)
        cleansingSegmentState.value = CleansingSegment.END
    }

    /**
     * Runs the motor for the segment length, stops it and pauses; for example 30 seconds gives
     * 30000 ms on, a stop, then 1000 ms off.
     */
    private suspend fun executeLuna3PlusCleansingSegment(heat: Heat, pulsationSpeed: Speed, segmentDurationSeconds: Long) {
        val luna3PlusMotorControl = Luna3PlusMotorControl(
            heat = heat,
            workMode = MotorControl.WorkMode.MODE_0,
            speed = pulsationSpeed,
        )
        writeLuna3PlusMotorControl(luna3PlusMotorControl.command)

        delay(segmentDurationSeconds * 1000)
        stopMotorControl(null)
        delay(CLEANSING_PAUSE_SECONDS * 1000)
    }

    /**
     * Suspends for introTime seconds (for example 5 gives 5000 ms), then resolves the firmware
     * type, which reads the revision if it is not cached yet.
     */
    suspend fun startTreatment(luna3Treatment: Luna3Treatment, emsLevel: Int) {
        delay(luna3Treatment.introTime * 1000L)

        getSoftVersionType()
    }

    /**
     * Job of the running treatment step, replaced by each executeLuna3PlusTreatmentStep call and
     * cancelled by stopLuna3PlusTreatment.
     */
    var treatmentJob: Job? = null

    /**
     * Only steps of type 2 are acted on. Work runs on the IO dispatcher in scope and the call
     * returns at once. Type 0 and type 1 go through the anti-aging helpers, while type 2 sends
     * separate motor and EMS commands.
     */
    fun executeLuna3PlusTreatmentStep(device: Device, treatment: Treatment, step: StepX) {
        if (step.type != 2) {
            return
        }
        treatmentJob = scope.launch(Dispatchers.IO) {
            if (getSoftVersionType() == 0) {
                runAntiAgingModeOldVersion(treatment, step)
            } else if (getSoftVersionType() == 1) {
                runAntiAgingModeNewVersion(treatment, step)
            } else if (getSoftVersionType() == 2) {
                //马达
                if (step.motor?.execute?.intensity != 0) {
                    val motorCommand = getTelinkMotorCommand(treatment, step)
                    motorCommand?.let { writeRemoteControl(data = it, callback = null) }
                }
                //ems
                if (step.ems?.execute?.intensity != 0) {//2代如果传递的是0，则不做任何下发EMS
                    val emsCommand = getTelinkEmsCommand(device = device, treatment = treatment, step = step)
                    emsCommand?.let { writeRemoteControl(data = it, callback = null) }
                }
            }
        }
    }

    suspend fun stopLuna3PlusTreatment(treatment: Treatment) {
        //取消treatment任务
        treatmentJob?.cancel()
        //处理其他数据
        if (getSoftVersionType() != 2) {//ABCDEF和GHI
            stopMotorControl(null)
            stopMicrocurrentTreatment()
        } else {//2代
            // Stop commands come from the treatment's advanced settings when present, otherwise
            // from fixed defaults.
            val motorStop = treatment.advanced?.motor?.uuid?.stop ?: "0A1100"
            val emsStop = treatment.advanced?.ems?.uuid?.stop ?: "0A2000"
            stopMotorControl(motorStop)
            stopMicrocurrentTreatment(emsStop)
        }
    }

    /**
     * EMS command last sent by runAntiAgingModeNewVersion, kept so that treatmentEmsControl(true)
     * can send it again.
     */
    private var treatmentRoutineEmsByteArray: ByteArray? = null

    /**
     * The program payload is written to the anti-aging characteristic before the mode write that
     * switches the device into the custom anti-aging mode.
     */
    private fun runAntiAgingModeOldVersion(treatment: Treatment, step: StepX) {
        val resultMotor = getMotorLevelValueByTreatment(treatment, step, true)
        val resultEms = getEmsLevelValueByTreatment(treatment, step, true)
        writeLuna3PlusAntiAgingMode(hexStringToByteArray(Mode.Luna3PlusCustomAntiAging.formatLuna3TreatmentDataOldVersion(step, resultMotor, resultEms)))
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
    }

    /**
     * The motor result is a pair of speed (first) and pattern (second), formatted into the
     * anti-aging payload. EMS is sent as a separate "05"-prefixed command on the mode
     * characteristic.
     */
    private fun runAntiAgingModeNewVersion(treatment: Treatment, step: StepX) {
        val resultMotor = getMotorLevelValueByTreatment(treatment, step, true)
        val motorSpeed = resultMotor.first
        val motorPattern = resultMotor.second
        writeLuna3PlusAntiAgingMode(hexStringToByteArray(Mode.Luna3PlusCustomAntiAging.formatLuna3TreatmentDataNewVersion(step, motorSpeed, motorPattern)))
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)

        // The elvis operator binds tighter than !=, so a missing EMS intensity counts as 0 and
        // nothing is sent.
        if (step.ems?.execute?.intensity ?: 0 != 0) {
            val emsCommand = "05" + getEmsLevelValueByTreatment(treatment, step, false).first
            treatmentRoutineEmsByteArray = hexStringToByteArray(emsCommand)
            val emsByteArray = hexStringToByteArray(emsCommand)
            writeMode(emsByteArray, null)
        }
    }

    /**
     * Does nothing until a mode characteristic exists and a new-version EMS command has been
     * stored. Turning EMS off uses a hex command saved in shared preferences when one is present,
     * and otherwise the built-in off command.
     */
    suspend fun treatmentEmsControl(onOff: Boolean) {
        if (modeCharacteristic?.uuid != null && treatmentRoutineEmsByteArray != null) {
            if (onOff) {
                writeMode(treatmentRoutineEmsByteArray!!, null)
            } else {
                val sp = context.getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", Context.MODE_PRIVATE)
                val cmd = sp.getString("LUNA_EMS_STOP_CMD", null)
                val arr = if (!cmd.isNullOrEmpty()) hexStringToByteArray(cmd) else Luna3PlusCommand.MODE_EMS_OFF_COMMAND_OF_NEWVERSION
                writeMode(arr, null)
            }
        }
    }

    /**
     * Writes three zero bytes to the mode characteristic, the same bytes sent when the device
     * becomes ready.
     */
    suspend fun resetDefaultBleState() {
        val byteArray = hexStringToByteArray("000000")
        writeMode(byteArray, null)
    }

    suspend fun stopLuna3PlusCleansingTreatment() {
        stopCleansing()
    }

    /**
     * Cancels the session first, so no later segment can restart the motor, then stops the motor
     * and publishes END.
     */
    override suspend fun stopCleansing() {
        cleansingJob?.cancel()
        stopMotorControl(null)
        cleansingSegmentState.value = CleansingSegment.END
    }

    /**
     * Index of the running preset program phase, then END; reset to EMPTY at each program start.
     */
    override var massageProgramPhase: MutableStateFlow<MassageProgramPhase> = MutableStateFlow(MassageProgramPhase.EMPTY)

    /**
     * Same sequence as the preset programs: the anti-aging payload first, then the switch to the
     * custom anti-aging mode.
     */
    suspend fun startMicrocurrentTreatment(microcurrentTreatment: MicrocurrentTreatment) {
        writeLuna3PlusAntiAgingMode(Luna3PlusAntiAgingMode.from(microcurrentTreatment.treatmentByes).command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
    }

    /**
     * For type 2 a stop command is written only when stopEms is given, so calling with the default
     * null sends nothing on that firmware.
     */
    suspend fun stopMicrocurrentTreatment(stopEms: String? = null) {
        if (getSoftVersionType() == 2) {//2.0
            stopEms?.let { writeRemoteControl(hexStringToByteArray(it), null) }
        } else {//1.0
            writeMode(Mode.Luna3PlusStopped.valueBytes, null)
        }
    }

    fun writeLuna3PlusMotorControl(data: ByteArray, callback: BleWriteCallback? = null) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    suspend fun startCleansingPhase(durationSeconds: Long, pulsationIntensity: Int) {
        coroutineScope {
            startCleansingPhaseJob(this@Luna3Plus, pulsationIntensity, durationSeconds)
        }
    }

    /**
     * internal so that cleansing helpers in this package can write custom-mode frames.
     */
    internal fun writeLuna3PlusCustomMode(data: ByteArray, callback: BleWriteCallback? = null) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    private fun readLuna3PlusCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Blocked on purpose so that callers use writeLuna3PlusAntiAgingMode, which calls the
     * four-argument write with false.
     */
    override suspend fun writeAntiAgingMode(data: ByteArray, callback: BleWriteCallback?) {
        throw UnsupportedOperationException("Use writeLuna3PlusAntiAgingMode.")
    }

    private fun writeLuna3PlusAntiAgingMode(data: ByteArray, callback: BleWriteCallback? = null) {
        write(antiAgingModeCharacteristic?.uuid.toString(), data, false, callback)
    }

    override fun writeMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modeCharacteristic?.uuid.toString(), data, false, callback)
    }

    fun readEmsTouch(callback: BleReadCallback) {
        read(emsTouchCharacteristic?.uuid.toString(), callback)
    }

    fun emsTouchNotifications(callback: BleNotifyCallback) {
        notify(emsTouchCharacteristic, callback)
    }

    fun readTemperatureSetting(callback: BleReadCallback) {
        read(temperatureSettingCharacteristic?.uuid.toString(), callback)
    }

    private fun writeTemperatureSetting(data: ByteArray, callback: BleWriteCallback? = null) {
        write(temperatureSettingCharacteristic?.uuid.toString(), data, callback)
    }

    fun readTemperature(callback: BleReadCallback) {
        read(temperatureCharacteristic?.uuid.toString(), callback)
    }

    fun writeTemperature(data: ByteArray, callback: BleWriteCallback? = null) {
        write(temperatureCharacteristic?.uuid.toString(), data, callback)
    }

    fun temperatureNotifications(callback: BleNotifyCallback) {
        notify(temperatureCharacteristic, callback)
    }

    /**
     * Writes asynchronously in scope, so the call returns before the write and the callback fires
     * later. Type 2 always targets the fixed "fff2" characteristic instead of the discovered
     * remote-control one.
     */
    override fun writeRemoteControl(data: ByteArray, callback: BleWriteCallback?) {
        scope.launch(Dispatchers.IO) {
            if (getSoftVersionType() == 2) {
                write(UUIDUtils.characteristicUuid("fff2"), data, callback)
            } else {
                write(remoteControlCharacteristic?.uuid.toString(), data, callback)
            }
        }
    }

    override fun writeRemoteControl(data: String, callback: BleWriteCallback?) {
        scope.launch(Dispatchers.IO) {
            if (getSoftVersionType() == 2) {
                write(UUIDUtils.characteristicUuid("fff2"), hexStringToByteArray(data), callback)
            } else {
                this@Luna3Plus.write(remoteControlCharacteristic?.uuid.toString(), hexStringToByteArray(data), callback)
            }
        }
    }

    fun readDeviceStatus(callback: BleReadCallback) {
        read(deviceStatusCharacteristic?.uuid.toString(), callback)
    }

    /**
     * After a successful activation read, serial-number activation runs only when the string form
     * of the data starts with "00". Wake-up is then enabled either way and gets the caller's
     * callback. A read failure is passed to the callback as a write failure.
     */
    override suspend fun activateAndSetDefaultCleansing(serialNumber: String, callback: BleWriteCallback?) {
        this.readActivation(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val activateString = Utils.byte2String(data)
                logDebug("activateString = $activateString")
                if (activateString.startsWith("00")) {
                    activateWithSerialNumber(serialNumber)
                }
                this@Luna3Plus.writeWakeUp(byteArrayOf(WakeUp.Enabled.value), callback)
            }

            override fun onReadFailure(exception: BleException) {
                callback?.onWriteFailure(exception)
                Log.d("activateAndSetDefaultCleansing", "onReadFailure: $exception")
            }
        })
    }

    /**
     * A state equal to the current one is ignored; a new one is applied in a coroutine, so the
     * flow updates after this returns.
     */
    override fun updateConnectionState(newState: ConnectionState) {
        logDebug("Update connection state: $newState")
        if (connectionStateFlow.value != newState) {
            scope.launch { applyConnectionState(newState) }
        }
    }

    /**
     * Reads the chip id and writes it wrapped in the prefixed activation format; read failures are
     * only logged.
     */
    override suspend fun activateWithChipId() {
        this.readChipId(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let { writeActivation(Activation.PrefixedChipIdActivation(it).value, null) }
            }

            override fun onReadFailure(exception: BleException?) {
                logDebug(exception.toString())
            }
        })
    }

    override suspend fun deactivateWithChipId() {
        this.readChipId(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let { writeActivation(Activation.PrefixedChipIdDeactivation(it).value, null) }
            }

            override fun onReadFailure(exception: BleException?) {
                logDebug(exception.toString())
            }
        })
    }

    /**
     * The serial number is turned from ASCII to hex text and then to bytes before it is wrapped in
     * the activation frame; a blank serial writes nothing.
     */
    override fun activateWithSerialNumber(serialNumber: String) {
        if (serialNumber.isNotBlank()) {
            val hexSn = Utils.asciiToHex(serialNumber)
            val snBytes = Utils.parseHexBinary(hexSn)
            writeActivation(Activation.PrefixedSerialNumberActivationForLuna3Plus(snBytes).value, null)
        }
    }

    /**
     * Uses the serial number read back from the device, not one passed in; the callback reports
     * only the final activation write.
     */
    override suspend fun deactivateWithSerialNumber(callback: BleWriteCallback?) {
        this.readSerialNumber(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let { writeActivation(Activation.PrefixedSerialNumberDeActivationForLuna3Plus(it).value, callback) }
            }

            override fun onReadFailure(exception: BleException?) {
                logDebug(exception.toString())
            }
        })
    }

    /**
     * Wake-up is disabled before deactivation, and that write gets no callback.
     */
    override suspend fun deactivate(callback: BleWriteCallback?) {
        writeWakeUp(byteArrayOf(WakeUp.Disabled.value), null)
        deactivateWithSerialNumber(callback)
    }

    /**
     * The first pass sets the characteristic fields before the base class handles discovery. The
     * second pass runs after it and is the only one that assigns wakeUpCharacteristic, so that
     * value takes precedence over anything set by super.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        setupUUID(services, false)
        super.onServicesDiscovered(services)
        setupUUID(services, true)
    }

    /**
     * Every characteristic of every service is checked. If both activation UUIDs are present, the
     * one met last wins.
     */
    fun setupUUID(services: List<DeviceService>, onDiscoveredEnd: Boolean) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                when (characteristic.uuid) {
                    EMS_TOUCH_UUID -> emsTouchCharacteristic = characteristic
                    TEMPERATURE_SETTING_UUID -> temperatureSettingCharacteristic = characteristic
                    TEMPERATURE_UUID -> temperatureCharacteristic = characteristic
                    ACTIVATE_UUID, ACTIVATE_UUID_TELINK -> activationCharacteristic = characteristic
                    REMOTE_CONTROL_UUID -> remoteControlCharacteristic = characteristic
                    DEVICE_STATUS_UUID -> deviceStatusCharacteristic = characteristic
                }
                if (onDiscoveredEnd) {
                    when (characteristic.uuid) {
                        WAKE_UP_UUID_TYPE2 -> wakeUpCharacteristic = characteristic
                    }
                }
            }
        }
    }

    /**
     * On DeviceReady, outside OTA mode, the repeating wake-up starts. Types 0 and 1 also get the
     * three-zero mode write with NotifyMtuWriteCallback. On disconnect the wake-up timer is
     * cancelled.
     */
    override fun notifyConnectionStateChange(newState: ConnectionState) {
        super.notifyConnectionStateChange(newState)
        if (newState is ConnectionState.DeviceReady && !inOTAStatus) {
            loopWriteWakeUp()
            GlobalScope.launch {
                if (getSoftVersionType() != 2) {
                    writeMode(hexStringToByteArray("000000"), NotifyMtuWriteCallback(this@Luna3Plus))
                }
            }
        } else if (newState is ConnectionState.Disconnected) {
            timer?.cancel()
        }
    }

    /**
     * The previous timer is cancelled first so that only one loop runs. Wake-up is written from
     * the timer thread at 60 s, 180 s, 300 s and so on, every 120 s after the first.
     */
    private fun loopWriteWakeUp() {
        timer?.cancel()
        timer = null
        timer = timer("loopWriteWakeUp", initialDelay = 60000L, period = 120000L) {
            Log.d("loopWriteWakeUp", "loopWriteWakeUp")
            this@Luna3Plus.writeWakeUp(byteArrayOf(WakeUp.Enabled.value), null)
        }
    }

    /**
     * Resets the phase, writes the payload built from the preset tables and the user's level, then
     * switches mode. It stays suspended while phases are tracked, so it returns only after the
     * program's total time.
     */
    suspend fun startFullFacialToningTreatment(emsLevel: Int) {
        massageProgramPhase.value = MassageProgramPhase.EMPTY
        val luna3PlusAntiAgingMode = Luna3PlusAntiAgingMode.from(
            bytes = FULL_FACIAL_TONING_TREATMENT_COMMAND,
            emsBytes = FULL_FACIAL_TONING_TREATMENT_EMS_PERCENTAGE,
            emsLevel = emsLevel
        )
        writeLuna3PlusAntiAgingMode(luna3PlusAntiAgingMode.command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
        monitorMassageProgramPhase(luna3PlusAntiAgingMode.antiAgingCommands)
    }

    suspend fun startTargetedEyeTreatment(emsLevel: Int) {
        massageProgramPhase.value = MassageProgramPhase.EMPTY
        val luna3PlusAntiAgingMode = Luna3PlusAntiAgingMode.from(
            bytes = TARGETED_EYE_TREATMENT_COMMAND,
            emsBytes = TARGETED_EYE_TREATMENT_EMS_PERCENTAGE,
            emsLevel = emsLevel
        )
        writeLuna3PlusAntiAgingMode(luna3PlusAntiAgingMode.command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
        monitorMassageProgramPhase(luna3PlusAntiAgingMode.antiAgingCommands)
    }

    suspend fun startLaughLineTreatment(emsLevel: Int) {
        massageProgramPhase.value = MassageProgramPhase.EMPTY
        val luna3PlusAntiAgingMode = Luna3PlusAntiAgingMode.from(
            bytes = LAUGH_LINE_TREATMENT_COMMAND,
            emsBytes = LAUGH_LINE_TREATMENT_EMS_PERCENTAGE,
            emsLevel = emsLevel
        )
        writeLuna3PlusAntiAgingMode(luna3PlusAntiAgingMode.command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
        monitorMassageProgramPhase(luna3PlusAntiAgingMode.antiAgingCommands)
    }

    suspend fun startForeheadSmoothingAndLiftingTreatment(emsLevel: Int) {
        massageProgramPhase.value = MassageProgramPhase.EMPTY
        val luna3PlusAntiAgingMode = Luna3PlusAntiAgingMode.from(
            bytes = FOREHEAD_SMOOTHING_AND_LIFTING_COMMAND,
            emsBytes = FOREHEAD_SMOOTHING_AND_LIFTING_EMS_PERCENTAGE,
            emsLevel = emsLevel
        )
        writeLuna3PlusAntiAgingMode(luna3PlusAntiAgingMode.command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
        monitorMassageProgramPhase(luna3PlusAntiAgingMode.antiAgingCommands)
    }

    suspend fun startNeckTreatment(emsLevel: Int) {
        massageProgramPhase.value = MassageProgramPhase.EMPTY
        val luna3PlusAntiAgingMode = Luna3PlusAntiAgingMode.from(
            bytes = NECK_TREATMENT_COMMAND,
            emsBytes = NECK_TREATMENT_EMS_PERCENTAGE,
            emsLevel = emsLevel
        )
        writeLuna3PlusAntiAgingMode(luna3PlusAntiAgingMode.command)
        writeMode(Mode.Luna3PlusCustomAntiAging.valueBytes, null)
        monitorMassageProgramPhase(luna3PlusAntiAgingMode.antiAgingCommands)

    }

    /**
     * For example, phase times of 5 and 10 seconds publish index 0 at 0 s, index 1 at 5 s and END
     * at 15 s. An empty collection publishes nothing, not even END.
     */
    private suspend fun monitorMassageProgramPhase(programCommands: Collection<AntiAgingCommand>) {
        programCommands.forEachIndexed { index, antiAgingCommand ->
            massageProgramPhase.value = MassageProgramPhase(index)
            delay(antiAgingCommand.time.toLong() * 1000)
            if (index == programCommands.size - 1) {
                massageProgramPhase.value = MassageProgramPhase.END
            }
        }
    }

    suspend fun stopMassageTreatment() {
        writeMode(Mode.Luna3PlusStopped.valueBytes, null)
    }

    /**
     * Type 2 sends one remote command. Other types alternate speeds 8 and 16 every 2 seconds, and
     * the loop has no exit, so it ends only when the calling coroutine is cancelled.
     */
    override suspend fun findMyDevice() {
        if (getSoftVersionType() == 2) {
            writeRemoteControl("0a1164", null)
        } else {
            writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, Speed.fromMinMax(8)).command, null)
            delay(2000)
            while (true) {
                writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, Speed.fromMinMax(16)).command, null)
                delay(2000)
                writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, Speed.fromMinMax(8)).command, null)
                delay(2000)
            }
        }
    }

    override suspend fun stopFindMyDevice() {
        stopMotorControl(null)
    }

    /**
     * Uses the cached revision when there is one. Otherwise it starts a revision read and the
     * caller stays suspended until the continuation handed to SoftVersionReadCallback is resumed
     * or cancelled.
     */
    suspend fun getSoftVersionType(): Int {
        return suspendCancellableCoroutine { continuation ->
            if (softwareRevision == SoftwareRevision.Empty) {
                readSoftwareRevision(SoftVersionReadCallback(continuation, this@Luna3Plus))
            } else if (continuation.isActive) {
                continuation.resume(judgeSoftVersion(softwareRevision.value))
            }
        }
    }

    /**
     * Classifies by the last character only, ignoring case: "1.0.3b" gives 0, "2.1G" gives 1, and
     * "3.0.2" (last character "2") or a blank string gives 2.
     */
    fun judgeSoftVersion(currentVersion: String): Int {
        return if (currentVersion.isNotBlank()) {
            val lastLetter = currentVersion.substring(currentVersion.length - 1, currentVersion.length)
            if ("ABCDEF".contains(lastLetter, true)) 0 else {//旧版本
                if ("GHI".contains(lastLetter, true)) 1 else {//新版本
                    //2.0
                    2
                }
            }
        } else 2 //2.0
    }

    /**
     * The log tag is the runtime class's simple name.
     */
    private fun logDebug(s: String) {
        Log.d(this::class.java.simpleName, s)
    }
}
