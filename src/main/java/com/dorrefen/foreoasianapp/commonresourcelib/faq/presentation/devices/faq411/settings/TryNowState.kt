/*
 * Immutable state of three independent running flags, each false until a copy sets it to true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

data class TryNowState(
    val isRedledRunning: Boolean = false,
    val isTsonicRunning: Boolean = false,
    val isMicrocurrentRunning: Boolean = false,
)
