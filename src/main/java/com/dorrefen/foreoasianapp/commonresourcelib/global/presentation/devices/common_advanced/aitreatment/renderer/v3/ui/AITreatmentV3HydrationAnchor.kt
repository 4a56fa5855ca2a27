/*
 * Enumerates two anchor choices, PREMIUM_THUMBNAIL and TOP_MENU, with no behavior attached.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal enum class AITreatmentV3HydrationAnchor {
    PREMIUM_THUMBNAIL,
    TOP_MENU,
}
