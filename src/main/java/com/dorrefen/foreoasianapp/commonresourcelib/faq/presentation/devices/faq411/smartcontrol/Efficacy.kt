/*
 * Holds one efficacy entry's name key, pattern id, pro flag, level keys and intensity type; every
 * field starts as null or false, and four of them are mutable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

data class Efficacy(
    val nameKey: String? = null,
    var patternId: Int? = null,
    var isPro: Boolean = false,
    var stepperLevelKey: String? = null,
    var segmentLevelKey: String? = null,
    val intensityType: String? = null,
)
