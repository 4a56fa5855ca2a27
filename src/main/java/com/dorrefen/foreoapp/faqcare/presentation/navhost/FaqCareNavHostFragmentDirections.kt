/*
 * Exposes one factory per navigation action from the FAQ care nav host, each wrapping an action ID
 * in ActionOnlyNavDirections, which carries no arguments; the private constructor leaves the
 * companion as the only entry point.
 */
package com.dorrefen.foreoapp.faqcare.presentation.navhost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

class FaqCareNavHostFragmentDirections private constructor() {
    companion object {
        fun jumpToFaqCareOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.jump_to_faq_care_order)

        fun jumpToFaqCareSubscriptionList(): NavDirections =
            ActionOnlyNavDirections(R.id.jump_to_faq_care_subscription_list)

        fun jumpToFaqcareSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.jump_to_faqcare_subscription)

        fun jumpToFaqcareChooseYourPlan(): NavDirections =
            ActionOnlyNavDirections(R.id.jump_to_faqcare_chooseYourPlan)
    }
}
