/*
 * Builds NavDirections for the main fragment's two outgoing actions and forwards the global login
 * action to HomeDirections. The private constructor leaves the companion factories as the only
 * entry points.
 */
package com.dorrefen.foreoapp.presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.HomeDirections
import com.dorrefen.foreoapp.presentation.R

class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_fragment_to_home_fragment)

        fun actionMainFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_fragment_to_login_fragment)

        fun actionGlobalLoginGraph(): NavDirections = HomeDirections.actionGlobalLoginGraph()
    }
}
