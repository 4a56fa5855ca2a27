/*
 * Builds a resolved intensity control for a legacy step from a per-target configuration.
 * Subclasses only supply that configuration and the zero display key; this code picks the step
 * part, maps the type code and builds the levels.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.LevelsX
import com.dorrefen.common.model.StepX

/**
 * These are raw type codes from the configuration. Codes 1 and 3 both become a stepper, code 2
 * becomes a switch, and any other value gives no control.
 */
private const val LEGACY_CONTROL_TYPE_INTENSITY = 1
private const val LEGACY_CONTROL_TYPE_SWITCH = 2
private const val LEGACY_CONTROL_TYPE_SLIDER = 3

/**
 * Shared resolution logic for legacy steps. Subclasses supply the per-target configuration and the
 * display key for an intensity of zero; every `null` outcome is handled here.
 */
internal sealed class LegacyAITreatmentControlProfile : AITreatmentControlProfile {

    protected abstract fun configFor(target: AITreatmentIntensityTarget): LegacyControlConfig?

    /** Display key used for an intensity of zero. */
    protected abstract val zeroIntensityDisplayKey: String

    /**
     * Each step returns null early. A target with no config, no step part, no execute, an unknown
     * type or an invalid range gets no control.
     */
    final override fun resolve(step: StepX, target: AITreatmentIntensityTarget): ResolvedIntensityControl? {
        val config = configFor(target) ?: return null
        val holder = step.executeHolderFor(target) ?: return null
        val execute = holder.setExecute ?: return null
        val controlType = config.type.toLegacyControlType() ?: return null
        val levels = config.levels.toControlLevels(
            type = controlType,
            lockedIntensity = execute.intensity,
            storedIntensity = holder.defaultIntensity,
            zeroDisplayKey = zeroIntensityDisplayKey,
        ) ?: return null

        return resolvedIntensityControl(
            null,
            null,
            controlType,
            holder,
            levels,
            execute.intensity,
        )
    }

    final override val commandMode: AITreatmentControlCommandMode =
        AITreatmentControlCommandMode.FULL_LEGACY_STEP
}

/**
 * Picks the step part whose execute a target reads. Several targets read the same ems slot, so
 * their controls work on one shared execute.
 */
private fun StepX.executeHolderFor(target: AITreatmentIntensityTarget): IntensityExecuteHolder? = when (target) {
    AITreatmentIntensityTarget.MOTOR -> motor?.let(::MotorIntensityExecuteHolder)
    // MICROCURRENT, RED_LED and LASER all share the `ems` slot.
    AITreatmentIntensityTarget.MICROCURRENT,
    AITreatmentIntensityTarget.RED_LED,
    AITreatmentIntensityTarget.LASER -> ems?.let(::MotorIntensityExecuteHolder)
    AITreatmentIntensityTarget.RADIO_FREQUENCY -> rf?.let(::RfIntensityExecuteHolder)
    AITreatmentIntensityTarget.FAQ500_LED -> faq500Led?.let(::MotorIntensityExecuteHolder)
    AITreatmentIntensityTarget.PULSED_LIGHT -> fullSpectrumPulsedLight?.let(::MotorIntensityExecuteHolder)
}

private fun Int?.toLegacyControlType(): AITreatmentIntensityControlType? = when (this) {
    LEGACY_CONTROL_TYPE_INTENSITY, LEGACY_CONTROL_TYPE_SLIDER -> AITreatmentIntensityControlType.STEPPER
    LEGACY_CONTROL_TYPE_SWITCH -> AITreatmentIntensityControlType.SWITCH
    else -> null
}

/**
 * Returns null when min or max is missing or when min exceeds max. A stepper lists every value
 * from min to max; for example, 0..2 gives 0 (with the zero key), 1 and 2.
 */
private fun LevelsX?.toControlLevels(
    type: AITreatmentIntensityControlType,
    lockedIntensity: Int?,
    storedIntensity: Int?,
    zeroDisplayKey: String?,
): List<IntensityLevel>? {
    val min = this?.min ?: return null
    val max = this.max ?: return null
    if (min > max) return null

    return when (type) {
        AITreatmentIntensityControlType.SWITCH -> {
            // The switch's on level is the first positive value among stored, locked, min and max.
            // For example, stored 0, locked 4 and range 0..5 give the levels 0 and 4. If none of
            // them is positive, there is no control.
            val onIntensity = listOf(
                storedIntensity,
                lockedIntensity,
                min,
                max,
            ).firstNotNullOfOrNull { candidate -> candidate?.takeIf { it > 0 } } ?: return null
            listOf(
                IntensityLevel(0, zeroDisplayKey),
                IntensityLevel(onIntensity),
            ).distinctBy(IntensityLevel::intensity)
        }
        else -> (min..max).map { intensity ->
            IntensityLevel(
                intensity = intensity,
                displayKey = zeroDisplayKey.takeIf { intensity == 0 },
            )
        }
    }
}
