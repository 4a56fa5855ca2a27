/*
 * Disables clicks for 2000 ms while running an empty block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

internal suspend fun FAQCommonTreatmentFragment.runInitStepCounter() {
    executeWithClickableDisabled(2000L) { }
}
