/*
 * Requests the trial plan list for the device and, if any plans come back, opens the plan chooser
 * with a copy of the device carrying those plans and the subscription flag.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.Device

class NavigateToChoosePlanTrial(private val fragment: SubscriptionFragment,private val device: Device?) {
    suspend operator fun invoke() {
        val res = fragment.viewModel.getTrialPlanList(
            device?.osProductId,
            device?.purchaseDate,
            device?.serialNumber,
        )
        if (!res?.plans.isNullOrEmpty()) {
            // If the device is null, copy is skipped and the chooser receives null.
            fragment.navigateToChooseYourPlanFragment(
                device?.copy(
                    isSubscription = res?.isSubscription,
                    plans = res?.plans
                ),

            )
        }
    }
}
