/*
 * Loads offers for the current subscription's product and opens the claim-offer dialog when the
 * result holds at least one offer.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

class ClaimOfferOnInit14(private val fragment: SubscriptionFragment) {
    suspend operator fun invoke() {
        val listOffers = fragment.viewModel.getSubscriptionOffers(fragment.subscription?.productId)
        if (!listOffers.isNullOrEmpty()) {
            fragment.showClaimYourOfferDialogFragment(listOffers)
        }
    }
}
