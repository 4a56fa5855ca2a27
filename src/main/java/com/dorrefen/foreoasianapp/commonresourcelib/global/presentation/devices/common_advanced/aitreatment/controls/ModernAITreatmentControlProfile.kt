/*
 * Resolves an intensity control for one AI treatment step and target, using the newer
 * RegularTreatment resource. resolve first finds the step's MotorX for the target and reads its
 * setExecute, which gives the chosen pattern and the pro flag. It then asks sourceFor for the
 * title, icon, control type and level parameters from the resource. Finally it combines these into
 * a ResolvedIntensityControl backed by a MotorIntensityExecuteHolder. A missing piece at any point
 * makes the whole result null. Red LED, laser and radio frequency are never handled here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.MotorX
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.treatment.RegularTreatment

internal class ModernAITreatmentControlProfile(
    private val resource: RegularTreatment,
    private val missingTypeFallback: AITreatmentIntensityControlType? = null,
) : AITreatmentControlProfile {

    override val commandMode: AITreatmentControlCommandMode =
        AITreatmentControlCommandMode.TARGETED_MODERN

    override fun resolve(
        step: StepX,
        target: AITreatmentIntensityTarget,
    ): ResolvedIntensityControl? {
        val motor = motorFor(step, target) ?: return null
        val execute = motor.setExecute ?: return null
        // Only a basicPro of 1 counts as pro, and any other value, null included, means basic. The
        // flag changes levels only for pulsed light.
        val isPro = execute.basicPro == BASIC_PRO_PRO
        val source = sourceFor(target, execute.pattern, isPro) ?: return null

        // Parameters with no intensity are dropped, so the levels list can be shorter than the
        // resource's. Each kept level is shown by its parameter key.
        return resolvedIntensityControl(
            titleKey = source.titleKey,
            icon = source.icon,
            type = source.type,
            executeHolder = MotorIntensityExecuteHolder(motor),
            levels = source.levels.mapNotNull { parameter ->
                parameter.intensity?.let { intensity ->
                    IntensityLevel(intensity = intensity, displayKey = parameter.key)
                }
            },
            currentIntensity = execute.intensity,
        )
    }

    private fun motorFor(
        step: StepX,
        target: AITreatmentIntensityTarget,
    ): MotorX? = when (target) {
        AITreatmentIntensityTarget.MOTOR -> step.motor
        AITreatmentIntensityTarget.MICROCURRENT -> step.ems
        AITreatmentIntensityTarget.FAQ500_LED -> step.faq500Led
        AITreatmentIntensityTarget.PULSED_LIGHT -> step.fullSpectrumPulsedLight
        AITreatmentIntensityTarget.RED_LED,
        AITreatmentIntensityTarget.LASER,
        AITreatmentIntensityTarget.RADIO_FREQUENCY,
        -> null
    }

    private fun sourceFor(
        target: AITreatmentIntensityTarget,
        patternId: Int?,
        isPro: Boolean,
    ): ModernControlSource? = when (target) {
        AITreatmentIntensityTarget.MOTOR -> {
            val motor = resource.motor ?: return null
            val type = motor.intensityType.toControlType(missingTypeFallback) ?: return null
            val pattern = motor.findPatternOrFirst(patternId)
            ModernControlSource(motor.title_key, motor.icon, type, pattern?.levels.orEmpty())
        }

        AITreatmentIntensityTarget.MICROCURRENT -> {
            val microcurrent = resource.microcurrent ?: return null
            // Only the efficacy found for 0 is used. Its levels come from the matching pattern,
            // else its first pattern, else an empty list.
            val efficacy = microcurrent.findEfficacy(0) ?: return null
            val type = efficacy.intensityType.toControlType(missingTypeFallback) ?: return null
            val levels = efficacy.findPattern(patternId)?.levels
                ?: efficacy.pattern?.firstOrNull()?.levels
                ?: emptyList()
            ModernControlSource(microcurrent.title_key, microcurrent.icon, type, levels)
        }

        AITreatmentIntensityTarget.FAQ500_LED -> {
            val led = resource.faq500Led ?: return null
            val type = led.ledIntensitytype.toControlType(missingTypeFallback) ?: return null
            val pattern = led.findLedPatternOrFirst(patternId)
            ModernControlSource(led.title_key, led.icon, type, pattern?.levels.orEmpty())
        }

        AITreatmentIntensityTarget.PULSED_LIGHT -> {
            val pulsedLight = resource.fullSpectrumPulsedLight ?: return null
            val efficacy = pulsedLight.findEfficacy(0) ?: return null
            // The pro or basic block of the pattern is chosen by isPro. A missing pattern or block
            // gives empty levels, not null.
            val pattern = efficacy.findPattern(patternId) ?: efficacy.pattern?.firstOrNull()
            val type = efficacy.intensityType.toControlType(missingTypeFallback) ?: return null
            ModernControlSource(pulsedLight.title_key, pulsedLight.icon, type, pattern.levels(isPro).orEmpty())
        }

        AITreatmentIntensityTarget.RED_LED,
        AITreatmentIntensityTarget.LASER,
        AITreatmentIntensityTarget.RADIO_FREQUENCY,
        -> null
    }

    /**
     * Search order: the pattern with the given id, then the first free pattern, then the first
     * paid one, then the first plain pattern. The result is null when all of these are absent.
     */
    private fun Led.findLedPatternOrFirst(patternId: Int?): Pattern? =
        findPattern(patternId)
            ?: free_patterns?.firstOrNull()
            ?: paid_patterns?.firstOrNull()
            ?: pattern?.firstOrNull()

    private fun Pattern?.levels(isPro: Boolean): List<LevelsParameter>? =
        if (this == null) {
            null
        } else if (isPro) {
            pro?.levels
        } else {
            basic?.levels
        }

    private companion object {
        const val BASIC_PRO_PRO = 1
    }
}
