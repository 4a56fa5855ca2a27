/*
 * Gives a navigation action with no arguments from this massage screen to the treatment completed
 * screen. The private constructor means callers only ever use the companion function.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalTelinkLuna3PlusMassageFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalTelinkLuna3PlusMassageFragmentToTreatmentCompletedFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_globalTelinkLuna3PlusMassageFragment_to_treatmentCompletedFragment)
  }
}
