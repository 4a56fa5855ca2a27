/*
 * Describes the single navigation action from the activation screen to the login screen as a
 * NavDirections object, reachable only through the companion factory because the constructor is
 * private. The action carries a LoginTarget, LOGIN unless one is given, and arguments packs it
 * into a new Bundle under the key "target" each time it is read.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import java.io.Serializable

class ActivateUserFragmentDirections private constructor() {
  private data class ActionActivateUserFragmentToLoginFragment(
    public val target: LoginTarget = LoginTarget.LOGIN
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activateUserFragment_to_loginFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first; a LoginTarget that is neither Parcelable nor Serializable
        // leaves the Bundle empty.
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionActivateUserFragmentToLoginFragment(target: LoginTarget = LoginTarget.LOGIN):
        NavDirections = ActionActivateUserFragmentToLoginFragment(target)
  }
}
