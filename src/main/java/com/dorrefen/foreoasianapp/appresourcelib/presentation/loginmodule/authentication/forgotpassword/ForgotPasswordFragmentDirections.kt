/*
 * Builds a navigation action from the forgot-password screen to the reset-password screen that
 * carries no arguments.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.forgotpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.appresourcelib.R

class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun actionForgotPasswordFragmentToResetPasswordFragment(): NavDirections {
            // Unlike the fragment's own navigate call, this direction attaches no bundle, so the
            // email is not passed when it is used.
            return ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_resetPasswordFragment)
        }
    }
}
