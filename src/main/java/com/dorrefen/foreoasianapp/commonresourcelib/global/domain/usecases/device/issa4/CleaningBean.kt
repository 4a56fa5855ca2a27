/*
 * Pairs an optional auto-off time string with an optional tSonic string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4

data class CleaningBean(
    val autoOffTime: String?,
    val tSonic: String?,
)
