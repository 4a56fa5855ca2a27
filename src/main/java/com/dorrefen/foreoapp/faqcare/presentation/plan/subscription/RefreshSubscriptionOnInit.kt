/*
 * Refreshes the fragment's subscription data from the server when the screen initialises.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

internal suspend fun FoodSubscriptionFragment.refreshSubscriptionOnInit() {
    refreshSubscriptionDataFromServer()
}
