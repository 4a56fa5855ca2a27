package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

object FoodSubscriptionBillingInformationLayoutPolicy {

    enum class CardLayoutState {
        OneLine,
        TwoLines,
        ThreeLines
    }

    /**
     * Resolve which layout mode should be rendered based on available text width.
     *
     * Contract:
     * - one-line: cardName + margin + cardNumber all fit in [availableWidth]
     * - two-line: cardName can fit alone, but one-line bundle cannot
     * - three-line: none of the above fits
     */
    fun resolveCardLayoutState(
        cardNameWidth: Int,
        cardNumberWidth: Int,
        cardNumberStartMargin: Int,
        availableWidth: Int
    ): CardLayoutState {
        // Comparisons are inclusive. With name 100, margin 8 and number 60, the total is 168, so a
        // width of 168 gives OneLine. At 167 the name alone fits, giving TwoLines, and at 99 the
        // result is ThreeLines.
        val oneLineTotal = cardNameWidth + cardNumberStartMargin + cardNumberWidth
        return when {
            oneLineTotal <= availableWidth -> CardLayoutState.OneLine
            cardNameWidth <= availableWidth -> CardLayoutState.TwoLines
            else -> CardLayoutState.ThreeLines
        }
    }
}
