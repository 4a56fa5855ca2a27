/*
 * Lists the requests that the introduction screen sends to its view model's dispatch.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction

sealed class SubscriptionIntroViewAction {
    data class GetSamplePlanInfoDetail(
        val productPlanId: String? = null,
        val useType: String? = null
    ) : SubscriptionIntroViewAction()
}
