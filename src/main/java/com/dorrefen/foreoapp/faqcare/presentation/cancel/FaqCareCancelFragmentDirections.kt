/*
 * Supplies the two navigation actions leaving the cancel screen, toward the cancel-success and
 * billing information screens; neither action carries arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class FaqCareCancelFragmentDirections private constructor() {
    companion object {
        fun actionFaqCareCancelFragmentToFaqCareCancelSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_faqCareCancelFragment_to_faqCareCancelSuccessFragment)

        fun actionFaqCareCancelFragmentToFaqCareBillingInfomationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_faqCareCancelFragment_to_faqCareBillingInfomationFragment)
    }
}
