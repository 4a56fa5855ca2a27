package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.dorrefen.common.model.subscription.SubscriptionStatus

object SubscriptionListPresentation {
    enum class BrandTab {
        DORREFEN,
        FAQ,
    }

    /**
     * Keeps a valid current index, else picks DORREFEN, else 0; null only for an empty list. [FAQ,
     * DORREFEN] with current 5 gives 1.
     */
    fun preferredSelectedIndex(tabs: List<BrandTab>, currentSelectedIndex: Int?): Int? {
        if (currentSelectedIndex != null && currentSelectedIndex in tabs.indices) {
            return currentSelectedIndex
        }

        val dorrefenIndex = tabs.indexOf(BrandTab.DORREFEN)
        if (dorrefenIndex >= 0) {
            return dorrefenIndex
        }

        return tabs.indices.firstOrNull()
    }

    fun contentAlpha(status: SubscriptionStatus): Float =
        if (status == SubscriptionStatus.Expired) 0.4f else 1f

    /**
     * Always false for an empty list.
     */
    fun isLastListItem(index: Int, itemCount: Int): Boolean =
        itemCount > 0 && index == itemCount - 1
}
