/*
 * Pairs a nullable tsonic value string with a duration value string, both null by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

data class CommandValue(
    val tsonicValue: String? = null,
    val durationValue: String? = null
)
