/*
 * Supplies the two navigation actions out of the case list, to the contact-us graph and to case
 * details, as NavDirections with no arguments; the private constructor leaves only the companion
 * functions.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class ContactUsCasesFragmentDirections private constructor() {
  companion object {
    fun actionContactUsCasesFragmentToGraphContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactUsCasesFragment_to_graph_contact_us)

    fun actionContactUsCasesFragmentToCaseDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactUsCasesFragment_to_caseDetailsFragment)
  }
}
