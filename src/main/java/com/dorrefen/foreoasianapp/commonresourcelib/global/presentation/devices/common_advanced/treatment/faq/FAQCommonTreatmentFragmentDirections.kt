/*
 * Offers the screen's single navigation action, to the treatment-completed destination, which
 * carries no arguments; the private constructor means callers use the companion function only.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class FAQCommonTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCommonTreatmentFragmentToTreatmentCompletedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment)
    }
}
