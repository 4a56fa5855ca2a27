/*
 * Builds the navigation actions that leave the fourth setup screen. One goes to the fifth screen
 * and carries setupBean and start; the other goes to the home screen and carries nothing. The
 * companion functions are the only way to obtain these actions, since the constructor and the
 * argument class are private.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

class SetupFourFragmentDirections private constructor() {
  private data class ActionSetupFourFragmengToSetupFiveFragment(
    val setupBean: SetupRepository,
    val start: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_setup_four_fragmeng_to_setupFiveFragment

    /**
     * Recomputed on each read, with the same keys and the same Parcelable-before-Serializable
     * choice as SetupFourFragmentArgs.toBundle.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putParcelable("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
          result.putSerializable("setupBean", this.setupBean as Serializable)
        } else {
          throw UnsupportedOperationException(SetupRepository::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("start", this.start)
        return result
      }
  }

  companion object {
    fun actionSetupFourFragmengToSetupFiveFragment(setupBean: SetupRepository, start: String):
        NavDirections = ActionSetupFourFragmengToSetupFiveFragment(setupBean, start)

    /**
     * ActionOnlyNavDirections yields an empty argument bundle for this action id.
     */
    fun actionSetupFourFragmentToHomefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setup_four_fragment_to_homefragment)
  }
}
