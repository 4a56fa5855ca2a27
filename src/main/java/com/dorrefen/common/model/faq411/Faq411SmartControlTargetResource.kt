/*
 * Has the same fields as Faq411SettingsTargetResource except duration and setting_desc_key, and
 * each field is nullable.
 */
package com.dorrefen.common.model.faq411

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor

data class Faq411SmartControlTargetResource(
    val fwVersion: List<String>?,
    val motor: Motor?,
    val microcurrent: Microcurrent?,
    val led: Led?
)
