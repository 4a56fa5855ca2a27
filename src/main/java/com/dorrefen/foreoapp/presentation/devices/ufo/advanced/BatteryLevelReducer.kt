/*
 * Produces a reducer that swaps in the battery level held by a shared reference, read when the
 * reducer runs rather than when it is built.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import kotlin.jvm.internal.Ref

class BatteryLevelReducer(private val readBatteryLevel: Ref.ObjectRef<*>) :
    (AdvancedModeViewState) -> AdvancedModeViewState {
    override fun invoke(state: AdvancedModeViewState) =
        state.copy(batteryLevel = readBatteryLevel.element as BatteryLevel)
}
