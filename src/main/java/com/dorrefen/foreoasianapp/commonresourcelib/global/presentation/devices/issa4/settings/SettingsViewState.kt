/*
 * Immutable screen state holding a pattern id, which starts at 1, and a CommandIndex.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

data class SettingsViewState (
    val patternId: Int = 1,
    val index: CommandIndex = CommandIndex()
)
