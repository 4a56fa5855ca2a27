/*
 * Pairs a regular setting's description key with its cleansing mode, both nullable.
 */
package com.dorrefen.common.model.luna4play

data class RegularSettingsTargetResource(
    val resular_setting_desc_key: String?,
    val cleansing_mode: RegularCleansingMode?
)
