/*
 * Intensity channels a step may expose; controls resolves them in this declaration order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

enum class AITreatmentIntensityTarget {
    MOTOR,
    MICROCURRENT,
    RED_LED,
    LASER,
    RADIO_FREQUENCY,
    FAQ500_LED,
    PULSED_LIGHT,
}
