/*
 * Offers the one navigation action out of the bear family treatment screen, to the treatment
 * completed screen, as NavDirections that carry no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalBearFamilyTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionBearFamilyTreatmentFragmentToTreatmentCompletedFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_bearFamilyTreatmentFragment_to_treatmentCompletedFragment)
    }
}
