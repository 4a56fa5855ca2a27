/*
 * Holds mutable smart control settings for motor and LED patterns, NIR parameters and efficacies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

data class SmartControlViewState(
    // Motor Pattern
    var motorPatternId: Int? = null,
    var motorStepperLevelKey: String? = null,

    // Led Pattern
    var ledPatternId: Int? = null,
    var ledSegmentLevelKey: String? = null,

    // NIR Parameters
    var nirParametersValue: String = "00",

    // Efficacy
    var efficacyIndex: Int = 0,
    var efficacyList: List<Efficacy> = listOf(),
)
