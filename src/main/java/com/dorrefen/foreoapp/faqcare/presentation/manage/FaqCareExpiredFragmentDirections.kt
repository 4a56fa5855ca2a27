/*
 * Builds navigation actions that leave the expired-subscription screen for the manage or the order
 * screen. Each returns an ActionOnlyNavDirections holding only an action id, so no arguments
 * travel with it.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class FaqCareExpiredFragmentDirections private constructor() {
    companion object {
        fun actionFaqCareExpiredFragmentToFaqCareManageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_faqCareExpiredFragment_to_faqCareManageFragment)

        fun actionFaqCareExpiredFragmentToFaqCareOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_faqCareExpiredFragment_to_faqCareOrderFragment)
    }
}
