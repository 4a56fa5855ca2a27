/*
 * Defines the two navigation actions out of the third setup screen. One goes to the fourth screen
 * and carries the setup bean and start string; the other goes to the home screen with no
 * arguments. The private constructor leaves the companion factories as the only way to get these
 * actions. Arguments are packed with the same Parcelable-first rule and keys as
 * SetupThreeFragmentArgs.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

class SetupThreeFragmentDirections private constructor() {
    private data class ActionSetupThreeFragmengToSetupFourFragment(
        val setupBean: SetupRepository,
        val start: String
    ) : NavDirections {
        /**
         * Ties this action to the navigation graph entry that leads to the fourth screen.
         */
        override val actionId: Int = R.id.action_setup_three_fragmeng_to_setupFourFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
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
        fun actionSetupThreeFragmengToSetupFourFragment(setupBean: SetupRepository,
                start: String): NavDirections = ActionSetupThreeFragmengToSetupFourFragment(setupBean, start)

        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
         */
        fun actionSetupThreeFragmentToHomefragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_setup_three_fragment_to_homefragment)
    }
}
