/*
 * Gives each item a rank of 1 or 0 from its status and puts rank 1 items first. A billing item
 * ranks 1 when it is active or future, and a device item ranks 1 when it is renewing or canceled.
 * Any other case ranks 0. The arguments are swapped before compareValues: first at rank 0 and
 * second at rank 1 gives compareValues(1, 0), a positive result, so first sorts after second.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.dorrefen.common.model.subscription.isActiveStatus
import com.dorrefen.common.model.subscription.isFutureStatus
import com.dorrefen.common.model.subscription.isCanceledStatus
import com.dorrefen.common.model.subscription.isRenewingStatus
import kotlin.comparisons.compareValues

/** Orders items by status rank, descending: active or pending items come first. */
class SubscriptionStatusComparator : Comparator<SubscriptionItem> {
    override fun compare(first: SubscriptionItem, second: SubscriptionItem): Int {
        return compareValues(
            second.statusRank(),
            first.statusRank()
        )
    }

    /**
     * billingSubscription is checked first, so an item holding both kinds of data is ranked by its
     * billing status.
     */
    private fun SubscriptionItem.statusRank(): Int = when {
        billingSubscription != null -> when {
            billingSubscription.isActiveStatus() || billingSubscription.isFutureStatus() -> 1
            else -> 0
        }

        subscription != null -> when {
            subscription.isRenewingStatus || subscription.isCanceledStatus -> 1
            else -> 0
        }

        else -> 0
    }
}
