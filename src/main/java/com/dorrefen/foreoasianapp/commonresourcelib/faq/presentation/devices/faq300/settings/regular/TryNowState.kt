/*
 * Two running flags, both false by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular

data class TryNowState(
    val isRedledRunning : Boolean = false,
    val isTsonicRunning : Boolean = false
)
