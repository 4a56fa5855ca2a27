/*
 * Maps an app-level Device to a BLE CommonDevice through the bluetooth provider and forwards
 * reads, writes and notification subscriptions to it, usually passing the caller's callback
 * straight through. readConfirmed is the exception: it turns callback results into one suspend
 * result through a shared buffered channel. When the device has no local cache entry, it first
 * stores the device's serial number and firmware revision in shared preferences. Activation builds
 * a command from a MAC-derived chip id, a given chip id or a serial number, while deactivation
 * first reads the chip id or serial from the device. Revision getters send a read, wait a fixed
 * 500 ms, then return the device's stored value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.content.ContentValues
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.FirmwareRevision
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.renbetra.bluetooth.f1s.common.MotorControl
import com.renbetra.bluetooth.f1s.common.UtilsMacAddress
import com.renbetra.bluetooth.f1s.v1.Activation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Injected repository; the "Lelo" qualifier selects which SharedPreferencesManager holds the
 * cached device list used by readConfirmed.
 */
class DefaultF1Sv1Repository @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
    @Named("Lelo") internal val sharedPreferencesManager: SharedPreferencesManager
) : F1Sv1Repository {
    /**
     * Pass-through: the device is resolved again on each call and the caller's callback receives
     * the raw notification bytes.
     */
    override suspend fun batteryVoltageNotifications(device: Device, callback: BleNotifyCallback) {
        getBleDevice(device).batteryVoltageNotifications(callback)
    }

    override suspend fun stopBatteryVoltageNotifications(device: Device) {
        getBleDevice(device).stopBatteryVoltageNotifications()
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

    /**
     * Buffered so trySend from BLE callback threads does not suspend or drop while no receiver is
     * waiting. One channel serves every readConfirmed call, and each receive takes the oldest
     * pending result, whichever call sent it.
     */
    private val confirmedChannel = Channel<Result<Boolean>>(Channel.BUFFERED)

    /**
     * Suspends until one result is sent. It returns Success(true) when the key state is "01" and
     * the device is either cached or its serial number was read. It returns Success(false) for any
     * other key state or a failed serial read, and Failure when the key state read fails. A
     * successful read with null data sends nothing, so the receive keeps waiting.
     */
    override suspend fun readConfirmed(device: Device): Result<Boolean> {
        val bleDevice = getBleDevice(device)
        bleDevice.readKeyState(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let {
                    val state = it.joinToHexadecimalString()
                    // Both checks together accept only the exact string "01"; a longer string such
                    // as "0100" fails the length test.
                    if (state.length == 2 && state.startsWith("01")) {
                        val cacheDevice =
                            sharedPreferencesManager.getDeviceList().find { deviceData -> deviceData.mac.equals(device.mac, true) }
                        // Already cached: report confirmed at once without touching the serial
                        // number.
                        if (cacheDevice == null) {
                            //本端沒有資料所以要去取sn
                            GlobalScope.launch(Dispatchers.IO) {
                                //所以要再跟device取sn
                                val firmwareRevision =
                                    when (val fwRevision = getFirmwareRevision(device)) {
                                        is FirmwareRevision.Value -> fwRevision.firmwareRevision
                                        else -> ""
                                    }
                                bleDevice.readSerialNumber(object : BleReadCallback() {
                                    override fun onReadSuccess(data: ByteArray) {
                                        val str = Utils.byte2String(data)
                                        // Trailing "00" pairs are trimmed before converting, e.g.
                                        // "41420000" becomes "4142".
                                        val hexAsciiSN =
                                            Utils.hexToAscii(checkSerialNumberEndRule(str))
                                        // The !! operators throw NullPointerException when photo
                                        // or osProductId is null, and that happens before any
                                        // result is sent to the channel.
                                        sharedPreferencesManager.putDeviceData(
                                            device.name.toString(),
                                            device.mac.toString(),
                                            "",
                                            device.photo!!,
                                            device.osProductId!!,
                                            hexAsciiSN,
                                            firmwareRevision
                                        )
                                        Log.i(ContentValues.TAG, "Device name: ${device.name}")
                                        Log.i(ContentValues.TAG, "Device MAC: ${device.mac}")
                                        Log.i(
                                            ContentValues.TAG, "Device firmwareRevision: $firmwareRevision"
                                        )
                                        Log.i(ContentValues.TAG, "Device sn: $hexAsciiSN")
                                        confirmedChannel.trySend(Result.Success(true)).isSuccess
                                    }

                                    override fun onReadFailure(exception: BleException) {
                                        // A failed serial read is reported as Success(false), not
                                        // as Failure, so callers see it as "not confirmed".
                                        confirmedChannel.trySend(Result.Success(false)).isSuccess
                                    }
                                })
                            }
                        } else {
                            confirmedChannel.trySend(Result.Success(true)).isSuccess
                        }
                    } else {
                        confirmedChannel.trySend(Result.Success(false)).isSuccess
                    }
                }
            }

            // Only a failed key state read produces Failure; the exception text becomes the
            // F1SException message.
            override fun onReadFailure(exception: BleException?) {
                //error
                confirmedChannel.trySend(
                    Result.Failure(
                        com.dorrefen.common.Error.F1SException(
                            exception.toString()
                        )
                    )
                ).isSuccess
            }
        })

        return confirmedChannel.receive()
    }


    /**
     * Recursively strips trailing "00" until none is left: "313200" gives "3132", "0000" gives "",
     * and an empty string is returned unchanged. It works on characters, not byte pairs, so "400"
     * becomes "4".
     */
    private fun checkSerialNumberEndRule(hexStr: String): String {
        return if (hexStr.endsWith("00")) {
            val newStr = hexStr.substring(0, hexStr.length - 2)
            checkSerialNumberEndRule(newStr)
        } else {
            hexStr
        }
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

    override suspend fun readWakeUp(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readWakeUp(callback)
    }

    override suspend fun writeWakeUp(device: Device, data: ByteArray, callback: BleWriteCallback) {
        getBleDevice(device).writeWakeUp(data, callback)
    }

    override suspend fun readMotorWorkOnTouch(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readMotorWorkOnTouch(callback)
    }

    override suspend fun writeMotorWorkOnTouch(
        device: Device, data: ByteArray, callback: BleWriteCallback
    ) {
        getBleDevice(device).writeMotorWorkOnTouch(data, callback)
    }

    /**
     * If the MAC cannot be turned into a chip id, nothing is written and the callback is never
     * invoked.
     */
    override suspend fun activateWithMacAddress(device: Device, callback: BleWriteCallback) {
        val bleDevice = getBleDevice(device)

        val chipID = UtilsMacAddress.macToChipID(bleDevice.address)
        val activateWithMacAddressCommand = chipID?.let {
            Activation.getActivateWithChipIdCommand(Utils.parseHexBinary(it))
        }

        activateWithMacAddressCommand?.let { bleDevice.writeActivate(it, callback) }
    }

    /**
     * A blank chip id writes nothing and never invokes the callback.
     */
    override suspend fun activateWithChipId(device: Device, chipId: String, callback: BleWriteCallback) {
        val bleDevice = getBleDevice(device)
        if (!chipId.isBlank()) {
            bleDevice.writeActivate(
                Activation.getActivateWithChipIdCommand(
                    Utils.parseHexBinary(chipId)
                ), callback
            )
        }
    }

    /**
     * Two-step: read the chip id, then write the deactivate command built from those bytes. A read
     * failure or null data ends silently, and the write callback is never invoked.
     */
    override suspend fun deactivateWithChipId(device: Device, callback: BleWriteCallback) {
        val bleDevice = getBleDevice(device)
        bleDevice.readChipId(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val deactivateWithChipIdCommand =
                    data?.let { Activation.getDeactivateWithChipIdCommand(it) }
                deactivateWithChipIdCommand?.let { bleDevice.writeActivate(it, callback) }
            }

            override fun onReadFailure(exception: BleException?) {

            }
        })
    }

    /**
     * The ASCII serial is converted to a hex string and then parsed to bytes before being wrapped
     * into the activation command. A blank serial writes nothing.
     */
    override suspend fun activateWithSerialNumber(
        device: Device,
        serialNumber: String,
        callback: BleWriteCallback
    ) {
        val bleDevice = getBleDevice(device)
        if (!serialNumber.isBlank()) {
            val serialHex = Utils.asciiToHex(serialNumber)
            val byteArray = Utils.parseHexBinary(serialHex)
            bleDevice.writeActivate(
                Activation.getActivateWithSerialNumberCommand(
                    byteArray
                ), callback
            )
        }
    }

    /**
     * Same read-then-write flow as deactivateWithChipId, using the serial number instead of the
     * chip id. Failures are also silent here.
     */
    override suspend fun deactivateWithSerialNumber(device: Device, callback: BleWriteCallback) {
        val bleDevice = getBleDevice(device)
        bleDevice.readSerialNumber(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val deactivateWithSerialNumberCommand =
                    data?.let { Activation.getDeactivateWithSerialNumberCommand(it) }
                deactivateWithSerialNumberCommand?.let { bleDevice.writeActivate(it, callback) }
            }

            override fun onReadFailure(exception: BleException?) {

            }
        })
    }

    /**
     * Returns whatever motor speed data the device object currently holds, with no callback
     * involved.
     */
    override suspend fun readMotorControl(device: Device): MotorSpeedData {
        val bleDevice = getBleDevice(device)
        return bleDevice.getMotorSpeedData()
    }

    override suspend fun startMotorControl(
        device: Device, speedMainMotor: Int, speedVibratorMotor: Int
    ) {
        val bleDevice = getBleDevice(device)
        // A null callback means the caller is not told whether the speed write succeeded.
        bleDevice.setMotorSpeed(speedMainMotor, speedVibratorMotor, null)
    }

    override suspend fun stopMotorControl(device: Device, callback: BleWriteCallback) {
        // Stop, shutdown and accelerometer verification all write to the same motor control
        // characteristic and differ only in the MotorControl value.
        getBleDevice(device).writeMotorControl(MotorControl.MotorStop.value, callback)
    }

    override suspend fun deviceShutdown(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeMotorControl(MotorControl.DeviceShutdown.value, callback)
    }

    override suspend fun verifyAccelerometer(device: Device, callback: BleWriteCallback) {
        getBleDevice(device).writeMotorControl(MotorControl.VerifyAccelerometer.value, callback)
    }

    override suspend fun readVibratorSettings(device: Device, callback: BleReadCallback) {
        getBleDevice(device).readVibratorSettings(callback)
    }

    override suspend fun writeVibratorSettings(
        device: Device, data: ByteArray, callback: BleWriteCallback
    ) {
        getBleDevice(device).writeVibratorSettings(data, callback)
    }

    /**
     * The read is sent without a callback, so completion is not tracked. If the reply takes longer
     * than 500 ms, the returned property still holds its previous value.
     */
    override suspend fun getFirmwareRevision(device: Device): FirmwareRevision {
        val bleDevice = getBleDevice(device)
        //先發送讀取fwRevision請求
        bleDevice.readFirmwareRevision(null)
        //等待去讀取
        delay(500)
        return bleDevice.firmwareRevision
    }

    override suspend fun getSoftwareRevision(device: Device): SoftwareRevision {
        val bleDevice = getBleDevice(device)
        //讀取swRevision
        bleDevice.readSoftwareRevision(null)
        // Same wait as getFirmwareRevision, so the reply can arrive before the value is read.
        delay(500)
        return bleDevice.softwareRevision
    }

    /**
     * Throws ClassCastException when the provider returns a device that is not a CommonDevice.
     * Each repository method calls this, so the lookup is repeated per call.
     */
    private fun getBleDevice(device: Device): CommonDevice {
        val bluetoothDevice = bluetoothProvider.getDevice(device)
        return bluetoothDevice as CommonDevice
    }

}
