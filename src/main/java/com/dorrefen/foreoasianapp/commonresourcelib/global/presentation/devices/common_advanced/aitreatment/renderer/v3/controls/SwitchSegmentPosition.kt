/*
 * Which side a switch segment occupies, deciding its rounded corners.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls

internal enum class SwitchSegmentPosition {
    START,
    END,
}
