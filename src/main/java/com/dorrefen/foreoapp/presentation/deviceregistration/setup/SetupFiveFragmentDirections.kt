/*
 * Provides the single navigation action from the setup five screen to the home destination; the
 * returned NavDirections carry that action id with no arguments.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class SetupFiveFragmentDirections private constructor() {
    companion object {
        fun actionSetupFiveFragmentToHomefragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_setup_five_fragment_to_homefragment)
    }
}
