/*
 * Ufo2 adds two PTC temperature characteristics and a vibrating find-my-device routine to
 * Ufo2Common. onServicesDiscovered must run before the PTC helpers, because the two characteristic
 * fields stay null until it assigns them. activate reads the activation state and always ends by
 * enabling wake-up. findMyDevice keeps writing motor commands until its coroutine is cancelled,
 * and stopFindMyDevice then sets the speed to zero.
 */
package com.dorrefen.bluetooth.ufo2

import android.content.Context
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import java.util.UUID
import kotlinx.coroutines.delay

class Ufo2(context: Context, bleDevice: BleDevice) : Ufo2Common(context, bleDevice) {

    companion object {
        private val PTC_TEMPERATURE_UUID = UUIDUtils.characteristicUuid("0a11")
        private val PTC_TEMPERATURE_SET_UUID = UUIDUtils.characteristicUuid("0a13")

        private const val MODE_CONTINUOUS = 1
        private const val MOTOR_1 = 1
        private const val SPEED_HIGH = 10
        private const val SPEED_LOW = 3
        private const val SPEED_STOP = 0

    }

    private var ptcTemperatureCharacteristic: DeviceCharacteristic? = null
    private var ptcTemperatureSetCharacteristic: DeviceCharacteristic? = null

    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        readActivation(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val activateString = Utils.byte2String(data)
                logDebug("activateString = $activateString")
                // The serial number is written only when the read bytes, as text, start with "00".
                // Wake-up is enabled after every successful read, and the caller's callback is
                // given only to that wake-up write.
                if (activateString.startsWith("00")) {
                    activateWithSerialNumber(serialNumber)
                }
                writeWakeUp(byteArrayOf(WakeUp.Enabled.value),callback)
            }

            override fun onReadFailure(exception: BleException?) {
                // A read failure reaches the caller through its write callback, wrapped in an
                // OtherException that carries the original description.
                callback?.onWriteFailure(OtherException(exception?.description))
            }

        })

    }

    override suspend fun deactivate(callback: BleWriteCallback?) {
        // Wake-up is disabled without a callback, so the caller only learns the result of the
        // deactivation write.
        writeWakeUp(byteArrayOf(WakeUp.Disabled.value),null)
        deactivateWithSerialNumber(callback)
    }

    fun ptcTemperatureNotifications(callback: BleNotifyCallback) {
        notify(ptcTemperatureCharacteristic, callback)
    }

    fun readPtcTemperatureSet(callback: BleReadCallback) {
        read(ptcTemperatureSetCharacteristic?.uuid.toString(), callback)
    }

    fun writePtcTemperatureSet(data: ByteArray, callback: BleWriteCallback?) {
        write(ptcTemperatureSetCharacteristic?.uuid.toString(), data, callback)
    }

    override suspend fun findMyDevice() {
        super.findMyDevice()
        writeMotorControl(buildMotorCommandMotorModeSpeed(SPEED_LOW),null)
        delay(2000)

        // This method runs indefinitely in a loop
        while (true) {
            // The loop switches between high and low speed every 2000 ms. It never ends by itself
            // and stops only when the coroutine is cancelled at a delay.
            writeMotorControl(buildMotorCommandMotorModeSpeed(SPEED_HIGH),null)
            delay(2000)
            writeMotorControl(buildMotorCommandMotorModeSpeed(SPEED_LOW),null)
            delay(2000)
        }
    }

    override suspend fun stopFindMyDevice() {
        super.stopFindMyDevice()
        writeMotorControl(buildMotorCommandMotorModeSpeed(SPEED_STOP),null)
    }

    // Command bytes: mode, motor, speed byte (20 + speed * 8, or 0 to stop)
    private fun buildMotorCommandMotorModeSpeed(speed:Int):ByteArray {
        val command = ByteArray(3)
        //mode
        command[0] = MODE_CONTINUOUS.toByte()
        //which motor
        command[1] = MOTOR_1.toByte()
        if (speed == SPEED_STOP) {
            command[2] =  0x00.toByte()
        } else {
            // SPEED_LOW gives 20 + 3 * 8 = 44 and SPEED_HIGH gives 100. Any speed above 13 goes
            // past 127 and wraps negative in toByte.
            val motorSpeed = 20 + (speed * 8)
            command[2] =  motorSpeed.toByte()
        }
        return command
    }

    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { deviceService ->
            deviceService.characteristics.forEach { characteristic ->
                when (characteristic.uuid) {
                    // If several services hold the same UUID, the last one found wins.
                    PTC_TEMPERATURE_UUID -> ptcTemperatureCharacteristic = characteristic
                    PTC_TEMPERATURE_SET_UUID -> ptcTemperatureSetCharacteristic = characteristic
                }
            }
        }

        // The superclass receives the services only after this class has captured its own
        // characteristics.
        super.onServicesDiscovered(services)
    }
}
