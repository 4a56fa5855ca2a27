/*
 * STEPPER controls move one level per adjust; SWITCH controls toggle between zero and positive
 * levels.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

enum class AITreatmentIntensityControlType {
    STEPPER,
    SWITCH,
}
