/*
 * Raw type code and level range that the legacy resolve turns into a control.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.LevelsX

internal data class LegacyControlConfig(
    val type: Int?,
    val levels: LevelsX?,
)
