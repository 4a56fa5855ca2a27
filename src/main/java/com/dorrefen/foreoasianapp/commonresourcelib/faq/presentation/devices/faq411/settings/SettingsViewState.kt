/*
 * Holds the settings screen's selections, with efficacyIndex choosing an entry of efficacyList and
 * every field defaulted so an empty state can be built.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

data class SettingsViewState(
    val durationLevel: Int = 1,
    var motorPatternId: Int? = null,
    var motorStepperLevelKey: String? = null,
    var ledPatternId: Int? = null,
    var ledSegmentLevelKey: String? = null,
    var nirParametersValue: String? = null,
    var efficacyIndex: Int = 0,
    var efficacyList: List<Efficacy> = listOf()
)
