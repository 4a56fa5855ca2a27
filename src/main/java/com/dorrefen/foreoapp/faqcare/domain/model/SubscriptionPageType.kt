/*
 * Names the two subscription pages, each with a fixed index, 0 and 1.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

sealed class SubscriptionPageType(val index: Int) {
    object Detail: SubscriptionPageType(0)
    object Introduction: SubscriptionPageType(1)
}
