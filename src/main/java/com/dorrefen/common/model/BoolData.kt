/*
 * Pairs a success flag with a boolean payload value.
 */
package com.dorrefen.common.model

data class BoolData(
    val success: Boolean,
    val data: Boolean
)
