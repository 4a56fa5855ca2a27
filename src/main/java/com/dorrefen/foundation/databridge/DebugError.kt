/*
 * Pairs a debug error code with an optional throwable cause, which defaults to null.
 */
package com.dorrefen.foundation.databridge

data class DebugError(
    val code: DebugErrorCode,
    val cause: Throwable? = null,
)
