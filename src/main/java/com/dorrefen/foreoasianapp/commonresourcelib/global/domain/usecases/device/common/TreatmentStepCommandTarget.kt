/*
 * Lists the targets a treatment step command can address.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

enum class TreatmentStepCommandTarget {
    MOTOR,
    MICROCURRENT,
    FAQ500_LED,
    PULSED_LIGHT
}
