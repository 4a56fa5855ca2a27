/*
 * Holds v2 smart-control state: intensity index, nirChecked flag defaulting true, and two
 * wavelength pattern ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2

data class SmartControlViewState(
    var ledLightIntensityIndex: Int = 0,
    var nirChecked: Boolean = true,
    var ledWavelength1PatternId: Int? = null,
    var ledWavelength2PatternId: Int? = null
)
