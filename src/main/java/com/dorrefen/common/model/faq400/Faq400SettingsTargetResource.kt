/*
 * Groups the extentedMode and easyMode lists of Faq400SettingsMode with an excludeFwVersion string
 * list.
 */
package com.dorrefen.common.model.faq400

data class Faq400SettingsTargetResource(
    val excludeFwVersion: List<String>?,
    val extentedMode: List<Faq400SettingsMode>?,
    val easyMode: List<Faq400SettingsMode>?
)
