/*
 * Builds argument-free navigation actions from the custom mode screen, one to video treatment and
 * one to securing the mask, each wrapping only its action id.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class CustomModeFragmentDirections private constructor() {
    companion object {
        fun actionCustomModeFragmentToVideoTreatmentFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_customModeFragment_to_videoTreatmentFragment
        )
        fun actionCustomModeFragmentToSecureTheMaskFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_customModeFragment_to_secureTheMaskFragment
        )
    }
}
