/*
 * Holds two running flags, isRedledRunning and isTsonicRunning, both false by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

data class TryNowState(
    val isRedledRunning: Boolean = false,
    val isTsonicRunning: Boolean = false,
)
