/*
 * The mutable index and NIR fields hold the settings screen's selections, the pattern lists stay
 * null until supplied, and hasNir is fixed at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings

data class SettingsViewState(
    var durationIndex: Int = 0,
    var ledLightIntensityIndex: Int = 0,
    var nirChecked: Boolean = false,
    val freePatterns: List<LedLightPattern>? = null,
    val paidPatterns: List<LedLightPattern>? = null,
    val hasNir: Boolean = false
)
