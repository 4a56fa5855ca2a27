/*
 * Holds smart-control screen state: chosen intensity index and pattern id, plus free and paid
 * pattern lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

data class SmartControlViewState(
    var ledLightIntensityIndex: Int = 0,
    var ledLightPatternId: Int? = null,
    val freePatterns: List<LedLightPattern>? = null,
    val paidPatterns: List<LedLightPattern>? = null
)
