/*
 * Builds the navigation actions that lead out of the login screen. Only the activate-user action
 * carries an argument, a nullable email. The other actions pass only their action id.
 */
package com.dorrefen.foreoapp.presentation.authentication.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.presentation.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToActivateUserFragment(
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_activateUserFragment

    /**
     * The bundle is rebuilt on each access and stores the email under "email", null included.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToCreateAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_createAccountFragment)

    /**
     * The nullable email is passed straight through, so null reaches the target screen as a null
     * string argument.
     */
    fun actionLoginFragmentToActivateUserFragment(email: String?): NavDirections =
        ActionLoginFragmentToActivateUserFragment(email)

    fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    fun actionLoginFragmentToHomefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homefragment)

    fun actionLoginFragmentToSetupGraph2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_setup_graph2)
  }
}
