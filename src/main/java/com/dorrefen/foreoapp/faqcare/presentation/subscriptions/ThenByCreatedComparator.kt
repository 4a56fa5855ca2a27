/*
 * Defers to the wrapped comparator and returns its result when it is non-zero. Only on a tie does
 * it compare creation times, with the arguments swapped so newer items come first. For example,
 * first at 100 and second at 200 gives compareValues(200, 100), a positive result, so first sorts
 * after second.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import kotlin.comparisons.compareValues

/** Falls back to newest-first creation time when the given comparator ties. */
class ThenByCreatedComparator(
    private val comparator: Comparator<SubscriptionItem>
) : Comparator<SubscriptionItem> {
    override fun compare(first: SubscriptionItem, second: SubscriptionItem): Int {
        val statusResult = comparator.compare(first, second)
        return if (statusResult != 0) {
            statusResult
        } else {
            // The billing created_timestamp is used, or else the device createdAt. compareValues
            // ranks null below any value, so with the swap, items with no time sort after timed
            // ones.
            compareValues(
                second.billingSubscription?.created_timestamp ?: second.subscription?.createdAt,
                first.billingSubscription?.created_timestamp ?: first.subscription?.createdAt,
            )
        }
    }
}
