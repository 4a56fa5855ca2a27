package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Execute
import com.dorrefen.common.model.RfX

/**
 * Writes into the wrapped RfX: once materializeExecute sets value.execute, later calls return that
 * same instance instead of a new copy.
 */
data class RfIntensityExecuteHolder(
    private val value: RfX,
) : IntensityExecuteHolder {
    override val defaultIntensity: Int?
        get() = value.defaultValue?.intensity

    override val setExecute: Execute?
        get() = value.setExecute

    // Falls back to a copy of the default, then to a zero-intensity execute, and stores the result.
    override fun materializeExecute(): Execute {
        return value.execute ?: (value.defaultValue?.copy() ?: Execute(0, null, null)).also { value.execute = it }
    }
}
