package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

/**
 * Metadata tier used to pick a treatment's command resource.
 */
enum class AITreatmentCommandResourceTier {
    /**
     * Chosen only when the device has no active subscription or testing flag and the treatment has
     * no advanced setting.
     */
    REGULAR,
    ADVANCED
}
