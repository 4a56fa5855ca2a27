package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

/**
 * How an intensity equal to zero is presented: as [OFF] or as its [NUMERIC] value.
 */
enum class AITreatmentZeroIntensityPresentation {
    /**
     * This choice affects only an intensity of exactly zero.
     */
    OFF,
    NUMERIC
}
