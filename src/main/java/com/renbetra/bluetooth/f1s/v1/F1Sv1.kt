/*
 * Device class for the first protocol version. On service discovery it matches each
 * characteristic's UUID against six fixed short ids and stores each match in a field inherited
 * from F1Common, then passes the list to the parent. The other two methods depend on those stored
 * characteristics. confirmConnectionKeyState reads only when the key-state characteristic was
 * found. activateWithSerialNumber writes an Activation command to the activate characteristic. The
 * outcome of both methods is only logged, so neither of them reports a result to the caller.
 */
package com.renbetra.bluetooth.f1s.v1

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.renbetra.bluetooth.f1s.common.F1Common

open class F1Sv1(context: Context, bleDevice: BleDevice) : F1Common(context, bleDevice) {

    companion object {
        /**
         * Short ids are passed to UUIDUtils.characteristicUuid, and the results are compared with
         * each discovered characteristic's uuid in onServicesDiscovered.
         */
        private val WAKE_UP_UUID = UUIDUtils.characteristicUuid("0aa1")
        private val ACCELEROMETER_UUID = UUIDUtils.characteristicUuid("0a0c")
        private val KEY_STATE_UUID = UUIDUtils.characteristicUuid("0a0f")
        private val VIBRATOR_SETTING_UUID = UUIDUtils.characteristicUuid("0a0d")
        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("0a0e")
        private val MOTOR_WORK_ON_TOUCH_UUID = UUIDUtils.characteristicUuid("0aa5")
    }

    fun confirmConnectionKeyState() {
        Log.i("connectDevice", "F1S in F1S ")
        Log.i("connectDevice", "keyStateCharacteristic " + keyStateCharacteristic)
        // No read is issued until onServicesDiscovered has stored the key-state characteristic, so
        // calling this earlier does nothing.
        if (keyStateCharacteristic != null) {
            Log.i("connectDevice", "keyStateCharacteristic " + keyStateCharacteristic)
            readKeyState(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    Log.d("connectDevice", "KeyState Success " )
                    if(data != null){
                        // Only the first byte of the read value is logged.
                        Log.d("connectDevice", "KeyState Success " + data[0].toInt())
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    Log.d("connectDevice", "KeyState Failure")
                }

            })
        }
    }

    fun activateWithSerialNumber(serialNumber: String) {
        // A blank or empty serial number sends nothing and calls no callback.
        if (serialNumber.isNotBlank() && serialNumber.isNotEmpty()) {
            // The text passes through hex text into raw bytes, and Activation adds the activate
            // and serial-number bytes in front of them, so bytes [0x41, 0x42] become [0x01, 0x01,
            // 0x41, 0x42].
            val serialNumberHex = Utils.asciiToHex(serialNumber)
            val serialNumberBytes = Utils.parseHexBinary(serialNumberHex)
            val command = Activation.getActivateWithSerialNumberCommand(serialNumberBytes)
            // The command goes to the characteristic found during discovery, and both success and
            // failure are only logged.
            write(activateCharacteristic?.uuid.toString(), command, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("serialNumber", "activateWithSerialNumber " + " onWriteSuccess")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d("serialNumber", "activateWithSerialNumber " + " onWriteFailure" + exception)
                }
            })
        }
    }

    override fun onServicesDiscovered(services: List<DeviceService>) {
        Log.i("connectDevice", "F1S onServicesDiscovered")
        // Every characteristic of every service is visited, so if one UUID appears twice the later
        // match overwrites the earlier one, and UUIDs that match no constant are ignored.
        for (service in services) {
            for (characteristic in service.characteristics) {
                when (characteristic.uuid) {
                    ACCELEROMETER_UUID -> accelerometerCharacteristic = characteristic
                    VIBRATOR_SETTING_UUID -> vibratorSettingsCharacteristic = characteristic
                    KEY_STATE_UUID -> keyStateCharacteristic = characteristic
                    ACTIVATE_UUID -> activateCharacteristic = characteristic
                    MOTOR_WORK_ON_TOUCH_UUID -> motorWorkOnTouchCharacteristic = characteristic
                    WAKE_UP_UUID -> wakeUpCharacteristic = characteristic
                }
            }
        }
        // The parent is called last, so the fields are already assigned when its handling runs.
        super.onServicesDiscovered(services)
    }

}
