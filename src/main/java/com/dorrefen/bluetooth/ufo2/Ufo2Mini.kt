package com.dorrefen.bluetooth.ufo2

import android.content.Context
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.utils.Utils
import kotlinx.coroutines.delay

/**
 * Implementation of a Ufo2 Mini device.
 */
class Ufo2Mini(context: Context, bleDevice: BleDevice) : Ufo2Common(context, bleDevice) {
    /**
     * Start the activation procedure for this device.
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        // Read the current activation state from the device
        this.readActivation(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val activateString = Utils.byte2String(data)

                logDebug("activateString = $activateString")

                // Check if the device is not activated
                if (activateString.startsWith("00")) {
                    // It's not activated, so let's activate the device
                    activateWithSerialNumber(serialNumber)
                }

                // Runs whether or not activation was written, so the caller's callback gets the
                // wake-up write result.
                writeWakeUp(byteArrayOf(WakeUp.Enabled.value), callback)
            }

            override fun onReadFailure(exception: BleException?) {
                // Read failures reach the caller through the write callback.
                callback?.onWriteFailure(OtherException(exception?.description))
            }
        })
    }

    /**
     * Deactivate this device.
     */
    override suspend fun deactivate(callback: BleWriteCallback?) {
        // The outcome of disabling wake-up is not reported; only deactivation reaches the
        // callback.
        this.writeWakeUp(
            byteArrayOf(WakeUp.Disabled.value),
            null
        )

        this.deactivateWithSerialNumber(callback)
    }

    /**
     * Executes the necessary procedure to notify to the user that the device should be found/picked up.
     */
    override suspend fun findMyDevice() {
        super.findMyDevice()

        // Start at low speed, then alternate between high and low speed every two seconds
        this.writeMotorControl(this.buildMotorCommandMotorModeSpeed(SPEED_LOW), null)
        delay(2000)

        // This loop never returns; it ends only when the calling coroutine is cancelled, which
        // delay observes.
        while (true) {
            this.writeMotorControl(this.buildMotorCommandMotorModeSpeed(SPEED_HIGH), null)
            delay(2000)

            this.writeMotorControl(this.buildMotorCommandMotorModeSpeed(SPEED_LOW), null)
            delay(2000)
        }
    }

    /**
     * Stops executing the necessary procedure to notify to the user that the device should be found/picked up.
     */
    override suspend fun stopFindMyDevice() {
        super.stopFindMyDevice()

        // Sends speed 0 so the motor halts after the find loop is cancelled.
        this.writeMotorControl(this.buildMotorCommandMotorModeSpeed(SPEED_STOP), null)
    }

    /**
     * Create a byte array with the use of the specified data, to send to the device.
     *
     * @param speed The speed to set.
     */
    private fun buildMotorCommandMotorModeSpeed(speed: Int): ByteArray {
        // Layout: mode, motor, speed (0 = stopped, otherwise speed * 8 + 20)
        val motorCommand = ByteArray(3)
        motorCommand[0] = MODE_CONTINUOUS.toByte()
        motorCommand[1] = MOTOR_1.toByte()
        // Zero is handled separately so that stopping sends 0 rather than 20.
        if (speed == 0) {
            motorCommand[2] = 0.toByte()
        } else {
            // Maps a speed level to the motor byte: SPEED_LOW 3 gives 3 * 8 + 20 = 44 and
            // SPEED_HIGH 10 gives 100. Levels above 13 would exceed 127 and wrap negative.
            motorCommand[2] = (speed * 8 + 20).toByte()
        }
        return motorCommand
    }

    companion object {
        private const val MODE_CONTINUOUS: Int = 1
        private const val MOTOR_1: Int = 1
        private const val SPEED_HIGH: Int = 10
        private const val SPEED_LOW: Int = 3
        private const val SPEED_STOP: Int = 0
    }
}
