/*
 * Puts higher productScore first; for example, scores 2 and 7 give compareValues(7, 2), which is
 * positive, so 7 sorts ahead.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct

import kotlin.comparisons.compareValues

internal class ContentScoreComparator<T> : Comparator<Any> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((b as RecommendedProduct).recommended.productScore, (a as RecommendedProduct).recommended.productScore)
    }
}
