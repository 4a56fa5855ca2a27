/*
 * Pairs a hotfix request's boolean payload with a separate success flag.
 */
package com.dorrefen.common.model

data class FqcHotfixResult(
    val data: Boolean,
    val success: Boolean
)
