/*
 * Lists the inputs a subscription detail screen can send. Actions that start account, cancel,
 * reactivate and detail requests carry their parameters. Update actions carry a result back, and
 * their fields match fields of SubscriptionDetailViewState.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.RqDoCancelSubscriptionBean

sealed class SubscriptionDetailViewAction {
    data class UpdateAccountInfo(val accountInfo: GetNorverexAccountInfoData? = null) :
        SubscriptionDetailViewAction()

    object GetNorverexAccountInfo : SubscriptionDetailViewAction()

    data class DoCancelSubscription(val request: RqDoCancelSubscriptionBean) : SubscriptionDetailViewAction()
    /**
     * The flag defaults to false, so an instance built without an argument reports an unsuccessful
     * cancellation.
     */
    data class UpdateCancelSubscriptionState(val isCancelSubscriptionSuccess: Boolean = false) : SubscriptionDetailViewAction()

    data class DoReactivateSubscription(val subscriptionId: String? = null) : SubscriptionDetailViewAction()
    data class UpdateReactivateSubscriptionState(val isReactivateSubscriptionSuccess: Boolean = false) : SubscriptionDetailViewAction()

    data class GetSubscriptionInfoDetail(
        val productPlanId: String? = null,
        val subscriptionId: String? = null,
        val refreshDevices: Boolean = false
    ) : SubscriptionDetailViewAction()
}
