/*
 * Provides NavDirections for the two actions leading from the plan edit screen to the
 * subscription-cancel-success and subscription-success screens. Neither action passes any
 * arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The private constructor leaves the companion's factory functions as the only entry point.
 */
class PlanEditFragmentDirections private constructor() {
  companion object {
    fun actionPlanEditFragmentToSubscriptionCancelSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_planEditFragment_to_subscriptionCancelSuccessFragment)

    fun actionPlanEditFragmentToSubscriptionSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_planEditFragment_to_subscriptionSuccessFragment)
  }
}
