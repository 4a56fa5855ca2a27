/*
 * Names which side of the face mesh a contact region falls on.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal enum class AITreatmentContactRegionSide {
    LEFT,
    RIGHT,
    CENTER
}
