/*
 * Calls the given callback whenever an accelerometer reading goes beyond 30 on any axis, in either
 * direction. Readings arrive only between onStart and onStop, which register and unregister this
 * listener at the normal sensor rate.
 */
package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs

class ShakeUtil(private val context: Context, private val listener: () -> Unit) :
    SensorEventListener {
    private var sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Limit in m/s², compared against each axis on its own.
     */
    private val sensorValue = 30

    fun onStart() {
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun onStop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val sensor = it.sensor.type
            val values = it.values

            if (Sensor.TYPE_ACCELEROMETER == sensor) {
                val x = values[0]
                val y = values[1]
                val z = values[2]

                // Gravity alone, about 9.8 m/s², stays below the limit. Every reading above it
                // fires the callback again, so one shake can call it several times.
                if (abs(x) > sensorValue ||
                    abs(y) > sensorValue ||
                    abs(z) > sensorValue
                ) {
                    listener()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
