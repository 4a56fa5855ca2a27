package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

/**
 * A null receiver places no restriction, so it includes every target.
 */
fun TreatmentStepCommandTarget?.includes(target: TreatmentStepCommandTarget): Boolean {
    return this == null || this == target
}
