/*
 * Builds the navigation action from the reset-password screen to login, carrying a LoginTarget
 * argument that defaults to LOGIN.
 */
package com.dorrefen.foreoapp.presentation.authentication.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.authentication.LoginTarget
import java.io.Serializable

/**
 * The private constructor means instances come only from the companion factory.
 */
class ResetPasswordFragmentDirections private constructor() {
  private data class ActionResetPasswordFragmentToLoginFragment(
    val target: LoginTarget = LoginTarget.LOGIN
  ) : NavDirections {
    override val actionId: Int = R.id.action_resetPasswordFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A runtime check decides how the target is stored under "target": as a Parcelable first,
        // otherwise as a Serializable; if LoginTarget is neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginTarget::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Calling this without a target gives LoginTarget.LOGIN.
     */
    fun actionResetPasswordFragmentToLoginFragment(target: LoginTarget = LoginTarget.LOGIN):
        NavDirections = ActionResetPasswordFragmentToLoginFragment(target)
  }
}
