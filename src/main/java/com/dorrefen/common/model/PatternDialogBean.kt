/*
 * Holds four nullable values; data class equality compares all four.
 */
package com.dorrefen.common.model

data class PatternDialogBean(
    val patternId: Int?,
    val patternTitle: String?,
    val patternDesc: String?,
    val patternIcon: String?
)
