/*
 * Describes one form field by its type and whether it must be filled.
 */
package com.dorrefen.common.model

data class Field(
    val mandatory: Boolean,
    val type: String
)
