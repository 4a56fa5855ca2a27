/*
 * Acts as an entry screen: it reads its Device and action type from the navigation arguments, and
 * once its view is created it moves straight on to the Luna family settings screen with that
 * Device.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils

class LunaMini3MainFragment : BaseAuthFragment() {


  private val args by navArgs<LunaMini3MainFragmentArgs>()

  /**
   * Both values are resolved lazily on first access, so parsing the arguments, and any error it
   * raises, happens when navigateToScreen first reads them.
   */
  val device by lazy { args.device }
  val actionType by lazy { args.actionType }

  override fun initLayoutResId(): Int {
    return R.layout.luna3_family_main_fragment
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navigateToScreen()
  }


  private fun navigateToScreen() {
    if (actionType == DeviceNavigateUtils.PAGE_SETTINGS) {
      navigate(LunaMini3MainFragmentDirections.actionLunaMini3MainFragmentToLunaFamilySettingsFragment(device))
    } else {
      navigate(LunaMini3MainFragmentDirections.actionLunaMini3MainFragmentToLunaFamilySettingsFragment(device))
    }
  }
}
