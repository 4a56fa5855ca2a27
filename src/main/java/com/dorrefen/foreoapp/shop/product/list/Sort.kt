/*
 * Defines the product-list orderings as singleton functions, where each Sort is invoked on a list
 * and returns a new ordering, or the same list for Default. The price orderings rank each product
 * by a single variation price, which getPriceNumeric reduces to a number and which prefers the
 * discounted amount.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product

sealed class Sort {

    abstract operator fun invoke(products: List<Product>): List<Product>

    object Default : Sort() {

        override fun invoke(products: List<Product>) = products
    }

    object Popularity : Sort() {

        override fun invoke(products: List<Product>) = products.sortedByDescending {
            // A missing review or rating ranks as 0, and ties keep their incoming order because
            // sortedByDescending is stable.
            it.reviews?.rating ?: 0
        }
    }

    object PriceAscending : Sort() {

        override fun invoke(products: List<Product>) = products.sortedBy {
            val cheapestVariationPrice = findCheapestVariation(it).price
            cheapestVariationPrice.getPriceNumeric()
        }

        /**
         * The variations are sorted only to take the first one, so every product needs at least
         * one variation or the [0] index throws.
         */
        private fun findCheapestVariation(product: Product) = product.variations.sortedBy {
            val variationPrice = it.price
            variationPrice.getPriceNumeric()
        }[0]
    }

    object PriceDescending : Sort() {

        override fun invoke(products: List<Product>) = products.sortedByDescending {
            val expensiveVariationPrice = findMostExpensiveVariation(it).price
            expensiveVariationPrice.getPriceNumeric()
        }

        private fun findMostExpensiveVariation(product: Product) = product.variations.sortedBy {
            val variationPrice = it.price
            variationPrice.getPriceNumeric()
        }.let { it[it.size - 1] }
    }

    /**
     * The discounted numeric wins when present, then the original, then 0.0, so discounted null
     * with original 49.0 gives 49.0 and an unpriced product sorts as if it were free.
     */
    fun Price.getPriceNumeric(): Double {
        return when {
            discounted?.numeric == null -> original?.numeric
            else -> discounted?.numeric
        } ?: 0.0
    }
}
