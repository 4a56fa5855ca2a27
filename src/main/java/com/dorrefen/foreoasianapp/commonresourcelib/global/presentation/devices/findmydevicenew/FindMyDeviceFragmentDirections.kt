/*
 * Offers one argument-free navigation action from the find-my-device screen into the common
 * advanced graph. The private constructor leaves the companion factory as the only entry point.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class FindMyDeviceFragmentDirections private constructor() {
  companion object {
    fun actionFindMyDeviceNewFragmentToCommonAdvancedGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findMyDeviceNewFragment_to_common_advanced_graph)
  }
}
