/*
 * Holds a teeth mode together with its selected setting indices, which callers can change in
 * place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth

import com.dorrefen.common.model.issateeth.IssaTeethModeTargetResource

/**
 * motorPatternIndex defaults to 1; every other index starts at 0.
 */
data class TeethModeTargetResource(
    val mode: IssaTeethModeTargetResource,
    var durationIndex: Int = 0,
    var ledPatternLevelIndex: Int = 0,
    var motorPatternIndex: Int = 1,
    var motorPatternLevelIndex: Int = 0,
    var motorPulseTimeLevelIndex: Int = 0
)
