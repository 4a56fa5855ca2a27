/*
 * Builds navigation directions out of the second setup screen: one action carries a setup object
 * and a start string to the third screen, and the other leads home with no arguments. Callers can
 * only get NavDirections through the companion factories, because the outer constructor and the
 * argument-carrying class are private. The arguments bundle is built anew on each read, and a
 * runtime check on SetupRepository decides whether the setup object goes in as Parcelable or as
 * Serializable.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

class SetupTwoFragmentDirections private constructor() {
  private data class ActionSetupTwoFragmengToSetupThreeFragment(
    val setupBean: com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository,
    val start: String
  ) : NavDirections {
    override val actionId: Int = com.dorrefen.foreoapp.presentation.R.id.action_setup_two_fragmeng_to_setupThreeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If SetupRepository implements neither interface, reading arguments throws
        // UnsupportedOperationException instead of returning a bundle without the setup object.
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putParcelable("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putSerializable("setupBean", this.setupBean as Serializable)
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving side has to read the same "setupBean" and "start" key names.
        result.putString("start", this.start)
        return result
      }
  }

  companion object {
    fun actionSetupTwoFragmengToSetupThreeFragment(setupBean: SetupRepository, start: String):
        NavDirections = ActionSetupTwoFragmengToSetupThreeFragment(setupBean, start)

    fun actionSetupTwoFragmentToHomefragment(): NavDirections =
        ActionOnlyNavDirections(com.dorrefen.foreoapp.presentation.R.id.action_setup_two_fragment_to_homefragment)
  }
}
