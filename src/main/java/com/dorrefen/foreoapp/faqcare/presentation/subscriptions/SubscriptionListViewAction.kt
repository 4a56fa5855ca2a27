/*
 * Actions the subscription list screen handles; isRefresh defaults to true.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

sealed class SubscriptionListViewAction {

    data class GetSubscriptionList(val isRefresh: Boolean = true): SubscriptionListViewAction()
}
