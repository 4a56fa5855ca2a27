/*
 * Holds a four-segment cleansing setup: a duration and an intensity for each segment, plus a heat
 * switch and a heat value. The companion supplies three shared instances. DEFAULT is for a fresh
 * setup, NO_DATA has every field zero or false, and ERROR has every number set to -1. Because this
 * is a data class, equality compares all ten fields, so a value equals NO_DATA or ERROR only when
 * every field matches.
 */
package com.dorrefen.common.model

/**
 * The data class holding facial cleansing parameters during commanding facial cleansing.
 */
data class CleansingHeatTreatment(
    var segment1Duration: Long,
    var segment2Duration: Long,
    var segment3Duration: Long,
    var segment4Duration: Long,
    var heatSwitchState: Boolean,
    var heat: Int,
    var segment1Intensity: Int,
    var segment2Intensity: Int,
    var segment3Intensity: Int,
    var segment4Intensity: Int,
) {
    companion object {
        /**
         * Applied to all four segment durations in DEFAULT.
         */
        const val DEFAULT_DURATION = 15L
        const val DEFAULT_INTENSITY = 8

        /**
         * Private, so only DEFAULT uses these; 45 matches TEMPERATURE_LEVEL_LOW, so DEFAULT starts
         * on the low level with heat switched on.
         */
        private const val DEFAULT_HEAT_SWITCH_STATE = true
        private const val DEFAULT_HEAT = 45

        /**
         * Three heat steps 5 apart; nothing here restricts heat to these values.
         */
        const val TEMPERATURE_LEVEL_LOW = 45
        const val TEMPERATURE_LEVEL_MEDIUM = 50
        const val TEMPERATURE_LEVEL_HIGH = 55

        /**
         * The default value for heat treatment.
         */
        val DEFAULT = CleansingHeatTreatment(
            segment1Duration = DEFAULT_DURATION,
            segment2Duration = DEFAULT_DURATION,
            segment3Duration = DEFAULT_DURATION,
            segment4Duration = DEFAULT_DURATION,
            heatSwitchState = DEFAULT_HEAT_SWITCH_STATE,
            heat = DEFAULT_HEAT,
            segment1Intensity = DEFAULT_INTENSITY,
            segment2Intensity = DEFAULT_INTENSITY,
            segment3Intensity = DEFAULT_INTENSITY,
            segment4Intensity = DEFAULT_INTENSITY,
        )

        /**
         * The placeholder for no data being present.
         */
        val NO_DATA = CleansingHeatTreatment(
            segment1Duration = 0L,
            segment2Duration = 0L,
            segment3Duration = 0L,
            segment4Duration = 0L,
            heatSwitchState = false,
            heat = 0,
            segment1Intensity = 0,
            segment2Intensity = 0,
            segment3Intensity = 0,
            segment4Intensity = 0,
        )

        /**
         * The marker for an error in obtaining data.
         */
        val ERROR = CleansingHeatTreatment(
            segment1Duration = -1L,
            segment2Duration = -1L,
            segment3Duration = -1L,
            segment4Duration = -1L,
            heatSwitchState = false,
            heat = -1,
            segment1Intensity = -1,
            segment2Intensity = -1,
            segment3Intensity = -1,
            segment4Intensity = -1,
        )
    }
}
