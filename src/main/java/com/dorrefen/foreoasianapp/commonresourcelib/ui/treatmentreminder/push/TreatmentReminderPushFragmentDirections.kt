/*
 * Supplies the navigation actions that leave the treatment reminder push screen, with one factory
 * for each destination. Each factory returns an ActionOnlyNavDirections that holds only a resource
 * action id, so no arguments travel with the navigation. Because the constructor is private, the
 * class is used only through its companion.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class TreatmentReminderPushFragmentDirections private constructor() {
  companion object {
    fun actionTreatmentReminderPushFragmentToUfoTreatmentGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentReminderPushFragment_to_ufo_treatment_graph)

    fun actionTreatmentReminderPushFragmentToLuna3TreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentReminderPushFragment_to_luna3TreatmentFragment)

    fun actionTreatmentReminderPushFragmentToBearGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentReminderPushFragment_to_bear_graph)

    fun actionTreatmentReminderPushFragmentToCommonAdvancedGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentReminderPushFragment_to_common_advanced_graph)

    fun actionTreatmentReminderPushFragmentToGlobalTelinkLuna3PlusTreatmentFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentReminderPushFragment_to_globalTelinkLuna3PlusTreatmentFragment)
  }
}
