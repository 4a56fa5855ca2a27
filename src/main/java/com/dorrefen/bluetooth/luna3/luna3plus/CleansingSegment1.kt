/*
 * Runs the first segment of a cleansing heat treatment by passing its segment-1 duration to the
 * shared cleansing routine.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.model.CleansingHeatTreatment

/**
 * Executes cleansing treatment segment 1.
 */
internal suspend fun Luna3Plus.executeCleansingSegment1(
    cleansingHeatTreatment: CleansingHeatTreatment,
) {
    executeLuna3PlusCleansingTreatment(cleansingHeatTreatment.segment1Duration)
}
