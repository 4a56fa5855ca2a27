/*
 * Adapts a MotorX to IntensityExecuteHolder by reading its selected execute and its default
 * intensity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Execute
import com.dorrefen.common.model.MotorX

data class MotorIntensityExecuteHolder(
    private val value: MotorX,
) : IntensityExecuteHolder {

    override val setExecute: Execute?
        get() = value.setExecute

    override val defaultIntensity: Int?
        get() = value.defaultValue?.intensity

    /**
     * Returns the existing execute if there is one. Otherwise it stores a copy of the default, or
     * Execute(0, null, null), on the MotorX, so later calls reuse that same object.
     */
    override fun materializeExecute(): Execute {
        val existing = value.execute
        if (existing != null) return existing

        val created = value.defaultValue?.copy() ?: Execute(0, null, null)
        value.execute = created
        return created
    }
}
