/*
 * A mode entry keyed by a string index; its mutable isSelected defaults to true and counts in
 * equality.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model

data class ModeItem(var isSelected: Boolean = true, val index: String, val mode: String)
