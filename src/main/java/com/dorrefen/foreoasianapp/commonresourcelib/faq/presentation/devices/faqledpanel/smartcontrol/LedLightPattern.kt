/*
 * Pairs a Pattern with mutable flags for its off state, NIR support and NIR selection; isOff
 * starts true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import com.dorrefen.common.model.common.Pattern

data class LedLightPattern(
    val pattern: Pattern,
    var isOff: Boolean = true,
    var nirChecked: Boolean = false,
    var hasNir: Boolean = false
)
