/*
 * Provides the navigation action from the Luna 3 massage screen to the treatment-completed screen,
 * as action-only directions that carry no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalLuna3MassageFragmentDirections private constructor() {
  companion object {
    fun actionLuna3MassageFragmentToTreatmentCompletedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_luna3MassageFragment_to_treatmentCompletedFragment)
  }
}
