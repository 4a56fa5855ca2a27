/*
 * Builds the argument-free navigation action for R.id.action_global_loginGraph; the private
 * constructor leaves only the companion factory.
 */
package com.dorrefen.foreoapp.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeDirections private constructor() {
    companion object {
        fun actionGlobalLoginGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginGraph)
    }
}
