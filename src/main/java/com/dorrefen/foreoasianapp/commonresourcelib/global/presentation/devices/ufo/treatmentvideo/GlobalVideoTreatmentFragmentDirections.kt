/*
 * Supplies the navigation action from the video treatment screen to the treatment completed
 * screen. The action carries no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalVideoTreatmentFragmentDirections private constructor() {
    companion object {
        fun actionVideoTreatmentFragmentToTreatmentCompletedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_videoTreatmentFragment_to_treatmentCompletedFragment)
    }
}
