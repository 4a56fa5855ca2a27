/*
 * Ends a treatment by stopping it in the view model before leaving the screen and logging the
 * exit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

internal suspend fun stopTreatmentAndGoBack(fragment: FAQCommonTreatmentFragment) {
    fragment.mViewModelGlobal.stopTreatment()
    fragment.popBackStack()
    fragment.logTreatmentBack("treatment_back")
}
