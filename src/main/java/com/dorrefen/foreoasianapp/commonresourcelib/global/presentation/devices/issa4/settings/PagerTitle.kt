/*
 * Pairs a settings pager tab's nullable title with its fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

data class PagerTitle(
    val title : String?,
    val fragment : Issa4SettingsCommonFragment
)
