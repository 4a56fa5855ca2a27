/*
 * Holds two levels, defaulting to 2 and 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular

data class GlobalFaqRegularModeViewState(
    val autoOffTimeLevel : Int = 2,
    val ledLevel : Int = 1
)
