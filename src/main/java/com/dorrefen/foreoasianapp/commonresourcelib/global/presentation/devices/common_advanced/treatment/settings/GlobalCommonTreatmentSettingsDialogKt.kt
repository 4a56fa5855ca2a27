@file:JvmName("GlobalCommonTreatmentSettingsDialogKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

// The close animator is skipped only for a full-screen dialog whose start window
// exit animation is disabled.
fun shouldUseTreatmentSettingsCloseAnimator(
    fullScreen: Boolean,
    disableStartWindowExitAnimation: Boolean
) = !fullScreen || !disableStartWindowExitAnimation
