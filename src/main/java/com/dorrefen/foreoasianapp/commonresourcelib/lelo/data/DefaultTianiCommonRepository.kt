/*
 * Drives a Bluetooth LE device through the Tiani Harmony characteristics. Each method looks up the
 * device's CommonDevice and then reads, writes, or subscribes to one characteristic, passing the
 * caller's callback straight to the library. Motor commands are built as byte arrays and all go
 * through writeRemoteControl, which logs them before writing to the remote-control characteristic.
 * Setting reads take two steps: a command is written to the setting characteristic, and only after
 * that write succeeds is the same characteristic read with the caller's callback. readConfirmed
 * turns the pairing exchange into one suspending result, and setMotorParametersMap and
 * setModesAndLevels rebuild state held in HarmonyRemoteControl.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ModeMotorEntity
import com.dorrefen.common.model.ModesAndLevelsEntity
import com.dorrefen.common.model.MotorParameters
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.renbetra.bluetooth.f1s.tianiharmony.HarmonyRemoteControl
import com.renbetra.bluetooth.f1s.tianiharmony.TianiHarmonyConstants
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps no per-device state of its own. The BLE device is looked up again in each call, stored
 * access data lives in sharedPreferencesManager, and the motor tables live in
 * HarmonyRemoteControl, where every other user of that object shares them.
 */
class DefaultTianiCommonRepository @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
    @Named("Lelo") val sharedPreferencesManager: SharedPreferencesManager,
) :
    TianiCommonRepository {
    /**
     * Tag for the remote-control and motor-parameter log lines below.
     */
    val TAG = "DefaultTianiCommonRepos"

    /**
     * The write callbacks below are plain functions, not coroutines, so they use this scope to
     * call the suspending readSetting once a command write has succeeded.
     */
    private val scope: CoroutineScope = GlobalScope

    /**
     * Returns the access data stored for this device, keyed by its MAC address as a string; no BLE
     * traffic is involved.
     */
    override fun readSecurityAccessData(device: Device): String {
        return sharedPreferencesManager.getAccessData(device.mac.toString())
    }

    /**
     * The buffered channel is handed to whichever callback is created below. The final receive
     * suspends until that callback sends a Result, so this method returns only after the pairing
     * read or access-data write has reported back.
     */
    override suspend fun readConfirmed(device: Device): Result<Boolean> {
        val channel = Channel<Result<Boolean>>(Channel.BUFFERED)
        val blueDevice = getBleDevice(device)
        val accessData = sharedPreferencesManager.getAccessData(device.mac.toString())
        // When nothing usable is stored (empty or whitespace-only), the pairing characteristic is
        // read. Otherwise the stored hex string is converted to bytes and written back to the same
        // characteristic.
        if (accessData.isBlank()) {
            blueDevice.read(
                TianiHarmonyConstants.PAIRING_UUID,
                DefaultTianiCommonRepositoryPairingReadCallback(channel, blueDevice, this, device)
            )
        } else {
            blueDevice.write(
                TianiHarmonyConstants.PAIRING_UUID,
                Utils.hexStringToByteArray(accessData),
                DefaultTianiCommonRepositoryAccessDataWriteCallback(
                    blueDevice,
                    channel,
                    this,
                    device
                )
            )
        }
        return channel.receive()
    }

    /**
     * Repeatedly strips a trailing "00" pair from a hex string; tailrec turns the recursion into a
     * loop. Example: "1234A000" becomes "1234A0" and stops there, because it now ends in "A0". It
     * works on characters, so "1000" becomes "10", and "00" or "0000" becomes the empty string.
     */
    tailrec fun checkSerialNumberEndRule(hexStr: String): String {
        return if (hexStr.endsWith("00")) {
            checkSerialNumberEndRule(hexStr.substring(0, hexStr.length - 2))
        } else {
            hexStr
        }
    }

    /**
     * Starts a firmware-revision read with no callback, waits a fixed 500 ms, then returns
     * whatever firmwareRevision holds at that moment. If the read has not finished by then, the
     * result is the property's earlier value, which may be null.
     */
    override suspend fun getFirmwareRevision(device: Device): FirmwareRevision? {
        val blueDevice = getBleDevice(device)
        blueDevice.readFirmwareRevision(null)
        delay(500)
        return blueDevice.firmwareRevision
    }


    /**
     * The security-access methods all target the pairing characteristic that readConfirmed also
     * uses.
     */
    override suspend fun readSecurityAccess(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.PAIRING_UUID, callback)
    }

    override suspend fun writeSecurityAccess(
        device: Device,
        securityAccess: ByteArray,
        callback: BleWriteCallback?
    ) {
        getBleDevice(device).write(
            TianiHarmonyConstants.PAIRING_UUID,
            securityAccess,
            callback
        )
    }

    override suspend fun securityAccessNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).notify(TianiHarmonyConstants.PAIRING_UUID, callback)
    }

    override suspend fun stopSecurityAccessNotifications(device: Device) {
        getBleDevice(device).stopNotify(TianiHarmonyConstants.PAIRING_UUID)
    }

    /**
     * Battery voltage has only a notify/stop pair, while battery level below also has a one-off
     * read.
     */
    override suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).notify(TianiHarmonyConstants.BATTERY_VOLTAGE_UUID, callback)
    }

    override suspend fun stopBatteryVoltageNotifications(device: Device) {
        getBleDevice(device).stopNotify(TianiHarmonyConstants.BATTERY_VOLTAGE_UUID)
    }


    /**
     * These reads pass the caller's callback directly, so results and failures arrive only through
     * it.
     */
    override suspend fun readMacAddress(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.MAC_UUID, callback)
    }

    override suspend fun readChipId(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.CHIP_UUID, callback)
    }

    override suspend fun readSerialNumber(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.SERIALNUMBER_UUID, callback)
    }

    override suspend fun readUsageLog(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.USER_RECORD_UUID, callback)
    }

    override suspend fun readChargingRecordLog(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.CHARGING_RECORD_UUID, callback)
    }

    /**
     * Wake-up on and off differ only in the single byte written to the advertisement
     * characteristic, which is the WakeUp value truncated to a byte.
     */
    override suspend fun openWakeUp(device: Device, callback: BleWriteCallback?) {
        getBleDevice(device).write(
            TianiHarmonyConstants.ADVERTISEMENT_UUID,
            byteArrayOf(WakeUp.Enabled.value.toByte()),
            callback
        )
    }

    override suspend fun closeWakeUp(device: Device, callback: BleWriteCallback?) {
        getBleDevice(device).write(
            TianiHarmonyConstants.ADVERTISEMENT_UUID,
            byteArrayOf(WakeUp.Disabled.value.toByte()),
            callback
        )
    }

    override suspend fun reboot(device: Device, callback: BleWriteCallback?) {
        getBleDevice(device).write(
            TianiHarmonyConstants.REBOOT_UUID,
            "ee".hexStringToByteArray(),
            callback
        )
    }

    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.BATTERY_LEVEL_UUID, callback)
    }

    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).notify(TianiHarmonyConstants.BATTERY_LEVEL_UUID, callback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        getBleDevice(device).stopNotify(TianiHarmonyConstants.BATTERY_LEVEL_UUID)
    }

    override suspend fun readRemoteControl(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.REMOTE_CONTROL_UUID, callback)
    }

    /**
     * Every remote-control frame in this class ends here, and the hex dump in the log shows the
     * exact bytes sent.
     */
    override suspend fun writeRemoteControl(
        device: Device,
        command: ByteArray,
        callback: BleWriteCallback?
    ) {
        val blueDevice = getBleDevice(device)
        Log.d(TAG, "writeRemoteControl: ${command.joinToHexadecimalString()}")
        // Unlike writeSetting, this passes an extra true argument to CommonDevice.write.
        blueDevice.write(TianiHarmonyConstants.REMOTE_CONTROL_UUID, command, callback, true)
    }

    /**
     * The preset frames from HarmonyRemoteControl are written unchanged.
     */
    override suspend fun openRemoteControl(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.OPEN_REMOTECONTROL.value, callback)
    }

    override suspend fun closeRemoteControl(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.CLOSE_REMOTECONTROL.value, callback)
    }

    override suspend fun openOfflineMode(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.OPEN_OFFLINE_MODE.value, callback)
    }

    override suspend fun closeOfflineMode(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.CLOSE_OFFLINE_MODE.value, callback)
    }

    override suspend fun deviceShutdown(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.DeviceShutdown.value, callback)
    }

    override suspend fun deviceAllFunctionsOFF(device: Device, callback: BleWriteCallback?) {
        writeRemoteControl(device, HarmonyRemoteControl.AllFunctionsOFF.value, callback)
    }

    /**
     * The frame is 0a 11, then the main-motor bytes, then the small-motor bytes for the same
     * level. If either lookup returns null, nothing is written and the callback is never called.
     */
    override suspend fun onlineControlMotorSpeed(
        device: Device,
        level: Int,
        callback: BleWriteCallback?
    ) {
        val mainMotorSpeed = HarmonyRemoteControl.getMainMotorSpeedValueV1(level)
        val smallMotorSpeed = HarmonyRemoteControl.getSmallMotorSpeedValueV1(level)
        if (mainMotorSpeed != null && smallMotorSpeed != null)
            writeRemoteControl(
                device,
                "0a11".hexStringToByteArray() + mainMotorSpeed + smallMotorSpeed,
                callback
            )
    }

    override suspend fun controlMainMotorModeAndSpeed(
        device: Device,
        mode: Int,
        level: Int,
        callback: BleWriteCallback?
    ) {
        // Frame layout: 0a 12, then 01 (the small-motor methods use 02), then the mode as one
        // byte, then the speed bytes. toByte keeps only the low 8 bits, so mode 8 and mode 264
        // both give 08. When the speed lookup returns null, an empty array is still passed to
        // writeRemoteControl.
        val returnByteArray = when (mode) {
            1, 8 -> {
                val data = HarmonyRemoteControl.getMainMotorSpeedValueV1(level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "01".hexStringToByteArray() +
                            mode.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
            else -> {
                val data = HarmonyRemoteControl.getMainMotorSpeedValueV1(level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "01".hexStringToByteArray() +
                            mode.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
        }
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Builds the same frame as the Int-mode overload, but the mode byte is PatternNo and the speed
     * bytes come from the V2 lookup, which receives the whole entity.
     */
    override suspend fun controlMainMotorModeAndSpeed(
        device: Device,
        modeMotorEntity: ModeMotorEntity,
        level: Int,
        callback: BleWriteCallback?
    ) {
        val returnByteArray = when (modeMotorEntity.PatternNo) {
            1, 8 -> {
                val data = HarmonyRemoteControl.getMainMotorSpeedValueV2(modeMotorEntity, level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "01".hexStringToByteArray() +
                            modeMotorEntity.PatternNo.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
            else -> {
                val data = HarmonyRemoteControl.getMainMotorSpeedValueV2(modeMotorEntity, level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "01".hexStringToByteArray() +
                            modeMotorEntity.PatternNo.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
        }
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Same layout as the main-motor version, with 02 as the motor byte and the small-motor V1
     * lookup supplying the speed bytes.
     */
    override suspend fun controlSmallMotorModeAndSpeed(
        device: Device,
        mode: Int,
        level: Int,
        callback: BleWriteCallback?
    ) {
        val returnByteArray = when (mode) {
            1, 8 -> {
                val data = HarmonyRemoteControl.getSmallMotorSpeedValueV1(level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "02".hexStringToByteArray() +
                            mode.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
            else -> {
                val data = HarmonyRemoteControl.getSmallMotorSpeedValueV1(level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "02".hexStringToByteArray() +
                            mode.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
        }
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Small-motor counterpart of the entity overload: 0a 12 02, then PatternNo as a byte, then the
     * V2 small-motor bytes, or an empty array when the lookup is null.
     */
    override suspend fun controlSmallMotorModeAndSpeed(
        device: Device, modeMotorEntity: ModeMotorEntity, level: Int,
        callback: BleWriteCallback?
    ) {
        val returnByteArray = when (modeMotorEntity.PatternNo) {
            1, 8 -> {
                val data = HarmonyRemoteControl.getSmallMotorSpeedValueV2(modeMotorEntity, level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "02".hexStringToByteArray() +
                            modeMotorEntity.PatternNo.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
            else -> {
                val data = HarmonyRemoteControl.getSmallMotorSpeedValueV2(modeMotorEntity, level)
                if (data != null) {
                    "0a12".hexStringToByteArray() +
                            "02".hexStringToByteArray() +
                            modeMotorEntity.PatternNo.toByte() + data
                } else {
                    byteArrayOf()
                }
            }
        }
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Two-step read: 0b 16 is written to the setting characteristic, and on success that
     * characteristic is read with the caller's callback. A failed write is reported through
     * onReadFailure, so the caller only needs to listen on its read callback.
     */
    override suspend fun getMotorContinueModeParameters(device: Device, callback: BleReadCallback) {
        val command = "0b16".hexStringToByteArray()
        writeSetting(
            device = device,
            command = command,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        readSetting(device, callback)
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback.onReadFailure(exception)
                }
            }
        )
    }

    /**
     * The frame starts 0a 12 01 08, followed by level * parameterA + parameterB in hex between
     * four zero bytes and a trailing zero byte. Example: level 2, A 10, B 30 gives 50 = 0x32, so
     * the frame is 0a 12 01 08 00 00 00 00 32 00. When level * A is zero, value equals B and the
     * fixed payload below is sent, whatever B is.
     */
    override suspend fun tryMainMotor(
        device: Device,
        level: Int,
        parameterA: Int,
        parameterB: Int,
        callback: BleWriteCallback?
    ) {
        val value = level * parameterA + parameterB
        var returnByteArray =
            ("0a12" + "01").hexStringToByteArray()
        returnByteArray += 0x08.toByte()
        returnByteArray += if (value != parameterB) {
            "00000000" + Integer.toHexString(value) + "00"
        } else {
            // 保证0级最低功率
            "000000001E00"
        }.hexStringToByteArray()
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Same header with mode byte 08, but the speed part comes from parameterMax.toLength2Command()
     * instead of a computed value.
     */
    override suspend fun tryMainMotor(
        device: Device,
        parameterMax: Int,
        callback: BleWriteCallback?
    ) {
        var returnByteArray =
            ("0a12" + "01").hexStringToByteArray()
        returnByteArray += 0x08.toByte()
        returnByteArray += ("00000000" + parameterMax.toLength2Command() + "00").hexStringToByteArray()
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Small-motor version of tryMainMotor, with 02 in place of 01. A zero product again falls back
     * to the fixed payload.
     */
    override suspend fun trySmallMotor(
        device: Device,
        level: Int,
        parameterA: Int,
        parameterB: Int,
        callback: BleWriteCallback?
    ) {
        val value = level * parameterA + parameterB
        var returnByteArray =
            ("0a12" + "02").hexStringToByteArray()
        returnByteArray += 0x08.toByte()

        returnByteArray += if (value != parameterB) {
            ("00000000" + Integer.toHexString(value) + "00").hexStringToByteArray()
        } else {
            // 保证0级最低功率
            "000000001E00".hexStringToByteArray()
        }
        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Small-motor version of the parameterMax overload: 0a 12 02 08, four zero bytes, the
     * converted maximum, then 00.
     */
    override suspend fun trySmallMotor(
        device: Device,
        parameterMax: Int,
        callback: BleWriteCallback?
    ) {
        var returnByteArray =
            ("0a12" + "02").hexStringToByteArray()
        returnByteArray += 0x08.toByte()

        returnByteArray += ("00000000" + parameterMax.toLength2Command() + "00").hexStringToByteArray()

        writeRemoteControl(device, returnByteArray, callback)
    }

    /**
     * Sends 0a 12 01 00 and, when has2Motors is true, 0a 12 02 00. The same callback is given to
     * both writes, and the second write is issued right after the first call returns.
     */
    override suspend fun stopAllMotor(
        device: Device,
        callback: BleWriteCallback?,
        has2Motors: Boolean
    ) {
        var resMainCByteArray =
            ("0a12" + "01").hexStringToByteArray()
        resMainCByteArray += "00".hexStringToByteArray()

        var resSmallCByteArray =
            ("0a12" + "02").hexStringToByteArray()
        resSmallCByteArray += "00".hexStringToByteArray()

        writeRemoteControl(device, resMainCByteArray, callback)
        if (has2Motors) {
            writeRemoteControl(device, resSmallCByteArray, callback)
        }
    }

    /**
     * readSetting and writeSetting form the two halves of every setting exchange below;
     * writeSetting uses the write call without the extra argument.
     */
    override suspend fun readSetting(device: Device, callback: BleReadCallback) {
        getBleDevice(device).read(TianiHarmonyConstants.SETTING_CONTROL_UUID, callback)
    }

    override suspend fun writeSetting(device: Device, command: ByteArray, callback: BleWriteCallback?) {
        getBleDevice(device).write(TianiHarmonyConstants.SETTING_CONTROL_UUID, command, callback)
    }

    /**
     * Writes 0a 12 plus the number as one byte to the setting characteristic. The motor methods
     * send the same 0a 12 prefix, but to the remote-control characteristic.
     */
    override suspend fun setMotorModeNumber(
        device: Device,
        number: Int,
        callback: BleWriteCallback?
    ) {
        val command =
            "0a12".hexStringToByteArray() + number.toByte()
        writeSetting(device, command, callback)
    }

    /**
     * Same write-then-read pattern as getMotorContinueModeParameters, using the command 0b 12.
     */
    override suspend fun readMotorModeNumber(device: Device, callback: BleReadCallback) {
        val command =
            "0b12".hexStringToByteArray()
        writeSetting(
            device = device,
            command = command,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        callback?.let { readSetting(device, it) }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onReadFailure(exception)
                }
            })
    }

    /**
     * Frame: 0a 13, then the mode number, the main-motor mode and the small-motor mode, each
     * truncated to one byte.
     */
    override suspend fun setDefaultModes(
        device: Device,
        modeNumber: Int,
        mainMotroMode: Int,
        smallMotroMode: Int,
        callback: BleWriteCallback?
    ) {
        val command =
            "0a13".hexStringToByteArray() +
                    modeNumber.toByte() + mainMotroMode.toByte() + smallMotroMode.toByte()
        writeSetting(device, command, callback)
    }

    /**
     * Sends 0b 13 plus the mode-number byte, then reads the setting characteristic once that write
     * succeeds.
     */
    override suspend fun readDefaultModes(
        device: Device,
        modeNumber: Int,
        callback: BleReadCallback
    ) {
        val command =
            "0b13".hexStringToByteArray() + modeNumber.toByte()
        writeSetting(
            device = device,
            command = command,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        callback?.let { readSetting(device, it) }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onReadFailure(exception)
                }
            }
        )
    }

    /**
     * Frame: 0a 14, the mode-number byte, then 01 to enable or 00 to disable; for example, mode 3
     * enabled gives 0a 14 03 01.
     */
    override suspend fun setValidModes(
        device: Device,
        modeNumber: Int,
        enable: Boolean,
        callback: BleWriteCallback?
    ) {
        val command =
            "0a14".hexStringToByteArray() + modeNumber.toByte() + (if (enable) "01" else "00").hexStringToByteArray()
        writeSetting(device, command, callback)
    }

    /**
     * Write-then-read with the command 0b 14; a failed write is forwarded to onReadFailure.
     */
    override suspend fun readValidModes(device: Device, callback: BleReadCallback) {
        val command =
            "0b14".hexStringToByteArray()
        writeSetting(
            device = device,
            command = command,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        callback?.let { readSetting(device, it) }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onReadFailure(exception)
                }
            }
        )
    }

    /**
     * Frame: 0a 17 plus the level as one byte; for example, level 3 gives 0a 17 03.
     */
    override suspend fun setPowerLevel(device: Device, powerLevel: Int, callback: BleWriteCallback?) {
        val command =
            "0a17".hexStringToByteArray() +
                    powerLevel.toByte()
        writeSetting(device, command, callback)
    }

    /**
     * Write-then-read with the command 0b 17.
     */
    override suspend fun readPowerLevel(device: Device, callback: BleReadCallback) {
        val command =
            "0b17".hexStringToByteArray()
        writeSetting(
            device = device,
            command = command,
            callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    scope.launch {
                        callback?.let { readSetting(device, it) }
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onReadFailure(exception)
                }
            }
        )
    }

    /**
     * Frame: 0a d0 followed by the time as two big-endian bytes.
     */
    override suspend fun setOfflineUseTime(
        device: Device,
        time: Int,
        callback: BleWriteCallback?
    ) {
        val command =
            "0ad0".hexStringToByteArray()
        // Values above 65535 are capped to ffff. Example: 300 gives "12c", which is padded to
        // "012c" and sent as 0a d0 01 2c. A negative time gives eight hex digits from
        // Integer.toHexString, which the padding leaves unchanged.
        val inputHexString = if (time > 65535) "ffff" else Integer.toHexString(time)

        // Left-pad to four hex digits (two bytes)
        val data = when (inputHexString.length) {
            0 -> "0000"
            1 -> "000$inputHexString"
            2 -> "00$inputHexString"
            3 -> "0$inputHexString"
            else -> inputHexString
        }
        writeSetting(device, command + data.hexStringToByteArray(), callback)
    }

    /**
     * Write-then-read with the command 0b d0; the read result comes only through the caller's
     * callback.
     */
    override suspend fun readOfflineUseTime(device: Device, callback: BleReadCallback) {
        val command =
            "0bd0".hexStringToByteArray()
        writeSetting(device, command, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                scope.launch {
                    callback?.let { readSetting(device, it) }
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                callback?.onReadFailure(exception)
            }
        })
    }


    /**
     * Every method resolves its device through here; the cast throws when the provider's result is
     * not a CommonDevice.
     */
    override fun getBleDevice(device: Device) =
        bluetoothProvider.getDevice(device) as CommonDevice


    /**
     * Rebuilds four tables owned by HarmonyRemoteControl. They are cleared first, so keys from an
     * earlier, longer parameter list do not survive. Keys are 1-based: the entry at list index 0
     * is stored under key 1.
     */
    override fun setMotorParametersMap(motorParameters: MotorParameters) {
        val pattern1MainMotorLevelSpeedMap = HarmonyRemoteControl.PATTERN_1_MAIN_MOTOR_LEVEL_SPEED_MAP
        val pattern1SmallSmotorLevelSpeedMap = HarmonyRemoteControl.PATTERN_1_SMALL_SMOTOR_LEVEL_SPEED_MAP

        val mainMotorLevelModeAndSpeedMap = HarmonyRemoteControl.MAIN_MOTOR_LEVEL_MODE_AND_SPEED_MAP
        val smallMotorLevelModeAndSpeedMap = HarmonyRemoteControl.SMALL_MOTOR_LEVEL_MODE_AND_SPEED_MAP

        pattern1MainMotorLevelSpeedMap.clear()
        pattern1SmallSmotorLevelSpeedMap.clear()

        mainMotorLevelModeAndSpeedMap.clear()
        smallMotorLevelModeAndSpeedMap.clear()

        // Each continuous-mode entry yields one six-byte main-motor frame and one six-byte
        // small-motor frame under the same key.
        motorParameters?.ContinueModeParameters?.forEachIndexed { index, value ->
            setContinueModeParametersMapByData(
                index,
                value.MainMotor,
                pattern1MainMotorLevelSpeedMap
            )
            setContinueModeParametersMapByData(
                index,
                value.SmallMotor,
                pattern1SmallSmotorLevelSpeedMap
            )
        }

        // For each wave mode, the per-beat values become hex pieces whose width depends on the
        // beat position, and the pieces are joined. Example: main values [300, 5, 7, 200] give
        // "012c" + "0005" + "07" + "c8" = "012c000507c8", stored as six bytes under key index + 1.
        motorParameters?.WaveModeParameters?.forEachIndexed { index, value ->
            var mainMotorHexString = ""
            value.MainMotor.forEachIndexed { beatIndex, value1 ->
                mainMotorHexString += beatIndex.getHexStringByIndex(
                    value1
                )
            }
            Log.d(TAG, "setMotorParametersMap: main:key:${index + 1}, value:$mainMotorHexString")

            mainMotorLevelModeAndSpeedMap[index + 1] = mainMotorHexString.hexStringToByteArray()

            var smallMotorHexString = ""
            value.SmallMotor.forEachIndexed { beatIndex, value1 ->
                smallMotorHexString += beatIndex.getHexStringByIndex(
                    value1
                )
            }
            Log.d(TAG, "setMotorParametersMap: small:key:${index + 1}, value:$smallMotorHexString")
            smallMotorLevelModeAndSpeedMap[index + 1] =
                smallMotorHexString.hexStringToByteArray()
        }
    }

    /**
     * Example: speed 5 gives "05", so "000000000500" is stored as six bytes under index + 1. Speed
     * 0 gives 00 in the same position. A negative speed has eight hex digits, so it also ends up
     * as ff.
     */
    fun setContinueModeParametersMapByData(
        index: Int,
        speed: Int,
        map: MutableMap<Int, ByteArray>
    ) {
        val speedHexString = Integer.toHexString(speed)
        // One byte of speed; anything longer is clamped to 0xff
        var pattern1ModeSpeed = when (speedHexString.length) {
            0 -> "00"
            1 -> "0$speedHexString"
            2 -> speedHexString
            else -> "ff"
        }
        pattern1ModeSpeed = "00000000$pattern1ModeSpeed" + "00"
        Log.d(TAG, "setMotorParametersMap: pattern1ModeSpeed:key:${index + 1}, value:$pattern1ModeSpeed")

        map[index + 1] = pattern1ModeSpeed.hexStringToByteArray()
    }

    /**
     * The receiver is the beat index. Beats 0 and 1 are padded to four hex digits, beats 2 and 3
     * to at least two, and later beats are left exactly as Integer.toHexString returns them.
     * Values over 65535 become ffff for any beat.
     */
    private fun Int.getHexStringByIndex(mainMotorValue: Int): String {
        var hexString = if (mainMotorValue > 65535) "ffff" else Integer.toHexString(mainMotorValue)
        val data = when (this) {
            0, 1 -> {
                when (hexString.length) {
                    0 -> "0000"
                    1 -> "000$hexString"
                    2 -> "00$hexString"
                    3 -> "0$hexString"
                    else -> hexString
                }
            }
            2, 3 -> {
                when (hexString.length) {
                    0 -> "00"
                    1 -> "0$hexString"
                    else -> hexString
                }
            }
            else -> hexString
        }
        return data
    }


    /**
     * Replaces the shared value in HarmonyRemoteControl. Null is stored as given, which clears any
     * earlier entity for every user of that object.
     */
    override fun setModesAndLevels(modesAndLevelsEntity: ModesAndLevelsEntity?) {
        HarmonyRemoteControl.MODES_AND_LEVELS_ENTITY = modesAndLevelsEntity
    }
}
