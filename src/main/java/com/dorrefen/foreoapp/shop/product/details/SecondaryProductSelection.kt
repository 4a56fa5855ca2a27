package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation

class SecondaryProductSelection private constructor(
    val products: List<Product>,
    entryProductId: Long,
    selectedProducts: Map<Long, Product>
) {
    /**
     * There is one entry per product. Entries in selectedProducts whose ids are not in products
     * are dropped.
     */
    private val selections = products.associate { product ->
        product.id to (selectedProducts[product.id] ?: product).selectionSnapshot()
    }.toMutableMap()

    /**
     * Cannot throw: create builds an instance only when entryProductId is among the supported
     * products, and selections holds every one of them.
     */
    var current: Product = selections.getValue(entryProductId).selectionSnapshot()
        private set

    val selectedProducts: Map<Long, Product>
        get() = selections.mapValues { (_, product) -> product.selectionSnapshot() }

    fun select(productId: Long): Product? {
        val candidate = selections[productId] ?: products.firstOrNull { it.id == productId } ?: return null
        return update(candidate)
    }

    fun update(product: Product): Product? {
        val productId = product.id
        // For an id outside products, returns null and leaves current and selections unchanged.
        if (products.any { it.id == productId }) {
            current = product.selectionSnapshot()
            selections[productId] = current.selectionSnapshot()
            // Carry the shared variation choice over to every other product's stored selection
            products
                .filter { it.id != productId }
                .forEach { otherProduct ->
                    selections[otherProduct.id] =
                        (selections[otherProduct.id] ?: otherProduct).withSharedVariationSelection(current)
                }
            return current
        }

        return null
    }

    fun selectVariation(variation: Variation): Product? {
        // A null here returns before update, so nothing changes.
        val updated = current.withSecondaryVariation(variation) ?: return null
        return update(updated)
    }

    companion object {
        fun create(
            products: List<Product>,
            entryProductId: Long,
            selectedProducts: Map<Long, Product> = emptyMap()
        ): SecondaryProductSelection? {
            // distinctBy keeps the first product for each id, so later duplicates are ignored.
            val supportedProducts = products
                .filter { it.supportsSecondaryProductSelection() }
                .distinctBy { it.id }

            return if (supportedProducts.any { it.id == entryProductId }) {
                SecondaryProductSelection(
                    products = supportedProducts,
                    entryProductId = entryProductId,
                    selectedProducts = selectedProducts
                )
            } else {
                null
            }
        }
    }
}
