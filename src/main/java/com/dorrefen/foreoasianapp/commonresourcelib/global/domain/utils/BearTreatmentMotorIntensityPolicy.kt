/*
 * Maps a motor speed to a setting level and picks a treatment intensity, treating zero, negative
 * and null values as missing. Intensity comes from the setting, then the cache, then the most
 * frequent executed value, then the first default, and both methods return null when nothing fits.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils

import com.dorrefen.common.model.Motor

object BearTreatmentMotorIntensityPolicy {

    fun mapSettingSpeed(motor: Motor?, patternValue: Int, motorSpeed: Int): Int? {
        if (motor == null) return null
        if (motorSpeed <= 0) return null

        // Falls back to the motor's first pattern when none has the requested value, and returns
        // null if the motor has no patterns.
        val pattern = motor.pattern
            ?.firstOrNull { it.value == patternValue }
            ?: motor.pattern?.firstOrNull()
            ?: return null
        val frequencySet = pattern.patternMaxMotorLevel ?: emptyList()

        val speedIndex = frequencySet.indexOfFirst { it == motorSpeed }
        if (speedIndex < 0) return null

        val maxLevel = motor.levels?.max ?: 0
        val minLevel = motor.levels?.min ?: 0
        // Example: levels 1..5 give 5 levels, and a list of 4 speeds gives offset 1, so a speed
        // found at index 2 returns 3.
        val levelOffset = if (maxLevel - minLevel + 1 > frequencySet.size) 1 else 0

        return speedIndex + levelOffset
    }

    fun selectOnIntensity(
        settingIntensity: Int?,
        cachedIntensity: Int?,
        executeIntensities: Iterable<Int?>,
        defaultIntensities: Iterable<Int?>,
    ): Int? {
        settingIntensity.takeIfPositive()?.let { return it }
        cachedIntensity.takeIfPositive()?.let { return it }

        return mostFrequentPositive(executeIntensities)
            ?: defaultIntensities.firstNotNullOfOrNull { value -> value.takeIfPositive() }
    }

    private fun Int?.takeIfPositive(): Int? = this?.takeIf { it > 0 }

    private fun mostFrequentPositive(values: Iterable<Int?>): Int? {
        val counts = linkedMapOf<Int, Int>()

        values.forEach { value ->
            val validValue = value.takeIfPositive() ?: return@forEach
            counts[validValue] = (counts[validValue] ?: 0) + 1
        }

        // The map keeps first-seen order and maxByOrNull returns the first maximum, so on a tie
        // the value seen earliest wins.
        return counts.maxByOrNull { it.value }?.key
    }
}
