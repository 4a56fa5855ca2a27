/*
 * Carries one set of duration, motor, microcurrent and LED settings, with an fwVersion list and a
 * description key.
 */
package com.dorrefen.common.model.faq411

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor

/**
 * Unlike Faq400SettingsMode, it has no SaveCommand or title key, and any field may be null.
 */
data class Faq411SettingsTargetResource(
    val duration: Duration?,
    val fwVersion: List<String>?,
    val motor: Motor?,
    val microcurrent: Microcurrent?,
    val led: Led?,
    val setting_desc_key: String?
)
