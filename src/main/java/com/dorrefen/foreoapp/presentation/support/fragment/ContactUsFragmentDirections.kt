/*
 * Supplies the single navigation action from the contact-us screen to the feedback success screen,
 * as NavDirections with no arguments that only the companion can create.
 */
package com.dorrefen.foreoapp.presentation.support.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.presentation.R

class ContactUsFragmentDirections private constructor() {
  companion object {
    fun actionContactUsFragmentToFeedbackSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactUsFragment_to_feedbackSuccessFragment)
  }
}
