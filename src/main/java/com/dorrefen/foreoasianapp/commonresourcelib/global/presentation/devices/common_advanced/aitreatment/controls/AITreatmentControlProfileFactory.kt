/*
 * Picks an intensity control profile for a treatment. It first asks
 * AITreatmentCommandResourceResolver for a tier and prefers that tier's versioned AI step data. If
 * that data is absent, it falls back to the treatment's legacy advanced or regular data, and
 * returns null when none of these is present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceResolver
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceTier

/** Selects the AI control profile for a treatment on a device. */
internal object AITreatmentControlProfileFactory {
    /**
     * softwareVersion defaults to the device firmware and only selects which AI step data the
     * treatment returns.
     */
    fun create(
        treatment: Treatment,
        device: Device,
        softwareVersion: String? = device.firmware,
    ): AITreatmentControlProfile? {
        val selection = AITreatmentCommandResourceResolver.select(device, treatment)
        val aiSteps =
            when (selection.tier) {
                AITreatmentCommandResourceTier.ADVANCED ->
                    treatment.getAIAdvancedData(softwareVersion = softwareVersion)
                AITreatmentCommandResourceTier.REGULAR ->
                    treatment.getAIRegularData(softwareVersion = softwareVersion)
            }

        // Non-null AI data always yields the modern profile whatever the tier; the tier only
        // decided which getter filled aiSteps.
        return if (aiSteps != null) {
            // Only the advanced tier forces a stepper control; otherwise the profile decides.
            val controlType =
                if (selection.tier == AITreatmentCommandResourceTier.ADVANCED) {
                    AITreatmentIntensityControlType.STEPPER
                } else {
                    null
                }
            ModernAITreatmentControlProfile(aiSteps, controlType)
        } else if (selection.tier == AITreatmentCommandResourceTier.ADVANCED) {
            // An advanced tier whose treatment lacks advanced data still falls back to the regular
            // legacy profile.
            treatment.advanced?.let(::LegacyAdvancedAITreatmentControlProfile)
                ?: treatment.regular?.let(::LegacyRegularAITreatmentControlProfile)
        } else {
            treatment.regular?.let(::LegacyRegularAITreatmentControlProfile)
        }
    }
}
