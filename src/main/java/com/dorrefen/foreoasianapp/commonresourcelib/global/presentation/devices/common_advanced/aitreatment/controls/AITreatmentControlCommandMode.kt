package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

/** Describes how acting on the resolved intensity control maps to a device command. */
enum class AITreatmentControlCommandMode {
    /** The form can override one modern targeted device channel. */
    TARGETED_MODERN,

    /**
     * The device only supports a full legacy step, so a zero intensity
     * restarts the current legacy step instead of stopping a channel.
     */
    FULL_LEGACY_STEP,
}
