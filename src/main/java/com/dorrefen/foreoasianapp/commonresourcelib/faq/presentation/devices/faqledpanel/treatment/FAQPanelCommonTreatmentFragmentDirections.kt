/*
 * Exposes a single navigation action, identified by the resource id below, that carries no
 * arguments. The private constructor means the companion function is the only way to get it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class FAQPanelCommonTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCommonTreatmentFragmentToTreatmentCompletedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment)
    }
}
