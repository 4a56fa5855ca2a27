/*
 * Builds the navigation action from the mask selection list to the mask info screen, which carries
 * no arguments.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class MaskSelectListFragmentDirections private constructor() {
  companion object {
    fun actionMaskSelectListToMaskInfoScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maskSelectList_to_maskInfoScreenFragment)
  }
}
