/*
 * Parsing gives either a ready target resource or a failure reason, and a when over the sealed
 * type covers both.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import com.dorrefen.common.model.luna5.Luna5SmartControlTargetResource

sealed class Luna5ResourceParseResult {
    data class Ready(val resource: Luna5SmartControlTargetResource) : Luna5ResourceParseResult()
    data class Invalid(val reason: String) : Luna5ResourceParseResult()
}
