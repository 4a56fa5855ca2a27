/*
 * Holds the basic treatment settings screen state and works out the selected microcurrent and
 * pulsed-light efficacies from index fields. The extension properties read and write pattern id
 * and intensity on the selected Efficacy object, so their setters change a list element in place,
 * not the state's own fields. When an index is out of range, the first list entry is used instead.
 * With an empty list, reads give null or 0 and writes do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic

val PULSED_LIGHT_BASIC_EFFICACY_INDEX = 0 //默认使用basic

data class CommonBasicTreatmentSettingViewState(
    var motorPatternId: Int? = null,
    var motorIntensity: Int = 0,
    var efficacyIndex: Int = 0,
    var efficacyList: List<Efficacy> = emptyList(),
    val pulsedLightEfficacyIndex: Int = PULSED_LIGHT_BASIC_EFFICACY_INDEX,
    var pulsedLightEfficacyList: List<Efficacy> = emptyList(),
    var redledIntensityIndex: Int = 0
)

/**
 * Falls back to the first entry, so index 5 on a three-item list returns item 0.
 */
fun CommonBasicTreatmentSettingViewState.findEfficacy(index: Int) : Efficacy? {
    return efficacyList.getOrNull(index) ?: efficacyList.firstOrNull()
}

fun CommonBasicTreatmentSettingViewState.findPulsedLightEfficacy(index: Int) : Efficacy? {
    return pulsedLightEfficacyList.getOrNull(index) ?: pulsedLightEfficacyList.firstOrNull()
}

/**
 * Matching ignores case, and a null receiver or a null intensityType gives false.
 */
fun Efficacy?.isStepper(): Boolean = this?.intensityType.equals("stepper", true)
fun Efficacy?.isSegment(): Boolean = this?.intensityType.equals("Segment", true)

val CommonBasicTreatmentSettingViewState.efficacy: Efficacy?
    get() = findEfficacy(efficacyIndex)
var CommonBasicTreatmentSettingViewState.microcurrentPatternId: Int?
    get() = efficacy?.patternId
    set(value) {
        efficacy?.patternId = value
    }
var CommonBasicTreatmentSettingViewState.microcurrentIntensity: Int
    get() = efficacy?.intensity ?: 0
    set(value) {
        efficacy?.intensity = value
    }

val CommonBasicTreatmentSettingViewState.pulsedLightEfficacy: Efficacy?
    get() = findPulsedLightEfficacy(pulsedLightEfficacyIndex)
var CommonBasicTreatmentSettingViewState.pulsedLightPatternId: Int?
    get() = pulsedLightEfficacy?.patternId
    set(value) {
        pulsedLightEfficacy?.patternId = value
    }
var CommonBasicTreatmentSettingViewState.pulsedLightIntensity: Int
    get() = pulsedLightEfficacy?.intensity ?: 0
    set(value) {
        pulsedLightEfficacy?.intensity = value
    }
