/*
 * With a non-blank special mark, checks the run status and then clears the mark. Otherwise writes
 * the treatment to the device and starts from step 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

internal suspend fun FAQCommonTreatmentFragment.runOnIdleAutoRunTreatment() {
    if (commonArgs?.specialMark?.isNotBlank() == true) {
        checkFaq300TreatmentRunStatus()
        // Clear the mark once it has been handled
        commonArgs?.specialMark = null
    } else {
        mViewModelGlobal.writeTreatmentToDevice()
        startTreatmentByIndex(0,true)
    }
}
