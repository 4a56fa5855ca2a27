/*
 * Extension accessors read and write microcurrent settings on the efficacy chosen by
 * efficacyIndex. Every accessor goes through getEfficacy, which resolves the index with
 * findEfficacy, so setters change that Efficacy object in the list and do nothing on an empty
 * list. Level keys live in one of two fields, picked by intensityType.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

//#region - Efficacy
fun SmartControlViewState.setMicrocurrentPatternId(value: Int?) {
    getEfficacy()?.patternId = value
}

fun SmartControlViewState.getMicrocurrentPatternId(): Int? {
    return getEfficacy()?.patternId
}

fun SmartControlViewState.setMicrocurrentPro(value: Boolean) {
    getEfficacy()?.isPro = value
}

fun SmartControlViewState.isMicrocurrentPro(): Boolean {
    return getEfficacy()?.isPro ?: false
}

fun SmartControlViewState.setMicrocurrentStepperLevelKey(value: String?) {
    // The write is dropped unless the selected efficacy is a stepper, yet the getter reads the
    // field whatever the type.
    getEfficacy()?.takeIf { it.isStepper() }?.stepperLevelKey = value
}

fun SmartControlViewState.getMicrocurrentStepperLevelKey(): String? {
    return getEfficacy()?.stepperLevelKey
}

fun SmartControlViewState.setMicrocurrentSegmentLevelKey(value: String?) {
    getEfficacy()?.takeIf { it.isSegment() }?.segmentLevelKey = value
}

fun SmartControlViewState.getMicrocurrentSegmentLevelKey(): String? {
    return getEfficacy()?.segmentLevelKey
}

fun SmartControlViewState.getEfficacy(): Efficacy? {
    return findEfficacy(efficacyIndex)
}

// Falls back to the first efficacy when the index is out of range
fun SmartControlViewState.findEfficacy(index: Int): Efficacy? {
    // An empty list gives null; index 5 on a two-item list gives item 0.
    return efficacyList.getOrNull(index) ?: efficacyList.firstOrNull()
}

fun Efficacy?.getLevelKey(): String? {
    return if (this.isStepper()) {
        this?.stepperLevelKey
    } else if (this.isSegment()) {
        this?.segmentLevelKey
    } else {
        null
    }
}

fun Efficacy?.setLevelKey(value: String?) {
    if (this.isStepper()) {
        this?.stepperLevelKey = value
    } else if (this.isSegment()) {
        this?.segmentLevelKey = value
    }
}

/**
 * Matching ignores case, and a null efficacy is neither type.
 */
fun Efficacy?.isStepper(): Boolean = this?.intensityType.equals("stepper", ignoreCase = true)
fun Efficacy?.isSegment(): Boolean = this?.intensityType.equals("Segment", ignoreCase = true)
//#endregion
