package com.dorrefen.common.model

/**
 * Removes items whose id is in the matching exclude list: bundles are checked against
 * [excludeProductBundleIdList], other items against [excludeProductIdList].
 * Returns the list unchanged when both exclude lists are null or empty.
 */
fun <T> List<T>?.doFilterByExcludeProducts(
    excludeProductIdList: List<String>?,
    excludeProductBundleIdList: List<String>?,
    idSelector: (T) -> String,
    isBundleSelector: (T) -> Boolean,
): List<T>? {
    // Sets give constant-time lookups and drop duplicate ids; a null list counts as empty.
    val excludeBundleIds = excludeProductBundleIdList?.toSet() ?: setOf()
    val excludeIds = excludeProductIdList?.toSet() ?: setOf()

    // With nothing to exclude, the same list instance is returned, and a null receiver stays null.
    if (excludeBundleIds.isEmpty() && excludeIds.isEmpty()) return this

    return this?.filter {
        val id = idSelector(it)
        // Bundles are matched only against bundle ids, so a bundle whose id is only in the product
        // list stays.
        if (isBundleSelector(it)) !excludeBundleIds.contains(id)
        else !excludeIds.contains(id)
    }
}
