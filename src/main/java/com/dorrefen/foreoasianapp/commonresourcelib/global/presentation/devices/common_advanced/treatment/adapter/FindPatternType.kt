/*
 * Enumerates six fixed constants, from MOTOR to UNKNOWN, with no fields or behaviour of their own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

enum class FindPatternType {
    MOTOR,
    EMS_RED_LED,
    RF,
    FAQ500_LED,
    PULSE_LIGHT,
    UNKNOWN
}
