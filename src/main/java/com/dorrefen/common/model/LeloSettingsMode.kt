/*
 * Describes one mode by its name, name key and number, all nullable.
 */
package com.dorrefen.common.model

data class LeloSettingsMode(
    val Name: String?,
    val NameKey: String?,
    val No: Int?
)
