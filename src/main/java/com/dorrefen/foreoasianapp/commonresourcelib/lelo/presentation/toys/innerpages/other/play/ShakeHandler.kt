/*
 * Turns accelerometer readings into shake counts and a once-per-second gear level, both reported
 * to an optional ShakeListener. start registers for accelerometer events and begins a repeating
 * one-second CommandRunnable loop. onSensorChanged ignores readings inside a dead zone and stores
 * the first strong reading. It counts a shake when a later reading swings to the opposite side on
 * one axis. Each second the loop caps the count at maxGear, resets it and reports it as a gear.
 * cancel removes every pending task and unregisters the sensor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import kotlin.math.ceil

class ShakeHandler(
    private val context: Context,
    private val maxGear: Int,
    private val shakeListener: ShakeListener?
) : SensorEventListener {

    private var mLastTimestamp: Long = 0
    /**
     * Set while a first strong reading is stored and an opposite swing is awaited; CancelRunnable
     * clears it one second later if no swing arrives.
     */
    private var onceShakeFlag = false
    private var lastAX = 0f
    private var lastAY = 0f
    private var lastAZ = 0f
    private var sensorManager: SensorManager? = null
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so both runnables
     * run on that thread.
     */
    private var handler = Handler()
    private val runnable = CancelRunnable(this)
    private val commandRunnable = CommandRunnable(this)
    /**
     * Shakes counted since the last CommandRunnable run; each run resets it to 0.
     */
    private var numberOfQualified = 0

    fun start() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
        // Drops pending tasks first, so calling start twice leaves only one command loop running.
        handler.removeCallbacksAndMessages(null)
        onceShakeFlag = false
        handler.postDelayed(commandRunnable, INTERVAL_TIME)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    class CancelRunnable(private val shakeHandler: ShakeHandler?) : Runnable {
        override fun run() {
            shakeHandler?.onceShakeFlag = false
        }
    }

    // Every interval, reports the number of shakes counted since the last run as a gear, capped at maxGear.
    private class CommandRunnable(val shakeHandler: ShakeHandler?) : Runnable {
        override fun run() {
            val shakeHandler = shakeHandler ?: return
            // ceil leaves an integer count unchanged; for example, 11 shakes in one second with
            // maxGear 8 gives gear 8.
            var command: Int = ceil(shakeHandler.numberOfQualified.toFloat()).toInt()
            if (command > shakeHandler.maxGear) {
                command = shakeHandler.maxGear
            }
            shakeHandler.numberOfQualified = 0
            // Reposting itself keeps the loop running every second until cancel removes it.
            shakeHandler.handler.postDelayed(this, INTERVAL_TIME)
            shakeHandler.shakeListener?.onShakeGears(command)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val ax = event.values[0]
        val ay = event.values[1]
        // Subtracting standard gravity makes z read about 0 when the device lies flat and still.
        val az = event.values[2] - SensorManager.GRAVITY_EARTH
        // Dead zone: a reading within ±1 on all three axes is ignored and changes no state.
        if (ax <= MIN_ACCELEROMETER &&
            ax >= -MIN_ACCELEROMETER &&
            ay <= MIN_ACCELEROMETER &&
            ay >= -MIN_ACCELEROMETER &&
            az <= MIN_ACCELEROMETER &&
            az >= -MIN_ACCELEROMETER
        ) {
            return
        } else {
            if (!onceShakeFlag) {
                onceShakeFlag = true
                lastAX = ax
                lastAY = ay
                lastAZ = az
                mLastTimestamp = event.timestamp
                // If no opposite swing follows within one second, CancelRunnable clears the flag
                // and the next strong reading starts over.
                handler.postDelayed(runnable, INTERVAL_TIME)
                return
            } else {
                // A shake is counted when an axis swings across the threshold to the opposite side.
                if (ax > MIN_ACCELEROMETER && lastAX < -MIN_ACCELEROMETER ||
                    ax < -MIN_ACCELEROMETER && lastAX > MIN_ACCELEROMETER
                ) {
                    // SensorEvent timestamps are in nanoseconds; recordShake divides by 1,000,000,
                    // so a gap of 250,000,000 ns is reported as 250 ms.
                    recordShake(1, event.timestamp - mLastTimestamp)
                    return
                } else if (ay > MIN_ACCELEROMETER && lastAY < -MIN_ACCELEROMETER ||
                    ay < -MIN_ACCELEROMETER && lastAY > MIN_ACCELEROMETER
                ) {
                    recordShake(2, event.timestamp - mLastTimestamp)
                    return
                } else if (az > MIN_ACCELEROMETER &&
                    lastAZ < -MIN_ACCELEROMETER ||
                    az < -MIN_ACCELEROMETER &&
                    lastAZ > MIN_ACCELEROMETER
                ) {
                    recordShake(3, event.timestamp - mLastTimestamp)
                }
            }
        }
    }

    private fun recordShake(type: Int, timestamp: Long) {
        // Cancels the pending reset and clears the stored reading, so the next shake needs a fresh
        // first reading.
        handler.removeCallbacks(runnable)
        onceShakeFlag = false
        lastAX = 0f
        lastAY = 0f
        lastAZ = 0f
        numberOfQualified++
        shakeListener?.onShakeSuccess(timestamp / 1000000)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    open class ShakeListener {

        open fun onShakeSuccess(timestamp: Long) {}

        open fun onShakeGears(gear: Int) {}
    }

    class ShakeHandlerBuilder(private val context: Context) {
        private var shakeListener: ShakeListener? = null

        fun setShakeListener(shakeListener: ShakeListener): ShakeHandlerBuilder {
            this.shakeListener = shakeListener
            return this
        }

        fun build(): ShakeHandler {
            // Every handler built here caps gears at 8.
            return ShakeHandler(context, 8, shakeListener)
        }
    }

    companion object {
        private const val MIN_ACCELEROMETER = 1.0
        private const val INTERVAL_TIME = 1000L
    }
}
