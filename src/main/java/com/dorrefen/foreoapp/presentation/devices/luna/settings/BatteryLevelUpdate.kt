/*
 * Reducer that returns a copy of the given BatteryViewState with batteryLevel replaced by the
 * level captured at construction; other fields carry over.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState

internal class BatteryLevelUpdate(
        private val batteryLevel: BatteryLevel

) : (BatteryViewState) -> BatteryViewState {

    override fun invoke(state: BatteryViewState): BatteryViewState =
            state.copy(batteryLevel = batteryLevel)

}
