package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.Execute

/**
 * Uniform view over the different step parts that carry an `execute` with treatment values.
 */
internal interface IntensityExecuteHolder {
    /**
     * When null, legacy resolution yields no control for that target.
     */
    val setExecute: Execute?
    val defaultIntensity: Int?

    fun materializeExecute(): Execute
}
