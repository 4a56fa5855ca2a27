/*
 * Derives an intensity control's display text and the device action that applying its intensity
 * should trigger.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

private const val ZERO_INTENSITY_OFF_KEY = "off"

private const val ZERO_INTENSITY_OFF_FALLBACK = "OFF"

/**
 * A non-blank displayKey wins, with the number as fallback; otherwise zero shown as OFF uses the
 * off key, and any other value is shown only as its number.
 */
internal fun AITreatmentIntensityControl.intensityText(): AITreatmentIntensityText =
    displayKey
        ?.takeIf(String::isNotBlank)
        ?.let { key -> AITreatmentIntensityText(key = key, fallback = intensity.toString()) }
        ?: if (
            intensity == 0 &&
            zeroIntensityPresentation == AITreatmentZeroIntensityPresentation.OFF
        ) {
            AITreatmentIntensityText(
                key = ZERO_INTENSITY_OFF_KEY,
                fallback = ZERO_INTENSITY_OFF_FALLBACK,
            )
        } else {
            AITreatmentIntensityText(key = null, fallback = intensity.toString())
        }

/**
 * Zero stops the channel in targeted modern mode, while any other mode restarts the legacy step
 * instead.
 */
internal fun AITreatmentIntensityControl.deviceAction(): AITreatmentIntensityDeviceAction =
    when {
        intensity != 0 -> AITreatmentIntensityDeviceAction.EXECUTE
        commandMode == AITreatmentControlCommandMode.TARGETED_MODERN ->
            AITreatmentIntensityDeviceAction.STOP
        else -> AITreatmentIntensityDeviceAction.RESTART_LEGACY_STEP
    }
