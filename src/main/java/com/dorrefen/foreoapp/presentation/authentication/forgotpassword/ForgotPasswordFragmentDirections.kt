/*
 * Wraps the navigation action from the forgot-password screen to the reset-password screen, which
 * carries no arguments.
 */
package com.dorrefen.foreoapp.presentation.authentication.forgotpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.presentation.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * The returned directions pass no arguments, only the action id.
     */
    fun actionForgotPasswordFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_resetPasswordFragment)
  }
}
