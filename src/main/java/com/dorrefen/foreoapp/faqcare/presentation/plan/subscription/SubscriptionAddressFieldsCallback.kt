/*
 * Turns a two-argument billing callback into the resumption of a suspended coroutine, handing back
 * the billing data and flag as one pair.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.GetNorverexAccountInfoBilling

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubscriptionAddressFieldsCallback(
    private val continuation: CancellableContinuation<Pair<GetNorverexAccountInfoBilling, Boolean>>
) : (GetNorverexAccountInfoBilling, Boolean) -> Unit {

    override fun invoke(
        billing: GetNorverexAccountInfoBilling,
        flag: Boolean
    ) {
        // Once the continuation is cancelled or resumed, isActive is false, so later calls are
        // ignored.
        if (continuation.isActive) {
            val data = billing to flag
            continuation.resume(data)
        }
    }
}
