/*
 * Calls executeWithClickableDisabled on the fragment with 2000 and an empty block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

internal suspend fun FAQPanelCommonTreatmentFragment.runStepCountDownTimer() {
    executeWithClickableDisabled(2*1000) {}
}
