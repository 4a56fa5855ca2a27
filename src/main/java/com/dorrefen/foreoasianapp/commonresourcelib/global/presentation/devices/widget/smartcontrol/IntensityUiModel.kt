/*
 * Intensity choices, a selected index and an enabled flag; nothing here checks selectedIndex
 * against the size of options.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

data class IntensityUiModel(
    val options: List<IntensityOption>,
    val selectedIndex: Int,
    val enabled: Boolean
)
