/*
 * Three card kinds, one for each output: motor, LED and NIR.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

enum class Luna5CardKind {
    MOTOR,
    LED,
    NIR,
}
