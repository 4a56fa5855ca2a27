/*
 * One LED colour entry: an Int colour value, a display name, and locked and selected flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

data class LedColorUiModel(
    val id: Int,
    val color: Int,
    val name: String,
    val locked: Boolean,
    val selected: Boolean
)
