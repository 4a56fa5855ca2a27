/*
 * Describes the navigation actions leaving SetupOneFragment as NavDirections objects. The
 * companion functions are the only way to create them. The action to the second setup step carries
 * a SetupRepository and a start string, and the action to the home screen carries nothing. The
 * argument Bundle is rebuilt each time arguments is read.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

class SetupOneFragmentDirections private constructor() {
  private data class ActionSetupOneFragmentToSetupTwoFragment(
    val setupBean: SetupRepository,
    val start: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_setup_one_fragment_to_setupTwoFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is picked by checking SetupRepository's type, Parcelable first and then
        // Serializable; if it is neither, reading arguments throws instead of building the Bundle.
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putParcelable("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putSerializable("setupBean", this.setupBean as Serializable)
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under "start", the same key SetupOneFragment reads its own navigation source
        // from.
        result.putString("start", this.start)
        return result
      }
  }

  companion object {
    public fun actionSetupOneFragmentToSetupTwoFragment(setupBean: SetupRepository, start: String):
        NavDirections = ActionSetupOneFragmentToSetupTwoFragment(setupBean, start)

    public fun actionSetupOneFragmentToHomefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setup_one_fragment_to_homefragment)
  }
}
