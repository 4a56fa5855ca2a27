/*
 * Provides four NavDirections factories for leaving the activate screen. Each wraps a fixed action
 * ID in ActionOnlyNavDirections, so none carries arguments and the destination receives an empty
 * Bundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalActivateFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object, but ActionOnlyNavDirections instances with the same action
     * ID compare equal.
     */
    fun actionGlobalActivateFragmentToGlobalAllDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_globalActivateFragment_to_globalAllDeviceFragment)

    fun actionGlobalActivateFragmentToGalleryHowToUseStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_globalActivateFragment_to_galleryHowToUseStartFragment)

    fun actionFlobalActivateFragmentToFaqCareOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flobalActivateFragment_to_faqCareOrderFragment)

    fun actionFlobalActivateFragmentToChooseYourPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flobalActivateFragment_to_chooseYourPlanFragment)
  }
}
