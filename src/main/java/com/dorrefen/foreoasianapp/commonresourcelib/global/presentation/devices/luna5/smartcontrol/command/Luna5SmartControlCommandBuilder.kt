/*
 * Turns a device resource and a user selection into hex commands for the motor and light channels.
 * Start and update paths pick parameter strings from the resource, substitute them into the
 * resource's start templates through replace, then pass the rendered lines to finalize. finalize
 * checks the transport fields and that each line is even-length hex with no placeholder left. Stop
 * commands skip substitution and go straight to finalize. Problems come back as typed failure
 * reasons rather than exceptions.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.luna5.Luna5SmartControlTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5Selection
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlRules

object Luna5SmartControlCommandBuilder {
    /**
     * The motor command is built before the light command. The first failure discards anything
     * already built and returns an empty list with that reason, so a start is never half-built.
     * With motor, LED and NIR all disabled, the plan is empty and has no failure.
     */
    fun buildStart(
        resource: Luna5SmartControlTargetResource,
        selection: Luna5Selection,
        paidColorAllowed: Boolean,
    ): Luna5StartPlan {
        val commands = mutableListOf<Luna5BuiltCommand>()
        if (selection.motorEnabled) {
            when (val result = buildMotorUpdate(resource.motor, selection, enabled = true)) {
                is Luna5CommandBuildResult.Success -> commands += result.command
                is Luna5CommandBuildResult.Failure -> return Luna5StartPlan(emptyList(), result.reason)
            }
        }
        if (selection.ledEnabled || selection.nirEnabled) {
            when (val result = buildLightUpdate(
                resource.led,
                selection,
                selection.ledEnabled,
                selection.nirEnabled,
                paidColorAllowed,
            )) {
                is Luna5CommandBuildResult.Success -> commands += result.command
                is Luna5CommandBuildResult.Failure -> return Luna5StartPlan(emptyList(), result.reason)
            }
        }
        return Luna5StartPlan(commands)
    }

    fun buildMotorUpdate(
        motor: Motor?,
        selection: Luna5Selection,
        enabled: Boolean,
    ): Luna5CommandBuildResult {
        // When enabled, the level is picked by position: motorLevelIndex 2 takes the third level
        // of the pattern whose non-null pattern_id matches. An unmatched id or an out-of-range
        // index gives ILLEGAL_SELECTION.
        val value = if (enabled) {
            (
                motor
                    ?.pattern
                    ?.find { it.pattern_id != null && it.pattern_id == selection.motorPatternId }
                    ?.levels
                    ?.getOrNull(selection.motorLevelIndex)
                    ?: return Luna5CommandBuildResult.Failure(Luna5CommandFailure.ILLEGAL_SELECTION)
            ).motorParameters
        } else {
            motor?.motorParametersOff
        }

        // The enabled value and the off value both go through the start templates; only the
        // substituted parameter differs.
        return replace(
            transportUuid = motor?.try_cmd?.uuid,
            writeMethod = motor?.try_cmd?.write_method,
            templates = motor?.try_cmd?.cmd?.start,
            replacements = mapOf("_motorParameters_" to value),
        )
    }

    fun buildLightUpdate(
        led: Led?,
        selection: Luna5Selection,
        ledEnabled: Boolean,
        nirEnabled: Boolean,
        paidColorAllowed: Boolean,
        allowLockedPaidSnapshot: Boolean = false,
    ): Luna5CommandBuildResult {
        // LED and NIR both need a pattern, because both read their values from the same level.
        val selectedPattern = if (ledEnabled || nirEnabled) {
            Luna5SmartControlRules.findLedPattern(led, selection.ledPatternId)
                ?: return Luna5CommandBuildResult.Failure(Luna5CommandFailure.ILLEGAL_SELECTION)
        } else {
            null
        }
        // The paid check applies only when the LED is on, so NIR alone may use a paid pattern.
        // allowLockedPaidSnapshot lets a caller pass the lock even when paidColorAllowed is false.
        if (
            ledEnabled &&
            Luna5SmartControlRules.isPaidPattern(led, selectedPattern?.pattern_id) &&
            !paidColorAllowed &&
            !allowLockedPaidSnapshot
        ) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.LOCKED_COLOR)
        }
        // Levels are matched by key here, not by index as for the motor.
        val level = if (ledEnabled || nirEnabled) {
            selectedPattern
                ?.levels
                ?.find { it.key == selection.ledLevelKey }
                ?: return Luna5CommandBuildResult.Failure(Luna5CommandFailure.ILLEGAL_SELECTION)
        } else {
            null
        }

        // With both channels off, level stays null and all three tokens take the resource's off
        // values.
        return replace(
            transportUuid = led?.try_cmd?.uuid,
            writeMethod = led?.try_cmd?.write_method,
            templates = led?.try_cmd?.cmd?.start,
            replacements = mapOf(
                "_ledParameters_" to ledValue(led, level, ledEnabled),
                "_nirParameters_" to nirValue(led, level, nirEnabled),
                "_switchingTime_" to switchingValue(led, level, ledEnabled),
            ),
        )
    }

    fun buildSessionStop(
        motor: Motor?,
        led: Led?,
    ): Luna5StopPlan {
        val commands = mutableListOf<Luna5BuiltCommand>()
        val failures = mutableListOf<Luna5CommandFailure>()

        // Records one outcome per channel, either a command or a failure, so bad stop data on one
        // channel does not block the other channel's stop.
        fun collectStop(
            transportUuid: String?,
            writeMethod: String?,
            templates: List<String>?,
        ) {
            if (templates.isNullOrEmpty()) {
                failures += Luna5CommandFailure.MISSING_TEMPLATE
                return
            }

            when (val result = finalize(transportUuid, writeMethod, templates)) {
                is Luna5CommandBuildResult.Success -> commands += result.command

                is Luna5CommandBuildResult.Failure -> failures += result.reason
            }
        }

        // Stop templates are sent as they are, with no token substitution.
        collectStop(motor?.try_cmd?.uuid, motor?.try_cmd?.write_method, motor?.try_cmd?.cmd?.stop)
        collectStop(led?.try_cmd?.uuid, led?.try_cmd?.write_method, led?.try_cmd?.cmd?.stop)

        if (commands.isEmpty() && failures.isEmpty()) {
            failures += Luna5CommandFailure.EMPTY_COMMAND
        }

        return Luna5StopPlan(commands, failures)
    }

    private fun ledValue(led: Led?, level: LevelsParameter?, ledEnabled: Boolean): String? {
        if (ledEnabled) return level?.ledParameters
        return led?.ledParametersOff
    }

    private fun nirValue(led: Led?, level: LevelsParameter?, nirEnabled: Boolean): String? {
        // An enabled NIR uses the level's on value first, then its off value, then the
        // resource-wide off value, skipping blank strings at each step.
        if (!nirEnabled) return led?.nirParametersOff
        return level?.nirParameters?.on?.takeIf { it.isNotBlank() }
            ?: level?.nirParameters?.off?.takeIf { it.isNotBlank() }
            ?: led?.nirParametersOff
    }

    private fun switchingValue(led: Led?, level: LevelsParameter?, ledEnabled: Boolean): String? =
        if (ledEnabled) level?.switchingTime else led?.switchingTimeOff

    private fun replace(
        transportUuid: String?,
        writeMethod: String?,
        templates: List<String>?,
        replacements: Map<String, String?>,
    ): Luna5CommandBuildResult {
        if (templates.isNullOrEmpty()) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.MISSING_TEMPLATE)
        }
        // Every template must contain every token, and the check runs on the original template. A
        // light template without _switchingTime_ therefore fails with MISSING_TEMPLATE. The
        // returns inside the fold exit replace itself, since map and fold are inline. For example,
        // "A1_ledParameters_" with value "0F" becomes "A10F".
        val rendered = templates.map { template ->
            replacements.entries.fold(template) { current, (token, value) ->
                if (!template.contains(token)) {
                    return Luna5CommandBuildResult.Failure(Luna5CommandFailure.MISSING_TEMPLATE)
                }
                // Each value must be non-blank, even-length hex before it is spliced in, so "ABC"
                // fails with INVALID_HEX.
                val parameterFailure = parameterFailure(value)
                if (parameterFailure != null) {
                    return Luna5CommandBuildResult.Failure(parameterFailure)
                }
                current.replace(token, value.orEmpty())
            }
        }
        return finalize(transportUuid, writeMethod, rendered)
    }

    private fun parameterFailure(value: String?): Luna5CommandFailure? =
        when {
            value.isNullOrBlank() -> Luna5CommandFailure.MISSING_PARAMETER
            !isEvenHex(value) -> Luna5CommandFailure.INVALID_HEX
            else -> null
        }

    private fun finalize(
        transportUuid: String?,
        writeMethod: String?,
        commands: List<String>,
    ): Luna5CommandBuildResult {
        // The checks run in a fixed order, so a line with both a missing UUID and a leftover
        // placeholder reports MISSING_TRANSPORT.
        if (transportUuid.isNullOrBlank() || writeMethod.isNullOrBlank()) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.MISSING_TRANSPORT)
        }
        if (commands.isEmpty() || commands.any { it.isBlank() }) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.EMPTY_COMMAND)
        }
        // Any underscore left means a placeholder was not substituted.
        if (commands.any { '_' in it }) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.PLACEHOLDER_REMAINING)
        }
        if (commands.any { !isEvenHex(it) }) {
            return Luna5CommandBuildResult.Failure(Luna5CommandFailure.INVALID_HEX)
        }
        return Luna5CommandBuildResult.Success(Luna5BuiltCommand(transportUuid, writeMethod, commands))
    }

    /**
     * Each byte takes two hex digits: "0A1B" passes and "0A1" fails on length. An empty string
     * fails the regex, which needs at least one digit.
     */
    private fun isEvenHex(value: String): Boolean = value.length % 2 == 0 && HEX.matches(value)

    private val HEX = Regex("^[0-9A-Fa-f]+$")
}
