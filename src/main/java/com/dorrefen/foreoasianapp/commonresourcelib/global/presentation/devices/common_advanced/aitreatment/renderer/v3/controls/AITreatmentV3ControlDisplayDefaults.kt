/*
 * Maps an intensity control to the default title string and icon drawable that the controller uses
 * as the localized-title fallback and as the Glide placeholder. forControl is the only entry
 * point. The title depends only on the control's target. The icon also depends on the command
 * mode, which picks either the modern or the legacy icon set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentControlCommandMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControl
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityTarget

internal data class AITreatmentV3ControlDisplayDefaults(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    companion object {
        /**
         * Title and icon are resolved independently, so two controls with the same target but
         * different command modes share a title and may differ only in icon.
         */
        fun forControl(control: AITreatmentIntensityControl): AITreatmentV3ControlDisplayDefaults =
            AITreatmentV3ControlDisplayDefaults(
                titleRes = control.target.defaultTitleRes(),
                iconRes = control.defaultIconRes(),
            )

        /**
         * Because this when is an expression with no else branch, every target needs its own case
         * before the code compiles. RED_LED and FAQ500_LED deliberately share the red LED title.
         */
        @StringRes
        private fun AITreatmentIntensityTarget.defaultTitleRes(): Int = when (this) {
            AITreatmentIntensityTarget.MOTOR -> R.string.tSonic_title
            AITreatmentIntensityTarget.MICROCURRENT -> R.string.microcurrent_switch
            AITreatmentIntensityTarget.RED_LED,
            AITreatmentIntensityTarget.FAQ500_LED,
            -> R.string.red_led_title

            AITreatmentIntensityTarget.LASER -> R.string.laser_title
            AITreatmentIntensityTarget.RADIO_FREQUENCY -> R.string.rf
            AITreatmentIntensityTarget.PULSED_LIGHT -> R.string.faq500_pulsed_light
        }

        /**
         * The command mode alone chooses the set: TARGETED_MODERN reads modernIconRes and
         * FULL_LEGACY_STEP reads legacyIconRes, and the target then picks the drawable within that
         * set.
         */
        @DrawableRes
        private fun AITreatmentIntensityControl.defaultIconRes(): Int = when (commandMode) {
            AITreatmentControlCommandMode.TARGETED_MODERN -> target.modernIconRes()
            AITreatmentControlCommandMode.FULL_LEGACY_STEP -> target.legacyIconRes()
        }

        /**
         * This set differs from the legacy one only for MOTOR and MICROCURRENT. Every other target
         * returns the same drawable in both sets, so changing one of those icons means editing
         * both functions.
         */
        @DrawableRes
        private fun AITreatmentIntensityTarget.modernIconRes(): Int = when (this) {
            AITreatmentIntensityTarget.MOTOR -> R.drawable.icon_white_tsonic2
            AITreatmentIntensityTarget.MICROCURRENT -> R.drawable.ic_ems_white
            AITreatmentIntensityTarget.RED_LED, AITreatmentIntensityTarget.FAQ500_LED -> R.drawable.ic_red_light
            AITreatmentIntensityTarget.LASER -> R.drawable.icon_faq_laser_led
            AITreatmentIntensityTarget.RADIO_FREQUENCY -> R.drawable.icon_faq_rf
            AITreatmentIntensityTarget.PULSED_LIGHT -> R.drawable.ic_pulsed_light
        }

        @DrawableRes
        private fun AITreatmentIntensityTarget.legacyIconRes(): Int = when (this) {
            AITreatmentIntensityTarget.MOTOR -> R.drawable.ic_t_sonic
            AITreatmentIntensityTarget.MICROCURRENT -> R.drawable.ic_ems
            AITreatmentIntensityTarget.RED_LED, AITreatmentIntensityTarget.FAQ500_LED -> R.drawable.ic_red_light
            AITreatmentIntensityTarget.LASER -> R.drawable.icon_faq_laser_led
            AITreatmentIntensityTarget.RADIO_FREQUENCY -> R.drawable.icon_faq_rf
            AITreatmentIntensityTarget.PULSED_LIGHT -> R.drawable.ic_pulsed_light
        }
    }
}
