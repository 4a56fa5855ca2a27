/*
 * Holds one mode's intensity type, name key and pattern list.
 */
package com.dorrefen.common.model.common

data class Mode(
    val intensityType: String?,
    val mode_name_key: String?,
    val pattern: List<Pattern>?
)
