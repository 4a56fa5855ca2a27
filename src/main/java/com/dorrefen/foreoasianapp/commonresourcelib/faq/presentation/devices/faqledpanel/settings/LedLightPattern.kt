/*
 * Pairs a Pattern with a mutable off flag that starts as true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings

import com.dorrefen.common.model.common.Pattern

data class LedLightPattern(val pattern: Pattern, var isOff: Boolean = true)
