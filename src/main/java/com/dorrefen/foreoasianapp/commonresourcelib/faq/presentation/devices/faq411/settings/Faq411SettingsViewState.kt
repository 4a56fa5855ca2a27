package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

/**
 * Pattern id of the current microcurrent [efficacy]
 */
var SettingsViewState.microcurrentPatternId: Int?
    get() {
        return efficacy?.patternId
    }
    set(value) {
        // With an empty efficacyList this does nothing; otherwise it changes the Efficacy object
        // itself, which copy() keeps shared.
        efficacy?.patternId = value
    }

var SettingsViewState.isMicrocurrentPro: Boolean
    get() {
        // Reports false when there is no efficacy.
        return efficacy?.isPro ?: false
    }
    set(value) {
        efficacy?.isPro = value
    }

/**
 * For example, efficacyIndex 3 with two entries resolves to entry 0.
 */
val SettingsViewState.efficacy: Efficacy?
    get() = findEfficacy(efficacyIndex)

// Falls back to the first efficacy when the index is out of range
fun SettingsViewState.findEfficacy(index: Int): Efficacy? {
    return efficacyList.getOrNull(index) ?: efficacyList.firstOrNull()
}
