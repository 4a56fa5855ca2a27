/*
 * Lists three device actions: execute, stop, or restart a legacy step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

enum class AITreatmentIntensityDeviceAction {
    EXECUTE,
    STOP,
    RESTART_LEGACY_STEP,
}
