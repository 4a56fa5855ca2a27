/*
 * Builds the navigation from the create-account screen to the activate-user screen. It pairs a
 * fixed action id with the entered email and password. Callers obtain it only through the
 * companion factory, because the action class is private.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.createaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.appresourcelib.R

class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionCreateAccountFragmentToActivateUserFragment(email: String, password: String):
        NavDirections = ActionCreateAccountFragmentToActivateUserFragment(email, password)
  }

  private data class ActionCreateAccountFragmentToActivateUserFragment(
    val email: String,
    val password: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_createAccountFragment_to_activateUserFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, holding the two strings under "email" and
        // "password".
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        return result
      }
  }
}
