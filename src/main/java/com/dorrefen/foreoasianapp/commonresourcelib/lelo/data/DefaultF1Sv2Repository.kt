/*
 * Adapts the Bluetooth device layer for a device with a main and a small motor to the
 * F1Sv2Repository interface. Most methods turn the app's Device into a CommonDevice through the
 * injected BluetoothProvider and pass the caller's callback straight on. Custom-mode reads first
 * write a read command, and they read the reply only after that write succeeds. A few methods turn
 * callbacks into a suspending Result by sending into a buffered channel and waiting for its first
 * element. readConfirmed stores access data, serial number and firmware revision through the
 * preferences manager, and onlineSetMode keeps parameter strings read from the device in two
 * in-memory caches.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.content.ContentValues.TAG
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.f1s.Cap
import com.dorrefen.bluetooth.f1s.Motor
import com.dorrefen.bluetooth.f1s.NewOnlineMode
import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import com.renbetra.bluetooth.f1s.common.MotorControl
import com.renbetra.bluetooth.f1s.v2.CustomMode
import com.renbetra.bluetooth.f1s.v2.Mode
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The preferences manager is the one bound under the name "Lelo". It is the only place where
 * security access data and device details are kept between calls. The two parameter caches live
 * only as long as this instance.
 */
class DefaultF1Sv2Repository @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
    @Named("Lelo") private val sharedPreferencesManager: SharedPreferencesManager
) : F1Sv2Repository {
    /**
     * Holds the result of getMotorMode. It is shared by every call rather than made per call.
     * Because the channel is buffered, the BLE callbacks can call trySend without suspending, and
     * the waiting caller picks up the value with receive.
     */
    private val motorModeChannel: Channel<Result<Slot>> = Channel(Channel.BUFFERED)
    /**
     * Works the same way as motorModeChannel, but for readCapSensor: the callbacks put one Success
     * or Failure into it, and the suspended caller takes it out.
     */
    private val capSensorChannel: Channel<Result<Boolean>> = Channel(Channel.BUFFERED)
    /**
     * Holds the raw hex reply of readMotorContinueModeParameters, set the first time onlineSetMode
     * handles motor mode 8. Characters 0–4 hold the main motor's t1 and t2, and characters 4–8
     * hold the small motor's. Once the value is set, mode 8 calls stop reading it from the device.
     */
    var mode8ParametersCache: String? = null
    /**
     * Maps a power level, as an Int, to the first 24 hex characters (12 bytes) of that level's
     * parameter read. onlineSetMode fills it for every mode except 8. The key holds only the power
     * level, and nothing shown clears the map.
     */
    var modeLevelParametersCacheMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * This method and those down to stopButtonNotifications each resolve the device and forward
     * the call unchanged. Results reach the caller only through the callback it supplied.
     */
    override suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).batteryVoltageNotifications(callback)
    }

    override suspend fun stopBatteryVoltageNotifications(device: Device) {
        getBleDevice(device).stopBatteryVoltageNotifications()
    }

    override suspend fun readMacAddress(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readMacAddress(callback)
    }

    override suspend fun readChipId(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readChipId(callback)
    }

    override suspend fun readSerialNumber(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readSerialNumber(callback)
    }

    override suspend fun readUsageLog(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readUsageLog(callback)
    }

    /**
     * Reads synchronously from preferences, keyed by the MAC's string form. This is the same value
     * that readConfirmed checks with isNotBlank to choose its path.
     */
    override fun readSecurityAccessData(device: Device): String {
        return sharedPreferencesManager.getAccessData(device.mac.toString())
    }

    /**
     * Works out whether the device accepts this app, and suspends until a BLE callback sends the
     * answer. If access data is already stored, it writes those bytes back. If not, it reads the
     * device's access bytes and decides from their prefix, or registers them by writing them back
     * and storing them. A per-call channel keeps this answer apart from the class-level channels.
     */
    override suspend fun readConfirmed(device: Device): Result<Boolean> {
        // The channel is local, so results from overlapping calls to readConfirmed stay separate.
        val readConfirmedChannel: Channel<Result<Boolean>> = Channel(Channel.BUFFERED)
        val deviceBle = getBleDevice(device)
        val accessData = sharedPreferencesManager.getAccessData(device.mac.toString())
        // Stored access data means the device was registered earlier. Writing the stored bytes
        // back is treated as the check, and a successful write counts as confirmation.
        if (accessData.isNotBlank()) {
            deviceBle.writeSecurityAccess(
                Utils.hexStringToByteArray(accessData),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        readConfirmedChannel.trySend(Result.Success(true))
                    }

                    // A failed write overwrites the stored record with empty access data, serial
                    // number and firmware revision, while keeping name, MAC, photo and product id.
                    // Because the access data is now blank, the next call goes down the read path.
                    // photo and osProductId must be non-null, or !! throws inside this callback.
                    override fun onWriteFailure(exception: BleException?) {
                        Log.e(TAG, "Fail to get an access data: ${device.name}")
                        sharedPreferencesManager.putDeviceData(
                            device.name.toString(),
                            device.mac.toString(),
                            "",
                            device.photo!!,
                            device.osProductId!!,
                            "",
                            "")
                        readConfirmedChannel.trySend(Result.Success(false))
                    }
                })
        } else {
            // With no stored access data, the access bytes read from the device decide the result.
            // Example: a reply rendering as "010000…" gives true, "000000…" gives false, and
            // anything else, such as "5A3C…", is written back to the device and registered.
            deviceBle.readSecurityAccess(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    data?.let {
                        val hexStr = data.joinToHexadecimalString()

                        // These prefix checks are done on the hex text, so each "00" pair is one
                        // byte. The return keeps the write-back below from running for these two
                        // known states.
                        if (hexStr.startsWith("010000")) {
                            readConfirmedChannel.trySend(Result.Success(true))
                            return
                        } else if (hexStr.startsWith("000000")) {
                            readConfirmedChannel.trySend(Result.Success(false))
                            return
                        }

                        // Sends the same bytes back to the device. Only after that write succeeds
                        // are they saved as this device's access data.
                        deviceBle.writeSecurityAccess(data, object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                                // The access data is turned into text here, before the coroutine
                                // starts. Inside the serial-number callback below, the name data
                                // refers to that callback's own parameter.
                                val accessDataText = Utils.byte2String(data)

                                // The write callback is not a suspend context, but
                                // getFirmwareRevision is a suspend function that waits 500 ms.
                                // Launching on the IO dispatcher lets the callback return at once
                                // while the firmware and serial reads go on.
                                GlobalScope.launch(Dispatchers.IO) {
                                    // If the result is not FirmwareRevision.Value, the firmware
                                    // revision is stored as an empty string.
                                    var firmwareRevision = ""
                                    val result = getFirmwareRevision(device)
                                    if (result is FirmwareRevision.Value) {
                                        firmwareRevision = result.firmwareRevision
                                    }
                                    deviceBle.readSerialNumber(object : BleReadCallback() {
                                        override fun onReadSuccess(data: ByteArray) {
                                            var hexSerialNumber: String = Utils.byte2String(data)
                                            // Trailing zero bytes are stripped before the ASCII
                                            // conversion. Example: "41423100" becomes "414231",
                                            // which is then passed to Utils.hexToAscii.
                                            val serialNumber = Utils.hexToAscii(checkSerialNumberEndRule(hexSerialNumber))

                                            // The device record is stored only after both the
                                            // firmware and serial reads, so a saved access value
                                            // always comes with a serial number. Failing to read
                                            // the serial number stores nothing and returns false.
                                            sharedPreferencesManager
                                                .putDeviceData(
                                                    device.name.toString(),
                                                    device.mac.toString(),
                                                    accessDataText,
                                                    device.photo!!,
                                                    device.osProductId!!,
                                                    serialNumber,
                                                    firmwareRevision
                                                )

                                            Log.i(TAG, "Device name: ${device.name}")
                                            Log.i(TAG, "Device MAC: ${device.mac}")
                                            Log.i(TAG, "Device firmwareRevision: $firmwareRevision")
                                            Log.i(TAG, "Device sn: $serialNumber")

                                            readConfirmedChannel.trySend(Result.Success(true))
                                        }

                                        override fun onReadFailure(exception: BleException?) {
                                            readConfirmedChannel.trySend(Result.Success(false))
                                        }
                                    })
                                }
                            }

                            override fun onWriteFailure(exception: BleException?) {
                                readConfirmedChannel.trySend(Result.Success(false))
                            }
                        })
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    // Only a failed first read becomes Result.Failure. Every later write or read
                    // failure on this path gives Success(false).
                    readConfirmedChannel.trySend(Result.Failure(Error.F1SException(exception.toString())))
                }
            })
        }

        // Suspends until one of the callbacks above sends a value.
        return readConfirmedChannel.receive()
    }

    // Strips trailing "00" byte pairs from the hex serial number
    private fun checkSerialNumberEndRule(hexStr: String): String {
        var string = hexStr
        if (string.endsWith("00")) {
            string = string.substring(0, string.length - 2)
            string = checkSerialNumberEndRule(string)
        }
        return string
    }

    override suspend fun readSecurityAccess(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readSecurityAccess(callback)
    }

    /**
     * The bytes go through unchanged. readConfirmed calls the device method directly rather than
     * through this wrapper.
     */
    override suspend fun writeSecurityAccess(device: Device, securityAccess: ByteArray, callback: BleWriteCallback) {
        getBleDevice(device).writeSecurityAccess(securityAccess, callback)
    }

    override suspend fun securityAccessNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).securityAccessNotifications(callback)
    }

    override suspend fun stopSecurityAccessNotifications(device: Device) {
        getBleDevice(device).stopSecurityAccessNotifications()
    }

    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readBatteryLevel(callback)
    }

    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).batteryLevelNotifications(callback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        getBleDevice(device).stopBatteryLevelNotifications()
    }

    override suspend fun lengthNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).lengthNotifications(callback)
    }

    override suspend fun stopLengthNotifications(device: Device) {
        getBleDevice(device).stopLengthNotifications()
    }

    override suspend fun accelerometerNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).accelerometerNotifications(callback)
    }

    override suspend fun stopAccelerometerNotifications(device: Device) {
        getBleDevice(device).stopAccelerometerNotifications()
    }

    override suspend fun readRemoteControl(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readRemoteControl(callback)
    }

    /**
     * The single command byte is wrapped in a one-element array because the device method takes a
     * ByteArray.
     */
    override suspend fun writeRemoteControl(device: Device, command: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeRemoteControl(byteArrayOf(command), callback)
    }

    override suspend fun readPressure(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readPressure(callback)
    }

    override suspend fun pressureNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).pressureNotifications(callback)
    }

    override suspend fun stopPressureNotifications(device: Device) {
        getBleDevice(device).stopPressureNotifications()
    }

    override suspend fun hallNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).hallNotifications(callback)
    }

    override suspend fun stopHallNotifications(device: Device) {
        getBleDevice(device).stopHallNotifications()
    }

    override suspend fun readButton(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readButton(callback)
    }

    override suspend fun buttonNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).buttonNotifications(callback)
    }

    override suspend fun stopButtonNotifications(device: Device) {
        getBleDevice(device).stopButtonNotifications()
    }

    /**
     * Returns the MotorSpeedData that the device object gives, with no BLE callback involved.
     */
    override suspend fun readMotorControl(device: Device): MotorSpeedData {
        return getBleDevice(device).getMotorSpeedData()
    }

    override suspend fun startMotorControl(device: Device, speedMainMotor: Int, speedVibratorMotor: Int, callback: BleWriteCallback) {
        getBleDevice(device).setMotorSpeed(speedMainMotor, speedVibratorMotor, callback)
    }

    /**
     * Stop, shutdown and accelerometer check all write a MotorControl value through the same
     * writeMotorControl call. Only the value differs.
     */
    override suspend fun stopMotorControl(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeMotorControl(MotorControl.MotorStop.value, callback)
    }

    override suspend fun deviceShutdown(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeMotorControl(MotorControl.DeviceShutdown.value, callback)
    }

    override suspend fun verifyAccelerometer(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeMotorControl(MotorControl.VerifyAccelerometer.value, callback)
    }

    /**
     * A custom-mode read happens in two steps: write the command that asks for the setting, and
     * only after that write succeeds, read the custom-mode reply into the caller's callback. A
     * failed write is passed to the caller as onReadFailure, so the caller handles a single
     * callback type either way.
     */
    override suspend fun readOfflineUseTime(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)

        commonDevice.writeCustomMode(CustomMode.getReadOfflineUseTimeCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    /**
     * The time bytes are passed on as given. CustomMode builds the command around them.
     */
    override suspend fun writeOfflineUseTime(device: Device, time: ByteArray, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetOfflineUseTimeCommand(time), callback)
    }

    /**
     * Uses the same command-then-read sequence as readOfflineUseTime. The reply reaches the
     * caller's callback unparsed.
     */
    override suspend fun readModeNumber(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadCurrentModeNumberCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }

        })
    }

    override suspend fun writeModeNumber(device: Device, mode: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetCurrentModeNumberCommand(mode), callback)
    }

    /**
     * Uses the same command-then-read sequence. Parsing of the power level is left to the caller.
     */
    override suspend fun readPowerLevel(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadPowerLevelCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    override suspend fun writePowerLevel(device: Device, powerLevel: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetPowerLevelCommand(powerLevel), callback)
    }

    /**
     * Factory reset and system off are both plain custom-mode writes. Whether they worked is
     * reported only through the caller's write callback.
     */
    override suspend fun writeSystemControlFactoryReset(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetSystemControlFactoryResetCommand(), callback)
    }

    override suspend fun writeSystemControlSystemOff(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetSystemControlSystemOffCommand(), callback)
    }

    /**
     * Issues the read command, reads the reply, and turns it into a Boolean with Cap.from. The
     * value arrives through capSensorChannel, and the caller suspends until a write or read
     * callback sends into it. A failed write and a failed read both come back as Result.Failure
     * with the exception's text.
     */
    override suspend fun readCapSensor(device: Device): Result<Boolean> {
        val commonDevice = getBleDevice(device)

        commonDevice.writeCustomMode(CustomMode.getReadCapSensorCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        data?.let {
                            capSensorChannel.trySend(Result.Success(Cap.from(data).value))
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        capSensorChannel.trySend(Result.Failure(Error.F1SException(exception.toString())))
                    }

                })
            }

            override fun onWriteFailure(exception: BleException?) {
                capSensorChannel.trySend(Result.Failure(Error.F1SException(exception.toString())))
            }

        })

        return capSensorChannel.receive()
    }


    /**
     * Passes a null callback, so the caller gets no confirmation that the write reached the
     * device.
     */
    override suspend fun writeCapSensor(device: Device, on: Boolean) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetCapSensorCommand(on), null)
    }


    /**
     * Uses the same command-then-read sequence as the other custom-mode reads.
     */
    override suspend fun readNotifySensorInterval(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadNotifySensorDataIntervalCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    override suspend fun writeNotifySensorInterval(device: Device, time: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetNotifySensorDataIntervalCommand(time), callback)
    }

    /**
     * Uses the same command-then-read sequence. The lock state is decoded by the caller.
     */
    override suspend fun readDeviceLockStatus(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadDeviceLockStatusCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    override suspend fun writeDeviceLockStatus(device: Device, on: Boolean, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetDeviceLockStatusCommand(on), callback)
    }

    /**
     * Reads the LED brightness used offline with the same command-then-read sequence.
     */
    override suspend fun read8LEDBrightness(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)

        commonDevice.writeCustomMode(CustomMode.getReadLedOfflineBrightnessCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    override suspend fun write8LEDBrightness(device: Device, brightness: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetLedOfflineBrightnessCommand(brightness), callback)
    }

    override suspend fun writeDeviceName(device: Device, name: ByteArray, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetDeviceNameCommand(name), callback)
    }

    /**
     * Reads the internal RGB setting with the same command-then-read sequence. The three colour
     * values are left in the raw reply.
     */
    override suspend fun readRGB(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadInternalRGBSettingCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }

        })
    }

    override suspend fun writeRGB(device: Device, red: Byte, green: Byte, blue: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetInternalRGBSettingCommand(red, green, blue), callback)
    }

    /**
     * Starts a firmware-revision read with no callback, waits a fixed 500 ms, then returns
     * whatever the device object's firmwareRevision holds at that moment. No callback confirms
     * that the read finished within the wait. readConfirmed relies on this and stores an empty
     * string unless the result is FirmwareRevision.Value.
     */
    override suspend fun getFirmwareRevision(device: Device): FirmwareRevision {
        val commonDevice = getBleDevice(device)
        commonDevice.readFirmwareRevision(null)
        delay(500)
        return commonDevice.firmwareRevision
    }

    override suspend fun getSoftwareRevision(device: Device): SoftwareRevision {
        val commonDevice = getBleDevice(device)
        commonDevice.readSoftwareRevision(null)
        // Same wait as getFirmwareRevision, so the reply can arrive before the value is read.
        delay(500)
        return commonDevice.softwareRevision
    }

    /**
     * slot, mainMotorMode and smallMotorMode are written in a single command. The callback may be
     * null.
     */
    override suspend fun offlineSetMode(device: Device, slot: Byte, mainMotorMode: Byte, smallMotorMode: Byte, callback: BleWriteCallback?) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetMotorModeSettingsCommand(slot, mainMotorMode, smallMotorMode), callback)
    }

    /**
     * Converts the Int mode to a Byte for the read command. The raw reply is then decoded with
     * Slot.from using the original Int. The result comes back through the class-level
     * motorModeChannel, and the caller suspends until a callback sends into it.
     */
    override suspend fun getMotorMode(device: Device, mode: Int): Result<Slot> {
        val commonDevice = getBleDevice(device)

        commonDevice.writeCustomMode(CustomMode.getReadMotorModeSettingsCommand(mode.toByte()), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray) {
                        val slot = Slot.from(mode, data)
                        motorModeChannel.trySend(Result.Success(slot))
                    }

                    override fun onReadFailure(exception: BleException?) {
                        motorModeChannel.trySend(Result.Failure(Error.F1SException(exception.toString())))
                    }
                })
            }

            override fun onWriteFailure(exception: BleException?) {
                motorModeChannel.trySend(Result.Failure(Error.F1SException(exception.toString())))
            }

        })

        return motorModeChannel.receive()
    }

    override suspend fun offlineSetModeFlag(device: Device, modeNumber: Byte, flag: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetMotorModeEnableFlagCommand(modeNumber, flag), callback)
    }

    override suspend fun readOfflineModeFlag(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadMotorModeEnableFlagCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    /**
     * All eight motor timing and power bytes for one power level go out in a single custom-mode
     * command. readOfflineMotorModeParametersForPowerLevel reads the same level back.
     */
    override suspend fun offlineMotorModeParametersForPowerLevel(device: Device, powerLevel: Byte, mainMotorT1: Byte, mainMotorT2: Byte, mainMotorPMax: Byte, mainMotorPMin: Byte, smallMotorT1: Byte, smallMotorT2: Byte, smallMotorPMax: Byte, smallMotorPMin: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetMotorModeParametersCommand(
            powerLevel,
            mainMotorT1,
            mainMotorT2,
            mainMotorPMax,
            mainMotorPMin,
            smallMotorT1,
            smallMotorT2,
            smallMotorPMax,
            smallMotorPMin
        ), callback)
    }

    /**
     * onlineSetMode uses this read to fill modeLevelParametersCacheMap. Only the first 24 hex
     * characters of the reply are kept there.
     */
    override suspend fun readOfflineMotorModeParametersForPowerLevel(device: Device, powerLevel: Byte, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadMotorModeParametersCommand(powerLevel), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    /**
     * Writes the A and B parameters for both motors in one command. The reply of the matching read
     * is what mode8ParametersCache stores.
     */
    override suspend fun motorContinueModeParameters(device: Device, mainMotorParA: Byte, mainMotorParB: Byte, smallMotorParA: Byte, smallMotorParB: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeCustomMode(CustomMode.getSetMotorContinueModeParametersCommand(
            mainMotorParA,
            mainMotorParB,
            smallMotorParA,
            smallMotorParB
        ), callback)
    }

    /**
     * onlineSetMode calls this read the first time motor mode 8 is requested. Its reply must be at
     * least 8 hex characters long to be used there.
     */
    override suspend fun readMotorContinueModeParameters(device: Device, callback: BleReadCallback) {
        val commonDevice = getBleDevice(device)
        commonDevice.writeCustomMode(CustomMode.getReadMotorContinueModeParametersCommand(), object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                commonDevice.readCustomMode(callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback.onReadFailure(exception)
            }
        })
    }

    /**
     * Online-mode writes go through writeMode rather than writeCustomMode. Writes with a null
     * callback are sent without any confirmation reaching the caller.
     */
    override suspend fun onlineModeTurnOffAllFunctions(device: Device) {
        getBleDevice(device).writeMode(Mode.getTurnOffAllFunctionsCommand(), null)
    }

    /**
     * Issues the two turn-off writes one after the other without waiting. Neither write has a
     * callback, so nothing reports whether either one succeeded.
     */
    override suspend fun onlineModeTurnOffAllMotor(device: Device) {
        onlineModeTurnMainMotor(device)
        onlineModeTurnSmallMotor(device)
    }

    override suspend fun onlineModeTurnMainMotor(device: Device) {
        getBleDevice(device).writeMode(Mode.getTurnOffMotor1Command(), null)
    }

    override suspend fun onlineModeTurnSmallMotor(device: Device) {
        getBleDevice(device).writeMode(Mode.getTurnOffMotor2Command(), null)
    }

    /**
     * Sends the caller's t1 and t2 bytes directly, with no caching or device read. The overload
     * below instead fills its parameters from the caches.
     */
    override suspend fun onlineSetMode(device: Device, motor: Byte, motorMode: Byte, t1: ByteArray, t2: ByteArray, pMax: Byte, pMin: Byte) {
        getBleDevice(device).writeMode(Mode.getModeCommand(motor, motorMode, t1, t2, pMax, pMin), null)
    }

    /**
     * Motor mode 8 builds a continue-mode command from that motor's t1 and t2. Every other mode
     * builds a mode command from the 24-character parameter string for the requested power level.
     * Each path uses a cached string when it has one, and otherwise reads the device, caches the
     * reply, then writes. A failed read is reported to the caller as onWriteFailure.
     */
    override suspend fun onlineSetMode(device: Device, onlineMode: NewOnlineMode, callback: BleWriteCallback?) {
        val commonDevice = getBleDevice(device)
        if (onlineMode.motorMode.toInt() == 8) {
            mode8ParametersCache?.let { mode8ParametersCache ->
                if (onlineMode.motor == Motor.MotorMain) {
                    val t1 = mode8ParametersCache.substring(0, 2)
                    val t2 = mode8ParametersCache.substring(2, 4)
                    commonDevice.writeMode(Mode.getContinueModeCommand(
                        onlineMode.motor.value,
                        onlineMode.motorMode,
                        onlineMode.powerLevel,
                        Utils.hex2Decimal(t1),
                        Utils.hex2Decimal(t2),
                    ), callback)
                } else if (onlineMode.motor == Motor.MotorSmall) {
                    val t1 = mode8ParametersCache.substring(4, 6)
                    val t2 = mode8ParametersCache.substring(6, 8)
                    commonDevice.writeMode(Mode.getContinueModeCommand(
                        onlineMode.motor.value,
                        onlineMode.motorMode,
                        onlineMode.powerLevel,
                        Utils.hex2Decimal(t1),
                        Utils.hex2Decimal(t2),
                    ), callback)
                }
            } ?: run {
                readMotorContinueModeParameters(device, object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        val hexStr = Utils.byte2String(data)
                        Log.d("readMode3", "onlineMode=8 $hexStr")

                        // A blank or short reply leaves the cache empty and writes nothing, so the
                        // next mode-8 call reads the device again. Eight characters are needed
                        // because the small motor's values end at index 8.
                        if (hexStr.isBlank() || hexStr.length < 8) return

                        // The whole reply is cached, not just its first 8 characters. Later calls
                        // use the same substring offsets as the cached path above.
                        mode8ParametersCache = hexStr

                        if (onlineMode.motor == Motor.MotorMain) {
                            val t1 = hexStr.substring(0, 2)
                            val t2 = hexStr.substring(2, 4)
                            commonDevice.writeMode(Mode.getContinueModeCommand(
                                onlineMode.motor.value,
                                onlineMode.motorMode,
                                onlineMode.powerLevel,
                                Utils.hex2Decimal(t1),
                                Utils.hex2Decimal(t2),
                            ), callback)
                        } else if (onlineMode.motor == Motor.MotorSmall) {
                            val t1 = hexStr.substring(4, 6)
                            val t2 = hexStr.substring(6, 8)
                            commonDevice.writeMode(Mode.getContinueModeCommand(
                                onlineMode.motor.value,
                                onlineMode.motorMode,
                                onlineMode.powerLevel,
                                Utils.hex2Decimal(t1),
                                Utils.hex2Decimal(t2),
                            ), callback)
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        callback?.onWriteFailure(exception)
                    }
                })
            }
        } else {
            // The cache key is the power level as an Int. After the first successful read for a
            // level, any motor or mode at that level reuses the cached string.
            modeLevelParametersCacheMap.get(onlineMode.powerLevel.toInt())?.let { initParameters ->
                commonDevice.writeMode(Mode.getModeCommand(onlineMode.motor.value, onlineMode.motorMode, initParameters), callback)
            } ?: run {
                readOfflineMotorModeParametersForPowerLevel(device, onlineMode.powerLevel, object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        Log.d("readMode4", "powerLevel=${onlineMode.powerLevel} ${Utils.byte2String(data)}")
                        val hexStr = Utils.byte2String(data)

                        // Fewer than 24 characters means fewer than 12 bytes. In that case nothing
                        // is cached or written, and the next call for this level reads again.
                        if (hexStr.isBlank() || hexStr.length < 24) return

                        val initParameters = hexStr.substring(0, 24)
                        modeLevelParametersCacheMap.put(
                            onlineMode.powerLevel.toInt(),
                            initParameters
                        )
                        commonDevice.writeMode(Mode.getModeCommand(onlineMode.motor.value, onlineMode.motorMode, initParameters), callback)
                    }

                    override fun onReadFailure(exception: BleException?) {
                        callback?.onWriteFailure(exception)
                    }
                })
            }
        }
    }

    /**
     * The brightness, on/off and colour commands are online-mode writes. Each reports only through
     * the caller's write callback.
     */
    override suspend fun onlineSetLEDBrightness(device: Device, brightness: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeMode(Mode.getControlLedBrightnessCommand(brightness), callback)
    }

    override suspend fun onlineSetLEDOn(device: Device, led8: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeMode(Mode.getControlLedOnOffCommand(led8), callback)
    }

    override suspend fun onlineSetLEDRGB(device: Device, red: Byte, green: Byte, blue: Byte, callback: BleWriteCallback) {
        getBleDevice(device).writeMode(Mode.getLedColorCommand(red, green, blue), callback)
    }

    /**
     * Every method above goes through this cast. If the provider returns an object that is not a
     * CommonDevice, the cast throws ClassCastException before any BLE call is made.
     */
    private fun getBleDevice(device: Device): CommonDevice {
        val bluetoothDevice = bluetoothProvider.getDevice(device)
        return bluetoothDevice as CommonDevice
    }
}
