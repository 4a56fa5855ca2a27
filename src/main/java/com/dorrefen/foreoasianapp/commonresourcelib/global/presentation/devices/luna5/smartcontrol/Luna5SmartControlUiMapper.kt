/*
 * Builds the UI models for a smart-control screen from a device target resource, the user's
 * current selection, access data and a text lookup. Each public function maps one section: the
 * motor card, the LED card, the NIR header or the motor pattern choices. Each function except
 * patternChoices returns null when the resource lacks its section. Stored ids, keys and indexes
 * from the selection are matched against the resource's lists, falling back to first entries and
 * clamped indexes. The object keeps no fields, so calls are independent and can come in any order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.common.model.luna5.Luna5SmartControlTargetResource
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.HeaderUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.IntensityOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.IntensityUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.LedCardUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.LedColorUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.MotorCardUiModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.PatternChoice
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.PatternSelectorUiModel

object Luna5SmartControlUiMapper {
    /**
     * Returns null when the resource has no motor section; otherwise the header, intensity and
     * pattern controls all follow selection.motorEnabled.
     */
    fun motorCard(
        resource: Luna5SmartControlTargetResource,
        selection: Luna5Selection,
        text: Luna5TextLookup,
        onLabel: String,
        offLabel: String,
        interactionEnabled: Boolean
    ): MotorCardUiModel? {
        val motor = resource.motor ?: return null
        // Falls back to the first motor pattern when no pattern has the selected id; a null or
        // empty pattern list leaves pattern null and the intensity list empty.
        val pattern = motor.pattern?.firstOrNull { it.pattern_id == selection.motorPatternId }
            ?: motor.pattern?.firstOrNull()
        // rawValue is the level's position, not its value. The looked-up text is used only if it
        // is non-blank and differs from show_level itself; otherwise the numeric level is used.
        // For example, if the lookup returns show_level unchanged and level is 3, the label is
        // "3"; if level is null, the label is empty.
        val intensities = pattern?.levels.orEmpty().mapIndexed { index, level ->
            IntensityOption(
                rawValue = index.toString(),
                label = text.get(level.show_level).takeIf { it.isNotBlank() && it != level.show_level }
                    ?: level.level?.toString().orEmpty()
            )
        }
        // With 3 options, a stored motorLevelIndex of 7 becomes 2 and -1 becomes 0; with no
        // options the upper bound is also 0, so the index is 0.
        return MotorCardUiModel(
            header = HeaderUiModel(
                title = text.get(motor.title_key),
                iconUrl = motor.icon,
                checked = selection.motorEnabled,
                interactionEnabled = interactionEnabled,
                infoAvailable = motor.technical_desc != null,
                onLabel = onLabel,
                offLabel = offLabel
            ),
            intensity = IntensityUiModel(
                options = intensities,
                selectedIndex = selection.motorLevelIndex.coerceIn(0, (intensities.size - 1).coerceAtLeast(0)),
                enabled = interactionEnabled && selection.motorEnabled
            ),
            pattern = PatternSelectorUiModel(
                title = text.get(pattern?.pattern_title),
                iconUrl = pattern?.pattern_icon,
                enabled = interactionEnabled && selection.motorEnabled
            ),
            expanded = selection.motorEnabled
        )
    }

    /**
     * Returns null when the resource has no LED section.
     */
    fun ledCard(
        resource: Luna5SmartControlTargetResource,
        selection: Luna5Selection,
        access: Luna5Access,
        text: Luna5TextLookup,
        onLabel: String,
        offLabel: String,
        efficacyTitle: String,
        interactionEnabled: Boolean
    ): LedCardUiModel? {
        val led = resource.led ?: return null
        // When no pattern matches the stored id, the first free pattern is used; if that is also
        // absent, the levels are empty.
        val effective = Luna5SmartControlRules.findLedPattern(led, selection.ledPatternId)
            ?: led.free_patterns?.firstOrNull()
        val levels = effective?.levels.orEmpty()
        // Unlike the motor card, rawValue here is the level key, and a blank looked-up label falls
        // back to that key.
        val intensityOptions = levels.map { level ->
            IntensityOption(
                rawValue = level.key.orEmpty(),
                label = text.get(level.showKey).ifBlank { level.key.orEmpty() }
            )
        }
        // indexOfFirst gives -1 when no level has the stored key, so an unknown or missing key
        // selects the first level.
        val selectedLevelIndex = levels.indexOfFirst { it.key == selection.ledLevelKey }.coerceAtLeast(0)
        // Decides only the locked flag on paid colors; free colors are always built with locked =
        // false.
        val paidColorUnlocked = Luna5SmartControlRules.isPaidColorUnlocked(led.advanceSettingAvailableV2, access)
        // The paid group and the plan icon are shown only when the rules allow the group and at
        // least one paid pattern exists.
        val advancedVisible = Luna5SmartControlRules.isPaidGroupVisible(led.advanceSettingAvailableV2, access) &&
            !led.paid_patterns.isNullOrEmpty()
        return LedCardUiModel(
            header = HeaderUiModel(
                title = text.get(led.title_key),
                iconUrl = led.icon,
                checked = selection.ledEnabled,
                interactionEnabled = interactionEnabled,
                infoAvailable = led.technical_desc != null,
                onLabel = onLabel,
                offLabel = offLabel
            ),
            intensity = IntensityUiModel(
                options = intensityOptions,
                selectedIndex = selectedLevelIndex.coerceIn(0, (intensityOptions.size - 1).coerceAtLeast(0)),
                enabled = interactionEnabled && selection.ledEnabled
            ),
            colors = led.free_patterns.orEmpty().map { it.toColor(selection.ledPatternId, false, text) },
            // Paid colors are hidden entirely when advanced settings are explicitly unavailable (0).
            paidColors = if (led.advanceSettingAvailableV2 != 0) {
                // Each paid color is locked whenever paid colors are not unlocked for the given
                // access.
                led.paid_patterns.orEmpty().map {
                    it.toColor(selection.ledPatternId, !paidColorUnlocked, text)
                }
            } else {
                emptyList()
            },
            showPaidGroup = advancedVisible,
            showPlanIcon = advancedVisible,
            efficacyTitle = efficacyTitle,
            efficacyBody = text.get(effective?.pattern_desc),
            expanded = selection.ledEnabled,
            interactionEnabled = interactionEnabled && selection.ledEnabled,
            planIconUrl = access.planIconUrl,
            planType = access.planType
        )
    }

    fun nirHeader(
        resource: Luna5SmartControlTargetResource,
        selection: Luna5Selection,
        text: Luna5TextLookup,
        onLabel: String,
        offLabel: String,
        interactionEnabled: Boolean
    ): HeaderUiModel? {
        val nir = resource.nir ?: return null
        // The NIR header also needs the LED section to report hasNir == 1; a missing LED section
        // gives null here, since null is not 1.
        if (resource.led?.hasNir != 1) return null
        return HeaderUiModel(
            title = text.get(nir.title_key),
            iconUrl = nir.icon,
            checked = selection.nirEnabled,
            interactionEnabled = interactionEnabled,
            infoAvailable = nir.technical_desc != null,
            onLabel = onLabel,
            offLabel = offLabel
        )
    }

    /**
     * Patterns without an id are dropped; a missing motor or pattern list gives an empty list.
     */
    fun patternChoices(resource: Luna5SmartControlTargetResource, text: Luna5TextLookup): List<PatternChoice> {
        return resource.motor?.pattern.orEmpty().mapNotNull { pattern ->
            pattern.pattern_id?.let { id ->
                PatternChoice(
                    id = id,
                    title = text.get(pattern.pattern_title),
                    description = text.get(pattern.pattern_desc),
                    iconUrl = pattern.pattern_icon
                )
            }
        }
    }

    /**
     * A missing pattern id maps to -1, and a failing getPatternColor call also yields -1. A color
     * is selected only when its id is non-null and equals selectedId, so a null selection selects
     * nothing.
     */
    private fun Pattern.toColor(selectedId: Int?, locked: Boolean, text: Luna5TextLookup) = LedColorUiModel(
        id = pattern_id ?: -1,
        color = runCatching { getPatternColor() }.getOrDefault(-1),
        name = text.get(pattern_title),
        locked = locked,
        selected = pattern_id != null && pattern_id == selectedId
    )
}
