/*
 * Runs the cleansing treatment on Luna3Common with a per-segment duration and suspends until it
 * returns.
 */
package com.dorrefen.bluetooth.luna3

internal class CleansingTreatmentJob(
    private val common: Luna3Common,
    private val segmentDurationSeconds: Long
) {
    suspend fun run() {
        common.executeCleansingTreatment(segmentDurationSeconds = segmentDurationSeconds)
    }
}
