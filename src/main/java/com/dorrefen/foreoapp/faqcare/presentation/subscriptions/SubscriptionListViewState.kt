/*
 * Immutable screen state that defaults to NonFetched with no list or account info, meaning nothing
 * has been loaded yet.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.domain.model.FetchState

data class SubscriptionListViewState(
    val fetchState: FetchState = FetchState.NonFetched,
    val subscriptionList: SubscriptionList? = null,
    val accountInfo: GetNorverexAccountInfoData? = null,
)
