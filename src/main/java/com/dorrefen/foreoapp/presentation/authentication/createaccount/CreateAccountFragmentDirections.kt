/*
 * Builds NavDirections for the two actions that leave the create-account screen. The web view
 * action carries no arguments, while the activate-user action packs the optional email into a new
 * Bundle each time its arguments are read.
 */
package com.dorrefen.foreoapp.presentation.authentication.createaccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class CreateAccountFragmentDirections private constructor() {
  private data class ActionCreateAccountFragmentToActivateUserFragment(
    val email: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_createAccountFragment_to_activateUserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is still stored under the "email" key, so the receiving side finds the key
        // present with a null value.
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionCreateAccountFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountFragment_to_webViewFragment)

    fun actionCreateAccountFragmentToActivateUserFragment(email: String?): NavDirections =
        ActionCreateAccountFragmentToActivateUserFragment(email)
  }
}
