/*
 * Records whether a saved-state entry existed and its earlier value, so an absent entry differs
 * from a stored null.
 */
package com.dorrefen.foundation.databridge

internal data class OriginalSavedStateValue(
    val existed: Boolean,
    val value: Any?,
)
