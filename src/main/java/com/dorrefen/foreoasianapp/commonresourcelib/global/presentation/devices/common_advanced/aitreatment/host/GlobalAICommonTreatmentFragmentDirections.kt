/*
 * Holds the navigation actions leaving this treatment screen. Its only action goes to the
 * treatment-completed destination by a fixed action id and passes no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalAICommonTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAICommonTreatmentFragmentToTreatmentCompletedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_globalAICommonTreatmentFragment_to_treatmentCompletedFragment)
    }
}
