/*
 * Maps a resistance reading within the range from minimum to maximum onto a gauge level, where
 * lower resistance gives a higher level. A null or negative input, or a maximum that is not above
 * the minimum, gives null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.AITreatmentV3UiConfig

internal object AITreatmentV3HydrationLevelPolicy {
    fun level(
        resistance: Int?,
        minimumResistance: Int?,
        maximumResistance: Int?,
        levelCount: Int = 15
    ): Int? {
        val resistanceValue = resistance?.takeIf { it >= 0 } ?: return null
        val minimumValue = minimumResistance?.takeIf { it >= 0 } ?: return null
        val maximumValue = maximumResistance?.takeIf { it > minimumValue } ?: return null
        val segmentCount = AITreatmentV3UiConfig.normalizedHydrationLevelCount(levelCount)
        if (resistanceValue <= minimumValue) {
            return segmentCount
        }
        if (resistanceValue >= maximumValue) {
            return 1
        }

        // The product is computed as a Long so that resistance × count cannot overflow Int. With
        // minimum 100, maximum 400, count 15 and resistance 250, this is 150*15/300 = 7, so the
        // level is 8.
        val fillProgress = (resistanceValue - minimumValue).toLong() *
            segmentCount /
            (maximumValue - minimumValue).toLong()
        return (segmentCount - fillProgress.toInt()).coerceIn(1, segmentCount)
    }
}
