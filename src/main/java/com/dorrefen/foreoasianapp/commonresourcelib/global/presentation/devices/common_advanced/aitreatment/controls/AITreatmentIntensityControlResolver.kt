/*
 * Builds, orders and edits the intensity controls for one treatment step. Each public entry first
 * rejects steps whose type is not the treatment type. It then creates its own control profile from
 * the treatment, device and software version, and asks that profile to resolve each target on the
 * step. Edits write a new intensity into the step's execute. When the command resource tier
 * selected for the device and treatment is REGULAR, the same change is copied to the other
 * treatment steps. The returned control is rebuilt from the profile after the write, so it shows
 * the new value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceResolver
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceTier

/**
 * Composes the set of intensity controls for one treatment step.
 *
 * A target may be absent for steps or series that do not use that channel.
 */
object AITreatmentIntensityControlResolver {
    /**
     * Only steps whose type equals this value get controls or accept edits; every other step
     * yields an empty list or null.
     */
    private const val STEP_TYPE_TREATMENT = 2

    /** Default controls in their standard display order. */
    private val DEFAULT_CONTROL_LAYOUT_ORDER = listOf(
        AITreatmentIntensityTarget.MOTOR,
        AITreatmentIntensityTarget.MICROCURRENT,
        AITreatmentIntensityTarget.RED_LED,
        AITreatmentIntensityTarget.LASER,
        AITreatmentIntensityTarget.RADIO_FREQUENCY,
    )

    /**
     * Both layout lists hold all seven targets, so ordering through either one never drops a
     * resolved control.
     */
    private val STANDARD_LAYOUT_ORDER = DEFAULT_CONTROL_LAYOUT_ORDER + listOf(
        AITreatmentIntensityTarget.FAQ500_LED,
        AITreatmentIntensityTarget.PULSED_LIGHT,
    )

    /**
     * Puts pulsed light and the LED panel first; layoutOrder picks this order only when the step
     * has LED colour data and both targets resolved.
     */
    private val PULSED_LIGHT_LED_LAYOUT_ORDER = listOf(
        AITreatmentIntensityTarget.PULSED_LIGHT,
        AITreatmentIntensityTarget.FAQ500_LED,
    ) + DEFAULT_CONTROL_LAYOUT_ORDER

    /**
     * On FAQ LED panel devices these targets show intensity 0 as a number; all other targets
     * show it as OFF.
     */
    private val FAQ500_NUMERIC_ZERO_TARGETS = setOf(
        AITreatmentIntensityTarget.FAQ500_LED,
        AITreatmentIntensityTarget.PULSED_LIGHT,
    )

    /**
     * Resolves every target in enum declaration order and skips those the profile cannot resolve.
     * It then keys the controls by target and returns them in layout order. The result is empty
     * for a non-treatment step or when no profile can be built.
     */
    fun controls(
        treatment: Treatment,
        device: Device,
        step: StepX,
        softwareVersion: String? = device.firmware,
    ): List<AITreatmentIntensityControl> {
        if (step.type != STEP_TYPE_TREATMENT) return emptyList()
        val profile = AITreatmentControlProfileFactory.create(
            treatment = treatment,
            device = device,
            softwareVersion = softwareVersion,
        ) ?: return emptyList()
        return AITreatmentIntensityTarget.entries
            .mapNotNull { target ->
                control(
                    profile = profile,
                    device = device,
                    step = step,
                    target = target,
                )
            }
            .associateBy { it.target }
            .let { targetControls ->
                val orderedTargets = layoutOrder(
                    step = step,
                    availableTargets = targetControls.keys,
                )
                orderedTargets.mapNotNull { targetControls[it] }
            }
    }

    fun adjust(
        treatment: Treatment,
        device: Device,
        step: StepX,
        target: AITreatmentIntensityTarget,
        direction: Int,
        softwareVersion: String? = device.firmware,
    ): AITreatmentIntensityControl? {
        // A zero direction is rejected up front so that it never rewrites the current level.
        if (step.type != STEP_TYPE_TREATMENT || direction == 0) return null
        val profile = AITreatmentControlProfileFactory.create(
            treatment = treatment,
            device = device,
            softwareVersion = softwareVersion,
        ) ?: return null
        val resolved = profile.resolve(step = step, target = target) ?: return null
        if (resolved.type != AITreatmentIntensityControlType.STEPPER) return null
        // The direction is clamped to one step, so direction 5 at index 2 moves to index 3.
        // Stepping past either end of levels gives null and writes nothing.
        val newLevel = resolved.levels.getOrNull(
            index = resolved.currentIndex + direction.coerceIn(-1, 1),
        ) ?: return null
        // The current step is written before any sharing, so it changes even when the tier is not
        // REGULAR.
        resolved.executeHolder.materializeExecute().intensity = newLevel.intensity
        if (shouldShareAcrossSteps(device, treatment)) {
            syncIntensityAcrossSteps(
                treatment = treatment,
                profile = profile,
                currentStep = step,
                target = target,
                intensity = newLevel.intensity,
                controlType = resolved.type,
            )
        }
        // Re-resolves from the profile instead of reusing resolved, so the control reflects the
        // intensity just written.
        return control(
            profile = profile,
            device = device,
            step = step,
            target = target,
        )
    }

    fun setSwitchEnabled(
        treatment: Treatment,
        device: Device,
        step: StepX,
        target: AITreatmentIntensityTarget,
        enabled: Boolean,
        softwareVersion: String? = device.firmware,
    ): AITreatmentIntensityControl? {
        if (step.type != STEP_TYPE_TREATMENT) return null
        val profile = AITreatmentControlProfileFactory.create(
            treatment = treatment,
            device = device,
            softwareVersion = softwareVersion,
        ) ?: return null
        val resolved = profile.resolve(step = step, target = target) ?: return null
        if (resolved.type != AITreatmentIntensityControlType.SWITCH) return null
        // Enabling picks the first positive level and disabling picks the first zero level. If the
        // step has no such level, the result is null.
        val newLevel = if (enabled) {
            resolved.levels.firstOrNull { it.intensity > 0 }
        } else {
            resolved.levels.firstOrNull { it.intensity == 0 }
        } ?: return null
        // A toggle that changes nothing writes nothing and returns null. For example, with levels
        // [0, 3] at index 1, enabling finds intensity 3, which is already current.
        if (resolved.levels[resolved.currentIndex].intensity == newLevel.intensity) return null
        resolved.executeHolder.materializeExecute().intensity = newLevel.intensity
        if (shouldShareAcrossSteps(device, treatment)) {
            syncIntensityAcrossSteps(
                treatment = treatment,
                profile = profile,
                currentStep = step,
                target = target,
                intensity = newLevel.intensity,
                controlType = resolved.type,
            )
        }
        return control(
            profile = profile,
            device = device,
            step = step,
            target = target,
        )
    }

    // Sets the motor switch intensity on this step and on every other treatment step that supports it
    internal fun setBearRegularMotorIntensity(
        treatment: Treatment,
        device: Device,
        step: StepX,
        intensity: Int,
        softwareVersion: String? = device.firmware,
    ): AITreatmentIntensityControl? {
        // Unlike adjust and setSwitchEnabled, this returns null before writing anything unless the
        // tier is REGULAR.
        if (step.type != STEP_TYPE_TREATMENT ||
            !shouldShareAcrossSteps(
                device = device,
                treatment = treatment,
            )) return null
        val profile = AITreatmentControlProfileFactory.create(
            treatment = treatment,
            device = device,
            softwareVersion = softwareVersion,
        ) ?: return null
        val motor = profile.resolve(
            step = step,
            target = AITreatmentIntensityTarget.MOTOR,
        ) ?: return null
        if (motor.type != AITreatmentIntensityControlType.SWITCH) return null
        if (!supportsExplicitSwitchIntensity(profile, motor, intensity)) return null
        // Compares against setExecute directly, so a missing execute counts as a change.
        var changed = motor.executeHolder.setExecute?.intensity != intensity
        if (changed) motor.executeHolder.materializeExecute().intensity = intensity
        // Writes the exact requested value rather than the first positive level. It skips steps
        // whose motor is not a switch, cannot take that intensity, or already has it.
        treatment.steps.orEmpty().forEach { otherStep ->
            if (otherStep === step || otherStep.type != STEP_TYPE_TREATMENT) return@forEach
            val otherMotor = profile.resolve(
                step = otherStep,
                target = AITreatmentIntensityTarget.MOTOR,
            ) ?: return@forEach
            if (otherMotor.type != AITreatmentIntensityControlType.SWITCH ||
                !supportsExplicitSwitchIntensity(profile, otherMotor, intensity) ||
                otherMotor.executeHolder.setExecute?.intensity == intensity) return@forEach
            otherMotor.executeHolder.materializeExecute().intensity = intensity
            changed = true
        }
        // Null means neither this step nor any other step needed a write.
        if (!changed) return null
        // The returned intensity is forced to the requested value, which under FULL_LEGACY_STEP
        // may not be among the step's levels.
        return control(
            profile = profile,
            device = device,
            step = step,
            target = AITreatmentIntensityTarget.MOTOR,
        )?.copy(intensity = intensity)
    }

    private fun shouldShareAcrossSteps(
        device: Device,
        treatment: Treatment,
    ): Boolean {
        return AITreatmentCommandResourceResolver.select(
            device = device,
            treatment = treatment,
        ).tier == AITreatmentCommandResourceTier.REGULAR
    }

    /**
     * Re-resolves the target on each other treatment step. A stepper value is copied only to steps
     * that have that exact level. A switch value maps to that step's first positive or first zero
     * level, so intensity 5 on a step with levels [0, 2] writes 2.
     */
    private fun syncIntensityAcrossSteps(
        treatment: Treatment,
        profile: AITreatmentControlProfile,
        currentStep: StepX,
        target: AITreatmentIntensityTarget,
        intensity: Int,
        controlType: AITreatmentIntensityControlType,
    ) {
        treatment.steps.orEmpty().forEach { step ->
            if (step === currentStep || step.type != STEP_TYPE_TREATMENT) return@forEach
            val resolved = profile.resolve(step = step, target = target) ?: return@forEach
            val newLevel = when (controlType) {
                AITreatmentIntensityControlType.STEPPER ->
                    resolved.levels.firstOrNull { it.intensity == intensity }
                AITreatmentIntensityControlType.SWITCH ->
                    if (intensity > 0) resolved.levels.firstOrNull { it.intensity > 0 }
                    else resolved.levels.firstOrNull { it.intensity == 0 }
            } ?: return@forEach
            // Steps already at the chosen level are left untouched.
            if (resolved.levels[resolved.currentIndex].intensity == newLevel.intensity) return@forEach
            resolved.executeHolder.materializeExecute().intensity = newLevel.intensity
        }
    }

    /**
     * Accepts an intensity that matches one of the levels. Under FULL_LEGACY_STEP it also accepts
     * any positive value, because && binds tighter than ||. With levels [0, 1], intensity 4 passes
     * only in that mode.
     */
    private fun supportsExplicitSwitchIntensity(
        profile: AITreatmentControlProfile,
        resolved: ResolvedIntensityControl,
        intensity: Int,
    ): Boolean {
        return resolved.levels.any { it.intensity == intensity } ||
            profile.commandMode == AITreatmentControlCommandMode.FULL_LEGACY_STEP &&
            intensity > 0
    }

    private fun control(
        profile: AITreatmentControlProfile,
        device: Device,
        step: StepX,
        target: AITreatmentIntensityTarget,
    ): AITreatmentIntensityControl? {
        val resolved = profile.resolve(step = step, target = target) ?: return null
        return resolved.toControl(
            target = target,
            commandMode = profile.commandMode,
            zeroIntensityPresentation = zeroIntensityPresentation(device, target),
        )
    }

    /**
     * NUMERIC only for the FAQ LED panel series on the two targets in FAQ500_NUMERIC_ZERO_TARGETS;
     * every other case is OFF.
     */
    private fun zeroIntensityPresentation(
        device: Device,
        target: AITreatmentIntensityTarget,
    ): AITreatmentZeroIntensityPresentation =
        if (device.isFaqLedPanelSeries() && target in FAQ500_NUMERIC_ZERO_TARGETS) {
            AITreatmentZeroIntensityPresentation.NUMERIC
        } else {
            AITreatmentZeroIntensityPresentation.OFF
        }

    private fun layoutOrder(
        step: StepX,
        availableTargets: Set<AITreatmentIntensityTarget>,
    ): List<AITreatmentIntensityTarget> {
        // All three conditions must hold. A step with null or empty led_rgb keeps the standard
        // order even when both light targets resolved.
        val usesPulsedLightLed = step.led_rgb.isNullOrEmpty().not() &&
            AITreatmentIntensityTarget.PULSED_LIGHT in availableTargets &&
            AITreatmentIntensityTarget.FAQ500_LED in availableTargets
        val layoutOrder = if (usesPulsedLightLed) {
            PULSED_LIGHT_LED_LAYOUT_ORDER
        } else {
            STANDARD_LAYOUT_ORDER
        }
        // Filtering keeps the chosen order and leaves out targets the profile did not resolve.
        return layoutOrder.filter { it in availableTargets }
    }
}
