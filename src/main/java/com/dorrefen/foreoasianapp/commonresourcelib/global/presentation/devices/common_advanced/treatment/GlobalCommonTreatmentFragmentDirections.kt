/*
 * Exposes the single outgoing action from the common treatment screen to the treatment completed
 * screen, as NavDirections carrying only the action id and no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalCommonTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCommonTreatmentFragmentToTreatmentCompletedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment)
    }
}
