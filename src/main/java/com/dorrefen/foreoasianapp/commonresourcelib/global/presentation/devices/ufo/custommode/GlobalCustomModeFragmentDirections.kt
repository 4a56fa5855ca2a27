/*
 * Builds NavDirections for the two navigation actions that leave the custom mode screen; neither
 * carries arguments, so each returns ActionOnlyNavDirections holding just the action id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
public class GlobalCustomModeFragmentDirections private constructor() {
  public companion object {
    public fun actionCustomModeFragmentToVideoTreatmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customModeFragment_to_videoTreatmentFragment)

    public fun actionCustomModeFragmentToSecureTheMaskFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customModeFragment_to_secureTheMaskFragment)
  }
}
