package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.CustomMode
import com.dorrefen.bluetooth.luna3.MotorControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts the cleansing phase: writes the custom mode, then launches a job that runs
 * the motor for the given duration and stops it afterwards.
 */
internal fun CoroutineScope.startCleansingPhaseJob(
    luna3Plus: Luna3Plus,
    pulsationIntensity: Int,
    durationSeconds: Long,
) {
    // Only the low byte of the intensity is kept, so values outside -128..127 wrap.
    val pulsation = Speed.fromMinMax(pulsationIntensity.toByte())
    luna3Plus.cleansingPulsationSpeed = pulsation
    // The duration is cut to one byte as well. For example, 300 seconds becomes 44.
    val cleansingMode = CustomMode(pulsation, durationSeconds.toInt().toByte())
    luna3Plus.writeLuna3PlusCustomMode(cleansingMode.command, null)
    val heat = Heat.Off
    val pulsationSpeed = pulsation

    // Cancelling this job during the delay means stopMotorControl is never called.
    val job: Job = launch {
        val motorControl = Luna3PlusMotorControl(
            heat = heat,
            workMode = MotorControl.WorkMode.MODE_0,
            speed = pulsationSpeed,
        )
        luna3Plus.writeLuna3PlusMotorControl(motorControl.command, null)
        // Converts seconds to milliseconds, so 30 becomes 30000.
        delay(durationSeconds * 1000)
        luna3Plus.stopMotorControl(null)
    }
    luna3Plus.cleansingJob = job
}
