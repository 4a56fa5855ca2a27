/*
 * Submits a cancellation built from the chosen reasons and, when the view model reports success,
 * reports it and navigates to the cancel-renewal success screen for the given plan item.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.foreoapp.faqcare.presentation.plan.reportevent.reportCancelSuccess

class CancelSubscriptionConfirm(private val fragment: SubscriptionFragment,
                                private val request: SubscriptionCanceledReasonRequest,private val subscription: PlanItem
) {
    suspend operator fun invoke() {
        // Arguments are positional, so this order must match the bean's constructor: desc, option
        // ids, product id, skuSn, subscription id.
        val bean = RqDoCancelSubscriptionBean(
            request.desc,
            request.optionIdList,
            request.productId,
            request.skuSn,
            request.subscriptionId
        )
        val success = fragment.viewModel.doCancelSubscription(bean)
        // On failure nothing happens here, so the user stays on this screen.
        if (success) {
            fragment.reportCancelSuccess()
            fragment.navigateToCancelRenewalSuccessFragment(subscription)
        }
    }
}
