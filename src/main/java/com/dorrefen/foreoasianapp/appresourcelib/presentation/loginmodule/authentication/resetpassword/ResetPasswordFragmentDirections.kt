/*
 * Builds the navigation action from the reset-password screen to the login screen. The companion
 * factory wraps a LoginTarget, which defaults to LOGIN, in a private NavDirections object. That
 * object supplies the action id and packs the target into a Bundle when arguments is read.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import java.io.Serializable

class ResetPasswordFragmentDirections private constructor() {
  companion object {
    public fun actionResetPasswordFragmentToLoginFragment(target: LoginTarget =
        LoginTarget.LOGIN): NavDirections = ActionResetPasswordFragmentToLoginFragment(target)
  }

  private data class ActionResetPasswordFragmentToLoginFragment(
    public val target: LoginTarget = LoginTarget.LOGIN,
  ) : NavDirections {
    override val actionId: Int = R.id.action_resetPasswordFragment_to_loginFragment

    /**
     * A new Bundle is built on every read; the runtime type check picks putParcelable or
     * putSerializable under "target", and if LoginTarget is neither, the bundle stays empty.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
        result.putParcelable("target", this.target as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
        result.putSerializable("target", this.target as Serializable)
      }
      return result
    }
  }
}
