/*
 * Legacy profile for the advanced resource. Each configured target takes its levels from the
 * matching resource part and uses type code 1, which is a stepper.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Advanced

internal class LegacyAdvancedAITreatmentControlProfile(
    private val resource: Advanced,
) : LegacyAITreatmentControlProfile() {

    override val zeroIntensityDisplayKey: String = "ems_off"

    /**
     * FAQ500 LED and pulsed light have no config here, so resolve gives null for them.
     */
    override fun configFor(target: AITreatmentIntensityTarget): LegacyControlConfig? = when (target) {
        AITreatmentIntensityTarget.FAQ500_LED,
        AITreatmentIntensityTarget.PULSED_LIGHT,
        -> null

        // Prefers motor and falls back to motorOld; radio frequency does the same with rf and
        // rfOld.
        AITreatmentIntensityTarget.MOTOR ->
            (resource.motor ?: resource.motorOld)?.let {
                LegacyControlConfig(
                    type = 1,
                    levels = it.levels,
                )
            }

        AITreatmentIntensityTarget.MICROCURRENT ->
            resource.ems?.let { LegacyControlConfig(type = 1, levels = it.levels) }

        // Red LED counts only without ems, and laser only without both ems and red LED, so at most
        // one of these three targets gets a config.
        AITreatmentIntensityTarget.RED_LED ->
            resource.redLed?.takeUnless { resource.ems != null }?.let {
                LegacyControlConfig(
                    type = 1,
                    levels = it.levels,
                )
            }

        AITreatmentIntensityTarget.LASER ->
            resource.laser?.takeUnless {
                resource.ems != null || resource.redLed != null
            }?.let {
                LegacyControlConfig(
                    type = 1,
                    levels = it.levels,
                )
            }

        AITreatmentIntensityTarget.RADIO_FREQUENCY ->
            (resource.rf ?: resource.rfOld)?.let {
                LegacyControlConfig(
                    type = 1,
                    levels = it.levels,
                )
            }
    }
}
