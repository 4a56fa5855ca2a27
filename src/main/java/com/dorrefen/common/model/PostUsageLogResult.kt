/*
 * Pairs a boolean data payload with a boolean success flag in one immutable value.
 */
package com.dorrefen.common.model

data class PostUsageLogResult(
    val data: Boolean,
    val success: Boolean,
)
