/*
 * Builds navigation directions for the home fragment. The three local actions wrap fixed action
 * ids in ActionOnlyNavDirections and carry no arguments, while the global login action comes from
 * HomeDirections.
 */
package com.dorrefen.foreoapp.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.HomeDirections
import com.dorrefen.foreoapp.presentation.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToDevices(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_devices)

        fun actionHomeFragmentToSetupGraph2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_setup_graph2)

        fun actionHomeFragmentToGraphArticle(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_fragment_to_graph_article)

        fun actionGlobalLoginGraph(): NavDirections = HomeDirections.actionGlobalLoginGraph()
    }
}
