/*
 * Builds the NavDirections objects for the four navigation actions leaving the login screen, each
 * pairing an action id from R with its argument Bundle. The companion factory methods are the only
 * way in, since the class constructor and the argument-carrying holders are private. The
 * forgot-password and privacy actions carry no arguments.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToCreateAccountFragment(
    val target: LoginTarget = LoginTarget.LOGIN
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_createAccountFragment

    /**
     * This uses the same "target" key and the same Parcelable-then-Serializable choice as
     * LoginFragmentArgs.toBundle, so the receiving destination must read that key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  private data class ActionLoginFragmentToActivateUserFragment(
    val email: String,
    val password: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_activateUserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values travel as strings under the keys "email" and "password", which the receiving
        // screen must use verbatim.
        result.putString("email", this.email)
        result.putString("password", this.password)
        return result
      }
  }

  companion object {
    /**
     * Omitting the argument passes LoginTarget.LOGIN, matching the data class default.
     */
    fun actionLoginFragmentToCreateAccountFragment(target: LoginTarget = LoginTarget.LOGIN):
        NavDirections = ActionLoginFragmentToCreateAccountFragment(target)

    fun actionLoginFragmentToActivateUserFragment(email: String, password: String):
        NavDirections = ActionLoginFragmentToActivateUserFragment(email, password)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    fun actionLoginFragmentToPrivacyWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_privacyWebViewFragment)
  }
}
