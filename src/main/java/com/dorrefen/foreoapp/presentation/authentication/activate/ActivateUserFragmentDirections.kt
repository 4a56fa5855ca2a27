/*
 * Supplies the NavDirections for moving from the activation screen into the setup graph. The
 * private constructor leaves the companion factory as the only entry point.
 */
package com.dorrefen.foreoapp.presentation.authentication.activate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class ActivateUserFragmentDirections private constructor() {
    companion object {
        fun actionActivateUserFragmentToSetupGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_activateUserFragment_to_setup_graph)
    }
}
