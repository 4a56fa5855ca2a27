/*
 * Holds an optional name key, a mutable pattern id and a pro flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

data class Efficacy(
    val nameKey: String? = null,
    var patternId: Int? = null,
    var isPro: Boolean = false
)
