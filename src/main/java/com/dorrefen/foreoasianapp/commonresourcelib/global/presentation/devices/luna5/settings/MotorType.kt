/*
 * Three motor modes; declaration order sets each constant's ordinal.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

enum class MotorType {
    MASSAGE, REGULAR_ZONE, GENTLE_DEEP
}
