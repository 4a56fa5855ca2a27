/*
 * Pairs an entry with the text shown for it, whether that text was cut, and its full length.
 */
package com.dorrefen.foundation.databridge

data class DebugPayloadPreview(
    val entry: DebugEntryInfo,
    val content: String,
    val truncated: Boolean,
    val originalCharacterCount: Int,
)
