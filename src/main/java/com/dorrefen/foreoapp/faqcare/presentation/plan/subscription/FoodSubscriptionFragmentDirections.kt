/*
 * Builds the single argument-free navigation action from the food subscription screen to the
 * cancel-success screen; the private constructor leaves only the companion function usable.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

class FoodSubscriptionFragmentDirections private constructor() {
    companion object {
        fun actionFoodSubscriptionFragmentToSubscriptionCancelSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_foodSubscriptionFragment_to_subscriptionCancelSuccessFragment)
    }
}
