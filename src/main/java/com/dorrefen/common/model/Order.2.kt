package com.dorrefen.common.model

/*
 * Returns true if the item is a product with a subscription bundle
 */
fun ProductItem?.isSubscription(): Boolean {
    // A null item or null field gives false. Both matches ignore case.
    return this?.itemType.equals("Product", ignoreCase = true) && this?.itemBundle.equals(
        "subscription",
        ignoreCase = true
    )
}
