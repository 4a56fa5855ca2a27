/*
 * Tracks which variations are chosen across a set of related products: plain products, food
 * supplements, mask bundles and default bundles. The extension functions derive new Product copies
 * from requested ids, a tapped variation or another product's choice. SecondaryProductSelection
 * stores one selection per product id and tracks the current one. After every update it pushes the
 * current choice into every other stored selection. Snapshots copy the multiple-variation list, so
 * stored copies and the products handed in or out do not share that list.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper

// Copy of the product whose multiple-variation selection no longer shares its list with the original.
internal fun Product.selectionSnapshot(): Product =
    copy(
        currentMultipleVariation = currentMultipleVariation?.let { ArrayList(it) }
    )

// One selected variation per bundle group, or null when any group has no or more than one selection.
internal fun Product.secondarySelectedComponents(): List<Variation>? {
    // Null or empty bundle groups give null.
    val componentGroups = bundleVariations?.takeIf { it.isNotEmpty() } ?: return null
    val selectedComponents = currentMultipleVariation ?: return null
    // For example, three groups with two selections give null before any group is checked.
    if (selectedComponents.size != componentGroups.size) return null

    // The `return null` inside map is non-local because map is inline, so one bad group ends the
    // whole function. If two selections fall in the same group, singleOrNull yields null.
    return componentGroups.map { group ->
        selectedComponents.singleOrNull { selected ->
            group.any { candidate -> candidate.id == selected.id }
        } ?: return null
    }
}

/**
 * Applies requested variation ids, compared as strings, in a way that depends on the product kind.
 * The food-supplement check comes first, so it wins over the bundle checks.
 */
internal fun Product.withSecondaryPreselection(variationIds: List<String>): Product =
    when {
        isFoodSupplements -> {
            // The first requested id is used, falling back to the current variation's id.
            val fullSupplementId =
                (variationIds.firstOrNull() ?: currentVariation?.id?.toString()).orEmpty()
            val components =
                ProductSubscribeHelper.getRealVariationsById(variations, fullSupplementId)
            val bundleVariations =
                ProductSubscribeHelper.getBundleVariations(variations, components)
            // The current variation becomes the first component that is a subscription plan, or
            // null if there is none.
            copy(
                currentVariation = components.firstOrNull { it.property is Property.SubscriptionPlan },
                currentMultipleVariation = components,
                bundleVariations = bundleVariations
            )
        }

        isProductBundleMaskType -> {
            // The first requested id found in any group selects that whole group as the
            // combination.
            val combination =
                variationIds.firstNotNullOfOrNull { variationId ->
                    bundleVariations?.firstOrNull { group -> group.any { it.id.toString() == variationId } }
                }
            // With no matching id, the selection is left as it was, as a snapshot.
            if (combination == null) {
                selectionSnapshot()
            } else {
                copy(
                    currentVariation = combination.firstOrNull(),
                    currentMultipleVariation = ArrayList(combination)
                )
            }
        }

        isProductBundleDefaultType -> {
            val components = mutableListOf<Variation>()
            // Per group: a requested id, else the already selected option, else the first option.
            bundleVariations.orEmpty().forEach { options ->
                val selected = variationIds.firstNotNullOfOrNull { variationId ->
                    options.firstOrNull { it.id.toString() == variationId }
                } ?: options.firstOrNull { option ->
                    currentMultipleVariation?.any { it.id == option.id } == true
                } ?: options.firstOrNull()
                // An empty group adds nothing, so components can be shorter than bundleVariations,
                // and secondarySelectedComponents then returns null.
                selected?.let(components::add)
            }
            // Prefers a component from a group with a real choice. For example, groups
            // [[A],[B1,B2]] with components [A,B2] give B2, not A.
            val selectedComponent =
                components.firstOrNull { component ->
                    bundleVariations.orEmpty()
                        .any { group -> group.size > 1 && group.any { it.id == component.id } }
                } ?: components.firstOrNull()
            copy(
                currentVariation = selectedComponent,
                currentMultipleVariation = ArrayList(components)
            )
        }

        else -> copy(
            currentVariation = variationIds.firstNotNullOfOrNull { requestedId ->
                variations.firstOrNull { it.id.toString() == requestedId }
            } ?: currentVariation ?: variations.firstOrNull()
        )
    }

/**
 * Returns null when the variation's id is not among this product's candidates.
 */
internal fun Product.withSecondaryVariation(variation: Variation): Product? {
    val candidates =
        when {
            isFoodSupplements -> bundleVariations.orEmpty().flatten()
            // Plain products and mask bundles search the flat variations, while every other kind
            // searches the flattened bundle groups.
            isProductType || isProductBundleMaskType -> variations
            else -> bundleVariations.orEmpty().flatten()
        }
    val selected = candidates.firstOrNull { it.id == variation.id } ?: return null
    return when {
        // Food supplements and mask bundles rebuild the whole selection from the single chosen id.
        isFoodSupplements -> withSecondaryPreselection(listOf(selected.id.toString()))

        isProductBundleMaskType -> withSecondaryPreselection(listOf(selected.id.toString()))

        isProductType -> copy(currentVariation = selected)

        else -> {
            // Each group keeps the tapped variation if it holds it, else its previous choice, else
            // its first option.
            val components = mutableListOf<Variation>()
            bundleVariations.orEmpty().forEach { options ->
                val option = options.firstOrNull { it.id == selected.id } ?: options.firstOrNull { candidate ->
                    currentMultipleVariation?.any { it.id == candidate.id } == true
                } ?: options.firstOrNull()
                option?.let(components::add)
            }
            // The tapped variation becomes current even if its group has only one option.
            copy(currentVariation = selected, currentMultipleVariation = ArrayList(components))
        }
    }
}

/**
 * Copies the source's chosen variation ids onto this product. Only plain products and default
 * bundles that are not food supplements exchange choices.
 */
internal fun Product.withSharedVariationSelection(source: Product): Product {
    val selectedVariationIds =
        when {
            source.isProductType && !source.isFoodSupplements ->
                listOfNotNull(source.currentVariation?.id)

            // From a default bundle, only groups with more than one option share their chosen id.
            source.isProductBundleDefaultType && !source.isFoodSupplements ->
                source.bundleVariations.orEmpty()
                    .filter { it.size > 1 }
                    .mapNotNull { group ->
                        group.firstOrNull { candidate ->
                            source.currentMultipleVariation?.any { it.id == candidate.id } == true
                        }?.id
                    }

            else -> emptyList()
        }
    // With nothing to share, the result is an unchanged snapshot.
    if (selectedVariationIds.isEmpty()) return selectionSnapshot()

    return when {
        isProductType && !isFoodSupplements -> {
            // Ids are compared as values here, not as strings. If no variation matches, the
            // previous choice stays.
            val selected = variations.firstOrNull { it.id in selectedVariationIds }
                ?: return selectionSnapshot()
            copy(currentVariation = selected)
        }

        isProductBundleDefaultType && !isFoodSupplements -> {
            val components = mutableListOf<Variation>()
            var sharedSelection: Variation? = null
            bundleVariations.orEmpty().forEach { options ->
                // Only groups with a real choice can take over the source's selection.
                val exact = if (options.size > 1) {
                    options.firstOrNull { it.id in selectedVariationIds }
                } else {
                    null
                }
                // When several groups match, the last one becomes the current variation.
                if (exact != null) sharedSelection = exact
                (exact ?: options.firstOrNull { option ->
                    currentMultipleVariation?.any { it.id == option.id } == true
                } ?: options.firstOrNull())?.let(components::add)
            }
            // If no multi-option group took a shared id, the rebuilt components are discarded and
            // the old selection is kept.
            val selected = sharedSelection ?: return selectionSnapshot()
            copy(
                currentVariation = selected,
                currentMultipleVariation = ArrayList(components)
            )
        }

        else -> selectionSnapshot()
    }
}

/**
 * Holds per-product selections for the supported products and the product currently shown.
 * Instances come only from create.
 */
class SecondaryProductSelection private constructor(
    val products: List<Product>,
    entryProductId: Long,
    selectedProducts: Map<Long, Product>
) {
    /**
     * Each product starts from its passed-in selection if one exists, else itself. Entries for ids
     * outside products are ignored.
     */
    private val selections = products.associate { product ->
        product.id to (selectedProducts[product.id] ?: product).selectionSnapshot()
    }.toMutableMap()

    /**
     * getValue would throw for a missing id, but create only builds an instance when the entry id
     * is among products.
     */
    var current: Product = selections.getValue(entryProductId).selectionSnapshot()
        private set

    /**
     * Returns a fresh snapshot on each read, so callers cannot change the stored lists.
     */
    val selectedProducts: Map<Long, Product>
        get() = selections.mapValues { (_, product) -> product.selectionSnapshot() }

    /**
     * Returns null for an id that is not tracked, otherwise behaves like update with the stored
     * selection.
     */
    fun select(productId: Long): Product? {
        val candidate = selections[productId] ?: products.firstOrNull { it.id == productId } ?: return null
        return update(candidate)
    }

    /**
     * Sets current, stores it and then propagates, in that order. A product outside products
     * returns null and changes nothing.
     */
    fun update(product: Product): Product? {
        val productId = product.id
        if (products.any { it.id == productId }) {
            current = product.selectionSnapshot()
            // The stored copy does not share its list with the returned current.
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

    /**
     * Returns null when the variation does not apply to the current product.
     */
    fun selectVariation(variation: Variation): Product? {
        val updated = current.withSecondaryVariation(variation) ?: return null
        return update(updated)
    }

    companion object {
        fun create(
            products: List<Product>,
            entryProductId: Long,
            selectedProducts: Map<Long, Product> = emptyMap()
        ): SecondaryProductSelection? {
            // Keeps only supported products, and only the first one for each id.
            val supportedProducts = products
                .filter { it.supportsSecondaryProductSelection() }
                .distinctBy { it.id }

            // An unsupported or absent entry product gives null instead of an instance.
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
