/*
 * Groups nullable setting targets (duration, LED, full-spectrum pulsed light, calibration, a
 * description key and firmware version strings), so any part may be absent.
 */
package com.dorrefen.common.model.faq500

import com.dorrefen.common.model.common.Calibration
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.PulsedLight

data class Faq500SettingsTargetResource(
    val duration: Duration?,
    val fwVersion: List<String>?,
    val faq500_led: Led?,
    val setting_desc_key: String?,
    val fullSpectrumPulsedLight: PulsedLight?,
    val calibration: Calibration?
)
