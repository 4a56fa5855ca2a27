/*
 * Immutable holder of a Duration, a Led, a firmware-version list and a description key, all of
 * them nullable.
 */
package com.dorrefen.common.model.faqledpanel

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led

data class FaqLedPanelSettingsTargetResource(
    val duration: Duration?,
    val fwVersion: List<String?>?,
    val led: Led?,
    val setting_desc_key: String?
)
