/*
 * Builds NavDirections for the three actions leaving the support screen, each carrying only an
 * action id and no arguments. The private constructor leaves the companion functions as the only
 * way in.
 */
package com.dorrefen.foreoapp.presentation.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class SupportFragmentDirections private constructor() {
  companion object {
    fun actionSupportFragmentToFaqGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_faq_graph)

    fun actionSupportFragmentToGraphContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_graph_contact_us)

    fun actionSupportFragmentToContactUsCasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_contactUsCasesFragment)
  }
}
