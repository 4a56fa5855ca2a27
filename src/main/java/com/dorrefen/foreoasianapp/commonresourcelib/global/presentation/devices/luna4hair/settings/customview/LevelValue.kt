/*
 * Immutable level entry: optional numeric level plus display and value strings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview

data class LevelValue(
    val level: Int? = null,
    val showLevel: String? = null,
    val value: String? = null
)
