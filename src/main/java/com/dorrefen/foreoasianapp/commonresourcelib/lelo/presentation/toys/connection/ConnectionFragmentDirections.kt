/*
 * Supplies the navigation actions that lead away from the connection screen, each as a
 * NavDirections value that a caller hands to a NavController's navigate. Every factory here wraps
 * a single action id in ActionOnlyNavDirections, so none of these moves carries arguments and the
 * destination receives an empty argument set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * The private constructor leaves the companion functions as the only way in; the class itself is
 * never instantiated.
 */
public class ConnectionFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call builds a new object. The action id must belong to the current destination in the
     * navigation graph, or navigate throws IllegalArgumentException.
     */
    public fun actionConnectionFragmentToPlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_playFragment)

    public fun actionConnectionFragmentToF1SSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_f1SSettingsFragment)

    public fun actionConnectionFragmentToGameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_gameFragment)

    public fun actionConnectionFragmentToIndexPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_indexPageFragment)

    public fun actionConnectionFragmentToOtherDevicePlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_otherDevicePlayFragment)

    public fun actionConnectionFragmentToLeloCommonDevicePlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_leloCommonDevicePlayFragment)

    public fun actionConnectionFragmentToOtherDeviceSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_otherDeviceSettingsFragment)

    public fun actionConnectionFragmentToLeloCommonDeviceSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionFragment_to_leloCommonDeviceSettingsFragment)
  }
}
