/*
 * Offers one factory per navigation action out of the profile screen. Each wraps a resource action
 * id in ActionOnlyNavDirections, which carries no arguments, for use with NavController.navigate.
 */
package com.dorrefen.foreoapp.presentation.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

/**
 * The private constructor leaves the companion functions as the only entry point, and each call
 * returns a new directions object.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToAboutMeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutMeFragment)

    fun actionProfileFragmentToFollowDorrefenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_followDorrefenFragment)

    fun actionProfileFragmentToTemperatureUnitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_temperatureUnitFragment)

    fun actionProfileFragmentToSelectLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_selectLanguageFragment)

    fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

    fun actionProfileFragmentToLegalAndRegulatoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_legalAndRegulatoryFragment)

    /**
     * Each action id must be defined for the current destination in the navigation graph, or
     * NavController.navigate throws at runtime.
     */
    fun actionProfileFragmentToSetupGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_setup_graph)

    fun actionProfileFragmentToFaqGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_faq_graph)

    fun actionProfileFragmentToGraphContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_graph_contact_us)
  }
}
