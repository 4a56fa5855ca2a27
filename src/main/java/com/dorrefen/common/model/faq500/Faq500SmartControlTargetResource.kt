/*
 * Carries only firmware version strings, LED and full-spectrum pulsed-light targets, each
 * nullable.
 */
package com.dorrefen.common.model.faq500

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.PulsedLight

data class Faq500SmartControlTargetResource(
    val fwVersion: List<String>?,
    val faq500_led: Led?,
    val fullSpectrumPulsedLight: PulsedLight?
)
