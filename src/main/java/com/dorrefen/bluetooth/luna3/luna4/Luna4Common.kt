/*
 * Drives one LUNA 4 series device over BLE on top of CommonDevice. Service discovery fills the
 * characteristic fields, and getSecurityAccessSuspend then reads the software revision and picks
 * deviceUUIDAndCommand. realConnectDevice pairs the device, starts the two-minute wake-up
 * heartbeat and only then reports DeviceReady. Every command-set method returns early or a default
 * until deviceUUIDAndCommand is set, and most act only for a LunaSeriesFirstCommand. Reads send a
 * request and then read the reply on the custom-mode UUID, saves write and verify, and live
 * controls are written without waiting for a result.
 */
package com.dorrefen.bluetooth.luna3.luna4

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
import com.dorrefen.bluetooth.luna3.AntiAgingMode
import com.dorrefen.bluetooth.luna3.MotorControl
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * LUNA 4 系列设备的通用实现，继承 [CommonDevice]。
 *
 * 在 [CommonDevice] 的通用能力之上，封装了抗衰模式、电机控制、自定义模式、模式切换、
 * 速度等级、电池电压和唤醒等特征的读写，以及：
 *
 * - **设备激活与寻找设备**
 * - **自定义模式**: Regular/Gentle/Deep 三种模式各自的电机级别、时间和按摩模式
 * - **LED/NIR 加热**: 读取、保存与控制
 * - **EMS**: 参数读取、保存与控制
 * - **温度与 NTC 参数**: 读取与保存
 * - **治疗流程（Treatment Routine）**: 多步骤治疗流程的执行与停止
 *
 * 命令集在连接时根据固件版本选择（[LunaSeriesFirstCommand] 或 [LunaSeriesSecondCommand]）。
 *
 * @param context 应用上下文
 * @param bleDevice FastBle 扫描到的 BLE 设备对象
 */
open class Luna4Common(val context: Context, bleDevice: BleDevice) :
    CommonDevice(context, bleDevice) {

    /**
     * modeType arguments use these values, but the when blocks below treat any value other than
     * MODE_REGULAR or MODE_GENTLE like MODE_DEEP, so 0 or 4 picks the deep commands.
     */
    companion object {
        /** 普通模式 */
        const val MODE_REGULAR = 1

        /** 温和模式 */
        const val MODE_GENTLE = 2

        /** 深层模式 */
        const val MODE_DEEP = 3

        private const val CLEANSING_PAUSE_SECONDS = 1L

        private const val CLEANSING_SEGMENT_COUNT = 4

        /** 抗衰模式特征 UUID */
        private val ANTIAGING_MODE_UUID: UUID = UUIDUtils.characteristicUuid("0a00")

        /** 电机控制特征 UUID */
        private val MOTOR_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("fff1")

        /** 自定义模式特征 UUID */
        private val CUSTOM_MODE_UUID: UUID = UUIDUtils.characteristicUuid("fff2")

        /** 模式切换特征 UUID */
        private val MODE_UUID: UUID = UUIDUtils.characteristicUuid("0a0a")

        /** 速度等级特征 UUID */
        private val SPEED_LEVEL_UUID: UUID = UUIDUtils.characteristicUuid("0a0b")

        /** 电池电压特征 UUID */
        private val BATTERY_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("0a0c")

        /** 唤醒特征 UUID */
        private val WAKE_UP_UUID: UUID = UUIDUtils.characteristicUuid("0a0d")
    }

    /** 电机控制特征对象，解析自设备 GATT 服务发现 */
    override var motorControlCharacteristic: DeviceCharacteristic? = null

    /** 自定义模式特征对象，解析自设备 GATT 服务发现 */
    override var customModeCharacteristic: DeviceCharacteristic? = null

    /** 唤醒特征对象 */
    override var wakeUpCharacteristic: DeviceCharacteristic? = null

    /** 电池电压特征对象 */
    override var batteryVoltageCharacteristic: DeviceCharacteristic? = null

    /** 模式切换特征对象 */
    override var modeCharacteristic: DeviceCharacteristic? = null

    /** 速度等级通知特征对象（支持 Notify） */
    private var speedLevelCharacteristic: DeviceCharacteristic? = null

    /** 抗衰模式特征对象 */
    private var antiAgingModeCharacteristic: DeviceCharacteristic? = null

    /** 激活状态特征对象 */
    private var activationCharacteristic: DeviceCharacteristic? = null

    /** 当前设备的 UUID 特征映射与命令集，根据固件版本选择 */
    private var deviceUUIDAndCommand: DeviceUUIDAndCommand? = null

    /** 按摩程序阶段 */
    open var massageProgramPhase: MutableStateFlow<MassageProgramPhase> = MutableStateFlow(
        MassageProgramPhase.EMPTY
    )

    /**
     * Only checked and cancelled in this class; setCleansingPulsationIntensity pushes a new speed
     * to the motor only while this job is active.
     */
    protected var cleansingJob: Job? = null

    /**
     * Holds the latest speed from setCleansingPulsationIntensity; this class writes it but never
     * reads it back.
     */
    protected var cleansingPulsationSpeed: Speed? = null

    /** 当前治疗步骤的 EMS 命令，供 [treatmentEmsControl] 使用 */
    private var treatmentRoutineEms: String? = null

    /** 心跳通道，用于每两分钟重写一次唤醒命令 */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    /**
     * 执行单个清洁片段。
     *
     * 以给定强度启动电机，运行指定的持续时间，然后停止电机并停顿 1 秒。
     *
     * @param speed        片段的强度等级
     * @param segmentDurationSeconds 片段的持续时间（秒）
     */
    protected suspend fun executeCleansingSegment(
        speed: Speed,
        segmentDurationSeconds: Long
    ) {
        // Starts the motor through the motor-control characteristic with a callback that ignores
        // both success and failure, so a failed start does not stop the segment from continuing.
        writeMotorControl(
            MotorControl(
                MotorControl.WorkMode.MODE_0,
                speed
            ).command,
            CleansingSegmentWriteCallback()
        )
        // Seconds become milliseconds, so 30 gives 30000 ms. The delay suspends, so cancelling the
        // calling job ends the segment here before its own stop runs.
        delay(segmentDurationSeconds * 1000)
        stopMotorControl()
        // Adds a fixed 1 s rest after the stop, so a 20 s segment takes about 21 s in all.
        delay(1000)
    }

    /**
     * 更新清洁流程的脉动强度。
     *
     * 保存新的强度；若清洁流程正在进行，则立即写入电机控制。
     *
     * @param pulsationIntensity 脉动强度
     */
    open suspend fun setCleansingPulsationIntensity(pulsationIntensity: Int) {
        // toByte keeps only the low 8 bits, so the intensity should stay within the byte range;
        // 200 would arrive as -56.
        val speed = Speed.from(pulsationIntensity.toByte())
        cleansingPulsationSpeed = speed
        // With no active cleansing job, the new speed is only stored and nothing is written to the
        // device.
        if (cleansingJob?.isActive == true) {
            writeMotorControl(
                MotorControl(MotorControl.WorkMode.MODE_0, speed).command,
                null
            )
        }
    }

    /**
     * Cancels first so the job stops at its next delay and cannot go on to another segment. The
     * explicit stop is then needed because a cancelled segment skips its own stopMotorControl
     * call.
     */
    open suspend fun stopCleansing() {
        cleansingJob?.cancel()
        stopMotorControl()
    }

    /**
     * Sends the stop form of the MODE_0 command, not the run form, and then clears the anti-aging
     * mode with the Empty command, so both characteristics are reset.
     */
    open suspend fun stopMotorControl() {
        writeMotorControl(
            MotorControl(
                MotorControl.WorkMode.MODE_0,
                Speed.Zero
            ).motorStopCommand,
            null
        )
        writeAntiAgingMode(AntiAgingMode.Empty.command, null)
    }

    /** 以给定速度启动电机 */
    open suspend fun startMotorControl(speed: Byte) {
        // The raw byte goes straight into Speed.Value, unlike setCleansingPulsationIntensity,
        // which goes through Speed.from.
        writeMotorControl(
            MotorControl(MotorControl.WorkMode.MODE_0, Speed.Value(speed)).command,
            null
        )
    }

    /**
     * This and the other read/write wrappers need onServicesDiscovered to have run. With a null
     * field, the safe call gives null and toString() turns it into the text "null", which is then
     * passed as the UUID.
     */
    override fun readMotorControl(callback: BleReadCallback) {
        read(motorControlCharacteristic?.uuid.toString(), callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    override fun readCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * This and clearCustomMode have the same body: both send the caller's bytes to
     * modelNumberCharacteristic from CommonDevice, so only the payload tells them apart.
     */
    fun enableCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modelNumberCharacteristic?.uuid.toString(), data, callback)
    }

    fun clearCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modelNumberCharacteristic?.uuid.toString(), data, callback)
    }

    fun readSpeedLevel(callback: BleReadCallback) {
        read(speedLevelCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Passes the characteristic object itself, while batteryLevelNotifications passes a UUID
     * string.
     */
    fun speedLevelNotifications(callback: BleNotifyCallback) {
        notify(speedLevelCharacteristic, callback)
    }

    fun readBatteryVoltage(callback: BleReadCallback) {
        read(batteryVoltageCharacteristic?.uuid.toString(), callback)
    }

    override fun readWakeUp(callback: BleReadCallback) {
        read(wakeUpCharacteristic?.uuid.toString(), callback)
    }

    override fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) {
        write(wakeUpCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * activationCharacteristic is never matched in onServicesDiscovered, so it is non-null only
     * after setActivationCharacteristic.
     */
    fun readActivation(callback: BleReadCallback) {
        read(activationCharacteristic?.uuid.toString(), callback)
    }

    fun writeActivation(data: ByteArray, callback: BleWriteCallback?) {
        write(activationCharacteristic?.uuid.toString(), data, callback)
    }

    override fun readMode(callback: BleReadCallback) {
        read(modeCharacteristic?.uuid.toString(), callback)
    }

    override fun writeMode(data: ByteArray, callback: BleWriteCallback?) {
        write(modeCharacteristic?.uuid.toString(), data, callback)
    }

    open fun readAntiAgingMode(callback: BleReadCallback) {
        read(antiAgingModeCharacteristic?.uuid.toString(), callback)
    }

    /** 写入抗衰模式。 */
    open suspend fun writeAntiAgingMode(data: ByteArray, callback: BleWriteCallback?) {
        write(antiAgingModeCharacteristic?.uuid.toString(), data, false, callback)
    }

    fun getAntiAgingModeCharacteristic(): DeviceCharacteristic? {
        return antiAgingModeCharacteristic
    }

    fun setAntiAgingModeCharacteristic(antiAgingModeCharacteristic: DeviceCharacteristic?) {
        this.antiAgingModeCharacteristic = antiAgingModeCharacteristic
    }

    fun getActivationCharacteristic(): DeviceCharacteristic? {
        return activationCharacteristic
    }

    fun setActivationCharacteristic(activationCharacteristic: DeviceCharacteristic?) {
        this.activationCharacteristic = activationCharacteristic
    }

    /**
     * These battery-level wrappers use batteryLevelCharacteristic, which comes from CommonDevice
     * and is not assigned in this class's discovery loop.
     */
    override fun readBatteryLevel(callback: BleReadCallback) {
        read(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
        notify(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun stopBatteryLevelNotifications() {
        stopNotify(batteryLevelCharacteristic?.uuid.toString())
    }

    /** 设备未激活时使用序列号激活，完成后回调 [callback]。 */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        // Waits a fixed 2 s before reading the activation state, and writes the serial number only
        // when that read does not report the device as activated.
        delay(2000)
        if (!readActivateState()) {
            activateDevice(serialNumber)
        }
        // The callback always gets this success call with placeholder values, whether activation
        // was skipped, succeeded or failed.
        callback?.onWriteSuccess(1, 1, byteArrayOf(0x00))
    }

    /**
     * These open hooks do nothing here, so calling them on this class has no effect.
     */
    open suspend fun activateWithChipId() {
    }

    open fun activateWithSerialNumber(serialNumber: String) {
    }

    open suspend fun deactivateWithChipId() {
    }

    open suspend fun deactivateWithSerialNumber(callback: BleWriteCallback?) {
    }

    /** 开始寻找设备。 */
    override suspend fun findMyDevice() {
        // Only LunaSeriesFirstCommand devices respond. The start and stop commands share the
        // remote-control motor prefix and differ only in their last byte.
        val command = (deviceUUIDAndCommand ?: return)
        when (val commandBean = command.command) {
            is LunaSeriesFirstCommand -> {
                val data = "${commandBean.remoteControlMotorPrefix}64"
                writeDataToDeviceNoResult(command.uuid.mode, data)
            }
        }
    }

    /** 停止寻找设备。 */
    override suspend fun stopFindMyDevice() {
        val command = (deviceUUIDAndCommand ?: return)
        when (val commandBean = command.command) {
            is LunaSeriesFirstCommand -> {
                val data = "${commandBean.remoteControlMotorPrefix}00"
                writeDataToDeviceNoResult(command.uuid.mode, data)
            }
        }
    }

    /**
     * Empty open hook that does nothing here.
     */
    open suspend fun writeDefaultDataToDevice() {
    }

    /**
     * Matches each discovered characteristic by UUID; unmatched ones are ignored, and if a UUID
     * appears in several services the last one wins. The fields are assigned before calling super,
     * so they are already set when the base handling runs.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                when (characteristic.uuid) {
                    ANTIAGING_MODE_UUID -> antiAgingModeCharacteristic = characteristic
                    MOTOR_CONTROL_UUID -> motorControlCharacteristic = characteristic
                    CUSTOM_MODE_UUID -> customModeCharacteristic = characteristic
                    MODE_UUID -> modeCharacteristic = characteristic
                    SPEED_LEVEL_UUID -> speedLevelCharacteristic = characteristic
                    BATTERY_VOLTAGE_UUID -> batteryVoltageCharacteristic = characteristic
                    WAKE_UP_UUID -> wakeUpCharacteristic = characteristic
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    private fun logDebug(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    /**
     * Both handlers are empty, so writes from executeCleansingSegment never report success or
     * failure to anyone.
     */
    private class CleansingSegmentWriteCallback : BleWriteCallback() {

        override fun onWriteSuccess(
            current: Int,
            total: Int,
            justWroteData: ByteArray
        ) {
        }

        override fun onWriteFailure(exception: BleException) {
        }
    }

    /** 启动心跳循环，每两分钟写入一次唤醒命令以保持设备唤醒。 */
    private suspend fun loopWriteWakeUp() {
        // Runs the heartbeat in the shared scope on the IO dispatcher. The for loop ends only when
        // the ticker channel is cancelled, which happens on disconnect.
        scope.launch(Dispatchers.IO) {
            // initialDelayMillis = 0 sends the first wake-up at once, then every 120 * 1000 =
            // 120000 ms, that is every two minutes. Each reconnect creates a new ticker and
            // replaces the field.
            tickerChannel = ticker(delayMillis = 120 * 1000, initialDelayMillis = 0)
            for (event in tickerChannel!!) {
                openOrCloseWakeUp(true)
            }
        }
        // Holds the caller for 200 ms after launching; realConnectDevice checks isDisconnected
        // only after this pause.
        delay(200)
    }

    /** 当设备断开连接时取消心跳循环。 */
    override fun notifyConnectionStateChange(newState: ConnectionState) {
        super.notifyConnectionStateChange(newState)
        if (newState is ConnectionState.Disconnected)
            // Cancelling the channel ends the for loop in loopWriteWakeUp. Other states leave the
            // heartbeat running.
            tickerChannel?.cancel()
    }

    /**
     * The on and off values are written to the command set's wake-up UUID, not to
     * wakeUpCharacteristic. Without a command set it returns silently.
     */
    private fun openOrCloseWakeUp(open: Boolean) {
        val command = (deviceUUIDAndCommand ?: return)
        writeDataToDeviceNoResult(
            command.uuid.wakeUp,
            if (open) "01" else "00"
        )
    }

    /** 读取软件版本并据此选择命令集；不支持的版本会提示用户更新应用。 */
    override fun getSecurityAccessSuspend() {
        // The connection only goes on from inside this callback, so deviceUUIDAndCommand is null
        // until the revision has been read and matched.
        readSoftwareRevision(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // Chooses the command set from softwareRevision.value, which the base class holds,
                // rather than from the data bytes passed to onReadSuccess.
                val command = DeviceUUIDAndCommandFactory.createBeanFromVersion(
                    "command_type_luna4_series",
                    softwareRevision.value
                )
                // No command set matches this version: the user-update listener gets the version
                // string, deviceUUIDAndCommand is left unchanged, and realConnectDevice is not
                // called, so DeviceReady is never reached.
                command ?: let {
                    hintUserUpdateAppListener?.invoke(softwareRevision.value)
                    return
                }
                deviceUUIDAndCommand = command
                realConnectDevice()
            }

            override fun onReadFailure(exception: BleException) {
                // A failed revision read also goes to the update listener, with an empty version
                // string, and the connection does not go on.
                hintUserUpdateAppListener?.invoke("")
            }
        })
    }

    /**
     * Order matters: pairing must succeed, then the heartbeat starts, and DeviceReady is set only
     * if the link did not drop meanwhile. A failed pairing leaves the connection state as it was.
     */
    private fun realConnectDevice() {
        scope.launch(Dispatchers.IO) {
            if (!bluetoothPair()) return@launch
            loopWriteWakeUp()
            if (isDisconnected) return@launch
            updateConnectionState(ConnectionState.DeviceReady)
        }
    }

    /**
     * 发送蓝牙配对命令，命令中携带设备 MAC 地址的后 3 字节。
     */
    private suspend fun bluetoothPair(): Boolean {
        val command = (deviceUUIDAndCommand ?: return false)
        // copyOfRange(3, 6) keeps indices 3, 4 and 5, the last three bytes of a six-byte address.
        // If the parsed address has fewer than six bytes, copyOfRange throws.
        val macSimple =
            Utils.byte2String(address.hexStringToByteArray().copyOfRange(3, 6))
        val data =
            "01A1${macSimple}"
        // Returns the result of writeDataToDevice, and realConnectDevice stops when it is false.
        return writeDataToDevice(command.uuid.bluetoothPair, data)
    }

    /** 检查设备是否已激活。 */
    private suspend fun readActivateState(): Boolean {
        val command = (deviceUUIDAndCommand ?: return false)
        // A missing command set or a failed read returns false, which activate treats as not
        // activated.
        val result = readDataFromDevice(command.uuid.activate)
        if (result !is BaseResult.Success<*>) return false
        // Any successful reply counts as activated unless its string form starts with "00".
        return !Utils.byte2String(result.value as ByteArray).startsWith("00")
    }

    /** 使用序列号激活设备。 */
    private suspend fun activateDevice(serialNumber: String): Boolean {
        // After the serial-number write, the state is read again. The wake-up on command is sent
        // only when that second read reports the device as activated.
        if (!activateDeviceWithSerialNumber(serialNumber)) return false
        return if (readActivateState()) {
            openOrCloseWakeUp(true)
            true
        } else {
            false
        }
    }

    fun isSeriesFirstVersion(): Boolean {
        return deviceUUIDAndCommand != null && deviceUUIDAndCommand === AllVersionDeviceUUIDAndCommand.LUNA_SERIES_FIRST
    }

    private suspend fun activateDeviceWithSerialNumber(serialNumber: String): Boolean {
        val command = (deviceUUIDAndCommand ?: return false)
        // The serial's ASCII text becomes hex and is appended after the prefix of the active
        // command set.
        val serial = Utils.asciiToHex(serialNumber)
        // Any command set that is not LunaSeriesFirstCommand is cast to LunaSeriesSecondCommand,
        // so a third kind would throw ClassCastException.
        val activateString = when (val commandBean = command.command) {
            is LunaSeriesFirstCommand -> commandBean.activatePrefix
            else -> (commandBean as LunaSeriesSecondCommand).activatePrefix
        }
        val data = "$activateString$serial"
        return writeDataToDevice(command.uuid.activate, data)
    }

    /**
     * 查询特定模式类型的电机级别和时间设置。
     *
     * @param modeType 模式类型（MODE_REGULAR、MODE_GENTLE 或 MODE_DEEP）
     * @return 包含开关状态和四个清洁段配置的对
     */
    suspend fun queryMotorLevelTime(modeType: Int): Pair<Boolean, CleansingTreatment> {
        var isOn = false
        var config = CleansingTreatment.ERROR
        // Without a command set, or when parsing yields no phases, the result stays (false,
        // CleansingTreatment.ERROR).
        val command = (deviceUUIDAndCommand ?: return Pair(isOn, config))
        val commandBean = command.command
        val valueResult = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val data = when (modeType) {
                MODE_REGULAR -> commandBean.readRegularMotorLevelTime
                MODE_GENTLE -> commandBean.readGentleMotorLevelTime
                else -> commandBean.readDeepMotorLevelTime
            }
            // Sends the per-mode read request on the custom-mode UUID and returns the reply bytes.
            // The mode prefix comes from the command set.
            readDataWhitWriteFirstFromDevice(prefix, data)
        } else {
            // A second-generation command set never queries the device; an empty array is parsed
            // instead, which gives the ERROR default if the parser returns no phases.
            BaseResult.Success(ByteArray(0))
        }
        val value = if (valueResult is BaseResult.Success<*>) {
            valueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        // The command set must also implement LunaSeriesHandleDataHelper, or this cast throws.
        val result =
            (command.command as LunaSeriesHandleDataHelper).formatMotorLevelTimeAndHeatSwitchStateFromDevice(
                value
            )

        // Once non-empty, the list is indexed 0..3, so it must hold at least four phases. The four
        // .second values go first as Longs and the four .first values follow, both in segment
        // order.
        if (result.second.isNotEmpty()) {
            isOn = result.first
            val treatmentPhases = result.second
            config = CleansingTreatment(
                treatmentPhases[0].second.toLong(),
                treatmentPhases[1].second.toLong(),
                treatmentPhases[2].second.toLong(),
                treatmentPhases[3].second.toLong(),
                treatmentPhases[0].first,
                treatmentPhases[1].first,
                treatmentPhases[2].first,
                treatmentPhases[3].first
            )
        }
        return Pair(isOn, config)
    }

    /**
     * 保存特定模式类型的电机级别和时间设置。
     *
     * @param data 要保存的配置（开关状态 + 四个清洁段配置）
     * @param modeType 模式类型（MODE_REGULAR、MODE_GENTLE 或 MODE_DEEP）
     * @return 如果保存成功则返回 true
     */
    suspend fun saveMotorLevelTime(data: Pair<Boolean, List<Pair<Int, Int>>>, modeType: Int): Boolean {
        var resultStatus = false
        val command = (deviceUUIDAndCommand ?: return resultStatus)
        val commandBean = command.command
        // Non-first command sets get the placeholder "0" as prefix, and the formatted payload is
        // still appended.
        var commandData = if (commandBean is LunaSeriesFirstCommand) {
            when (modeType) {
                MODE_REGULAR -> commandBean.writeRegularMotorLevelTime
                MODE_GENTLE -> commandBean.writeGentleMotorLevelTime
                else -> commandBean.writeDeepMotorLevelTime
            }
        } else {
            "0"
        }
        commandData += (command.command as LunaSeriesHandleDataHelper).formatSaveMotorLevelTimeAndHeatSwitchStateToCommand(
            data
        )
        // The result comes from writeDataToDeviceAndVerify, so true means the write passed its
        // check, not only that it was sent.
        val result = writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
        resultStatus = result
        return resultStatus
    }

    /**
     * 获取特定模式类型的电机级别和时间范围。
     *
     * 无法从命令集获取时返回默认范围 [(6, 10), (10, 60)]。
     *
     * @param modeType 模式类型（MODE_REGULAR、MODE_GENTLE 或 MODE_DEEP）
     * @return 表示有效范围的列表
     */
    fun getMotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        val command = deviceUUIDAndCommand
        // Falls back to [(6, 10), (10, 60)] when there is no command set, when the set is not
        // LunaSeriesFirstCommand, or when the selected range property is null.
        var result: List<Pair<Int, Int>>? = listOf(Pair(6, 10), Pair(10, 60))
        command?.let {
            val commandBean = it.command
            if (commandBean is LunaSeriesFirstCommand) {
                result = when (modeType) {
                    MODE_REGULAR -> {
                        commandBean.regularMotorLevelAndTimeRange
                    }

                    MODE_GENTLE -> {
                        commandBean.gentleMotorLevelAndTimeRange
                    }

                    else -> {
                        commandBean.deepMotorLevelAndTimeRange
                    }
                }
            }
        }
        return result ?: listOf(Pair(6, 10), Pair(10, 60))

    }

    /**
     * 以速度级别命令直接启动或停止设备电机。
     *
     * @param speedLevel 强度级别，0 表示停止
     */
    fun startOrStopDeviceMotor(speedLevel: Int) {
        // Live control on the mode UUID with no result. Second-generation devices get nothing, and
        // the level-to-code conversion is left to the command set.
        val command = (deviceUUIDAndCommand ?: return)
        val commandBean = command.command
        if (commandBean is LunaSeriesFirstCommand) {
            val commandData =
                "${commandBean.remoteControlMotorPrefix}${commandBean.formatSpeedLevelToCommand(speedLevel)}"
            writeDataToDeviceNoResult(command.uuid.mode, commandData)
        }
    }

    /**
     * 以带脉动模式的命令启动或停止设备电机。
     *
     * @param highTime 高电平持续时间
     * @param lowTime 低电平持续时间
     * @param speedLevel 强度级别，0 表示停止
     * @param interval 间隔
     * @param pattern 模式字符串
     */
    fun startOrStopDeviceMotorWithPattern(
        highTime: Int,
        lowTime: Int,
        speedLevel: Int,
        interval: Int,
        pattern: String
    ) {
        val command = (deviceUUIDAndCommand ?: return)
        val commandBean = command.command
        if (commandBean is LunaSeriesFirstCommand) {
            var commandData =
                commandBean.remoteControlMotorWithPatternPrefix
            // Level 0 sends only the stop code "00" after the prefix, and the pattern and timing
            // arguments are ignored. Any other level sends the pattern code followed by the speed
            // code built from highTime, lowTime, level and interval.
            val code = if (speedLevel == 0) {
                "00"
            } else {
                val patternCode =
                    commandBean.formatPatternStringToPatternCode(pattern)
                val speedCode =
                    commandBean.formatSpeedLevelWithPatternToSpeedCommand(
                        highTime,
                        lowTime,
                        speedLevel,
                        interval
                    )
                "$patternCode$speedCode"
            }
            commandData += code
            writeDataToDeviceNoResult(command.uuid.mode, commandData)
        }
    }

    /**
     * 查询设备自动关闭时间设置。
     *
     * @return 自动关闭时间，未获取到则返回 0
     */
    suspend fun queryAutoOfTime(): Int {
        // Returns 0 when there is no command set, when the read fails, or when fewer than two
        // bytes come back.
        var timeout = 0
        val command = deviceUUIDAndCommand ?: return timeout
        val commandBean = command.command
        val valueResult = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val data = commandBean.readAutoOfTimePrefix
            readDataWhitWriteFirstFromDevice(prefix, data)
        } else {
            BaseResult.Success(ByteArray(0))
        }
        val value = if (valueResult is BaseResult.Success<*>) {
            valueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        if (value.size > 1) {
            timeout =
                Utils.hex2Decimal(value.joinToHexadecimalString().substring(0, 4))
        }
        return timeout
    }

    /**
     * 保存设备自动关闭时间。
     *
     * @param time 自动关闭时间
     * @return 保存成功时返回 true
     */
    suspend fun saveAutoOfTime(time: Int): Boolean {
        var resultStatus = false
        val command = (deviceUUIDAndCommand ?: return resultStatus)
        val commandBean = command.command
        var commandData = if (commandBean is LunaSeriesFirstCommand) {
            commandBean.writeAutoOfTimePrefix
        } else {
            "0"
        }
        // Only a two-character hex string is padded, so "3C" becomes "003C". Strings of other
        // lengths are appended as they are.
        var data = time.toHexString()
        if (data.length == 2) {
            data = "00$data"
        }
        commandData += data
        val result = writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
        resultStatus = result
        return resultStatus
    }

    /**
     * 保存特定模式类型的按摩强度级别和脉动模式。
     *
     * @param highTime 高电平持续时间
     * @param lowTime 低电平持续时间
     * @param speedLevel 强度级别
     * @param interval 间隔
     * @param patternType 模式字符串
     * @param modeType 模式类型（MODE_REGULAR、MODE_GENTLE 或 MODE_DEEP）
     * @return 保存成功时返回 true
     */
    suspend fun saveMassageMotorAndPattern(
        highTime: Int,
        lowTime: Int,
        speedLevel: Int,
        interval: Int,
        patternType: String,
        modeType: Int
    ): Boolean {

        var resultStatus = false
        val command = (deviceUUIDAndCommand ?: return resultStatus)
        val commandBean = command.command
        var commandData = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = when (modeType) {
                MODE_REGULAR -> commandBean.writeMassageModeRegularMotorAndPattern
                MODE_GENTLE -> commandBean.writeMassageModeGentleMotorAndPattern
                else -> commandBean.writeMassageModeDeepMotorAndPattern
            }
            val pattern =
                commandBean.formatPatternStringToPatternCode(patternType)
            val speedCode =
                commandBean.formatSpeedLevelWithPatternToSpeedCommand(
                    highTime,
                    lowTime,
                    speedLevel,
                    interval
                )
            // Only modeType 2 or 3 adds the trailing "0000". Any other value uses the deep prefix
            // but no suffix, so 4 writes the deep command without it.
            val suffix = when (modeType) {
                MODE_GENTLE, MODE_DEEP -> "0000"
                else -> ""
            }
            "$prefix$pattern$speedCode$suffix"
        } else {
            "0"
        }
        val result = writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
        resultStatus = result
        return resultStatus
    }

    /**
     * 读取特定模式类型的按摩强度级别和脉动模式。
     *
     * @param modeType 模式类型（MODE_REGULAR、MODE_GENTLE 或 MODE_DEEP）
     * @return 解析得到的（速度级别列表, 模式字符串）
     */
    suspend fun readMassageMotorAndPattern(modeType: Int): Pair<List<Int>, String> {
        val command = (deviceUUIDAndCommand ?: return Pair(listOf(), ""))
        val commandBean = command.command
        val valueResult = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val commandData = when (modeType) {
                MODE_REGULAR -> commandBean.readMassageModeRegularMotorAndPattern
                MODE_GENTLE -> commandBean.readMassageModeGentleMotorAndPattern
                else -> commandBean.readMassageModeDeepMotorAndPattern
            }
            readDataWhitWriteFirstFromDevice(prefix, commandData)
        } else {
            BaseResult.Success(ByteArray(0))
        }
        val value = if (valueResult is BaseResult.Success<*>) {
            valueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        // Non-first devices parse an empty array, so the result depends on how
        // formatMassageCommandToSpeedLevel handles no data.
        return (command.command as LunaSeriesHandleDataHelper).formatMassageCommandToSpeedLevel(value)
    }

    /**
     * 启动或停止设备自定义模式。
     *
     * @param isStart 为 true 时启动，为 false 时停止
     */
    fun startOrStopCustomMode(isStart: Boolean) {
        // Uses the same start and stop commands as startOrStopLedNirCleanMode, but is not suspend
        // and has no result.
        val command = (deviceUUIDAndCommand ?: return)
        val commandBean = command.command
        if (commandBean is LunaSeriesFirstCommand) {
            val data = if (isStart) {
                commandBean.startCustomModeMode
            } else {
                commandBean.stopCustomModeMode
            }
            writeDataToDeviceNoResult(command.uuid.mode, data)
        }
    }

    /**
     * Runs a treatment routine: the ordered routine steps, repeated for the configured
     * number of iterations, with a pause after each iteration.
     */
    suspend fun startLuna4Treatment(luna3Treatment: Luna3Treatment) {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        // The intro delay runs before the command-set check, so a second-generation device still
        // waits introTime seconds and then returns without doing anything.
        delay(luna3Treatment.introTime * 1000L)
        if (commandBean !is LunaSeriesFirstCommand) return


        // The EMS stop command is read from preferences once, before the loop, so a change during
        // the routine is not picked up. When it is null or empty, writeEmsLevelPrefix + "00" is
        // used instead.
        val ledStop =
            context.getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", 0)
                .getString("LUNA_EMS_STOP_CMD", null)

        // With repeatCount of zero or less the range is empty and no step runs. The pause after
        // each pass also runs after the last pass, before the break.
        eachSteps@ for (i in 1..luna3Treatment.repeatCount) {
            for (step in luna3Treatment.steps) {
                if (this is Luna4Plus) {
                    // The EMS switch is read again for every step and defaults to on when it was
                    // never stored.
                    val emsSwitchOn =
                        context.getSharedPreferences(
                            "com.dorrefen.foreoasian.commonpreferences",
                            Context.MODE_PRIVATE
                        )
                            .getBoolean("LUNA_EMS_SWITCH", true)

                    // Saved for every Luna4Plus step, even when it is null or empty, so
                    // treatmentEmsControl always acts on the current step's command.
                    treatmentRoutineEms = step.routineEms
                    if (!step.routineEms.isNullOrEmpty()) {
                        if (emsSwitchOn) {
                            writeDataToDeviceNoResult(command.uuid.mode, step.routineEms!!) // 切换每个step时，需开启EMS控制
                        } else {
                            writeDataToDeviceNoResult(
                                command.uuid.mode,
                                if (ledStop.isNullOrEmpty()) "${commandBean.writeEmsLevelPrefix}00" else ledStop)
                        }
                    }
                }

                // Step parameters are written after the EMS command, and the step then lasts
                // step.time seconds.
                writeDataToDeviceNoResult(command.uuid.mode, step.routineParametets)

                delay(step.time * 1000L)

                // The step ends with an EMS stop on Luna4Plus, then a pattern-motor stop, then a
                // 300 ms gap. Three 20 s steps repeated twice with a 5 s pause take about intro +
                // 2 × (3 × 20.3 + 5) = intro + 131.8 s.
                if (this is Luna4Plus) {
                    writeDataToDeviceNoResult(
                        command.uuid.mode,
                        if (ledStop.isNullOrEmpty()) "${commandBean.writeEmsLevelPrefix}00" else ledStop)  // 切换每个step时，需关闭EMS控制
                }
                writeDataToDeviceNoResult(
                    command.uuid.mode,
                    "${commandBean.remoteControlMotorWithPatternPrefix}00"
                )
                delay(300)
            }
            delay(luna3Treatment.pauseTimeDuringRepeat * 1000L)
            if (i == luna3Treatment.repeatCount) {
                break@eachSteps
            }
        }
    }

    /**
     * 在治疗流程中打开或关闭 EMS：打开时重发当前步骤的 EMS 命令，关闭时发送停止 EMS 命令。
     * 未记录 EMS 命令时不做任何操作。
     */
    suspend fun treatmentEmsControl(isOpen: Boolean) {
        // Does nothing before the first Luna4Plus step has recorded a command. If the recorded
        // command is empty, opening writes nothing, but closing still sends the stop.
        val command = deviceUUIDAndCommand ?: return
        val uuid = command.uuid ?: return
        val modeUuid = uuid.mode ?: return
        val snapshotEms = treatmentRoutineEms ?: return

        if (isOpen) {
            if (snapshotEms.isNotEmpty()) writeDataToDeviceNoResult(
                modeUuid,
                snapshotEms
            )
        } else {
            // The stop command is read from preferences on each call. The fallback here is a fixed
            // literal and does not depend on the command set's writeEmsLevelPrefix.
            val ledStop =
                context.getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", 0)
                    .getString("LUNA_EMS_STOP_CMD", null)

            writeDataToDeviceNoResult(
                modeUuid,
                if (ledStop.isNullOrEmpty()) "0a2000" else ledStop,
            )
        }
    }

    /**
     * Only sends stop writes. A running startLuna4Treatment goes on with its remaining steps
     * unless its caller's job is cancelled, and treatmentRoutineEms is left as it was.
     */
    suspend fun stopLuna4Treatment() {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        if (commandBean !is LunaSeriesFirstCommand) return

        if (this is Luna4Plus) {
            // Luna4Plus 停止时需同时发送停止 EMS 命令
            val ledStopEmsCommand =
                context.getSharedPreferences("com.dorrefen.foreoasian.commonpreferences", 0)
                    .getString("LUNA_EMS_STOP_CMD", null)
            writeDataToDeviceNoResult(
                command.uuid.mode,
                if (ledStopEmsCommand.isNullOrEmpty()) commandBean.writeEmsLevelPrefix + "00" else ledStopEmsCommand,
            )
        }
        // Sent for every first-generation device; the EMS stop before it is sent only for
        // Luna4Plus.
        writeDataToDeviceNoResult(
            command.uuid.mode,
            "${commandBean.remoteControlMotorWithPatternPrefix}00"
        )
    }

    /**
     * 启用或禁用设备遥控。
     *
     * @param isOpen 为 true 时启用遥控，为 false 时禁用
     */
    suspend fun setRemoteControl(isOpen: Boolean) {
        val command = deviceUUIDAndCommand ?: return
        if (command.command !is LunaSeriesFirstCommand) return

        // Fixed literals sent on the mode UUID, used only for first-generation command sets.
        val data = if (isOpen) {
            "0AF001"
        } else {
            "0A01"
        }

        writeDataToDeviceNoResult(command.uuid.mode, data)
    }

    /**
     * 从设备读取 LED 和 NIR（近红外）加热强度级别。
     *
     * @return (ledIntensityLevels, nirIntensityLevels)
     */
    suspend fun readLedNirHeatingSet(): Pair<List<Int>, List<Int>> {
        val command = (deviceUUIDAndCommand ?: return Pair(listOf(), listOf()))

        val commandBean = command.command
        // LED and NIR are two separate request-and-reply exchanges, LED first. A failed exchange
        // parses an empty array, so one list can be empty while the other is filled.
        val ledValueResult = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val data = commandBean.readLedHeatingSetPrefix
            readDataWhitWriteFirstFromDevice(prefix, data)
        } else {
            BaseResult.Success(ByteArray(0))
        }
        val ledValue = if (ledValueResult is BaseResult.Success<*>) {
            ledValueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        val resultStatus =
            (command.command as LunaSeriesHandleDataHelper).formatLedNirCommandToLevel(ledValue)

        val commandNirBean = command.command
        val nirValueResult = if (commandNirBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val data = commandNirBean.readNirHeatingSetPrefix
            readDataWhitWriteFirstFromDevice(prefix, data)
        } else {
            BaseResult.Success(ByteArray(0))
        }
        val nirValue = if (nirValueResult is BaseResult.Success<*>) {
            nirValueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        val nirResult =
            (command.command as LunaSeriesHandleDataHelper).formatLedNirCommandToLevel(nirValue)
        return Pair(resultStatus, nirResult)
    }

    /**
     * 保存 LED 和 NIR 加热设置到设备，先写 LED，再写 NIR。
     *
     * @param ledNirHeatingData （ledLevels, nirLevels）
     * @return 最后一次（NIR）写入成功时返回 true
     */
    suspend fun saveLedNirHeatingData(
        ledNirHeatingData: Pair<List<Int>, List<Int>>,
    ): Boolean {

        var resultStatus = false
        val command = deviceUUIDAndCommand ?: return resultStatus
        val commandBean = command.command

        // Both payloads are built before any write, from the command-set prefix, a fixed "01" and
        // the formatted levels. Second-generation sets use the placeholder "0" prefix.
        var ledData = if (commandBean is LunaSeriesFirstCommand) {
            commandBean.writeLedHeatingSetPrefix + "01"
        } else {
            "0"
        }
        var nirData = if (commandBean is LunaSeriesFirstCommand) {
            commandBean.writeNirHeatingSetPrefix + "01"
        } else {
            "0"
        }
        // After this cast the compiler treats commandBean as LunaSeriesHandleDataHelper, so the
        // NIR line needs no cast of its own.
        ledData += (commandBean as LunaSeriesHandleDataHelper).formatLedNirLevelToCommand(ledNirHeatingData.first)
        nirData += commandBean.formatLedNirLevelToCommand(ledNirHeatingData.second)

        // Both writes always run, and only the NIR result is returned, because the second
        // assignment replaces the LED result.
        resultStatus = writeDataToDeviceAndVerify(command.uuid.customMode, ledData)
        resultStatus = writeDataToDeviceAndVerify(command.uuid.customMode, nirData)

        return resultStatus
    }

    /**
     * 启动或停止 LED/NIR 清洁模式。
     *
     * @param isStart 为 true 时启动，为 false 时停止
     */
    suspend fun startOrStopLedNirCleanMode(isStart: Boolean) {
        // Sends the same start and stop commands as startOrStopCustomMode, but returns early on
        // second-generation devices.
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        if (commandBean !is LunaSeriesFirstCommand) return

        val dataString = if (isStart) {
            commandBean.startCustomModeMode
        } else {
            commandBean.stopCustomModeMode
        }
        writeDataToDeviceNoResult(command.uuid.mode, dataString)
    }

    /**
     * 从设备读取温度设置值。
     *
     * @return 温度设置值，无法读取时返回 40
     */
    suspend fun queryTemperatureValue(): Int {
        // 40 is returned when there is no command set, when the read fails, or for any
        // second-generation device.
        var resultStatus = 40 //temperature
        val command = deviceUUIDAndCommand ?: return resultStatus
        val commandBean = command.command
        if (commandBean is LunaSeriesFirstCommand) {
            val data =
                readDataWhitWriteFirstFromDevice(
                    command.uuid.customMode,
                    commandBean.readTemperatureSetPrefix
                )
            if (data is BaseResult.Success<*>) {
                resultStatus = commandBean.formatHeatValueFromDevice(data.value as ByteArray)
            }
        } else {
            commandBean as LunaSeriesSecondCommand
        }
        return resultStatus
    }

    /**
     * 将温度设置值保存到设备。
     *
     * @param heatValue 温度设置值，0 表示关闭
     * @return 保存成功时返回 true
     */
    suspend fun saveTemperatureValue(heatValue: Int): Boolean {
        val command = deviceUUIDAndCommand ?: return false
        val commandBean = command.command
        if (commandBean is LunaSeriesFirstCommand) {
            var commandData =
                commandBean.writeTemperatureSetPrefix
            // A value of 0 is sent as the fixed "0000" and skips formatHeatValueToCommand. Other
            // values are left to the command set's formatter.
            commandData += if (heatValue == 0) {
                "0000"
            } else {
                commandBean.formatHeatValueToCommand(heatValue)
            }
            return writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
        } else {
            commandBean as LunaSeriesSecondCommand
        }
        // Reached only by second-generation devices, which never write anything.
        return false
    }

    /**
     * 从设备读取 EMS（肌肉电刺激）参数。
     *
     * @param modeType 模式类型
     * @return EMS 参数列表
     */
    suspend fun readEmsParams(modeType: Int): List<Int> {
        val command = deviceUUIDAndCommand ?: return listOf()
        val commandBean = command.command
        val valueResult = if (commandBean is LunaSeriesFirstCommand) {
            val prefix = command.uuid.customMode
            val data = when (modeType) {
                // The mode-to-suffix mapping is 1 → "00", 2 → "02", anything else → "01", the same
                // as in saveEmsParams, so the two stay in step.
                1 -> commandBean.readEmsLevelPrefix + "00"
                2 -> commandBean.readEmsLevelPrefix + "02"
                else -> commandBean.readEmsLevelPrefix + "01"
            }
            readDataWhitWriteFirstFromDevice(prefix, data)
        } else {
            BaseResult.Success(ByteArray(0))
        }
        val value = if (valueResult is BaseResult.Success<*>) {
            valueResult.value as ByteArray
        } else {
            ByteArray(0)
        }
        return (command.command as LunaSeriesHandleDataHelper).formatEmsCommandData(
            value
        )
    }

    /**
     * 为特定模式保存 EMS（肌肉电刺激）参数。
     *
     * @param emsParams EMS 参数列表
     * @param modeType 模式类型
     * @return 保存成功时返回 true
     */
    suspend fun saveEmsParams(emsParams: List<Int>, modeType: Int): Boolean {
        var resultStatus = false
        val command = deviceUUIDAndCommand ?: return resultStatus
        val commandBean = command.command
        // The mode suffix is chosen first and the formatted EMS list is then appended; the
        // placeholder "0" for second-generation sets has no payload.
        val commandData = if (commandBean is LunaSeriesFirstCommand) {
            when (modeType) {
                1 -> commandBean.writeEmsLevelPrefix + "00"
                2 -> commandBean.writeEmsLevelPrefix + "02"
                else -> {
                    commandBean.writeEmsLevelPrefix + "01"
                }
            } + commandBean.formatEmsDataToCommand(emsParams)
        } else {
            "0"
        }
        val result = writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
        resultStatus = result
        return resultStatus
    }

    /** 关闭 LED 加热 */
    suspend fun closeLedHeating() {
        val command = deviceUUIDAndCommand ?: return
        val commandData = if (command.command is LunaSeriesFirstCommand) {
            "0a70"
        } else {
            "0"
        }
        // Written with verification on the mode UUID, but the result is discarded, so the caller
        // cannot tell whether it worked.
        writeDataToDeviceAndVerify(command.uuid.mode, commandData)
    }

    /** 关闭 NIR 加热 */
    suspend fun closeNirHeating() {
        val command = deviceUUIDAndCommand ?: return
        val commandData = if (command.command is LunaSeriesFirstCommand) {
            "0a80"
        } else {
            "0"
        }
        // Same pattern as closeLedHeating, with the NIR close command.
        writeDataToDeviceAndVerify(command.uuid.mode, commandData)
    }

    /**
     * 以给定参数启动 EMS（肌肉电刺激）控制。
     *
     * @param emsParams EMS 参数列表，空时关闭 EMS
     */
    suspend fun startEmsControl(emsParams: List<Int>) {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        val commandData = if (commandBean is LunaSeriesFirstCommand) {
            // An empty list sends the prefix plus "00". Otherwise the prefix plus "01" plus the
            // formatted parameters is sent.
            commandBean.writeEmsLevelPrefix + if (emsParams.isEmpty()) {
                "00"
            } else {
                "01${commandBean.formatEmsDataToCommand(emsParams)}"
            }
        } else {
            "0"
        }
        writeDataToDeviceNoResult(command.uuid.mode, commandData)
    }

    /**
     * 启动 LED/NIR 加热控制，列表为空时关闭对应加热。
     *
     * @param ledNirHeatingData （ledLevels, nirLevels）
     */
    fun startLedNirControl(ledNirHeatingData: Pair<List<Int>, List<Int>>) {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command

        // Each list is handled on its own: an empty list sends the fixed close command even on
        // second-generation devices, and a non-empty one needs the command set to implement
        // LunaSeriesHandleDataHelper.
        val ledData = if (ledNirHeatingData.first.isEmpty()) {
            "0a70" // 关闭 LED 加热
        } else {
            (if (commandBean is LunaSeriesFirstCommand) commandBean.controlLedPrefix else "0") + (commandBean as LunaSeriesHandleDataHelper).formatLedNirLevelToControlCommand(
                ledNirHeatingData.first
            )
        }

        val nirData = if (ledNirHeatingData.second.isEmpty()) {
            "0a80"  // 关闭 NIR 加热
        } else {
            (if (commandBean is LunaSeriesFirstCommand) commandBean.controlNirPrefix else "0") + (commandBean as LunaSeriesHandleDataHelper).formatLedNirLevelToControlCommand(
                ledNirHeatingData.second
            )
        }
        // LED is always written before NIR, and both writes are sent even when both lists are
        // empty.
        writeDataToDeviceNoResult(command.uuid.mode, ledData)
        writeDataToDeviceNoResult(command.uuid.mode, nirData)
    }

    /**
     * 从设备读取 NTC 采样间隔。
     *
     * @return NTC 采样间隔，没有命令集时返回 -1
     */
    suspend fun readNtcSampleInterval(): Int {
        // -1 comes back only without a command set. A failed read still goes through
        // formatNtcSampleIntervalToInt with an empty array.
        var resultStatus = -1
        val command = deviceUUIDAndCommand ?: return resultStatus
        val commandBean = command.command
        val data = if (commandBean is LunaSeriesFirstCommand) {
            val data =
                readDataWhitWriteFirstFromDevice(
                    command.uuid.customMode,
                    commandBean.readNtcSampleInterval
                )
            data
        } else {
            BaseResult.Success(ByteArray(0))
        }

        val dataResult = if (data is BaseResult.Success<*>) {
            data.value as ByteArray
        } else {
            ByteArray(0)
        }
        resultStatus =
            (command.command as LunaSeriesHandleDataHelper).formatNtcSampleIntervalToInt(
                dataResult
            )

        return resultStatus
    }

    /**
     * Save ntc sample interval data.
     * 保存 NTC 采样间隔
     */
    suspend fun saveNtcSampleInterval(ntcSampleInterval: Int) {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        val commandData = if (commandBean is LunaSeriesFirstCommand) {
            // The interval's hex text is passed through Utils.formatData with width 4 before being
            // appended to the write prefix.
            commandBean.writeNtcSampleInterval + Utils.formatData(
                ntcSampleInterval.toHexString(),
                4
            )
        } else {
            "0"
        }
        writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
    }

    /** 设备上的 NTC 采样间隔或 duty 与给定值不同时写入给定值。 */
    suspend fun checkNtcSampleIntervalAndDutyData(ntcSampleInterval: Int, ntcDuty: Int) {
        // Each value is saved only when the device value differs. With no command set the read
        // gives -1, and the save that follows returns early without writing.
        val ntcSampleIntervalFromDevice = readNtcSampleInterval()
        if (ntcSampleIntervalFromDevice != ntcSampleInterval) {
            saveNtcSampleInterval(ntcSampleInterval)
        }

        // The duty check runs after the interval check, whatever the result of the interval save.
        val ntcDutyFromDevice = readNtcDuty()
        if (ntcDutyFromDevice != ntcDuty) {
            saveNtcDuty(ntcDuty)
        }
    }

    /**
     * 从设备读取 NTC duty，没有命令集时返回 -1
     */
    suspend fun readNtcDuty(): Int {
        var ntcDuty = -1
        val command = deviceUUIDAndCommand ?: return ntcDuty
        val commandBean = command.command
        val data = if (commandBean is LunaSeriesFirstCommand) {
            val data =
                readDataWhitWriteFirstFromDevice(
                    command.uuid.customMode,
                    commandBean.readNtcDuty
                )
            data
        } else {
            BaseResult.Success(ByteArray(0))
        }

        val dataResult = if (data is BaseResult.Success<*>) {
            data.value as ByteArray
        } else {
            ByteArray(0)
        }
        ntcDuty =
            (command.command as LunaSeriesHandleDataHelper).formatNtcDutyToInt(
                dataResult
            )


        return ntcDuty
    }

    /**
     * Save ntc duty data.
     * 保存 NTC duty
     */
    suspend fun saveNtcDuty(ntcDuty: Int) {
        val command = deviceUUIDAndCommand ?: return
        val commandBean = command.command
        val commandData = if (commandBean is LunaSeriesFirstCommand) {
            // The same duty value, shaped by Utils.formatData with width 2, is appended twice in a
            // row after the write prefix.
            commandBean.writeNtcDuty + Utils.formatData(
                ntcDuty.toHexString(),
                2
            ) + Utils.formatData(
                ntcDuty.toHexString(), 2
            )
        } else {
            "0"
        }
        writeDataToDeviceAndVerify(command.uuid.customMode, commandData)
    }

}
