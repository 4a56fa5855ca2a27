/*
 * Starts a cleansing run in four equal segments. It records the pulsation speed, writes a matching
 * custom mode, then launches the treatment job in the caller's scope and keeps it as cleansingJob.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.bluetooth.Speed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartCleansingAction(
    private val common: Luna3Common,
    private val durationSeconds: Long,
    private val pulsationIntensity: Int
) {
    suspend fun CoroutineScope.invoke() {
        // This is integer division, so 120 s gives 30 s per segment and any remainder is dropped.
        val segmentDurationSeconds = durationSeconds / 4

        val speed = Speed.from(pulsationIntensity.toByte())

        common.apply {
            cleansingPulsationSpeed = speed
            writeCustomMode(
                data = CustomMode(
                    segmentSpeed = speed,
                    segmentTime = segmentDurationSeconds.toByte()
                ).command,
                null
            )
            // launch returns at once, so invoke does not wait for the treatment to finish.
            cleansingJob =
                launch {
                    CleansingTreatmentJob(
                        common = this@StartCleansingAction.common,
                        segmentDurationSeconds = segmentDurationSeconds
                    ).run()
                }
        }
    }
}
