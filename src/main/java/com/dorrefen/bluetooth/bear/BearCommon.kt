/*
 * Controls motor and EMS output on a series of Bluetooth LE devices whose command set comes in
 * three generations, chosen at connect time from the firmware's software revision.
 * getSecurityAccessSuspend reads that revision and stores the matching DeviceUUIDAndCommand. If
 * the revision is unknown, it falls back to a default picked by whether the revision contains
 * "mini". realConnectDevice then writes a pairing frame, starts a wake-up ticker and reports
 * DeviceReady. Most later methods read the shared deviceUUIDAndCommand, branch on whether its
 * command is the first, second or third generation type, build a hex string from that command's
 * prefixes and write it to the mode or customMode characteristic; while it is null they write
 * nothing or return a default. Treatments run as a cancellable job that sends one step's frames,
 * waits the step's time in seconds and moves on, and a disconnect cancels the wake-up ticker.
 */
package com.dorrefen.bluetooth.bear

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
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.device.AllVersionDeviceUUIDAndCommand
import com.dorrefen.bluetooth.device.DeviceUUIDAndCommand
import com.dorrefen.bluetooth.device.DeviceUUIDAndCommandFactory
import com.dorrefen.bluetooth.device.bear.BearSeriesFirstCommand
import com.dorrefen.bluetooth.device.bear.BearSeriesSecondCommand
import com.dorrefen.bluetooth.device.bear.BearSeriesThirdCommand
import com.dorrefen.bluetooth.f1s.MotorSpeed
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Step
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.bear.BearSettingsActionData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.toHexString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

abstract class BearCommon(context: Context, bleDevice: BleDevice) : CommonDevice(
    context, bleDevice
) {

    /**
     * Characteristic UUIDs and command strings for the detected generation. It stays null until
     * the software revision read in getSecurityAccessSuspend succeeds, and every method that reads
     * it treats null as "nothing to send" or returns a fixed default.
     */
    private var deviceUUIDAndCommand: DeviceUUIDAndCommand? = null

    override var motorControlCharacteristic: DeviceCharacteristic? = null
    override var customModeCharacteristic: DeviceCharacteristic? = null
    private var emsTouchCharacteristic: DeviceCharacteristic? = null
    override var modeCharacteristic: DeviceCharacteristic? = null
    private var emsParameterCharacteristic: DeviceCharacteristic? = null
    override var batteryVoltageCharacteristic: DeviceCharacteristic? = null
    override var wakeUpCharacteristic: DeviceCharacteristic? = null
    override var activateCharacteristic: DeviceCharacteristic? = null

    /**
     * Software revisions for which the wake-up characteristic is always written with "00", even
     * when openOrCloseWakeUp is asked to open it. They are compared after removing spaces and
     * lowercasing.
     */
    private val closeWakeUpSoftwareVersionList =
        listOf("BEAR_MINI F.REV.H", "BEAR F.REV.G")

    /**
     * Ticker created by loopWriteWakeUp. It is cancelled on disconnect, which ends the for-loop
     * that writes wake-up frames.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null
    /**
     * The coroutine running the current treatment's steps; stopTreatment cancels it before sending
     * the stop frames.
     */
    private var treatmentJob: Job? = null

    override fun readBatteryLevel(callback: BleReadCallback) {
        read(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
        notify(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun stopBatteryLevelNotifications() {
        stopNotify(batteryLevelCharacteristic?.uuid.toString())
    }

    /**
     * Wake-up is switched off and awaited before the deactivate frame is sent, so the two writes
     * never overlap.
     */
    override suspend fun deactivate(callback: BleWriteCallback?) {
        //去激活之前先关闭唤醒
        openOrCloseWakeUp(false)
        deactivateBySerialNumber(callback)
    }

    /**
     * Returns whether the wake-up write succeeded, or false when no command set is known yet.
     * Opening sends "01" and closing sends "00", except for listed revisions, which always get
     * "00". For example, revision "BEAR_MINI F.REV.H" normalises to "bear_minif.rev.h", matches
     * the list, and so gets "00" even for isOpen = true.
     */
    private suspend fun openOrCloseWakeUp(isOpen: Boolean): Boolean {
        //列表中的软件版本不发送开启唤醒
        var closeOpenWakeUpSuccess = false
        val newVersion = softwareRevision.value.replace(" ", "").lowercase(Locale.ROOT)
        val hasNewVersion = closeWakeUpSoftwareVersionList.firstOrNull {
            it.replace(" ", "").lowercase(Locale.ROOT) == newVersion
        } != null
        deviceUUIDAndCommand?.let {
            closeOpenWakeUpSuccess =
                writeDataToDevice(it.uuid.wakeUp, if (isOpen && !hasNewVersion) "01" else "00")
        }
        return closeOpenWakeUpSuccess
    }

    /**
     * Reads the serial number, wraps the raw bytes in Activate.DeactivateWithSerialNumber and
     * writes the result to the activate characteristic. A failed read is only logged, so the
     * caller's callback is never invoked in that case.
     */
    private fun deactivateBySerialNumber(callback: BleWriteCallback?) {
        readSerialNumber(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                logDebug("serialNumber = ${byte2String(data)} ")
                val command = data?.let { Activate.DeactivateWithSerialNumber(it) }
                command?.let {
                    writeActivate(it.command, callback)
                }
            }

            override fun onReadFailure(exception: BleException?) {
                logDebug(exception.toString())
            }
        })
    }

    /**
     * Activation runs only when the device does not already report an activated state. The
     * callback then receives onWriteSuccess whether or not activation was needed or succeeded.
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        if (!readActivateState()) {
            activateDevice(serialNumber)
        }
        callback?.onWriteSuccess(1, 1, byteArrayOf(0))
    }

    /**
     * Writes the serial, then reads the activate characteristic again to confirm. The wake-up loop
     * starts only when both steps succeed; either failure returns false without starting it.
     */
    private suspend fun activateDevice(serialNumber: String): Boolean {
        val serialActivationSuccess = activateDeviceWithSerialNumber(serialNumber)
        return if (!serialActivationSuccess) {
            false
        } else {
            //激活完成后检查激活状态
            val checkActivateStateSuccess = readActivateState()
            if (checkActivateStateSuccess) {
                //激活成功后每2分钟循环写入唤醒指令
                loopWriteWakeUp()
                true
            } else {
                false
            }
        }
    }

    /**
     * The activate UUID is stored as a pair whose second element is the short id, which is
     * expanded here into a full characteristic UUID. With no command set known, nothing is written
     * and the callback is not called.
     */
    override fun writeActivate(data: ByteArray, callback: BleWriteCallback?) {
        deviceUUIDAndCommand?.let {
            write(
                UUIDUtils.characteristicUuid(it.uuid.activate.second).toString(),
                data, callback
            )
        }
    }

    /**
     * Launches a background coroutine on the shared scope that writes the wake-up frame at once
     * (initial delay 0) and then every 120 000 ms until the ticker channel is cancelled. The
     * caller only suspends for the 200 ms after the launch, not for the loop.
     */
    private suspend fun loopWriteWakeUp() {
            scope.launch(Dispatchers.IO) {
                // 启动一个每 120 秒发送一次的 ticker
                // channel 用于接收 ticker 发出的时间
                tickerChannel = ticker(delayMillis = 120_000L, initialDelayMillis = 0)
                // 使用 for-in 语法来迭代 channel 中的数据
                for (tick in tickerChannel!!) {
                    // 每当收到 ticker 的信号，发送 wakeUp 指令
                    openOrCloseWakeUp(true)
                }
            }
        delay(200)
    }

    /**
     * The base class is notified first; on Disconnected the ticker is cancelled so that no further
     * wake-up writes are attempted on the dead link.
     */
    override fun notifyConnectionStateChange(newState: ConnectionState) {
        super.notifyConnectionStateChange(newState)
        when (newState) {
            is ConnectionState.Disconnected -> {
                tickerChannel?.cancel()
            }

            else -> {}
        }
    }

    /**
     * Assigns each known characteristic by comparing its full UUID with the companion constants;
     * unknown characteristics are ignored. The base class handling runs only after these fields
     * are set.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { service ->
            service.characteristics.forEach { characteristic ->
                when (characteristic.uuid) {
                    MOTOR_CONTROL_UUID -> {
                        motorControlCharacteristic = characteristic
                    }

                    CUSTOM_MODE_UUID -> {
                        customModeCharacteristic = characteristic
                    }

                    EMS_TOUCH_UUID -> {
                        emsTouchCharacteristic = characteristic
                    }

                    MODE_UUID -> {
                        modeCharacteristic = characteristic
                    }

                    EMS_PARAMETER_UUID -> {
                        emsParameterCharacteristic = characteristic
                    }

                    BATTERY_VOLTAGE_UUID -> {
                        batteryVoltageCharacteristic = characteristic
                    }

                    WAKE_UP_UUID -> {
                        wakeUpCharacteristic = characteristic
                    }

                    ACTIVATE_UUID -> {
                        activateCharacteristic = characteristic
                    }
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    /**
     * The log tag is the simple name of the runtime subclass, not of BearCommon.
     */
    private fun logDebug(msg: String) {
        Log.d(javaClass.simpleName, msg)
    }

    /**
     * Picks the command set from the revision string. An unknown revision first triggers the
     * update hint listener, then falls back to the "mini" or non-mini default revision, and
     * connection continues in both cases. If the revision read fails, only the listener is called
     * and pairing never starts.
     */
    override fun getSecurityAccessSuspend() {
        readSoftwareRevision(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val softwareRevisionDate = SoftwareRevision.from(data)
                val createCommand = DeviceUUIDAndCommandFactory.createBeanFromVersion(
                    "command_type_bear_series", softwareRevisionDate.value
                )
                if (createCommand == null) {
                    hintUserUpdateAppListener?.invoke(softwareRevisionDate.value)
                    // 软件版本号不在列表中时，按名称指定默认版本号
                    val defaultVersion = if (softwareRevisionDate.value.contains("mini",ignoreCase = true)){
                        "BEAR_MINI F.REV.H"
                    }else{
                        "BEAR F.REV.G"
                    }

                    deviceUUIDAndCommand = DeviceUUIDAndCommandFactory.createBeanFromVersion(
                        "command_type_bear_series",
                        defaultVersion
                    )
                } else {
                    deviceUUIDAndCommand = createCommand
                }
                realConnectDevice()
            }

            override fun onReadFailure(exception: BleException?) {
                hintUserUpdateAppListener?.invoke("")
            }
        })
    }

    /**
     * Runs on IO: pairing must succeed before the wake-up loop starts. DeviceReady is published
     * only if the link has not dropped in the meantime, so a late success cannot overwrite a
     * Disconnected state.
     */
    private fun realConnectDevice() {
        scope.launch(Dispatchers.IO) {
            val bluetoothTaskSuccess = bluetoothPair()
            if (!bluetoothTaskSuccess) {
                return@launch
            }
            //配对成功后循环写入唤醒指令
            loopWriteWakeUp()
            if (!isDisconnected) {
                updateConnectionState(ConnectionState.DeviceReady)
            }
        }
    }

    /**
     * Only the second generation gets a default write: motor mode set to "01" on customMode. A
     * null or first-generation command set reports true without writing anything.
     */
    suspend fun writeDefaultDataToDevice(): Boolean {
        var writeDefaultDataSuccess = true
        val uuidAndCommand = deviceUUIDAndCommand
        if (uuidAndCommand == null || uuidAndCommand == AllVersionDeviceUUIDAndCommand.BEAR_SERIES_FIRST) {

        } else if (uuidAndCommand == AllVersionDeviceUUIDAndCommand.BEAR_SERIES_SECOND) {
            writeDefaultDataSuccess =
                writeDataToDevice(
                    uuidAndCommand.uuid.customMode,
                    (uuidAndCommand.command as BearSeriesSecondCommand).motorModeSetPrefixCustom + "01"
                )
        }
        return writeDefaultDataSuccess
    }

    private suspend fun readDeviceSerialNumber(): String {
        return deviceUUIDAndCommand?.uuid?.serialNumber?.let {
            val result = readDataFromDevice(it)
            if (result is BaseResult.Success) {
                val serialNumber = Utils.byte2String(result.value)
                val length = serialNumber.length
                val substring = serialNumber.substring(0, length - 2)
                val ascii = Utils.hexToAscii(substring)
                ascii
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * The activation frame is "0101" followed by the serial number converted by Utils.asciiToHex.
     * It returns false when no command set is known.
     */
    private suspend fun activateDeviceWithSerialNumber(serialNumber: String): Boolean {
        return deviceUUIDAndCommand?.let {
            val activateByte = Utils.asciiToHex(serialNumber)
            val serial = it.uuid.activate
            writeDataToDevice(serial, "0101$activateByte")
        } ?: false
    }

    /**
     * Activated means the read succeeded and the hex text of the value does not start with "00".
     * The inner return leaves the whole function, and the elvis fallback only covers a null
     * command set.
     */
    private suspend fun readActivateState(): Boolean {
        return deviceUUIDAndCommand?.let {
            val result = readDataFromDevice(it.uuid.activate)
            return result is BaseResult.Success && !Utils.byte2String(result.value)
                .startsWith("00")
        } ?: false
    }

    /**
     * Requires the device address to parse into at least six bytes. The frame is "01A1" followed
     * by the hex of bytes 3, 4 and 5, and the result is false when no command set is known.
     */
    private suspend fun bluetoothPair(): Boolean {
        //取设备地址的后三个字节
        return deviceUUIDAndCommand?.let {
            val bytes = hexStringToByteArray(address)
            val data = "01A1" + Utils.byte2String(
                byteArrayOf(
                    bytes[3],
                    bytes[4],
                    bytes[5]
                )
            )
            writeDataToDevice(it.uuid.bluetoothPair, data)
        } ?: false
    }

    /**
     * First-generation frames use the generic mode prefix, while the others use the motor prefix.
     * Any command that is neither first nor second generation is cast to the third-generation
     * type. The write is fire-and-forget on the mode characteristic.
     */
    override suspend fun findMyDevice() {
        //findDeviceMode的指令是没有返回值的
        deviceUUIDAndCommand?.let {
            val deviceCommand = it.command
            val command = if (deviceCommand is BearSeriesFirstCommand) {
                deviceCommand.mode + deviceCommand.findDeviceMode
            } else if (deviceCommand is BearSeriesSecondCommand) {
                deviceCommand.motorPrefixMode + deviceCommand.findDeviceMode
            } else {
                (deviceCommand as BearSeriesThirdCommand).motorPrefixMode + deviceCommand.findDeviceMode
            }
            writeDataToDeviceNoResult(
                it.uuid.mode,
                command
            )
        }
    }

    /**
     * Built the same way as findMyDevice, but with the stop string of the same generation.
     */
    override suspend fun stopFindMyDevice() {
        //findDeviceMode的指令是没有返回值的
        deviceUUIDAndCommand?.let {
            val deviceCommand = it.command
            val command =
                if (deviceCommand is BearSeriesFirstCommand) {
                    deviceCommand.mode + deviceCommand.stopFindMode
                } else if(deviceCommand is BearSeriesSecondCommand){
                    deviceCommand.motorPrefixMode + deviceCommand.stopFindMode
                } else {
                    (deviceCommand as BearSeriesThirdCommand).motorPrefixMode + deviceCommand.stopFindMode
                }
            writeDataToDeviceNoResult(
                it.uuid.mode,
                command
            )
        }
    }

    /**
     * A stop string supplied by the treatment takes priority over the built one. The first
     * generation sends a single frame with mode + "0000". The second and third generations send
     * two separate frames to mode, motor then EMS, each with its prefix + "00".
     */
    fun stopBearMotorAndEms(treatment: Treatment?) {
        deviceUUIDAndCommand?.let {
            val command = it.command
            if (command is BearSeriesFirstCommand) {
                val stopCommand = treatment?.motorOld?.uuid?.stop ?: (command.mode + "0000")
                writeDataToDeviceNoResult(it.uuid.mode, stopCommand)
            } else if (command is BearSeriesSecondCommand) {
                val stopCommand = treatment?.motor?.uuid?.stop ?: command.motorPrefixMode + "00"
                writeDataToDeviceNoResult(it.uuid.mode, stopCommand)
                val emsCommand = treatment?.ems?.uuid?.stop ?: (command.emsPrefixMode + "00")
                writeDataToDeviceNoResult(it.uuid.mode, emsCommand)
            } else if (command is BearSeriesThirdCommand) {
                val stopCommand = treatment?.motor?.uuid?.stop ?: command.motorPrefixMode + "00"
                writeDataToDeviceNoResult(it.uuid.mode, stopCommand)
                val emsCommand = treatment?.ems?.uuid?.stop ?: (command.emsPrefixMode + "00")
                writeDataToDeviceNoResult(it.uuid.mode, emsCommand)
            }
        }
    }

    // buttonIndex: 0 = 只写 EMS，1 = 只写电机，2 = 两者都写
    fun startBearMotorAndEms(
        emsBearData: Int,
        emsNewBearData: List<Int>,
        motorState: Boolean,
        motorLevel: Int,
        buttonIndex: Int
    ) {
        deviceUUIDAndCommand?.let {
            val command = it.command
            if (command is BearSeriesFirstCommand) {
                val sendData =
                    command.mode + emsBearData.toHexString() + if (motorState) "01" else "00"
                writeDataToDeviceNoResult(it.uuid.mode, sendData)
            } else if (command is BearSeriesSecondCommand) {
                // The EMS frame is the EMS prefix, "01", then each value's hex appended in list
                // order; an empty list leaves only prefix + "01".
                val sbBear = StringBuilder()
                emsNewBearData.forEach { value ->
                    sbBear.append(value.toHexString())
                }

                val emsData =
                    command.emsPrefixMode + "01" + sbBear
                val motorSpeedCommand =
                    command.motorPrefixMode + command.motorLevelDataCustom[motorLevel]

                if (buttonIndex == 0) {
                    writeDataToDeviceNoResult(it.uuid.mode, emsData)
                } else if (buttonIndex == 1) {
                    writeDataToDeviceNoResult(it.uuid.mode, motorSpeedCommand)
                } else if (buttonIndex == 2) {
                    writeDataToDeviceNoResult(it.uuid.mode, emsData)
                    writeDataToDeviceNoResult(it.uuid.mode, motorSpeedCommand)
                }
            } else if (command is BearSeriesThirdCommand) {
                val sbBear = StringBuilder()
                emsNewBearData.forEach { value ->
                    sbBear.append(value.toHexString())
                }

                val emsData =
                    command.emsPrefixMode + "01" + sbBear
                val motorSpeedCommand =
                    command.motorPrefixMode + command.motorLevelDataCustom[motorLevel]

                if (buttonIndex == 0) {
                    writeDataToDeviceNoResult(it.uuid.mode, emsData)
                } else if (buttonIndex == 1) {
                    writeDataToDeviceNoResult(it.uuid.mode, motorSpeedCommand)
                } else if (buttonIndex == 2) {
                    writeDataToDeviceNoResult(it.uuid.mode, emsData)
                    writeDataToDeviceNoResult(it.uuid.mode, motorSpeedCommand)
                }
            }
        }

    }

    /**
     * First generation: one write of the save prefix plus the pro or basic string, and its success
     * is returned. Second generation: proCustom/basicCustom is a list of parameter strings, each
     * written with the set prefix. Third generation: each EMS row is written through
     * writeEMSSettings.
     */
    suspend fun saveBearSeriesProModeSelected(
        selectProMode: Boolean,
        actionDataBean: BearSettingsActionData?
    ): Boolean {
        var actionSuccess = false
        val uuidAndCommand = deviceUUIDAndCommand ?: return actionSuccess
        val command = uuidAndCommand.command
        if (command is BearSeriesFirstCommand) {
            actionSuccess = writeDataToDevice(
                uuidAndCommand.uuid.customMode,
                command.emsSavePrefixCustom + if (selectProMode) command.proCustom else command.basicCustom
            )
        } else if (command is BearSeriesSecondCommand) {
            // The labelled run lets the loop stop at the first failed write. actionSuccess then
            // holds false; otherwise it holds the last write's result.
            run earlyReturn@{
                val selectData = if (selectProMode) {
                    command.proCustom
                } else {
                    command.basicCustom
                }
                selectData.forEach {
                    actionSuccess = writeDataToDevice(
                        uuidAndCommand.uuid.customMode,
                        command.emsParameterSetPrefixCustom + it
                    )
                    // 写入失败时停止
                    if (!actionSuccess) {
                        return@earlyReturn
                    }
                }
            }
        } else if (command is BearSeriesThirdCommand) {
            if (null != actionDataBean) {
                val emsdata = if (selectProMode) {
                    actionDataBean.ProEmsLevel
                } else {
                    actionDataBean.BasicEmsLevel
                }
                // The row's position becomes the EMS slot index. Rows with fewer than four values
                // are skipped, and entries past the fourth are ignored.
                emsdata?.forEachIndexed { index, it ->
                    if (it.size >= 4) {
                        val frequency = it[0]
                        val pwmDuty = it[1]
                        val level = it[2]
                        val disctime = it[3]

                        writeEMSSettings(index, true, frequency, pwmDuty, level, disctime)
                    }
                }
            }
        }
        return actionSuccess
    }

    /**
     * Always targets the third-generation customMode UUID, whatever command set is stored. The
     * frame is "0A20", the slot index, "01"/"00" for enabled, then frequency, pwmDuty, level and
     * disctime, each formatted by toLength2Command.
     */
    private suspend fun writeEMSSettings(
        index: Int,
        isEnable: Boolean,
        frequency: Int,
        pwmDuty: Int,
        level: Int,
        disctime: Int
    ) {
            writeDataToDeviceAndVerify(
                AllVersionDeviceUUIDAndCommand.BEAR_SERIES_THIRD.uuid.customMode,
                "0A20" + "${index.toLength2Command()}" + (if (isEnable) "01" else "00") + "${frequency.toLength2Command()}${pwmDuty.toLength2Command()}${level.toLength2Command()}${disctime.toLength2Command()}"
            )

    }

    /**
     * The UI shows levels from motorShowLevel, and the position of the chosen level selects the
     * raw value in motorLevelDataCustom. The first generation sends prefix + "000" + "000" + value
     * twice. Other generations repeat the value five times for BearSeriesSecondCommand.BEAR and
     * three times otherwise.
     */
    suspend fun saveCustomMotorLevel(motorLevel: Int): Boolean {
        var result = false
        deviceUUIDAndCommand?.let {
            val deviceCommand = it.command
            val motorCommand = if (deviceCommand is BearSeriesFirstCommand) {
                val canBeDividedByBigLevelIndex = deviceCommand.motorShowLevel.indexOf(motorLevel)
                val value = deviceCommand.motorLevelDataCustom[canBeDividedByBigLevelIndex]
                deviceCommand.motorSavePrefixCustom + "000" + "000${value}${value}"
            } else {
                val second = deviceCommand as BearSeriesSecondCommand
                val canBeDividedByBigLevelIndex = second.motorShowLevel.indexOf(motorLevel)
                val motorLevelData = second.motorLevelDataCustom
                // A level missing from motorShowLevel gives index -1, which falls back to the last
                // raw value. For example, with show levels [1, 2, 3], a requested level 5 uses the
                // third raw value.
                val value =
                    if (canBeDividedByBigLevelIndex in motorLevelData.indices) {
                        motorLevelData[canBeDividedByBigLevelIndex]
                    } else {
                        motorLevelData.last()
                    }
                val prefix = second.motorLevelSetPrefixCustom
                if (second == BearSeriesSecondCommand.BEAR) {
                    prefix + "${value}${value}${value}${value}${value}"
                } else {
                    prefix + "${value}${value}${value}"
                }
            }
            result =
                writeDataToDevice(it.uuid.customMode, motorCommand)
        }
        return result
    }

    /**
     * False until a command set is known; the same holds for the two checks below.
     */
    fun isFirstVersion(): Boolean {
        return deviceUUIDAndCommand?.let {
            it == AllVersionDeviceUUIDAndCommand.BEAR_SERIES_FIRST
        } ?: false
    }

    fun isSecondVersion(): Boolean {
        return deviceUUIDAndCommand?.let {
            it == AllVersionDeviceUUIDAndCommand.BEAR_SERIES_SECOND
        } ?: false
    }

    /**
     * True for the third-generation command set.
     */
    fun isTelinkVersion(): Boolean {
        return deviceUUIDAndCommand?.let {
            it == AllVersionDeviceUUIDAndCommand.BEAR_SERIES_THIRD
        } ?: false
    }

    /**
     * Second and third generation: writes the "get motor mode" command, then reads the same
     * characteristic and reports true unless the first byte is 0x00. A failed write, a failed
     * read, a null command set or the first generation all report true.
     */
    suspend fun readCustomModeMotorMode(): Boolean {
        val bean = deviceUUIDAndCommand ?: return true
        when (val command = bean.command) {
            is BearSeriesFirstCommand -> return true
            is BearSeriesSecondCommand -> {
                val motorModeCommand = command.motorModeGetCommandCustom
                val result = writeDataToDevice(
                    bean.uuid.customMode,
                    motorModeCommand
                )
                if (!result) {
                    return true
                } else {
                    val r =
                        readDataFromDevice(
                            bean.uuid.customMode
                        )
                    return if (r is BaseResult.Success) {
                        r.value[0] != 0x00.toByte()
                    } else {
                        true
                    }
                }
            }

            is BearSeriesThirdCommand -> {
                val motorModeCommand = command.motorModeGetCommandCustom
                val result = writeDataToDevice(
                    bean.uuid.customMode,
                    motorModeCommand
                )
                if (!result) {
                    return true
                } else {
                    val r =
                        readDataFromDevice(
                            bean.uuid.customMode
                        )
                    return if (r is BaseResult.Success) {
                        r.value[0] != 0x00.toByte()
                    } else {
                        true
                    }
                }
            }

            else -> return true
        }
    }

    /**
     * Returns seconds, defaulting to 120. The second generation writes the get command and reads
     * back; the first two bytes, as hex text, are converted to a decimal number. Only values from
     * 60 to 300 replace the default: a reply giving 180 returns 180, and one giving 30 or 400
     * returns 120.
     */
    suspend fun readCustomModeAutoCloseTime(): Int {
        var time = 120
        val bean = deviceUUIDAndCommand ?: return time
        when (val command = bean.command) {
            is BearSeriesFirstCommand -> return time
            is BearSeriesSecondCommand -> {
                val motorModeCommand = command.autoCloseDeviceTimeGetCommandCustom
                val result = writeDataToDevice(
                    bean.uuid.customMode,
                    motorModeCommand
                )
                if (!result) {
                    return time
                } else {
                    val r =
                        readDataFromDevice(
                            bean.uuid.customMode
                        )
                    return if (r is BaseResult.Success) {
                        val string = Utils.byte2String(r.value.take(2).toByteArray())
                        val decimal = Utils.hex2Decimal(string)
                        // 约束时间在1分钟到5分钟之间
                        if (decimal in 60..300) {
                            time = decimal
                        }
                        time
                    } else {
                        time
                    }
                }
            }

            is BearSeriesThirdCommand -> {
                // The third generation asks with "0BD0" and parses characters 4–7 of the reply's
                // hex text inside the write callback. Replies shorter than 8 characters leave time
                // unchanged, and the same 60–300 rule applies.
                writeDataToDeviceAndVerify(UUIDUtils.characteristicUuid(bean.uuid.customMode.second).toString(), "0BD0", object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        val response = justWrite?.let { Utils.byte2String(it) } ?: return
                        if (response.length < 8) {
                            return
                        }
                        val string = response.substring(4, 8)
                        val decimal = Utils.hex2Decimal(string)
                        // 约束时间在1分钟到5分钟之间
                        if (decimal in 60..300) {
                            time = decimal
                        }
                    }

                    override fun onWriteFailure(exception: BleException?) {
                    }

                })
                return time
            }

            else -> return time
        }
    }

    /**
     * Any command set other than the first generation is cast to the second-generation type. The
     * first generation returns false without writing.
     */
    suspend fun saveCustomModeMotorMode(isOpen: Boolean): Boolean {
        var result = false
        deviceUUIDAndCommand?.let {
            if (it.command !is BearSeriesFirstCommand) {
                val second = it.command as BearSeriesSecondCommand
                val motorCommand = second.motorModeSetPrefixCustom + if (isOpen) "01" else "00"
                result =
                    writeDataToDevice(it.uuid.customMode, motorCommand)
            }
        }
        return result
    }

    /**
     * The second generation appends the value as hex, padding a two-character result with a
     * leading "00" so that the field is four characters (for example 78 becomes 0078). The other
     * non-first generations write "0AD0" plus toLength4Command of the value with verification. The
     * first generation writes nothing.
     */
    suspend fun saveCustomModeAutoCloseTime(value: Int): Boolean {
        var result = false
        deviceUUIDAndCommand?.let {
            val command = it.command
            when(command) {
                is BearSeriesFirstCommand -> {

                }
                is BearSeriesSecondCommand -> {
                    val motorCommand = command.autoCloseDeviceTimeSetPrefixCustom + value.toHexString().let { if (it.length == 2) "00$it" else it }
                    result =
                        writeDataToDevice(it.uuid.customMode, motorCommand)
                }

                else -> {
                    writeDataToDeviceAndVerify(it.uuid.customMode,"0AD0" + value.toLength4Command())
                }
            }
        }
        return result
    }

    /**
     * Falls back to levels 1 to 5 both when no command set is known and when the chosen command
     * has no show levels.
     */
    fun getCustomMotorLevelRange(): List<Int> {
        val uuidAndCommand = deviceUUIDAndCommand
        val rangeList =
            if (uuidAndCommand == null) {
                listOf(1, 2, 3, 4, 5)
            } else {
                val command = uuidAndCommand.command
                if (command is BearSeriesFirstCommand) {
                    command.motorShowLevel
                } else if(command is  BearSeriesSecondCommand){
                    command.motorShowLevel
                }else {
                    (command as  BearSeriesThirdCommand).motorShowLevel
                }
            }
        return rangeList ?: listOf(1, 2, 3, 4, 5)
    }

    /**
     * coroutineScope suspends the caller until every step has run or treatmentJob is cancelled.
     * Each step's frames are sent before waiting step.time seconds, so a step with time 3 holds
     * its output for 3000 ms before the next step starts.
     */
    suspend fun startTreatment(
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData,
        actionDataItem: CommonTreatmentActionDataItem
    ) {
        coroutineScope {
            treatmentJob = launch {
                actionDataItem.steps?.forEach { step ->
                    executeTreatmentStep(pulsationEnabled, microcurrentIntensityLevel, preflightEMSLevels, step)
                    delay(step.time * 1000L)
                }
            }
        }
    }

    /**
     * Only steps of type 2 send anything; other step types are ignored.
     */
    fun executeTreatmentStep(treatment: Treatment, step: StepX, isSubscriptionActive: Boolean) {
        deviceUUIDAndCommand?.let {
            if (step.type == 2) {
                val command = it.command
                if (command is BearSeriesFirstCommand) {
                    val motorLevelValue = getMotorLevelValueByTreatment(treatment, step, true)
                    val motorLevel = motorLevelValue.first
                    val pattern = motorLevelValue.second
                    // The second level sent is the motor level minus the pattern interval. For
                    // example, level 5 with interval 2 sends 5 then 3; with no pattern, the
                    // interval is 0 and the level is sent twice.
                    val intervalLevel = motorLevel - (pattern?.interval ?: 0)
                    val patternValue = pattern?.value ?: 0
                    val t1 = pattern?.t1 ?: 0
                    val t2 = pattern?.t2 ?: 0
                    val motorData = command.motorSetPrefixCustom + patternValue.toHexString() +
                            t1.toHexString() + t2.toHexString() + motorLevel.toHexString() +
                            intervalLevel.toHexString()
                    writeDataToDeviceNoResult(it.uuid.customMode, motorData)

                    // The pattern frame goes to customMode first, then the mode frame turns EMS
                    // and motor on or off. EMS sends its level only when the step's EMS intensity
                    // is positive, and "00" otherwise.
                    val motorState = if ((step.motor?.execute?.intensity ?: 0) > 0) "01" else "00"
                    val emsLevel = getEmsLevelValueByTreatment(treatment, step, true).first
                    val emsData = if ((step.ems?.execute?.intensity ?: 0) > 0) emsLevel else "00"
                    writeDataToDeviceNoResult(it.uuid.mode, command.mode + emsData + motorState)
                } else if (command is BearSeriesSecondCommand) {
                    // A null intensity also differs from 0, so the motor frame is sent for it too.
                    // A positive intensity sends the computed level. Zero skips the motor frame
                    // entirely. Null or negative sends the pattern's first maximum level, or 0 if
                    // it has none.
                    if (step.motor?.execute?.intensity != 0) {
                        val motorLevelValue = getMotorLevelValueByTreatment(treatment, step, true)
                        val motorData = if ((step.motor?.execute?.intensity ?: 0) > 0) {
                            motorLevelValue.first.toHexString()
                        } else {
                            (motorLevelValue.second?.patternMaxMotorLevel?.firstOrNull() ?: 0).toHexString()
                        }
                        writeDataToDeviceNoResult(it.uuid.mode, command.motorPrefixMode + motorData)
                    }
                    // The EMS frame is always sent, with "01" only for a positive intensity; the
                    // level string is appended in both cases.
                    val emsState = if ((step.ems?.execute?.intensity ?: 0) <= 0) "00" else "01"
                    val emsData = StringBuilder(command.emsPrefixMode + emsState)
                        .append(getEmsLevelValueByTreatment(treatment, step, false).first)
                    writeDataToDeviceNoResult(it.uuid.mode, emsData.toString())
                } else if (command is BearSeriesThirdCommand) {
                    // Same as the second generation, except that false is passed to
                    // getMotorLevelValueByTreatment.
                    if (step.motor?.execute?.intensity != 0) {
                        val motorLevelValue = getMotorLevelValueByTreatment(treatment, step, false)
                        val motorData = if ((step.motor?.execute?.intensity ?: 0) > 0) {
                            motorLevelValue.first.toHexString()
                        } else {
                            (motorLevelValue.second?.patternMaxMotorLevel?.firstOrNull() ?: 0).toHexString()
                        }
                        writeDataToDeviceNoResult(it.uuid.mode, command.motorPrefixMode + motorData)
                    }
                    val emsState = if ((step.ems?.execute?.intensity ?: 0) <= 0) "00" else "01"
                    val emsData = StringBuilder(command.emsPrefixMode + emsState)
                        .append(getEmsLevelValueByTreatment(treatment, step, false).first)
                    writeDataToDeviceNoResult(it.uuid.mode, emsData.toString())
                }
            }
        }
    }

    /**
     * microcurrentIntensityLevel is 1-based: level 1 reads row 0 of the EMS tables. The first
     * generation writes the motor frame to customMode before the mode frame, while the other
     * generations write EMS before motor to the mode characteristic.
     */
    suspend fun executeTreatmentStep(
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels:  CommonTreatmentEmsData,
        step: Step
    ) {
        deviceUUIDAndCommand?.let {
            val command = it.command
            if (command is BearSeriesFirstCommand) {
                val motorData = command.motorSetPrefixCustom + "00" + step.time.toHexString() + step.startSpeed.toHexString() + step.lastSpeed.toHexString()
                writeDataToDeviceNoResult(it.uuid.customMode, motorData)


                // The motor runs only when the step enables it and pulsation is also enabled by
                // the caller.
                val andMotorOnOff = if (step.TsonicSwitch == 1 && pulsationEnabled) "01" else "00"
                val isMicrocurrent = if (step.emsSwitch == 1) {
                    val currentGearOfMicrocurrent = preflightEMSLevels.emslevel[microcurrentIntensityLevel - 1]
                    currentGearOfMicrocurrent.toHexString()
                } else {
                    "00"
                }

                val microcurrent = command.mode + isMicrocurrent + andMotorOnOff
                writeDataToDeviceNoResult(it.uuid.mode, microcurrent)

            } else if (command is BearSeriesSecondCommand) {
                // A missing newEmslevel table, or a row beyond its end, appends no values, leaving
                // only the prefix and the "01"/"00" switch.
                val sbBear = StringBuilder(command.emsPrefixMode + if (step.emsSwitch == 1) "01" else "00")
                preflightEMSLevels.newEmslevel?.getOrNull(microcurrentIntensityLevel - 1)?.forEach { number ->
                    sbBear.append(number.toHexString())
                }
                writeDataToDeviceNoResult(it.uuid.mode, sbBear.toString())


                val motor = command.motorPrefixMode + if (step.TsonicSwitch == 1 && pulsationEnabled) step.startSpeed.toHexString() else "00"
                writeDataToDeviceNoResult(it.uuid.mode, motor)
            } else if (command is BearSeriesThirdCommand) {
                var sbBear = StringBuilder("${command.emsPrefixMode}${if (step.emsSwitch == 1) "01" else "00"}")
                preflightEMSLevels.newEmslevel?.getOrNull(microcurrentIntensityLevel - 1)?.forEach { number ->
                    sbBear.append(number.toHexString())
                }
                writeDataToDeviceNoResult(it.uuid.mode, sbBear.toString())


                val motor = command.motorPrefixMode + if (step.TsonicSwitch == 1 && pulsationEnabled) step.startSpeed.toHexString() else "00"
                writeDataToDeviceNoResult(it.uuid.mode, motor)
            }
        }
    }

    /**
     * The job is cancelled first so that no further step frames follow the stop frames.
     */
    fun stopTreatment(treatment: Treatment?) {
        treatmentJob?.cancel()
        stopBearMotorAndEms(treatment)
    }

    /**
     * size is the last index of proEmsLevel, which is used as the slot to compare. The first
     * generation always reports false, and a null command set also gives false.
     */
    suspend fun isBearSeriesProMode(proEmsLevel: List<List<Int>>): Boolean {
        val size = proEmsLevel.size - 1
        val uuidAndCommand = deviceUUIDAndCommand ?: return false
        var isProMode = false
        when (val command = uuidAndCommand.command) {
            is BearSeriesFirstCommand -> {
                // 第一代无法判断，返回 false
                isProMode = false
            }

            is BearSeriesSecondCommand -> {
                // The query type is "04" for BEAR and "02" otherwise. The first 8 hex characters
                // of the reply, prefixed by that type, must equal the last pro string. For
                // example, type "02" and a reply starting "11223344" are compared as "0211223344".
                val type = if (command == BearSeriesSecondCommand.BEAR) "04" else "02"
                writeDataToDevice(
                    uuidAndCommand.uuid.customMode,
                    command.emsParameterGetPrefixCustom + type
                ).run {
                    if (this) {
                        this@BearCommon.readDataFromDevice(uuidAndCommand.uuid.customMode)
                            .let { result ->
                                if (result is BaseResult.Success) {
                                    val byteArray = result.value
                                    // 将字节数组转换为字符串
                                    val string = Utils.byte2String(byteArray)
                                    val substring = string.substring(0, 8)
                                    isProMode =
                                        type + substring == command.proCustom.last()
                                }
                            }
                    }
                }
            }

            else -> {
                // The third generation is pro only when all four values read for the last slot
                // equal the last row of proEmsLevel, and that row holds exactly four numbers.
                readEMSSetting(size) { isOpen, frequency, pwmDuty, level, disctime->
                    val bear = proEmsLevel[size]
                    isProMode = if (bear.size != 4) {
                        false
                    } else {
                        frequency == bear[0] && pwmDuty == bear[1] && level == bear[2] && disctime == bear[3]
                    }
                }
            }
        }
        return isProMode
    }

    /**
     * Sends "0B20" plus the slot index and parses the reply's hex text. The reply must start with
     * the sent command and be at least 16 characters long. Characters 6–7 are the state; when they
     * are "01", characters 8–9, 10–11, 12–13 and 14–15 give frequency, pwmDuty, level and
     * disctime.
     */
    private suspend fun readEMSSetting(index: Int, onReceive: (Boolean, Int, Int, Int, Int) -> Unit) {
        val setting = UUIDUtils.characteristicUuid(
            AllVersionDeviceUUIDAndCommand.BEAR_SERIES_THIRD.uuid.customMode.second
        )
        val command = "0B20" + "${index.toLength2Command()}"
        writeDataToDeviceAndVerify(
            setting.toString(),
            command,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    val data = justWrite?.let { Utils.byte2String(it) } ?: ""
                    if (data.length >= 16 && data.startsWith(command, ignoreCase = true)) {
                        // 读取状态 01/00
                        val isOpen: String = data.substring(6, 8)
                        if (isOpen == "01") {
                            val frequency: Int = Utils.hex2Decimal(data.substring(8, 10))
                            val pwmDuty: Int = Utils.hex2Decimal(data.substring(10, 12))
                            val level: Int = Utils.hex2Decimal(data.substring(12, 14))
                            val disctime: Int = Utils.hex2Decimal(data.substring(14, 16))
                            onReceive(true, frequency, pwmDuty, level, disctime)
                            return
                        }
                    }
                    // A mismatched or short reply, a disabled state or a failed write all fall
                    // back to the fixed defaults for that slot.
                    returnDefaultEMSSeting(index, onReceive)
                }

                override fun onWriteFailure(exception: BleException?) {
                    returnDefaultEMSSeting(index, onReceive)
                }
            }
        )
    }

    /**
     * Returns the position of the reported raw level in motorLevelDataCustom. This position starts
     * at 0, while the fallback when nothing is read is 1. The first generation and a null command
     * set always return 1.
     */
    suspend fun getMotorLevel(): Int {
        var index = 1
        val uuidAndCommand = deviceUUIDAndCommand ?: return index
        when (val command = uuidAndCommand.command) {
            is BearSeriesFirstCommand -> {
                return index
            }

            is BearSeriesSecondCommand -> {
                // 获取电机等级
                writeDataToDevice(
                    uuidAndCommand.uuid.customMode,
                    command.motorLevelGetCommandCustom
                ).run {
                    if (this) {
                        this@BearCommon.readDataFromDevice(uuidAndCommand.uuid.customMode)
                            .let { result ->
                                if (result is BaseResult.Success) {
                                    val byteArray = result.value
                                    // 将字节数组转换为字符串
                                    val string = Utils.byte2String(byteArray)
                                    // Only the first byte of the reply (its first two hex
                                    // characters) is looked up. An unknown value keeps the default
                                    // index, but the motor value fields are still updated.
                                    val substring = string.substring(0, 2)
                                    command.motorLevelDataCustom.indexOf(substring).let {
                                        if (it != -1) {
                                            index = it
                                        }
                                    }
                                    bearSeriesMotorValue = MotorSpeed.fromByteToSpeedLevel(byteArray, 1) ?: 0
                                }
                            }
                    }
                }
            }

            is BearSeriesThirdCommand -> {
                // 获取电机等级
                writeDataToDevice(
                    uuidAndCommand.uuid.customMode,
                    command.motorLevelGetCommandCustom
                ).run {
                    if (this) {
                        this@BearCommon.readDataFromDevice(uuidAndCommand.uuid.customMode)
                            .let { result ->
                                if (result is BaseResult.Success) {
                                    val byteArray = result.value
                                    // 将字节数组转换为字符串
                                    val string = Utils.byte2String(byteArray)
                                    val substring = string.substring(0, 2)
                                    command.motorLevelDataCustom.indexOf(substring).let {
                                        if (it != -1) {
                                            index = it
                                        }
                                    }
                                    // The third generation also stores a pattern value, read with
                                    // argument 1, and takes the motor value with argument 6; a
                                    // null result becomes 0 for each.
                                    bearSeriesMotorPatternValue = MotorSpeed.fromByteToSpeedLevel(byteArray, 1) ?: 0
                                    bearSeriesMotorValue = MotorSpeed.fromByteToSpeedLevel(byteArray, 6) ?: 0
                                }
                            }
                    }
                }
            }
        }


        return index
    }

    /**
     * Second and third generation append "f001" to open and "01" to close; the first generation
     * sends nothing.
     */
    fun openOrCloseRemoteControl(isOpen: Boolean) {
        deviceUUIDAndCommand?.let {
            val command = it.command
            if (command is BearSeriesFirstCommand) {
                // 第一代不支持
            } else if (command is BearSeriesSecondCommand) {
                writeDataToDeviceNoResult(it.uuid.mode, command.remoteControlPrefixMode + if (isOpen) "f001" else "01")
            } else if (command is BearSeriesThirdCommand) {
                writeDataToDeviceNoResult(it.uuid.mode, command.remoteControlPrefixMode + if (isOpen) "f001" else "01")
            }
        }
    }

    companion object {
        // 读取失败时按档位返回默认的 EMS 参数
        fun returnDefaultEMSSeting(level: Int, function: (Boolean, Int, Int, Int, Int) -> Unit) {
            when (level) {
                0 -> {
                    function(true, 100, 23, 1, 128)
                }
                1 -> {
                    function(true, 100, 41, 1, 128)
                }
                2 -> {
                    function(true, 100, 23, 2, 128)
                }
                3 -> {
                    function(true, 100, 45, 2, 128)
                }
                4 -> {
                    function(true, 100, 55, 2, 128)
                }
            }
        }

        /**
         * Short characteristic ids expanded to full UUIDs; onServicesDiscovered compares
         * discovered characteristics against these.
         */
        private val MOTOR_CONTROL_UUID =
            UUIDUtils.characteristicUuid("fff1")
        private val CUSTOM_MODE_UUID =
            UUIDUtils.characteristicUuid("fff2")
        private val EMS_TOUCH_UUID =
            UUIDUtils.characteristicUuid("fff3")
        private val MODE_UUID =
            UUIDUtils.characteristicUuid("0a0a")
        private val EMS_PARAMETER_UUID =
            UUIDUtils.characteristicUuid("0a0b")
        private val BATTERY_VOLTAGE_UUID =
            UUIDUtils.characteristicUuid("0a0c")
        private val WAKE_UP_UUID =
            UUIDUtils.characteristicUuid("0a0d")

        //此特征用来激活设备 0a0f
        private val ACTIVATE_UUID =
            UUIDUtils.characteristicUuid("0a0f")
    }
}
