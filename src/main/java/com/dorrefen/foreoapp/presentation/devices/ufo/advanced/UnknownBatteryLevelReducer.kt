/*
 * Sets an advanced-mode state's battery level to Unknown, keeping every other field as copy
 * carries it over.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState

object UnknownBatteryLevelReducer : (AdvancedModeViewState) -> AdvancedModeViewState {
    override fun invoke(state: AdvancedModeViewState) =
        state.copy(batteryLevel = BatteryLevel.Unknown)
}
