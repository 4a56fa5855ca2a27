/*
 * Bundles one sensor reading; a resistance value alone counts as no change unless
 * resistanceUpdated is set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors

data class Bear3TreatmentSensorUpdate(
    val contactStatus: Boolean? = null,
    val resistanceUpdated: Boolean = false,
    val resistance: Int? = null
) {
    val hasChanges: Boolean
        get() = contactStatus != null || resistanceUpdated
}
