/*
 * Runs Luna3Common's cleansing treatment from a whole CleansingTreatment instead of a segment
 * duration, and suspends until it is done.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.common.model.CleansingTreatment

internal class MenMassageTreatmentJob(
    private val common: Luna3Common,
    private val cleansingTreatment: CleansingTreatment
) {
    suspend fun run() {
        common.executeCleansingTreatment(cleansingTreatment = cleansingTreatment)
    }
}
