/*
 * Builds legacy control settings for each intensity target from a Regular resource, for the
 * LegacyAITreatmentControlProfile base to use. Each target reads its own section of the resource.
 * A missing section gives null. A present section gives its type plus its levels, and the newer
 * level block is preferred over the older one. Pulsed light and FAQ500 LED always give null here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Regular

internal class LegacyRegularAITreatmentControlProfile(
    private val resource: Regular,
) : LegacyAITreatmentControlProfile() {

    override val zeroIntensityDisplayKey: String = "off"

    override fun configFor(target: AITreatmentIntensityTarget): LegacyControlConfig? {
        return when (target) {
            AITreatmentIntensityTarget.MOTOR -> {
                // Levels come from motor, else from motorOld. If both are null, the config is
                // still returned, with null levels.
                val tsonic = resource.tsonic ?: return null
                LegacyControlConfig(
                    type = tsonic.type,
                    levels = tsonic.motor?.levels ?: tsonic.motorOld?.levels,
                )
            }

            AITreatmentIntensityTarget.MICROCURRENT -> {
                val microcurrent = resource.microcurrent ?: return null
                LegacyControlConfig(
                    type = microcurrent.type,
                    levels = microcurrent.ems?.levels ?: microcurrent.emsOld?.levels,
                )
            }

            AITreatmentIntensityTarget.RED_LED -> {
                // RED_LED and LASER share the one light section. The type checks stop a light
                // being reported under the wrong target: a laser light gives null for RED_LED, and
                // a red LED light gives null for LASER.
                val light = resource.light?.takeIf { it.isRedLedType } ?: return null
                LegacyControlConfig(
                    type = light.type,
                    levels = light.getEmsBeanData()?.levels,
                )
            }

            AITreatmentIntensityTarget.LASER -> {
                val light = resource.light?.takeIf { it.isLaserType } ?: return null
                LegacyControlConfig(
                    type = light.type,
                    levels = light.getEmsBeanData()?.levels,
                )
            }

            AITreatmentIntensityTarget.RADIO_FREQUENCY -> {
                val radioFrequency = resource.radioFrequency ?: return null
                LegacyControlConfig(
                    type = radioFrequency.type,
                    levels = (radioFrequency.rf ?: radioFrequency.rfOld)?.levels,
                )
            }

            AITreatmentIntensityTarget.PULSED_LIGHT,
            AITreatmentIntensityTarget.FAQ500_LED,
                -> null
        }
    }
}
