/*
 * Translates repository calls into hex command writes on the Bluetooth characteristics of a
 * connected device. Each method looks up the CommonDevice for the domain Device, writes a command
 * string to a characteristic UUID, and reports results through callbacks. Most methods are suspend
 * and run in the caller's coroutine. writeSlot instead launches its own IO coroutine and returns
 * at once. Reads work by writing a request first and then parsing bytes from either the write echo
 * or the response, and allFunctionsOff is the shared off path for remote control and
 * find-my-device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.ufo3.Ufo3CommandConstants
import com.dorrefen.bluetooth.utils.toLength2Command
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.toHexString
import com.dorrefen.common.utils.toHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiCommandConstants
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultKiwiRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager,
) : KiwiRepository {

    /**
     * Only delegates to getBleDevice, so every public method goes through the cast there.
     */
    private fun getConnectedDevice(device: Device): CommonDevice {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device): CommonDevice {
        // The cast throws ClassCastException if the provider returns a device of any other type.
        return bluetoothProvider.getDevice(device) as CommonDevice
    }

    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        (getConnectedDevice(device)).batteryLevelNotifications(bleNotifyCallback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        getConnectedDevice(device).stopBatteryLevelNotifications()
    }

    override suspend fun readCurrentSlotNumberAndAutoOffTime(
        device: Device,
        callback: (workingMode: Int, autoOffTime: Int) -> Unit
    ) {
        // The reply is taken from the justWrite bytes passed to onWriteSuccess, not from a
        // separate read.
        getConnectedDevice(device).writeDataToDeviceAndVerify(
            KiwiCommandConstants.MODE_UUID,
            "BFA0",
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // Joining to hex and decoding back gives bytes again; byte 0 is the mode and
                    // byte 1 the time in 5-second steps, so 02 0C yields mode 2 and 60 seconds.
                    val data = justWrite?.joinToHexadecimalString()
                    if (!data.isNullOrEmpty()) {
                        data.hexStringToByteArray().also {
                            // workingMode
                            val workingMode = it[0].toInt()
                            // autoOffTime, device reports it in units of 5 seconds
                            val autoOffTime = it[1].toInt() * 5
                            callback(workingMode, autoOffTime)
                        }
                    }
                }

                // A failed write still answers the caller, with fixed values 1 and 60; an empty
                // echo produces no callback at all.
                override fun onWriteFailure(exception: BleException?) {
                    callback(1, 60)
                }
            }
        )
    }

    override suspend fun writeAutoOffTime(
        device: Device,
        secondTime: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Integer division turns seconds into 5-second units: 60 gives 12, and 62 also gives 12.
        // The callback receives writeDataToDevice's Boolean.
        callback(
            getConnectedDevice(device).writeDataToDevice(
                Ufo3CommandConstants.UUID_MODE,
                "1FA0" + (secondTime / 5).toHexString()
            )
        )
    }

    override fun writeSlot(
        device: Device,
        slotNumber: Int,
        enableFlag: Int,
        rgb: String,
        blueOrMotorDuty: Int,
        pumpDuty: Int,
        blueOrMotorBlink: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // The function is not suspend and returns before the write. The callback then runs on an
        // IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            // The layout is "1FA1", slot, flag, rgb, duty, pump duty, blink. rgb is inserted
            // verbatim, so it must already be hex text.
            val writeStringCmd = "1FA1" +
                    slotNumber.toLength2Command() +
                    enableFlag.toLength2Command() +
                    rgb +
                    blueOrMotorDuty.toLength2Command() +
                    pumpDuty.toLength2Command() +
                    blueOrMotorBlink.toLength2Command()
            callback(
                (getConnectedDevice(device)).writeDataToDevice(
                    KiwiCommandConstants.MODE_UUID,
                    writeStringCmd
                ))
        }
    }

    override suspend fun readSlot(
        device: Device,
        slotNumber: Int,
        callback: (enableFlag: Int, blueOrMotorDuty: Int) -> Unit
    ) {
        val command = "1FB0" + slotNumber.toLength2Command()
        // A "1FB0" request plus the slot is written, and the device's response is then read back.
        val result = getConnectedDevice(device).readDataWhitWriteFirstFromDevice(
            KiwiCommandConstants.MODE_UUID,
            command
        )
        // The callback fires only on Success with at least 7 bytes. Any other result is dropped
        // silently.
        if (result is BaseResult.Success) {
            val data = result.value
            if (data.size >= 7) {
                // The enable flag is at index 4 and the duty at index 6, with index 5 skipped. The
                // size check guards index 6.
                val enableFlag = data[4].toHexadecimalString().toInt(16)
                val blueOrMotorDuty = data[6].toHexadecimalString().toInt(16)
                callback(enableFlag, blueOrMotorDuty)
            }
        }
    }

    /**
     * "FF00" goes to MODE_UUID, and the write result is ignored.
     */
    override suspend fun allFunctionsOff(device: Device) {
        (getConnectedDevice(device)).writeDataToDevice(
            KiwiCommandConstants.MODE_UUID,
            "FF00"
        )
    }

    /**
     * The level and frequency hex are appended and wrapped by getCMD with the "0101" prefix.
     */
    override suspend fun startBlueOrMotor(device: Device, level: Int, frequency: Int) {
        (getConnectedDevice(device)).writeDataToDevice(
            KiwiCommandConstants.BLUE_OR_MOTOR_UUID,
            KiwiCommandConstants.getCMD(
                "0101",
                level.toHexString() + frequency.toHexString()
            )
        )
    }

    override suspend fun stopBlueOrMotor(device: Device) {
        (getConnectedDevice(device)).writeDataToDevice(
            KiwiCommandConstants.BLUE_OR_MOTOR_UUID,
            "01FF"
        )
    }

    override suspend fun startPUMP(
        device: Device,
        startPrefix: String,
        duty: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // The caller supplies the prefix, which findMyDevice passes as "01".
        callback(
            (getConnectedDevice(device)).writeDataToDevice(
                KiwiCommandConstants.PUMP_CONTROL_UUID,
                KiwiCommandConstants.getCMD(startPrefix, duty.toHexString())
            )
        )
    }

    override suspend fun stopPUMP(device: Device) {
        (getConnectedDevice(device)).writeDataToDevice(
            KiwiCommandConstants.PUMP_CONTROL_UUID,
            "0100"
        )
    }

    override suspend fun openOrCloseRemoteControl(
        device: Device,
        isOpen: Boolean
    ) {
        // Closing sends no remote-control command. It turns everything off through MODE_UUID
        // instead.
        if (isOpen) {
            (getConnectedDevice(device)).writeDataToDevice(
                KiwiCommandConstants.REMOTE_CONTROL_UUID,
                "01"
            )
        } else {
            allFunctionsOff(device)
        }
    }

    override suspend fun findMyDevice(device: Device) {
        // The pump starts at duty 100 and its result callback is ignored.
        startPUMP(
            device = device,
            startPrefix = "01",
            duty = 100,
            callback = {}
        )
        // Spaces the pump write and the blue/motor write 50 ms apart.
        delay(50)
        startBlueOrMotor(
            device = device,
            level = 100,
            frequency = 0,
        )
    }

    override suspend fun stopFindMyDevice(device: Device) {
        // Reuses allFunctionsOff, so any other running function stops as well.
        allFunctionsOff(device)
    }
}
