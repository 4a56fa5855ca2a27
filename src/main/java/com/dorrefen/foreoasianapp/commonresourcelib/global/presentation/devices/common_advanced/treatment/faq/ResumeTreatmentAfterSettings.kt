/*
 * Resumes the given fragment's treatment with resumeTreatment's flag set to true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

internal fun resumeTreatmentAfterSettings(fragment: FAQCommonTreatmentFragment) {
    fragment.resumeTreatment(true)
}
