/*
 * Supplies NavDirections for the two actions that leave the mask set screen, to the mask info
 * screen and the Ufo2 custom screen. Neither action carries arguments.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.presentation.R

class UfoMaskSetFragmentDirections private constructor() {
  companion object {
    fun actionUfoMaskSetFragmentToMaskInfoScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufoMaskSetFragment_to_maskInfoScreenFragment)

    fun actionUfoMaskSetFragmentToUfo2CustomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufoMaskSetFragment_to_ufo2CustomFragment)
  }
}
