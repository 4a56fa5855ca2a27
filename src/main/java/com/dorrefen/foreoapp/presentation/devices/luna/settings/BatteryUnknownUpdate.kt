/*
 * Singleton reducer that copies a BatteryViewState with batteryLevel set to Unknown and keeps all
 * other fields; it holds no state, so one instance suffices.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState

internal object BatteryUnknownUpdate : (BatteryViewState) -> BatteryViewState {

    override fun invoke(state: BatteryViewState): BatteryViewState =
            state.copy(batteryLevel = BatteryLevel.Unknown)
}
